/*
 * Preview button listener handing FilterType.WHITE_BALANCE to FilterClickListener, with no
 * behaviour of its own.
 */
package com.bramerel.frames.array1;

class WhiteBalanceClickListener extends FilterClickListener {
	WhiteBalanceClickListener(Frame_Editor owner) {
		super(owner, FilterType.WHITE_BALANCE);
	}
}
