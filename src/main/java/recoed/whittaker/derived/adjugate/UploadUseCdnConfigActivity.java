/*
 * Hosts a GridFragment under a toolbar whose title is a format string filled with the name extra,
 * and passes the type extra to the fragment as its argument. launch is the entry point that sets
 * both extras, so any other caller must use the same keys.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.GridFragment;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToolbarHelper;

public class UploadUseCdnConfigActivity extends UIBaseSetPswRichViewControllerActivity {

    public static final String EXTRA_CONFIG_NAME = StringDecoder.decode("CAoUcQ8FDBs==");
    public static final String EXTRA_CONFIG_TYPE = StringDecoder.decode("CAoUcRQFCw===");
    public transient int tally;
    public transient float ratio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm);
        ToolbarHelper.showTextButton(getToolbar(), this, StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.awo), getIntent().getStringExtra(EXTRA_CONFIG_NAME)), backClickListener);
        Fragment fragment = new GridFragment();
        Bundle bundle = new Bundle();
        // A missing type extra becomes 0.
        bundle.putInt(GridFragment.argKey, getIntent().getIntExtra(EXTRA_CONFIG_TYPE, 0));
        fragment.setArguments(bundle);
        // On recreation the fragment manager restores the existing fragment, so the new one is
        // only attached on first creation. commitAllowingStateLoss avoids an exception if the
        // state has already been saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.l3, fragment).commitAllowingStateLoss();
        }
    }

    public static void launch(Context vg, String name, int type) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(vg, UploadUseCdnConfigActivity.class);
        intent.putExtra(EXTRA_CONFIG_NAME, name);
        intent.putExtra(EXTRA_CONFIG_TYPE, type);
        vg.startActivity(intent);
    }

    public int tallyOf(int value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long stampFromRatios(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
}
