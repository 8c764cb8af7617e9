/*
 * Main-thread Handler callback that hands each message's what and obj to every registered
 * MessageListener, in the order they were added.
 */
package melmeLor.beneFile.iteratorForm.onlineFiePrefix;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

class DispatchCallback implements Handler.Callback {
    final MessageDispatcher owner;

    DispatchCallback(MessageDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        //处理消息的回调
        if (owner.listeners != null && !owner.listeners.isEmpty()) {
            for (MessageListener msgl : owner.listeners) {
                //在此分发
                msgl.onMessage(msg.what, msg.obj);
            }
        }
        // Returning false lets the Handler's own handleMessage run after the listeners.
        return false;
    }
  }
