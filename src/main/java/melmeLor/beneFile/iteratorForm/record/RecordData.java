/*
 * Holds one usage record as five string fields that RecordManager fills when it loads the record
 * and reads when it saves it. Every value stays a string, so any numeric parsing is left to
 * callers. The setters store whatever they are given, without checks.
 */
package melmeLor.beneFile.iteratorForm.record;

import codec.StringDecoder;

public class RecordData {
    private String session;
    private String timestamp;
    private String counter;
    private String upgradeCount;
    private String versionCode;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String getUpgradeCount() {
        return upgradeCount;
    }

    public void setUpgradeCount(String upgradeCount) {
        this.upgradeCount = upgradeCount;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        // Joins four decoded labels with session, counter, upgradeCount and timestamp, each value
        // followed by a single quote, and ends with a closing brace. versionCode is not part of
        // the output, and a null field appears as the text null.
        return StringDecoder.decodeWithSeedFirst((byte) 4, new byte[]{},new byte[]{}) + session + '\''
                + StringDecoder.decodeWithSeedFirst((byte) 4, new byte[]{},new byte[]{}) + counter + '\''
                + StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 4) + upgradeCount + '\''
                + StringDecoder.decodeWithSeed(new byte[]{},(byte) 4,new byte[]{})+ timestamp + '\'' + "}";
    }
}
