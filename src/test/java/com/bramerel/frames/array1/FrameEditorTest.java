/*
 * Robolectric tests that start Frame_Editor on a generated 1200 by 800 blue picture. They check
 * the preview buttons, filter switching and the seek bar, the compare button and the saved result,
 * then test FilterFactory, FilterAdjuster and BitmapLoader on their own. writePicture makes the
 * input files, start builds the editor with its inputpath extra, and button finds a preview button
 * by its index.
 */
package com.bramerel.frames.array1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.dual.allahphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Robolectric supplies the Android classes, so these tests run on the JVM without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {
	/** The filter that each preview button btn_editor_1 to btn_editor_25 draws and applies. */
	static final FilterType[] BUTTON_TYPES = {FilterType.SEPIA, FilterType.HUE, FilterType.PIXELATION,
		FilterType.GRAYSCALE, FilterType.GAMMA, FilterType.POSTERIZE, FilterType.EMBOSS,
		FilterType.HIGHLIGHT_SHADOW, FilterType.RGB, FilterType.MONOCHROME, FilterType.WHITE_BALANCE,
		FilterType.VIGNETTE, FilterType.TONE_CURVE, FilterType.LOOKUP_AMATORKA, FilterType.GAUSSIAN_BLUR,
		FilterType.DILATION, FilterType.KUWAHARA, FilterType.RGB_DILATION, FilterType.TOON,
		FilterType.BULGE_DISTORTION, FilterType.EXPOSURE, FilterType.SWIRL, FilterType.FALSE_COLOR,
		FilterType.COLOR_BALANCE, FilterType.LEVELS_FILTER_MIN};

	/** Writes a picture of one colour and returns its path. */
	static String writePicture(int width, int height, int color) throws Exception {
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		picture.eraseColor(color);
		// Files go into the application's cache directory under unique temp names, so no two tests
		// share an input.
		File file = File.createTempFile("picture", ".png", RuntimeEnvironment.getApplication().getCacheDir());
		FileOutputStream out = new FileOutputStream(file);
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file.getPath();
	}

	static Frame_Editor start(String path) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Frame_Editor.class).putExtra("inputpath", path);
		// setup drives the activity through create, start and resume, so its views are ready to
		// use.
		return Robolectric.buildActivity(Frame_Editor.class, intent).setup().get();
	}

	private static Frame_Editor startWithPicture() throws Exception {
		return start(writePicture(1200, 800, Color.BLUE));
	}

	private static View button(Activity editor, int index) {
		// Adds the index to btn_editor_1's id, so this works only while the 25 preview ids are
		// consecutive in R.
		return editor.findViewById(R.id.btn_editor_1 + index);
	}

	@Test
	public void opensThePictureWithinTheScreenAndItsPreviews() throws Exception {
		Frame_Editor editor = startWithPicture();
		Bitmap original = ((BitmapDrawable) editor.applyFilterImage.getDrawable()).getBitmap();
		int screenWidth = editor.getResources().getDisplayMetrics().widthPixels;
		assertTrue(original.getWidth() <= screenWidth && original.getWidth() > screenWidth / 2);
		// Hidden at the start; only the compare button shows it.
		assertEquals(View.INVISIBLE, editor.applyFilterImage.getVisibility());
		assertEquals(original.getWidth(), editor.filterView.getGPUImage().getBitmapWithFilterApplied().getWidth());
		for (int i = 0; i < 25; i++) {
			Bitmap preview = ((BitmapDrawable) button(editor, i).getBackground()).getBitmap();
			assertEquals(106, preview.getWidth());
			assertEquals(106, preview.getHeight());
			assertEquals(Color.WHITE, preview.getPixel(1, 1));
			assertEquals(Color.BLUE, preview.getPixel(53, 53));
		}
	}

	@Test
	public void eachPreviewButtonSetsItsOwnFilter() throws Exception {
		Frame_Editor editor = startWithPicture();
		SeekBar seekBar = editor.findViewById(R.id.seekbar1);
		for (int i = 0; i < 25; i++) {
			button(editor, i).performClick();
			GPUImageFilter filter = editor.filterView.getFilter();
			assertEquals(FilterFactory.createFilterForType(editor, BUTTON_TYPES[i]).getClass(), filter.getClass());
			assertEquals(new FilterAdjuster(filter).canAdjust() ? View.VISIBLE : View.GONE, seekBar.getVisibility());
			assertEquals(50, seekBar.getProgress());
			seekBar.setProgress(10);
			// Tapping the same button again has to keep the same filter instance and leave the
			// progress at 10 rather than resetting it to 50.
			button(editor, i).performClick();
			assertSame(filter, editor.filterView.getFilter());
			assertEquals(10, seekBar.getProgress());
		}
	}

	@Test
	public void seekBarSetsTheFilterIntensity() throws Exception {
		Frame_Editor editor = startWithPicture();
		button(editor, 6).performClick();
		((SeekBar) editor.findViewById(R.id.seekbar1)).setProgress(100);
		// Emboss maps 0 to 100 onto 0 to 4, so progress 100 gives 4.0.
		assertEquals(4.0f, ((GPUImageEmbossFilter) editor.filterView.getFilter()).getIntensity(), 0.001f);
	}

	@Test
	public void compareShowsTheOriginalWhilePressed() throws Exception {
		Frame_Editor editor = startWithPicture();
		View compare = editor.findViewById(R.id.btn_comapre);
		long now = SystemClock.uptimeMillis();
		// Down and up land on the same spot at the same time; CompareTouchListener looks only at
		// the action.
		compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(View.VISIBLE, editor.applyFilterImage.getVisibility());
		compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(View.INVISIBLE, editor.applyFilterImage.getVisibility());
	}

	@Test
	public void submitSavesThePictureAndReturnsItsPath() throws Exception {
		Frame_Editor editor = startWithPicture();
		// Hue is chosen first, so the saved file is a filter's render.
		button(editor, 1).performClick();
		editor.findViewById(R.id.btn_submit).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
		assertTrue(editor.isFinishing());
		Bitmap saved = BitmapFactory.decodeFile(shadowOf(editor).getResultIntent().getStringExtra("savepath"));
		// The saved picture keeps the width of the loaded original, so submitting does not rescale
		// it.
		assertEquals(((BitmapDrawable) editor.applyFilterImage.getDrawable()).getBitmap().getWidth(), saved.getWidth());
	}

	@Test
	public void everyTypeGivesAFilterOfItsOwnClass() {
		Context context = RuntimeEnvironment.getApplication();
		Set<Class<?>> classes = new HashSet<Class<?>>();
		Set<FilterType> notAdjustable = new HashSet<FilterType>();
		// Goes through every FilterType, so a new type without a FilterFactory case throws here.
		for (FilterType type : FilterType.values()) {
			GPUImageFilter filter = FilterFactory.createFilterForType(context, type);
			classes.add(filter.getClass());
			FilterAdjuster adjuster = new FilterAdjuster(filter);
			if (!adjuster.canAdjust()) {
				notAdjustable.add(type);
				// This has to do nothing, without throwing, for a filter that has no parameter.
				adjuster.adjust(100);
			}
		}
		// 25 distinct classes means no two types share a filter class.
		assertEquals(25, classes.size());
		assertEquals(EnumSet.of(FilterType.GRAYSCALE, FilterType.TONE_CURVE, FilterType.LOOKUP_AMATORKA,
				FilterType.DILATION, FilterType.RGB_DILATION, FilterType.FALSE_COLOR, FilterType.COLOR_BALANCE,
				FilterType.LEVELS_FILTER_MIN), notAdjustable);
	}

	@Test
	public void bitmapLoaderKeepsLargePicturesWithinItsBounds() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String path = writePicture(1000, 600, Color.RED);
		Bitmap bounded = BitmapLoader.loadBitmap(context, 300, 300, true, null, path);
		// Sampling stops at 4, so 1000 by 600 becomes 250 by 150.
		assertEquals(250, bounded.getWidth());
		assertEquals(150, bounded.getHeight());
		// When a Uri is given the path is never read, so any string works.
		Bitmap fromUri = BitmapLoader.loadBitmap(context, 300, 300, true, Uri.fromFile(new File(path)), "unused");
		assertEquals(250, fromUri.getWidth());
		// With inBounds false no sampling is done, whatever the bounds.
		assertEquals(1000, BitmapLoader.loadBitmap(context, 300, 300, false, null, path).getWidth());
		// Bounds equal to the size need no sampling, since ceil(1000 / 1) is not above 1000.
		assertEquals(1000, BitmapLoader.loadBitmap(context, 1000, 600, true, null, path).getWidth());
		// A missing file gives null, not an exception.
		assertNull(BitmapLoader.loadBitmap(context, 300, 300, true, null, path + ".missing"));
	}
}
