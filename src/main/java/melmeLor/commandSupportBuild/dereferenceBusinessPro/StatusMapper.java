/*
 * Turns a loader into a BestFinder.ValueRange whose low and high both equal its score. Low becomes
 * 9999 only when RemoteConfig.isFlag50() is true, the score is 0, and the abbreviated current URL
 * equals RemoteConfig.getStringValue().
 */
package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import codec.StringDecoder;

import melmeLor.beneFile.iteratorForm.remoteconfig.RemoteConfig;
import melmeLor.commandSupportBuild.logging.AppLog;

import app.ads.loader.BaseAdLoader;

/* 一个映射器类，用于处理广告加载器的值范围计算
 * 输入类型：BaseAdLoader
 * 输出类型：ValueRange
 */
class StatusMapper extends StateMapper {

    /**
     * 对传入的广告加载器应用映射规则，生成一个值范围
     *
     * @param player 参与映射的广告加载器
     * @return ValueRange对象，包含映射计算后的值范围
     */
    @Override
    public BestFinder.ValueRange apply(BaseAdLoader player) {
        // 创建一个新的ValueRange对象，用于存储结果
        BestFinder.ValueRange valueRange = new BestFinder.ValueRange();

        // 设置值范围的最小值和最大值为加载器的分数值
        valueRange.setLow(player.getScoreValue());
        valueRange.setHigh(player.getScoreValue());

        // 获取当前加载器的URL，并进行简化处理
        String url = BaseAdLoader.abbreviate(player.getCurrentUrl());
        // The URL is abbreviated before both the log and the comparison below, so the remote
        // string must match the abbreviated form, not the full URL.
        AppLog.logInfo(delegationTempExpression.getTag(), StringDecoder.decodeWithSeedFirst((byte)91, new byte[]{}, new byte[]{}) + url);

        // 如果满足特定的条件，调整值范围的最小值
        if (RemoteConfig.isFlag50() && player.getScoreValue() == 0 && RemoteConfig.getStringValue().equals(url)) {
            // Only low changes, so a score of 0 gives low 9999 and high 0, a range whose low is
            // above its high.
            valueRange.setLow(9999);  // 远程配置开关开启、分数为 0 且URL匹配时，设置最小值为 9999
        }

        return valueRange;

    }
}
