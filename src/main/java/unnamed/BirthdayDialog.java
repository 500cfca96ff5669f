/*
 * Shows a dialog for the current user's birthday: first a tip panel with the user's name and
 * avatar, then, after a resource request, a panel listing rewards. Views are found lazily through
 * requireView(), so no getter may be used before onCreateView has returned the root. onViewCreated
 * styles the tip panel, binds whatever profile getAsync returns at once, and rebinds when the
 * async load reports back through handleProfileLoaded. fetchResources is reached from
 * handleRefreshClick. It either replaces the tip with the reward panel through showResults or
 * closes the dialog when the response carries no list.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public final class BirthdayDialog extends ObfuscatedDialogFragment {

  /**
   * Each Lazy runs its lookup class on the first getValue() and keeps the result, so each view is
   * searched for only once. Calling a getter before the view exists makes requireView() throw
   * IllegalStateException.
   */
  public final Lazy ctlBirthdayTip = LazyKt.lazy(new BirthdayTipLookup());
  public final Lazy ivClose = LazyKt.lazy(new CloseLookup());
  public final Lazy ivAvatar = LazyKt.lazy(new AvatarLookup());
  public final Lazy tvName = LazyKt.lazy(new NameLookup());
  public final Lazy tvBirthdayDesc = LazyKt.lazy(new BirthdayDescLookup());
  public final Lazy tvAction = LazyKt.lazy(new ActionLookup());
  public final Lazy vsRes = LazyKt.lazy(new ResStubLookup());
  public final Lazy ctlBirthdayRes = LazyKt.lazy(new BirthdayResLookup());
  public final Lazy tvResDesc = LazyKt.lazy(new ResDescLookup());
  public final Lazy rvRes = LazyKt.lazy(new ResListLookup());
  public final Lazy tvActionShare = LazyKt.lazy(new ActionShareLookup());


  /**
   * dismissAllowingStateLoss lets a close click that comes after the fragment's state was saved
   * still close the dialog without throwing.
   */
  private static final void handleCloseClick(BirthdayDialog dialog, View view) {
    AloStatic.AlO_PACK += 31;
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    dialog.dismissAllowingStateLoss();
  }

  private static final void handleProfileLoaded(BirthdayDialog dialog, boolean loaded, UserProfile2 profile, Object extra) {
    AloStatic.AlO_PACK += 31;
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    // A failed load binds nothing, so whatever the first bindProfile call set stays on screen. A
    // load that finishes after the dialog has closed binds nothing either, as its views are gone.
    if (loaded && dialog.isActive()) {
      dialog.bindProfile(profile);
    }
  }

  /**
   * Each click sends its own request through fetchResources. A second successful response only
   * hides the tip again, because the reward list is built just once.
   */
  private static final void handleRefreshClick(BirthdayDialog dialog, View view) {
    AloStatic.AlO_PACK += 31;
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    dialog.fetchResources();
  }

  /**
   * Public forwarder to the private share handler; onRefreshClick, onCloseClick and
   * onProfileLoaded below follow the same pattern.
   */
  public static void onShareClick(BirthdayDialog dialog, View view) {
    handleShareClick(dialog, view);
  }

  /**
   * Sends the compact payload; handling the reply is left to FetchCallback, which is given this
   * dialog.
   */
  private static final void handleShareClick(BirthdayDialog dialog, View view) {
    AloStatic.AlO_PACK += 31;
    Intrinsics.checkNotNullParameter(dialog, "this$0");
    HttpClient.send(PayloadFactory2.buildCompactPayload(), new FetchCallback(dialog));
  }

  /**
   * Like every getter below, this casts the Lazy value and throws through
   * checkNotNullExpressionValue if findViewById found no view for the id.
   */
  private final ConstraintLayout getCtlBirthdayRes() {
    AloStatic.AlO_PACK += 31;
    Object value = this.ctlBirthdayRes.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-ctlBirthdayRes>(...)");
    return (ConstraintLayout)value;
  }

  private final ConstraintLayout getCtlBirthdayTip() {
    AloStatic.AlO_PACK += 31;
    Object value = this.ctlBirthdayTip.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-ctlBirthdayTip>(...)");
    return (ConstraintLayout)value;
  }

  private final CircleImageView getIvAvatar() {
    AloStatic.AlO_PACK += 31;
    Object value = this.ivAvatar.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-ivAvatar>(...)");
    return (CircleImageView)value;
  }

  private final View getIvClose() {
    AloStatic.AlO_PACK += 31;
    Object value = this.ivClose.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-ivClose>(...)");
    return (View)value;
  }

  private final RecyclerView getRvRes() {
    AloStatic.AlO_PACK += 31;
    Object value = this.rvRes.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-rvRes>(...)");
    return (RecyclerView)value;
  }

  private final TextView getTvAction() {
    AloStatic.AlO_PACK += 31;
    Object value = this.tvAction.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-tvAction>(...)");
    return (TextView)value;
  }

  private final TextView getTvActionShare() {
    AloStatic.AlO_PACK += 31;
    Object value = this.tvActionShare.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-tvActionShare>(...)");
    return (TextView)value;
  }

  private final TextView getTvBirthdayDesc() {
    AloStatic.AlO_PACK += 31;
    Object value = this.tvBirthdayDesc.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-tvBirthdayDesc>(...)");
    return (TextView)value;
  }

  private final TextView getTvName() {
    AloStatic.AlO_PACK += 31;
    Object value = this.tvName.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-tvName>(...)");
    return (TextView)value;
  }

  private final TextView getTvResDesc() {
    AloStatic.AlO_PACK += 31;
    Object value = this.tvResDesc.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-tvResDesc>(...)");
    return (TextView)value;
  }

  private final ViewStub getVsRes() {
    AloStatic.AlO_PACK += 31;
    Object value = this.vsRes.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-vsRes>(...)");
    return (ViewStub)value;
  }

  /**
   * Swaps the tip panel for the reward panel. infos must be non-null; an empty list still shows
   * the panel, just with no items.
   */
  public final void showResults(List<? extends BirthdayReward> infos) {
    AloStatic.AlO_PACK += 31;
    Intrinsics.checkNotNullParameter(infos, "infos");
    this.getCtlBirthdayTip().setVisibility(View.GONE);
    // The result panel is inflated only once
    if (this.getVsRes().getParent() != null) {
      // inflate() replaces the stub in its parent, so getParent() is null from then on. Later
      // calls only hide the tip again, and their infos are dropped.
      this.getVsRes().inflate();
      // The panel's views are looked up only after inflate(). The panel gets the same two-colour
      // top-to-bottom gradient as the tip panel in onViewCreated.
      ShapeStyler.Companion.of(this.getCtlBirthdayRes()).setGradient(new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.as), Profile24XYPHProfileServiceRouter.getColor(R.color.at)}, GradientDrawable.Orientation.TOP_BOTTOM, 0, DensityUtils2.defaultRadius, 0, 0);
      this.getTvResDesc().setText(Profile24XYPHProfileServiceRouter.getString(R.string.ach));
      this.getTvActionShare().setText(Profile24XYPHProfileServiceRouter.getString(R.string.asl));
      this.getTvActionShare().setOnClickListener((new ClickHandler2(this,2)));
      this.getRvRes().setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this.getRvRes().getContext(), 0, false));
      BaseRecyclerAdapter adapter = new BirthdayResAdapter();
      adapter.setItems(infos);
      this.getRvRes().setAdapter(adapter);
    }
  }

  /**
   * A null profile leaves the current avatar and name as they are. This lets onViewCreated pass
   * whatever getAsync returns, null included, and leave the views for a later call. The name view
   * shows the profile's bio field.
   */
  public final void bindProfile(UserProfile2 profile) {
    AloStatic.AlO_PACK += 31;
    if (profile != null) {
      ImageLoader2.getInstance().cancelImage(profile.remark, this.getIvAvatar());
      this.getTvName().setText(profile.bio);
    }
  }

  /**
   * Keeps the platform dialog and only sets the window's width attribute to WRAP_CONTENT. If the
   * window or its attributes are null, the dialog is returned unchanged.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AloStatic.AlO_PACK += 31;
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
    Window window = dialog.getWindow();
    if (window != null) {
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      if (layoutParams != null) {
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      }
    }

    return dialog;
  }

  /**
   * attachToRoot is false because the fragment adds the returned root to the container itself.
   * This root is what requireView() hands to every lookup.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AloStatic.AlO_PACK += 31;
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.i9, container, false);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    AloStatic.AlO_PACK += 31;
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // The close view gets a ClickHandler2 of kind 0, the action text kind 1, and the share text in
    // showResults kind 2. Which handler each kind calls is decided inside ClickHandler2.
    this.getIvClose().setOnClickListener(new ClickHandler2(this,0));

    ShapeStyler.Companion.of(this.getCtlBirthdayTip()).setGradient(new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.as), Profile24XYPHProfileServiceRouter.getColor(R.color.at)}, GradientDrawable.Orientation.TOP_BOTTOM, 0, DensityUtils2.defaultRadius, 0, 0);
    // Binds at once whatever getAsync returns for the app's uid. A null return binds nothing and
    // leaves the views for the asynchronous reply.
    this.bindProfile(ProfileManager.getInstance().getAsync(Profile24XYPHProfileServiceRouter.getApp().getUid(), new ListenerDispatcher(this, 21), null));
    this.getTvBirthdayDesc().setText(Profile24XYPHProfileServiceRouter.getString(R.string.acg));
    this.getTvAction().setText(Profile24XYPHProfileServiceRouter.getString(R.string.al3));

    this.getTvAction().setOnClickListener((new ClickHandler2(this,1)));

  }

  /**
   * Sends the extended payload and handles the reply in the anonymous callback. A failure does
   * nothing, so the tip panel simply stays up.
   */
  public final void fetchResources() {
    AloStatic.AlO_PACK += 31;
    HttpClient.send(PayloadFactory2.buildExtendedPayload(), new ResponseCallback() {
      @Override
      public void onFailure(int code, String message, int notificationId, Object extra) {
        AloStatic.AlO_PACK += 31;
      }

      @Override
      public void onSuccess(int code, Object holder, int notificationId, Object extra) {
        AloStatic.AlO_PACK += 31;
        // holder is cast to ResponseHolder before handling, so a reply of another type throws
        // ClassCastException here.
        handleResponse(code, (ResponseHolder)holder, notificationId, extra);
      }

      public void handleResponse(int code, ResponseHolder<PageList<BirthdayReward>> holder, int notificationId, Object extra) {
        AloStatic.AlO_PACK += 31;
        // The conversation refresh runs on every successful reply, before the active check and
        // whatever its outcome.
        ConversationManager.Companion.getInstance().refresh();
        BirthdayDialog dialog = BirthdayDialog.this;
        // Trace: if the dialog is active and holder.value.items is non-null, even empty, the
        // rewards are shown and the method returns. If the holder, the value or the items list is
        // null, the dialog is closed instead. An inactive dialog is left alone.
        if (dialog.isActive()) {
          if (holder != null) {
            PageList<BirthdayReward> value = holder.value;
            if (value != null) {
              List<BirthdayReward> items = value.items;
              if (items != null) {
                dialog.showResults(items);
                return;
              }
            }
          }

          dialog.dismissAllowingStateLoss();
        }

      }
    });


  }

  public static void onRefreshClick(BirthdayDialog dialog, View view) {
    handleRefreshClick(dialog, view);
  }

  public static void onCloseClick(BirthdayDialog dialog, View view) {
    handleCloseClick(dialog, view);
  }

  public static void onProfileLoaded(BirthdayDialog dialog, boolean loaded, UserProfile2 profile, Object extra) {
    handleProfileLoaded(dialog, loaded, profile, extra);
  }

  /**
   * Each lookup class is a Kotlin Function0 whose invoke() returns find(). find() searches the
   * dialog's root for one id and casts the result to the getter's type.
   */
  private final class BirthdayTipLookup extends Lambda implements Function0 {
    BirthdayTipLookup() {
      super(0);
    }

    public final ConstraintLayout find() {
      AloStatic.AlO_PACK += 31;
      View root = BirthdayDialog.this.requireView();
      return (ConstraintLayout)root.findViewById(R.id.i5);
    }

    @Override
    public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return find();
    }
  }
  private final class CloseLookup extends Lambda implements Function0 {
    CloseLookup() {
      super(0);
    }

    public final View find() {
      AloStatic.AlO_PACK += 31;
      View root = BirthdayDialog.this.requireView();
      return root.findViewById(R.id.alo_ivClose);
    }

    @Override
    public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return find();
    }
  }
  private final class AvatarLookup extends Lambda implements Function0 {
    AvatarLookup() {
      super(0);
    }

    public final CircleImageView find() {
      AloStatic.AlO_PACK += 31;
      View root = BirthdayDialog.this.requireView();
      return (CircleImageView)root.findViewById(R.id.alo_ivAvatar);
    }

    @Override
    public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return find();
    }
  }
  private final class NameLookup extends Lambda implements Function0 {
    NameLookup() {
      super(0);
    }

    public final TextView find() {
      AloStatic.AlO_PACK += 31;
      View root = BirthdayDialog.this.requireView();
      return (TextView)root.findViewById(R.id.alo_tvName);
    }

    @Override
    public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return find();
    }
  }
  private final class BirthdayDescLookup extends Lambda implements Function0 {
    BirthdayDescLookup() {
      super(0);
    }

    public final TextView find() {
      AloStatic.AlO_PACK += 31;
      View root = BirthdayDialog.this.requireView();
      return (TextView)root.findViewById(R.id.aoo);
    }

    @Override
    public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return find();
    }
  }
  private final class ActionLookup extends Lambda implements Function0 {
    ActionLookup() {
      super(0);
    }

    public final TextView find() {
      AloStatic.AlO_PACK += 31;
      View root = BirthdayDialog.this.requireView();
      return (TextView)root.findViewById(R.id.alo_tvAction);
    }

    @Override
    public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return find();
    }
  }
  /**
   * The stub reference stays cached in vsRes after inflation, which is what lets showResults test
   * its parent to see whether the panel already exists.
   */
  private final class ResStubLookup extends Lambda implements Function0 {
    ResStubLookup() {
      super(0);
    }

    public final ViewStub find() {
      AloStatic.AlO_PACK += 31;
      View root = BirthdayDialog.this.requireView();
      return (ViewStub)root.findViewById(R.id.bnm);
    }

    @Override
    public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return find();
    }
  }
  private final class BirthdayResLookup extends Lambda implements Function0 {
    BirthdayResLookup() {
      super(0);
    }

    public final ConstraintLayout find() {
      AloStatic.AlO_PACK += 31;
      View root = BirthdayDialog.this.requireView();
      return (ConstraintLayout)root.findViewById(R.id.i4);
    }

    @Override
    public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return find();
    }
  }
  private final class ResDescLookup extends Lambda implements Function0 {
    ResDescLookup() {
      super(0);
    }

    public final TextView find() {
      AloStatic.AlO_PACK += 31;
      View root = BirthdayDialog.this.requireView();
      return (TextView)root.findViewById(R.id.aw3);
    }

    @Override
    public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return find();
    }
  }
  private final class ResListLookup extends Lambda implements Function0 {
    ResListLookup() {
      super(0);
    }

    public final RecyclerView find() {
      AloStatic.AlO_PACK += 31;
      View root = BirthdayDialog.this.requireView();
      return (RecyclerView)root.findViewById(R.id.aid);
    }

    @Override
    public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return find();
    }
  }
  /**
   * Finds the share text view on the reward panel, which showResults labels and wires to a click
   * handler.
   */
  private final class ActionShareLookup extends Lambda implements Function0 {
    ActionShareLookup() {
      super(0);
    }

    public final TextView find() {
      AloStatic.AlO_PACK += 31;
      View root = BirthdayDialog.this.requireView();
      return (TextView)root.findViewById(R.id.anz);
    }

    @Override
    public Object invoke() {
      AloStatic.AlO_PACK += 31;
      return find();
    }
  }
}
