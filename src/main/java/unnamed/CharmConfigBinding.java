package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aloparty.app.R;

/**
 * Binding of the charm config dialog (CharmConfigDialog): close icon, title, content, the two
 * options in a radio group with their labels, a hint and the confirm text.
 */
public final class CharmConfigBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClose;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final RadioGroup radioGroup;
    public final TextView tvOptionFirst;
    public final TextView tvOptionSecond;
    public final TextView tvHint;
    public final TextView tvConfirm;

    private CharmConfigBinding(LinearLayout rootView, ImageView ivClose, TextView tvTitle, TextView tvContent,
            RadioGroup radioGroup, TextView tvOptionFirst, TextView tvOptionSecond, TextView tvHint, TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.radioGroup = radioGroup;
        this.tvOptionFirst = tvOptionFirst;
        this.tvOptionSecond = tvOptionSecond;
        this.tvHint = tvHint;
        this.tvConfirm = tvConfirm;
    }

    public static CharmConfigBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.charm_config, null, false));
    }

    public static CharmConfigBinding bind(View view) {
        return new CharmConfigBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.alo_ivClose),
                (TextView) view.findViewById(R.id.alo_tvTitle),
                (TextView) view.findViewById(R.id.charm_content),
                (RadioGroup) view.findViewById(R.id.charm_options),
                (TextView) view.findViewById(R.id.charm_option_first),
                (TextView) view.findViewById(R.id.charm_option_second),
                (TextView) view.findViewById(R.id.charm_hint),
                (TextView) view.findViewById(R.id.aws));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
