/*
 * Adds one step to the presenter-driven base activity: after the base onCreate has built the view,
 * toolbar and presenter, it calls the subclass's createHelper.
 */
package recoed.digger.getallstreet.mannager;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import recoed.digger.getallstreet.blockrepeat.AliShareDelegate;

import unnamed.BasePresenter;
import unnamed.PuzzleHelper;

public abstract class PuzzleCreateHybridActivity<T extends BasePresenter> extends AliShareDelegate<T> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        createHelper();
    }

    public abstract PuzzleHelper createHelper();
}
