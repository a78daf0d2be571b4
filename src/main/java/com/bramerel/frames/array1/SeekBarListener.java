/*
 * Passes each seek bar progress value to the editor's filterAdjuster, then asks filterView to
 * render again.
 */
package com.bramerel.frames.array1;

import android.widget.SeekBar;

/**
 * Sets the current filter's parameter from the seek bar and renders the live view again.
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Frame_Editor owner;

	SeekBarListener(Frame_Editor owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// fromUser is ignored, so a setProgress from code also adjusts the filter; for an
		// unadjustable filter this only re-renders.
		this.owner.filterAdjuster.adjust(progress);
		this.owner.filterView.requestRender();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
