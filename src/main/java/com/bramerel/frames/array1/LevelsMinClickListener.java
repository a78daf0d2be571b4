/*
 * Preview button listener handing FilterType.LEVELS_FILTER_MIN to FilterClickListener, with no
 * behaviour of its own.
 */
package com.bramerel.frames.array1;

class LevelsMinClickListener extends FilterClickListener {
	LevelsMinClickListener(Frame_Editor owner) {
		super(owner, FilterType.LEVELS_FILTER_MIN);
	}
}
