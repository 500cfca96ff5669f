/*
 * Returns the Fragment that owns a view, cast to the caller's type. FragmentManager.findFragment
 * throws IllegalStateException when the view belongs to no fragment, and a wrong type argument
 * fails with ClassCastException at the caller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class z45 {
   public static final <F extends Fragment> F a(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      F fragment = (F) androidx.fragment.app.FragmentManager.findFragment(view);
      Intrinsics.checkNotNullExpressionValue(fragment, "findFragment(this)");
      return fragment;
   }
}
