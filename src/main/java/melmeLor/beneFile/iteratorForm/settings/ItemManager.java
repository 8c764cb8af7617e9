package melmeLor.beneFile.iteratorForm.settings;

import java.util.ArrayList;

/**
 * ItemManager 类用于管理 ItemState 对象列表
 */
public class ItemManager {

    private static ItemManager instance; // 单例实例

    private ArrayList<ItemState> items = new ArrayList<>(); // 列表项状态列表
    private boolean enabled; // 列表项是否启用
    private int count; // 列表项的数量

    private ItemManager() {
    }

    /**
     * 获取 ItemManager 的单例实例
     * @return ItemManager 的单例实例
     */
    public static ItemManager getInstance() {
        if (null == instance) {
            instance = new ItemManager();
        }
        return instance;
    }

    /**
     * 设置列表项状态列表
     * @param items 列表项状态列表
     */
    public void setItems(ArrayList<ItemState> items) {
        this.items = items;
    }

    /**
     * 获取列表项是否启用
     * @return 列表项是否启用
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 设置列表项是否启用
     * @param enabled 列表项是否启用
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置列表项的数量
     * @param count 列表项的数量
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 获取列表项状态列表
     * @return 列表项状态列表
     */
    public ArrayList<ItemState> getItems() {
        return items;
    }

    /**
     * 获取列表项的数量
     * @return 列表项的数量
     */
    public int getCount() {
        return count;
    }
}
