/*
 * Preview button listener handing FilterType.GAUSSIAN_BLUR to FilterClickListener, with no
 * behaviour of its own.
 */
package com.bramerel.frames.array1;

class GaussianBlurClickListener extends FilterClickListener {
	GaussianBlurClickListener(Frame_Editor owner) {
		super(owner, FilterType.GAUSSIAN_BLUR);
	}
}
