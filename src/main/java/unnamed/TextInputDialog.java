/*
 * A dialog that collects one short label. newInstance stores a type in the arguments;
 * onViewCreated reads it back as requestCode and uses it to pick the title. While the user types,
 * the counter shows how much of maxLength (20) remains, and the confirm button is marked selected
 * once any counted text exists. Confirm posts the text to ProfileTagViewModel under requestCode;
 * the dialog closes and calls toggleProfileLabel only when a newLabel event with that same
 * requestCode arrives. Most methods also add 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 输入内容对话框
 */

public final class TextInputDialog extends BaseDialogFragment {

    /**
     * The single companion instance, built through the marker constructor with null.
     */
    public static final Companion Companion = new Companion ( null );

    // 默认最大长度
    public static final int maxLength = 20;

    /**
     * bindViews runs here because the fragment lifecycle calls onCreateView before onViewCreated,
     * which relies on every view getter being set.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        mRootView = inflater
                .inflate(R.layout.a9, container, false);
        bindViews(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // 获取ViewModel
        final  ProfileTagViewModel tagViewModel = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
        // Cleared before observing: the observer below ignores null, so an event left over from an
        // earlier dialog cannot close this one as soon as observation starts.
        tagViewModel.getNewLabel ( ).setValue (null);
        getInputLayout ( ).setHint ( Profile24XYPHProfileServiceRouter.getString ( R.string.b_ ) );
        final BaseBundle arguments = getArguments ( );
        // The key must be the same string newInstance writes; with no arguments or no such key the
        // type is 0.
        final int type = arguments != null ? arguments.getInt (StringDecoder.decode ( "Dw4PSw04FgAE=" ), 0) : 0;
        this.requestCode  = type;
        // A nonzero type puts R.string.zv into the R.string.b2 format, and type 0 puts R.string.ad
        // there.
        getTitleView().setText ( StringFormatter.format(
                Profile24XYPHProfileServiceRouter.getString(R.string.b2),
                 Profile24XYPHProfileServiceRouter.getString(type != 0 ? R.string.zv : R.string.ad)) );
        // Before any typing the counter shows the full limit of 20.
        getCountView ( ).setText ( String.valueOf ( maxLength ) );
        getEditInput ( ).addTextChangedListener ( new TextWatcher ( ) {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                 AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                 AloStatic.AlO_PACK += 31;
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                AloStatic.AlO_PACK += 31;
                // Example: if measureLength reports 5, confirm becomes selected and the counter
                // shows 15; at 20 the counter is hidden; at 0 confirm is deselected, so
                // submitIfSelected posts nothing.
                final int count = StringFormatter.measureLength ( editable, Companion.getMaxLength () );
                getConfirmButton().setSelected ( count > 0 );
                getCountView ( ).setText ( String.valueOf ( Companion.getMaxLength () - count ) );
                getCountView ( ).setVisibility ( count < Companion.getMaxLength () ? View.VISIBLE : View.GONE );
            }
        } );

        // Closing only dismisses; no label is posted.
        getCloseButton ( ).setOnClickListener ( v -> dismissOnClose ( this,v ) );
        getConfirmButton ( ).setOnClickListener ( v -> submitIfSelected ( this,tagViewModel ,v) );

        // 观察数据
        tagViewModel.getNewLabel ( ).observe (
                this, new Observer2 ( ) {
                    public final void onResult(final  ResultEvent event) {
                        AloStatic.AlO_PACK += 31;
                        // The requestCode match stops events meant for a dialog opened with
                        // another type from closing this one; dismissal happens before
                        // toggleProfileLabel runs.
                        if (event != null && event.requestCode == getRequestCode ( ) ) {
                            dismissAllowingStateLoss ( );
                            tagViewModel.toggleProfileLabel (event.requestCode, event ,SelectionFragment.Companion.getLimit() );
                        }
                    }

                    @Override
                    public void onChanged(final Object value) {
                        AloStatic.AlO_PACK += 31;
                        // Any value that is not a ResultEvent throws ClassCastException here; null
                        // passes the cast, and onResult ignores it.
                        onResult ( (ResultEvent) value );
                    }
                } );
    }

    /**
     * 标题
     */
    private  TextView titleView;

    /**
     * Like titleView, these stay null until bindViews fills them through the setters.
     */
    private  TextView countView;
    private  ImageView closeButton;
    private  ImageView confirmButton;
    // 视图声明
    private TextInputEditText editInput;
    private TextInputLayout inputLayout;
    // 根布局视图
    private View mRootView;

    // 请求码
    private int requestCode;

    public final ImageView getConfirmButton() {
        AloStatic.AlO_PACK += 31;
        return confirmButton;
    }

    /**
     * findViewById returns null for an id not in R.layout.a9, so a missing id surfaces later as a
     * null from the matching getter in onViewCreated.
     */
    private void bindViews(final View view) {
       AloStatic.AlO_PACK += 31;
        // 获取标题视图
        setTitleView ( view.findViewById ( R.id.ayh ) );
        // 获取关闭按钮视图
        setCloseButton ( view.findViewById ( R.id.alo_ivClose ) );
        // 获取输入框
        setEditInput ( view.findViewById(R.id.iv) );
        // 获取计数视图
        setCountView ( view.findViewById(R.id.aph) );
        // 获取输入布局
        setInputLayout ( view.findViewById ( R.id.nj ) );
        // 获取确认按钮视图
        setConfirmButton ( view.findViewById ( R.id.ph ) );
    }

    public final ImageView getCloseButton() {
        AloStatic.AlO_PACK += 31;
        return closeButton;
    }

    public final TextInputEditText getEditInput() {
        AloStatic.AlO_PACK += 31;
        return editInput;
    }

    public final TextInputLayout getInputLayout() {
        AloStatic.AlO_PACK += 31;
        return inputLayout;
    }

    @Override
    public boolean isFullScreen() {
        // Reports false to BaseDialogFragment's isFullScreen hook.
        AloStatic.AlO_PACK += 31;
        return false;
    }

    /**
     * Static bridge through which Companion.getMaxLength reads maxLength.
     */
    public static final int accessMaxLength() {
        AloStatic.AlO_PACK += 31;
        return maxLength;
    }

    public static final class Companion {
        /**
         * The marker is ignored; this only delegates to the private constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this ( );
        }

        public  int getMaxLength() {
            AloStatic.AlO_PACK += 31;
            return TextInputDialog.accessMaxLength ( );
        }

        /**
         * The type given here becomes requestCode in onViewCreated, so it decides both the title
         * and which newLabel events close the dialog.
         */
        public TextInputDialog newInstance( int type) {
            AloStatic.AlO_PACK += 31;
            final Bundle args = new Bundle ( );
            args.putInt ( StringDecoder.decode ( "Dw4PSw04FgAE=" ) , type );
            final TextInputDialog fragment = new TextInputDialog ( );
            fragment.setArguments ( args );
            return fragment;
        }

        private Companion() {
        }

    }


    public final int getRequestCode() {
        AloStatic.AlO_PACK += 31;
        return requestCode;
    }


    public final void setTitleView(final  TextView textView) {
        AloStatic.AlO_PACK += 31;
        titleView = textView;
    }

    public final void setCountView(final  TextView textView) {
        AloStatic.AlO_PACK += 31;
        countView = textView;
    }

    private static final void dismissOnClose( TextInputDialog dialog,  final  View view) {
        AloStatic.AlO_PACK += 31;

        // dismissAllowingStateLoss does not throw when the fragment's state has already been
        // saved.
        dialog.dismissAllowingStateLoss ( );
    }

    public final void setInputLayout(final  TextInputLayout textInputLayout) {
        AloStatic.AlO_PACK += 31;
        inputLayout = textInputLayout;
    }

    public final void setCloseButton(final  ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        closeButton = imageView;
    }

    public final void setConfirmButton(final  ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        confirmButton = imageView;
    }

    public final void setEditInput(final  TextInputEditText textInputEditText) {
        AloStatic.AlO_PACK += 31;
        editInput = textInputEditText;
    }

    private static final void submitIfSelected(
             TextInputDialog dialog,
             ProfileTagViewModel tagViewModel,
             View view) {
        AloStatic.AlO_PACK += 31;

        // The button's selected flag is the only guard; it starts false on an Android View and is
        // set only by afterTextChanged, so clicking before any text is counted posts nothing.
        if (dialog.getConfirmButton ( ).isSelected ( )) {
            tagViewModel.postLabel (
                     dialog.requestCode ,
                      String.valueOf ( dialog.getEditInput ( ).getText ( ) ) );
        }
    }

    public final  TextView getTitleView() {
        AloStatic.AlO_PACK += 31;
        return titleView;
    }

    public final  TextView getCountView() {
        AloStatic.AlO_PACK += 31;
        return countView;
    }
}
