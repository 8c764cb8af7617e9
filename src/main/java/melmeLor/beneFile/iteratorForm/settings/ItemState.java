package melmeLor.beneFile.iteratorForm.settings;

/**
 * ItemState 类用于表示列表项的状态信息
 */
public class ItemState {

    private int itemId;           // 列表项的ID
    private String title = "";    // 列表项的标题
    private boolean selected = false; // 列表项是否被选中
    private String url = "";      // 列表项关联的URL地址
    private int progress = 0;     // 列表项的进度
    private int retryCount = 0;   // 列表项的重试次数
    private int duration = 0;     // 列表项的持续时间
    private int size = 0;         // 列表项的大小

    /**
     * 设置列表项是否被选中
     * @param selected 是否被选中
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 获取列表项的ID
     * @return 列表项的ID
     */
    public int getItemId() {
        return itemId;
    }

    /**
     * 设置列表项的标题
     * @param title 列表项的标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取列表项的进度
     * @return 列表项的进度
     */
    public int getProgress() {
        return progress;
    }

    /**
     * 设置列表项的大小
     * @param size 列表项的大小
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * 获取列表项的标题
     * @return 列表项的标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 设置列表项的进度
     * @param progress 列表项的进度
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * 设置列表项的持续时间
     * @param duration 列表项的持续时间
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 获取列表项的重试次数
     * @return 列表项的重试次数
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 设置列表项的ID
     * @param itemId 列表项的ID
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * 设置列表项关联的URL
     * @param url 列表项关联的URL
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 获取列表项是否被选中
     * @return 列表项是否被选中
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * 获取列表项的持续时间
     * @return 列表项的持续时间
     */
    public int getDuration() {
        return duration;
    }

    /**
     * 获取列表项关联的URL
     * @return 列表项关联的URL
     */
    public String getUrl() {
        return url;
    }

    /**
     * 设置列表项的重试次数
     * @param retryCount 列表项的重试次数
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * 获取列表项的大小
     * @return 列表项的大小
     */
    public int getSize() {
        return size;
    }
}
