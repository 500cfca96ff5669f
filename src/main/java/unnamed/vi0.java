/*
 * Parcelable contract generic in a type S, so implementations can travel in a Bundle. It offers
 * Context-based strings, a getter Q for S, a long setter U, collections of longs and of y23 pairs,
 * and a view factory t.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public interface vi0<S> extends Parcelable {

  String F(Context context);

  int H(Context context);

  boolean M();

  Collection<Long> O();

  S Q();

  void U(long value);

  String W();

  String n(Context context);

  Collection<y23<Long, Long>> r();

  View t(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle bundle,
      com.google.android.material.datepicker.a config,
      zy2<S> listener);
}
