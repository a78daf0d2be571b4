/*
 * Preview button listener handing FilterType.COLOR_BALANCE to FilterClickListener, with no
 * behaviour of its own.
 */
package com.bramerel.frames.array1;

class ColorBalanceClickListener extends FilterClickListener {
	ColorBalanceClickListener(Frame_Editor owner) {
		super(owner, FilterType.COLOR_BALANCE);
	}
}
