/*
 * Wraps TextItemBinding.inflate as a Kotlin three-argument function object, shared through
 * INSTANCE, which PostItemContent hands to vc.a so a TextItemBinding can be created on demand.
 * invoke casts its three Object arguments and passes them to inflateBinding, which checks the
 * inflater for null and then delegates to TextItemBinding.inflate.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.veltetix.AloStatic;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, TextItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aloparty/app/databinding/AloKroomLayoutMemeshipUserLvBinding;", 0);
    }

    public final TextItemBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return TextItemBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        AloStatic.AlO_PACK += 31;
        // The third argument is unboxed from Boolean, so a null there throws NullPointerException
        // before any inflation happens.
        return inflateBinding((LayoutInflater) o, (ViewGroup) o2, (Boolean) o3);
    }
}
