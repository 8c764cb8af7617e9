/*
 * Message bus for the process: any thread calls sendMessage, the message is queued on a Handler
 * bound to the main Looper, and DispatchCallback later passes it to each registered
 * MessageListener on the main thread. The single instance comes from MessageDispatcherHolder, and
 * listeners live in a list created on the first addListener.
 */
package melmeLor.beneFile.iteratorForm.onlineFiePrefix;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

/**
 * 分发器，可供其他线程或组件，发送消息
 */
public class MessageDispatcher {
    private static final String TAG = "";

    public static MessageDispatcher getInstance() {
        return MessageDispatcherHolder.INSTANCE;
    }

    private Handler handler;
    List<MessageListener> listeners;

    MessageDispatcher() {
        //Handler 绑定主线程 Looper，消息在主线程中分发
        if (handler == null) {
            // Binding to the main Looper makes listeners run on the UI thread whichever thread
            // sent the message.
            handler = new Handler(Looper.getMainLooper(), new DispatchCallback(this));
        }
    }

    /**
     * 添加新的消息处理器
     *
     * @param listener 消息处理器，不能为空
     * @return 如果是新的消息处理器，则返回true，否则返回false
     */
    public boolean addListener(MessageListener listener) {
        // Created lazily, so before the first add removeListener returns false and dispatch skips
        // the listener loop.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        if (listener == null) {
            AppLog.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) 119, new byte[]{}));
            return false;
        }

        // Duplicates are found with equals, so one listener receives each message at most once.
        if (listeners.contains(listener)) {
            return false;
        }

        return listeners.add(listener);
    }

    /**
     * 删除一个消息处理器
     *
     * @param listener 消息处理器，可以为空
     * @return 如果成功删除，则返回true，否则返回false
     */
    public boolean removeListener(MessageListener listener) {
        if (listener != null && listeners != null) {
            return listeners.remove(listener);
        }
        return false;
    }

    /**
     * 发送消息
     *
     * @param what 发送的消息码
     * @param obj  携带的数据
     */
    public void sendMessage(int what, Object obj) {
        //发送消息
        if (handler != null) {
            // obtainMessage takes a Message from the shared pool with its target already set to
            // this handler.
            Message m = handler.obtainMessage();
            m.what = what;
            m.obj = obj;
            handler.sendMessage(m);
        } else {
            AppLog.logDebug(TAG, StringDecoder.decode(new byte[]{}, (byte) 119, new byte[]{}));
        }
    }

  }
