/*
 * Operations on a tx with float values, a Context, a ColorStateList and three float arguments,
 * plus a no-argument e().
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface ux {
    void a(tx view, float value);

    float b(tx view);

    float c(tx view);

    void d(tx view, float value);

    void e();

    void f(tx view, Context context, ColorStateList colors, float first, float second, float third);

    void g(tx view, ColorStateList colors);
}
