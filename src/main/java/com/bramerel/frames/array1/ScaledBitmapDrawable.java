/*
 * BitmapDrawable with two flags. StickerView reads movable when a touch starts to choose the
 * sticker to drag, and setBounds, in image pixels, places the sticker.
 */
package com.bramerel.frames.array1;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A sticker on the sticker view. Its bounds place it on the view's image, and a movable sticker
 * follows a finger that drags it.
 */
public class ScaledBitmapDrawable extends BitmapDrawable {
	boolean editable;
	boolean movable;

	public ScaledBitmapDrawable(Bitmap bitmap, Resources resources) {
		super(resources, bitmap);
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setMovable(boolean movable) {
		this.movable = movable;
	}
}
