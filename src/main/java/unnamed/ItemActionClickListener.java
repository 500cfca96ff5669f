/*
 * Handles a tap on an item's action button: it sends a tracked event, then opens a dialog whose
 * result callback reads this listener's adapter and code.
 */
package unnamed;

import android.view.View;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

public final class ItemActionClickListener implements View.OnClickListener {

    public transient int spareInt;

    public transient float spareFloat;

    public final int count;

    public final ViewerListAdapter adapter;

    public final int code;

    public ItemActionClickListener(ViewerListAdapter viewerListAdapter, int count, int code) {
        this.adapter = viewerListAdapter;
        this.count = count;
        this.code = code;
    }

    public float ratio(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float weight() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        new TrackedEvent.Builder(StringDecoder.decode("")).addParam(StringDecoder.decode(""), StringDecoder.decode("")).build().send();
        ViewerDialogCallback callback = new ViewerDialogCallback(this);
        // The view's context must be a UIBaseSetPswRichViewControllerActivity or the cast throws;
        // the dialog gets type 1, the stored count and a callback that holds this listener.
        DialogManager.showDialog((UIBaseSetPswRichViewControllerActivity) view.getContext(), 1, this.count, callback);
    }
}
