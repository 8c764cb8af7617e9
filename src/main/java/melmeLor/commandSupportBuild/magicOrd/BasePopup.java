/*
 * Base for popups driven by activity lifecycle callbacks. Most hooks are empty here, setup
 * delegates to initialize, and show inflates a layout into a PopupWindow centred on a full-screen
 * container added to the activity. The popupWindow and container fields persist between calls, so
 * the window is built once and reused until it is dismissed, and the container is rebuilt only
 * when the activity changes. Subclasses supply ad loading, initialisation and onActivity.
 */
package melmeLor.commandSupportBuild.magicOrd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import resources.R;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.ActivityCallback;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.core.logging.NetworkUtils;

public abstract class BasePopup implements ActivityCallback {

    static final int AUTO_DISMISS_MS = 4000;

    private static final String TAG = "melmeLor.commandSupportBuild.magicOrd.generateMicro";

    public static native boolean U7W_N8y(boolean ok);

    public static native void VXcovHlgAIJz9vv2();

    /**
     * Null until the first show and again after either click handler dismisses it; while it is
     * non-null, show reuses this window and its listeners.
     */
    PopupWindow popupWindow;
    /**
     * Anchor for showAtLocation, attached with addContentView so that it belongs to the activity's
     * window.
     */
    RelativeLayout container;

    public void onActivityStarted(Activity activity) {
    }

    /**
     * Only the context reaches initialize; the activity is not passed on.
     */
    public void setup(Context context, Activity activity) {
        initialize(context);
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    /**
     * The layout is inflated on every call but is used only when no window exists yet; otherwise
     * it is discarded.
     */
    public void show(Activity activity) {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte)0x01, new byte[]{}, new byte[]{}));
        if (activity == null) {
            AppLog.logDebug(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) 0x01));
            return;
        }
        // 动态加载弹窗布局
        View popupView = activity.getLayoutInflater().inflate(R.layout.popup_layout, null);

        // 弹窗尚未创建时设置点击事件并创建弹窗
        if (popupWindow == null) {
            // 设置弹窗的点击事件
            RelativeLayout popupLayout = (RelativeLayout) popupView.findViewById(R.id.popup_root);
            // Tapping the popup's root closes it and clears the field, so the next show builds a
            // new window.
            popupLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 关闭弹窗
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });

            // 设置弹窗按钮的点击事件
            Button popupButton = (Button) popupView.findViewById(R.id.popup_button);
            // The button closes the popup the same way as the root.
            popupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 关闭弹窗
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
            // The last argument makes the window focusable, so it takes input focus while shown.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
        }
        // Compares by identity. On the first call, or with a different activity, a new
        // MATCH_PARENT container is added to that activity. The same activity reuses the one
        // already added, so repeated shows do not stack containers.
        if(container==null||container.getContext()!=activity){
            container = new RelativeLayout(activity);
            activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Touches outside the window are not treated as outside touches, so they do not close it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);

    }

    public void onAppBackground() {
    }

    public void onNetworkChanged(Context context, boolean isConnected) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onActivityPostCreated(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onTrimMemory(int level) {
    }

    /**
     * Support depends only on connectivity and is checked again on each call.
     */
    public boolean isSupported(Context context) {
        return NetworkUtils.isNetworkConnectedAndAvailable(context);
    }

    public void onActivityPreDestroyed(Activity activity) {
    }

    public void logPopupEvent() {
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) 0x01, new byte[]{}));
    }

    public void onActivityFocusChanged(Activity activity) {
    }

    public abstract void loadAd(Activity activity, AdResultListener listener);

    public abstract void initialize(Context context);

    public abstract void onActivity(Activity activity);

}
