/*
 * Shows a full-screen PopupWindow over the activity's content view, holding a centred image that
 * either spins from one asset image or plays a looping frame animation built from every file in an
 * asset folder, depending on mode. show() builds the layouts, image view, popup and frame
 * animation lazily and caches them, so later calls reuse them and only restart the animations. The
 * popup is handed, with the content view, to a ShowPopupRunnable that is posted on that view's
 * queue. dismiss() stops the animations and dismisses the popup, but only while it is showing and
 * the activity is not finishing.
 */
package melmeLor.beneFile.iteratorForm.frame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.InputStream;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

public class SplashScreen {

    /**
     * Built once from the asset folder on the first frame-mode show and restarted on later shows.
     */
    private AnimationDrawable frameAnimation;
    /**
     * In spinner mode this names a single asset image; otherwise it names an asset folder whose
     * entries each become one frame.
     */
    private String assetPath;
    /**
     * Both fades are 20 ms and linear; fill-after keeps the final alpha once they end.
     */
    private AlphaAnimation fadeIn, fadeOut;
    private Animation.AnimationListener fadeOutListener;
    private ImageView imageView;
    private RelativeLayout contentLayout;
    private Activity activity;
    PopupWindow popupWindow;
    private RelativeLayout rootLayout;
    /**
     * Compared on every show() against the same decoded string to choose spinner mode or frame
     * mode.
     */
    private String mode;
    /**
     * show() sets this to true and dismiss() sets it to false before any other check, so it
     * reflects the last request even when no popup exists.
     */
    boolean visible = true;

    public SplashScreen(Activity context, String assetPath, String drawType) {
        this.assetPath = assetPath;
        this.activity = context;
        this.mode = drawType;
    }

    /**
     * Creates each animation and the listener only once, but reapplies duration, interpolator and
     * fill settings on every call.
     */
    private void initAnimations() {
        if (fadeIn == null) {
            fadeIn = new AlphaAnimation(0.0f, 1.0f);
        }
        fadeIn.setFillAfter(true);
        // Shared by both fades: a 20 ms fade is close to an instant change in alpha.
        final long duration = 20;
        fadeIn.setDuration(duration);
        fadeIn.setInterpolator(new LinearInterpolator());

        if (fadeOut == null) {
            fadeOut = new AlphaAnimation(1f, 0.0f);
        }
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(duration);
        fadeOut.setInterpolator(new LinearInterpolator());
        if (fadeOutListener == null) {
            fadeOutListener = new AnimationEndListener(this);
        }
        fadeOut.setAnimationListener(fadeOutListener);
    }

    /**
     * Every branch is guarded, so this is harmless before show() or after an earlier dismiss.
     */
    public void dismiss() {
        visible = false;
        AppLog.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64));
        if (popupWindow != null && popupWindow.isShowing()) {
            AppLog.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64));
            // A finishing activity is skipped, and any exception thrown while dismissing is only
            // logged, so callers never see it.
            if (activity != null && !activity.isFinishing()) {
                AppLog.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64),
                        StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -64, new byte[]{}));
                try {
                    // Animations are cleared first so the content fade and the image rotation stop
                    // before the window goes away.
                    clearAnimations();
                    popupWindow.dismiss();
                } catch (Exception e) {
                    AppLog.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64),
                            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -64, new byte[]{}) + e.getMessage());
                }
            }
        }
    }

    public boolean isShowing() {
        return (popupWindow != null && popupWindow.isShowing());
    }

    /**
     * Safe to call repeatedly, because every view, the popup and the frame animation are reused
     * once they are built.
     */
    public void show() {
        visible = true;
        initAnimations();
        // With no activity, or one that is finishing, nothing is built; visible is still set and
        // the animations are still initialised.
        if (activity != null && (activity == null || !activity.isFinishing())) {
            if (rootLayout == null) {
                rootLayout = new RelativeLayout(activity);
            }
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            rootLayout.setLayoutParams(rootParams);

            if (imageView == null) {
                AppLog.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64),
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64));
                imageView = new ImageView(activity);
            }

            // The 0.5 added before the int cast rounds to the nearest pixel: at density 2.0,
            // spinner mode gives 80*2+0.5 = 160.5, which becomes 160 px, and frame mode gives
            // 160*2+0.5 = 320.5, which becomes 320 px.
            float density = activity.getResources().getDisplayMetrics().density;
            final float largePx = 160 * density;
            final float smallPx = 80 * density;
            final float sizePx = (StringDecoder.decodeKeyFirst((byte) -64, new byte[]{}, new byte[]{}).equals(mode) ? smallPx : largePx) + 0.5f;
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) sizePx, (int) sizePx);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            imageView.setLayoutParams(layoutParams);

            // Spinner mode puts the image view in a square 180 dp box, 540 px at density 3.0,
            // whose background is an image decoded from an asset.
            if (StringDecoder.decodeKeyFirst((byte) -64, new byte[]{}, new byte[]{}).equals(mode)) {
                if (contentLayout == null) {
                    try {
                        contentLayout = new RelativeLayout(activity);
                        int imageWidth = (int) (180 * density + 0.5f);
                        layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
                        contentLayout.setLayoutParams(layoutParams);

                        // If opening or decoding fails, the exception is only logged and the box
                        // keeps whatever was set on it so far.
                        InputStream inputStream = activity.getAssets().open(StringDecoder.decodeKeyFirst((byte) -64, new byte[]{}, new byte[]{}));
                        if (inputStream == null) {
                            AppLog.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64),
                                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64));
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                            BitmapDrawable drawable = new BitmapDrawable(bitmap);
                            contentLayout.setBackground(drawable);
                            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
                            rootLayout.addView(contentLayout);
                            contentLayout.addView(imageView);
                        }
                    } catch (Exception ioException) {
                        AppLog.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64), ioException.getMessage());
                    }
                }
            } else {
                // Frame mode lets the content layout fill the root, and the image view is centred
                // inside it.
                if (contentLayout == null) {
                    contentLayout = new RelativeLayout(activity);
                    // shares the root layout's params instance
                    contentLayout.setLayoutParams(rootParams);

                    rootLayout.addView(contentLayout);
                    contentLayout.addView(imageView);
                }
            }

            // Built only once; it wraps the root layout and matches the parent in both dimensions.
            if (popupWindow == null) {
                popupWindow = new PopupWindow(rootLayout, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }

            // The activity's android.R.id.content view is the anchor; if it is missing, no
            // runnable is posted.
            final View vTop = activity.getWindow().findViewById(android.R.id.content);

            if (vTop != null) {
                vTop.post(new ShowPopupRunnable(this, vTop));
            }
            // A popup that is not focusable and not touchable takes no key focus and receives no
            // touch events.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchable(false);
            // The fade-in is started on every show, including reuse of the cached layouts.
            contentLayout.startAnimation(fadeIn);

            // The spinner turns the decoded assetPath image from 0 to 360 degrees around its
            // centre every 900 ms and repeats without end.
            if (StringDecoder.decodeKeyFirst((byte) -64, new byte[]{}, new byte[]{}).equals(mode)) {
                try {
                    InputStream inputStream = activity.getAssets().open(assetPath);
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                    imageView.setImageBitmap(bitmap);
                    Animation circleRotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                    circleRotate.setDuration(900L);
                    circleRotate.setFillAfter(true);
                    circleRotate.setRepeatCount(Animation.INFINITE);
                    circleRotate.setRepeatMode(Animation.INFINITE);
                    circleRotate.setInterpolator(new LinearInterpolator());

                    imageView.startAnimation(circleRotate);
                } catch (Exception e) {
                    AppLog.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64),
                            StringDecoder.decodeKeyFirst((byte) -64, new byte[]{}, new byte[]{}) + e.getMessage());
                }
            } else {
                // Each entry that AssetManager.list returns becomes a 30 ms frame in the order
                // listed, so 20 files give a 600 ms loop; the background is set only when the
                // animation is first built.
                try {
                    if (frameAnimation == null) {
                        frameAnimation = new AnimationDrawable();

                        String[] list = activity.getAssets().list(assetPath);

                        for (int i = 0; i < list.length; i++) {
                            InputStream inputStream = activity.getAssets().open(assetPath + File.separator + list[i]);
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                            BitmapDrawable drawable = new BitmapDrawable(bitmap);
                            frameAnimation.addFrame(drawable, 30);
                        }
                        frameAnimation.setOneShot(false);
                        imageView.setBackgroundDrawable(frameAnimation);
                    }
                    AppLog.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64),
                            StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -64, new byte[]{}));
                    // Reached on every frame-mode show, so a cached animation is restarted without
                    // reloading its frames.
                    frameAnimation.start();
                } catch (Exception e) {
                    AppLog.logDebug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -64),
                            StringDecoder.decodeKeyFirst((byte) -64, new byte[]{}, new byte[]{}) + e.getMessage());
                }
            }
        }
    }

    /**
     * Null checks make this safe to call before show() has created the views.
     */
    public void clearAnimations() {
        if (contentLayout != null) {
            contentLayout.clearAnimation();
        }
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }
}
