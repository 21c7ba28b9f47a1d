/*
 * Callback for cursor moves given as start and end positions, and for Actions values.
 */
package com.velrorix.cuneiform;

public interface CuneiformListener {
	public void onCursorMoved(int start, int end);
	public void onAction(Actions action);
}
