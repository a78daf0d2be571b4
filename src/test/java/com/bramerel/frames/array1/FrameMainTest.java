/*
 * Robolectric tests that start the app from its launcher intent and check the frame, the photo
 * slots, the text stickers and dragging by reading pixels of the 800x480 frame image or of the
 * drawn sticker view. Each test builds a fresh activity through launch, and withTextSticker builds
 * on it to add a "Hi" sticker. The photo test drives the pick and the editor by hand: it reads the
 * intent that Frame_Main started, builds the editor from it and feeds each result back with
 * receiveResult. shownAt maps image points to view pixels, so sticker checks hold for any view
 * size.
 */
package com.bramerel.frames.array1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Region;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dual.allahphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FrameMainTest {

	/**
	 * The cast holds only while FrameData is the manifest's application class; setup runs create,
	 * start and resume and makes the window visible, so views have a size before any test reads
	 * them.
	 */
	private static Frame_Main launch() {
		FrameData app = (FrameData) RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Frame_Main.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(Frame_Main.class, launcher).setup().get();
	}

	@Test
	public void appStartShowsTheSelectedFrame() throws Exception {
		Frame_Main main = launch();
		Bitmap frame = BitmapFactory.decodeResource(main.getResources(), FrameData.frameLandDrawables[FrameData.selectedFrame]);
		// Passes only while the frame drawable colours its pixel (1,1) the same as the image
		// colours its centre.
		assertEquals(frame.getPixel(1, 1), main.stickerView.getImage().getPixel(400, 240));
		View root = main.getWindow().getDecorView();
		// Nothing is asserted on this capture; it is saved as target/frame_main.png to be looked
		// at, and createBitmap throws if the decor view has zero width or height.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		new File("target").mkdirs();
		FileOutputStream out = new FileOutputStream("target/frame_main.png");
		screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	@Test
	public void frameTablesGiveEachFrameItsOwnRow() {
		FrameData app = (FrameData) RuntimeEnvironment.getApplication();
		// Rows must come back by identity, not as equal copies, for each of the first ten frames.
		for (int i = 0; i < 10; i++) {
			int frame = FrameData.frameLandDrawables[i];
			assertSame(FrameData.framePolygons[i], FrameData.getFramePolygons(frame));
			assertSame(app.frameOffsets[i], app.getFrameOffsets(frame));
			for (int slot = 0; slot < 2; slot++) {
				float[][] polygon = FrameData.getFramePolygons(frame)[slot];
				// Each slot polygon must close exactly: its fifth point repeats its first.
				assertArrayEquals(polygon[0], polygon[4], 0);
				Path path = new Path();
				path.moveTo(polygon[0][0], polygon[0][1]);
				for (float[] point : polygon) {
					path.lineTo(point[0], point[1]);
				}
				Region region = new Region();
				// Clipping to 800x480 makes an offset that lies off the frame fail as well.
				region.setPath(path, new Region(0, 0, 800, 480));
				float[] centre = app.getFrameOffsets(frame)[slot];
				// The offset is truncated, so (144.7, 229.3) would be tested as (144, 229).
				assertTrue(region.contains((int) centre[0], (int) centre[1]));
			}
		}
		// A drawable that is not a frame, and the id 0, both fall back to row 0.
		assertSame(FrameData.framePolygons[0], FrameData.getFramePolygons(R.drawable.text_dialog_3));
		assertSame(app.frameOffsets[0], app.getFrameOffsets(0));
	}

	@Test
	public void aPhotoGoesIntoItsSlotOverTheFrame() throws Exception {
		Frame_Main main = launch();
		// The bitmap is fetched once, before any pick, so the later checks pass only if the photo
		// is drawn into this same bitmap.
		Bitmap image = main.stickerView.getImage();
		int frameColor = image.getPixel(400, 240);
		main.findViewById(R.id.btn_photo_1).performClick();
		// getNextStartedActivity also removes the intent from the queue, which the null check
		// after the cancel relies on.
		Intent pick = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		String picture = FrameEditorTest.writePicture(300, 200, Color.GREEN);
		// The gallery's answer is faked with a 300x200 green picture saved to a file.
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture))));
		Intent edit = shadowOf(main).getNextStartedActivity();
		// Submitting sets the editor's result intent, which is then handed back to Frame_Main as
		// its answer.
		Frame_Editor editor = Robolectric.buildActivity(Frame_Editor.class, edit).setup().get();
		editor.findViewById(R.id.btn_submit).performClick();
		shadowOf(main).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
		// Frame 1's first slot: its point, a corner of its polygon, and a point outside it.
		// The picture comes back as a JPEG, so its green is near but not exact.
		assertEquals(255, Color.green(image.getPixel(144, 229)), 8);
		assertEquals(255, Color.green(image.getPixel(25, 125)), 8);
		assertEquals(frameColor, image.getPixel(20, 380));
		assertEquals(frameColor, image.getPixel(648, 251));

		main.findViewById(R.id.btn_photo_2).performClick();
		// A cancelled pick for the second slot must start no editor and leave the frame untouched
		// outside slot one.
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals(frameColor, image.getPixel(648, 251));
	}

	/** The colour that the sticker view shows at a point of its image. */
	private static int shownAt(StickerView view, int x, int y) {
		Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shown));
		// The image is fitted inside the view keeping its ratio and centred; for a 1600x1200 view
		// scale is 2, and image point (110,160) lands at (800-580, 600-160) = (220, 440).
		float scale = Math.min(view.getWidth() / 800f, view.getHeight() / 480f);
		return shown.getPixel(Math.round(view.getWidth() / 2f + (x - 400) * scale),
				Math.round(view.getHeight() / 2f + (y - 240) * scale));
	}

	private static Frame_Main withTextSticker() {
		Frame_Main main = launch();
		main.findViewById(R.id.btn_text).performClick();
		main.textInput.setText("Hi");
		// Runs whatever was posted to the main looper while the dialog opened and the text was
		// set, before confirm is pressed.
		shadowOf(Looper.getMainLooper()).idle();
		main.textDialog.findViewById(R.id.btn_text_confirm).performClick();
		return main;
	}

	@Test
	public void confirmedTextBecomesAStickerThreeTimesItsSize() {
		Frame_Main main = withTextSticker();
		int frameColor = main.stickerView.getImage().getPixel(400, 240);
		assertFalse(main.textDialog.isShowing());
		// The 200x60 field becomes a 600x180 sticker, centred on the 800x480 frame.
		assertEquals(Color.WHITE, shownAt(main.stickerView, 110, 160));
		assertEquals(Color.WHITE, shownAt(main.stickerView, 690, 320));
		assertEquals(frameColor, shownAt(main.stickerView, 90, 160));
		assertEquals(frameColor, shownAt(main.stickerView, 710, 320));
		assertEquals(frameColor, shownAt(main.stickerView, 400, 140));
	}

	@Test
	public void emptyTextIsRefusedAndTheDialogStays() {
		Frame_Main main = launch();
		main.findViewById(R.id.btn_text).performClick();
		main.textDialog.findViewById(R.id.btn_text_confirm).performClick();
		// The toast text must match exactly.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(main.textDialog.isShowing());
	}

	@Test
	public void aStickerFollowsTheFinger() {
		Frame_Main main = withTextSticker();
		StickerView view = main.stickerView;
		int frameColor = view.getImage().getPixel(400, 240);
		// Touch points are in view pixels, so each step of 100 image pixels is scaled; the press
		// lands on the view centre, which is image point (400,240), inside the sticker.
		float scale = Math.min(view.getWidth() / 800f, view.getHeight() / 480f);
		float x = view.getWidth() / 2f;
		float y = view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y + 100 * scale, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y + 200 * scale, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y + 200 * scale, 0));
		// From 150..330 down to 350..530.
		assertEquals(frameColor, shownAt(view, 400, 170));
		assertEquals(Color.WHITE, shownAt(view, 400, 400));
	}
}
