package recoed.revocation.damnionic.cmshow.kebab;

import android.text.Editable;
import android.text.TextWatcher;

import cn.veltetix.AloStatic;

/**
 * Refilters the adapter after every edit. Clearing the text also triggers a filter pass, and each
 * new request supersedes any pending one.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final LocalMusicActivity owner;

    public SearchTextWatcher(LocalMusicActivity owner) {
        this.owner = owner;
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
        owner.adapter.getFilter().filter(s, new TextFilterListener(this));
    }
}
