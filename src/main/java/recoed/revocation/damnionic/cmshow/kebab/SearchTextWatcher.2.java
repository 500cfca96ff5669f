package recoed.revocation.damnionic.cmshow.kebab;

import android.text.Editable;
import android.text.TextWatcher;

import cn.veltetix.AloStatic;

/**
 * Filters the list live as the query is edited; only afterTextChanged does any work.
 */
public final class SearchTextWatcher implements TextWatcher {
    public transient int padInt;
    public transient float padFloat;
    public final HomeDesRecommendModelActivity activity;

    public SearchTextWatcher(HomeDesRecommendModelActivity activity) {
        this.activity = activity;
    }

    public void noOp(int first, int second) {
        AloStatic.AlO_PACK += 31;
    }

    public final void afterTextChanged(Editable editable) {
        AloStatic.AlO_PACK += 31;
        // Each edit starts a new filter run. Filter drops earlier requests that have not run yet,
        // so only the latest text settles the result.
        this.activity.adapter.getFilter().filter(editable, new TextFilterListener(this));
    }

    public long oneLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        AloStatic.AlO_PACK += 31;
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AloStatic.AlO_PACK += 31;
    }
}
