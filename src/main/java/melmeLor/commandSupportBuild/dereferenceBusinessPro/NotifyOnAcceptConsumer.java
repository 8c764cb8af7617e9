/*
 * For each loader it accepts, logs its label, places it in the popup layout, requests an ad on
 * prioStre.currentActivity, and, depending on a flag fixed at construction, reports the label to
 * directoryIdenScheduler.
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import android.widget.RelativeLayout;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.BaseAdLoader;

/**
 * 消费者类，继承NoOpConsumer
 * 当接受一个BaseAdLoader对象时，执行日志记录和界面相关操作
 */
class NotifyOnAcceptConsumer extends NoOpConsumer {
    final boolean notifyOnAccept; // 是否在接受时调用 directoryIdenScheduler.reportError

    /**
     * 构造函数
     * @param ref 是否在接受时调用 directoryIdenScheduler.reportError
     */
    NotifyOnAcceptConsumer(boolean ref) {
        notifyOnAccept = ref;
    }

    /**
     * 处理接收到的BaseAdLoader对象
     * @param loader 需要处理的广告加载器
     */
    @Override
    public void accept(BaseAdLoader loader) {
        // 记录加载器的日志信息
        AppLog.logInfo(delegationTempExpression.getTag(), loader.getLabel2() + StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)91));

        // 以宽高均为-1的RelativeLayout布局参数放入底部横幅布局
        loader.showInLayout(BaseAdLoader.getPopupLayout(), new RelativeLayout.LayoutParams(-1, -1), -10001, 11);

        // 请求广告并显示到界面
        loader.requestAd(prioStre.currentActivity, -10001, 11, null);

        // 如果notifyOnAccept为true，以加载器标签调用directoryIdenScheduler.reportError
        if (notifyOnAccept) {
            // Reached only after showInLayout and requestAd have both returned, so an exception
            // from either skips the report; both of those calls pass the same -10001 and 11
            // arguments.
            directoryIdenScheduler.reportError(loader.getLabel2());
        }
    }
}
