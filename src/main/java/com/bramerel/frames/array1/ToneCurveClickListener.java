/*
 * Preview button listener handing FilterType.TONE_CURVE to FilterClickListener, with no behaviour
 * of its own.
 */
package com.bramerel.frames.array1;

class ToneCurveClickListener extends FilterClickListener {
	ToneCurveClickListener(Frame_Editor owner) {
		super(owner, FilterType.TONE_CURVE);
	}
}
