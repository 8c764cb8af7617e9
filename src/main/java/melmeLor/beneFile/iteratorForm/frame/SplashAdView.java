/*
 * Builds and runs a loading overlay on an Android Activity. show() reads a series of settings
 * through setterLo and lays out a background, logo, title with subtitle, footer image, progress
 * bar and percentage text in one RelativeLayout. It then attaches that layout to the container
 * returned by SplashOverlay.getRootLayout(). Each positioned element gets its size and margins
 * from parseSlot, which scales JSON values from a design resolution to the screen and stores them
 * in slotConfigs; slot images arrive through loadImage and are handed to callback objects that
 * receive this instance. Progress moves through advanceProgress and animateProgress while
 * updateTask is posted on the handler, and completeProgress sets it to 100 and either animates the
 * bar to full width or calls finish(), which tears everything down through stopAll(). Any other
 * display mode shows only a centered placeholder animated from image files in assetDir.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import codec.StringDecoder;

import org.json.JSONObject;

import melmeLor.beneFile.iteratorForm.foIconFrac.ConfigValues;
import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.initializeSourcePair.OrientationState;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.beneFile.iteratorForm.cache.CacheFacade;
import melmeLor.commandSupportBuild.logging.TextUtil;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;
import melmeLor.commandSupportBuild.image.loader.bitmap.BitmapDecoder;
import melmeLor.commandSupportBuild.image.loader.ImageLoader;

/**
 * Holds every view, animator and progress value for one overlay. show() must run first, because it
 * creates the handler, the layouts and the slot entries that the progress and teardown methods
 * read.
 */
public class SplashAdView {


    private static final String logTag =
            StringDecoder.decodeWithSeedLast(new byte[]{},
                    new byte[]{}, (byte) -53);
    /**
     * Static, so one value is shared by every instance and survives stopAll(); nothing in this
     * class resets it to false. While it is false, show() skips loading the background, logo,
     * footer and progress-bar images, and the full-screen frame overlay is built only in that
     * state.
     */
    private static boolean needsRefresh = false;
    /**
     * show() compares this with displayMode to choose between the full slot layout and the
     * centered placeholder.
     */
    private static String landscapeModeTag =
            StringDecoder.decodeWithSeedLast(new byte[]{},
                    new byte[]{}, (byte) -53);
    /**
     * Its length fixes the size of slotConfigs; show() reads entries 0 to 4 for the logo, title,
     * footer, progress bar and percentage text.
     */
    private static final String[] slots = {};
    TextView subtitleView;
    /**
     * Set by updateScreenSize() before any slot is parsed, with width and height swapped if needed
     * to match the preferred orientation; parseSlot divides these by the design size.
     */
    private int screenHeight;
    /**
     * Built in show() only while null, so one animator serves repeated show() calls; stopAll()
     * cancels it and clears the reference so the next show() builds a fresh one.
     */
    private ValueAnimator typingAnimator;
    /**
     * Filled from the asset frames once per instance; stopAll() only stops it, so a later show()
     * restarts the same frames without decoding them again.
     */
    private AnimationDrawable frameAnimation;
    private RelativeLayout rootLayout;
    ImageView animationImage;
    private Animation.AnimationListener animationListener;
    private AlphaAnimation fadeOut;
    private ImageView placeholderView;
    ObjectAnimator progressAnimator;
    /**
     * Wrapper around progressBar that progressAnimator writes animated values into; it is created
     * together with the animator and follows its lifetime.
     */
    private ViewSizer progressTarget;
    TextView percentText;
    private RelativeLayout container;
    ImageView progressBar;
    ImageView logoView;
    JSONObject config;
    Handler handler;
    private boolean running;
    private AlphaAnimation fadeIn;
    ImageView backgroundImage;
    AnimationDrawable imageFrames;
    private int screenWidth;
    String subtitleText;
    private RelativeLayout overlayLayout;
    /**
     * show() sets this to true near its start and finish() is the only place that sets it to
     * false; show() checks it before attaching rootLayout to the container.
     */
    private boolean canShow = true;
    /**
     * Percentage used for the progress bar width and the percent label. advanceProgress keeps its
     * random steps at or below 99, and completeProgress sets it to 100.
     */
    int progress = 0;
    /**
     * The value progress had just before completeProgress forced it to 100; the final bar
     * animation starts from the width this value gives.
     */
    int lastProgress = 0;
    /**
     * Default title, replaced in show() by the title setting whenever that setting is not null.
     */
    private String titleText = StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{});
    /**
     * Milliseconds for one cycle of the typing animator. A settings value replaces it, and a
     * result of 0 is turned back into 400.
     */
    private int animDuration = 400;
    /**
     * Milliseconds per animateProgress run. It is read only when the animator is created, so a
     * later change takes effect after stopAll() clears progressAnimator.
     */
    int progressDuration = 250;
    /**
     * Upper bound, inclusive, of the random increment in advanceProgress; with 5, each call adds 0
     * to 5.
     */
    private int randomStep = 5;
    /**
     * Screen width divided by design width, taken from the latest parseSlot call that read its
     * design JSON; scale(int) applies it to text sizes. It stays 1 until such a call succeeds.
     */
    private double scale = 1;
    /**
     * Scaled size, margins and colour for each slot. A null entry means show() creates no view for
     * that slot. Entries are never cleared, so a slot parsed in an earlier show() on this instance
     * still counts in a later one.
     */
    ConfigValues[] slotConfigs = new ConfigValues[slots.length];
    /**
     * Built with this instance; postUpdate() posts it, and completeProgress and stopAll() remove
     * any pending run from the handler.
     */
    Runnable updateTask = new ProgressUpdater(this);
    private String assetDir;
    Activity activity;
    /**
     * Compared in show() with two mode values: one picks the layout path, the other picks which
     * animation starts at the end.
     */
    private String displayMode;

    /**
     * Only stores the arguments; no view, handler or animation exists until show() runs.
     */
    public SplashAdView(Activity activity, String assetDir, String displayMode) {
        this.assetDir = assetDir;
        this.activity = activity;
        this.displayMode = displayMode;
    }

    /**
     * Swaps width and height when their shape disagrees with the preferred orientation. For
     * example, a reported 1080 by 1920 with landscape preferred gives (1080 >= 1920) == false,
     * which differs from true, so the values become width 1920 and height 1080.
     */
    private void updateScreenSize() {
        screenWidth = OrientationState.getScreenWidth();
        screenHeight = OrientationState.getScreenHeight();
        if ((screenWidth >= screenHeight) != OrientationState.prefersLandscape()) {
            screenWidth = OrientationState.getScreenHeight();
            screenHeight = OrientationState.getScreenWidth();
        }
    }

    /**
     * Multiplies by the width-based ratio from parseSlot; with scale 1.25, scale(30) returns 37.5.
     */
    private float scale(int size) {
        return (float) (scale * (double) size);
    }

    /**
     * canShow is cleared first, so if this runs while show() is still building, show() takes its
     * logging branch instead of adding rootLayout to the container.
     */
    final void finish() {
        canShow = false;
        AppLog.logInfo(logTag,
                StringDecoder.decodeWithSeedLast(new byte[]{},
                        new byte[]{}, (byte) -53));
        stopAll();
    }

    /**
     * Animates progressTarget, and through it progressBar, from start to end over progressDuration
     * milliseconds, with ProgressWidthListener notified on each frame.
     */
    final void animateProgress(int start, int end) {
        try {

            // The animator can be built only once show() has created progressBar; before that, or
            // when slot 3 is absent, this whole method does nothing.
            if (progressAnimator == null && progressBar != null) {

                progressTarget = new ViewSizer();
                progressTarget.setView(progressBar);
                progressAnimator = new ObjectAnimator();
                progressAnimator.setTarget(progressTarget);
                progressAnimator.setPropertyName(
                        StringDecoder.decodeWithSeedLast(new byte[]{},
                                new byte[]{}, (byte) -53));
                progressAnimator.setDuration(progressDuration);


                progressAnimator.addUpdateListener(new ProgressWidthListener(this));
            }
            // Every call replaces the value range and starts again, so repeated calls move the bar
            // from the new start value and do not queue behind a running animation.
            if (progressAnimator != null) {
                progressAnimator.setIntValues(start, end);
                progressAnimator.start();
            }
        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
        }
    }

    /**
     * Does nothing before show() creates the handler or after stopAll() drops it, so no update can
     * run after teardown through this path.
     */
    private void postUpdate() {
        if (handler != null) {
            handler.post(updateTask);
        }
    }

    /**
     * A larger value is taken as it is. Otherwise the bar creeps forward by a random 0 to
     * randomStep and is held at 99, so only completeProgress reaches 100. For example, progress
     * 97, value 50 and a step of 4 give 101, which is lowered to 99.
     */
    final void advanceProgress(int value) {
        if (value > progress) {
            progress = value;
        } else {
            // A new Random is created on each call, so steps do not depend on earlier calls.
            Random random = new Random();
            int step = random.nextInt(randomStep + 1);
            progress += step;
            if (progress >= 100) {
                progress = 99;
            }
        }
    }

    /**
     * Creates the two 20 ms linear fades once and reapplies their settings on every call.
     * fillAfter keeps the final alpha after the fade ends, and only fadeOut carries the hide
     * listener.
     */
    private void initAnimations() {
        if (fadeIn == null) {
            fadeIn = new AlphaAnimation(0.0f, 1.0f);
        }
        fadeIn.setFillAfter(true);
        fadeIn.setDuration(20);
        fadeIn.setInterpolator(new LinearInterpolator());
        if (fadeOut == null) {
            fadeOut = new AlphaAnimation(1.0f, 0.0f);
        }
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(20);
        fadeOut.setInterpolator(new LinearInterpolator());
        if (animationListener == null) {
            animationListener = new HideAnimationListener(this);
        }
        fadeOut.setAnimationListener(animationListener);
    }

    // Tries the image cache, then the downloaded bytes, then the bundled assets.
    private void loadImage(String key, int maxWidth, int maxHeight, BitmapCallback callback) {
        // A cache hit skips both fallbacks and goes straight to the callback at the end of the
        // method.
        ImageLoader imageLoader = ImageLoader.getInstance(activity);
        Bitmap cachedBitmap = imageLoader.loadBitmap(key);
        if (cachedBitmap == null) {
            // On a cache miss, bytes stored for the same key are tried next; a successful decode
            // is cached under that key so the next call with it hits the cache.
            byte[] data = SplashOverlay.incrementBrac(key);
            if (data != null) {
                Bitmap decodedBitmap =
                        BitmapDecoder.decodeByteArraySampled(data, 0, data.length, 0, 0);
                if (decodedBitmap != null) {
                    ImageLoader.getInstance(activity).cacheBitmap(key, decodedBitmap);
                    callback.onBitmapLoaded(decodedBitmap);
                    AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53,
                            new byte[]{}) + decodedBitmap.toString());

                    return;
                }
            }
            // Reached when no bytes exist for the key or they did not decode.
            AssetManager assets = activity.getAssets();
            try {
                // The asset path is the key with its first match of a pattern removed;
                // replaceFirst treats that pattern as a regular expression.
                InputStream stream = assets.open(key.replaceFirst(
                        StringDecoder.decodeWithSeedFirst((byte) -53,
                                new byte[]{},
                                new byte[]{}), ""));
                if (stream == null) {
                    AppLog.logInfo(logTag, key + StringDecoder.decodeWithSeedLast(new byte[]{},
                            new byte[]{}, (byte) -53));

                    return;
                }
                // BitmapFactory.decodeStream returns null for data it cannot decode, and that null
                // is still passed to the callback, so every callback here must accept a null
                // bitmap.
                Bitmap decodeStream = BitmapFactory.decodeStream(stream);
                if (decodeStream == null) {
                    AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{},
                            (byte) -53, new byte[]{}) + key);
                }
                callback.onBitmapLoaded(decodeStream);
                return;
            } catch (IOException e) {
                AppLog.logDebug(logTag, e.getMessage());
            }
            AppLog.logInfo(logTag,
                    StringDecoder.decodeWithSeedLast(new byte[]{},
                            new byte[]{}, (byte) -53));
            return;
        }
        callback.onBitmapLoaded(cachedBitmap);
    }

    /**
     * Cuts by UTF-8 byte offsets, not by characters: the length is clamped to the bytes left after
     * offset, the bytes are decoded, and every match of a pattern is removed. For "héllo" with
     * offset 0 and length 2, the bytes taken are 'h' and the first byte of 'é', which decodes to
     * "h" followed by the U+FFFD replacement character. A negative offset, or one past the end,
     * throws IndexOutOfBoundsException.
     */
    static String substringUtf8(String text, int offset, int length) {
        Charset utf8 = StandardCharsets.UTF_8;
        byte[] bytes;
        return (new String(bytes = text.getBytes(utf8), offset, Math.min(length, bytes.length - offset), utf8)).replaceAll(
                StringDecoder.decodeWithSeedLast(new byte[]{},
                        new byte[]{}, (byte) -53), "");
    }

    // Parses a slot's size and margins from JSON, scaled from the design size to the screen.
    private void parseSlot(String json, int i) {
        // TextUtils.isEmpty is true for both null and "", so unconfigured slots leave their entry
        // untouched.
        if (!TextUtils.isEmpty(json)) {
            // These fields must already hold the screen size from updateScreenSize(); otherwise
            // the ratios would be computed from zero.
            int height = this.screenHeight;
            int width = this.screenWidth;
            AppLog.logInfo(logTag,
                    StringDecoder.decodeWithSeedFirst((byte) -53,
                            new byte[]{}, new byte[]{}) + height +
                            StringDecoder.decodeWithSeedLast(new byte[]{},
                                    new byte[]{}, (byte) -53) + width);
            try {
                // config is shared and overwritten on every call, so after show() it holds the
                // last slot parsed.
                this.config = new JSONObject(json);
                String designJson = setterLo.compositionEquivalentCont(
                        StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}), activity);
                // The design resolution comes from its own setting; if that is missing or not
                // valid JSON, the exception skips the slot before its entry is created.
                JSONObject design = new JSONObject(designJson);
                double designWidth = design.getDouble(
                        StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -53));
                double designHeight = design.getDouble(
                        StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -53));
                // Horizontal and vertical ratios are kept apart. For example, a 1920 by 1080
                // design on a 2400 by 1080 screen gives scaleX 1.25 and scaleY 1.0.
                double scaleX = (double) width;
                scaleX /= designWidth;
                double scaleY = (double) height;
                scaleY /= designHeight;
                // Only the horizontal ratio is kept for later text scaling.
                this.scale = scaleX;
                AppLog.logInfo(logTag,
                        i + StringDecoder.decodeWithSeedFirst((byte) -53,
                                new byte[]{}, new byte[]{}) +
                                this.config + StringDecoder.decodeWithSeedFirst((byte) -53,
                                new byte[]{}, new byte[]{}) + this.scale);
                // The entry is created before any field is read, so a missing key after this point
                // leaves a non-null entry whose remaining fields keep their defaults, and show()
                // will still build that slot's view.
                this.slotConfigs[i] = new ConfigValues();
                // Widths and left margins use scaleX, and heights and bottom margins use scaleY;
                // the (int) cast truncates, so 199.9 becomes 199. With scaleX 1.25, a width of 200
                // becomes 250.
                this.slotConfigs[i].width =
                        (int) (this.config.getDouble(
                                StringDecoder.decodeWithSeedLast(new byte[]{},
                                        new byte[]{}, (byte) -53))
                                * scaleX);
                this.slotConfigs[i].height = (int) (this.config.getDouble(
                        StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -53))
                        * scaleY);
                this.slotConfigs[i].leftMargin = (int) (this.config.getDouble(
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}))
                        * scaleX);
                this.slotConfigs[i].bottomMargin = (int) (this.config.getDouble(
                        StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}))
                        * scaleY);
                // optString returns an empty string when the key is absent, which show() treats as
                // blank and answers with white.
                this.slotConfigs[i].color = this.config.optString(
                        StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}));
                // A fixed Locale keeps the number formatting in this log line the same on every
                // device.
                AppLog.logInfo(logTag,
                        String.format(Locale.CHINA,
                                StringDecoder.decodeWithSeedFirst((byte) -53,
                                        new byte[]{}, new byte[]{}), this.slotConfigs[i].width, this.slotConfigs[i].height, this.slotConfigs[i].leftMargin, this.slotConfigs[i].bottomMargin));
            } catch (Exception e) {
                AppLog.logDebug(
                        StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}) +
                                i + e.getMessage());
            }

        }
    }

    /**
     * True from the start of show() until stopAll(), even if show() found no usable activity.
     */
    public boolean isRunning() {
        return this.running;
    }

    public void show() {

        // When the feature value is non-empty and matches none of the four known values, the
        // static refresh flag is raised for every instance.
        String featureValue = FeatureConfig.getString(
                StringDecoder.decodeWithSeedFirst((byte) -53,
                        new byte[]{}, new byte[]{}), "");

        String configRunTypeValue = setterLo.compositionEquivalentCont(
                StringDecoder.decodeWithSeedFirst((byte) -53,
                        new byte[]{}, new byte[]{}));

        if (!TextUtils.isEmpty(featureValue)
                && !StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53,
                                new byte[]{}).equalsIgnoreCase(featureValue)
                && !StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}).equalsIgnoreCase(featureValue)
                && !StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}).equalsIgnoreCase(featureValue)
                && !StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -53).equalsIgnoreCase(featureValue)) {
            needsRefresh = true;
        }
        // A run-type setting that differs from the expected value also raises the refresh flag,
        // which makes show() load images.
        if (!StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}).equalsIgnoreCase(configRunTypeValue)) {
            needsRefresh = true;
        }
        // Marked running before any checks, so isRunning() is true even when the activity turns
        // out to be null or finishing.
        this.running = true;
        CacheFacade.put(
                StringDecoder.decodeWithSeedLast(new byte[]{},
                        new byte[]{}, (byte) -53), StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}));

        // Must come before any parseSlot call, because slot scaling divides by these screen sizes.
        this.updateScreenSize();
        // Resets a false value left by an earlier finish(), so this instance can be shown again.
        this.canShow = true;

        this.initAnimations();
        // The second test repeats the null check; in effect views are built only for a non-null
        // activity that is not finishing.
        if (this.activity != null && (this.activity == null || !this.activity.isFinishing())) {
            // rootLayout is kept across calls and emptied, so a repeated show() rebuilds its
            // children in the same layout object.
            if (this.rootLayout == null) {
                this.rootLayout = new RelativeLayout(this.activity);

            }
            this.rootLayout.removeAllViews();
            // The no-argument Handler binds to the calling thread's Looper and throws if that
            // thread has none, so show() has to be called on a Looper thread such as the main
            // thread.
            if (this.handler == null) {
                this.handler = new Handler();
            }
            // Full layout path. The other path only shows a centered placeholder.
            if (landscapeModeTag.equals(this.displayMode)) {
                // All slot building shares this one try, so the first exception skips every
                // remaining slot, but show() still goes on to attach rootLayout and start its
                // animations.
                try {
                    // -1 is MATCH_PARENT, and -2 further down is WRAP_CONTENT.
                    RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(-1, -1);
                    this.rootLayout.setLayoutParams(rootParams);
                    this.rootLayout.setBackgroundColor(Color.WHITE);
                    RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(-1, -1);
                    this.backgroundImage = new ImageView(this.activity);
                    this.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    String backgroundUrl = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}), this.activity);
                    // With no background image configured, a colour setting is used, and a default
                    // colour when that setting is null.
                    if (TextUtils.isEmpty(backgroundUrl)) {
                        String backgroundColor = setterLo.compositionEquivalentCont(
                                StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}),
                                this.activity);
                        if (backgroundColor == null) {
                            backgroundColor = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53,
                                    new byte[]{});
                        }
                        // Color.parseColor throws IllegalArgumentException for text it cannot
                        // read, which jumps to the catch at the end of this block.
                        this.backgroundImage.setBackgroundColor(Color.parseColor(backgroundColor));
                    } else {
                        AppLog.logInfo(logTag,
                                StringDecoder.decodeWithSeedFirst((byte) -53,
                                        new byte[]{}, new byte[]{}) + backgroundUrl);
                        // The image is fetched only when the refresh flag is set; otherwise the
                        // background view is added with nothing loaded.
                        if (needsRefresh) {
                            this.loadImage(backgroundUrl, this.screenWidth, this.screenHeight, new DrawableCallback(this));
                        }
                    }

                    this.rootLayout.addView(this.backgroundImage, backgroundParams);
                    String logoUrl = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}), this.activity);
                    // Slot 0 is parsed only when a logo URL exists, but a slot 0 entry left by an
                    // earlier show() still passes the check below.
                    if (!TextUtils.isEmpty(logoUrl)) {
                        this.parseSlot(setterLo.compositionEquivalentCont(
                                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53,
                                                new byte[]{}),
                                        this.activity),
                                0);
                    }
                    if (this.slotConfigs[0] != null) {
                        this.logoView = new ImageView(this.activity);
                        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(-2, -2);

                        logoParams.width = this.slotConfigs[0].width;
                        logoParams.height = this.slotConfigs[0].height;
                        // Every slot view is anchored to the bottom edge and placed by its left
                        // and bottom margins.
                        logoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        logoParams.setMargins(this.slotConfigs[0].leftMargin, 0, 0, this.slotConfigs[0].bottomMargin);

                        if (needsRefresh) {
                            this.loadImage(logoUrl, logoParams.width, logoParams.height, new BitmapImageCallback(this));
                        }
                        this.rootLayout.addView(this.logoView, logoParams);
                    }
                    this.titleText = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -53), this.activity);
                    this.subtitleText = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}),
                            this.activity);
                    String titleSlotJson = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeedLast(new byte[]{},
                                    new byte[]{}, (byte) -53),
                            this.activity);
                    String durationValue = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -53),
                            this.activity);
                    String textSizeValue =
                            setterLo.compositionEquivalentCont(
                                    StringDecoder.decodeWithSeedLast(
                                            new byte[]{},
                                            new byte[]{},
                                            (byte) -53), this.activity);

                    // Integer.parseInt throws NumberFormatException on non-numeric text, which
                    // ends slot building at the outer catch.
                    if (!TextUtil.isBlank(durationValue)) {
                        this.animDuration = Integer.parseInt(durationValue);
                    }
                    // Zero falls back to 400; a negative value would make
                    // ValueAnimator.setDuration throw IllegalArgumentException below.
                    if (this.animDuration == 0) {
                        this.animDuration = 400;
                    }

                    // Only null is tested here; an empty string is then ignored inside parseSlot.
                    if (titleSlotJson != null) {
                        this.parseSlot(titleSlotJson, 1);
                    }
                    if (this.titleText == null) {
                        this.titleText = StringDecoder.decodeWithSeedFirst((byte) -53,
                                new byte[]{}, new byte[]{});
                    }
                    if (this.slotConfigs[1] != null) {
                        int textSize;
                        // Without a size setting, the text is half the already scaled slot height
                        // and is then scaled again by scale(). For example, height 60 gives 30,
                        // which becomes 37.5 px with scale 1.25.
                        if (TextUtil.isBlank(textSizeValue)) {
                            textSize = this.slotConfigs[1].height / 2;
                        } else {
                            textSize = Integer.parseInt(textSizeValue);
                        }
                        TextView titleView = new TextView(this.activity);
                        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titleView.getPaint().setFakeBoldText(true);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scale(textSize));
                        titleView.setText(this.titleText);

                        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
                        titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        titleParams.setMargins(0, 0, 0, this.slotConfigs[1].bottomMargin);
                        this.subtitleView = new TextView(this.activity);
                        this.subtitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        this.subtitleView.getPaint().setFakeBoldText(true);
                        this.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scale(textSize));
                        this.subtitleView.setText(this.subtitleText);
                        // White is kept when the slot has no colour or when parsing it fails.
                        int textColor = Color.WHITE;

                        if (!TextUtil.isBlank(this.slotConfigs[1].color)) {
                            try {
                                textColor = Color.parseColor(this.slotConfigs[1].color);
                            } catch (Exception e) {
                                AppLog.logDebug(logTag, e.getMessage());
                            }
                        }
                        this.subtitleView.setTextColor(textColor);
                        titleView.setTextColor(textColor);

                        RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(-2, -2);
                        subtitleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        subtitleParams.addRule(RelativeLayout.RIGHT_OF, titleView.getId());
                        subtitleParams.addRule(RelativeLayout.ALIGN_BOTTOM, titleView.getId());

                        // Counts from 0 to the subtitle length plus one over one cycle and repeats
                        // forever; for a three-character subtitle the values run from 0 to 4. It
                        // is only built here and is started at the end of show().
                        if (this.typingAnimator == null && !TextUtils.isEmpty(this.subtitleText)) {
                            this.typingAnimator = ValueAnimator.ofInt(0, this.subtitleText.length() + 1).setDuration(this.animDuration);
                            this.typingAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            this.typingAnimator.addUpdateListener(new AnimatedTextListener(this));
                        }

                        this.rootLayout.addView(titleView, titleParams);
                        this.rootLayout.addView(this.subtitleView, subtitleParams);
                    }

                    String footerUrl = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}),
                            this.activity);
                    String footerSlotJson = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}),
                            this.activity);
                    String initialProgress = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -53),
                            this.activity);

                    // The footer slot is parsed only for non-blank JSON, so whitespace-only text
                    // is skipped.
                    if (!TextUtil.isBlank(footerSlotJson)) {
                        this.parseSlot(footerSlotJson, 2);
                    }
                    // Without an initial-progress setting, a default string is parsed instead.
                    String progressValue = TextUtil.isBlank(initialProgress) ? StringDecoder.decodeWithSeedFirst((byte) -53,
                            new byte[]{}, new byte[]{}) : initialProgress;
                    // A value that does not parse leaves progress as it was, so the bar starts
                    // from the earlier value.
                    try {
                        this.progress = Integer.parseInt(progressValue);
                    } catch (Exception e) {
                        AppLog.logDebug(logTag, e.getMessage());
                    }
                    String progressBarUrl = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}),
                            this.activity);

                    // Any non-null URL, even an empty one, causes slot 3 to be parsed.
                    if (progressBarUrl != null) {
                        this.parseSlot(setterLo.compositionEquivalentCont(
                                        StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -53),
                                        this.activity),
                                3);
                    }
                    if (this.slotConfigs[2] != null) {
                        ImageView footerImage = new ImageView(this.activity);
                        footerImage.setScaleType(ImageView.ScaleType.FIT_XY);

                        RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(-1, -2);
                        footerParams.width = slotConfigs[2].width;
                        footerParams.height = slotConfigs[2].height;
                        footerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        footerParams.setMargins(this.slotConfigs[2].leftMargin, 0, 0, this.slotConfigs[2].bottomMargin);

                        if (needsRefresh) {
                            // BackgroundImageCallback is given the footer view directly, because
                            // no field holds it.
                            this.loadImage(footerUrl, footerParams.width, footerParams.height, new BackgroundImageCallback(this, footerImage));
                        }

                        this.rootLayout.addView(footerImage, footerParams);
                    }

                    if (this.slotConfigs[3] != null) {
                        this.progressBar = new ImageView(this.activity);
                        this.progressBar.setScaleType(ImageView.ScaleType.FIT_XY);
                        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, -2);
                        // The bar starts at the current percentage of the slot width; width 800 at
                        // progress 30 gives 240.
                        progressParams.width = (int) ((double) this.slotConfigs[3].width / 100.0d * ((double) this.progress));

                        progressParams.height = this.slotConfigs[3].height;
                        progressParams.setMargins(this.slotConfigs[3].leftMargin, 0, 0, this.slotConfigs[3].bottomMargin);

                        progressParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        // The bar image is loaded for the starting width; completeProgress later
                        // widens the same view.
                        if (needsRefresh) {
                            this.loadImage(progressBarUrl, progressParams.width, progressParams.height, new SplashImageSetter(this));
                        }
                        this.rootLayout.addView(this.progressBar, progressParams);
                    }
                    String percentSlotJson = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}),
                            this.activity);
                    String percentSizeValue = setterLo.compositionEquivalentCont(
                            StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -53),
                            this.activity);
                    if (percentSlotJson != null) {
                        // Slot 4's height doubles as its default text size, and its layout height
                        // is left to wrap the text.
                        this.parseSlot(percentSlotJson, 4);
                    }
                    if (this.slotConfigs[4] != null) {
                        RelativeLayout.LayoutParams percentParams = new RelativeLayout.LayoutParams(-2, -2);
                        percentParams.width = this.slotConfigs[4].width;
                        percentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        percentParams.setMargins(this.slotConfigs[4].leftMargin, 0, 0, this.slotConfigs[4].bottomMargin);
                        this.percentText = new TextView(this.activity);
                        this.percentText.setText(this.progress + StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}));
                        // A size setting, when present, replaces the slot height and is then
                        // scaled by scale().
                        this.percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.scale(
                                TextUtil.isBlank(percentSizeValue) ? this.slotConfigs[4].height : Integer.parseInt(percentSizeValue)));
                        this.percentText.setGravity(Gravity.CENTER);
                        int percentColor = Color.WHITE;


                        if (!TextUtil.isBlank(this.slotConfigs[4].color)) {
                            try {
                                percentColor = Color.parseColor(this.slotConfigs[4].color);
                            } catch (Exception e) {
                                AppLog.logDebug(logTag, e.getMessage());
                            }
                        }
                        this.percentText.setTextColor(percentColor);

                        this.rootLayout.addView(this.percentText, percentParams);
                    }
                } catch (Exception e) {
                    AppLog.logDebug(logTag, e.getMessage());
                }
            } else {
                // Placeholder path: one ImageView is reused across calls and centered in
                // rootLayout.
                if (this.placeholderView == null) {
                    AppLog.logDebug(logTag,
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53,
                                    new byte[]{}));
                    this.placeholderView = new ImageView(this.activity);
                }
                // Size in dp depends on the display mode.
                float sizeDp =
                        StringDecoder.decodeWithSeedLast(new byte[]{},
                                new byte[]{}, (byte) -53).equals(this.displayMode) ? 80.0f : 160.0f;
                // Converted to pixels with +0.5 for rounding; at density 3.0, 80 dp gives 240 px
                // and 160 dp gives 480 px.
                int size = (int) (this.activity.getResources().getDisplayMetrics().density * sizeDp + 0.5f);
                RelativeLayout.LayoutParams placeholderParams = new RelativeLayout.LayoutParams(size, size);
                placeholderParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                this.placeholderView.setLayoutParams(placeholderParams);
                this.rootLayout.addView(this.placeholderView);
            }
            // If there is no container, rootLayout is never attached, yet the fade and the mode
            // animation below still start.
            this.container = SplashOverlay.getRootLayout();
            if (this.container != null) {
                // canShow was set to true earlier in this call, so this check fails only if
                // finish() ran in between.
                if (this.canShow) {
                    AppLog.logInfo(logTag,
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}));
                    this.container.addView(this.rootLayout);

                    // The frame overlay is built only for the expected run type while the refresh
                    // flag is still false; setting the flag here means later calls will not build
                    // it again.
                    if (StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}).equalsIgnoreCase(configRunTypeValue)) {
                        if (!needsRefresh) {
                            needsRefresh = true;
                            // rootLayout stays in the container but hidden while the frame overlay
                            // plays above it.
                            this.rootLayout.setVisibility(View.INVISIBLE);


                            if (this.container != null) {
                                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-1, -1);
                                RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, -1);

                                this.animationImage = new ImageView(this.activity);

                                this.imageFrames = new AnimationDrawable();
                                // A missing, empty or non-numeric value leaves each frame with a
                                // duration of 0.
                                String frameDurationValue = setterLo.compositionEquivalentCont(
                                        StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -53));
                                int frameDuration = 0;
                                if (frameDurationValue != null) {
                                    try {
                                        if (!"".equals(frameDurationValue)) {
                                            frameDuration = Integer.parseInt(frameDurationValue);
                                        }
                                    } catch (Exception e) {
                                        AppLog.logDebug(logTag, e.getMessage());
                                    }
                                }

                                List<Integer> frameIds = new ArrayList<>();
                                String frameNames = setterLo.compositionEquivalentCont(
                                        StringDecoder.decodeWithSeedFirst((byte) -53, new byte[]{}, new byte[]{}));
                                AppLog.logInfo(logTag,
                                        StringDecoder.decodeWithSeedFirst((byte) -53,
                                                new byte[]{}, new byte[]{}) + frameNames);
                                // A null or empty list gives an AnimationDrawable with no frames.
                                if (frameNames != null && !"".equals(frameNames)) {
                                    String[] names = frameNames.split(
                                            StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -53));
                                    for (String name : names) {
                                        // getIdentifier returns 0 when no drawable has that name.
                                        frameIds.add(this.activity.getResources().getIdentifier(name,
                                                StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}),
                                                this.activity.getPackageName()));
                                    }
                                }

                                for (int i = 0; i < frameIds.size(); ++i) {
                                    Drawable frame = this.activity.getResources().getDrawable(frameIds.get(i), null);
                                    // The view has not been laid out yet, so its width and height
                                    // are 0 here; a global layout listener is added to it below.
                                    frame.setBounds(0, 0, this.animationImage.getWidth(), this.animationImage.getHeight());
                                    this.imageFrames.addFrame(frame, frameDuration);
                                }
                                AppLog.logInfo(logTag,
                                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}) + frameIds.size());
                                this.animationImage.setImageDrawable(this.imageFrames);
                                this.animationImage.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
                                this.overlayLayout = new RelativeLayout(this.activity);
                                this.overlayLayout.setBackgroundColor(Color.BLACK);
                                this.animationImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                this.overlayLayout.addView(this.animationImage, imageParams);
                                // Added to the container after rootLayout, so it draws on top of
                                // the hidden layout.
                                this.container.addView(this.overlayLayout, overlayParams);
                            }
                        }
                    }

                } else {
                    // Reaching here means finish() ran during this call, and the refresh flag is
                    // raised for later calls.
                    needsRefresh = true;
                    AppLog.logInfo(logTag,
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}));
                }
            }
            // The fade starts whether or not rootLayout was attached to a container.
            this.rootLayout.startAnimation(this.fadeIn);
            if (StringDecoder.decodeWithSeedLast(new byte[]{},
                    new byte[]{}, (byte) -53).equals(this.displayMode)) {
                // This mode starts the subtitle typing animation and the first progress update; a
                // null typing animator just skips to the update.
                try {
                    if (this.typingAnimator != null) {
                        this.typingAnimator.start();
                    }
                    this.postUpdate();
                } catch (Exception e) {
                    AppLog.logInfo(logTag,
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}) + e.getMessage());
                }
            } else {
                try {
                    // Frames are decoded only the first time; later calls restart the same
                    // AnimationDrawable.
                    if (this.frameAnimation == null) {
                        this.frameAnimation = new AnimationDrawable();
                        // Every file in assetDir becomes one frame shown for 30 ms, so 20 files
                        // make a loop of 600 ms.
                        String[] fileNames = this.activity.getAssets().list(this.assetDir);
                        for (int i = 0; i < fileNames.length; ++i) {
                            String fileName = fileNames[i];
                            Bitmap frameBitmap = BitmapFactory.decodeStream(this.activity.getAssets().open(this.assetDir + File.separator + fileName));
                            BitmapDrawable frameDrawable = new BitmapDrawable(frameBitmap);
                            this.frameAnimation.addFrame(frameDrawable, 30);
                        }

                        // Looping is switched on, so the frames repeat until stopAll() stops them.
                        this.frameAnimation.setOneShot(false);
                        this.placeholderView.setBackgroundDrawable(this.frameAnimation);
                    }
                    AppLog.logInfo(logTag,
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}));
                    this.frameAnimation.start();
                } catch (Exception e) {
                    AppLog.logInfo(logTag,
                            StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}) + e.getMessage());
                }
            }
        }
    }

    /**
     * Null until show() finds a container; afterwards it returns the last one found, even after
     * stopAll() has emptied it.
     */
    public RelativeLayout getContainer() {
        return this.container;
    }

    /**
     * Records the old value and jumps progress to 100, then either animates the bar to full width
     * or fills it at once and finishes.
     */
    public void completeProgress() {
        try {
            this.lastProgress = this.progress;
            this.progress = 100;
            // The animated path needs an existing animator and a starting value other than 100;
            // otherwise the else branch completes immediately.
            if (this.progressAnimator != null && this.lastProgress != 100) {
                if (this.handler != null) {
                    // Pending updateTask runs are removed so that advanceProgress cannot move
                    // progress away from 100.
                    this.handler.removeCallbacks(this.updateTask);
                }
                AppLog.logInfo(logTag,
                        StringDecoder.decodeWithSeed(new byte[]{}, (byte) -53, new byte[]{}) + this.lastProgress +
                                StringDecoder.decodeWithSeedLast(new byte[]{},
                                        new byte[]{}, (byte) -53) + this.progress);
                // Without a progress-bar slot there is nothing to animate, so the overlay is
                // finished right away.
                if (this.slotConfigs[3] == null) {
                    AppLog.logVerbose(logTag,
                            StringDecoder.decodeWithSeedFirst((byte) -53,
                                    new byte[]{}, new byte[]{}));
                    this.finish();
                } else {
                    // Runs from the bar's current width to the full slot width; width 800 and
                    // lastProgress 40 animate from 320 to 800. This path does not call finish()
                    // itself.
                    this.progressAnimator.setIntValues((int) ((double) this.slotConfigs[3].width / 100.0d * ((double) this.lastProgress)), this.slotConfigs[3].width);
                    this.progressAnimator.addUpdateListener(new ProgressAnimationListener(this));
                    this.progressAnimator.start();
                }
            } else {
                if (this.handler != null) {
                    this.handler.removeCallbacks(this.updateTask);
                }
                // The label shows 100 at once, with no animation.
                if (this.percentText != null) {
                    this.percentText.setText(this.progress + StringDecoder.decodeWithSeedFirst((byte) -53,
                            new byte[]{}, new byte[]{}));
                }
                if (this.slotConfigs[3] != null) {
                    // Sets the bar to full slot width directly; requestLayout() is needed for the
                    // changed width to be applied.
                    this.progressBar.getLayoutParams().width = this.slotConfigs[3].width;
                    this.progressBar.requestLayout();
                }
                AppLog.logInfo(logTag,
                        StringDecoder.decodeWithSeedFirst((byte) -53,
                                new byte[]{}, new byte[]{}));
                this.finish();
            }
        } catch (Exception e) {
            AppLog.logDebug(logTag, e.getMessage());
            this.finish();
        }
    }

    /**
     * Cancels and clears the typing and progress animators so they are rebuilt later, only stops
     * the two frame animations so they can be reused, and drops the handler so postUpdate()
     * becomes a no-op until the next show().
     */
    public void stopAll() {
        if (this.rootLayout != null) {
            this.rootLayout.clearAnimation();
        }
        if (this.placeholderView != null) {
            this.placeholderView.clearAnimation();
        }
        if (this.typingAnimator != null) {
            this.typingAnimator.cancel();
            this.typingAnimator = null;
        }
        if (this.frameAnimation != null) {
            this.frameAnimation.stop();
        }
        if (this.imageFrames != null) {
            this.imageFrames.stop();
        }
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }
        if (this.handler != null) {
            this.handler.removeCallbacks(this.updateTask);
            this.handler = null;
        }
        // Removes every child of the shared container, including views that this class did not
        // add, such as anything placed there before show().
        if (this.container != null) {
            this.container.removeAllViews();
        }
        // Reported by isRunning(); show() sets it to true again.
        this.running = false;
    }

    /**
     * stopAll() leaves this reference in place, so the detached layout is still returned after
     * teardown.
     */
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

}
