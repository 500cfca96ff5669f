/*
 * Lets the user pick one of three join modes, coded 1, 2 and 3, for a request type, and marks the
 * chosen row. Companion.show creates the fragment, and showDialog stores requestType before
 * showing it, because onViewCreated sends requestType to fetch the current mode and mark it.
 * Tapping a row sends that code to the server, and the mark moves only after a successful
 * response. A loading dialog is shown before each request and dismissed on both success and
 * failure. The cancel row closes the dialog, and shouldDismissOnBack returns false.
 */
package unnamed;



import kotlin.jvm.internal.DefaultConstructorMarker;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aloparty.app.R;

import java.util.HashMap;

public final class JoinTypeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The entry point: callers use Companion.show rather than building the fragment and setting
     * requestType themselves.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Defaults to 0 unless showDialog sets it; it is sent with both the status request and the
     * submit request.
     */
    public int requestType;

    /**
     * These three labels are assigned in bindViews and read by dispatchSelection, so a selection
     * can be shown only after onCreateView has run.
     */
    public TextView approvalText;
    public TextView notAllowedText;
    public TextView openText;
    public View rootView;

    @Override
    public void onClick(View v) {
        // The nested negated checks form a plain mapping: row a4a submits 1, a32 submits 2, a4_
        // submits 3, and a3c dismisses. A null view or any other id does nothing.
        Integer valueOf = v == null ? null : Integer.valueOf(v.getId());
        if (valueOf == null || valueOf.intValue() != R.id.a4a) {
            if (valueOf == null || valueOf.intValue() != R.id.a32) {
                if (valueOf == null || valueOf.intValue() != R.id.a4_) {
                    if (valueOf != null && valueOf.intValue() == R.id.a3c) {
                        dismissAllowingStateLoss();
                    }
                } else {
                    submitJoinRequest(3);
                }
            } else {
                submitJoinRequest(2);
            }
        } else {
            submitJoinRequest(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns this view for the framework to
        // attach. The Kotlin null checks below throw at once if the inflate result or the field is
        // null.
        View inflate = inflater.inflate(R.layout.fb, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026etting, container, false)");
        this.rootView = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            inflate = null;
        }
        bindViews(inflate);
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            return null;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The status request runs after super, so the views are already bound when its response
        // marks a row; it runs every time the view is created.
        requestJoinStatus();
    }

    @Override
    public boolean shouldDismissOnBack() {
        return false;
    }

    public final void submitJoinRequest(final int joinType) {
        // The loader shown here is dismissed in both callbacks below, so no path leaves it on
        // screen.
        LoadingDialog.showLoading(getActivity());

        HashMap<String, Object> buildBaseParams = RequestParams.buildBaseParams(StringCipher.decode("EQACQ08JCxkVOBsQQDcZADcWHUs=="));
        String key = StringCipher.decode("EQYJ=");
        // The parameter name comes from putAndTranslate using requestType. The chosen code is
        // stored under that name.
        buildBaseParams.put(CommonUtils.putAndTranslate(this.requestType, buildBaseParams, key, "FxYdSw==="), Integer.valueOf(joinType));
        HttpClient.request(buildBaseParams, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object content, int requestCode, Object extra) {
                // content is cast to ResponseHolder before it is passed on, so a success payload
                // of another type would throw here.
                handleResponse(code, (ResponseHolder) content, requestCode, extra);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                // On failure only the loader is dismissed, so the previous mark stays where it
                // was.
                LoadingDialog.dismissDialog();
            }

            public void handleResponse(int code, ResponseHolder<Object> content, int requestCode, Object extra) {
                Intrinsics.checkNotNullParameter(content, "content");
                LoadingDialog.dismissDialog();
                // A response that arrives but reports no success also leaves the mark unchanged.
                if (content.isSuccess()) {
                    dispatchSelection(joinType);
                }
            }
        });
    }

    /**
     * Fetches the current mode for requestType and marks it through dispatchSelection, using the
     * same loader handling as submitJoinRequest.
     */
    public final void requestJoinStatus() {
        LoadingDialog.showLoading(getActivity());

        HashMap<String, Object> buildBaseParams = RequestParams.buildBaseParams(StringCipher.decode("EQACQ08LCgQrHR0XeAgAJBofCA==="));
        buildBaseParams.put(StringCipher.decode("EQYJ="), Integer.valueOf(this.requestType));
        HttpClient.request(buildBaseParams, new ResponseCallback<ResponseHolder<JoinStatus>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<JoinStatus> content, int requestCode, Object extra) {
                handleResponse(code, content, requestCode, extra);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                LoadingDialog.dismissDialog();
            }

            public void handleResponse(int code, ResponseHolder<JoinStatus> content, int requestCode, Object extra) {
                Intrinsics.checkNotNullParameter(content, "content");
                LoadingDialog.dismissDialog();
                if (content.isSuccess()) {
                    JoinStatus joinStatus = content.value;
                    Integer joinType = joinStatus != null ? joinStatus.getJoinType() : null;
                    // Throws if the response has no value or no join type, so a success response
                    // must carry a join type.
                    Intrinsics.checkNotNull(joinType);
                    dispatchSelection(joinType.intValue());
                }
            }
        });
    }

    /**
     * requestType is assigned before show so that it is already set when onViewCreated sends the
     * status request.
     */
    public final void showDialog(androidx.fragment.app.FragmentManager manager, int i) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        this.requestType = i;
        super.show(manager, getTag());
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Extra constructor that takes a Kotlin marker; the static Companion field uses it with
         * null, and it only calls the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void show(androidx.fragment.app.FragmentManager manager, int i) {
            Intrinsics.checkNotNullParameter(manager, "manager");

            new JoinTypeDialogFragment().showDialog(manager, i);
        }
    }

    /**
     * For each of the three options, the label is stored in its field, given its string, and its
     * row registers this fragment as the click listener. The cancel label and row are wired the
     * same way but not stored, because only the three option labels are changed later. Row ids
     * here must match the ids checked in onClick.
     */
    private final void bindViews(View view) {
        View openTextView = view.findViewById(R.id.auw);
        Intrinsics.checkNotNullExpressionValue(openTextView, "view.findViewById(R.id.alo_tvOpenToJoin)");
        TextView openText = (TextView) openTextView;
        this.openText = openText;
        if (openText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvopentojoin");
            openText = null;
        }
        openText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aoo));
        View openRowView = view.findViewById(R.id.a4a);
        Intrinsics.checkNotNullExpressionValue(openRowView, "view.findViewById(R.id.alo_llOpenToJoin)");
        RelativeLayout openRow = (RelativeLayout) openRowView;
        if (openRow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLlopentojoin");
            openRow = null;
        }
        openRow.setOnClickListener(this);
        View approvalTextView = view.findViewById(R.id.aok);
        Intrinsics.checkNotNullExpressionValue(approvalTextView, "view.findViewById(R.id.alo_tvApprovalToJoin)");
        TextView approvalText = (TextView) approvalTextView;
        this.approvalText = approvalText;
        if (approvalText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvapprovaltojoin");
            approvalText = null;
        }
        approvalText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aoi));
        View approvalRowView = view.findViewById(R.id.a32);
        Intrinsics.checkNotNullExpressionValue(approvalRowView, "view.findViewById(R.id.alo_llApprovalToJoin)");
        RelativeLayout approvalRow = (RelativeLayout) approvalRowView;
        if (approvalRow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLlapprovaltojoin");
            approvalRow = null;
        }
        approvalRow.setOnClickListener(this);
        View notAllowedTextView = view.findViewById(R.id.aun);
        Intrinsics.checkNotNullExpressionValue(notAllowedTextView, "view.findViewById(R.id.alo_tvNotAllowedToJoin)");
        TextView notAllowedText = (TextView) notAllowedTextView;
        this.notAllowedText = notAllowedText;
        if (notAllowedText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvnotallowedtojoin");
            notAllowedText = null;
        }
        notAllowedText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aon));
        View notAllowedRowView = view.findViewById(R.id.a4_);
        Intrinsics.checkNotNullExpressionValue(notAllowedRowView, "view.findViewById(R.id.alo_llNotAllowedToJoin)");
        RelativeLayout notAllowedRow = (RelativeLayout) notAllowedRowView;
        if (notAllowedRow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLlnotallowedtojoin");
            notAllowedRow = null;
        }
        notAllowedRow.setOnClickListener(this);
        View cancelTextView = view.findViewById(R.id.alo_tvCancel);
        Intrinsics.checkNotNullExpressionValue(cancelTextView, "view.findViewById(R.id.alo_tvCancel)");
        TextView cancelText = (TextView) cancelTextView;
        if (cancelText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvcancel");
            cancelText = null;
        }
        cancelText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        View cancelRowView = view.findViewById(R.id.a3c);
        Intrinsics.checkNotNullExpressionValue(cancelRowView, "view.findViewById(R.id.alo_llCancel)");
        RelativeLayout cancelRow = (RelativeLayout) cancelRowView;
        if (cancelRow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLlcancel");
            cancelRow = null;
        }
        cancelRow.setOnClickListener(this);
    }

    /**
     * Codes 1, 2 and 3 put drawable a3x at the start of the open, approval or not-allowed label
     * and clear the other two labels. Any other code changes nothing. For example, when the server
     * returns 2, only the approval label shows the mark.
     */
    private final void dispatchSelection(int i) {
        TextView textView = null;
        if (i == 1) {
            TextView textView2 = this.openText;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvopentojoin");
                textView2 = null;
            }
            textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.a3x, 0, 0, 0);
            TextView textView3 = this.approvalText;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvapprovaltojoin");
                textView3 = null;
            }
            textView3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            TextView textView4 = this.notAllowedText;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvnotallowedtojoin");
            } else {
                textView = textView4;
            }
            // textView is non-null here because the branch above either throws or assigns it; the
            // same holds for the other two branches.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else if (i == 2) {
            TextView textView5 = this.approvalText;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvapprovaltojoin");
                textView5 = null;
            }
            textView5.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.a3x, 0, 0, 0);
            TextView textView6 = this.openText;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvopentojoin");
                textView6 = null;
            }
            textView6.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            TextView textView7 = this.notAllowedText;
            if (textView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvnotallowedtojoin");
            } else {
                textView = textView7;
            }
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else if (i == 3) {
            TextView textView8 = this.notAllowedText;
            if (textView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvnotallowedtojoin");
                textView8 = null;
            }
            textView8.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.a3x, 0, 0, 0);
            TextView textView9 = this.approvalText;
            if (textView9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvapprovaltojoin");
                textView9 = null;
            }
            textView9.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            TextView textView10 = this.openText;
            if (textView10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTvopentojoin");
            } else {
                textView = textView10;
            }
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
