/*
 * Preview button listener handing FilterType.DILATION to FilterClickListener, with no behaviour of
 * its own.
 */
package com.bramerel.frames.array1;

class DilationClickListener extends FilterClickListener {
	DilationClickListener(Frame_Editor owner) {
		super(owner, FilterType.DILATION);
	}
}
