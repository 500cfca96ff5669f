/*
 * A fragment for typing a text report and sending it. It shows a counter of the trimmed length
 * against a maximum read from resources, and enables the submit view only while the trimmed text
 * is non-empty. Each time it becomes visible it fetches a list of items into a RecyclerView, and
 * tapping an item copies its label into the input. An item passed in the arguments prefills the
 * input on the first start and switches the submit request to carry that item's reference. The
 * static accessors wrap field reads and the submit call, and the anonymous listeners reach the
 * fragment's state through them.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.MiniAppLaunchAdManagerActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public class FeedbackFragment extends BaseFragment4 {

    public EditText inputField;

    public TextView counterView;

    public TextView submitButton;

    public RecyclerView recyclerView;

    public TextItemAdapter adapter;

    /**
     * Item read from the arguments on the first start. When it is non-null, submitReport sends its
     * reference instead of the fixed numeric entry.
     */
    public ItemModels.ItemModel preset;

    /**
     * Read from an integer resource in onViewCreated. It serves as the counter's denominator and
     * as the input's max ems.
     */
    public int maxLength;

    public static TextItemAdapter getAdapter(FeedbackFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.adapter;
    }

    public static int getMaxLength(FeedbackFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.maxLength;
    }

    public static TextView getCounterView(FeedbackFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.counterView;
    }

    public static TextView getSubmitButton(FeedbackFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.submitButton;
    }

    public static EditText getInputField(FeedbackFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.inputField;
    }

    /**
     * Gives code outside the class a way into the private submitReport. Each accessor also adds 31
     * to the shared static counter, as every method here does.
     */
    public static void submitText(FeedbackFragment fragment, String text) {
        AloStatic.AlO_PACK += 31;
        fragment.submitReport(text);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
        // The list is fetched again on every transition to visible and never while hidden.
        if (visible) loadItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.hk, container, false);
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        // inputField is already bound here because onViewCreated runs before onStart. The prefill
        // runs on the first start only, so text typed since then is kept on later starts.
        if (getArguments() != null && preset == null) {
            preset = (ItemModels.ItemModel) getArguments().getSerializable(MiniAppLaunchAdManagerActivity.EXTRA_AD_INFO);

            // Prefill the input with the text of the passed item
            if (preset != null && !TextUtils.isEmpty(preset.getText()))
                inputField.setText(preset.getText());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // This must be set before setupViews, because the initial counter text and setMaxEms both
        // read it.
        maxLength = getResources().getInteger(R.integer.u);
        setupViews(view);
    }

    private void setupViews(View view) {
        AloStatic.AlO_PACK += 31;
        View foundView = CommonUtils.bindTextAndFind(
                R.string.nm,
                view.findViewById(R.id.b3h),
                view,
                R.id.jh
        );
        inputField = (EditText) foundView;
        inputField.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.t2));
        inputField.setMaxEms(maxLength);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                AloStatic.AlO_PACK += 31;

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                AloStatic.AlO_PACK += 31;
                // Counting the trimmed text means surrounding spaces are ignored. For "  hi " the
                // counter shows 2, the separator, then maxLength. Input made only of spaces keeps
                // submit disabled.
                String trimmed = sequence.toString().trim();
                FeedbackFragment.getCounterView(FeedbackFragment.this).
                        setText(trimmed.length() + StringDecoder.decode("TA===") + FeedbackFragment.getMaxLength(FeedbackFragment.this));
                FeedbackFragment.getSubmitButton(FeedbackFragment.this).setEnabled(trimmed.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AloStatic.AlO_PACK += 31;

            }
        });
        // Before any typing, the counter shows a decoded prefix followed by maxLength.
        counterView = (TextView) view.findViewById(R.id.bgj);
        counterView.setText(StringDecoder.decode("U0A==") + maxLength);
        submitButton = (TextView) view.findViewById(R.id.b2n);
        // Submit starts disabled because the input is empty. The prefill in onStart and item taps
        // call setText, which fires the watcher and can enable it.
        submitButton.setEnabled(false);
        submitButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.apg));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        foundView = CommonUtils.bindTextAndFind(
                R.string.alg,
                view.findViewById(R.id.bc1),
                view,
                R.id.aj_
        );
        recyclerView = (RecyclerView) foundView;
        // A layout manager must be set before the adapter can lay out rows.
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
        adapter = new TextItemAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter itemAdapter, View itemView, int position) {
                AloStatic.AlO_PACK += 31;
                // The whole input is replaced by the tapped item's label. This goes through the
                // watcher, so the counter and the button state refresh too.
                FeedbackFragment.getInputField(FeedbackFragment.this).setText(((ItemResponse) itemAdapter.getItem(position)).getLabel());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadItems() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> hashMap = new HashMap<>();
        // The request parameters are assembled through ParamChain, and one key is set to 2. Unlike
        // submitReport, this request does not use RequestParams.buildBaseParams.
        hashMap.put(ParamChain.appendKey(hashMap, ParamChain.begin("Dg4ZTQkjARwIHBFXQwAEEwsnCEINAxgkBAoA=", hashMap, StringDecoder.decode("AgwZRw4C="), "FwAGSw8=="), "FxYdSw==="), Integer.valueOf(2));
        HttpClient.request(AppConfig.pushUrl, hashMap, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object response, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // The response is cast without checking to a holder of an item list. A different
                // payload type would fail here at runtime.
                handleResponse(code, (ResponseHolder<List<ItemResponse>>) response, requestId, extra);
            }

            @Override
            public void onFailure(int code, String message, int requestId, Object extra) {
                // Failures are ignored, so the adapter keeps whatever data it already shows.
                AloStatic.AlO_PACK += 31;

            }

            public void handleResponse(int code, ResponseHolder<List<ItemResponse>> response, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // The list is replaced only for HTTP 200 with a success flag and a non-null value.
                // Otherwise the adapter is left unchanged.
                if (code == 200 && response.isSuccess() && response.value != null)
                    FeedbackFragment.getAdapter(FeedbackFragment.this).setNewData(response.value);
            }

        });
    }

    private void submitReport(String value) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> hashMap;
        // There are two request shapes. With a preset item, its reference goes under one key.
        // Without one, a different base action is used and a fixed value of 1 is added. The typed
        // text is added in both cases.
        if (preset != null) {
            hashMap = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDMUAQAWQyIYERciHklPGR8UAAYRNF0G="));
            hashMap.put(StringDecoder.decode("Cgs=="), preset.getReference());
        } else {
            hashMap = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDMUAQAWQyIYERciHklPHw4GBD8HHg==="));
            hashMap.put(StringDecoder.decode("FxYdSw==="), 1);
        }
        hashMap.put(StringDecoder.decode("FwoVWg==="), value);
        // The dialog is shown before the request and dismissed in both callbacks, so a failed
        // request does not leave it on screen.
        LoadingDialogHelper.showLoading(getActivity());
        HttpClient.request(AppConfig.pushUrl, hashMap, new ResponseCallback() {

            @Override
            public void onFailure(int code, String message, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override
            public void onSuccess(int code, Object response, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (ResponseHolder<Integer>) response, requestId, extra);
            }

            public void handleResponse(int code, ResponseHolder<Integer> response, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // Only a returned value of exactly 1 counts as accepted. Any other outcome closes
                // the dialog but leaves the fragment open with no message.
                if (code == 200 && response.isSuccess() && response.value != null && response.value.intValue() == 1) {
                    ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.cq));
                    // The fragment closes right after the confirmation toast, so the user returns
                    // to the previous screen.
                    FeedbackFragment.this.finish();
                }
            }

        });
    }

}
