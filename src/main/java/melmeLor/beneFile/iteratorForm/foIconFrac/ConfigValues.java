package melmeLor.beneFile.iteratorForm.foIconFrac;

public class ConfigValues {
    public int timeoutMillis;
    public int retryCount;
    public int maxSize;
    public int priority;
    public String cacheKey;
}
