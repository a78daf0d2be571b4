/*
 * Preview button listener handing FilterType.GRAYSCALE to FilterClickListener, with no behaviour
 * of its own.
 */
package com.bramerel.frames.array1;

class GrayscaleClickListener extends FilterClickListener {
	GrayscaleClickListener(Frame_Editor owner) {
		super(owner, FilterType.GRAYSCALE);
	}
}
