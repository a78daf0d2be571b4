/*
 * Preview button listener handing FilterType.POSTERIZE to FilterClickListener, with no behaviour
 * of its own.
 */
package com.bramerel.frames.array1;

class PosterizeClickListener extends FilterClickListener {
	PosterizeClickListener(Frame_Editor owner) {
		super(owner, FilterType.POSTERIZE);
	}
}
