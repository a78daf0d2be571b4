/*
 * Preview button listener handing FilterType.VIGNETTE to FilterClickListener, with no behaviour of
 * its own.
 */
package com.bramerel.frames.array1;

class VignetteClickListener extends FilterClickListener {
	VignetteClickListener(Frame_Editor owner) {
		super(owner, FilterType.VIGNETTE);
	}
}
