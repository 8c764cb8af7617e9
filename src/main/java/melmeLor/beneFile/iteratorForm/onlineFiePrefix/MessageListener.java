package melmeLor.beneFile.iteratorForm.onlineFiePrefix;

/**
 * 定义消息处理接口
 */
public interface MessageListener {
    /**
     * 收到消息，提供消息码与对应的数据
     *
     * @param code 消息码
     * @param data 对应的数据，可能为空
     */
    void onMessage(int code, Object data);
}
