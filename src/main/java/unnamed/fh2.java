/*
 * Deprecated static wrappers over MarginLayoutParams: a and c read and set the end margin, b and d
 * the start margin.
 */
package unnamed;

import android.view.ViewGroup;

@Deprecated
public final class fh2 {
   @Deprecated     public static int a(ViewGroup.MarginLayoutParams params) { return params.getMarginEnd(); }

   @Deprecated     public static int b(ViewGroup.MarginLayoutParams params) { return params.getMarginStart(); }

   @Deprecated     public static void c(ViewGroup.MarginLayoutParams params, int i) { params.setMarginEnd(i); }

   @Deprecated     public static void d(ViewGroup.MarginLayoutParams params, int i) { params.setMarginStart(i); }
}
