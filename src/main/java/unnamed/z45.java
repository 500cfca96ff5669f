package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class z45 {
   public static final <F extends Fragment> F a(View view) {
      us1.h(view, "<this>");
      // The cast to F is unchecked. A mismatched type fails only where the caller uses the result.
      F fragment = (F) androidx.fragment.app.j.i0(view);
      us1.g(fragment, "findFragment(this)");
      return fragment;
   }
}
