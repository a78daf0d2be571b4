/*
 * Preview button listener handing FilterType.EXPOSURE to FilterClickListener, with no behaviour of
 * its own.
 */
package com.bramerel.frames.array1;

class ExposureClickListener extends FilterClickListener {
	ExposureClickListener(Frame_Editor owner) {
		super(owner, FilterType.EXPOSURE);
	}
}
