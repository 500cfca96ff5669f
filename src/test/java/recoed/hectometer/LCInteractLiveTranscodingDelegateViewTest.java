package recoed.hectometer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

    /** Seven labels of 51 degrees each: drawing the wheel leaves its rotation where it was. */
    @Test
    public void drawingSevenLabelsKeepsTheRotation() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LCInteractLiveTranscodingDelegateView wheel = new LCInteractLiveTranscodingDelegateView(context, null);
        wheel.sectorCount = 7;
        wheel.sectorAngle = 51;
        wheel.halfSectorAngle = 25;
        wheel.rotation = 51;
        for (int i = 0; i < 7; i++) {
            wheel.secondaryLabels.add("x" + i);
        }
        wheel.layout(0, 0, 300, 300);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        wheel.draw(canvas);
        wheel.draw(canvas);
        assertEquals(51, wheel.rotation);
    }
}
