package melmeLor.beneFile.iteratorForm.monitor2;

/**
 * 异常记录器
 * 目前为空实现，传入的异常不做任何处理
 */
public class ExceptionLogger {

    // 静态常量，存放空文本
    public static final String EMPTY_TEXT = "";

    /**
     * 记录异常方法（空实现）
     *
     * @param throwable 捕获到的异常对象
     */
    public static void logError(Throwable throwable) {

    }
}
