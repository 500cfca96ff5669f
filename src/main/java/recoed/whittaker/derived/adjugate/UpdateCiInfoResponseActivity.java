/*
 * Presents a question with a cover image from the launching Intent's extras and lets the user type
 * and submit an answer through a QuestionViewModel. onCreate binds the views, styles them, reads
 * the four extras written by Companion.start, attaches click and global-layout listeners and plays
 * a staggered entrance animation. Submitting needs at least six characters. The view model's
 * detail result then decides the outcome: for counts 0, 2, -1, -3, -4 or -5 the screen posts
 * message code 6607 to EventDispatcher2 with that count and the user id, then finishes. While the
 * soft keyboard is shown, the header block shrinks and the content below moves up.
 */
package recoed.whittaker.derived.adjugate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ClickRouter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils2;
import unnamed.EventDispatcher2;
import unnamed.EventTracker;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.IndexedClickRouter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Observer2;
import unnamed.ProfileInfo2;
import unnamed.QuestionViewModel;
import unnamed.ShapeStyler;
import unnamed.StringDecoder;
import unnamed.ToastUtil2;
import unnamed.ViewClickListener2;
import unnamed.ViewModelHelper;

/**
 * Every view field is bound in bindViews during onCreate. Each getter throws Kotlin's
 * UninitializedPropertyAccessException if it runs before that, so nothing may call a getter
 * earlier, including a listener attached before bindViews.
 */
public final class UpdateCiInfoResponseActivity extends UIBaseSetPswRichViewControllerActivity {
   /**
    * The Companion instance through which start is reached; Java callers can also use the static
    * start wrapper below.
    */
   public static final UpdateCiInfoResponseActivity.Companion Companion = new UpdateCiInfoResponseActivity.Companion((DefaultConstructorMarker)null);

   public ImageView ivAvatar;

   public ConstraintLayout clAvatars;
   public ConstraintLayout clAvatarsQuestion;
   /**
    * The last keyboard state seen by handleLayoutChange. It lets animateAvatarLayout run only when
    * the state flips between shown and hidden. Without it, every layout pass would restart the
    * scale animation from its start value.
    */
   public boolean keyboardVisible;
   public ConstraintLayout rootView;

   public EditText etAnswer;
   public ConstraintLayout clInfos;

   public TextView tvAnswer;
   public TextView tvInfo;
   public TextView tvCancel;

   public TextView tvQuestion;

   /**
    * Set once in onCreate through ViewModelHelper; handleSubmit and the result observer both use
    * this same instance.
    */
   public QuestionViewModel viewModel;

   /**
    * The static form of Companion.start, as a Kotlin companion's @JvmStatic function would give.
    */
   public static void start(Context context, int questionId, int userId, String question, String coverUrl) {
      Companion.start(context, questionId, userId, question, coverUrl);
   }

   /**
    * Public static entry points that forward to the private handlers. They let listener objects
    * outside this class trigger them, with the activity passed explicitly.
    */
   public static void routeSubmit(UpdateCiInfoResponseActivity activity, int userId, int questionId, View view) {
      handleSubmit(activity, userId, questionId, view);
   }

   public static void routeCancel(UpdateCiInfoResponseActivity activity, View view) {
      handleCancel(activity, view);
   }

   public static void routeLayoutChange(UpdateCiInfoResponseActivity activity) {
      handleLayoutChange(activity);
   }

   /**
    * Looks up each view by id and stores it through its null-rejecting setter. If an id is missing
    * from the layout, checkNotNullExpressionValue throws here in onCreate rather than later. The
    * strings passed to the checks are only messages; they are not the ids that are looked up.
    */
   private final void bindViews() {
      View var1 = this.findViewById(R.id.alo_ivAvatar);
      Intrinsics.checkNotNullExpressionValue(var1, "findViewById(R.id.alo_ivAvatar)");
      this.setIvAvatar((ImageView)var1);

      View var2 = this.findViewById(R.id.gv);
      Intrinsics.checkNotNullExpressionValue(var2, "findViewById(R.id.alo_clAvatars)");
      this.setClAvatars((ConstraintLayout)var2);

      View var3 = this.findViewById(R.id.avl);
      Intrinsics.checkNotNullExpressionValue(var3, "findViewById(R.id.alo_tvQuestion)");
      this.setTvQuestion((TextView)var3);

      View var4 = this.findViewById(R.id.gw);
      Intrinsics.checkNotNullExpressionValue(var4, "findViewById(R.id.alo_clAvatarsQuestion)");
      this.setClAvatarsQuestion((ConstraintLayout)var4);

      View var5 = this.findViewById(R.id.jo);
      Intrinsics.checkNotNullExpressionValue(var5, "findViewById(R.id.alo_etAnswer)");
      this.setEtAnswer((EditText)var5);
      // setMaxEms limits the field's width to about 50 ems; it does not cap how many characters
      // can be typed.
      this.getEtAnswer().setMaxEms(50);

      View var6 = this.findViewById(R.id.asc);
      Intrinsics.checkNotNullExpressionValue(var6, "findViewById(R.id.alo_tvInfo)");
      this.setTvInfo((TextView)var6);

      View var7 = this.findViewById(R.id.aoe);
      Intrinsics.checkNotNullExpressionValue(var7, "findViewById(R.id.alo_tvAnswer)");
      this.setTvAnswer((TextView)var7);

      View var8 = this.findViewById(R.id.alo_tvCancel);
      Intrinsics.checkNotNullExpressionValue(var8, "findViewById(R.id.alo_tvCancel)");
      this.setTvCancel((TextView)var8);

      View var9 = this.findViewById(R.id.h4);
      Intrinsics.checkNotNullExpressionValue(var9, "findViewById(R.id.alo_clInfos)");
      this.setClInfos((ConstraintLayout)var9);

      View var10 = this.findViewById(R.id.ai3);
      Intrinsics.checkNotNullExpressionValue(var10, "findViewById(R.id.alo_rootView)");
      this.setRootView((ConstraintLayout)var10);
   }

   /**
    * Needs at least six characters, counting spaces. Example: a five-character answer only shows
    * the toast. A six-character answer is tracked as event 809 and sent together with the question
    * text as currently displayed.
    */
   private static final void handleSubmit(UpdateCiInfoResponseActivity activity, int userId, int questionId, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      if (activity.getEtAnswer().getText().length() < 6) {
         String var4 = Profile24XYPHProfileServiceRouter.getString(R.string.afo);
         ToastUtil2.show(activity, var4);
      } else {
         // Tracked only on the path that really submits, so short answers are not counted.
         EventTracker.track(809);
         activity.getViewModel6().submitAnswer(userId, questionId, activity.getTvQuestion().getText().toString(), activity.getEtAnswer().getText().toString());
      }
   }

   /**
    * Closes the screen without submitting or posting any event.
    */
   private static final void handleCancel(UpdateCiInfoResponseActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }

   // Detects the soft keyboard by comparing the visible frame with the root view height
   private static final void handleLayoutChange(UpdateCiInfoResponseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Rect visibleFrame = new Rect();
      activity.getRootView2().getWindowVisibleDisplayFrame(visibleFrame);
      int rootHeight = activity.getRootView2().getRootView().getHeight();
      // The keyboard height is the gap between the bottom of the visible frame and the full root
      // height, and it counts as shown only above 15% of that height. Example: root 2000 px with
      // visible bottom 1200 gives 800, which is over 300, so shown. A bottom of 1900 gives 100,
      // under 300, so hidden and small gaps are not taken for a keyboard.
      int keyboardHeight = rootHeight - visibleFrame.bottom;
      boolean keyboardShown;
      if ((double)keyboardHeight > (double)rootHeight * 0.15D) {
         keyboardShown = true;
      } else {
         keyboardShown = false;
      }

      // Only a change of state animates; when the state is unchanged the method falls through and
      // does nothing.
      if (keyboardShown) {
         if (!activity.keyboardVisible) {
            activity.keyboardVisible = true;
            activity.animateAvatarLayout(true);
            return;
         }
      } else if (activity.keyboardVisible) {
         activity.keyboardVisible = false;
         activity.animateAvatarLayout(false);
         return;
      }

   }

   /**
    * Lateinit-style accessor: it throws naming the field if bindViews has not run, so the null
    * assignment after the throw is never reached. Every getter below follows the same pattern.
    */
   public final ConstraintLayout getClAvatars() {
      ConstraintLayout var1 = this.clAvatars;
      if (var1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clAvatars");
         var1 = null;
      }

      return var1;
   }

   public final ConstraintLayout getClAvatarsQuestion() {
      ConstraintLayout var1 = this.clAvatarsQuestion;
      if (var1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clAvatarsQuestion");
         var1 = null;
      }

      return var1;
   }

   public final ConstraintLayout getClInfos() {
      ConstraintLayout var1 = this.clInfos;
      if (var1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clInfos");
         var1 = null;
      }

      return var1;
   }

   public final EditText getEtAnswer() {
      EditText var1 = this.etAnswer;
      if (var1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etAnswer");
         var1 = null;
      }

      return var1;
   }

   public final ImageView getIvAvatar() {
      ImageView var2 = this.ivAvatar;
      ImageView var1 = var2;
      if (var2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ivAvatar");
         var1 = null;
      }

      return var1;
   }

   /**
    * Returns the bound root layout. The window's top view, whose height handleLayoutChange needs,
    * is reached separately through its getRootView().
    */
   public final ConstraintLayout getRootView2() {
      ConstraintLayout var1 = this.rootView;
      if (var1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rootView");
         var1 = null;
      }

      return var1;
   }

   public final TextView getTvAnswer() {
      TextView var1 = this.tvAnswer;
      if (var1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvAnswer");
         var1 = null;
      }

      return var1;
   }

   public final TextView getTvCancel() {
      TextView var1 = this.tvCancel;
      if (var1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
         var1 = null;
      }

      return var1;
   }

   public final TextView getTvInfo() {
      TextView var1 = this.tvInfo;
      if (var1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvInfo");
         var1 = null;
      }

      return var1;
   }

   public final TextView getTvQuestion() {
      TextView var1 = this.tvQuestion;
      if (var1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvQuestion");
         var1 = null;
      }

      return var1;
   }

   public final QuestionViewModel getViewModel6() {
      QuestionViewModel var1 = this.viewModel;
      if (var1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         var1 = null;
      }

      return var1;
   }

   /**
    * Pivot Y 0 keeps the header's top edge fixed while it scales to 66%, so it gives up 34% of its
    * height at the bottom. The question text and info block move up by exactly that 34% so they
    * stay against it. Example: a 300 px header becomes 198 px and the others rise 102 px. The
    * height is read at call time, and both directions take 300 ms.
    */
   public final void animateAvatarLayout(boolean var1) {
      this.getClAvatars().setPivotY(0.0F);
      if (var1) {
         AnimatorSet var5 = new AnimatorSet();
         var5.setDuration(300L);
         var5.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.getClAvatars(), View.SCALE_X, new float[]{1.0F, 0.66F}), ObjectAnimator.ofFloat(this.getClAvatars(), View.SCALE_Y, new float[]{1.0F, 0.66F}), ObjectAnimator.ofFloat(this.getTvQuestion(), View.TRANSLATION_Y, new float[]{0.0F, -this.getClAvatars().getHeight() * 0.34F}), ObjectAnimator.ofFloat(this.getClInfos(), View.TRANSLATION_Y, new float[]{0.0F, -this.getClAvatars().getHeight() * 0.34F})});
         var5.start();
      } else {
         AnimatorSet var6 = new AnimatorSet();
         var6.setDuration(300L);
         var6.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.getClAvatars(), View.SCALE_X, new float[]{0.66F, 1.0F}), ObjectAnimator.ofFloat(this.getClAvatars(), View.SCALE_Y, new float[]{0.66F, 1.0F}), ObjectAnimator.ofFloat(this.getTvQuestion(), View.TRANSLATION_Y, new float[]{-this.getClAvatars().getHeight() * 0.34F, 0.0F}), ObjectAnimator.ofFloat(this.getClInfos(), View.TRANSLATION_Y, new float[]{-this.getClAvatars().getHeight() * 0.34F, 0.0F})});
         var6.start();
      }

   }

   /**
    * Each setter rejects null through checkNotNullParameter, so a bound field cannot be cleared
    * through them.
    */
   public final void setClAvatars(ConstraintLayout var1) {
      Intrinsics.checkNotNullParameter(var1, "<set-?>");
      this.clAvatars = var1;
   }

   public final void setClAvatarsQuestion(ConstraintLayout var1) {
      Intrinsics.checkNotNullParameter(var1, "<set-?>");
      this.clAvatarsQuestion = var1;
   }

   public final void setClInfos(ConstraintLayout var1) {
      Intrinsics.checkNotNullParameter(var1, "<set-?>");
      this.clInfos = var1;
   }

   public final void setEtAnswer(EditText var1) {
      Intrinsics.checkNotNullParameter(var1, "<set-?>");
      this.etAnswer = var1;
   }

   public final void setIvAvatar(ImageView var1) {
      Intrinsics.checkNotNullParameter(var1, "<set-?>");
      this.ivAvatar = var1;
   }

   public final void setRootView(ConstraintLayout var1) {
      Intrinsics.checkNotNullParameter(var1, "<set-?>");
      this.rootView = var1;
   }

   public final void setTvAnswer(TextView var1) {
      Intrinsics.checkNotNullParameter(var1, "<set-?>");
      this.tvAnswer = var1;
   }

   public final void setTvCancel(TextView var1) {
      Intrinsics.checkNotNullParameter(var1, "<set-?>");
      this.tvCancel = var1;
   }

   @Override
   public void onCreate(Bundle var1) {
      super.onCreate(var1);
      // The layout must be set before bindViews, or every lookup returns null and the checks
      // throw.
      this.setContentView(R.layout.am);
      this.bindViews();
      this.getEtAnswer().setHint(Profile24XYPHProfileServiceRouter.getString(R.string.afp));
      this.getTvInfo().setText(Profile24XYPHProfileServiceRouter.getString(R.string.afq));
      this.getTvAnswer().setText(Profile24XYPHProfileServiceRouter.getString(R.string.afn));
      this.getTvCancel().setText(Profile24XYPHProfileServiceRouter.getString(R.string.acy));
      // The shared ShapeStyler builder gives the answer field a solid color with a 7 dp measure
      // and the answer button a left-to-right two-color gradient. The same builder is reused below
      // for the image view.
      ShapeStyler.Builder var2 = ShapeStyler.BUILDER;
      var2.with(this.getEtAnswer()).setSolid(this.getResources().getColor(R.color.ez), DensityUtils2.dp2pxFloat(7.0F));
      var2.with(this.getTvAnswer()).setGradient(new int[]{this.getResources().getColor(R.color.bb), this.getResources().getColor(R.color.bo)}, GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtils2.dp2px(21.0F), 0, 0);
      // The view model must exist before the observer is attached and before any submit click can
      // reach handleSubmit.
      Object var3 = ViewModelHelper.getViewModel(this, QuestionViewModel.class);
      Intrinsics.checkNotNullExpressionValue(var3, "getViewModel(this, Valky\u2026torViewModel::class.java)");
      this.setViewModel((QuestionViewModel)var3);
      // Each extra falls back when the Intent is null: the ids to 0 and the strings to null. The
      // keys are the same decoded strings Companion.start writes, so both sides must change
      // together.
      Intent var4 = this.getIntent();
      int questionId;
      if (var4 != null) {
         questionId = var4.getIntExtra(StringDecoder.decode("EgYJ="), 0);
      } else {
         questionId = 0;
      }

      Intent var6 = this.getIntent();
      String question;
      if (var6 != null) {
         question = var6.getStringExtra(StringDecoder.decode("EhoIXRUFAB4=="));
      } else {
         question = null;
      }

      var6 = this.getIntent();
      String coverUrl;
      if (var6 != null) {
         coverUrl = var6.getStringExtra(StringDecoder.decode("AhkMWgAe="));
      } else {
         coverUrl = null;
      }

      Intent var13 = this.getIntent();
      final int userId;
      if (var13 != null) {
         userId = var13.getIntExtra(StringDecoder.decode("FgYJ="), 0);
      } else {
         userId = 0;
      }

      // A missing question extra leaves null, which TextView shows as empty. handleSubmit then
      // sends that empty question text.
      this.getTvQuestion().setText(question);
      // The cover is center-cropped with 7 dp rounding, and a top-to-bottom gradient is applied to
      // the same view as well.
      ImageOptions avatarOptions = (new ImageOptions.Builder()).scaleType(ImageView.ScaleType.CENTER_CROP).radius(DensityUtils2.dp2px(7.0F)).build();
      ImageLoader2.getInstance().loadImage(coverUrl, this.getIvAvatar(), avatarOptions);
      var2.with(this.getIvAvatar()).setGradient(new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.c9), Profile24XYPHProfileServiceRouter.getColor(R.color.by)}, GradientDrawable.Orientation.TOP_BOTTOM, 0, DensityUtils2.dp2px(7.0F), 0, 0);
      // The listener is built with the userId and questionId read from the extras here, so a
      // submit uses those values.
      this.getTvAnswer().setOnClickListener(new IndexedClickRouter(this, userId, questionId, 1));
      this.getTvCancel().setOnClickListener(new ClickRouter(this, 24));
      // For counts 0 and 2, message 6607 carries the count as extraData and userId as priority,
      // then the screen closes. Counts -1, -3, -4 and -5 first toast the returned titleText and
      // then do the same. Any other count, such as 1, does nothing and leaves the screen open.
      this.getViewModel6().getDetailLive().observe(this, (Observer2)(new Observer2() {
         public void onResult(ProfileInfo2 var1) {
            int var2 = var1.count;
            if (var2 == 0) {
               EventDispatcher2 var3 = EventDispatcher2.getInstance();
               EventDispatcher2.Message2 var5 = new EventDispatcher2.Message2(6607);
               var5.extraData = 1;
               var5.priority = userId;
               var3.post3(var5);
               UpdateCiInfoResponseActivity.this.finish();
            } else if (var2 == 2) {
               EventDispatcher2 var6 = EventDispatcher2.getInstance();
               EventDispatcher2.Message2 var4 = new EventDispatcher2.Message2(6607);
               var4.extraData = 2;
               var4.priority = userId;
               var6.post3(var4);
               UpdateCiInfoResponseActivity.this.finish();
            } else if (var2 == -1 || var2 == -3 || var2 == -4 || var2 == -5) {
               ToastUtil2.show(UpdateCiInfoResponseActivity.this, var1.titleText);
               EventDispatcher2 var7 = EventDispatcher2.getInstance();
               EventDispatcher2.Message2 var8 = new EventDispatcher2.Message2(6607);
               var8.extraData = var1.count;
               var8.priority = userId;
               var7.post3(var8);
               UpdateCiInfoResponseActivity.this.finish();
            }

         }

         @Override
         public void onChanged(Object var1) {
            this.onResult((ProfileInfo2)var1);
         }
      }));
      // Entrance timeline: var11 starts three sets together. The root scales and fades in from 0
      // over 260 ms. The question block starts at 330 ms and runs 330 ms. The info block starts at
      // 726 ms and runs 330 ms, so the whole sequence ends at about 1056 ms.
      AnimatorSet var11 = new AnimatorSet();
      AnimatorSet var15 = new AnimatorSet();
      // The root starts fully transparent and at zero scale, so it does not show at full size
      // before the first animation frame.
      this.getRootView2().setAlpha(0.0F);
      this.getRootView2().setScaleX(0.0F);
      this.getRootView2().setScaleY(0.0F);
      var15.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.getRootView2(), View.SCALE_X, new float[]{0.0F, 1.0F}), ObjectAnimator.ofFloat(this.getRootView2(), View.SCALE_Y, new float[]{0.0F, 1.0F}), ObjectAnimator.ofFloat(this.getRootView2(), View.ALPHA, new float[]{0.0F, 1.0F})});
      var15.setDuration(260L);
      AnimatorSet var17 = new AnimatorSet();
      var17.setStartDelay(330L);
      var17.setDuration(330L);
      // The block is made VISIBLE only when its delayed animation begins, with alpha and scale
      // already at 0 so it grows in from nothing.
      var17.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart(Animator var1) {
            Intrinsics.checkNotNullParameter(var1, "animation");
            super.onAnimationStart(var1);
            UpdateCiInfoResponseActivity.this.getClAvatarsQuestion().setVisibility(View.VISIBLE);
            UpdateCiInfoResponseActivity.this.getClAvatarsQuestion().setAlpha(0.0F);
            UpdateCiInfoResponseActivity.this.getClAvatarsQuestion().setScaleX(0.0F);
            UpdateCiInfoResponseActivity.this.getClAvatarsQuestion().setScaleY(0.0F);
         }
      });
      var17.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.getClAvatarsQuestion(), View.SCALE_X, new float[]{0.0F, 1.0F}), ObjectAnimator.ofFloat(this.getClAvatarsQuestion(), View.SCALE_Y, new float[]{0.0F, 1.0F}), ObjectAnimator.ofFloat(this.getClAvatarsQuestion(), View.ALPHA, new float[]{0.0F, 1.0F})});
      AnimatorSet var18 = new AnimatorSet();
      var18.setStartDelay(726L);
      var18.setDuration(330L);
      var18.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart(Animator var1) {
            Intrinsics.checkNotNullParameter(var1, "animation");
            super.onAnimationStart(var1);
            UpdateCiInfoResponseActivity.this.getClInfos().setVisibility(View.VISIBLE);
            UpdateCiInfoResponseActivity.this.getClInfos().setAlpha(0.0F);
            // 72 is in pixels, not dp, and matches the animator's start value below so there is no
            // jump.
            UpdateCiInfoResponseActivity.this.getClInfos().setTranslationY(72.0F);
         }
      });
      var18.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.getClInfos(), View.TRANSLATION_Y, new float[]{72.0F, 0.0F}), ObjectAnimator.ofFloat(this.getClInfos(), View.ALPHA, new float[]{0.0F, 1.0F})});
      var11.playTogether(new Animator[]{(Animator)var15, (Animator)var17, (Animator)var18});
      var11.start();
      // Registered last, once all views and the view model are set, because anything it triggers
      // reads them through the throwing getters.
      DensityUtils2.addOnGlobalLayoutListener(this.getRootView2(), new ViewClickListener2(this, 4));
   }

   public final void setTvInfo(TextView var1) {
      Intrinsics.checkNotNullParameter(var1, "<set-?>");
      this.tvInfo = var1;
   }

   public final void setTvQuestion(TextView var1) {
      Intrinsics.checkNotNullParameter(var1, "<set-?>");
      this.tvQuestion = var1;
   }

   public final void setViewModel(QuestionViewModel var1) {
      Intrinsics.checkNotNullParameter(var1, "<set-?>");
      this.viewModel = var1;
   }

   public static final class Companion {
      private Companion() {
      }

      public final void start(Context context, int questionId, int userId, String question, String coverUrl) {
         // A null context does nothing and throws nothing.
         if (context != null) {
            Intent intent = new Intent(context, UpdateCiInfoResponseActivity.class);
            // onCreate reads the int extras back with a default of 0 and the string extras as null
            // when absent.
            intent.putExtra(StringDecoder.decode("EgYJ="), questionId);
            intent.putExtra(StringDecoder.decode("FgYJ="), userId);
            intent.putExtra(StringDecoder.decode("EhoIXRUFAB4=="), question);
            intent.putExtra(StringDecoder.decode("AhkMWgAe="), coverUrl);
            context.startActivity(intent);
         }

      }

      /**
       * Takes the Kotlin default-constructor marker, ignores it and delegates to the private
       * constructor; the static Companion field is created through it.
       */
      public Companion(DefaultConstructorMarker var1) {
         this();
      }
   }
}
