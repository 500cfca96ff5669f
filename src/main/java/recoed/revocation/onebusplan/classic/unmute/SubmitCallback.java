/*
 * Receives checkText's result for the description. When the flag is false, the returned text goes
 * on to processText with a ShareCallback. When it is true, loading ends here and nothing is
 * uploaded.
 */
package recoed.revocation.onebusplan.classic.unmute;

import cn.veltetix.AloStatic;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.TextCheckApi;
import kotlin.Unit;

public final class SubmitCallback extends Lambda implements Function2 {
    public final ConcreteContentActivity activity;

    public SubmitCallback(ConcreteContentActivity concreteContentActivity) {
        super(2);
        this.activity = concreteContentActivity;
    }

    public final void onTextChecked(String str, boolean z) {
        AloStatic.AlO_PACK += 31;
        ConcreteContentActivity concreteContentActivity = activity;
        if (!z) {
            // The loading dialog stays up through processText and the upload that follows.
            TextCheckApi.processText(str, new ShareCallback(concreteContentActivity));
        } else {
            concreteContentActivity.hideLoading();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AloStatic.AlO_PACK += 31;
        onTextChecked((String) obj, (Boolean) obj2);
        return Unit.INSTANCE;
    }
}
