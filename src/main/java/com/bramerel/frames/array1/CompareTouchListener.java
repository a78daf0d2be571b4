/*
 * Touch listener that switches the editor's applyFilterImage between visible and invisible for the
 * length of one press.
 */
package com.bramerel.frames.array1;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the original picture while the compare button is pressed, and hides it on release.
 */
class CompareTouchListener implements View.OnTouchListener {
	final Frame_Editor owner;

	CompareTouchListener(Frame_Editor owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.owner.applyFilterImage.setVisibility(View.VISIBLE);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			this.owner.applyFilterImage.setVisibility(View.INVISIBLE);
			break;
		}
		// Returning true claims the gesture, so the ACTION_UP or ACTION_CANCEL that hides the
		// image also reaches this listener.
		return true;
	}
}
