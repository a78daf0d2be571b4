/*
 * Preview button listener handing FilterType.SWIRL to FilterClickListener, with no behaviour of
 * its own.
 */
package com.bramerel.frames.array1;

class SwirlClickListener extends FilterClickListener {
	SwirlClickListener(Frame_Editor owner) {
		super(owner, FilterType.SWIRL);
	}
}
