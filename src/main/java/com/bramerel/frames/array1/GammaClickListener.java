/*
 * Preview button listener handing FilterType.GAMMA to FilterClickListener, with no behaviour of
 * its own.
 */
package com.bramerel.frames.array1;

class GammaClickListener extends FilterClickListener {
	GammaClickListener(Frame_Editor owner) {
		super(owner, FilterType.GAMMA);
	}
}
