/*
 * Writes the filtered render to one fixed file, filtered.jpg in getFilesDir, so each submit
 * overwrites the last one.
 */
package com.bramerel.frames.array1;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Renders the current filter on the picture, saves it in the app's own storage and hands its path
 * to the editor's ResultListener.
 */
class SubmitClickListener implements View.OnClickListener {
	final Frame_Editor owner;

	SubmitClickListener(Frame_Editor owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(final View view) {
		Bitmap filtered = this.owner.filterView.getGPUImage().getBitmapWithFilterApplied();
		File file = new File(this.owner.getFilesDir(), "filtered.jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			filtered.compress(Bitmap.CompressFormat.JPEG, 95, out);
			out.close();
		} catch (IOException e) {
			Log.e("SubmitClickListener", "Could not save " + file, e);
			// When the write fails, the error is logged and setResultPath is not called, so no
			// path is reported.
			return;
		}
		this.owner.setResultPath(file.getPath());
	}
}
