/*
 * Preview button listener handing FilterType.BULGE_DISTORTION to FilterClickListener, with no
 * behaviour of its own.
 */
package com.bramerel.frames.array1;

class BulgeDistortionClickListener extends FilterClickListener {
	BulgeDistortionClickListener(Frame_Editor owner) {
		super(owner, FilterType.BULGE_DISTORTION);
	}
}
