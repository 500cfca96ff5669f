package unnamed;

/**
 * ConditionCheck - 条件检查接口 (Condition Check Interface)
 * 定义条件检查契约 (Defines condition check contract)
 * 用于判断条件是否满足 (Used to determine if condition is satisfied)
 */
public interface ConditionCheck {

    /**
     * 是否启用 (Is enabled)
     * 返回条件是否满足 (Returns whether condition is satisfied)
     *
     * @return true表示条件满足 (true means condition is satisfied)
     */
    boolean isEnabled();
}
