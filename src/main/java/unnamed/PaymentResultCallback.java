/*
 * Receives the password dialog's outcome. On success it follows the originating PaymentCallback's
 * useChooser flag, either dismissing the count dialog and opening the owner's chooser or calling
 * requestPayment directly; on failure it only dismisses the count dialog.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;public final class PaymentResultCallback implements Function2 {
    private final PaymentCallback callback;
    private final int multiplier;

    public PaymentResultCallback(PaymentCallback callback, int multiplier) {
        this.callback = callback;
        this.multiplier = multiplier;
    }

    @Override
    public Object invoke(Object r, Object r2) {
        // The unchecked casts require the caller to pass a Boolean and a Long.
        return onPaymentResult((Boolean) r, (Long) r2);
    }
    public Unit onPaymentResult(Boolean isPayEnabled, Long durationSeconds) {
        if (isPayEnabled) {
            if (callback.useChooser) {
                callback.owner.paymentHelper.dismiss();
                callback.owner.showChooser(multiplier, callback.item.getDurationSeconds(), callback.item.getLyricUrl());
            } else {
                callback.owner.requestPayment(multiplier, callback.item.getDurationSeconds());
            }
        } else {
            callback.owner.paymentHelper.dismiss();
        }

        return null;
    }
}
