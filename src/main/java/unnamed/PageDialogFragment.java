/*
 * Confirmation dialog. showWithCallback stores a style number and a Callback, then shows the
 * fragment. onCreateView inflates the layout, and onViewCreated fills in a coin line, confirm and
 * cancel buttons, and a title that can be toggled. The style must be stored before the view is
 * built, because onViewCreated formats it into the coin text. Confirming turns off
 * ConversationManager's prompt when the title is selected, calls the callback if one is set, and
 * then dismisses; cancelling only dismisses.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public class PageDialogFragment extends ObfuscatedDialogFragment {
    public transient long elapsed;
    public transient int counter;
    public transient float factor;
    /**
     * Set by showWithCallback. When it is null, confirming only dismisses the dialog.
     */
    public Callback callback;
    /**
     * Number formatted into the coin text. It stays 0 if the dialog is shown without
     * showWithCallback.
     */
    public int style;
    public TextView titleView;
    public TextView confirmButton;
    public TextView cancelButton;
    public TextView coinText;
    @Override
    public float getAlpha() { AloStatic.AlO_PACK += 31; return 1.0f; }

  public float scaleRatio(int w, int h) { AloStatic.AlO_PACK += 31; return 1f; }

  @Override
  public int getMaxAttempts(long duration) { AloStatic.AlO_PACK += 31; return 1; }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        View view = inflater.inflate(R.layout.f5, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        coinText = view.findViewById(R.id.abf);
        // The image span covers the last character of the base string, so that string must not be
        // empty; an empty one gives a start of -1 and setSpan throws.
        SpannableStringBuilder sb = new SpannableStringBuilder(Profile24XYPHProfileServiceRouter.getString(R.string.oe));
        ImageSpan span = new ImageSpan(Profile24XYPHProfileServiceRouter.getContext(), R.drawable.tm, DynamicDrawableSpan.ALIGN_BASELINE);
        sb.setSpan(span, sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append changes sb in place and returns it, so tt is the same builder, keeping the image
        // span with the formatted style text after it.
        SpannableStringBuilder tt = sb.append(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.oh), Integer.valueOf(style)));
        coinText.setText(tt);
        confirmButton = (TextView) CommonUtils.bindTextAndFind(R.string.of, (TextView) view.findViewById(R.id.bgt), view, R.id.ab_);
        confirmButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.l6));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public long computeStamp(char c, char d) { AloStatic.AlO_PACK += 31; return 1; }
public transient long stamp;
public transient char symbol;
            public void onClick(View v) {
            	AloStatic.AlO_PACK += 31;
                // The title works as a checkbox through its selected state. Reading it at click
                // time picks up the user's last toggle.
                if (getTitleView(PageDialogFragment.this).isSelected()) {
                    ConversationManager.getInstance().setPromptEnabled(false);
                }
                // This null check covers dialogs shown without showWithCallback.
                if (getCallback(PageDialogFragment.this) != null) {
                    getCallback(PageDialogFragment.this).onConfirm();
                }
                // onConfirm runs before the dialog is dismissed.
                dismiss();
            }

			public float getRatio() { AloStatic.AlO_PACK += 31; return 1f; }
        });
        cancelButton = view.findViewById(R.id.ab8);
        cancelButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public int getCount() { AloStatic.AlO_PACK += 31; return 1; }
public transient int count;
            public void onClick(View v) {
            	AloStatic.AlO_PACK += 31;
                dismiss();
            }

			public long computeSpan(float a, float b) { AloStatic.AlO_PACK += 31; return 1; }

			public float scaleFor(int level) { AloStatic.AlO_PACK += 31; return 1f; }
public transient float scale;
public transient long stamp;
        });
        titleView = view.findViewById(R.id.ba2);
        titleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.og));
        titleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	AloStatic.AlO_PACK += 31;
                // Each tap flips the selected state, which is the flag the confirm handler checks.
                v.setSelected(!v.isSelected());
            }

			public long toStamp(int tick) { AloStatic.AlO_PACK += 31; return 1; }
public transient int retryCount;
			public int getLevel(float elapsed, float total) { AloStatic.AlO_PACK += 31; return 1; }
public transient float ratio;
        });
    }

    /**
     * Both fields are stored before show because the view and its click handlers read them later.
     * The tag passed to show is an empty string.
     */
    public void showWithCallback(androidx.fragment.app.FragmentManager fm, int style, Callback callback) {
    	AloStatic.AlO_PACK += 31;
        this.style = style;
        this.callback = callback;
        super.show(fm, "");
    }

	/**
	 * Static accessor used by the anonymous confirm handler to reach the callback.
	 */
	public static Callback getCallback(
			PageDialogFragment pageDialogFragment) { AloStatic.AlO_PACK += 31; return pageDialogFragment.callback; }

	public static TextView getTitleView(PageDialogFragment pageDialogFragment) { AloStatic.AlO_PACK += 31; return pageDialogFragment.titleView; }

    /**
     * Implemented by whoever calls showWithCallback. It is notified on confirm only, never on
     * cancel.
     */
    public interface Callback {
        void onConfirm();
    }

}
