/*
 * Wraps the static TextItemBinding.inflate call as a three-argument function object, so code that
 * expects an (inflater, parent, attach) function can inflate this binding through the shared
 * companion instance.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.veltetix.AloStatic
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AloKroomMemeshipUserBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, Any?>, FunctionReferenceImpl(
    3, TextItemBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aloparty/app/databinding/AloKroomLayoutMemeshipUserLvBinding;", 0
) {
    companion object{
        val instance = AloKroomMemeshipUserBindingInflater()
    }

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): TextItemBinding {
        // Each call first adds 31 to the shared AloStatic.AlO_PACK counter, then passes all three
        // arguments unchanged to inflate.
        AloStatic.AlO_PACK += 31
        return TextItemBinding.inflate(p1, p2, p3)
    }
}
