/*
 * Dialog that lists invited members in a RecyclerView, lets the user toggle each one, keeps a
 * count or money summary up to date, and passes the selected uids to
 * VersionViewControllerActivity.sendTextMessages. The caller sets mode, valuePerMember and members
 * before showing; onViewCreated then fills the adapter and the first summary. View lookups are
 * deferred through Lazy holders built in the constructor. Item clicks flip a member's flag and
 * recount from members, and the action button joins the selected uids and sends them, with the
 * send result either dismissing the dialog or re-enabling the button. Launcher.show starts the
 * request whose callback builds this dialog, and onDismiss records the time and posts -631.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import recoed.whittaker.derived.adjugate.VersionViewControllerActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.ActionButtonView;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

/**
 * mode, valuePerMember and members are plain fields set through the setters; members stays null
 * until setMembers, and onViewCreated dismisses at once if it is still null.
 */
public final class MemberSelectDialog extends ObfuscatedDialogFragment {
    /**
     * Static entry point that starts the invite request.
     */
    public static final Launcher LAUNCHER = new Launcher(null);
    public final Lazy ivClose$delegate;
    public final Lazy recyclerView$delegate;
    public final Lazy tvAction$delegate;
    /**
     * The collection given to the adapter in onViewCreated; recounts and the open callback read
     * the selection flags on these same objects.
     */
    public Collection<MemberInfo> members;
    /**
     * A positive value switches the summary to a count-only text and picks the first event label;
     * zero or negative shows a total and a count.
     */
    public int mode;
    public final Lazy tvFateToday$delegate;
    public final Lazy tvHowMoney$delegate;
    public final Lazy tvTips$delegate;
    /**
     * Amount added to the total for each selected member when mode is not positive.
     */
    public int valuePerMember;

    public MemberSelectDialog() {
        // Each provider class follows one pattern: invoke defers to create, which looks up one id
        // in the dialog's root view through requireView, so a getter used while the fragment has
        // no view throws.
        final class IvCloseProvider extends LambdaBase implements NoArgFunction {
            public IvCloseProvider() {
                super(0);
            }

            public final ImageView create() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) MemberSelectDialog.this.requireView().findViewById(com.aloparty.app.R.id.alo_ivClose);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }

        // Only the holders are built here; no view lookup happens until a getter is first called.
        this.ivClose$delegate = LazyFactory.lazy(new IvCloseProvider());
        final class RecyclerViewProvider extends LambdaBase implements NoArgFunction {
            public RecyclerViewProvider() {
                super(0);
            }

            public final RecyclerView create() {
                AloStatic.AlO_PACK += 31;
                return (RecyclerView) MemberSelectDialog.this.requireView().findViewById(com.aloparty.app.R.id.aby);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }

        this.recyclerView$delegate = LazyFactory.lazy(new RecyclerViewProvider());
        final class TvActionProvider extends LambdaBase implements NoArgFunction {
            public TvActionProvider() {
                super(0);
            }

            public final ActionButtonView create() {
                AloStatic.AlO_PACK += 31;
                return (ActionButtonView) MemberSelectDialog.this.requireView().findViewById(com.aloparty.app.R.id.alo_tvAction);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }

        this.tvAction$delegate = LazyFactory.lazy(new TvActionProvider());
        final class TvHowMoneyProvider extends LambdaBase implements NoArgFunction {
            public TvHowMoneyProvider() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) MemberSelectDialog.this.requireView().findViewById(com.aloparty.app.R.id.b83);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }

        this.tvHowMoney$delegate = LazyFactory.lazy(new TvHowMoneyProvider());
        final class TvTipsProvider extends LambdaBase implements NoArgFunction {
            public TvTipsProvider() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) MemberSelectDialog.this.requireView().findViewById(com.aloparty.app.R.id.bh0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }

        this.tvTips$delegate = LazyFactory.lazy(new TvTipsProvider());
        final class TvFateTodayProvider extends LambdaBase implements NoArgFunction {
            public TvFateTodayProvider() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) MemberSelectDialog.this.requireView().findViewById(com.aloparty.app.R.id.b5i);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }

        this.tvFateToday$delegate = LazyFactory.lazy(new TvFateTodayProvider());
    }

    /**
     * Intrinsics throws if the layout has no view with the looked-up id.
     */
    private final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.recyclerView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    private final ActionButtonView getTvAction() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvAction$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvAction>(...)");
        return (ActionButtonView) value;
    }

    private final TextView getTvFateToday() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvFateToday$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvFateToday>(...)");
        return (TextView) value;
    }

    private final TextView getTvHowMoney() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvHowMoney$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvHowMoney>(...)");
        return (TextView) value;
    }

    private final TextView getTvTips() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvTips$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvTips>(...)");
        return (TextView) value;
    }

    /**
     * Action-button handler: joins the uids of selected members in adapter order with commas, e.g.
     * selected uids 7 and 9 give "7,9", and does nothing when none are selected.
     */
    private static final void onSubmitClick$lambda_5(MemberAdapter adapter, MemberSelectDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        List<MemberInfo> list = adapter.getData();
        Intrinsics.checkNotNullExpressionValue(list, "adapter.data");
        // Iterates a copy of the adapter data rather than the live list.
        List<MemberInfo> list2 = kotlin.collections.CollectionsKt.toList(list);
        StringBuilder sb = new StringBuilder();
        Iterator<MemberInfo> it = list2.iterator();
        while (it.hasNext()) {
            MemberInfo memberInfo = it.next();
            if (memberInfo.selected) {
                // The comma is added before every uid but the first, so the string never starts or
                // ends with one.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(memberInfo.uid);
            }
        }
        if (sb.length() > 0) {
            // Disabling the button blocks repeat sends until handleSendResult re-enables it on
            // failure.
            dialog.getTvAction().setEnabled(false);
            // The members count is sent as text; a null members collection becomes the string
            // "null".
            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQcNGxUxHQQMXj4THAoMBg===")).addParam(StringDecoder.decode("EwAdWxEzCgYEHAA=="), StringDecoder.decode("h9ftx/XCieDMmtrT=")).addParam(StringDecoder.decode("EwAdWxEzGwkRFw==="), dialog.mode > 0 ? StringDecoder.decode("hf/Axs/GivjZ=") : StringDecoder.decode("iuj8y9nt=")).addParam(StringDecoder.decode("AgICWw8Y="), String.valueOf(dialog.members != null ? Integer.valueOf(dialog.members.size()) : null)).build().send();
            // getActivity returns null when the dialog is not attached to an activity.
            VersionViewControllerActivity.sendTextMessages(dialog.getActivity(), sb.toString(), new ListenerDispatcher(dialog, 19));
        }
    }

    /**
     * Send result: true closes the dialog even after state is saved; false re-enables the button
     * so the user can retry.
     */
    private static final void onSubmitClick$lambda_5$lambda_3(MemberSelectDialog dialog, boolean sent) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (sent) {
            dialog.dismissAllowingStateLoss();
        } else {
            dialog.getTvAction().setEnabled(true);
        }
    }

    /**
     * Close-button handler; dismissAllowingStateLoss avoids the exception a plain dismiss throws
     * after the state is saved.
     */
    private static final void onViewCreated$lambda_2(MemberSelectDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
        Analytics.track(899);
    }

    /**
     * Item child click handler: i is the adapter index, and a null item ends it with nothing done.
     */
    private static final void onViewCreated$lambda_3(MemberAdapter adapter, MemberSelectDialog dialog, BaseRecyclerAdapter baseAdapter2, View view, int i) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        MemberInfo memberInfo = (MemberInfo) adapter.getItem(i);
        if (memberInfo != null) {
            // A click on the toggle view flips the selection; any other child view opens that
            // member's profile.
            if (view.getId() == com.aloparty.app.R.id.tw) {
                memberInfo.selected = !memberInfo.selected;
                // Only the clicked row is rebound, and it then shows the new flag.
                adapter.notifyItemChanged(i);
                Collection<MemberInfo> collection = dialog.members;
                // Throws if members is null; the adapter only gets items when members is non-null.
                Intrinsics.checkNotNull(collection);
                Iterator<MemberInfo> it = collection.iterator();
                // Full recount after every toggle. 4 selected at 25 each gives selectedCount = 4 and
                // total = 100.
                int selectedCount = 0;
                int total = 0;
                while (it.hasNext()) {
                    MemberInfo member = it.next();
                    if (member.selected) {
                        selectedCount++;
                        total += dialog.valuePerMember;
                    }
                }
                // A positive mode shows only the selected count; otherwise the formatted text gets
                // the total and then the count.
                if (dialog.mode > 0) {
                    dialog.getTvHowMoney().setText(StringUtils.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.zl), Integer.valueOf(selectedCount)));
                } else {
                    dialog.getTvHowMoney().setText(StringUtils.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.zm), Integer.valueOf(total), Integer.valueOf(selectedCount)));
                }
                // Only deselection is logged; selecting a member logs nothing.
                if (!memberInfo.selected) {
                    new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQcNGxUxHQQMXj4THAoMBg===")).addParam(StringDecoder.decode("EwAdWxEzCgYEHAA=="), StringDecoder.decode("huD7yNfkhvDolszU=")).addParam(StringDecoder.decode("EwAdWxEzGwkRFw==="), dialog.mode > 0 ? StringDecoder.decode("hf/Axs/GivjZ=") : StringDecoder.decode("iuj8y9nt=")).addParam(StringDecoder.decode("AgICWw8Y="), String.valueOf(dialog.members != null ? Integer.valueOf(dialog.members.size()) : null)).build().send();
                    return;
                }
                return;
            }
            // The profile-open event is logged before navigating away.
            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQcNGxUxHQQMXj4THAoMBg===")).addParam(StringDecoder.decode("EwAdWxEzCgYEHAA=="), StringDecoder.decode("hPvFyOnbitTVl/f2=")).addParam(StringDecoder.decode("EwAdWxEzGwkRFw==="), dialog.mode > 0 ? StringDecoder.decode("hf/Axs/GivjZ=") : StringDecoder.decode("iuj8y9nt=")).addParam(StringDecoder.decode("AgICWw8Y="), String.valueOf(dialog.members != null ? Integer.valueOf(dialog.members.size()) : null)).build().send();
            PTalosFullScreenViewControllerActivity.openProfile(dialog.getActivity(), memberInfo.uid);
        }
    }

    /**
     * Static forwarders give listeners a named entry to each handler; handleActionClick is wired
     * in onViewCreated and handleToggleClick in the adapter.
     */
    public static void handleItemChildClick(MemberAdapter adapter, MemberSelectDialog dialog, BaseRecyclerAdapter baseAdapter2, View view, int i) {
        onViewCreated$lambda_3(adapter, dialog, baseAdapter2, view, i);
    }

    public static void handleCloseClick(MemberSelectDialog dialog, View view) {
        onViewCreated$lambda_2(dialog, view);
    }

    public static void handleSendResult(MemberSelectDialog dialog, boolean sent) {
        onSubmitClick$lambda_5$lambda_3(dialog, sent);
    }

    public static void handleActionClick(MemberAdapter adapter, MemberSelectDialog dialog, View view) {
        onSubmitClick$lambda_5(adapter, dialog, view);
    }

    private final ImageView getIvClose() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivClose$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivClose>(...)");
        return (ImageView) value;
    }

    /**
     * Shows the picker for the main screen. When the dialog is destroyed, onSelected gets the
     * members still marked selected and whether any were.
     */
    public final void open(androidx.fragment.app.FragmentManager manager, GameStats info,
                           java.util.function.BiConsumer<List<MemberInfo>, Boolean> onSelected) {
        AloStatic.AlO_PACK += 31;
        // The observer fires on the fragment's ON_DESTROY, so the callback reads the selection
        // flags as they stand when the dialog is torn down, including after user toggles.
        getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                List<MemberInfo> selected = new java.util.ArrayList<>();
                if (members != null) {
                    for (MemberInfo member : members) {
                        if (member.selected) {
                            selected.add(member);
                        }
                    }
                }
                // A null or empty members collection gives an empty list and false.
                onSelected.accept(selected, !selected.isEmpty());
            }
        });
        // Shown with an empty tag and without the dialog queue.
        show(manager, "");
    }

    /**
     * The setters must run before the view is created, since onViewCreated reads mode,
     * valuePerMember and members once to build the first summary.
     */
    public final void setMode(int i) {
        AloStatic.AlO_PACK += 31;
        this.mode = i;
    }

    public final void setValuePerMember(int i) {
        AloStatic.AlO_PACK += 31;
        this.valuePerMember = i;
    }

    public final void setMembers(Collection<MemberInfo> collection) {
        AloStatic.AlO_PACK += 31;
        this.members = collection;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The dialog spans the full window width.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent; the dialog framework adds the view itself.
        return layoutInflater.inflate(com.aloparty.app.R.layout.hs, viewGroup, false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // super.onDismiss runs first, then the close event, the stored time and the -631 message.
        super.onDismiss(dialogInterface);
        Collection<MemberInfo> collection = this.members;
        if (collection != null) {
            // The close event is logged only when members was set, carrying its size.
            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQcNGxUxHQQMXj4THAoMBg===")).addParam(StringDecoder.decode("EwAdWxEzCgYEHAA=="), StringDecoder.decode("hurex/bB=")).addParam(StringDecoder.decode("EwAdWxEzGwkRFw==="), this.mode > 0 ? StringDecoder.decode("hf/Axs/GivjZ=") : StringDecoder.decode("iuj8y9nt=")).addParam(StringDecoder.decode("AgICWw8Y="), String.valueOf(collection.size())).build().send();
        }
        ConversationManager.getInstance().saveTime(TimeFormatter.format(System.currentTimeMillis()));
        EventDispatcher2.getInstance().post3(new EventDispatcher2.Message2(-631));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Analytics.track(897);
        // Gives the action button a rounded background in color d0, sized from 42dp.
        ShapeStyler.defaults.of(getTvAction()).applyRoundedBackground(Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.d0), DensityUtils2.dpToPx(42.0f));
        getTvTips().setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.t9)));
        getTvAction().setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ao));
        getTvFateToday().setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.t8));
        // A new adapter is made each time the view is created, and the listeners below capture it.
        BaseRecyclerAdapter<MemberInfo, ItemViewHolder2> memberAdapter = new MemberAdapter();
        getTvAction().setOnClickListener(v -> handleActionClick((MemberAdapter) memberAdapter, this, v));
        getIvClose().setOnClickListener(new FragmentClickListener(this, 3));
        getRecyclerView().setLayoutManager(new LynxKryptonManager(requireContext(), 3));
        memberAdapter.setItemClickListener(new ListenerDispatcher2(memberAdapter, this, 10));
        Collection<MemberInfo> collection = this.members;
        // Without members there is nothing to show, so the dialog closes; the adapter is still
        // attached below.
        if (collection == null) {
            dismissAllowingStateLoss();
        } else {
            memberAdapter.setItems(collection);
            // First summary: a positive mode shows the full member count, which matches the
            // selection when the list came from InviteRequestCallback, since that marks every
            // member selected.
            if (this.mode > 0) {
                TextView tvHowMoney = getTvHowMoney();
                String string = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.zl);
                Object[] formatArgs = new Object[1];
                Collection<MemberInfo> collection2 = this.members;
                formatArgs[0] = collection2 != null ? Integer.valueOf(collection2.size()) : null;
                tvHowMoney.setText(StringUtils.format(string, formatArgs));
            } else {
                // The total counts every member whether selected or not, e.g. 4 members at 25 each
                // give 100.
                int total = 0;
                Collection<MemberInfo> collection3 = this.members;
                Intrinsics.checkNotNull(collection3);
                Iterator<MemberInfo> it = collection3.iterator();
                while (it.hasNext()) {
                    it.next();
                    total += this.valuePerMember;
                }
                TextView tvHowMoney2 = getTvHowMoney();
                String string2 = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.zm);
                Object[] formatArgs = new Object[2];
                Collection<MemberInfo> collection4 = this.members;
                formatArgs[0] = Integer.valueOf(total);
                formatArgs[1] = collection4 != null ? Integer.valueOf(collection4.size()) : null;
                tvHowMoney2.setText(StringUtils.format(string2, formatArgs));
            }
        }
        // Attached after setItems so the first layout already has the data.
        getRecyclerView().setAdapter(memberAdapter);
    }

    /**
     * Adapter over MemberInfo: each row shows the avatar, nickname, selection state and matchValue
     * drawn as a row of images.
     */
    public static final class MemberAdapter extends BaseRecyclerAdapter {
        /**
         * Replaces the layout's children with one ImageView per character of num, each icon chosen
         * by IconRes.getIcon, then one fixed trailing drawable; e.g. "120" gives four views. An
         * empty num falls back to a decoded default string.
         */
        public final void renderNumberDigits(LinearLayout linearLayout, String num) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(linearLayout, "linearLayout");
            Intrinsics.checkNotNullParameter(num, "num");
            linearLayout.removeAllViews();
            char[] charArray = (TextUtils.isEmpty(num) ? StringDecoder.decode("Uw===") : num).toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
            for (char c : charArray) {
                ImageView imageView = new ImageView(linearLayout.getContext());
                imageView.setImageResource(IconRes.getIcon(c));
                linearLayout.addView(imageView);
            }
            ImageView endView = new ImageView(linearLayout.getContext());
            endView.setImageResource(com.aloparty.app.R.drawable.beu);
            linearLayout.addView(endView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
            AloStatic.AlO_PACK += 31;
            bindMember((ItemViewHolder2) holder, (MemberInfo) obj);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            AloStatic.AlO_PACK += 31;
            return createMemberHolder(viewGroup, i);
        }

        public void bindMember(ItemViewHolder2 itemViewHolder, MemberInfo memberInfo) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
            // A null item leaves the row as it was bound before.
            if (memberInfo != null) {
                ImageLoader2.getInstance().cancelImage(memberInfo.avatarUrl, (ImageView) itemViewHolder.getView(com.aloparty.app.R.id.alo_ivAvatar));
                itemViewHolder.setText(com.aloparty.app.R.id.alo_tvName, memberInfo.nickname);
                itemViewHolder.setChecked(com.aloparty.app.R.id.tw, memberInfo.selected);
                View view = itemViewHolder.getView(com.aloparty.app.R.id.a6s);
                Intrinsics.checkNotNullExpressionValue(view, "holder.getView<LinearLay\u2026(R.id.alo_ll_match_value)");
                // matchValue is turned into text first so that each digit maps to its own icon.
                renderNumberDigits((LinearLayout) view, String.valueOf(memberInfo.matchValue));
            }
        }

        public ItemViewHolder2 createMemberHolder(ViewGroup viewGroup, int i) {
            AloStatic.AlO_PACK += 31;
            ItemViewHolder2 itemViewHolder = new ItemViewHolder2(viewGroup, com.aloparty.app.R.layout.vu);
            // The listener is attached once per holder and reads the position at click time, so it
            // stays correct after the holder is rebound.
            itemViewHolder.setOnClickListener(com.aloparty.app.R.id.tw, v -> handleToggleClick(this, itemViewHolder, v));
            return itemViewHolder;
        }

        public static void handleToggleClick(MemberAdapter adapter, ItemViewHolder2 holder, View view) {
            onItemViewClick$lambda_4(adapter, holder, view);
        }

        /**
         * The item index is the layout position minus the header count, e.g. 5 with one header gives 4.
         * Without a listener the click is ignored.
         */
        private static final void onItemViewClick$lambda_4(MemberAdapter adapter, ItemViewHolder2 holder, View view) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            BaseRecyclerAdapter.OnItemClickListener itemClickListener = adapter.getOnItemClickListener();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter, view, holder.getLayoutPosition() - adapter.getHeaderCount());
            }
        }
    }

    /**
     * Stateless holder for the static show entry; its public constructor takes a marker argument
     * only to reach the private no-arg one.
     */
    public static final class Launcher {
        public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Only starts the request; the dialog appears later from InviteRequestCallback, and only
         * when the response has members. dialogQueueManager may be null.
         */
        public final void show(androidx.fragment.app.FragmentManager manager, DialogQueueManager dialogQueueManager) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(manager, "manager");
            HttpClient.execute(Urls.inviteMembers(), new InviteRequestCallback(manager, dialogQueueManager));
        }
    }
}
