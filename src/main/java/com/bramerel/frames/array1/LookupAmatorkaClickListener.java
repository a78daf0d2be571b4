/*
 * Preview button listener handing FilterType.LOOKUP_AMATORKA to FilterClickListener, with no
 * behaviour of its own.
 */
package com.bramerel.frames.array1;

class LookupAmatorkaClickListener extends FilterClickListener {
	LookupAmatorkaClickListener(Frame_Editor owner) {
		super(owner, FilterType.LOOKUP_AMATORKA);
	}
}
