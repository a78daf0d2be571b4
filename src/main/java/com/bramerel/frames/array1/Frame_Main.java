/*
 * Activity that builds photo frames: it puts photos into an 800 by 480 copy of the selected frame
 * and shows the result in a StickerView. A photo button starts a gallery pick. The picked picture
 * is copied to a cache file and sent to Frame_Editor, and the saved result is loaded within the
 * frame size. putPhoto then draws it into that slot's polygon on frameBitmap. The slot index
 * travels in the request codes of both steps.
 */
package com.bramerel.frames.array1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dual.allahphotoframes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Main screen: the selected frame with a button for each of its two photo slots, and a Text button
 * that opens the text dialog for text stickers.
 */
public class Frame_Main extends Activity implements View.OnClickListener {
	/** FrameData's polygons and offsets are in this frame space. */
	private static final int FRAME_WIDTH = 800;
	private static final int FRAME_HEIGHT = 480;
	/** Request codes: these plus the slot's index. */
	private static final int PICK_PHOTO = 10;
	/**
	 * Slots 0 and 1 give codes 10 and 11 for picks and 20 and 21 for edits, so any code of at
	 * least EDIT_PHOTO is an edit.
	 */
	private static final int EDIT_PHOTO = 20;

	StickerView stickerView;
	Dialog textDialog;
	EditText textInput;
	View textOption1;
	View textOption2;
	View textOption3;
	View textOption4;
	View textOption5;
	View colorOption;
	/** The frame with the photos drawn over it: the sticker view's image. */
	private Bitmap frameBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_main);
		stickerView = findViewById(R.id.sticker_view);
		Bitmap frame = BitmapFactory.decodeResource(getResources(),
				FrameData.frameLandDrawables[FrameData.selectedFrame]);
		// Canvas needs a mutable bitmap and createScaledBitmap can return an immutable one, so
		// copy makes the mutable ARGB_8888 bitmap that putPhoto draws into.
		frameBitmap = Bitmap.createScaledBitmap(frame, FRAME_WIDTH, FRAME_HEIGHT, true)
				.copy(Bitmap.Config.ARGB_8888, true);
		stickerView.setImage(frameBitmap);
		findViewById(R.id.btn_photo_1).setOnClickListener(this);
		findViewById(R.id.btn_photo_2).setOnClickListener(this);
		findViewById(R.id.btn_text).setOnClickListener(this);

		textDialog = new Dialog(this);
		textDialog.setContentView(R.layout.text_dialog);
		textInput = textDialog.findViewById(R.id.text_input);
		textOption1 = textDialog.findViewById(R.id.text_option_1);
		textOption2 = textDialog.findViewById(R.id.text_option_2);
		textOption3 = textDialog.findViewById(R.id.text_option_3);
		textOption4 = textDialog.findViewById(R.id.text_option_4);
		textOption5 = textDialog.findViewById(R.id.text_option_5);
		colorOption = textDialog.findViewById(R.id.color_option);
		textDialog.findViewById(R.id.btn_text_confirm).setOnClickListener(new TextConfirmClickListener(this));
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_text) {
			// A confirmed text leaves the field unfocusable, so a new text starts with it editable.
			textInput.setText("");
			textInput.setFocusableInTouchMode(true);
			textDialog.show();
		} else {
			// Any other registered view is a photo button: btn_photo_1 is slot 0 and btn_photo_2
			// is slot 1.
			Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(pick, PICK_PHOTO + (view.getId() == R.id.btn_photo_1 ? 0 : 1));
		}
	}

	/**
	 * A picked picture is copied to a file and opened in Frame_Editor; the picture that comes back
	 * goes into the slot. A cancelled pick or edit changes nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An edit result also needs its Intent, because the saved path comes in the savepath
		// extra.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode >= EDIT_PHOTO) {
			// For the second button the slot is 21 - 20 = 1; the edited picture is sampled down
			// until it fits 800 by 480.
			putPhoto(requestCode - EDIT_PHOTO, BitmapLoader.loadBitmap(this, FRAME_WIDTH, FRAME_HEIGHT, true,
					null, data.getStringExtra("savepath")));
			return;
		}
		// One fixed cache file, so each pick overwrites the last one, and Frame_Editor receives a
		// plain file path as inputpath.
		File picked = new File(getCacheDir(), "picked");
		try {
			InputStream in = getContentResolver().openInputStream(data.getData());
			OutputStream out = new FileOutputStream(picked);
			byte[] buffer = new byte[8192];
			for (int count; (count = in.read(buffer)) > 0;) {
				out.write(buffer, 0, count);
			}
			in.close();
			out.close();
		} catch (IOException e) {
			// On any read or write failure no editor is started and the frame stays as it was.
			return;
		}
		Intent edit = new Intent(this, Frame_Editor.class).putExtra("inputpath", picked.getPath());
		// A pick with code 11 starts the edit with 20 + 11 - 10 = 21, which keeps slot 1.
		startActivityForResult(edit, EDIT_PHOTO + requestCode - PICK_PHOTO);
	}

	/**
	 * Draws the photo over the frame, clipped to the slot's polygon, centred on the slot's point and
	 * scaled so that it covers the whole polygon.
	 */
	private void putPhoto(int slot, Bitmap photo) {
		int frame = FrameData.frameLandDrawables[FrameData.selectedFrame];
		float[][] polygon = FrameData.getFramePolygons(frame)[slot];
		// The offsets come from the application object, so the app's Application has to be a
		// FrameData for this cast.
		float[] centre = ((FrameData) getApplication()).getFrameOffsets(frame)[slot];
		Path path = new Path();
		path.moveTo(polygon[0][0], polygon[0][1]);
		for (int i = 1; i < polygon.length; i++) {
			path.lineTo(polygon[i][0], polygon[i][1]);
		}
		RectF bounds = new RectF();
		path.computeBounds(bounds, true);
		// Each side takes the distance from the centre to its farthest edge, doubles it and
		// divides by the photo's size; the larger ratio wins, so the photo covers the whole
		// polygon. A centre x of 200 with bounds 100 to 350 needs 300 pixels, which is 0.5 for a
		// 600-wide photo. A centre y of 240 with bounds 40 to 340 needs 400, which is 1.0 for a
		// 400-high photo. The scale is 1.0.
		float scale = Math.max(2 * Math.max(centre[0] - bounds.left, bounds.right - centre[0]) / photo.getWidth(),
				2 * Math.max(centre[1] - bounds.top, bounds.bottom - centre[1]) / photo.getHeight());
		Canvas canvas = new Canvas(frameBitmap);
		canvas.clipPath(path);
		canvas.translate(centre[0], centre[1]);
		canvas.scale(scale, scale);
		// After the translate, drawing at minus half the photo's size centres it on the point; a
		// later photo for the same slot is drawn over this one.
		canvas.drawBitmap(photo, -photo.getWidth() / 2f, -photo.getHeight() / 2f, new Paint(Paint.FILTER_BITMAP_FLAG));
		stickerView.invalidate();
	}

	static void hideKeyboard(Context context, View view) {
		InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** The view drawn into a bitmap of its own size. */
	static Bitmap createBitmapFromView(View view) {
		// createBitmap throws for a zero width or height, so the view has to be laid out first.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
