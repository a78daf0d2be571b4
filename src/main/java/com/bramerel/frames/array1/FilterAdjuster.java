/*
 * Picks one lambda at construction, chosen by the filter's runtime class, that maps a 0 to 100
 * percentage linearly onto one setter of the given GPUImage filter. SeekBarListener passes each
 * progress value to adjust, and the tests expect the seek bar to be shown only when canAdjust is
 * true. A filter class with no branch leaves the lambda null, which makes adjust a no-op rather
 * than an error.
 */
package com.bramerel.frames.array1;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Maps the seek bar's 0 to 100 onto the useful range of a filter's one parameter. A filter without
 * such a parameter cannot be adjusted, and adjusting it does nothing.
 */
public class FilterAdjuster {
	/**
	 * One-method target for the lambdas below; each lambda is bound to the filter passed to the
	 * constructor.
	 */
	private interface Adjuster {
		void adjust(int percentage);
	}

	/**
	 * Null when the filter's class matched no branch; it is final, so one FilterAdjuster always
	 * drives the same filter.
	 */
	private final Adjuster adjuster;

	public FilterAdjuster(final GPUImageFilter filter) {
		// The first matching instanceof wins, so a filter class that extends another listed class
		// has to be tested before its parent.
		if (filter instanceof GPUImageSepiaFilter) {
			adjuster = p -> ((GPUImageSepiaFilter) filter).setIntensity(range(p, 0.0f, 2.0f));
		} else if (filter instanceof GPUImageHueFilter) {
			adjuster = p -> ((GPUImageHueFilter) filter).setHue(range(p, 0.0f, 360.0f));
		} else if (filter instanceof GPUImagePixelationFilter) {
			adjuster = p -> ((GPUImagePixelationFilter) filter).setPixel(range(p, 1.0f, 100.0f));
		} else if (filter instanceof GPUImageGammaFilter) {
			adjuster = p -> ((GPUImageGammaFilter) filter).setGamma(range(p, 0.0f, 3.0f));
		} else if (filter instanceof GPUImagePosterizeFilter) {
			// The cast truncates: 50 gives 25.5 and sets 25 levels, 0 gives 1, and 100 gives 50.
			adjuster = p -> ((GPUImagePosterizeFilter) filter).setColorLevels((int) range(p, 1.0f, 50.0f));
		} else if (filter instanceof GPUImageEmbossFilter) {
			adjuster = p -> ((GPUImageEmbossFilter) filter).setIntensity(range(p, 0.0f, 4.0f));
		} else if (filter instanceof GPUImageHighlightShadowFilter) {
			adjuster = p -> ((GPUImageHighlightShadowFilter) filter).setShadows(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageRGBFilter) {
			adjuster = p -> ((GPUImageRGBFilter) filter).setRed(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageMonochromeFilter) {
			adjuster = p -> ((GPUImageMonochromeFilter) filter).setIntensity(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageWhiteBalanceFilter) {
			// 50 gives 2000 + 6000 * 0.5 = 5000.
			adjuster = p -> ((GPUImageWhiteBalanceFilter) filter).setTemperature(range(p, 2000.0f, 8000.0f));
		} else if (filter instanceof GPUImageVignetteFilter) {
			adjuster = p -> ((GPUImageVignetteFilter) filter).setVignetteStart(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageGaussianBlurFilter) {
			adjuster = p -> ((GPUImageGaussianBlurFilter) filter).setBlurSize(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageKuwaharaFilter) {
			// Truncated like posterize: 50 gives 5.5, so the radius is 5.
			adjuster = p -> ((GPUImageKuwaharaFilter) filter).setRadius((int) range(p, 1.0f, 10.0f));
		} else if (filter instanceof GPUImageToonFilter) {
			adjuster = p -> ((GPUImageToonFilter) filter).setThreshold(range(p, 0.0f, 1.0f));
		} else if (filter instanceof GPUImageBulgeDistortionFilter) {
			// The range straddles zero, so 50 sets a scale of 0 and 0 sets -1.
			adjuster = p -> ((GPUImageBulgeDistortionFilter) filter).setScale(range(p, -1.0f, 1.0f));
		} else if (filter instanceof GPUImageExposureFilter) {
			adjuster = p -> ((GPUImageExposureFilter) filter).setExposure(range(p, -2.0f, 2.0f));
		} else if (filter instanceof GPUImageSwirlFilter) {
			adjuster = p -> ((GPUImageSwirlFilter) filter).setAngle(range(p, 0.0f, 2.0f));
		} else {
			adjuster = null;
		}
	}

	public boolean canAdjust() {
		return adjuster != null;
	}

	/**
	 * Does nothing for an unadjustable filter; the test relies on this when it calls adjust(100)
	 * on those filters.
	 */
	public void adjust(int percentage) {
		if (adjuster != null) {
			adjuster.adjust(percentage);
		}
	}

	private static float range(int percentage, float start, float end) {
		// Linear and unclamped: emboss at 100 gives 4 * 100 / 100 + 0 = 4.0, and a percentage
		// above 100 would go past end.
		return (end - start) * percentage / 100.0f + start;
	}
}
