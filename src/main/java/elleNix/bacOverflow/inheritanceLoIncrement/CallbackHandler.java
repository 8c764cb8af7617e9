/*
 * Turns numbered messages into calls on a weakly held localBestIdentifier, so senders only post a
 * code plus arguments. msg.what picks the method, arg1 carries the view id that every command
 * except 1000 passes on, and arg2 or obj carry extra data. Codes not listed match no case and do
 * nothing here. Holding the target weakly lets it be collected while messages are still queued.
 */
package elleNix.bacOverflow.inheritanceLoIncrement;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class CallbackHandler extends Handler {
      /**
       * Weak so that queued messages do not keep the target alive; it is checked before each
       * message is handled.
       */
      WeakReference<localBestIdentifier> activityRef;

      CallbackHandler(localBestIdentifier activity) {
        activityRef = new WeakReference<>(activity);
      }

      @Override
      public void handleMessage(Message msg) {
        // the views are gone (collected): a late command has nothing to act on
        if (activityRef.get() == null) {
          return;
        }
        switch (msg.what) {
          case 0:
            activityRef.get().createView(msg.arg1);
            break;
          case 1:
            activityRef.get().destroyView(msg.arg1);
            break;
          case 2:
            // obj must be a String here, or the cast throws ClassCastException.
            activityRef.get().loadContent(msg.arg1, msg.arg2, (String) msg.obj);
            break;
          case 3:
            // obj must be a Rect; its four edges are passed in left, top, right, bottom order.
            activityRef.get().setViewBounds(msg.arg1, ((Rect) msg.obj).left, ((Rect) msg.obj).top, ((Rect) msg.obj).right, ((Rect) msg.obj).bottom);
            break;
          case 4:
            activityRef.get().showView(msg.arg1);
            break;
          case 5:
            activityRef.get().hideView(msg.arg1);
            break;
          case 6:
            activityRef.get().startView(msg.arg1);
            break;
          case 7:
            activityRef.get().stopView(msg.arg1);
            break;
          case 8:
            activityRef.get().setViewOption(msg.arg1, msg.arg2);
            break;
          case 9:
            // Only arg2 == 1 passes true; 0, 2 or any other value passes false.
            if (msg.arg2 == 1) {
              activityRef.get().setViewEnabled(msg.arg1, true);
            } else {
              activityRef.get().setViewEnabled(msg.arg1, false);
            }
            break;
          case 10:
            activityRef.get().reloadView(msg.arg1);
            break;
          case 11:
            if (msg.arg2 == 1) {
              activityRef.get().setViewActive(msg.arg1, true);
            } else {
              activityRef.get().setViewActive(msg.arg1, false);
            }
            break;
          case 12:
            if (msg.arg2 == 1) {
              // Only the Rect's right and bottom are read here; its left and top are ignored.
              activityRef.get().setViewSize(msg.arg1, true, ((Rect) msg.obj).right, ((Rect) msg.obj).bottom);
            } else {
              activityRef.get().setViewSize(msg.arg1, false, ((Rect) msg.obj).right, ((Rect) msg.obj).bottom);
            }
            break;
          case 1000:
            activityRef.get().onUpdate();
            break;
        }
          // Runs for every message after the switch, including codes the switch did not match.
          super.handleMessage(msg);
      }
    }
