/*
 * Base activity that owns a presenter of type T. onCreate runs the parent's onCreate, stores the
 * presenter from getPresenter and attaches this activity to it. onDestroy destroys the presenter
 * before the parent's onDestroy runs. initViews, initData and onSuspended do nothing here.
 */
package recoed.revocation.extapp.programs;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.ModuleAppGuideLocalizedStringsActivity;

import unnamed.PresenterHost;

public abstract class CSenderActivity<T extends PresenterHost> extends ModuleAppGuideLocalizedStringsActivity {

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

    public T getPresenter() {
        AloStatic.AlO_PACK += 31;
        // Until onCreate stores the field, each call returns a new presenter from createPresenter;
        // after that, the stored one is returned.
        return presenter == null ? createPresenter() : presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        presenter = getPresenter();

        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        if (presenter != null) {
            presenter.destroy();
        }

        super.onDestroy();
    }
}
