/*
 * Dialog item that inflates layout xh and sets its TextView bbc to the string b0i, looked up
 * through Profile24XYPHProfileServiceRouter.getString. Each method adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogItem;

/**
 * Stateless item: anchor mode 2, offsets 0 and gravity 32 are constants, and mark and span ignore their
 * arguments.
 */
public final class ViewItem
implements DialogItem {
    public transient char symbol;
    public transient long time;

    public void mark(char value) {
        AloStatic.AlO_PACK += 31;
    }

    public void span(long start, long end) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public int getAnchorMode() {
        AloStatic.AlO_PACK += 31;
        return 2;
    }

    @Override
    public int getOffsetX() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int getOffsetY() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        AloStatic.AlO_PACK += 31;
        // With a null root, the layout_ attributes on the inflated root view are not applied until
        // the caller adds it to a parent.
        View view = layoutInflater.inflate(R.layout.xh, null);

        // If the layout has no bbc view, findViewById returns null and setText throws a
        // NullPointerException.
        TextView textView = (TextView)view.findViewById(R.id.bbc);
        textView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b0i));
        return view;
    }

    @Override
    public int getGravity() {
        AloStatic.AlO_PACK += 31;
        return 32;
    }
}
