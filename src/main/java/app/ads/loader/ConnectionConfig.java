/*
 * Holds connection settings as plain mutable properties, with no validation and no behavior beyond
 * getters and setters; unset fields stay null or zero. Some accessors use fields whose names
 * differ from their own. The name accessors use the host field, the host accessors use retryCount,
 * and the retry-count accessors use the int field name. Each getter still returns what its
 * matching setter stored.
 */
package app.ads.loader;

public class ConnectionConfig {

    /**
     * Backs getRetryCount and setRetryCount, not the name accessors.
     */
    private int name;
    /**
     * Backs getHost and setHost, so it holds a host string rather than a count.
     */
    private String retryCount;
    private String path;
    private String token;
    private int port;
    /**
     * Backs getName and setName; getHost does not read it.
     */
    private String host;
    private String user;
    private String password;
    private double weight;
    private String address;
    private String region;
    private String key;
    private String scheme;
    private String suffix;

    private String label;
    private long timestamp;
    private String description;

    /**
     * Returns what setName stored, or null if it was never called.
     */
    public String getName() {
        return host;
    }

    public void setPath(String value) {
        path = value;
    }

    /**
     * Returns the value given to setRetryCount, or 0 if it was never set.
     */
    public int getRetryCount() {
        return name;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getAddress() {
        return address;
    }

    public void setWeight(double value) {
        weight = value;
    }

    public void setToken(String value) {
        token = value;
    }

    public double getWeight() {
        return weight;
    }

    public void setUser(String value) {
        user = value;
    }

    public String getDescription() {
        return description;
    }

    public int getPort() {
        return port;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPassword() {
        return password;
    }

    public String getScheme() {
        return scheme;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the string given to setHost, or null if it was never set.
     */
    public String getHost() {
        return retryCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRetryCount(int value) {
        name = value;
    }

    public void setPort(int value) {
        port = value;
    }

    public String getToken() {
        return token;
    }

    public String getUser() {
        return user;
    }

    public String getPath() {
        return path;
    }

    public String getLabel() {
        return label;
    }

    public String getRegion() {
        return region;
    }

    public void setPassword(String value) {
        password = value;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAddress(String value) {
        address = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Stores into retryCount, the same field getHost reads.
     */
    public void setHost(String value) {
        retryCount = value;
    }

    public void setName(String value) {
        host = value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
