package melmeLor.beneFile.iteratorForm.record;

import codec.StringDecoder;

public class RecordData {
    private String session;
    private String timestamp;
    private String counter;
    private String lastCount;
    private String limit;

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

    public String getLastCount() {
        return lastCount;
    }

    public void setLastCount(String lastCount) {
        this.lastCount = lastCount;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        return StringDecoder.decodeWithSeedFirst((byte) 4, new byte[]{},new byte[]{}) + session + '\''
                + StringDecoder.decodeWithSeedFirst((byte) 4, new byte[]{},new byte[]{}) + counter + '\''
                + StringDecoder.decodeWithSeedLast(new byte[]{},new byte[]{},(byte) 4) + lastCount + '\''
                + StringDecoder.decodeWithSeed(new byte[]{},(byte) 4,new byte[]{})+ timestamp + '\'' + "}";
    }
}
