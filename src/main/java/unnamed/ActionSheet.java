/*
 * A ConfirmDialog2 subclass that gives R.layout.gk as its layout id and inflates R.layout.gm as
 * content under the given parent without attaching it. Every method except the constructor adds 31
 * to AloStatic.AlO_PACK.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class ActionSheet extends ConfirmDialog2 {
    public transient char lastChar;
    public transient long lastStamp;

    public ActionSheet(Context context) {
        super(context);
    }

    public int compareChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long currentStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public int getLayoutId() {
        AloStatic.AlO_PACK += 31;
        return R.layout.gk;
    }

    @Override
    public View createContentView(ViewGroup parent) {
        AloStatic.AlO_PACK += 31;
        // Passing false keeps the parent for layout parameters only, so the caller decides where
        // the returned view is attached.
        return getLayoutInflater().inflate(R.layout.gm, parent, false);
    }

}
