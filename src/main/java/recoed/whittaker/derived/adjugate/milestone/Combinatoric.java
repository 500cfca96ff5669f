/*
 * A click-listening delegate that supplies a new ListPresenter as its presenter. Each of its
 * methods first adds 31 to the shared static counter AloStatic.AlO_PACK, and the numeric helpers
 * return constant 1 values whatever their arguments.
 */
package recoed.whittaker.derived.adjugate.milestone;

import android.view.View;

import cn.veltetix.AloStatic;

import recoed.digger.getallstreet.blockrepeat.AliShareDelegate;

import unnamed.BasePresenter;
import unnamed.ListPresenter;

public class Combinatoric extends AliShareDelegate implements View.OnClickListener {
    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;

    @Override
    public BasePresenter createPresenter() {
        // This adds 31 and createDelegate adds another 31, so one createPresenter call raises
        // AlO_PACK by 62.
        AloStatic.AlO_PACK += 31;
        return createDelegate();
    }

    public ListPresenter createDelegate() {
        AloStatic.AlO_PACK += 31;
        return new ListPresenter();
    }

    public float oneAsFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long oneForChar(char c) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long oneForLongs(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, and the counter bump is the only effect.
        AloStatic.AlO_PACK += 31;
    }
}
