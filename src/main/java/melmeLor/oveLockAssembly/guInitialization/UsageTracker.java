/*
 * Keeps a set of usage counters in FeatureConfig and reports fixed milestones and one-time rewards
 * as text messages. Each public event method adds one to a stored counter, writes it back and
 * passes the new value to a CallbackHub notifier. Launch and open counts also pick milestone
 * messages, which go to the text callbacks and to loopCoCallback. The single instance comes from
 * SharedStateHolder; init loads every counter and reward flag, then runs the reward and
 * day-retention checks once. Before init, storedCount makes increments continue from the stored
 * values, but launch and open milestone messages are only reported after init.
 */
package melmeLor.oveLockAssembly.guInitialization;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.SplashOverlay;
import melmeLor.beneFile.iteratorForm.setterLo;
import melmeLor.beneFile.iteratorForm.callbacks.CallbackHub;
import melmeLor.beneFile.iteratorForm.callbacks.TenjinTracker;
import melmeLor.commandSupportBuild.logging.AppLog;
import melmeLor.commandSupportBuild.krvjh.config.FeatureConfig;

/**
 * 用户使用统计管理器
 * 
 * 记录各类使用计数，并在计数达到里程碑时上报事件。
 */
public class UsageTracker {
    // 日志标签，用于在日志中标识这个类
    private static final String TAG = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66);
    
    // 各种计数的存储键名
    // 每日启动计数键
    public static final String KEY_DAY_LAUNCH = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66);
    // 应用启动总次数键
    public static final String KEY_LAUNCH_COUNT = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66);
    // 每日打开计数键
    public static final String KEY_DAY_OPEN = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{});
    // 事件计数键
    public static final String KEY_EVENT_COUNT = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66);
    // 页面计数键
    public static final String KEY_PAGE_COUNT = StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{});
    // 会话计数键
    public static final String KEY_SESSION_COUNT = StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{});
    // 操作计数键
    public static final String KEY_ACTION_COUNT = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{});
    // 定时计数键
    public static final String KEY_TIMED_COUNT = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{});
    // 留存计数键
    public static final String KEY_RETENTION_COUNT = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{});
    
    // 奖励状态键
    public static final String KEY_FIRST_REWARD_DONE = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{});
    /**
     * Both reward flags are persisted, and init reloads them. Each reward can therefore be
     * reported at most once, even across restarts.
     */
    public static final String KEY_SECOND_REWARD_DONE = StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{});
    
    
    // 消息文本键
    public static final String KEY_DAY_LAUNCH_COUNT = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66);
    /**
     * The message constants are not looked up anywhere. They are the text passed straight to
     * listeners and to loopCoCallback. KEY_DAY_LAUNCH_COUNT is the exception: it is the storage
     * key for the count kept by trackUrl.
     */
    public static final String KEY_DAY_ONE_MESSAGE = StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{});
    public static final String KEY_DAY_TWO_MESSAGE = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{});
    public static final String KEY_DAY_SEVEN_MESSAGE = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66);
    public static final String KEY_LAUNCH_ONE_MESSAGE = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{});
    public static final String KEY_LAUNCH_TWO_MESSAGE = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66);
    public static final String KEY_LAUNCH_THREE_MESSAGE = StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{});
    public static final String KEY_LAUNCH_FIVE_MESSAGE = StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{});
    public static final String KEY_ACTION_FIVE_MESSAGE = StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{});
    public static final String KEY_ACTION_SEVEN_MESSAGE = StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{});
    public static final String KEY_ACTION_TEN_MESSAGE = StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{});
    public static final String KEY_FIRST_REWARD_MESSAGE = StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66);
    public static final String KEY_SECOND_REWARD_MESSAGE = StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{});

    
    // 上下文和计数器字段
    // 使用弱引用保存Activity上下文，避免内存泄漏
    private WeakReference<Context> contextRef;

    
    
    
    /**
     * These fields hold the stored values only after init. Until then they stay 0 or hold the last
     * increment, and storedCount reads the store instead.
     */
    private int openCount = 0;  // 打开次数计数
    private int eventCount = 0;  // 事件计数
    private int pageCount = 0;     // 页面事件计数
    private int sessionCount = 0;   // 会话计数
    private int actionCount = 0; // 操作计数
    private int timedCount = 0;     // 定时计数


    
    // 标志字段
    private boolean initialized = false;  // 是否已初始化
    /**
     * Keeps the reward and retention checks to the first init that succeeds.
     */
    private boolean onceDone = false;        // 一次性操作是否完成
    
    // 奖励状态
    private boolean firstRewardGiven = false;   // 第一项奖励是否已给予
    /**
     * Loaded from storage in init. checkFirstReward and checkSecondReward only run after
     * initialized is true, so they always see the stored flag.
     */
    private boolean secondRewardGiven = false;  // 第二项奖励是否已给予

    /**
     * This count is separate from setterLo.getLaunchCount(). The first reward needs both of them
     * to be at least 2.
     */
    private int launchCount = 0;
    
    /**
     * 包内构造函数，由单例持有类创建实例
     */
    UsageTracker() {
        // 获取当前活动的Activity
        Activity activity = SplashOverlay.getActivity();
        // With no Activity, the tracker stays uninitialized until init gets a non-null context.
        // Counting still works, but milestone messages are skipped.
        if (activity != null) {
            // 如果有Activity，立即初始化
            init(activity);
        } else {
            // 如果还没有Activity，记录日志
            AppLog.logVerbose(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66), StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66));
        }
    }
    
    /**
     * 获取UsageTracker的单例实例
     * @return UsageTracker的唯一实例
     */
    public static UsageTracker getInstance() {
        // The constructor is package-private, so callers get the instance held by
        // SharedStateHolder.
        return SharedStateHolder.instance;
    }
    
    /**
     * 格式化时间戳为日期字符串
     * 
     * @param time 时间戳（毫秒）
     * @return 格式化后的日期字符串
     */
    private String formatDate(long time) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe to
        // share.
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{}), Locale.getDefault());
        return formatter.format(new Date(time));
    }
    
    /**
     * 检查第一项启动奖励
     * 当启动次数至少为2且启动计数至少为2时触发
     */
    private void checkFirstReward() {
        // 获取启动次数
        int launchTime = setterLo.getLaunchCount();
        
        // 检查是否满足第一项奖励条件
        if (!firstRewardGiven && launchTime >= 2 && launchCount >= 2) {
            // 获取奖励消息
            String message = KEY_FIRST_REWARD_MESSAGE;
            
            // 显示弹窗消息
            reportPrimary(message);
            
            // 上报事件
            loopCoCallback.onlineFiePrefix(message, "");
            
            // 标记奖励已给予
            firstRewardGiven = true;
            // Persisting the flag means init reloads true, so a later launch cannot repeat the
            // reward.
            FeatureConfig.putBoolean(KEY_FIRST_REWARD_DONE, true);
            
            // This runs after the flag is set, so it logs only the reward actually granted.
            AppLog.logInfo(TAG, message);
        }
    }
    
    /**
     * 显示启动弹窗消息
     * @param message 要显示的消息
     */
    private void reportPrimary(String message) {
        // This is the primary path, used by the launch, open and reward messages. Retention
        // messages use reportSecondary instead.
        CallbackHub.fireTextCallbacks(message);
    }
    
    /**
     * 检查第二项启动奖励
     * 当启动次数至少为2且打开计数至少为5时触发
     */
    private void checkSecondReward() {
        // 获取启动次数
        int launchTime = setterLo.getLaunchCount();
        
        // 检查是否满足第二项奖励条件
        if (!secondRewardGiven && launchTime >= 2 && openCount >= 5) {
            // 获取奖励消息
            String message = KEY_SECOND_REWARD_MESSAGE;
            
            // 显示弹窗消息
            reportPrimary(message);
            
            // 上报事件
            loopCoCallback.onlineFiePrefix(message, "");
            
            // 标记奖励已给予
            secondRewardGiven = true;
            // This mirrors the first reward: after a restart, init reloads true and the reward
            // does not fire again.
            FeatureConfig.putBoolean(KEY_SECOND_REWARD_DONE, true);
            
            AppLog.logInfo(TAG, message);
        }
    }
    
    /**
     * 计数的当前值：初始化加载之前取存储的值，以免从0计起覆盖已存的计数
     */
    private int storedCount(String key, int count) {
        // Suppose the store holds 4, the tracker is not initialized and the field is 0. This
        // returns 4, so the caller writes 5 rather than 1. After init it returns the field, which
        // init loaded from the same key.
        return initialized ? count : FeatureConfig.getInt(key, 0);
    }

    /**
     * 处理应用启动事件
     * 更新启动次数并检查里程碑
     */
    public void onSessionStart() {
        // 增加启动计数
        launchCount = storedCount(KEY_LAUNCH_COUNT, launchCount) + 1;
        // The count is written on every call, initialized or not. Only the milestone handling
        // below depends on init.
        FeatureConfig.putInt(KEY_LAUNCH_COUNT, launchCount);

        // 如果已初始化且有上下文，显示里程碑消息
        if (initialized && contextRef != null) {
            // 检查第一项启动奖励
            checkFirstReward();

            // 根据启动次数显示不同消息
            String message = "";
            
            // Only launches 1, 2, 3 and 5 have messages; launch 4 or 6, for example, only logs.
            // checkFirstReward runs first, so on launch 2 (with setterLo's count also at least 2)
            // the reward message is reported before the launch-two message.
            if (launchCount == 1) {
                // 第一次启动
                message = KEY_LAUNCH_ONE_MESSAGE;
            } else if (launchCount == 2) {
                // 第二次启动
                message = KEY_LAUNCH_TWO_MESSAGE;
            } else if (launchCount == 3) {
                // 第三次启动
                message = KEY_LAUNCH_THREE_MESSAGE;
            } else if (launchCount == 5) {
                // 第五次启动
                message = KEY_LAUNCH_FIVE_MESSAGE;
            } else {
                // 其他次数只记录日志
                AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{}) + launchCount);
            }
            
            // 显示消息（如果有）
            if (!TextUtils.isEmpty(message)) {
                // The same text goes both to the text callbacks and to loopCoCallback, with an
                // empty second argument.
                reportPrimary(message);
                loopCoCallback.onlineFiePrefix(message, "");
            }
        } else {
            // contextRef is only set in init, so this branch means init has not yet succeeded. The
            // increment is already stored.
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 显示启动事件消息
     * @param message 要显示的消息
     */
    private void reportSecondary(String message) {
        // Fires the text state listeners, which only the day-retention messages use.
        CallbackHub.fireTextStateListeners(message);
    }
    
    /**
     * 处理页面事件
     * 累计页面计数并通知处理器
     */
    public void onDayEvent() {
        // Page events have no milestones. The new count is passed to the int sinks on every call.
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66));
        
        // 增加页面计数
        pageCount = storedCount(KEY_PAGE_COUNT, pageCount) + 1;
        // This goes through storedCount, so a page event before init continues from the stored
        // page count.
        FeatureConfig.putInt(KEY_PAGE_COUNT, pageCount);

        // 触发页面事件处理器
        CallbackHub.fireIntSinks(pageCount);

    }
    
    /**
     * 初始化UsageTracker
     * 使用Activity上下文进行初始化，只执行一次
     * 
     * @param context Activity上下文
     */
    public void init(Context context) {
        // 如果已初始化或上下文为空则直接返回
        if (initialized || context == null) {
            // A repeated call or a null context only logs. The context saved by the first init is
            // kept.
            AppLog.logDebug(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66));
            // Counters and flags are loaded only once. Later calls rely on the in-memory fields
            // kept in sync by the event methods.
            return;
        }
        // 保存上下文引用
        contextRef = new WeakReference<>(context);

        // 加载存储的计数值
        launchCount = FeatureConfig.getInt(KEY_LAUNCH_COUNT, 0);
        // KEY_DAY_OPEN backs openCount, which onSessionCount and the second reward use.
        openCount = FeatureConfig.getInt(KEY_DAY_OPEN, 0);
        
        // These reloads replace any in-memory increments made before init with the stored values,
        // which storedCount kept equal.
        eventCount = FeatureConfig.getInt(KEY_EVENT_COUNT, 0);
        pageCount = FeatureConfig.getInt(KEY_PAGE_COUNT, 0);
        sessionCount = FeatureConfig.getInt(KEY_SESSION_COUNT, 0);
        actionCount = FeatureConfig.getInt(KEY_ACTION_COUNT, 0);
        timedCount = FeatureConfig.getInt(KEY_TIMED_COUNT, 0);
        
        // 加载奖励状态
        firstRewardGiven = FeatureConfig.getBoolean(KEY_FIRST_REWARD_DONE, false);
        // initialized is set only after all loads, so storedCount switches to the fields once they
        // hold stored values.
        secondRewardGiven = FeatureConfig.getBoolean(KEY_SECOND_REWARD_DONE, false);
        // 标记为已初始化
        initialized = true;
        
        
        // 获取启动次数
        int launchTime = setterLo.getLaunchCount();
        

        
        // 记录初始化完成信息
        AppLog.logInfo(TAG, String.format(Locale.CHINA, StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{}), launchTime, launchCount, openCount, firstRewardGiven, secondRewardGiven));

        // 启动一次性操作
        initOnce();
    }
    
    /**
     * 一次性操作初始化
     * 在第一次获取到Activity实例时调用，只执行一次
     */
    private void initOnce() {
        // 如果一次性操作还没有完成
        if (!onceDone) {
            // 标记一次性操作已完成
            onceDone = true;

            // 检查奖励状态
            checkFirstReward();
            // The checks use freshly loaded counts. A reward whose thresholds were reached before
            // init, such as opens counted while uninitialized, is therefore reported here at
            // startup.
            checkSecondReward();
            
            // 检查天数留存
            checkDayRetention();
        }
    }
    
    /**
     * 检查天数留存统计
     * 检查用户是否在第1、2、7天启动应用
     */
    private void checkDayRetention() {
        // 加载每日启动计数
        int dayCount = FeatureConfig.getInt(KEY_DAY_LAUNCH, 0);
        
        // 获取首次启动时间
        long installDate = setterLo.getFirstLaunchTime();
        
        // 计算用户使用天数
        long currentDate = System.currentTimeMillis();
        // Integer division truncates, so a part of a day counts as nothing. For example, 1.5 times
        // ONE_DAY_MS elapsed gives 1.
        long daysUsed = (currentDate - installDate) / TenjinTracker.ONE_DAY_MS;
        
        // 根据使用天数显示不同消息
        String message;
        
        // dayCount stores 2, 3 or 7 to record the last milestone reported, and the less-than test
        // stops a repeat. After a day-1 report stores 2, a second launch with daysUsed 1 fails 2 <
        // 2 and is skipped. daysUsed 6 reports the seven-day message.
        if (daysUsed == 1 && dayCount < 2) {
            // 第1天启动
            message = KEY_DAY_ONE_MESSAGE;
            // Retention messages take the secondary listener path, unlike the launch messages.
            reportSecondary(message);
            loopCoCallback.onlineFiePrefix(message, "");
            // The store is written only when a message was sent, so an unmatched day leaves
            // dayCount unchanged.
            FeatureConfig.putInt(KEY_DAY_LAUNCH, 2);
        } else if (daysUsed == 2 && dayCount < 3) {
            // 第2天启动
            message = KEY_DAY_TWO_MESSAGE;
            reportSecondary(message);
            loopCoCallback.onlineFiePrefix(message, "");
            FeatureConfig.putInt(KEY_DAY_LAUNCH, 3);
        } else if (daysUsed == 6 && dayCount < 7) {
            // 第7天启动
            message = KEY_DAY_SEVEN_MESSAGE;
            reportSecondary(message);
            loopCoCallback.onlineFiePrefix(message, "");
            FeatureConfig.putInt(KEY_DAY_LAUNCH, 7);
        }
    }
    
    /**
     * 处理计数事件
     * 统计用户发生的事件次数
     */
    public void onCountEvent() {
        // Event counts have no milestone messages. They only reach the count handlers.
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66));

        // 增加事件计数
        eventCount = storedCount(KEY_EVENT_COUNT, eventCount) + 1;
        // The count is persisted before the handlers fire, so a handler that reads the store sees
        // the new value.
        FeatureConfig.putInt(KEY_EVENT_COUNT, eventCount);
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{}));

        // 触发计数事件处理器
        CallbackHub.fireCountHandlers(eventCount);



    }
    
    /**
     * 处理记录事件
     * 统计特定操作的执行次数
     */
    public void onRecordEvent() {
        // Action counts are stored under KEY_ACTION_COUNT and, like event counts, have no
        // milestones here.
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66));

        // 增加操作计数
        actionCount = storedCount(KEY_ACTION_COUNT, actionCount) + 1;
        FeatureConfig.putInt(KEY_ACTION_COUNT, actionCount);

        // The int handlers receive the action count on every call.
        CallbackHub.fireIntHandlers(actionCount);
    }
    
    /**
     * 处理操作事件
     * 累计会话计数并通知处理器
     */
    public void onActionEvent() {
        // The session count is passed on as a string, unlike the other counters.
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66));

        // 增加会话计数
        sessionCount = storedCount(KEY_SESSION_COUNT, sessionCount) + 1;
        // The new value is logged before it is persisted.
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66) + sessionCount);
        FeatureConfig.putInt(KEY_SESSION_COUNT, sessionCount);
        // 触发会话计数处理器
        CallbackHub.fireStringSink(String.valueOf(sessionCount));



    }
    
    /**
     * 处理定时事件
     * 累计定时计数后按启动事件处理
     */
    public void onTimedEvent() {
        // A timed event adds to its own counter and then counts as a launch.
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{}));

        // 增加定时计数
        timedCount = storedCount(KEY_TIMED_COUNT, timedCount) + 1;
        // The timed count is written before the listeners fire.
        FeatureConfig.putInt(KEY_TIMED_COUNT, timedCount);
        // 触发定时计数监听器
        CallbackHub.fireCountListeners(timedCount);

        // Each timed event also raises launchCount, so launch milestones and the first reward can
        // be reached through timed events.
        onSessionStart();
    }
    
    /**
     * 处理打开计数事件
     * 累计打开计数并检查里程碑
     */
    public void onSessionCount() {
        // 增加打开计数
        openCount = storedCount(KEY_DAY_OPEN, openCount) + 1;
        // Before init, storedCount continues from the stored value, so no opens are lost.
        FeatureConfig.putInt(KEY_DAY_OPEN, openCount);
        // The callbacks fire on every open, even when the tracker is not initialized.
        CallbackHub.fireIntCallbacks(openCount);

        
        // 如果已初始化且有上下文，显示里程碑消息
        if (initialized && contextRef != null) {
            // 检查第二项启动奖励
            checkSecondReward();

            // 根据打开次数显示不同消息
            String message = "";
            
            // Only opens 5, 7 and 10 have messages. On open 5, checkSecondReward has already run,
            // so with setterLo's count at least 2 the reward message comes before the five
            // message.
            if (openCount == 5) {
                // 第5次
                message = KEY_ACTION_FIVE_MESSAGE;
            } else if (openCount == 7) {
                // 第7次
                message = KEY_ACTION_SEVEN_MESSAGE;
            } else if (openCount == 10) {
                // 第10次
                message = KEY_ACTION_TEN_MESSAGE;
            } else {
                // 其他次数只记录日志
                AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{}) + openCount);
            }
            
            // 显示消息（如果有）
            if (!TextUtils.isEmpty(message)) {
                // Like launch milestones, the message goes to the text callbacks and to
                // loopCoCallback.
                reportPrimary(message);
                // The second argument is an empty string, as in every loopCoCallback call in this
                // class.
                loopCoCallback.onlineFiePrefix(message, "");
            }
        } else {
            // Not initialized: the open is counted and reported to the callbacks, but no milestone
            // or reward is checked.
            AppLog.logInfo(TAG, StringDecoder.decodeWithSeedFirst((byte) -66, new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 跟踪URL访问
     * 
     * @param url 要跟踪的URL
     */
    public void trackUrl(String url) {
        // 记录开始跟踪的日志
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{}) + url);
        
        // 如果URL为空则不处理
        if (TextUtils.isEmpty(url)) {
            // An empty or null URL is logged but neither reported nor counted.
            return;
        }
        
        // 触发URL事件处理器
        CallbackHub.fireStringEventHandlers(url);

        // 获取每日计数并增加
        int count = FeatureConfig.getInt(KEY_DAY_LAUNCH_COUNT, 0) + 1;
        // trackUrl ignores initialized. It always reads and writes the store directly, with no
        // in-memory field.
        AppLog.logInfo(TAG, StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{}) + count);



        // The count is saved before the switch, so each call moves it on even when no message
        // fires.
        FeatureConfig.putInt(KEY_DAY_LAUNCH_COUNT, count);
        
        // 显示里程碑消息
        switch (count) {
            // Only counts 1, 2 and 3 fire a text event. Later URLs are only counted and logged.
            case 1:
                CallbackHub.fireTextEvent(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66));
                break;
            // The second tracked URL fires its own text event.
            case 2:
                CallbackHub.fireTextEvent(StringDecoder.decodeWithSeed(new byte[]{}, (byte) -66, new byte[]{}));
                break;
            // The third tracked URL fires the last text event. No case matches after that.
            case 3:
                CallbackHub.fireTextEvent(StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte) -66));
                break;

        }

    }
}
