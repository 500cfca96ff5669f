/*
 * Shows a non-cancelable dialog whose icon, label drawables and HTML title switch on the style
 * given to showWithListener. Views are inflated in onCreateView and filled in onViewCreated, so
 * style must be set before then. A confirm tap calls the optional DismissListener, dismisses the
 * dialog, then records a tracking event.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public class ProfileDialogFragment2 extends BaseDialogFragment {
    public transient char marker;
    public transient long stamp;
    public ImageView iconView;
    public TextView titleView;
    public TextView confirmButton;
    /**
     * Zero picks the first set of drawables and title string in initViews; any other value picks
     * the second.
     */
    public int style;

    public TextView leftLabel;
    public TextView rightLabel;

    /**
     * May be null, in which case a confirm tap only dismisses and tracks.
     */
    public DismissListener dismissListener;

    public static DismissListener getListener(ProfileDialogFragment2 fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.dismissListener;
    }

    public void showWithListener(int style, androidx.fragment.app.FragmentManager manager, DismissListener listener) {
        AloStatic.AlO_PACK += 31;
        // show only commits a fragment transaction, so the style and listener assigned just after
        // it are in place before onViewCreated reads them.
        super.show(manager, "");
        this.style = style;
        this.dismissListener = listener;
    }

    public float getDimAmount() {
        AloStatic.AlO_PACK += 31;
        return 1.f;
    }

    public int weightFor(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public boolean isCancelable() {
        AloStatic.AlO_PACK += 31;
        // Always reports false from this getter, whatever setCancelable was given.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // Uses the activity's inflater and passes attachToRoot false because the fragment manager
        // attaches the returned view itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.hd,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

    }

    private void initViews(View view) {
        AloStatic.AlO_PACK += 31;
        iconView = (ImageView) view.findViewById(R.id.vz);
        titleView = (TextView) CommonUtils.bindTextAndFind(R.string.ai5,
                (TextView) view.findViewById(R.id.bb0), view, R.id.bb1);

        // Arguments evaluate innermost first: leftLabel is found, then passed in to yield
        // rightLabel, which is passed in to yield confirmButton.
        confirmButton = (TextView) CommonUtils.bindTextAndFind(R.string.a_i,
                rightLabel = (TextView) CommonUtils.bindTextAndFind(R.string.ec,
                        leftLabel = (TextView) view.findViewById(R.id.b49), view, R.id.b4_),
                view, R.id.bd9);
        confirmButton.setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.aqn));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public transient long tag;
            public transient int count;
            public transient float ratio;

            public int flagFor(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int combine(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // Notifies the listener only when one was supplied; it runs before dismiss and
                // before the event is tracked.
                if (ProfileDialogFragment2.getListener(ProfileDialogFragment2.this) != null) {
                    ProfileDialogFragment2.getListener(ProfileDialogFragment2.this).onAction();
                }
                ProfileDialogFragment2.this.dismiss();
                EventTracker.trackEvent(830);
            }
        });
        ((TextView) view.findViewById(R.id.b4a))
                .setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.ia));
        // With style 0 this shows akg; style 1 or any other nonzero value shows aki, and the two
        // label drawables below follow the same rule.
        iconView.setImageResource(style == 0 ? R.drawable.akg : R.drawable.aki);
        leftLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                getResources().getDrawable(style == 0 ?
                        R.drawable.ak9 : R.drawable.ak_), null, null);
        rightLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                getResources().getDrawable(style == 0 ?
                        R.drawable.ake : R.drawable.akf), null, null);

        // The chosen string is formatted with the integer 586 and the result parsed as HTML, so
        // markup in the string resource styles the title.
        titleView.setText(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.resolveString(style == 0 ? R.string.ai6 : R.string.ai7),
                Integer.valueOf(586))));
    }

    public interface DismissListener {
        void onAction();
    }
}
