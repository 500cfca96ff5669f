package recoed.revocation.about;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The app's base text view for rich text (names with badges and emoji images).
 */
public class NCalc15UnitDisplayInfoView extends AppCompatTextView {
    public NCalc15UnitDisplayInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The default-argument form: bit 2 drops attrs, bit 4 drops defStyleAttr. */
    public NCalc15UnitDisplayInfoView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
                                      DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
