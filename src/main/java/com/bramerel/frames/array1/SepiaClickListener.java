/*
 * Preview button listener handing FilterType.SEPIA to FilterClickListener, with no behaviour of
 * its own.
 */
package com.bramerel.frames.array1;

class SepiaClickListener extends FilterClickListener {
	SepiaClickListener(Frame_Editor owner) {
		super(owner, FilterType.SEPIA);
	}
}
