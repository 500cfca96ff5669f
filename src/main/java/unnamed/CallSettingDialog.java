/*
 * Shows a dialog where the user picks one of three call settings, with ids 1, 2 and 0, and saves
 * the choice to a server. Factory.create stores a SessionStats config and a result callback in
 * fields. onViewCreated fills the adapter and marks the current choice from the config's fourth
 * stat. Tapping a row changes the adapter's selection, and tapping confirm sends it through
 * HttpClient. Only a successful response runs the callback and dismisses the dialog. The view
 * getters look views up through requireView, so they work only once onCreateView has returned a
 * view.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

/**
 * One click listener serves both the cancel and the confirm view; onClick tells them apart by view
 * id.
 */
public final class CallSettingDialog extends BaseDialogFragment implements View.OnClickListener
{
    /**
     * Shared creator used by newInstance; the marker argument is passed as null.
     */
    public static final Factory FACTORY = new Factory(null);

    /**
     * Each delegate looks its view up on first getValue and keeps the result, so later calls skip
     * findViewById.
     */
    public final Lazy titleViewDelegate = LazyFactory.lazy(new TitleViewInit(this));
    public final Lazy cancelViewDelegate = LazyFactory.lazy(new CancelViewInit(this));
    public final Lazy confirmViewDelegate = LazyFactory.lazy(new ConfirmViewInit(this));

    /**
     * Holds both the rows and the current selection; the confirm branch of onClick reads the
     * choice from here.
     */
    public final SettingAdapter adapter;
    public final Lazy recyclerViewDelegate;

    /**
     * Runs only from a successful server response, with the SettingInfo that was sent; it may be
     * null, in which case the dialog just closes.
     */
    public Function1<? super SettingInfo, Unit> resultCallback;
    /**
     * Read in onViewCreated and submitSelection; it lives only in this field, not in the arguments
     * Bundle.
     */
    public SessionStats config;

    public CallSettingDialog()
    {
        // A local inner class, so findView can reach CallSettingDialog.this directly, while the
        // other three lookups hold the dialog in a field.
        final class RecyclerViewInit extends Lambda implements Function0
        {
            RecyclerViewInit()
            {
                super(0);
            }

            final RecyclerView findView()
            {
                AloStatic.AlO_PACK += 31;
                return (RecyclerView) CallSettingDialog.this.requireView().findViewById(R.id.alo_recyclerView);
            }

            @Override
            public Object invoke()
            {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }

        this.recyclerViewDelegate = LazyFactory.lazy(new RecyclerViewInit());
        this.adapter = new SettingAdapter();
    }

    /**
     * checkNotNullExpressionValue throws if the lookup returned null, which happens when the
     * inflated layout has no view with that id.
     */
    private final TextView getCancelView()
    {
        AloStatic.AlO_PACK += 31;
        Object o = this.cancelViewDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(o, "<get-tvCancel>(...)");
        return (TextView) o;
    }

    private final TextView getConfirmView()
    {
        AloStatic.AlO_PACK += 31;
        Object o = this.confirmViewDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(o, "<get-tvConfirm>(...)");
        return (TextView) o;
    }

    private final TextView getTitleView()
    {
        AloStatic.AlO_PACK += 31;
        Object o = this.titleViewDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(o, "<get-tvTitle>(...)");
        return (TextView) o;
    }

    private final RecyclerView getRecyclerView()
    {
        AloStatic.AlO_PACK += 31;
        Object o = this.recyclerViewDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(o, "<get-recyclerView>(...)");
        return (RecyclerView) o;
    }

    /**
     * Delegates to FACTORY.create, so a null config fails its not-null check there.
     */
    public static final CallSettingDialog newInstance(SessionStats config, Function1<? super SettingInfo, Unit> resultCallback)
    {
        AloStatic.AlO_PACK += 31;
        return FACTORY.create(config, resultCallback);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view itself.
        return layoutInflater.inflate(R.layout.alo_dialog_call_setting, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        getCancelView().setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_cancel));
        getCancelView().setOnClickListener(this);
        getConfirmView().setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_confirm));
        getConfirmView().setOnClickListener(this);
        getTitleView().setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_call_setting_title));

        // The adapter must be attached before the item list is set further down, so the rows
        // render as soon as setItems runs.
        RecyclerView recyclerView = getRecyclerView();
        SettingAdapter settingAdapter = this.adapter;
        recyclerView.setAdapter(settingAdapter);

        RecyclerView recyclerView2 = getRecyclerView();
        Context context = getRecyclerView().getContext();
        recyclerView2.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(context));

        // dismissAllowingStateLoss does not return early, so the rest of this method still runs,
        // and fourthStat falls back to 2.
        if (this.config == null)
        {
            dismissAllowingStateLoss();
        }

        settingAdapter.setOnItemClickListener(new ListenerDispatcher(this, 27));

        SessionStats sessionStats = this.config;
        // Any value other than 0 or 1 picks the all-calls text: 0 gives alo_call_close, 1 gives
        // alo_call_only_friends, and the default 2 gives alo_call_all. A stat of 5 also shows that
        // text, but no row has id 5, so no row is checked.
        int fourthStat = (sessionStats != null) ? sessionStats.getFourthStat() : 2;
        String processedString = Profile24XYPHProfileServiceRouter.getStringById(
                fourthStat != 0 ? fourthStat != 1 ? R.string.alo_call_all : R.string.alo_call_only_friends : R.string.alo_call_close);

        Intrinsics.checkNotNullExpressionValue(processedString,
                "getStringById(\n         …          }\n            )");

        // Rows are checked by id alone, so this SettingInfo only needs the right id to mark the
        // matching row.
        settingAdapter.setSelected(new SettingInfo(fourthStat, processedString));

        // The rows appear in the order only friends (id 1), all (id 2), close (id 0); the ids
        // match the fourthStat cases above.
        ArrayList<Object> itemList = new ArrayList<>();

        String onlyFriendsStr = Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_call_only_friends);
        Intrinsics.checkNotNullExpressionValue(onlyFriendsStr,
                "getStringById(R.string.alo_call_only_friends)");
        itemList.add(new SettingInfo(1, onlyFriendsStr));

        String allCallsStr = Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_call_all);
        Intrinsics.checkNotNullExpressionValue(allCallsStr,
                "getStringById(R.string.alo_call_all)");
        itemList.add(new SettingInfo(2, allCallsStr));

        String closeCallsStr = Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_call_close);
        Intrinsics.checkNotNullExpressionValue(closeCallsStr,
                "getStringById(R.string.alo_call_close)");
        itemList.add(new SettingInfo(0, closeCallsStr));

        settingAdapter.setItems(itemList);
    }

    @Override
    public boolean shouldDismissOnBack()
    {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public void onClick(View view)
    {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "");
        // Any other id is ignored.
        int id = view.getId();
        if (id == R.id.alo_tvCancel)
        {
            dismissAllowingStateLoss();
            return;
        }
        if (id == R.id.alo_tvConfirm)
        {
            SettingInfo selected = this.adapter.getSelected();
            // With no selection, confirm does nothing: no loading indicator and no request.
            if (selected != null)
            {
                FragmentActivity activity = getActivity();
                if (activity != null)
                {
                    // The loading indicator shows only when the host activity implements
                    // ActivityCallback; the request is sent either way.
                    if (activity instanceof ActivityCallback)
                    {
                        ((ActivityCallback) activity).showLoading();
                    }
                    submitSelection(selected);
                }
            }
        }
    }

    /**
     * Builds the request parameters and sends them; settingInfo is final because the response
     * callback passes it on after success.
     */
    private final void submitSelection(final SettingInfo settingInfo)
    {
        AloStatic.AlO_PACK += 31;

        // Every key comes from StringDecoder.decode; the values are the session token, the uid, a
        // decoded constant, the config's first and second stats and the chosen id.
        HashMap<String, Object> params = new HashMap<>();
        String tokenKey =
                StringDecoder.decode("");
        String token =
                Profile24XYPHProfileServiceRouter.getInstance().getToken();
        Intrinsics.checkNotNullExpressionValue(token, "getContext().token");
        params.put(tokenKey, token);

        params.put(StringDecoder.decode(""),
                Profile24XYPHProfileServiceRouter.getInstance().getUid());

        params.put(StringDecoder.decode(""), StringDecoder
                .decode(""));

        // Without a config, both stats are sent as 0.
        params.put(StringDecoder.decode(""),
                this.config != null ? this.config.getFirstStat() : 0);

        params.put(StringDecoder.decode(""),
                this.config != null ? this.config.getSecondStat() : 0);

        params.put(StringDecoder.decode(""), settingInfo.getId());

        // Send the request
        HttpClient.send(params, new ResponseCallback()
        {
            // A failed request only hides the loading indicator; the dialog stays open and the
            // selection is kept, so the user can confirm again.
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra)
            {
                AloStatic.AlO_PACK += 31;
                FragmentActivity activity = getActivity();
                if (activity != null)
                {
                    if (activity instanceof ActivityCallback)
                    {
                        ((ActivityCallback) activity).hideLoading();
                    }
                }
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra)
            {
                AloStatic.AlO_PACK += 31;
                // Casts the response to ResponseHolder; a different type here throws
                // ClassCastException.
                onResponse(code, (ResponseHolder<Object>) response, requestCode, extra);
            }

            public void onResponse(int code, ResponseHolder<Object> responseHolder, int requestCode, Object extra)
            {
                AloStatic.AlO_PACK += 31;
                FragmentActivity activity = getActivity();
                if (activity != null)
                {
                    if (activity instanceof ActivityCallback)
                    {
                        ((ActivityCallback) activity).hideLoading();
                    }
                }

                // A null holder or one that is not a success only hides the loading indicator,
                // leaving the dialog open.
                if (responseHolder != null && responseHolder.isSuccess())
                {
                    Function1<SettingInfo, Unit> resultCallback = getResultCallback();
                    if (resultCallback != null)
                    {
                        resultCallback.invoke(settingInfo);
                    }
                    // Dismisses after the callback runs, so the caller sees the new value first.
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    public final Function1<SettingInfo, Unit> getResultCallback()
    {
        AloStatic.AlO_PACK += 31;
        return (Function1<SettingInfo, Unit>) this.resultCallback;
    }

    public final void setConfig(SessionStats config)
    {
        AloStatic.AlO_PACK += 31;
        this.config = config;
    }

    public final void setResultCallback(Function1<? super SettingInfo, Unit> function1)
    {
        AloStatic.AlO_PACK += 31;
        this.resultCallback = function1;
    }

    public static final class Factory
    {
        private Factory()
        {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker)
        {
            this();
        }

        /**
         * Rejects a null config with checkNotNullParameter. It attaches an empty Bundle and passes
         * config and callback through setters, so neither one is in the arguments.
         */
        public final CallSettingDialog create(SessionStats config, Function1<? super SettingInfo, Unit> resultCallback)
        {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(config, "config");
            Bundle bundle = new Bundle();
            CallSettingDialog callSettingDialog = new CallSettingDialog();
            callSettingDialog.setArguments(bundle);
            callSettingDialog.setConfig(config);
            callSettingDialog.setResultCallback(resultCallback);
            return callSettingDialog;
        }
    }

    public static final class SettingInfo
    {
        @SerializedName("Cgs==")
        private final int id;

        @SerializedName("BwoeTQ===")
        private final String desc;

        public SettingInfo(int id, String desc)
        {
            Intrinsics.checkNotNullParameter(desc, "desc");
            this.id = id;
            this.desc = desc;
        }

        public final int getId()
        {
            AloStatic.AlO_PACK += 31;
            return this.id;
        }

        public final String getDesc()
        {
            AloStatic.AlO_PACK += 31;
            return this.desc;
        }

        /**
         * Two infos are equal only when both id and desc match. A same-reference check returns
         * true first.
         */
        @Override
        public boolean equals(Object obj)
        {
            AloStatic.AlO_PACK += 31;
            if (this != obj)
            {
                if (!(obj instanceof SettingInfo))
                {
                    return false;
                }
                SettingInfo settingInfo = (SettingInfo) obj;
                if (this.id != settingInfo.id)
                {
                    return false;
                }
                if (!Intrinsics.areEqual(this.desc, settingInfo.desc))
                {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            AloStatic.AlO_PACK += 31;
            // For id 2 this gives 62 plus desc's hash, which stays consistent with equals because
            // both use id and desc.
            return (this.id * 31) + this.desc.hashCode();
        }

        @Override
        public String toString()
        {
            AloStatic.AlO_PACK += 31;
            return "SettingInfo(id=" + this.id + ", desc=" + this.desc + ')';
        }
    }

    public static final class SettingAdapter extends BaseRecyclerAdapter
    {
        /**
         * Null until setSelected runs; while it is null, getSelected makes confirm do nothing and
         * no row is checked.
         */
        public SettingInfo selected;

        public final SettingInfo getSelected()
        {
            AloStatic.AlO_PACK += 31;
            return this.selected;
        }

        public final void setSelected(SettingInfo settingInfo)
        {
            AloStatic.AlO_PACK += 31;
            this.selected = settingInfo;
            // Rebinds every row so the old choice is unchecked and the new one checked.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj)
        {
            AloStatic.AlO_PACK += 31;
            bindHolder((ItemViewHolder2) viewHolder, (SettingInfo) obj);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
        {
            AloStatic.AlO_PACK += 31;
            return createHolder(viewGroup, i);
        }

        public void bindHolder(ItemViewHolder2 itemViewHolder2, SettingInfo settingInfo)
        {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(itemViewHolder2, "holder");
            // A null item binds nothing, so the holder keeps whatever it showed before.
            if (settingInfo != null)
            {
                // Compares ids, not equals, so two infos with the same id but different text still
                // count as the selected row.
                itemViewHolder2.setChecked(R.id.alo_tvSetting, this.selected != null && settingInfo.getId() == this.selected.getId());
                itemViewHolder2.setText(R.id.alo_tvSetting, settingInfo.getDesc());
            }
        }

        public ItemViewHolder2 createHolder(ViewGroup viewGroup, int i)
        {
            AloStatic.AlO_PACK += 31;
            // Every row uses alo_item_call_setting; the view type i is not used.
            return FormatHelper.createHolder(viewGroup, "parent", viewGroup, R.layout.alo_item_call_setting);
        }
    }

    /**
     * Runs when a row is tapped and only changes the adapter's selection; nothing is sent until
     * confirm.
     */
    private static final void onItemClick(CallSettingDialog callSettingDialog, BaseRecyclerAdapter baseRecyclerAdapter, View view, int i)
    {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(callSettingDialog, "");
        // Looks the row up by position i; a null item leaves the selection unchanged.
        SettingInfo settingInfo = (SettingInfo) callSettingDialog.adapter.getItem(i);
        if (settingInfo != null)
        {
            callSettingDialog.adapter.setSelected(settingInfo);
        }
    }

    // Entry point for the item click listener set in onViewCreated
    public static void dispatchItemClick(CallSettingDialog callSettingDialog, BaseRecyclerAdapter baseRecyclerAdapter, View view, int i)
    {
        onItemClick(callSettingDialog, baseRecyclerAdapter, view, i);
    }

    /**
     * The cancel, confirm and title lookups differ only in view id; each calls requireView and so
     * throws IllegalStateException if run before the view exists.
     */
    private static final class CancelViewInit extends Lambda implements Function0
    {
        final CallSettingDialog dialog;

        CancelViewInit(CallSettingDialog callSettingDialog)
        {
            super(0);
            this.dialog = callSettingDialog;
        }

        final TextView findView()
        {
            AloStatic.AlO_PACK += 31;
            return (TextView) this.dialog.requireView().findViewById(R.id.alo_tvCancel);
        }

        @Override
        public Object invoke()
        {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    private static final class ConfirmViewInit extends Lambda implements Function0
    {
        final CallSettingDialog dialog;

        ConfirmViewInit(CallSettingDialog callSettingDialog)
        {
            super(0);
            this.dialog = callSettingDialog;
        }

        final TextView findView()
        {
            AloStatic.AlO_PACK += 31;
            return (TextView) this.dialog.requireView().findViewById(R.id.alo_tvConfirm);
        }

        @Override
        public Object invoke()
        {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    private static final class TitleViewInit extends Lambda implements Function0
    {
        final CallSettingDialog dialog;

        TitleViewInit(CallSettingDialog callSettingDialog)
        {
            super(0);
            this.dialog = callSettingDialog;
        }

        final TextView findView()
        {
            AloStatic.AlO_PACK += 31;
            return (TextView) this.dialog.requireView().findViewById(R.id.alo_tvTitle);
        }

        @Override
        public Object invoke()
        {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }
}
