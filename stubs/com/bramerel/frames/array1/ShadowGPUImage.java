/*
 * Stand-in for the phone's GPU, the one device that Robolectric does not have: a Robolectric
 * shadow of the GPUImage library's GPUImage, registered in src/test/resources/robolectric.properties.
 * Under it the emulated phone reports OpenGL ES 2.0 support, as every phone that runs the app
 * does, and since no shader can run here, rendering a filter on a picture gives the picture back
 * as a new, unchanged bitmap. Filters, GPUImageView and all else stay the library's own.
 */
package com.bramerel.frames.array1;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jp.co.cyberagent.android.gpuimage.GPUImage;

@Implements(GPUImage.class)
public class ShadowGPUImage {

	@Implementation
	protected boolean supportsOpenGLES2(Context context) {
		return true;
	}

	@Implementation
	protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
		// Immutable copy that ignores any filter set; GPUImage itself renders that filter into the
		// bitmap it returns.
		return bitmap.copy(bitmap.getConfig(), false);
	}
}
