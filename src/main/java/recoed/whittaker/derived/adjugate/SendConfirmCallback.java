/*
 * A Kotlin two-argument function that receives a text and a Boolean. When the Boolean is false, it
 * passes the text to TextCheckApi.processText with a SendMessageCallback built from this object.
 * When it is true, it does nothing and returns null.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import unnamed.TextCheckApi;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SendConfirmCallback implements Function2 {
    public transient int spareInt;
    public transient float spareFloat;
    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;
    public final boolean withFlag;

    public SendConfirmCallback(NCalc8TableRow20TableRowLayoutParamsActivity activity, boolean z) {
        this.activity = activity;
        this.withFlag = z;
    }

    public int oneInt() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int oneIntFromFloat(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public Unit sendReply(String code, Boolean showNotice) {
        AloStatic.AlO_PACK += 31;
        // Unboxing the Boolean throws NullPointerException if null is passed.
        if (!showNotice) {
            TextCheckApi.processText(code, new SendMessageCallback(this));
        }
        return null;
    }

    @Override
    public Object invoke(Object str, Object bool) {
        AloStatic.AlO_PACK += 31;
        // The casts assume the caller passes a String first and a Boolean second.
        return sendReply((String) str, (Boolean) bool);
    }
}
