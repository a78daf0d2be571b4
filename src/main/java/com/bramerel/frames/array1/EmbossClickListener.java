/*
 * Preview button listener handing FilterType.EMBOSS to FilterClickListener, with no behaviour of
 * its own.
 */
package com.bramerel.frames.array1;

class EmbossClickListener extends FilterClickListener {
	EmbossClickListener(Frame_Editor owner) {
		super(owner, FilterType.EMBOSS);
	}
}
