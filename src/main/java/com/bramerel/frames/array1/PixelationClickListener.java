/*
 * Preview button listener handing FilterType.PIXELATION to FilterClickListener, with no behaviour
 * of its own.
 */
package com.bramerel.frames.array1;

class PixelationClickListener extends FilterClickListener {
	PixelationClickListener(Frame_Editor owner) {
		super(owner, FilterType.PIXELATION);
	}
}
