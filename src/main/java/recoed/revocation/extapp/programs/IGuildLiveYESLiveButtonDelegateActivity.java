/*
 * Base activity for a ViewModel-typed presenter. onCreate runs the parent's onCreate and then
 * stores the result of createPresenter, so subclasses can use the field only after that point.
 * Unlike CSenderActivity, nothing is attached or destroyed. initViews, initData and onSuspended do
 * nothing.
 */
package recoed.revocation.extapp.programs;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.ModuleAppGuideLocalizedStringsActivity;

import androidx.lifecycle.ViewModel;

public abstract class IGuildLiveYESLiveButtonDelegateActivity<T extends ViewModel> extends ModuleAppGuideLocalizedStringsActivity {

    public T presenter;

    public abstract T createPresenter();

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
    }

    public void initData() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        presenter = createPresenter();
    }
}
