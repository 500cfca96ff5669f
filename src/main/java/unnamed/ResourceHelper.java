package unnamed;

/**
 * 资源获取辅助类 (Resource Helper Class)
 * 提供默认值获取方法 (Provides default value retrieval method)
 */
public final class ResourceHelper {

    /**
     * 获取默认浮点值 (Get default float value)
     * 返回 DimenUtils.dimension(0) 的结果 (Returns the result of DimenUtils.dimension(0))
     *
     * @param entry 外观条目 (Appearance entry)
     * @return 默认浮点值 (Default float value)
     */
    public static float resolveDefault(Appearance.Entry entry) {
        // The entry is ignored. Every call returns the same value as DimenUtils.dimension(0).
        return DimenUtils.dimension(0);
    }
}
