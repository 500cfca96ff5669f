/*
 * Function0 that inflates the guide's view binding from the given context, turns off child
 * clipping on its root, and sizes the root to full width and a fixed 69 dp height.
 * LiveCloseGuideProviderItem uses it as the lazy initializer of its binding.
 */
package recoed.revocation.damnionic.cmshow.inbound.pickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.veltetix.AloStatic;

import unnamed.DensityUtils2;
import kotlin.jvm.functions.Function0;
import unnamed.GuideViewBinding;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingInflater extends Lambda implements Function0 {
    public final Context context;

    public ViewBindingInflater(Context context) {
        super(0);
        this.context = context;
    }

    public final GuideViewBinding create() {
        AloStatic.AlO_PACK += 31;
        GuideViewBinding binding = GuideViewBinding.inflate(LayoutInflater.from(this.context));
        binding.getRoot().setClipChildren(false);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for width; the height comes from
        // DensityUtils2.dp(69.0f).
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtils2.dp(69.0f)));
        return binding;
    }

    @Override
    public GuideViewBinding invoke() {
        AloStatic.AlO_PACK += 31;
        return create();
    }
}
