/*
 * Shows a small dialog that inflates a single layout, dims the window behind it to 0.8 and sets
 * its title text from a string resource. Every method first adds 31 to the shared static counter
 * AloStatic.AlO_PACK before doing its own work.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;

public class ConnectApplicationDialog extends ObfuscatedDialogFragment {

    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;

    /**
     * Attaches an empty argument Bundle, so no values reach the fragment through its arguments.
     */
    public static ConnectApplicationDialog newInstance() {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        ConnectApplicationDialog fragment = new ConnectApplicationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each of these unit helpers ignores its inputs and returns 1.0 once the counter is bumped.
     */
    public float unitRatio(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float unitValue() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float unitForTime(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // The dialog exists by the time onCreateView runs, so its window can be dimmed here.
        getDialog().getWindow().setDimAmount(0.8f);
        return  inflater.inflate(R.layout.op,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        BWConnectApplicationView icon = (BWConnectApplicationView) view.findViewById(R.id.a1_);
        TextView title = view.findViewById(R.id.asv);
        // The title text comes from resolveString, inherited from the parent class.
        title.setText(resolveString(R.string.apu));
    }
}
