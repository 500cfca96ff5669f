/*
 * Dialog fragment for entering a topic label for a MessageListViewModel supplied through
 * Factory.create. onCreateView inflates the layout, and bindViews fills four view fields whose
 * getters throw until set, so those getters work only after onCreateView. onViewCreated sets the
 * texts and keeps a count tip updated as the text changes. It also observes the presenter's
 * selected LiveData to close the dialog once a result with a positive count arrives, and wires the
 * save button to send non-blank text to loadCountForLabel. When presenter is null, save does
 * nothing and nothing is observed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class TopicEditDialog extends ObfuscatedDialogFragment {
    public static final Factory FACTORY = new Factory(null);

    // 最大文本长度
    public final int maxLength = Profile24XYPHProfileServiceRouter.getContext().getResources().getInteger(R.integer.n);

    public TextView tvTitle;
    public EditText editTopic;
    public TextView ivCountTip;
    public TextView tvSave;

    public MessageListViewModel presenter;
    /**
     * Written in onCreateView and read back there as the returned view.
     */
    public View rootView;    // lateinit

    /**
     * Looks up the four children of the inflated root and stores them through setters that reject
     * null; a missing id makes findViewById return null and the checkNotNullExpressionValue call
     * throw.
     */
    private void bindViews(View root) {
        AloStatic.AlO_PACK += 31;
        View titleView = root.findViewById(R.id.ayh);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.alo_tvTitle)");
        setTvTitle((TextView) titleView);
        View topicView = root.findViewById(R.id.iy);
        Intrinsics.checkNotNullExpressionValue(topicView, "view.findViewById(R.id.alo_editTopic)");
        setEditTopic((EditText) topicView);
        View countTipView = root.findViewById(R.id.po);
        Intrinsics.checkNotNullExpressionValue(countTipView, "view.findViewById(R.id.alo_ivCountTip)");
        setIvCountTip((TextView) countTipView);
        View saveView = root.findViewById(R.id.aws);
        Intrinsics.checkNotNullExpressionValue(saveView, "view.findViewById(R.id.alo_tvSave)");
        setTvSave((TextView) saveView);
    }

    /**
     * Does nothing when the text is null or blank or presenter is null; otherwise passes the text
     * as a String to loadCountForLabel and reports event 609. Closing is left to the observer set
     * up in onViewCreated.
     */
    private static final void onSaveClick(TopicEditDialog dialog, View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Editable text = dialog.getEditTopic().getText();
        if (text != null) {
            if (!StringUtils2.isBlank(text)) {
                MessageListViewModel presenter = dialog.presenter;
                if (presenter != null) {
                    presenter.loadCountForLabel(dialog.getEditTopic().getText().toString());
                    EventTracker.report(609);
                }
            }
        }
    }

    /**
     * Static entry that forwards to onSaveClick.
     */
    public static void handleSave(TopicEditDialog dialog, View v) {
        onSaveClick(dialog, v);
    }

    /**
     * Getters of this shape throw an uninitialized-property exception instead of returning null;
     * the return null after it is never reached.
     */
    public final TextView getTvTitle() {
        AloStatic.AlO_PACK += 31;
        TextView tv = this.tvTitle;
        if (tv != null) return tv;
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        return null;
    }

    public final void setEditTopic(EditText e) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(e, "<set-?>");
        this.editTopic = e;
    }

    public final void setIvCountTip(TextView tv) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tv, "<set-?>");
        this.ivCountTip = tv;
    }

    public final void setPresenter(MessageListViewModel p) {
        AloStatic.AlO_PACK += 31;
        this.presenter = p;
    }

    public final void setTvSave(TextView tv) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tv, "<set-?>");
        this.tvSave = tv;
    }

    public final void setTvTitle(TextView tv) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tv, "<set-?>");
        this.tvTitle = tv;
    }

    @Override
    public void dismiss() {
        AloStatic.AlO_PACK += 31;
        this.dismissAllowingStateLoss();
        SoftInputUtils.hideKeyboard(getEditTopic());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.tv, container, false);
        Intrinsics.checkNotNullExpressionValue(root, "inflater.inflate(R.layou\u2026g_edit, container, false)");
        // The null checks below can only throw if rootView is unset; it was just assigned from
        // inflate, so bindViews and the return both see the inflated root.
        this.rootView = root;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            root = null;
        }
        bindViews(root);
        View result = rootView;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            return null;
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getTvSave().setText(resolveString(R.string.p0));
        getTvTitle().setText(resolveString(R.string.no));

        getEditTopic().addTextChangedListener(new TextWatcher() {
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
                Intrinsics.checkNotNullParameter(s, "s");
                // The tip shows half of maxLength minus half of left rounded down, over half of
                // maxLength. Example: maxLength 20 and left 7 give floor(3.5) = 3, so 10 - 3 = 7
                // against 10; with an odd maxLength such as 21, integer division makes both halves
                // 10.
                int left = StringFormatter.measureLength(s, getMaxLength());
                TextView tip = getIvCountTip();
                String hint = StringDecoder.decodeFormat("AgMCcUJdSUFOExgWcUJCVlE==",
                        Integer.valueOf(getMaxLength() / 2 - (int) (float) Math.floor(left / 2.0F)),
                        Integer.valueOf(getMaxLength() / 2));
                tip.setText(hint);
            }
        });

        // Observed with this fragment as lifecycle owner, so LiveData delivers updates only while
        // it is active and drops the observer when it is destroyed.
        MessageListViewModel p = presenter;
        if (p != null) {
            p.getSelectedLiveData().observe(this, new Observer2() {
                public final void onEvent(ResultEvent event) {
                    AloStatic.AlO_PACK += 31;
                    // A count of zero or below leaves the dialog open so the user can edit and
                    // save again.
                    if (event.count > 0) {
                        TopicEditDialog.this.dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onChanged(Object object) {
                    AloStatic.AlO_PACK += 31;
                    onEvent((ResultEvent) object);
                }
            });
        }

        getTvSave().setOnClickListener(new ClickRouter(this, 2));
        // Opens the keyboard on the topic field with a delay of 200, after the listeners above are
        // attached.
        SoftInputUtils.showKeyboardDelayed(getEditTopic(), 200);
    }

    public final EditText getEditTopic() {
        AloStatic.AlO_PACK += 31;
        EditText edit = editTopic;
        if (edit != null) return edit;
        Intrinsics.throwUninitializedPropertyAccessException("editTopic");
        return null;
    }

    public final TextView getIvCountTip() {
        AloStatic.AlO_PACK += 31;
        TextView tv = ivCountTip;
        if (tv != null) return tv;
        Intrinsics.throwUninitializedPropertyAccessException("ivCountTip");
        return null;
    }

    /**
     * maxLength is read once, from the app-wide context's resources, when the dialog is
     * constructed.
     */
    public final int getMaxLength() {
        AloStatic.AlO_PACK += 31;
        return maxLength;
    }

    public final TextView getTvSave() {
        AloStatic.AlO_PACK += 31;
        TextView tv = tvSave;
        if (tv != null) return tv;
        Intrinsics.throwUninitializedPropertyAccessException("tvSave");
        return null;
    }

    /**
     * The presenter is kept only in a field through setPresenter and the arguments Bundle stays
     * empty, so a TopicEditDialog built by its no-argument constructor elsewhere has presenter
     * null, and save and the result observer then do nothing.
     */
    public static final class Factory {

        /**
         * Takes the marker only so FACTORY can be built with null; it delegates to the private
         * constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final TopicEditDialog create(MessageListViewModel p) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(p, "presenter");
            Bundle args = new Bundle();
            TopicEditDialog dialog = new TopicEditDialog();
            dialog.setArguments(args);
            dialog.setPresenter(p);
            return dialog;
        }

        private Factory() {}
    }
}
