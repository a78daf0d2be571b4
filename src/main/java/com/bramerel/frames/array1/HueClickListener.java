/*
 * Preview button listener handing FilterType.HUE to FilterClickListener, with no behaviour of its
 * own.
 */
package com.bramerel.frames.array1;

class HueClickListener extends FilterClickListener {
	HueClickListener(Frame_Editor owner) {
		super(owner, FilterType.HUE);
	}
}
