/*
 * Preview button listener handing FilterType.FALSE_COLOR to FilterClickListener, with no behaviour
 * of its own.
 */
package com.bramerel.frames.array1;

class FalseColorClickListener extends FilterClickListener {
	FalseColorClickListener(Frame_Editor owner) {
		super(owner, FilterType.FALSE_COLOR);
	}
}
