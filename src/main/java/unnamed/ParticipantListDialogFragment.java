/*
 * Shows one ItemBundle2.Item in a full-width dialog: its label, a count line built from its rank,
 * and a horizontal list of its tags. setInfo stores the item, initViews binds the views and wires
 * the buttons, and onViewCreated then fills the views from the stored item. The action button
 * enters a room keyed by the item's rank, sends a request built from its score and records an
 * event. Both outcomes of that request close the dialog, as does the close button. The dialog also
 * closes itself 30 seconds after its views are set up.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;

public class ParticipantListDialogFragment extends ObfuscatedDialogFragment {
  public ImageView closeButton;
  public ConstraintLayout bannerLayout;
  public LiveAnchorMultiLinkParticipationViewController avatarView;
  public TextView titleText;
  public TextView countText;
  public TextView subtitleText;
  public RecyclerView participantList;
  public TextView actionButton;

  /**
   * Read by onViewCreated and by the action button; while null, no item data is shown and the
   * action button only dismisses.
   */
  public ItemBundle2.Item info;

  public transient char spareChar;
  public transient long spareLong;

  /**
   * Must be called before onViewCreated for the data to appear; a later call changes only what the
   * action button uses.
   */
  public void setInfo(ItemBundle2.Item info) {
    AloStatic.AlO_PACK += 31;
    this.info = info;
  }

  @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    AloStatic.AlO_PACK += 31;
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Runs after super has built the dialog, so its window exists; the width fills the screen and
    // the height follows the content.
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    return dialog;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    AloStatic.AlO_PACK += 31;
    return inflater.inflate(R.layout.f3, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    AloStatic.AlO_PACK += 31;
    super.onViewCreated(view, savedInstanceState);
    // Must come first, because initViews assigns bannerLayout, avatarView and the text views used
    // below; reading them earlier would throw a NullPointerException.
    initViews(view);

    Drawable background = bannerLayout.getBackground();
    if (background != null) {
      // Mirrors the banner background in right-to-left layouts so its shape follows the reading
      // direction.
      background.setAutoMirrored(StringFormatter.isRtl());
    }

    if (info != null) {
      // Passes the item's subtitle and the avatar view to the image loader.
      ImageLoader2.getInstance().cancelImage(info.getSubtitle(), avatarView);

      // Fills the R.string.aoc format string with the rank; for example, rank 7 is placed into
      // that template.
      countText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aoc), info.getRank()));
      titleText.setText(info.getLabel());

      List<ItemBundle2.Tag> tags = info.getTags();
      // The tag list is shown only with two or more tags; with null, none or one tag, the subtitle
      // and list keep the visibility set in the layout.
      if (tags != null && tags.size() > 1) {
        subtitleText.setVisibility(View.VISIBLE);
        participantList.setVisibility(View.VISIBLE);
        participantList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(participantList.getContext(), RecyclerView.HORIZONTAL, false));
        AvatarAdapter adapter = new AvatarAdapter();
        adapter.setItems(tags);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
          public transient long spareLong;
          public transient int spareInt;
          public transient float spareFloat;

          @Override public void onItemClick(BaseRecyclerAdapter parent, View view, int position) {
            AloStatic.AlO_PACK += 31;
            // The position indexes the adapter's items, which are the tags given to setItems, so
            // the cast to Tag holds; the tag's kind is passed to the full-screen activity.
            PTalosFullScreenViewControllerActivity.start(view.getContext(), ((ItemBundle2.Tag) adapter.getItem(position)).getKind());
          }

          public long adjustStamp(long stamp) {
            AloStatic.AlO_PACK += 31;
            return 1L;
          }

          public float ratioOf(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
          }

          public float getScale() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
          }
        });
        participantList.setAdapter(adapter);
      }
    }
  }

  private void initViews(View view) {
    AloStatic.AlO_PACK += 31;
    // The delay is 3000 * 10 = 30000 ms. dismissAllowingStateLoss lets this dismissal go through
    // even after the fragment's state has been saved.
    view.postDelayed(new Runnable() {
      public transient int spareInt;
      public transient float spareFloat;

      public int combineFlags(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
      }

      public long getDelayToken() {
        AloStatic.AlO_PACK += 31;
        return 1L;
      }

      @Override public void run() {
        AloStatic.AlO_PACK += 31;
        dismissAllowingStateLoss();
      }
    }, 3000 * 10);

    closeButton = view.findViewById(R.id.alo_ivClose);
    // The cast requires the view returned for R.id.i7 to be a ConstraintLayout.
    bannerLayout = (ConstraintLayout) CommonUtils.bindTextAndFind(R.string.a7i, (TextView) view.findViewById(R.id.ayh), view, R.id.i7);

    ImageView badge2View = view.findViewById(R.id.tk);

    avatarView = view.findViewById(R.id.alo_ivAvatar);
    // Draws a 0.67-wide white border around the avatar.
    avatarView.setBorder(0.67f, Color.WHITE);

    titleText = view.findViewById(R.id.awp);
    countText = view.findViewById(R.id.awo);
    subtitleText = view.findViewById(R.id.awq);

    participantList = view.findViewById(R.id.abu);
    participantList.addItemDecoration(new RecyclerView.ItemDecoration() {
      public transient float spareFloat;
      public transient char spareChar;
      public transient long spareLong;

      public long getStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
      }

      public float scaleFor(char key) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      public void markRange(long start, long end) {
        AloStatic.AlO_PACK += 31;
      }

      @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        super.getItemOffsets(outRect, view, parent, state);
        // Items get ITEM_GAP_MANY on each side when state.getItemCount() is above 2 and ITEM_GAP_TWO when it
        // is exactly 2. Otherwise the offsets stay as the superclass set them.
        if (state.getItemCount() > 2) {
          outRect.left = outRect.right = DensityUtils2.ITEM_GAP_MANY;
        } else if (state.getItemCount() == 2) {
          outRect.left = outRect.right = DensityUtils2.ITEM_GAP_TWO;
        }
      }

      @Override public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        super.onDraw(c, parent, state);
      }
    });

    actionButton = view.findViewById(R.id.arr);
    // Gives the action button a two-color gradient whose direction reverses in right-to-left
    // layouts. Color.parseColor throws IllegalArgumentException if a decoded string is not a valid
    // color.
    ShapeStyler.with(actionButton).applyGradient(new int[]{Color.parseColor(StringDecoder.decode("QClaHyIqKQ===")), Color.parseColor(StringDecoder.decode("QCksGCAqKQ==="))}, StringFormatter.isRtl() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtils2.BUTTON_CORNER, 0, 0);

    subtitleText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a7j));
    actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.xh));

    actionButton.setOnClickListener(new View.OnClickListener() {
      public transient char spareChar;
      public transient long spareLong;

      public float scaleFor(char key) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      public void markRange(long start, long end) {
        AloStatic.AlO_PACK += 31;
      }

      @Override public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // Without an item there is nothing to join, so the click only closes the dialog.
        if (info != null) {
          EventTracker.track(880);

          ServerConfig3 room = new ServerConfig3();
          // The rank becomes a decimal string through concatenation, so rank 42 is stored as "42".
          room.setMobile("" + info.getRank());
          RoomManager.getInstance().enterRoom(room);
          // Goes through the static requestLoad bridge to run loadParticipants on this fragment
          // with the item's score.
          requestLoad(ParticipantListDialogFragment.this, info.getScore());

          // Builds the tracked event with two parameters, the second an empty string, and hands it
          // to FormatHelper.sendEvent.
          TrackedEvent.Builder trackedEvent = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("i9D2yOnTisz0l9vFy93Jl8n4=")).addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), "");
          FormatHelper.sendEvent("EQACQz4YFgAE=", trackedEvent, "");
        } else {
          dismiss();
        }
      }
    });

    closeButton.setOnClickListener(new View.OnClickListener() {
      public transient long spareLong;
      public transient int spareInt;
      public transient float spareFloat;

      public int compareStamps(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
      }

      public int getFlag() {
        AloStatic.AlO_PACK += 31;
        return 1;
      }

      public void applyScale(float scale) {
        AloStatic.AlO_PACK += 31;
      }

      @Override public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        dismiss();
      }
    });
  }

  /**
   * Sends the request that PayloadFactory builds from the score. Every callback path ends in
   * dismissAllowingStateLoss, so the dialog closes however the request ends.
   */
  private void loadParticipants(int score) {
    AloStatic.AlO_PACK += 31;
    HttpClient.send(PayloadFactory.buildFlagRequest(score), new ResponseCallback(){
      public transient int spareInt;
      public transient float spareFloat;

      @Override
      public void onFailure(int code, String message, int requestType, Object extra) {
        AloStatic.AlO_PACK += 31;
        // The allowing-state-loss form is used because the reply can arrive after the fragment's
        // state has been saved.
        dismissAllowingStateLoss();
      }

      @Override
      public void onSuccess(int code, Object response, int requestType, Object extra) {
        AloStatic.AlO_PACK += 31;
        // Requires the response to be a ResponseHolder; any other type makes this cast throw
        // ClassCastException.
        handleResponse(code, (ResponseHolder<Object>) response, requestType, extra);
      }

      public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      public float adjustScale(float scale) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      public void handleResponse(int requestType, ResponseHolder<Object> respObject, int responseType, Object responseObject) {
        AloStatic.AlO_PACK += 31;
        dismissAllowingStateLoss();
      }
    });
  }

  /**
   * Returns the stored item of the given fragment; a null fragment throws a NullPointerException.
   */
  public static ItemBundle2.Item getInfo(ParticipantListDialogFragment fragment) {
    AloStatic.AlO_PACK += 31;
    return fragment.info;
  }

  /**
   * Static entry point that the anonymous action listener uses to reach the private
   * loadParticipants.
   */
  public static void requestLoad(ParticipantListDialogFragment fragment, int score) {
    AloStatic.AlO_PACK += 31;
    fragment.loadParticipants(score);
  }

  public int getCodeFlag(char key) {
    AloStatic.AlO_PACK += 31;
    return 1;
  }

  public float getScaleFactor(long first, long second) {
    AloStatic.AlO_PACK += 31;
    return 1.0F;
  }

  /**
   * Adapter for the tag list: each holder uses layout R.layout.ta and is bound from an
   * ItemBundle2.Tag.
   */
  public static final class AvatarAdapter extends BaseRecyclerAdapter {
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
      AloStatic.AlO_PACK += 31;
      // Both casts depend on createAvatarHolder making every holder and on setItems receiving only
      // tags.
      bindAvatarHolder((ItemViewHolder2) holder, (ItemBundle2.Tag) item);
    }

    @Override public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
      AloStatic.AlO_PACK += 31;
      return createAvatarHolder(parent, viewType);
    }

    public void markRange(long start, long end) {
      AloStatic.AlO_PACK += 31;
    }

    public float getScale() {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
    }

    public long stampFor(float scale) {
      AloStatic.AlO_PACK += 31;
      return 1L;
    }

    public void bindAvatarHolder(ItemViewHolder2 holder, ItemBundle2.Tag item) {
      AloStatic.AlO_PACK += 31;
      // Passes the tag's URL and the row's avatar image view to the image loader, then shows the
      // tag's name.
      ImageLoader2.getInstance().cancelImage(item.getUrl(), (ImageView) holder.getView(R.id.alo_ivAvatar));
      holder.setText(R.id.alo_tvName, item.getName());
    }

    public ItemViewHolder2 createAvatarHolder(ViewGroup parent, int viewType) {
      AloStatic.AlO_PACK += 31;
      ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.ta);
      // Applies a top-to-bottom gradient from color f3 to f0 with the TAG_CORNER radius. This
      // happens once per holder at creation, and recycled holders keep it.
      ShapeStyler.with(holder.getView(R.id.bl6)).applyGradient(new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.f3), Profile24XYPHProfileServiceRouter.getColor(R.color.f0)}, GradientDrawable.Orientation.TOP_BOTTOM, 0, DensityUtils2.TAG_CORNER, 0, 0);
      return holder;
    }
  }
}
