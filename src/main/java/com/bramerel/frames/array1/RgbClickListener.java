/*
 * Preview button listener handing FilterType.RGB to FilterClickListener, with no behaviour of its
 * own.
 */
package com.bramerel.frames.array1;

class RgbClickListener extends FilterClickListener {
	RgbClickListener(Frame_Editor owner) {
		super(owner, FilterType.RGB);
	}
}
