/*
 * Preview button listener handing FilterType.TOON to FilterClickListener, with no behaviour of its
 * own.
 */
package com.bramerel.frames.array1;

class ToonClickListener extends FilterClickListener {
	ToonClickListener(Frame_Editor owner) {
		super(owner, FilterType.TOON);
	}
}
