package unnamed;

/**
 * SuppressedErrorHandler - 抑制型错误处理器 (Suppressed Error Handler)
 * 继承 HandlerJob (Inherits from HandlerJob)
 */
public final class SuppressedErrorHandler extends HandlerJob {

    /**
     * 构造抑制型错误处理器实例 (Construct suppressed error handler instance)
     *
     * @param parent 父实体 (Parent entity)
     */
    public SuppressedErrorHandler(ErrorParent parent) {
        super(parent);
    }

    /**
     * 判断是否可恢复 (Check if recoverable)
     *
     * @param throwable 异常对象 (Exception object)
     * @return 始终返回false (Always returns false)
     */
    @Override
    public boolean isRecoverable(Throwable throwable) {
        // Every throwable, checked or unchecked, is reported as unrecoverable.
        return false;
    }
}
