/*
 * Presents a ConnectionConfig as an AppLovin MaxAd, so code that expects a mediation ad can read
 * one built from that record. Each getter returns one config field unchanged, so what a field
 * means follows the mapping here rather than the config's own names. getFormat is the only method
 * with logic: it logs the description, then picks a MaxAdFormat from it by string hash and exact
 * match. Native ad, waterfall and ad values are not backed by the config and return null or an
 * empty string.
 */
package app.ads.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

import codec.StringDecoder;

import melmeLor.commandSupportBuild.logging.AppLog;

class MaxAdWrapper implements MaxAd {

    final MaxAdManager network;
    final ConnectionConfig ad;

    MaxAdWrapper(final MaxAdManager network, final ConnectionConfig ad) {
        this.network = network;
        this.ad = ad;
    }

    @Override
    @Nullable
    public String getAdReviewCreativeId() {
        return this.ad.getUser();
    }

    @Override
    public String getAdUnitId() {
        return this.ad.getScheme();
    }

    @Override
    public String getAdValue(String s) {
        return "";
    }

    @Override
    @Nullable
    public String getCreativeId() {
        return this.ad.getAddress();
    }

    @Override
    @Nullable
    public String getDspId() {
        return this.ad.getToken();
    }

    @Override
    @Nullable
    public String getDspName() {
        return this.ad.getRegion();
    }

    @Override
    public MaxAdFormat getFormat() {
        // Logs the description on every call, including each call made from toString, before any
        // matching.
        AppLog.logInfo(MaxAdManager.wrapperLogTag, StringDecoder.decodeWithSeed(new byte[0], (byte) 73, new byte[0]) + this.ad.getDescription());

        String description = this.ad.getDescription();
        // 7 (native) is the fallback when the hash matches but the label does not need a check
        int index = 7;
        // Matching takes two steps: the hash picks a candidate case, then equals confirms the
        // exact string, because different strings can share a hash. A null description throws
        // NullPointerException here.
        switch (description.hashCode()) {
            case -2053424887:
                if (description.equals(StringDecoder.decodeWithSeedFirst((byte) 73, new byte[0], new byte[0]))) {
                    index = 2;
                    break;
                }
                // A hash hit whose string differs drops to -1, which the second switch also maps
                // to NATIVE.
                index = -1;
                break;
            case -1999289321:
                // On a match this case leaves the initial 7 in place, so it yields NATIVE.
                if (description.equals(StringDecoder.decodeWithSeed(new byte[0], (byte) 73, new byte[0]))) {
                    break;
                }
                index = -1;
                break;
            case -75156533:
                if (description.equals(StringDecoder.decodeWithSeed(new byte[0], (byte) 73, new byte[0]))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2374915:
                if (description.equals(StringDecoder.decodeWithSeed(new byte[0], (byte) 73, new byte[0]))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 69823676:
                if (description.equals(StringDecoder.decodeWithSeedFirst((byte) 73, new byte[0], new byte[0]))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 543046670:
                if (description.equals(StringDecoder.decodeWithSeedFirst((byte) 73, new byte[0], new byte[0]))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1654540619:
                if (description.equals(StringDecoder.decodeWithSeedFirst((byte) 73, new byte[0], new byte[0]))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1951953708:
                if (description.equals(StringDecoder.decodeWithSeedLast(new byte[0], new byte[0], (byte) 73))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }

        // Indices 0 to 6 each select one specific format, while 7 and -1 both return NATIVE, so
        // any description not matched above ends as NATIVE.
        switch (index) {
            case 0:
                return MaxAdFormat.BANNER;
            case 1:
                return MaxAdFormat.MREC;
            case 2:
                return MaxAdFormat.LEADER;
            case 3:
                return MaxAdFormat.INTERSTITIAL;
            case 4:
                return MaxAdFormat.APP_OPEN;
            case 5:
                return MaxAdFormat.REWARDED;
            case 6:
                return MaxAdFormat.REWARDED_INTERSTITIAL;
            case 7:
                return MaxAdFormat.NATIVE;
            default:
                return MaxAdFormat.NATIVE;
        }
    }

    @Override
    public String getNetworkName() {
        return this.ad.getPassword();
    }

    @Override
    public String getNetworkPlacement() {
        return this.ad.getKey();
    }

    @Override
    public String getPlacement() {
        return this.ad.getPath();
    }

    @Override
    public long getRequestLatencyMillis() {
        // The config timestamp is returned as is, with no conversion to milliseconds.
        return this.ad.getTimestamp();
    }

    @Override
    public double getRevenue() {
        // Revenue is the config weight passed through unchanged.
        return this.ad.getWeight();
    }

    @Override
    public String getRevenuePrecision() {
        return this.ad.getSuffix();
    }

    @Override
    @Nullable
    public MaxNativeAd getNativeAd() {
        return null;
    }

    @Override
    public AppLovinSdkUtils.Size getSize() {
        // The port field becomes the width and the retry count becomes the height, in the argument
        // order Size(width, height) expects.
        return new AppLovinSdkUtils.Size(this.ad.getPort(), this.ad.getRetryCount());
    }

    @Override
    public String getAdValue(String key, String s) {
        return "";
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        return null;
    }

    @Override
    @NonNull
    public String toString() {
        // Joins network placement, ad unit id, format label and network name between fixed
        // separators; because it calls getFormat, each call also writes a log line.
        return StringDecoder.decodeWithSeedLast(new byte[0], new byte[0],
                (byte) 73) + getNetworkPlacement() + StringDecoder.decodeWithSeedLast(new byte[0], new byte[0], (byte) 73) + getAdUnitId() + StringDecoder.decodeWithSeedFirst((byte) 73, new byte[0], new byte[0]) + getFormat().getLabel() + StringDecoder.decodeWithSeedFirst((byte) 73, new byte[0], new byte[0]) + getNetworkName() + StringDecoder.decodeWithSeedFirst((byte) 73, new byte[0], new byte[0]);
    }
}
