/*
 * Inflates the tab screen's layout under Robolectric and checks two of its views by type. The
 * ContextThemeWrapper applies the app theme so that the layout's theme attributes resolve during
 * inflation. An id missing from the layout gives null, which fails the instanceof check in the
 * same way as a view of the wrong type.
 */
package recoed.revocation.about;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.aloparty.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {
    /** The tab screen's layout inflates under the app theme, with the app's own tab layout in it. */
    @Test
    public void tabScreenLayoutInflatesWithItsViews() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A null parent is enough here, because the test checks only the view tree and not the
        // root's layout params.
        View root = LayoutInflater.from(context).inflate(R.layout.ce, null);
        assertTrue(root.findViewById(R.id.amr) instanceof EPreviewController);
        assertTrue(root.findViewById(R.id.bld) instanceof ViewPager2);
    }
}
