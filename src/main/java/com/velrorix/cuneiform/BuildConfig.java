package com.velrorix.cuneiform;

public final class BuildConfig {
}
