/*
 * Holds a static helper that passes text straight to a TextView, so a null view throws
 * NullPointerException. The instance methods return constants whatever their input, for example
 * getLevel returns 1 and getTimestamp returns 1L.
 */
package unnamed;

import android.widget.TextView;

import cn.veltetix.AloStatic;

public final class TextHelper2 {

    /**
     * 设置控件文本内容
     * @param view 目标控件
     * @param text 显示内容
     */
    public static void setViewText(TextView view, CharSequence text) {
        AloStatic.AlO_PACK += 31;
        view.setText(text);
    }

    public transient char symbol;

    public transient float ratio;

    public transient long timestamp;

    public void adjustRange(float f1, float f2) {
        AloStatic.AlO_PACK += 31;
    }

    public int getLevel(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getTimestamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

}
