/*
 * Screen whose onCreate runs the base class's onCreate and then inflates its own layout. It looks
 * up no views and sets no listeners of its own.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

public class PromotedSparklesTextContentActivity extends UIBaseSetPswRichViewControllerActivity {
    public transient char spareChar;
    public transient long spareLong;

    public float stubFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void stub(long value) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(com.aloparty.app.R.layout.ct);
    }
}
