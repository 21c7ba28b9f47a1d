/*
 * Picks which fill colour a draw method applies: normal or pressed.
 */
package com.velrorix.cuneiform;

enum ThumbState {
  normal,
  pressed;
}
