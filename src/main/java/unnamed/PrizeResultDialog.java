/*
 * Full-screen dialog fragment that reveals the prizes a user has won in two stages. Once its view
 * exists, it logs an event and sets the animation view to loop without end. After 500 ms it runs
 * the entrance animation on the root, loads the first asset and styles the open button. Tapping
 * open makes that button inert, switches playback to one loop from the midpoint and hands control
 * to PrizeAnimationListener, which loads a second asset and then shows the prize list; tapping
 * elsewhere on the root dismisses. Views are found lazily through requireView, so no getter may
 * run before onCreateView has returned a view.
 */
package unnamed;



import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import recoed.revocation.about.BWConnectApplicationView;
public final class PrizeResultDialog extends ObfuscatedDialogFragment {
    /**
     * The single launcher instance behind showPrizeDialog; it is built through the marker overload
     * of its constructor.
     */
    public static final PrizeDialogLauncher launcher = new PrizeDialogLauncher(null);
    /**
     * Each Lazy looks its view up by id on the first getValue and returns that cached reference on
     * later calls; requireView throws if the fragment has no view at that moment.
     */
    public final Lazy svgaPlayLazy$delegate;
    public final Lazy groupLazy$delegate;
    public final Lazy imageLazy$delegate;
    public final Lazy openTextLazy$delegate;
    public final Lazy contentLayoutLazy$delegate;
    public final Lazy titleTextLazy$delegate;
    public final Lazy recyclerLazy$delegate;
    public final Lazy actionTextLazy$delegate;
    /**
     * Loaded in the constructor, before the fragment is attached, so the context comes from
     * Profile24XYPHProfileServiceRouter.getContext() and not from the fragment. One instance
     * serves both the root view and, later, the content layout.
     */
    public final Animation entranceAnimation;
    /**
     * Set by PrizeFetchCallback before the dialog is shown and read when the list is revealed;
     * null until set.
     */
    public List<PrizeItem> prizes;
    /**
     * Called with true from onDismiss and then cleared, so a callback that has been set fires at
     * most once.
     */
    public Function1<? super Boolean, Unit> onDismissCallback;

    public PrizeResultDialog() {
        this.svgaPlayLazy$delegate = LazyKt.lazy(new Function0<BWConnectApplicationView>() {
            @Override
            public BWConnectApplicationView invoke() {
                AloStatic.AlO_PACK += 31;
                return (BWConnectApplicationView) PrizeResultDialog.this.requireView().findViewById(R.id.alo_svgaPlay);
            }
        });
        this.groupLazy$delegate = LazyKt.lazy(new Function0<Group>() {
            @Override
            public Group invoke() {
                AloStatic.AlO_PACK += 31;
                return (Group) PrizeResultDialog.this.requireView().findViewById(R.id.mu);
            }
        });
        LazyKt.lazy(new Function0<Guideline>() {
            @Override
            public Guideline invoke() {
                AloStatic.AlO_PACK += 31;
                return (Guideline) PrizeResultDialog.this.requireView().findViewById(R.id.n3);
            }
        });
        this.imageLazy$delegate = LazyKt.lazy(new Function0<ImageView>() {
            @Override
            public ImageView invoke() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) PrizeResultDialog.this.requireView().findViewById(R.id.alo_ivImage);
            }
        });
        this.openTextLazy$delegate = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public TextView invoke() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PrizeResultDialog.this.requireView().findViewById(R.id.alo_tvOpen);
            }
        });
        this.contentLayoutLazy$delegate = LazyKt.lazy(new Function0<ConstraintLayout>() {
            @Override
            public ConstraintLayout invoke() {
                AloStatic.AlO_PACK += 31;
                return (ConstraintLayout) PrizeResultDialog.this.requireView().findViewById(R.id.i6);
            }
        });
        this.titleTextLazy$delegate = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public TextView invoke() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PrizeResultDialog.this.requireView().findViewById(R.id.ayh);
            }
        });
        this.recyclerLazy$delegate = LazyKt.lazy(new Function0<RecyclerView>() {
            @Override
            public RecyclerView invoke() {
                AloStatic.AlO_PACK += 31;
                return (RecyclerView) PrizeResultDialog.this.requireView().findViewById(R.id.aby);
            }
        });
        this.actionTextLazy$delegate = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public TextView invoke() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PrizeResultDialog.this.requireView().findViewById(R.id.alo_tvAction);
            }
        });
        final Animation loadAnimation = AnimationUtils.loadAnimation(Profile24XYPHProfileServiceRouter.getContext(), R.anim.r);
        this.entranceAnimation = loadAnimation;
    }

    /**
     * Every private getter unwraps its Lazy and then null-checks the result, so a layout lacking
     * the id fails here with an exception.
     */
    private final BWConnectApplicationView getSvgaPlayView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.svgaPlayLazy$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-svgaPlay>(...)");
        return (BWConnectApplicationView) value;
    }

    private final Group getGroup() {
        AloStatic.AlO_PACK += 31;
        Object value = this.groupLazy$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-group>(...)");
        return (Group) value;
    }

    private final ImageView getImageView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.imageLazy$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivImage>(...)");
        return (ImageView) value;
    }

    private final TextView getOpenText() {
        AloStatic.AlO_PACK += 31;
        Object value = this.openTextLazy$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvOpen>(...)");
        return (TextView) value;
    }

    private final ConstraintLayout getContentLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.contentLayoutLazy$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ctlContent>(...)");
        return (ConstraintLayout) value;
    }

    private final TextView getTitleText() {
        AloStatic.AlO_PACK += 31;
        Object value = this.titleTextLazy$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvTitle>(...)");
        return (TextView) value;
    }

    private final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.recyclerLazy$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    private final TextView getActionText() {
        AloStatic.AlO_PACK += 31;
        Object value = this.actionTextLazy$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvAction>(...)");
        return (TextView) value;
    }

    /**
     * Runs 500 ms after onViewCreated, and the isActive check skips everything if the dialog went
     * away in the meantime. Otherwise the root plays the entrance animation, the looping view
     * loads the first asset, and the open button gets its gradient and label.
     */
    private static final void onViewCreated$lambda$2(PrizeResultDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        if (dialog.isActive()) {
            view.startAnimation(dialog.entranceAnimation);
            dialog.getSvgaPlayView().loadAsset(StringDecoder.decode("EBkKT04NAx8+GhsUS04RHAwwA0sWMxoDBAArCU8CG0FNHBtJAA==="));
            ImageLoader2.getInstance().cancelImage(R.drawable.aey, dialog.getImageView());
            ShapeStyler.Builder builder = ShapeStyler.builder;
            builder.with(dialog.getOpenText()).setGradient(new int[]{Color.parseColor(StringDecoder.decode("QCkraFIvVw===")), Color.parseColor(StringDecoder.decode("QCkraiVZKQ==="))}, GradientDrawable.Orientation.TOP_BOTTOM, 0, DensityUtils2.radiusButton, 0, 0);
            dialog.getOpenText().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aez));
        }
    }

    /**
     * Any click that reaches the root dismisses, and dismissAllowingStateLoss still works after
     * the host has saved its state. Child views with their own listeners, such as the open button,
     * consume their clicks and do not dismiss.
     */
    private static final void onViewCreated$lambda$3(PrizeResultDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Order matters here. The button is disarmed first, then playback is set to end and moved to
     * the midpoint (0.5). Only after that is the listener attached, and its stop drives the rest.
     */
    private static final void onViewCreated$lambda$5(PrizeResultDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.getOpenText().setOnClickListener(v -> onViewCreated$lambda$5$lambda$4(v));
        // A single loop gives the playback an end, which is what drives
        // PrizeAnimationListener.stop; the earlier loop setting never ends on its own.
        dialog.getSvgaPlayView().setLoops(1);
        dialog.getSvgaPlayView().stepToPercentage(0.5, true);
        dialog.getSvgaPlayView().setCallback(new PrizeAnimationListener(dialog));
    }

    // No-op click handler so the open button cannot be triggered again.
    private static final void onViewCreated$lambda$5$lambda$4(View view) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * These static accessors let PrizeAnimationListener reach the private getters; each forwards
     * to the instance getter, so the same lazy lookup and null check apply.
     */
    public static final /* synthetic */ ConstraintLayout getContentLayout(PrizeResultDialog prizeResultDialog) {
        AloStatic.AlO_PACK += 31;
        return prizeResultDialog.getContentLayout();
    }

    public static final /* synthetic */ Group getGroup(PrizeResultDialog prizeResultDialog) {
        AloStatic.AlO_PACK += 31;
        return prizeResultDialog.getGroup();
    }

    public static final /* synthetic */ RecyclerView getRecyclerView(PrizeResultDialog prizeResultDialog) {
        AloStatic.AlO_PACK += 31;
        return prizeResultDialog.getRecyclerView();
    }

    public static final /* synthetic */ BWConnectApplicationView getSvgaPlayView(PrizeResultDialog prizeResultDialog) {
        AloStatic.AlO_PACK += 31;
        return prizeResultDialog.getSvgaPlayView();
    }

    public static final /* synthetic */ TextView getActionText(PrizeResultDialog prizeResultDialog) {
        AloStatic.AlO_PACK += 31;
        return prizeResultDialog.getActionText();
    }

    public static final /* synthetic */ TextView getOpenText(PrizeResultDialog prizeResultDialog) {
        AloStatic.AlO_PACK += 31;
        return prizeResultDialog.getOpenText();
    }

    public static final /* synthetic */ TextView getTitleText(PrizeResultDialog prizeResultDialog) {
        AloStatic.AlO_PACK += 31;
        return prizeResultDialog.getTitleText();
    }

    /**
     * Static setter used by PrizeFetchCallback before the dialog is shown; passing null removes
     * the callback.
     */
    public static final void setOnDismissCallback(PrizeResultDialog prizeResultDialog, Function1 function1) {
        AloStatic.AlO_PACK += 31;
        prizeResultDialog.onDismissCallback = function1;
    }

    /**
     * Entry point that starts the prize request through the launcher and returns at once; the
     * dialog appears later only if the reply holds items and the host is still active.
     */
    public static final void showPrizeDialog(Function1<? super Boolean, Unit> function1, ActivityCallback activityCallback, DialogQueueManager dialogQueueManager) {
        AloStatic.AlO_PACK += 31;
        launcher.show(function1, activityCallback, dialogQueueManager);
    }

    public final Animation getEntranceAnimation() {
        AloStatic.AlO_PACK += 31;
        return this.entranceAnimation;
    }

    public final List<PrizeItem> getPrizes() {
        AloStatic.AlO_PACK += 31;
        return this.prizes;
    }

    public final void setPrizes(final List<PrizeItem> prizes) {
        AloStatic.AlO_PACK += 31;
        this.prizes = prizes;
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        final Window window = onCreateDialog.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
            // When the window is null, the dialog keeps its default size.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.i8, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        final Function1<? super Boolean, Unit> onDismissCallback = this.onDismissCallback;
        if (onDismissCallback != null) {
            onDismissCallback.invoke(true);
        }
        this.onDismissCallback = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        StringUtils.logEvent("hfndyOjniNTdl/j8y93Jl8n4=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQ8JGCAOAgEJcQUZAxMDDFc==")), StringDecoder.decode("EwAdWxEzGwkRFw==="));
        // A loop count of -1 keeps the first stage playing until the user taps open.
        this.getSvgaPlayView().setLoops(-1);
        // The delay is posted on the root view, so the step runs on the UI thread after 500 ms.
        view.postDelayed(() -> onViewCreated$lambda$2(this, view), 500L);
        view.setOnClickListener(v -> onViewCreated$lambda$3(this, v));
        this.getOpenText().setOnClickListener(v -> onViewCreated$lambda$5(this, v));
    }

    /**
     * Sends ApiRequests.userPrizes through HttpClient and hands the reply to a PrizeFetchCallback
     * carrying the dismiss callback and the optional queue; activityCallback must not be null.
     */
    public static final class PrizeDialogLauncher {
        public final void show(final Function1<? super Boolean, Unit> function1, final ActivityCallback activityCallback, final DialogQueueManager dialogQueueManager) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(activityCallback, "baseView");
            HttpClient.request(ApiRequests.userPrizes(), new PrizeFetchCallback(activityCallback, function1, dialogQueueManager));
        }

        private PrizeDialogLauncher() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored; this overload only forwards to the
         * private constructor so the outer class can build the launcher.
         */
        public /* synthetic */ PrizeDialogLauncher(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Binds each PrizeItem to an item layout that shows its image, count and name.
     */
    public static final class PrizeListAdapter extends BaseRecyclerAdapter<PrizeItem, ItemViewHolder2> {
        @Override
        public ItemViewHolder2 onCreateItemViewHolder(ViewGroup viewGroup, int n) {
            AloStatic.AlO_PACK += 31;
            final ItemViewHolder2 holder = FormatHelper.createHolder(viewGroup, "parent", viewGroup, R.layout.tb);
            final ShapeStyler.Builder builder = ShapeStyler.builder;
            final View view = holder.getView(R.id.auq);
            Intrinsics.checkNotNullExpressionValue(view, "holder.getView(R.id.alo_tvNum)");
            // Two of the four radii are radiusBadge, and the pair swaps with layout direction. LTR
            // passes (0, r, r, 0) and RTL passes (r, 0, 0, r), so the rounded side of the count
            // badge mirrors with the text direction.
            builder.with(view).setSolidColor(Profile24XYPHProfileServiceRouter.getColor(R.color.bb), 0.0f).setCornerRadii(StringFormatter.isRtl() ? DensityUtils2.radiusBadge : 0.0f, StringFormatter.isRtl() ? 0.0f : DensityUtils2.radiusBadge, StringFormatter.isRtl() ? 0.0f : DensityUtils2.radiusBadge, StringFormatter.isRtl() ? DensityUtils2.radiusBadge : 0.0f);
            return holder;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder2 itemViewHolder, PrizeItem prizeItem) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
            if (prizeItem != null) {
                ImageLoader2.getInstance().cancelImage(prizeItem.getImageUrl(), (ImageView) itemViewHolder.getView(R.id.alo_ivImage));
                // The count text comes from formatting string resource b32 with num.
                itemViewHolder.setText(R.id.auq, StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b32), prizeItem.getNum()));
                itemViewHolder.setText(R.id.alo_tvName, prizeItem.getName());
            }
        }
    }

    /**
     * Parcelable prize record; Gson reads it by the keys in the SerializedName annotations, not by
     * the Java field names.
     */
    public static final class PrizeItem implements Parcelable
    {
        public static final Parcelable.Creator<PrizeItem> CREATOR;
        @SerializedName("DQ4ASw===")
        private final String name;
        @SerializedName("CgIMSQQ==")
        private final String imageUrl;
        @SerializedName("DRoA=")
        private final int num;
        
        static {
            CREATOR = new PrizeItemCreator();
        }
        
        /**
         * name and imageUrl must be non-null; createFromParcel also passes through here, so a null
         * string read from a parcel throws.
         */
        public PrizeItem(final String name, final String imageUrl, final int num) {
            Intrinsics.checkNotNullParameter((Object)name, "name");
            Intrinsics.checkNotNullParameter((Object)imageUrl, "image");
            this.name = name;
            this.imageUrl = imageUrl;
            this.num = num;
        }
        
        public static final class PrizeItemCreator implements Parcelable.Creator<PrizeItem>
        {
            @Override
            public PrizeItem[] newArray(final int n) {
                AloStatic.AlO_PACK += 31;
                return new PrizeItem[n];
            }

            @Override
            public PrizeItem createFromParcel(final Parcel parcel) {
                AloStatic.AlO_PACK += 31;
                Intrinsics.checkNotNullParameter((Object)parcel, "parcel");
                // The read order name, imageUrl, num must match writeToParcel.
                return new PrizeItem(parcel.readString(), parcel.readString(), parcel.readInt());
            }
        }
        
        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }
        
        /**
         * Equal only when name, imageUrl and num all match, the same fields hashCode combines.
         */
        @Override
        public boolean equals(final Object o) {
            AloStatic.AlO_PACK += 31;
            if (this == o) {
                return true;
            }
            if (!(o instanceof PrizeItem)) {
                return false;
            }
            final PrizeItem prizeItem = (PrizeItem)o;
            if (!Intrinsics.areEqual((Object)this.name, (Object)prizeItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.imageUrl, (Object)prizeItem.imageUrl)) {
                return false;
            }
            if (this.num != prizeItem.num) {
                return false;
            }
            return true;
        }
        
        public final String getImageUrl() {
            AloStatic.AlO_PACK += 31;
            return this.imageUrl;
        }
        
        public final String getName() {
            AloStatic.AlO_PACK += 31;
            return this.name;
        }
        
        public final int getNum() {
            AloStatic.AlO_PACK += 31;
            return this.num;
        }
        
        @Override
        public int hashCode() {
            AloStatic.AlO_PACK += 31;
            // Combines the fields as 31*(31*h(name)+h(imageUrl))+num with int wraparound; for
            // hashes 1 and 2 and num 3, that gives 31*33+3 = 1026.
            return 31 * (31 * this.name.hashCode() + this.imageUrl.hashCode()) + this.num;
        }
        
        @Override
        public String toString() {
            AloStatic.AlO_PACK += 31;
            final StringBuilder sb = new StringBuilder();
            sb.append("UserPrizes(name=");
            sb.append(this.name);
            sb.append(", image=");
            sb.append(this.imageUrl);
            sb.append(", num=");
            sb.append(this.num);
            sb.append(')');
            return sb.toString();
        }
        
        @Override
        public void writeToParcel(final Parcel parcel, final int n) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter((Object)parcel, "out");
            parcel.writeString(this.name);
            parcel.writeString(this.imageUrl);
            parcel.writeInt(this.num);
        }
    }
}
