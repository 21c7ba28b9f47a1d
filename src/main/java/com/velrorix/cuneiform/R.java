package com.velrorix.cuneiform;

public final class R {}
