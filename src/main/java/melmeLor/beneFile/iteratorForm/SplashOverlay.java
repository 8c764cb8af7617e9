/*
 * Shows a splash overlay on an activity's FrameLayout and gathers unrelated activity helpers
 * behind static methods. showOverlay reads configuration values through
 * setterLo.compositionEquivalentCont and picks one of three presentations: a text panel, a single
 * image, or a spinning or frame-animated image. It builds the views it needs into static fields,
 * and it calls the stored FinishCallback directly when that presentation has nothing to show.
 * Animation listeners, scheduleDisplay and onViewShown later fade out and remove those views,
 * using delays from configuration or from setDurations and scheduleDisplay. setActivity or
 * onCreate must run first, because most methods return early while the stored activity is null.
 */
package melmeLor.beneFile.iteratorForm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import melmeLor.beneFile.iteratorForm.checkPrime.NetworkStatus;
import melmeLor.beneFile.iteratorForm.comPaAr.paEquaLifetime;
import melmeLor.beneFile.iteratorForm.resIds.ResourceIdsA;
import melmeLor.beneFile.iteratorForm.initializeSourcePair.OrientationState;
import melmeLor.beneFile.iteratorForm.monitor.MemoryLogger;
import melmeLor.beneFile.iteratorForm.monitor2.ActivityLifecycle;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.logging.DimenUtil;
import melmeLor.commandSupportBuild.logging.TextUtil;
import codec.StringDecoder;

public class SplashOverlay {
	/**
	 * Tag used by most AppLog calls in this class; some calls pass their own decoded tag instead.
	 */
	private static final String logTag = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8);

	/**
	 * Duration in milliseconds that vibrate hands to VibrateTask for any nonzero argument;
	 * fastDelay is used for zero.
	 */
	private static final int slowDelay = 200;
	/**
	 * Set by scheduleDisplay when no dismissal is scheduled yet. onViewShown subtracts it from the
	 * current time to learn how much of the delay has already passed.
	 */
	private static long startTime;

	private static long lastTickTime;
	/**
	 * Starts empty. initStorage first sets it to the internal files directory, then replaces it
	 * with the per-package directory when that directory exists or can be created.
	 */
	private static String storageDir = "";
	private static boolean skipFlag = false;
	@SuppressLint("NamingConventionWarning")
    public static String separatorPath = "";
	private static boolean enabledFlag = true;
	/**
	 * Set as soon as showSpinner runs with an activity. While true, scheduleDisplay schedules the
	 * dismissal at once instead of waiting for onViewShown.
	 */
	private static boolean loadingFlag = false;
	protected static ImageView backgroundView = null;
	protected static ImageView imageView = null;
	protected static ImageView spinnerView = null;
	protected static TextView messageView = null;
	static LinearLayout textContainer;
	/**
	 * Stored by showOverlay. The three show methods call it directly when they add nothing, so the
	 * caller is not left waiting for an animation that never starts.
	 */
	static FinishCallback finishCallback;
	/**
	 * Panel last passed to showOverlay. refreshOverlay fades or clears views on this panel.
	 */
	static FrameLayout overlayLayout = null;
	/**
	 * When true, scheduleDisplay schedules the dismissal immediately and refreshOverlay fades the
	 * text or image view.
	 */
	static boolean autoDismissFlag;
	static boolean lockedFlag;
	static ArrayList<Long> pendingList;
	/**
	 * Default length, in milliseconds, of the text and image fade animations; it is used whenever
	 * readDurationConfig finds no configured value.
	 */
	private static int shortDurationMs = 3000;
	/**
	 * Length of the fade-out in fadeView. onViewShown overwrites it with the remaining delay, so
	 * the fade ends when the delay would have.
	 */
	private static int fadeMs = 500;
	private static int holdMs = 1500;
	/**
	 * Delay in milliseconds before FinishTask runs. It is set by scheduleDisplay and shortened by
	 * onViewShown.
	 */
	private static int delayMs = 500;
	public static volatile boolean running = false;
	private static boolean visibleFlag = false;
	private static Activity activity = null;
	/**
	 * Set by scheduleDisplay. Only when true does onViewShown start the fade itself.
	 */
	private static boolean useFixedDelay = false;
	static CompletionCallback callback = null;
	private static RunnableExecutor listener = null;
	private static RelativeLayout rootLayout = null;
	public static View currentView = null;
	/**
	 * Either 0 or -1. startVibrationPattern and scheduleTick set it, and scheduleTick reads its
	 * previous value to decide whether to keep the computed delay.
	 */
	static int pendingState = -1;
	static long lastShowTime = 0;
	/**
	 * Period used by scheduleTick. Zero or less turns off alignment to interval boundaries.
	 */
	static long intervalMs = 0;
	static Handler handler = null;
	static Runnable hideRunnable = null;
	static long lastCheck = 0;
	static boolean dismissPending = false;
	protected static ImageView logoView;
	/**
	 * Raised by showOverlay and consumed by the first showOverlayText or showImageOverlay call. A
	 * later call then takes the give-up branch instead of adding the views twice.
	 */
	protected static boolean pendingShow;
	/**
	 * Raised at the start of showSpinner and lowered once the spinner is built.
	 */
	protected static boolean visibleNow;

    public static void setCallback(CompletionCallback cb) {
		callback = cb;
	}

	private static final int fastDelay = 15;

	/**
	 * Fades txtView out and attaches a listener that removes it when the animation ends. A
	 * TextView goes from alpha 0.5 to 0.1 with RemoveViewsOnAnimationEnd; any other view goes from
	 * 0.3 to 0 with AnimationEndRemover. Both fades last fadeMs. A null panel or view does
	 * nothing, and exceptions are only logged.
	 */
	public static void fadeView(FrameLayout pnlOverlay, View txtView) {

		AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
		if (pnlOverlay!=null && txtView!=null) try {
			AppLog.logError(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}), StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));
			Animation fadeOutAnimation;
			if (txtView instanceof TextView) {
				AppLog.logError(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));

				fadeOutAnimation = new AlphaAnimation(0.5f, 0.1f);
				// Fill-after keeps the end alpha, so the view does not jump back to full opacity
				// before the listener removes it.
				fadeOutAnimation.setFillAfter(true);
				fadeOutAnimation.setDuration(fadeMs);
				fadeOutAnimation.setAnimationListener(new RemoveViewsOnAnimationEnd(txtView));
			} else {
				AppLog.logError(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));
				fadeOutAnimation = new AlphaAnimation(0.3f, 0f);
                fadeOutAnimation.setDuration(fadeMs);
				fadeOutAnimation.setFillAfter(true);
				fadeOutAnimation.setAnimationListener(new AnimationEndRemover(txtView));
			}
			txtView.startAnimation(fadeOutAnimation);
			// Asks the panel to redraw so the animation starts drawing without waiting for another
			// layout change.
			pnlOverlay.invalidate();
		} catch (Exception ex) {
			AppLog.logDebug(logTag, ex.getMessage());
		}
	}

	/**
	 * Builds the spinner presentation. The config value tp decides the mode. In frame mode, the
	 * drawable id comes from the first entry of a configured list resolved with getIdentifier, and
	 * the frames come from a second list. In the other mode, the id comes from
	 * ImageHelper.getStatus() and the image turns a full circle every 1000 ms, repeating without
	 * end. When the id is 0, nothing is added and finishCallback fires.
	 */
	public static void showSpinner(FrameLayout pnlOverlay) {
	    if(activity == null)return;
		spinnerView = new ImageView(activity);
		visibleNow = true;
		loadingFlag = true;

		try {
			// Recorded before any view is built, so onPause and onResume can cancel or restart the
			// spinner's animation.
			currentView = spinnerView;

			Resources res = activity.getResources();
			String tp = "", path = "", config = "", iStr = "";
			int id = 0;
			backgroundView = new ImageView(activity);
			tp = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));
			if (StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}).equalsIgnoreCase(tp)) {
				AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
				iStr = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
				AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}) + iStr);
				// The name is resolved against this package. getIdentifier returns 0 for an
				// unknown name, and id 0 leads to the branch that fires finishCallback.
				if (iStr != null && !"".equals(iStr)) {
					String[] arr = iStr.split(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
					if (arr.length > 0) {
						id = res.getIdentifier(arr[0], StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}), activity.getPackageName());
					}
				}
			} else {
				AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
				id = ImageHelper.getStatus();
			}
			AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8) + id
					+ StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}) + visibleNow);
			// Also lowers visibleNow, so the same flag no longer reads true once a spinner has
			// been built.
			if (id != 0 && visibleNow) {
				visibleNow = false;
				AppLog.logError(logTag, StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}) + id);

				Animation rotateAnimation;
				// In frame mode the rotation runs from 0 to 0 degrees, so the view never turns and
				// the motion comes only from the AnimationDrawable built below.
				if (StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}).equalsIgnoreCase(tp)) {
					rotateAnimation = new RotateAnimation(
							0.0f, 0.0f,
							Animation.RELATIVE_TO_SELF, 0.5f,
							Animation.RELATIVE_TO_SELF, 0.5f
					);
				} else {
					rotateAnimation = new RotateAnimation(
							0.0f, 360.0f,
							Animation.RELATIVE_TO_SELF, 0.5f,
							Animation.RELATIVE_TO_SELF, 0.5f
					);
				}

				final Drawable resource = ContextCompat.getDrawable(activity, id);
				if(resource != null)
					spinnerView.setImageDrawable(resource);
				// The background view gets the color resource ResourceIdsA.idValue. It is added
				// only in rotating mode.
				backgroundView.setBackgroundColor(ContextCompat.getColor(activity, ResourceIdsA.idValue));
				rotateAnimation.setInterpolator(new LinearInterpolator());
				rotateAnimation.setDuration(1000);
				rotateAnimation.setRepeatCount(Animation.INFINITE);
				rotateAnimation.setAnimationListener(new AnimationStartListener());
				spinnerView.setAdjustViewBounds(true);
				spinnerView.setAnimation(rotateAnimation);
				// In rotating mode the image is centred at its own size over a colored background.
				// In frame mode it is stretched with FIT_XY and has no background view.
				if (!StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}).equalsIgnoreCase(tp)) {

					pnlOverlay.addView(backgroundView);
					spinnerView.setScaleType(ImageView.ScaleType.CENTER);
				} else {
					spinnerView.setScaleType(ImageView.ScaleType.FIT_XY);
					AnimationDrawable animationDrawable = new AnimationDrawable();
					config = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
					// Time each frame stays on screen. It stays 0 when the config value is empty
					// or is not an integer; the parse error is logged and the frames are still
					// added.
					int duration = 0;
					if (config != null && !"".equals(config)) {
						try {
							duration = Integer.parseInt(config);
						} catch (Exception exInt) {
							AppLog.logDebug(logTag, exInt.getMessage());
						}
					}
					List<Integer> arrId = new ArrayList<Integer>();
					path = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
					if (path != null && !"".equals(path)) {
						// Each name in the list is resolved to a drawable id, and the frames play
						// in the order listed.
						String[] arrFrame = path.split(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
						for (String imageName : arrFrame) {
							arrId.add(res.getIdentifier(imageName, StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}), activity.getPackageName()));
						}
					}
					for (int i = 0; i < arrId.size(); i++) {
						Drawable da = activity.getResources().getDrawable(arrId.get(i), null);
						// The bounds follow the spinner's current size.
						da.setBounds(0, 0, spinnerView.getWidth(), spinnerView.getHeight());
						animationDrawable.addFrame(da, duration);
					}
					AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8) + arrId.size());
					spinnerView.setImageDrawable(animationDrawable);
					// The listener receives the frame animation and is registered to react on a
					// later global layout of the spinner.
					spinnerView.getViewTreeObserver().addOnGlobalLayoutListener(new SpinStartListener(animationDrawable));
				}
				// Added after the background view so the spinner draws on top of it.
				pnlOverlay.addView(spinnerView);
			} else {
				AppLog.logError(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));
				// Clearing the field makes a later removeSpinner return early.
				spinnerView = null;
				finishCallback.onFinish();
			}
		} catch (Exception ex) {
			AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8), ex.getMessage());
		}
	}

    /**
     * Records the dismiss delay and the fixed-delay mode. If the spinner was shown or
     * autoDismissFlag is set, FinishTask is scheduled right away. Otherwise only startTime is
     * stamped, for onViewShown to measure against. Example: scheduleDisplay(true, 500) at t=1000
     * followed by onViewShown at t=1300, with no configured delay, leaves 200 ms for the fade.
     */
    public static void scheduleDisplay(boolean boo,int i) {
		if(activity == null)
		{
			AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));
			return;
		}
		delayMs = i;
		useFixedDelay = boo;
		AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}) + loadingFlag);
		if(loadingFlag)
		{
			scheduleDismiss();
			return;
		}
		if(autoDismissFlag)
		{
			scheduleDismiss();
			return;
		}

		startTime = System.currentTimeMillis();
		AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}) + autoDismissFlag);
	}

    public static void setVisibleFlag(boolean boo) {
		visibleFlag = boo;
	}

	/**
	 * Repeats the branch tests of showOverlay. When the text or image presentation applies, the
	 * view fades only if autoDismissFlag is set; otherwise nothing changes. In every other case
	 * the spinner is removed.
	 */
	static void refreshOverlay()
	{
        if(isEnabled() && StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8).equals(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8))))
		{
			if(autoDismissFlag)
			{
				AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
				fadeView(overlayLayout,messageView);
			}
		}
		else if(isEnabled() && StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8).equals(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}))))
		{
			if(autoDismissFlag)
			{
				AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));
				fadeView(overlayLayout,imageView);
			}
		}
		else
		   removeSpinner(overlayLayout);

	}

	public static boolean isFixedDelay() {
		return useFixedDelay;
	}

	public static boolean isVisibleFlag() {
		return visibleFlag;
	}

	/**
	 * Cancels the repeating animation before detaching, so an infinite rotation is not left
	 * running on a removed view. Nulling both fields makes a second call a no-op.
	 */
	public static void removeSpinner(FrameLayout frame) {
		try {
			if(frame == null || spinnerView == null)return;
			AppLog.logError(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}), StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
			if (spinnerView.getAnimation() != null) {
				spinnerView.getAnimation().cancel();
			}

			frame.removeView(spinnerView);
			if(backgroundView != null)
				frame.removeView(backgroundView);
			frame.invalidate();
			spinnerView = null;
			backgroundView = null;
		} catch (Exception ex) {
			AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8), ex.getMessage());
		}
	}

	public static void setRootLayout(final RelativeLayout rl) {
		rootLayout = rl;
	}

	public static void setActivity(Activity activ) {
		activity = activ;
	}

	@SuppressLint("StringFormatInvalid")
	public static void showOverlayText(FrameLayout pnlOverlay)
	{
		if(activity == null)return;
		try {
			AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
			if(pendingShow)
			{
				pendingShow = false;
				AppLog.logError(logTag, StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
				Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.5f);
				fadeOutAnimation.setDuration(readDurationConfig(shortDurationMs));
				fadeOutAnimation.setFillAfter(true);
				fadeOutAnimation.setAnimationListener(new FrameAnimationListener(pnlOverlay));


				String type = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
				// A non-empty value is parsed with Color.parseColor. A value it cannot parse
				// throws, the outer catch logs it, and nothing is added to the panel.
				if(!type.isEmpty() ) {
					backgroundView.setBackgroundColor(Color.parseColor(type));
				}
				else
					backgroundView.setBackgroundColor(ContextCompat.getColor(activity, ResourceIdsA.idValue));
				String title, message, urlPrivacy;
				title = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}), activity);
				message = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8), activity);
				urlPrivacy = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}), activity);
				// The prefix is added only to a non-empty link, so an absent link reaches the
				// format string as an empty argument.
				if(!TextUtils.isEmpty(urlPrivacy))
				{
					urlPrivacy = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8) + urlPrivacy;
				}
				String path = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
				// The logo is created only for a non-blank path, and ImageHelper.showImage loads
				// that path into it.
				if(!TextUtil.isBlank(path))
				{
					logoView = new ImageView(activity);
					logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					ImageHelper.showImage(path,logoView);
				}
				messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
				messageView.setTextColor(Color.WHITE);

				messageView.setGravity(Gravity.CENTER);
				messageView.setAnimation(fadeOutAnimation);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				textContainer.setGravity(Gravity.CENTER);
				textContainer.setOrientation(LinearLayout.VERTICAL);
				// Orientation picks both the format template and the logo height: 60 dp in
				// landscape, 80 dp in portrait. Each template receives title, message and
				// urlPrivacy as three arguments, in that order.
				if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
					message=String.format(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{})), title, message, urlPrivacy);
					messageView.setText(message);
					if(logoView != null)
					   lp.height =  DimenUtil.dpToPx(activity, 60);
				}
				else
				{
					message=String.format(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8)), title, message, urlPrivacy);
					messageView.setText(message);
					if(logoView != null)
					  lp.height = DimenUtil.dpToPx(activity,80);
				}

				// The vertical LinearLayout stacks children in insertion order, so the logo
				// appears above the text.
				if(logoView != null)
					textContainer.addView(logoView, lp);
				textContainer.addView(messageView);
				// The background goes in before the container, so the text draws over the color.
				pnlOverlay.addView(backgroundView);
				pnlOverlay.addView(textContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
			}
			else
			{
				// Taken when pendingShow was already consumed. The views are dropped and
				// finishCallback fires, so nothing is added twice.
				AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
				messageView = null;
				backgroundView = null;
				finishCallback.onFinish();
			}
		} catch (Exception ex) {
			AppLog.logDebug(logTag, ex.getMessage());
		}
	}

	/**
	 * Entry point of the overlay. It stores the callback and panel and raises pendingShow, then
	 * chooses the text, image or spinner presentation. When the tp value matches the spinner-frame
	 * key, the text and image checks are skipped. Both the text and image paths also require
	 * isEnabled() and a matching config value; otherwise control falls through to the spinner.
	 */
	public static void showOverlay(FrameLayout pnlOverlay, FinishCallback finishCallback)
	{
		if(activity == null)return;
		SplashOverlay.finishCallback = finishCallback;
		pendingShow = true;
		overlayLayout = pnlOverlay;
		// Builds one diagnostic log line from two config values with decoded labels between them.
		String result  = StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{});
		result +=setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
		result+=StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{});
		result+=setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));

		AppLog.logInfo(logTag, result);
		String tp = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));
		if(!StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}).equalsIgnoreCase(tp))
		{
			if(isEnabled() && StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8).equals(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8))))
			{

				messageView = new TextView(activity);
				backgroundView = new ImageView(activity);
				textContainer = new LinearLayout(activity);
				// Set before showOverlayText here; in the image branch it is set after
				// showImageOverlay. In both cases it holds the view whose animation onPause and
				// onResume control.
				currentView = messageView;
				showOverlayText(overlayLayout);
                return;
			}
			else if(isEnabled() && StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8).equals(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}))))
			{
				imageView = new ImageView(activity);
				backgroundView = new ImageView(activity);
				showImageOverlay(overlayLayout);
				currentView = imageView;
                return;
			}
		}
		showSpinner(overlayLayout);
	}

	public static void doNothing() {}

	/**
	 * Sends paths, subject and content as extras of an intent, with the action and MIME type
	 * coming from decoded strings, and opens the system chooser. Without an activity it returns
	 * silently.
	 */
	public static void shareFiles(String[] paths, String subject, String content) {
		Activity ctx = getActivity();
		if(ctx == null)
			return;
		Intent intent = new Intent(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
		intent.setType(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));
		intent.putExtra(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}), paths);
		intent.putExtra(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}), subject);
		intent.putExtra(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}), content);

		ctx.startActivity(Intent.createChooser(intent, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{})));
	}

	public static RelativeLayout getRootLayout() {
		return rootLayout;
	}

	public static CompletionCallback getCallback() {
		return callback;
	}

    public static void setEnabled(boolean enabled) {
		enabledFlag = enabled;
	}

	/**
	 * Posts a ClipboardCopier with the message to the UI thread. True means only that the task was
	 * posted; false means no activity is stored.
	 */
	public static boolean showToast(final String message) {
		Activity ctx = getActivity();
		if(ctx == null)
			return false;
		ctx.runOnUiThread(new ClipboardCopier(ctx, message));
		return true;
	}

	/**
	 * Returns false for a null view or one that is not shown. Otherwise it returns true when the
	 * view's on-screen rectangle overlaps the full screen rectangle. The context is cast to
	 * Activity, so any other Context throws ClassCastException.
	 */
	public static boolean isViewVisible(Context context,View view) {
		if(view == null)
		{
			AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
			return false;
		}
		if(!view.isShown()) {
			AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
			return false;
		}
		Rect actualPosition = new Rect();
		view.getGlobalVisibleRect(actualPosition);
		Rect screen = new Rect(0, 0, DimenUtil.getScreenWidth((Activity) context), DimenUtil.getScreenHeight((Activity) context));
		// Rect.intersect also shrinks actualPosition to the overlap; only the boolean result is
		// used.
		return actualPosition.intersect(screen);
	}

	/**
	 * Image presentation. It takes the drawable id from ImageHelper.getStatusFor, puts the image
	 * centred over a colored background, and fades it from alpha 1.0 to 0.3 with
	 * LayoutAnimationListener. As in the text path, it needs pendingShow and a nonzero id;
	 * otherwise it drops its views and fires finishCallback.
	 */
	public static void showImageOverlay(FrameLayout pnlOverlay) {
		if(activity == null)return;
		try {
			AppLog.logError(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));

			Resources res = activity.getResources();
			// The Resources object is fetched but the id is taken from ImageHelper.getStatusFor
			// rather than looked up by name here.
			int id = ImageHelper.getStatusFor(activity);
			if (id != 0 && pendingShow) {
				pendingShow = false;
				AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8) + id);
				Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.3f);
				fadeOutAnimation.setDuration(readDurationConfig(shortDurationMs));
                fadeOutAnimation.setFillAfter(true);
				fadeOutAnimation.setAnimationListener(new LayoutAnimationListener(pnlOverlay));
				String type = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
				if(!type.isEmpty() ) {
					backgroundView.setBackgroundColor(Color.parseColor(type));
				}
				else
					backgroundView.setBackgroundColor(ContextCompat.getColor(activity, ResourceIdsA.idValue));

				final Drawable resource = ContextCompat.getDrawable(activity, id);
				if(resource != null)
					imageView.setImageDrawable(resource);
				imageView.setAdjustViewBounds(true);
				imageView.setScaleType(ImageView.ScaleType.CENTER);
				imageView.setAnimation(fadeOutAnimation);
				pnlOverlay.addView(backgroundView);
				pnlOverlay.addView(imageView);
			}
			else
			{
				AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
				 imageView = null;
				 backgroundView = null;
				 finishCallback.onFinish();
			}
		} catch (Exception ex) {
			AppLog.logDebug(logTag, ex.getMessage());
			AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8), ex.getMessage());
		}
	}

	// Lists entries of an asset folder or a file system directory, joined by a separator.
	@SuppressLint("NamingConventionWarning")
    public static String listAssetNames(String folder) {
		if (TextUtils.isEmpty(folder)) {
			return "";
		}
		String files = "";
		try {
			AssetManager am;
			// When the last character matches a decoded marker, it is cut off before the folder is
			// classified.
			String s = folder.trim().substring(folder.length()-1, folder.length());
			if(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}).equals(s))
			{
				folder = folder.substring(0, folder.length()-1);
			}
			// A folder containing a marker is read from the APK assets; any other folder is read
			// from the file system. Names are joined with a separator and no trailing separator,
			// so entries a, b and c give a+sep+b+sep+c.
			if (folder.contains(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}))) {
				am = getActivity().getResources().getAssets();
				// replaceAll treats its first argument as a regular expression. When what remains
				// equals the marker, the asset root is listed.
				folder = folder.replaceAll(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8), "");
				if(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}).equals(folder)){
					String[] str = am.list("");
					for (int i = 0; i < str.length; i++) {
						files += str[i];
						if (i != str.length - 1) {
							files += StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{});
						}
					}
				}else {
					String[] str = am.list(folder);
					for (int i = 0; i < str.length; i++) {
						files += str[i];
						if (i != str.length - 1) {
							files += StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{});
						}
					}
				}
			} else {
				File dir = new File(folder);
				// A missing directory, an empty folder argument or any exception all return an
				// empty string.
				if (dir.exists()) {
					String[] fs = dir.list();
					for (int i = 0; i < fs.length; i++) {
						files += fs[i];
						if (i != fs.length - 1) {
							files += StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{});
						}
					}
				}
			}
		} catch (Exception ex) {
			AppLog.logDebug(logTag, ex.getMessage());
		}
		return files;
	}

	/**
	 * Posts a TagTask for any tag while an activity exists. It then returns true only when the tag
	 * equals one of the decoded strings in the list. Without an activity it returns false and
	 * posts nothing.
	 */
	public static boolean isKnownTag(String tag) {
		Activity ctx = getActivity();
		if(ctx == null)
			return false;
		ctx.runOnUiThread(new TagTask(tag));
		return StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}).equals(tag) ||StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8).equals(tag) || StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}).equals(tag)
				|| StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}).equals(tag) || StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8).equals(tag) || StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}).equals(tag);
	}

    /**
     * Shorthand for postEvent with state 0.
     */
    public static void postEvent(String id) {
		postEvent(id, 0);
	}
	/**
	 * Returns the configured integer when the config value is present and parses; otherwise it
	 * returns iDef. Example: with iDef 3000, an empty value gives 3000, and a value of abc logs a
	 * NumberFormatException and also gives 3000.
	 */
	public static int readDurationConfig(int iDef) {
		String r = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));
		try{
			if(!TextUtils.isEmpty(r)) {
				iDef= Integer.valueOf(r);
			}
		}
		catch (Exception ex)
		{
			AppLog.logDebug(logTag, ex.getMessage());
		}
		AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}) +iDef);
		return  iDef;
	}

	@SuppressLint("NamingConventionWarning")
    public static void cancelVibration()
	{
		Activity ctx = getActivity();
		if(ctx == null)return;
		ctx.runOnUiThread(new CancelVibration(ctx));

	}
	public static boolean isSkipFlag() {
		return skipFlag;
	}

	public static String getStorageDir() {
		return storageDir;
	}

	/**
	 * Posts an ActivityLauncher with the title and content to the UI thread.
	 */
	public static void showDialog(final String title, final String content) {
		Activity ctx = getActivity();
		if(ctx == null)
			return;
		ctx.runOnUiThread(new ActivityLauncher(title, content));
	}

	/**
	 * Forwards the result to paEquaLifetime unchanged.
	 */
	public static void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		paEquaLifetime.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Logs each time the activity is still unset, then returns it, which may be null.
	 */
	public static Activity getActivity() {
		if(activity == null)
			AppLog.logDebug(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));
		return activity;
	}

	/**
	 * Pauses orientation tracking and calls ActivityLifecycle.onStart. The overlay animation is
	 * cancelled only when both config values match the decoded string.
	 */
	public static void onPause(final Activity activ)
	{
		OrientationState.pauseOrientationTracking(activ);
		ActivityLifecycle.onStart(activ);
		if(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}).equals(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{})))
				&& StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}).equals(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8))))
		{
			if (currentView != null && currentView.getAnimation() != null)
				currentView.getAnimation().cancel();
		}

	}

	/**
	 * Opens the URI with an intent whose action is a decoded string. It returns false when no
	 * activity is stored or when startActivity throws, for example when no app handles the URI.
	 */
	public static boolean openUrl(final String url) {
	    Activity ctx = getActivity();
	    if(ctx == null)return false;
		try {
			Intent myIntent = new Intent(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
			myIntent.setData(Uri.parse(url));
			ctx.startActivity(myIntent);
			return true;
		} catch (Exception ex) {
			AppLog.logDebug(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8) + ex.getMessage());
		}
		return false;
	}

	/**
	 * Stores the activity first, so helpers that call getActivity work from here on. It then sets
	 * separatorPath, initialises logging, lifecycle, orientation and network polling, and calls
	 * setterLo.evaluateFacPass(true), which onDestroy reverses. The signature hash is computed
	 * here only for its log output; the return value is discarded.
	 */
	public static void onCreate(final Activity activ, final Bundle savedInstanceState) {
		AppLog.logError(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
		activity = activ;
		separatorPath = File.separator + setterLo.projectDe();
		AppLog.logError(logTag,StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}) +activity);
		AppLog.init(activ, setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8)));
		ActivityLifecycle.onCreate(activ, savedInstanceState);
		OrientationState.initOrientation(activ, savedInstanceState);
		getSignatureHash(activ);
		setterLo.evaluateFacPass(true);
		NetworkStatus.startPolling(activ, savedInstanceState);
		MemoryLogger.onCreate(activ, savedInstanceState);
	}

	/**
	 * Drops the runnable silently when setListener has not been called, which affects every
	 * postEvent overload.
	 */
	public static void postToHandler(final Runnable r) {
		if(listener != null)
			listener.post(r);
	}

	/**
	 * Uses the main looper so FinishTask runs on the UI thread. Callers reach it only after
	 * checking that the activity is set.
	 */
	private static void scheduleDismiss() {
		Handler handlerHide = new Handler(activity.getMainLooper());
		handlerHide.postDelayed(new FinishTask(), readDelayConfig(delayMs));
	}

	/**
	 * Chooses the per-package storage directory. On API 29 or lower, external storage is used when
	 * AppLog reports permission, and the internal files directory otherwise; above 29, the
	 * app-specific external files directory is used. storageDir switches to the new path only when
	 * the directory exists or mkdirs succeeds, and only then is createFileAndScan called.
	 */
	public static void initStorage(Activity act) {

		storageDir = act.getFilesDir().getAbsolutePath();
		AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8) + storageDir);
		AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8) + storageDir);

		ApplicationInfo appinfo = act.getApplicationInfo();
		String path = "";
		if (Build.VERSION.SDK_INT <= 29) {
			if (AppLog.hasStoragePermission()) {
				AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
				path = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}) + appinfo.packageName;
				AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}) + path);
			} else {
				AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}));
				path = act.getFilesDir().getPath() + StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}) + appinfo.packageName;
				AppLog.logInfo(logTag, StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}) + path);
			}
		} else {
			path = act.getExternalFilesDir(null).getAbsolutePath() + StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{}) + appinfo.packageName;
		}
		File dir = new File(path);
		if (dir.exists() || dir.mkdirs()) {
			storageDir = path;
			paEquaLifetime.createFileAndScan(act, path);
		}
	}

	@SuppressLint("NamingConventionWarning")
    public static void updateProgress(final int step,final int total) {
		Activity ctx = getActivity();
		if(ctx == null)
			return;
		ctx.runOnUiThread(new ProgressUpdater(step, total));
	}

	/**
	 * Hashes each signing certificate and Base64-encodes the digest with flag 0, the default
	 * encoding, which ends the text with a line break. The returned value is the last signature's
	 * hash, or null when the lookup or the digest fails.
	 */
	public static String getSignatureHash(Activity act) {
		String str = null;
		try {
			PackageInfo info = act.getPackageManager().getPackageInfo(
					act.getApplicationContext().getPackageName(),
					PackageManager.GET_SIGNATURES);
			AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}), act.getApplicationContext().getPackageName());
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
				md.update(signature.toByteArray());
				str = new String(Base64.encode(md.digest(), 0));
				AppLog.logInfo(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}), str);
			}
		} catch (PackageManager.NameNotFoundException e) {
			AppLog.logInfo(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8), e.toString());
		} catch (NoSuchAlgorithmException e) {
			AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8), e.toString());
		} catch (Exception e) {
			AppLog.logDebug(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}), e.toString());
		}
		return str;
	}

	/**
	 * Mirrors onPause: it resumes orientation tracking and restarts the overlay animation under
	 * the same two config checks.
	 */
	public static void onResume(final Activity activ)
	{
	 	OrientationState.resumeOrientationTracking(activ);
		ActivityLifecycle.onResume(activ);
		if(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}).equals(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedFirst((byte)0xb8, new byte[]{}, new byte[]{})))
				&& StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}).equals(setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8))))
		{
			if (currentView != null && currentView.getAnimation() != null)
				currentView.getAnimation().start();
		}

	}

	@SuppressLint("NamingConventionWarning")
    public static void startVibrationPattern(boolean fixedRepeat) {
		pendingState = fixedRepeat ? 0 : -1;
		Activity ctx = getActivity();
		if(ctx == null)
			return;
		ctx.runOnUiThread(new VibratePatternTask(ctx, fixedRepeat));
	}

	/**
	 * Posts an ImageSaver for the file name. True means only that the task was posted.
	 */
	public static boolean saveImage(final String fileName) {
		Activity ctx = getActivity();
		if(ctx == null)return false;
		ctx.runOnUiThread(new ImageSaver(ctx, fileName));
		return true;
	}

	/**
	 * Runs only in fixed-delay mode. It shortens the delay by the time already spent since
	 * scheduleDisplay and fades the view over what is left. Example: a configured delay of 500 and
	 * 300 ms elapsed gives delayMs 200. With 700 ms elapsed, delayMs keeps its previous value. If
	 * the clock has not moved past startTime, delayMs becomes 0.
	 */
	static void onViewShown(FrameLayout pnlOverlay, View view) {
		AppLog.logInfo(logTag, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)0xb8));
		lastTickTime = System.currentTimeMillis();
		if (useFixedDelay) {
			if(lastTickTime > startTime) {
				long l = lastTickTime - startTime;
				if (l < readDelayConfig(delayMs))
					delayMs =(int) (readDelayConfig(delayMs) - l);
			}else
				delayMs = 0;
			fadeMs = delayMs;
			SplashOverlay.fadeView(pnlOverlay, view);
		}
	}

	@SuppressLint("NamingConventionWarning")
    public static void scheduleTick(final boolean fixedOnce) {
		final long delay;
		long now = System.currentTimeMillis();
		long elapsed = now-lastShowTime;
		if (intervalMs > 0) {
			// Time left until the next interval boundary
			long nextAt = lastShowTime + (elapsed / intervalMs + 1) * intervalMs;
			delay = nextAt - System.currentTimeMillis();
		} else {
			delay = 0;
		}
		long d = (pendingState != -1 || elapsed <= intervalMs) ? delay : 0;
		// The previous pendingState was read just above, and the new one is stored before the
		// activity check.
		pendingState = (fixedOnce ? 0 : -1);
		Activity ctx = getActivity();
		if(ctx == null)
			return;
		ctx.runOnUiThread(new SchedulerTask(ctx, fixedOnce, d));

	}

	@SuppressLint("NamingConventionWarning")
    public static void vibrate(final int value) {
		Activity ctx = getActivity();
		if(ctx == null)
			return;
		long millis;
		if (value == 0)
			millis = fastDelay;
		else
			millis = slowDelay;
		ctx.runOnUiThread(new VibrateTask(ctx, millis));

	}

	public static void setSkipFlag(boolean boo) {
		skipFlag = boo;
	}

	@SuppressLint("NamingConventionWarning")
    public static void resetState()
	{
		pendingList = null;
		lastCheck = 0;
		dismissPending = false;

        cancelVibration();
	}

	/**
	 * Posts a ClipboardReader to the UI thread. True means only that the task was posted.
	 */
	public static boolean readClipboard() {
		Activity ctx = getActivity();
		if(ctx == null)
			return false;
		ctx.runOnUiThread(new ClipboardReader(ctx));
		return true;
	}

	/**
	 * Counterpart of onCreate: it stops MemoryLogger and calls setterLo.evaluateFacPass(false).
	 */
	public static void onDestroy(Activity activ)
	{
		MemoryLogger.stop();
		setterLo.evaluateFacPass(false);

	}

	public static boolean isEnabled() {
		return enabledFlag;
	}

	/**
	 * Scans the installed package list linearly for an exact package name match; a null list
	 * yields false.
	 */
	public static boolean isPackageInstalled(Context context, String packagename) {
		List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
		if (pInfo != null) {
			for (int i = 0; i < pInfo.size(); i++) {
				if (pInfo.get(i).packageName.equals(packagename)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * show becomes the default fade length used by readDurationConfig; keep is stored in holdMs.
	 */
	public static void setDurations(int show, int keep) {
		shortDurationMs = show;
		holdMs = keep;
	}

	public static void setListener(RunnableExecutor listener) {
		SplashOverlay.listener = listener;
	}
	/**
	 * Same parsing as readDurationConfig, but uses its own config key. It supplies the dismiss
	 * delays in scheduleDismiss and onViewShown.
	 */
	public static int readDelayConfig(int iDef) {
		String r = setterLo.compositionEquivalentCont(StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}));
		try{
			if(!TextUtils.isEmpty(r)) {
				iDef= Integer.valueOf(r);
			}
		}
		catch (Exception ex)
		{
			AppLog.logDebug(logTag, ex.getMessage());
		}
		AppLog.logInfo(logTag, StringDecoder.decodeWithSeed(new byte[]{}, (byte)0xb8, new byte[]{}) +iDef);
		return  iDef;
	}

	/**
	 * Each postEvent overload wraps its arguments in a task and hands it to postToHandler, so
	 * events are lost when no RunnableExecutor is registered.
	 */
	public static void postEvent(final String id, final int state) {
		postToHandler(new HashTask(id, state));
	}

	public static void postEvent(final String label, final String msg) {
		postToHandler(new MouseSolTask(label, msg));
	}

	public static void postEvent(final String id, final String msg, final int state) {
		postToHandler(new DeviceGuiTask(id, msg, state));
	}

	// ---- Native declarations ----

	@SuppressLint("NamingConventionWarning")
    static native void coDebugger(String message);

	static native void deviceGuiCompiler(String id, String msg, int type);

	/**
	 * Native methods have no Java body; calling one before its library is loaded throws
	 * UnsatisfiedLinkError.
	 */
	public native static String heaSemantics(String key);

	public native static byte[] incrementBrac(String name);

	static native void mouseSol(String funcName, String jsonParams);

	public native static void radiForwardExpression(String id, String msg, boolean menu, String arg);

	static native void strSmartHash(String hashType, int version);

}
