/*
 * Draws one bitmap scaled to fit and centred, then draws its stickers in list order with the same
 * transform, so sticker bounds are in image pixels. onTouchEvent reverses that transform to find
 * the movable sticker under a touch and moves its bounds with the finger. setImage has to be
 * called before the first draw or touch, because scale reads the image's size.
 */
package com.bramerel.frames.array1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws an image fitted to the view with stickers over it, in the image's coordinates. Dragging
 * moves the movable sticker under the finger.
 */
public class StickerView extends View {
	private Bitmap image;
	private boolean editable;
	/**
	 * List order is draw order, so later stickers cover earlier ones.
	 */
	private final List<Drawable> stickers = new ArrayList<Drawable>();
	/** How many of the stickers have been placed by loadDrawables. */
	private int loaded;
	private Drawable dragged;
	/**
	 * The touch's offset from the dragged sticker's top left, in image pixels, kept for the whole
	 * drag.
	 */
	private float grabX;
	private float grabY;

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Bitmap getImage() {
		return image;
	}

	public void setImage(Bitmap image) {
		this.image = image;
		invalidate();
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void addDrawable(Drawable drawable) {
		stickers.add(drawable);
	}

	/**
	 * Places the stickers added since the last load on an image of the given size, centred or at
	 * its top left corner.
	 */
	public void loadDrawables(Context context, boolean centered, int[] size) {
		for (int i = loaded; i < stickers.size(); i++) {
			Drawable sticker = stickers.get(i);
			int width = sticker.getIntrinsicWidth();
			int height = sticker.getIntrinsicHeight();
			// Centred on 800 by 480, a 200 by 100 sticker gets bounds from 300, 190 to 500, 290.
			int left = centered ? (size[0] - width) / 2 : 0;
			int top = centered ? (size[1] - height) / 2 : 0;
			sticker.setBounds(left, top, left + width, top + height);
		}
		loaded = stickers.size();
	}

	private float scale() {
		// The smaller ratio keeps the whole image in view: a 1080 by 1000 view and an 800 by 480
		// image give min(1.35, 2.08) = 1.35.
		return Math.min(getWidth() / (float) image.getWidth(), getHeight() / (float) image.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float scale = scale();
		canvas.save();
		canvas.translate((getWidth() - image.getWidth() * scale) / 2, (getHeight() - image.getHeight() * scale) / 2);
		canvas.scale(scale, scale);
		canvas.drawBitmap(image, 0, 0, null);
		for (Drawable sticker : stickers) {
			sticker.draw(canvas);
		}
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float scale = scale();
		// This reverses onDraw: at that scale the image is 648 high and starts 176 down, so a
		// touch at 540, 500 maps to 400, 240.
		float x = (event.getX() - (getWidth() - image.getWidth() * scale) / 2) / scale;
		float y = (event.getY() - (getHeight() - image.getHeight() * scale) / 2) / scale;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			dragged = null;
			// The last sticker drawn is on top, so it wins.
			for (Drawable sticker : stickers) {
				if (sticker instanceof ScaledBitmapDrawable && ((ScaledBitmapDrawable) sticker).movable
						&& sticker.getBounds().contains((int) x, (int) y)) {
					dragged = sticker;
				}
			}
			if (dragged != null) {
				grabX = x - dragged.getBounds().left;
				grabY = y - dragged.getBounds().top;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragged != null) {
				Rect bounds = dragged.getBounds();
				int left = Math.round(x - grabX);
				int top = Math.round(y - grabY);
				// The size stays the same; only the position moves.
				dragged.setBounds(left, top, left + bounds.width(), top + bounds.height());
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragged = null;
			break;
		}
		// Returning true for every event keeps the MOVE and UP events of the gesture coming to
		// this view.
		return true;
	}
}
