/*
 * Shows the image named by the "inputpath" intent extra in a GPU filter view, gives each of 25
 * buttons a filtered thumbnail preview, and switches the live filter with an intensity seek bar.
 * onCreate binds the views and loads the bitmap, in that order. It then renders the previews and
 * finally attaches one listener object per button, each given this activity. applyFilter swaps the
 * live filter and resets the intensity. setResultPath hands a saved file path back as this
 * activity's result and closes the screen.
 */
package com.bramerel.frames.array1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dual.allahphotoframes.R;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * setResultPath is the ResultListener callback that receives the saved path.
 */
public class Frame_Editor extends Activity implements
        ResultListener {

    /**
     * This is the full image from the intent, loaded with the screen width and height passed to
     * BitmapLoader. loadFilterPreviews makes its thumbnails from it.
     */
    private Bitmap sourceBitmap;
    private RelativeLayout selectPictureLayout;
    /**
     * filterView and filterAdjuster are package-private, so other classes in this package can
     * reach them without accessors.
     */
    GPUImageView filterView;
    /**
     * applyFilter rebuilds this on every filter swap, so it wraps whatever currentFilter was last
     * set.
     */
    FilterAdjuster filterAdjuster;

    private ImageView	submitImage;
    private SeekBar intensitySeekBar;
    private TextView editTitle;
    private ImageView compareImage;
    private Animation borderAnimation;
    /**
     * Holds the unfiltered source bitmap but starts invisible.
     */
    ImageView	applyFilterImage;
    /**
     * A single GPUImage renders every preview thumbnail off screen; only its filter changes
     * between previews.
     */
    private GPUImage gpuFilter;
    /**
     * Null until the first applyFilter call. After that it is compared by class, so the same
     * filter type is not applied twice.
     */
    private GPUImageFilter currentFilter;
    private Point screenSize;

    /**
     * Scratch slot for the preview being built. After loadFilterPreviews returns, it holds the
     * last one built, the levels-min preview.
     */
    private Bitmap filteredBitmap;

    /**
     * These are bound to btn_editor_1 through btn_editor_25 in onCreate, in the same order in
     * which loadFilterPreviews fills them.
     */
    private Button sepiaPreview;
    private Button monochromePreview;
    private Button whiteBalancePreview;
    private Button vignettePreview;
    private Button toneCurvePreview;
    private Button lookupAmatorkaPreview;
    private Button gaussianBlurPreview;
    private Button dilationPreview;
    private Button kuwaharaPreview;
    private Button rgbDilationPreview;
    private Button toonPreview;
    private Button huePreview;
    private Button bulgeDistortionPreview;
    private Button exposurePreview;
    private Button swirlPreview;
    private Button falseColorPreview;
    private Button colorBalancePreview;
    private Button levelsMinPreview;
    private Button pixelationPreview;
    private Button grayscalePreview;
    private Button gammaPreview;
    private Button posterizeButton;
    private Button embossButton;
    private Button highlightShadowButton;
    private Button rgbButton;

	/**
	 * Returns a new bitmap that is size pixels larger on every side, filled with borderColor, with
	 * resource drawn at (size, size). For example, a 100x100 thumbnail with size 3 becomes 106x106
	 * inside a 3-pixel frame. The input bitmap is not drawn on.
	 */
	private Bitmap addBorder(Bitmap resource, int size,int borderColor) {
		 Bitmap dest = Bitmap.createBitmap(resource.getWidth()+(size*2),resource.getHeight()+(size*2), resource.getConfig());
		 Canvas canvas = new Canvas(dest);
		 // The fill comes first so that, once the image is drawn over it, only the margin keeps
		 // the colour.
		 canvas.drawColor(borderColor);
		 canvas.drawBitmap(resource, size, size, null);
		 return dest;
		}

    /**
     * Swaps the live filter only when none is set yet or the new one has a different class.
     * Picking the same filter type again, or passing null while a filter is active, does nothing,
     * so the current intensity survives. On a swap, the seek bar is shown only if the new filter
     * can be adjusted. It is then reset to 50 and that value is pushed to the filter before the
     * view redraws.
     */
    void applyFilter(GPUImageFilter filter) {
        if (this.currentFilter == null
                || (filter != null && !this.currentFilter.getClass().equals(filter.getClass()))) {
            this.currentFilter = filter;
            filterView.setFilter(this.currentFilter);
            // The adjuster must wrap the new filter before the seek bar value is applied through
            // it.
            this.filterAdjuster = new FilterAdjuster(this.currentFilter);
            this.intensitySeekBar.setVisibility(this.filterAdjuster.canAdjust() ? View.VISIBLE : View.GONE);
            this.intensitySeekBar.setProgress(50);
            // Applies the slider's 50 at once, so the first render already reflects the slider
            // position.
            this.filterAdjuster.adjust(this.intensitySeekBar.getProgress());
            filterView.requestRender();
        }
    }

    /**
     * Screen size in pixels from the display metrics; onCreate passes it as the bounds for loading
     * the source image.
     */
    private Point getScreenSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * The NewApi lint warning is suppressed because each setBackground call below runs only when
     * the SDK check finds API 16 or higher.
     */
    @SuppressLint("NewApi")
	public void loadFilterPreviews() {
        // This local shadows the field. Every preview is rendered from this one 100x100 thumbnail,
        // which ThumbnailUtils crops from the centre of the source.
        Bitmap sourceBitmap = ThumbnailUtils.extractThumbnail(this.sourceBitmap, 100, 100);
        // Created once per call; each preview only changes its filter with setFilter.
        gpuFilter = new GPUImage(getApplicationContext());
        gpuFilter.setFilter(FilterFactory.createFilterForType(this, FilterType.SEPIA));
        // Each filter is rendered from the same thumbnail, never from a previous preview's result.
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        // After the 3-pixel border is added, the preview is 106x106.
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);
        // setBackground exists only from API 16, so older devices take setBackgroundDrawable for
        // the same effect.
        if (Build.VERSION.SDK_INT < 16)
            sepiaPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	sepiaPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        // The remaining previews repeat the same steps: set the filter, render the thumbnail, add
        // the white border, then make it the matching button's background.
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.HUE));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            huePreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	huePreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.PIXELATION));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            pixelationPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	pixelationPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.GRAYSCALE));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        

        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            grayscalePreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	grayscalePreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        // This GAMMA preview goes to gammaPreview, which onCreate wires to GammaClickListener, so
        // the preview and the click agree.
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.GAMMA));
        
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            gammaPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	gammaPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.POSTERIZE));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            posterizeButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	posterizeButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.EMBOSS));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            embossButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	embossButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.HIGHLIGHT_SHADOW));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            highlightShadowButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	highlightShadowButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.RGB));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            rgbButton.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	rgbButton.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.MONOCHROME));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            monochromePreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	monochromePreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.WHITE_BALANCE));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            whiteBalancePreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	whiteBalancePreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.VIGNETTE));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            vignettePreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	vignettePreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.TONE_CURVE));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            toneCurvePreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	toneCurvePreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.LOOKUP_AMATORKA));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            lookupAmatorkaPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	lookupAmatorkaPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.GAUSSIAN_BLUR));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            gaussianBlurPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	gaussianBlurPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.DILATION));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            dilationPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	dilationPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.KUWAHARA));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            kuwaharaPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	kuwaharaPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.RGB_DILATION));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            rgbDilationPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	rgbDilationPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.TOON));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            toonPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	toonPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.BULGE_DISTORTION));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            bulgeDistortionPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	bulgeDistortionPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.EXPOSURE));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            exposurePreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	exposurePreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.SWIRL));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            swirlPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	swirlPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.FALSE_COLOR));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            falseColorPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	falseColorPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.COLOR_BALANCE));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            colorBalancePreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	colorBalancePreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
        // This is the last preview; its bitmap is what filteredBitmap still holds after the method
        // returns.
        gpuFilter.setFilter(FilterFactory.createFilterForType(Frame_Editor.this, FilterType.LEVELS_FILTER_MIN));
        filteredBitmap = gpuFilter.getBitmapWithFilterApplied(sourceBitmap);
        filteredBitmap = addBorder(filteredBitmap,3,Color.WHITE);

        if (Build.VERSION.SDK_INT < 16)
            levelsMinPreview.setBackgroundDrawable(new BitmapDrawable(getResources(), filteredBitmap));
        else
        	levelsMinPreview.setBackground(new BitmapDrawable(getResources(), filteredBitmap));
    }

    /**
     * Puts the path under the "savepath" extra, sets it as this activity's result with RESULT_OK,
     * then finishes, which closes the editor.
     */
    @Override
	public void setResultPath(String path) {
	    Intent resultIntent = new Intent();
        resultIntent.putExtra("savepath", path);
        setResult(RESULT_OK, resultIntent);
        finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.frame_editor);
		selectPictureLayout=findViewById(R.id.linselectpicture1);
		// Hidden here, then shown with the border animation once the other views are bound.
		selectPictureLayout.setVisibility(View.INVISIBLE);

		filterView=findViewById(R.id.filterclassview);

		submitImage=findViewById(R.id.btn_submit);
		intensitySeekBar=findViewById(R.id.seekbar1);
        // Starts at the midpoint, the same value applyFilter resets it to.
        intensitySeekBar.setProgress(50);
		editTitle=findViewById(R.id.editpictures);
        compareImage = findViewById(R.id.btn_comapre);
        applyFilterImage = findViewById(R.id.img_apply_filter);
		sepiaPreview = findViewById(R.id.btn_editor_1);
        huePreview = findViewById(R.id.btn_editor_2);
        pixelationPreview = findViewById(R.id.btn_editor_3);
        grayscalePreview = findViewById(R.id.btn_editor_4);
        gammaPreview = findViewById(R.id.btn_editor_5);
        posterizeButton = findViewById(R.id.btn_editor_6);
        embossButton = findViewById(R.id.btn_editor_7);
        highlightShadowButton = findViewById(R.id.btn_editor_8);
        rgbButton = findViewById(R.id.btn_editor_9);
        monochromePreview = findViewById(R.id.btn_editor_10);
        whiteBalancePreview = findViewById(R.id.btn_editor_11);
        vignettePreview = findViewById(R.id.btn_editor_12);
        toneCurvePreview = findViewById(R.id.btn_editor_13);
        lookupAmatorkaPreview = findViewById(R.id.btn_editor_14);
        gaussianBlurPreview = findViewById(R.id.btn_editor_15);
        dilationPreview = findViewById(R.id.btn_editor_16);
        kuwaharaPreview = findViewById(R.id.btn_editor_17);
        rgbDilationPreview = findViewById(R.id.btn_editor_18);
        toonPreview = findViewById(R.id.btn_editor_19);
        bulgeDistortionPreview = findViewById(R.id.btn_editor_20);
        exposurePreview = findViewById(R.id.btn_editor_21);
        swirlPreview = findViewById(R.id.btn_editor_22);
        falseColorPreview = findViewById(R.id.btn_editor_23);
        colorBalancePreview = findViewById(R.id.btn_editor_24);
        levelsMinPreview = findViewById(R.id.btn_editor_25);

		// The animation is loaded from a drawable resource ID and played on the select-picture
		// layout.
		borderAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.drawable.white_border_8);
		selectPictureLayout.setVisibility(View.VISIBLE);
		selectPictureLayout.startAnimation(borderAnimation);
        this.screenSize = this.getScreenSize();
		// Path of the image to edit, supplied by the starting activity as the "inputpath" extra.
		String inputPath=getIntent().getStringExtra("inputpath");
        // Must complete before the ratio, setImage and loadFilterPreviews steps, because all three
        // read sourceBitmap.
        this.sourceBitmap = BitmapLoader.loadBitmap(this, this.screenSize.x,this.screenSize.y, true, null, inputPath);
        // The float cast avoids integer division: an 800x480 image gives about 1.667 rather than
        // 1. GPUImageView sizes itself to this aspect ratio.
        float ratio = this.sourceBitmap.getWidth()/(float) this.sourceBitmap.getHeight();
        filterView.setRatio(ratio);
		filterView.setImage(this.sourceBitmap);
		// Loaded with the unfiltered image but left invisible at this point.
		applyFilterImage.setImageBitmap(sourceBitmap);
		applyFilterImage.setVisibility(View.INVISIBLE);
		// Needs both the bound buttons and sourceBitmap, so it must run after the two steps above.
		this.loadFilterPreviews();
		// Each filter button gets its own listener object holding this activity, in the same order
		// as the previews.
		sepiaPreview.setOnClickListener(new SepiaClickListener(this));
		huePreview.setOnClickListener(new HueClickListener(this));
		pixelationPreview.setOnClickListener(new PixelationClickListener(this));
		grayscalePreview.setOnClickListener(new GrayscaleClickListener(this));
		gammaPreview.setOnClickListener(new GammaClickListener(this));
		posterizeButton.setOnClickListener(new PosterizeClickListener(this));
		embossButton.setOnClickListener(new EmbossClickListener(this));
		highlightShadowButton.setOnClickListener(new HighlightShadowClickListener(this));
		rgbButton.setOnClickListener(new RgbClickListener(this));
		monochromePreview.setOnClickListener(new MonochromeClickListener(this));
		whiteBalancePreview.setOnClickListener(new WhiteBalanceClickListener(this));
		vignettePreview.setOnClickListener(new VignetteClickListener(this));
		toneCurvePreview.setOnClickListener(new ToneCurveClickListener(this));
		lookupAmatorkaPreview.setOnClickListener(new LookupAmatorkaClickListener(this));
		gaussianBlurPreview.setOnClickListener(new GaussianBlurClickListener(this));
		dilationPreview.setOnClickListener(new DilationClickListener(this));
		kuwaharaPreview.setOnClickListener(new KuwaharaClickListener(this));
		rgbDilationPreview.setOnClickListener(new RgbDilationClickListener(this));
		toonPreview.setOnClickListener(new ToonClickListener(this));
		bulgeDistortionPreview.setOnClickListener(new BulgeDistortionClickListener(this));
		exposurePreview.setOnClickListener(new ExposureClickListener(this));
		swirlPreview.setOnClickListener(new SwirlClickListener(this));
		falseColorPreview.setOnClickListener(new FalseColorClickListener(this));
		colorBalancePreview.setOnClickListener(new ColorBalanceClickListener(this));
		levelsMinPreview.setOnClickListener(new LevelsMinClickListener(this));
        // The seek bar, submit and compare listeners likewise receive this activity.
        intensitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		submitImage.setOnClickListener(new SubmitClickListener(this));
        compareImage.setOnTouchListener(new CompareTouchListener(this));
    }

	@Override
	protected void onResume() {
		super.onResume();
    }

}
