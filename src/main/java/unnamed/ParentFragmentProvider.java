/*
 * A zero-argument function that returns the fragment it was built with. PublishMenuFragment passes
 * itself, so the view model owner resolved through this provider is that same fragment.
 */
package unnamed;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

public final class ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    public final Fragment compute() {
        AloStatic.AlO_PACK += 31;
        return this.$this_viewModels;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return compute();
    }
}
