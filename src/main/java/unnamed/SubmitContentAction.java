/*
 * Runs as the callback of the text check started by ProfileTagViewModel.submitContent. When the
 * check reports false, it sends the content it was built with under a fixed key. SaveCallback then
 * updates the view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class SubmitContentAction extends Lambda implements Function2 {
    public final String content;
    public final ProfileTagViewModel viewModel;

    public SubmitContentAction(String content, ProfileTagViewModel viewModel) {
        super(2);
        this.content = content;
        this.viewModel = viewModel;
    }

    // The content is saved only when the check reports false
    public final void onChecked(String text, boolean blocked) {
        AloStatic.AlO_PACK += 31;
        // A blocked text sends nothing, so saveResult does not change for it.
        if (!blocked) {
            HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("BR0ESw8ILBETFloMXgURBAYsDFwF="));
            params.put(StringDecoder.decode("AAADWgQCGw==="), content);
            HttpClient.send(params, new SaveCallback(viewModel));
        }
    }

    @Override
    public Object invoke(Object text, Object blocked) {
        AloStatic.AlO_PACK += 31;
        // The second argument is unboxed from Boolean, and the text argument is not used by
        // onChecked.
        onChecked((String) text, (Boolean) blocked);
        return Unit.INSTANCE;
    }
}
