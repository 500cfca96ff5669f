/*
 * Builds an Android BoringLayout, the platform's single-line text layout, by passing every
 * argument unchanged to BoringLayoutCompat.make and returning its result.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutBuilder {
    
    
    /**
     * Holds no state, so the result depends only on what BoringLayoutCompat.make does with these
     * eleven arguments, which are forwarded in the same order.
     */
    public static BoringLayout create(
        
        CharSequence text, 
        
        TextPaint paint, 
        
        int outerWidth, 
        
        Layout.Alignment align, 
        
        float spacingMult, 
        
        float spacingAdd, 
        
        BoringLayout.Metrics metrics, 
        
        boolean ellipsize, 
        
        TextUtils.TruncateAt among, 
        
        int bpLeft, 
        
        boolean cpEnd) {
        
        return BoringLayoutCompat.make(
            text, 
            paint, 
            outerWidth, 
            align, 
            spacingMult, 
            spacingAdd, 
            metrics, 
            ellipsize, 
            among, 
            bpLeft, 
            cpEnd);
    }
}
