package recoed.revocation.damnionic.cmshow.kebab;

import android.text.Editable;
import android.text.TextWatcher;

import cn.veltetix.AloStatic;

/**
 * Refilters the list after every edit, for the local music list (owner) or the recommendation list
 * (activity). Clearing the text also triggers a filter pass, and each new request supersedes any
 * pending one, so only the latest text settles the result.
 */
public final class SearchTextWatcher implements TextWatcher {
    public transient int padInt;
    public transient float padFloat;
    public final LocalMusicActivity owner;
    public final HomeDesRecommendModelActivity activity;

    public SearchTextWatcher(LocalMusicActivity owner) {
        this.owner = owner;
        this.activity = null;
    }

    public SearchTextWatcher(HomeDesRecommendModelActivity activity) {
        this.owner = null;
        this.activity = activity;
    }

    public void noOp(int first, int second) {
        AloStatic.AlO_PACK += 31;
    }

    public long oneLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        AloStatic.AlO_PACK += 31;

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AloStatic.AlO_PACK += 31;

    }

    @Override
    public void afterTextChanged(Editable s) {
        AloStatic.AlO_PACK += 31;
        if (owner != null) {
            owner.adapter.getFilter().filter(s, new TextFilterListener(this));
        } else {
            activity.adapter.getFilter().filter(s, new TextFilterListener(this));
        }
    }
}
