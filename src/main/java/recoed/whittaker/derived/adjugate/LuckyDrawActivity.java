/*
 * Runs a lucky-draw screen. On creation it reads a preview flag from the launching intent, binds
 * its views, then sends two requests: one loads prize labels, chance and cost texts and a
 * countdown, the other loads rolling messages for the marquee. Tapping the action text requests a
 * draw. On success the result is stored in drawResult and the wheel view spins to the returned
 * index. When the spin ends, a delayed reveal scales in the prize panel and starts an endless
 * spinner rotation. CountdownTask, posted on countdownText, decrements countdownSeconds once a
 * second; onStop removes it and onStart reposts it while time remains.
 */
package recoed.whittaker.derived.adjugate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import recoed.hectometer.LCInteractLiveTranscodingDelegateView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.DrawResult;
import unnamed.TimeFormatter;
import unnamed.MarqueeResponse;
import unnamed.RequestParams;
import unnamed.LoadingDialogHelper;
import unnamed.NoticeDialog;
import unnamed.EmojiParser;
import unnamed.HtmlImageGetter;
import unnamed.AlertDialogFragment;
import unnamed.Navigator2;
import unnamed.DrawParams;
import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.ResponseCallback;
import unnamed.StringFormatter;
import unnamed.StringDecoder;
import unnamed.RoomState;
import unnamed.FeedResponse;
import unnamed.HttpClient;
import unnamed.ResponseHolder;

/**
 * Screen controller that handles clicks on the close, cancel and action views itself through
 * onClick; the anonymous callbacks below reach its fields through the enclosing instance.
 */
public class LuckyDrawActivity extends UIBaseSetPswRichViewControllerActivity
  implements View.OnClickListener
{
  public RelativeLayout bannerLayout;
  public ImageView badgeImage;
  public TextView actionButton;
  public ImageView loadingImage;
  public TextView hintText;
  public TextView cancelButton;
  public LCInteractLiveTranscodingDelegateView interactView;
  public TextView countdownText;
  public TextView rewardText;
  public TextView countText;
  public AnimationDrawable loadingAnimation;
  /**
   * Set once in onCreate from the intent extra written by launchWithPreview, and false when
   * launched with launch. Only the error dialog reads it, to choose where to navigate after
   * closing.
   */
  public boolean preview;
  /**
   * Result of the last successful draw. It is null until requestDraw succeeds, and the wheel's
   * onSpinEnd reads the prize image and count from it.
   */
  public DrawResult drawResult;
  /**
   * Prize list from loadPrizes, in the same order as the icons and labels handed to the wheel
   * view.
   */
  public List<FeedResponse.FeedItem> prizes;
  public MarqueeView marqueeView;
  /**
   * Seconds left on the countdown. loadPrizes sets it from the server and CountdownTask decrements
   * it; the text is shown only while this is above zero.
   */
  public long countdownSeconds;
  public RelativeLayout pulseLayout;
  public ImageView spinnerImage;
  public transient long spareLong;
  public transient int spareInt;
  public transient float spareFloat;
  /**
   * A single shared Runnable instance, so removeCallbacks in onStart and onStop cancel exactly
   * what was posted.
   */
  public final CountdownTask countdownTask = new CountdownTask();
  /**
   * Endless rotation of spinnerImage started at the end of each reveal; kept so a later reveal or
   * onDestroy can cancel it.
   */
  private ObjectAnimator spinAnimator;

  /**
   * Requests the prize feed. The response fills the reward and hint texts, starts the countdown
   * and hands icons and labels to the wheel view.
   */
  private void loadPrizes()
  {
    AloStatic.AlO_PACK += 31;
    HashMap<String, Object> params;
    // The special parameter builder is chosen only when the room config and its settings both
    // exist and the count is 4. A null config or null settings falls through to the normal
    // builder; both builders get 4.
    if ((RoomState.config != null) && (RoomState.config.settings != null) && (RoomState.config.settings.getCount() == 4))
      params = DrawParams.buildSpecial(4);
    else {
      params = DrawParams.buildNormal(4);
    }

    HttpClient.request(params, new ResponseCallback<ResponseHolder<FeedResponse>>()
    {
      public transient long spareLong;
      public transient int spareInt;
      public transient float spareFloat;

      @Override
      public void onSuccess(int code, ResponseHolder<FeedResponse> response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        handleSuccess(code, (ResponseHolder)response, requestCode, extra);
      }

      // Failure does nothing, so after a failed request the texts and wheel keep their layout
      // defaults and no countdown starts.
      @Override
      public void onFailure(int code, String message, int requestCode, Object extra)
      {
        AloStatic.AlO_PACK += 31;
      }

      public void stampTick(long stamp) {
        AloStatic.AlO_PACK += 31;
      }

      public long pairStamp(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
      }

      public void tick() {
        AloStatic.AlO_PACK += 31;
      }

      public void handleSuccess(int code, ResponseHolder<FeedResponse> response, int tag, Object extra)
      {
        AloStatic.AlO_PACK += 31;
        int index;
        // Everything below runs only for a successful response; otherwise the screen is left
        // unchanged.
        if (response.isSuccess()) {
          long l = ((FeedResponse)response.value).getRemainingSeconds();
          LuckyDrawActivity.this.countdownSeconds = l;
          // post runs the task with no delay, and the task decrements before it displays. So a
          // value of 60 first shows 59, then counts down once per second.
          LuckyDrawActivity.this.countdownText.post(LuckyDrawActivity.this.countdownTask);
          String str = Profile24XYPHProfileServiceRouter.getString(R.string.ik);
          // The reward string resource is formatted with the chance count and the number 1, then
          // parsed as HTML so that embedded image tags become ImageSpans.
          SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(Html.fromHtml(StringFormatter.format(str, new Object[] { ((FeedResponse)response.value).getChanceCount(), Integer.valueOf(1) })));

          ImageSpan[] imageSpans = (ImageSpan[])ssb.getSpans(0, ssb.length(), ImageSpan.class);
          if (imageSpans != null) {
            int i = 0; for (int j = imageSpans.length; i < j; i++) {
              ImageSpan span = imageSpans[i];
              int start = ssb.getSpanStart(span);
              int end = ssb.getSpanEnd(span);
              // Only spans whose source matches the decoded name, ignoring case, are swapped for a
              // 14 dp square image of drawable a08; other image spans stay as Html produced them.
              // Start and end are read for each span just before its replace.
              if (StringDecoder.decode("BAABSg===").equalsIgnoreCase(span.getSource())) {
                ssb.replace(start, end, EmojiParser.buildImage(Integer.valueOf(R.drawable.a08), DensityUtils2.dp2px(14.0F), DensityUtils2.dp2px(14.0F), R.drawable.a08));
                ssb.removeSpan(span);
              }
            }
          }
          rewardText.setText(ssb);

          // The cost is formatted into the hint resource and parsed with HtmlImageGetter, so image
          // tags in the hint are resolved by that getter instead of being left as placeholders.
          hintText.setText(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b2l), new Object[] { Integer.valueOf(((FeedResponse)response.value).getCost() ) }), new HtmlImageGetter(), null));

          prizes = ((FeedResponse)response.value).getPrizes();
          // A null or empty prize list returns here, after the texts and countdown are already
          // set, so the wheel keeps whatever labels it had.
          if ((prizes == null) || (prizes.size() <= 0)) return;
          ArrayList iconUrls = new ArrayList();
          ArrayList labels = new ArrayList();
          for (index = 0; index < prizes.size(); 
            index++)
          {
            // A quantity above one is shown as the decoded prefix followed by the number; for
            // example, a quantity of 3 gives the prefix then "3". A quantity of one or less shows
            // the prize name instead.
            if (((FeedResponse.FeedItem)prizes.get(index)).getQuantity() > 1)
              labels.add(StringDecoder.decode("Gw===") + ((FeedResponse.FeedItem)prizes.get(index)).getQuantity());
            else {
              labels.add(((FeedResponse.FeedItem)prizes.get(index)).getName());
            }
            // Icon URLs and labels are appended in the same pass, so both lists keep indices that
            // match prizes.
            iconUrls.add(((FeedResponse.FeedItem)prizes.get(index)).getIconUrl());
          }
          interactView.setLabels(iconUrls, labels);
        }
      }
    });
  }

  /**
   * Requests the rolling messages and starts the marquee with them. A failure, or an empty or
   * missing list, leaves the marquee idle.
   */
  private void loadMarqueeMessages()
  {
    AloStatic.AlO_PACK += 31;
    HttpClient.request(RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDMJEwYeSyYZFhctDElPCwoENQcGF1oAEhwGIwJaFQkdCSUAFQ58BBMfEQs==")), new ResponseCallback<ResponseHolder<MarqueeResponse>>()
    {
      public transient char spareChar;
      public transient long spareLong;

      @Override
      public void onSuccess(int code, ResponseHolder<MarqueeResponse> response, int requestCode, Object extra)
      {
        AloStatic.AlO_PACK += 31;
        handleSuccess(code, (ResponseHolder)response, requestCode, extra);
      }

      @Override
      public void onFailure(int code, String message, int requestCode, Object extra)
      {
        AloStatic.AlO_PACK += 31;
      }

      public void tick() {
        AloStatic.AlO_PACK += 31;
      }

      public int stampCheck(long stamp) {
        AloStatic.AlO_PACK += 31;
        return 1;
      }

      public void handleSuccess(int code, ResponseHolder<MarqueeResponse> response, int requestCode, Object extra)
      {
        AloStatic.AlO_PACK += 31;
        if (response.isSuccess()) {
          List textList = null;
          if ((response.value != null) && (((MarqueeResponse)response.value).messages != null) && (((MarqueeResponse)response.value).messages.size() > 0))
          {
            textList = new ArrayList();
            for (int i = 0; i < ((MarqueeResponse)response.value).messages.size(); i++) {
              // Each message gets the decoded prefix before HTML parsing, so markup in the prefix
              // applies to every line.
              String text = StringDecoder.decode("XwYASUEfHRNcAhsKWl9QUA===") + (String)((MarqueeResponse)response.value).messages.get(i);
              SpannableStringBuilder output = SpannableStringBuilder.valueOf(Html.fromHtml(text));
              // The builder is added to the list before its spans are replaced. The list holds the
              // same object, so the replacements below still reach the marquee.
              textList.add(output);

              ImageSpan[] imageSpans = (ImageSpan[])output.getSpans(0, output.length(), ImageSpan.class);
              if (imageSpans != null) {
                int index = 0; for (int size = imageSpans.length; index < size; index++) {
                  ImageSpan span = imageSpans[index];
                  int start = output.getSpanStart(span);
                  int end = output.getSpanEnd(span);
                  // Matching image spans are replaced by a 9 dp square image of drawable akm,
                  // smaller than the 14 dp image used in the reward text.
                  if (StringDecoder.decode("EwAeWg===").equalsIgnoreCase(span.getSource())) {
                    output.replace(start, end, EmojiParser.buildImage(Integer.valueOf(R.drawable.akm), DensityUtils2.dp2px(9.0F), DensityUtils2.dp2px(9.0F), R.drawable.a08));
                    output.removeSpan(span);
                  }
                }
              }
            }
            // Reached only when there is at least one message; a null value, a null list or an
            // empty list skips starting the marquee.
            marqueeView.startWithList(textList);
          }
        }
      }
    });
  }

  /**
   * Shown by requestDraw when the draw fails with code 10500. Confirming closes this screen, then
   * navigates one of two ways depending on preview.
   */
  private void showErrorDialog() {
    AloStatic.AlO_PACK += 31;
    NoticeDialog dialog = new NoticeDialog();
    dialog.showNotice(getSupportFragmentManager().beginTransaction(), Profile24XYPHProfileServiceRouter.getString(R.string.a6u), Profile24XYPHProfileServiceRouter.getString(R.string.zp), new NoticeDialog.Callback()
    {
      public transient long spareLong;
      public transient int spareInt;
      public transient float spareFloat;

      public int spanCheck(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
      }

      public void tick() {
        AloStatic.AlO_PACK += 31;
      }

      public int ratioCheck(float ratio) {
        AloStatic.AlO_PACK += 31;
        return 1;
      }

      public void onConfirm() {
        AloStatic.AlO_PACK += 31;
        dialog.dismiss();
        // finish is called before navigating, and the navigator still receives this activity as
        // its context.
        finish();
        if (preview) {
          Navigator2.navigateAfterPreview(LuckyDrawActivity.this);
        }
        else
          Navigator2.navigateAfterExit(LuckyDrawActivity.this);
      }
    });
  }

  /**
   * Binds views, sets static texts and backgrounds, and wires the click listener and wheel
   * callback. It must run after setContentView and before the load requests, whose callbacks write
   * to rewardText, hintText, countdownText, interactView and marqueeView.
   */
  private void initViews() {
    AloStatic.AlO_PACK += 31;
    ImageLoader2.getInstance().load(R.drawable.bej, (ImageView)findViewById(R.id.vh));

    RelativeLayout rootLayout = (RelativeLayout)findViewById(R.id.ahm);

    rewardText = ((TextView)findViewById(R.id.bc0));

    loadingImage = ((ImageView)findViewById(R.id.v_));
    loadingImage.setImageResource(R.drawable.beg);
    // The cast requires drawable beg to be an animation list. The animation runs from a successful
    // draw until the spin ends.
    loadingAnimation = ((AnimationDrawable)loadingImage.getDrawable());

    TextView title1 = (TextView)findViewById(R.id.bh3);
    title1.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b2n));

    ImageView closeButton = (ImageView)findViewById(R.id.vr);
    closeButton.setOnClickListener(this);

    LinearLayout titleLayout = (LinearLayout)findViewById(R.id.ai7);
    titleLayout.setBackgroundResource(R.drawable.bek);

    TextView title2 = (TextView)findViewById(R.id.bh0);
    title2.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b2m));

    marqueeView = ((MarqueeView)findViewById(R.id.b9a));

    RelativeLayout wrapperLayout = (RelativeLayout)findViewById(R.id.ai4);
    wrapperLayout.setBackgroundResource(R.drawable.bep);

    interactView = ((LCInteractLiveTranscodingDelegateView)findViewById(R.id.ai5));
    interactView.setListener(new LCInteractLiveTranscodingDelegateView.RotationListener()
    {
      public transient int spareInt;
      public transient float spareFloat;

      public void onSpinStart()
      {
        AloStatic.AlO_PACK += 31;
      }

      public float adjustProgress(float progress)
      {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      // Called when the wheel stops. It stops the loading animation, starts the delayed reveal,
      // and fills the badge and count from drawResult.
      public void onSpinEnd(int resultIndex) {
        AloStatic.AlO_PACK += 31;
        loadingAnimation.stop();
        startRevealAnimation();

        ImageLoader2.getInstance().load(drawResult.getPrizeImage(), badgeImage);

        // Shows the won quantity from drawResult, which requestDraw set before the spin began.
        countText.setText(StringFormatter.format(StringDecoder.decode("G0oe="), new Object[] { Integer.valueOf(drawResult.getPrizeCount()) }));
      }
    });
    hintText = ((TextView)findViewById(R.id.b2s));

    actionButton = ((TextView)findViewById(R.id.b93));
    actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a6v));
    actionButton.setOnClickListener(this);

    countdownText = ((TextView)findViewById(R.id.b2t));

    TextView shareHint = (TextView)findViewById(R.id.b04);
    shareHint.setText(Profile24XYPHProfileServiceRouter.getString(R.string.br));

    bannerLayout = ((RelativeLayout)findViewById(R.id.af7));
    pulseLayout = ((RelativeLayout)findViewById(R.id.af6));

    TextView winText = (TextView)findViewById(R.id.b6c);
    winText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.lc));

    badgeImage = ((ImageView)findViewById(R.id.x_));
    countText = ((TextView)findViewById(R.id.b6h));

    cancelButton = ((TextView)findViewById(R.id.b6b));
    cancelButton.setOnClickListener(this);
    cancelButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.yl));

    spinnerImage = ((ImageView)findViewById(R.id.xw));
    ImageLoader2.getInstance().load(R.drawable.adh, spinnerImage);

    // Square image wider than its container, centred by equal negative margins
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)spinnerImage.getLayoutParams();
    int spinnerWidth = DensityUtils2.getScreenHeight();
    params.width = (params.height = spinnerWidth);
    // For example, on a 1080 by 1920 screen the spinner is 1920 square and each margin is -(1920 -
    // 1080) / 2 = -420, so it overhangs both sides equally.
    params.setMarginStart(-(DensityUtils2.getScreenHeight() - DensityUtils2.getScreenWidth()) / 2);
    params.setMarginEnd(-(DensityUtils2.getScreenHeight() - DensityUtils2.getScreenWidth()) / 2);
  }

  /**
   * Starts this screen without the preview extra, so onCreate reads preview as false.
   */
  public static void launch(Context context) {
    AloStatic.AlO_PACK += 31;
    Intent intent = new Intent(context, LuckyDrawActivity.class);
    Navigator2.start(context, intent);
  }

  /**
   * onCreate reads back the extra key written here; preview then decides the navigation after the
   * error dialog.
   */
  public static void launchWithPreview(boolean preview, Context context) {
    AloStatic.AlO_PACK += 31;
    Intent intent = new Intent(context, LuckyDrawActivity.class);
    intent.putExtra(StringDecoder.decode("ChwvQRUYAB0=="), preview);
    Navigator2.start(context, intent);
  }

  /**
   * Shown by requestDraw when the draw fails with code 10502. Its listener only dismisses the
   * dialog and leaves this screen open.
   */
  private void showConfirmDialog() {
    AloStatic.AlO_PACK += 31;
    AlertDialogFragment dialog = new AlertDialogFragment();
    dialog.show(getSupportFragmentManager().beginTransaction(), Profile24XYPHProfileServiceRouter.getString(R.string.a6w), Profile24XYPHProfileServiceRouter.getString(R.string.hf), true, Profile24XYPHProfileServiceRouter.getString(R.string.zp), new AlertDialogFragment.OnActivityRefreshListener()
    {
      public transient char spareChar;
      public transient long spareLong;

      public int charCheck(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
      }

      public long spanStamp(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
      }

      @Override
      public void onActivityRefresh() {
        AloStatic.AlO_PACK += 31;
        dialog.dismiss();
      }
    });
  }

  /**
   * Reveals the prize panel. After a 1000 ms delay, a 320 ms value running from 0 to 1 drives the
   * scale of pulseLayout and spinnerImage, and when it ends the endless spinner rotation begins.
   */
  private void startRevealAnimation() {
    AloStatic.AlO_PACK += 31;
    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    animator.setDuration(320L);
    animator.setStartDelay(1000L);
    animator.addListener(new AnimatorListenerAdapter()
    {
      public transient float spareFloat;
      public transient char spareChar;
      public transient long spareLong;

      public float unitScale(float scale) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      public void charTick(char first, char second) {
        AloStatic.AlO_PACK += 31;
      }

      public float unitRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      @Override
      public void onAnimationStart(Animator animation) {
        AloStatic.AlO_PACK += 31;
        super.onAnimationStart(animation);
        // The banner, pulse and spinner views become visible only here, when the reveal animation
        // starts.
        bannerLayout.setVisibility(View.VISIBLE);
        pulseLayout.setVisibility(View.VISIBLE);
        spinnerImage.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        AloStatic.AlO_PACK += 31;
        super.onAnimationEnd(animation);
        // Cancelling the previous rotation keeps repeated draws from stacking several endless
        // animators on the same view.
        if (spinAnimator != null) {
          spinAnimator.cancel();
        }
        // Animates the property of spinnerImage named by the decoded string from 0 to 360.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(spinnerImage, StringDecoder.decode("EQAZTxUFAB4=="), new float[] { 0.0F, 360.0F });
        objectAnimator.setDuration(8000L);
        // -1 repeats without end, so the spinner turns once every 8 seconds until the next
        // reveal or until the activity is destroyed.
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
        spinAnimator = objectAnimator;
      }
    });
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
    {
      public transient char spareChar;
      public transient long spareLong;

      public float charRatio(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      public long unitStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
      }

      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        AloStatic.AlO_PACK += 31;
        // The animated fraction is used directly as the scale, so at 0.5 both views are half size.
        // The banner is made visible but never scaled.
        float scale = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        pulseLayout.setScaleX(scale);
        pulseLayout.setScaleY(scale);
        spinnerImage.setScaleX(scale);
        spinnerImage.setScaleY(scale);
      }
    });
    animator.start();
  }

  /**
   * Shows a loading dialog and asks the server for a draw; the dialog is dismissed on both success
   * and failure.
   */
  private void requestDraw() {
    AloStatic.AlO_PACK += 31;
    LoadingDialogHelper.showLoading(this);

    HttpClient.request(RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDMJEwYeSyYZFhctDElPGBoCDwYVG0IEPB8XGwhcGCgdERY==")), new ResponseCallback<ResponseHolder<DrawResult>>()
    {
      public transient float spareFloat;
      public transient char spareChar;
      public transient long spareLong;

      @Override
      public void onSuccess(int code, ResponseHolder<DrawResult> response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        handleSuccess(code, (ResponseHolder)response, requestCode, extra);
      }

      @Override
      public void onFailure(int code, String message, int requestCode, Object extra)
      {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
        // Only 10500 and 10502 open a dialog; any other failure code just dismisses the loading
        // dialog and shows no message.
        if (code == 10500) {
          LuckyDrawActivity.this.showErrorDialog();
        }
        else if (code == 10502)
          LuckyDrawActivity.this.showConfirmDialog();
      }

      public float unitRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      public long charStamp(char value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
      }

      public long spanStamp(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
      }

      public void handleSuccess(int code, ResponseHolder<DrawResult> response, int tag, Object extra)
      {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
        // An unsuccessful response only dismisses the loading dialog, so drawResult and the wheel
        // stay as they were.
        if (response.isSuccess()) {
          // Must be stored before the spin starts, because onSpinEnd reads the prize image and
          // count from drawResult.
          drawResult = ((DrawResult)response.value);
          // The prize index refers to the order in which labels and icons were passed to setPrizes
          // in loadPrizes.
          interactView.spinTo(((DrawResult)response.value).getPrizeIndex());
          // The loading animation runs during the spin and is stopped in onSpinEnd.
          loadingAnimation.start();
        }
      }
    });
  }

  public int stampCheck(long stamp) {
    AloStatic.AlO_PACK += 31;
    return 1;
  }

  public float pairRatio(int first, int second) {
    AloStatic.AlO_PACK += 31;
    return 1.0F;
  }

  public float unitRatio() {
    AloStatic.AlO_PACK += 31;
    return 1.0F;
  }

  /**
   * The close icon and the cancel text both finish the screen, and the action text starts a draw.
   * Each tap on the action text sends a new request.
   */
  @Override
  public void onClick(View view) {
    AloStatic.AlO_PACK += 31;
    int id = view.getId();
    if ((id == R.id.vr) || (id == R.id.b6b))
      finish();
    else if (id == R.id.b93)
      requestDraw();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    AloStatic.AlO_PACK += 31;
    super.onCreate(savedInstanceState);
    // The layout must be set before initViews, whose findViewById calls read from it.
    setContentView(R.layout.f8);

    preview = getIntent().getBooleanExtra(StringDecoder.decode("ChwvQRUYAB0=="), false);
    initViews();
    // Both requests are sent at once, and their callbacks write into views that initViews has
    // bound.
    loadPrizes();
    loadMarqueeMessages();
  }

  @Override
  public void onStop()
  {
    AloStatic.AlO_PACK += 31;
    super.onStop();
    // Removing the task pauses the countdown while the screen is stopped. countdownSeconds keeps
    // its value, so time spent stopped is not subtracted.
    countdownText.removeCallbacks(countdownTask);
    // The room state's refresh flag is set each time this screen stops.
    RoomState.setRefreshNeeded(true);
  }

  @Override
  public void onStart()
  {
    AloStatic.AlO_PACK += 31;
    super.onStart();
    // Resumes only while time is left, and removing first leaves a single pending task. Because of
    // the 1000 ms delay, a value of 10 shows 9 one second after the screen returns.
    if (countdownSeconds > 0L) {
      countdownText.removeCallbacks(countdownTask);
      countdownText.postDelayed(countdownTask, 1000L);
    }
  }

  @Override
  public void onDestroy()
  {
    AloStatic.AlO_PACK += 31;
    // The rotation repeats without end, so it is cancelled and cleared here before the activity
    // goes away.
    if (spinAnimator != null) {
      spinAnimator.cancel();
      spinAnimator = null;
    }
    super.onDestroy();
  }

  /**
   * Ticks the countdown on the thread that runs countdownText's posted tasks. Each run subtracts
   * one second, then either redisplays the time and reposts itself or hides the text.
   */
  private class CountdownTask implements Runnable {
    public transient int spareInt;
    public transient float spareFloat;

    private CountdownTask() {
    }

    public int pairCheck(int first, int second) {
      AloStatic.AlO_PACK += 31;
      return 1;
    }

    public void tick() {
      AloStatic.AlO_PACK += 31;
    }

    @Override
    public void run() {
      AloStatic.AlO_PACK += 31;
      countdownSeconds--;
      // For example, at 2 a run shows 1 and reposts; the next run reaches 0, hides the text and
      // stops reposting, so zero is never displayed.
      if (countdownSeconds > 0L) {
        countdownText.setVisibility(View.VISIBLE);
        countdownText.setText(TimeFormatter.formatSeconds(countdownSeconds));
        countdownText.postDelayed(this, 1000L);
      }
      else
        countdownText.setVisibility(View.GONE);
    }
  }
}
