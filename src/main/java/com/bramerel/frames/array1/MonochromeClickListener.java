/*
 * Preview button listener handing FilterType.MONOCHROME to FilterClickListener, with no behaviour
 * of its own.
 */
package com.bramerel.frames.array1;

class MonochromeClickListener extends FilterClickListener {
	MonochromeClickListener(Frame_Editor owner) {
		super(owner, FilterType.MONOCHROME);
	}
}
