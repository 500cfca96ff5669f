package recoed.hectometer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View.MeasureSpec;

import com.aloparty.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DensityUtils2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LCInteractLiveTranscodingDelegateViewTest {
    /** The wheel is a square 40 dp smaller than the smaller of the sizes offered. */
    @Test
    public void measuresASquareFromTheOfferedSizes() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LCInteractLiveTranscodingDelegateView wheel = new LCInteractLiveTranscodingDelegateView(context, null);
        wheel.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.AT_MOST));
        int side = 600 - DensityUtils2.dp2px(40.0f);
        assertEquals(side, wheel.getMeasuredWidth());
        assertEquals(side, wheel.getMeasuredHeight());
    }
}
