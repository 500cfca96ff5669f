package unnamed;

import android.view.View;

import recoed.whittaker.derived.adjugate.UpdateCiInfoResponseActivity;

/**
 * Click listener that carries two numbers to its owner's static click entry; the code picks the
 * entry (1: the answer screen's submit, with the two numbers the screen was opened with).
 */
public final class IndexedClickRouter implements View.OnClickListener {
    public final Object owner;
    public final int first;
    public final int second;
    public final int code;

    public IndexedClickRouter(Object owner, int first, int second, int code) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (code == 1) {
            UpdateCiInfoResponseActivity.routeSubmit((UpdateCiInfoResponseActivity) owner, first, second, v);
        }
    }
}
