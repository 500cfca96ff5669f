package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The answer of the payment confirm dialog (DialogManager.show): invoke gets whether the user
 * confirmed and the balance.
 */
@SuppressWarnings("rawtypes")
public interface PasswordCheckCallback extends Function2 {
}
