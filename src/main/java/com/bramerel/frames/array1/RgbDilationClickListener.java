/*
 * Preview button listener handing FilterType.RGB_DILATION to FilterClickListener, with no
 * behaviour of its own.
 */
package com.bramerel.frames.array1;

class RgbDilationClickListener extends FilterClickListener {
	RgbDilationClickListener(Frame_Editor owner) {
		super(owner, FilterType.RGB_DILATION);
	}
}
