/*
 * Decodes a picture twice with BitmapFactory: first for its size alone, then for pixels at a
 * power-of-two sample size worked out from that size and the bounds. decode reads a content Uri
 * through the ContentResolver, or a file path when the Uri is null. It returns null when the
 * stream cannot be opened.
 */
package com.bramerel.frames.array1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads pictures from a Uri or a file path.
 */
public class BitmapLoader {

	/**
	 * Loads the picture at uri, or at path where uri is null, or returns null when neither can be
	 * read. With inBounds it is sampled down by powers of two while it is larger than maxWidth by
	 * maxHeight, so it never comes back larger than those bounds.
	 */
	public static Bitmap loadBitmap(Context context, int maxWidth, int maxHeight, boolean inBounds,
			Uri uri, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, only outWidth and outHeight are filled, so no pixels are
		// allocated for the size check.
		decode(context, uri, path, options);
		options.inJustDecodeBounds = false;
		options.inSampleSize = 1;
		// For 1000 by 600 within 300 by 300, sample sizes 1 and 2 leave widths 1000 and 500, which
		// are too wide; 4 gives 250 by 150, which fits.
		while (inBounds && (Math.ceil(options.outWidth / (double) options.inSampleSize) > maxWidth
				|| Math.ceil(options.outHeight / (double) options.inSampleSize) > maxHeight)) {
			options.inSampleSize *= 2;
		}
		return decode(context, uri, path, options);
	}

	private static Bitmap decode(Context context, Uri uri, String path, BitmapFactory.Options options) {
		if (uri == null) {
			return BitmapFactory.decodeFile(path, options);
		}
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (IOException e) {
			return null;
		}
	}
}
