/*
 * Adapts a list of user items into cards for a RecyclerView, with an optional keyword that gets an
 * underlined, colored highlight in each name. onBindViewHolder fills a card from the item at its
 * position and attaches click listeners. Card and action-button taps go through ItemClickListener
 * to the listener passed to the constructor. Avatar taps either enter a room or open a full-screen
 * page, depending on roomId. Title-area taps either open a collection page or show a dialog on the
 * top activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity;
import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

public final class RecommendListAdapter extends BaseListAdapter {
  public transient char padChar;
  public transient long padLong;
  /**
   * Read by position in onBindViewHolder, so every bound position must be a valid index into this
   * list.
   */
  public final ArrayList<UserItem> items;
  public final MainApplication appContext;
  public final OnItemActionListener clickListener;
  /**
   * Null turns highlighting off; it is read on each bind, so a change shows only on cards bound
   * afterwards.
   */
  public String keyword;

  /**
   * The same list is stored in items and also handed to setData, so both refer to the list the
   * caller passed in.
   */
  public RecommendListAdapter(ArrayList<UserItem> listrow, OnItemActionListener listener) {
    this.items = listrow;
    this.clickListener = listener;
    this.appContext = MainApplication.getInstance();
    setData(listrow);
  }

  /**
   * Static accessor that the anonymous click listeners below use to reach the adapter's context.
   */
  public static Context getAppContext(RecommendListAdapter adapter) {
    AloStatic.AlO_PACK += 31;
    return adapter.appContext;
  }

  /**
   * Static route from the title-area click listener to the private showPswDialog.
   */
  public static void openPswDialog(RecommendListAdapter adapter, int groupId) {
    AloStatic.AlO_PACK += 31;
    adapter.showPswDialog(groupId);
  }

  public void setKeyword(String keyword) {
    AloStatic.AlO_PACK += 31;
    this.keyword = keyword;
  }

  /**
   * Holds the views of one card; the lookups and title styling are done once per holder, not on
   * each bind.
   */
  public static final class ItemViewHolder extends RecyclerView.ViewHolder {
    public transient float padFloat;
    public transient char padChar;
    public transient long padLong;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final View cardView;
    public final GroupRecommendHotViewView hotView;
    public final SkeletonView19SkeletonFlowHandlerLayout skeletonView;
    public final TextView titleView;
    public final TextView actionView;


    public ItemViewHolder(View itemView) {
      super(itemView);
      this.iconView = (ImageView) itemView.findViewById(R.id.xr);
      this.badgeView = (ImageView) itemView.findViewById(R.id.ba9);
      this.cardView = itemView.findViewById(R.id.bkd);
      this.hotView = (GroupRecommendHotViewView) itemView.findViewById(R.id.bkc);
      this.skeletonView = (SkeletonView19SkeletonFlowHandlerLayout) itemView.findViewById(R.id.a_6);
      // The title is styled here (color resource, bold, 13dip) because binding later sets only its
      // text.
      this.skeletonView.getTitleView().setTextColor(MainApplication.getInstance().getResources().getColor(R.color.a_));
      this.skeletonView.getTitleView().setTypeface(Typeface.create(this.skeletonView.getTitleView().getTypeface(), Typeface.BOLD));
      this.skeletonView.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f);
      this.titleView = (TextView) itemView.findViewById(R.id.bkf);
      this.actionView = (TextView) itemView.findViewById(R.id.bkb);
      // The action button's label is fixed at creation; binding changes only its listener and, for
      // null items, its background.
      this.actionView.setText(MainApplication.stringOf(R.string.ajd));
    }

    public static ImageView getIconView(ItemViewHolder holder) {
      AloStatic.AlO_PACK += 31;
      return holder.iconView;
    }

    public static ImageView getBadgeView(ItemViewHolder holder) {
      AloStatic.AlO_PACK += 31;
      return holder.badgeView;
    }

    public long stamp() {
      AloStatic.AlO_PACK += 31;
      return 1L;
    }

    public int charWeight(char value) {
      AloStatic.AlO_PACK += 31;
      return 1;
    }

    public int spanWeight(long first, long second) {
      AloStatic.AlO_PACK += 31;
      return 1;
    }
  }

  /**
   * viewType is ignored, so both view types returned by getItemViewType inflate the same layout.
   */
  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
    AloStatic.AlO_PACK += 31;
    return new ItemViewHolder(
        LayoutInflater.from(this.appContext).inflate(R.layout.j6, viewGroup, false));
  }

  /**
   * Position 0 reports type 1 and every later position reports type 2; for example, position 3
   * gives 2.
   */
  @Override
  public int getItemViewType(int position) {
    AloStatic.AlO_PACK += 31;
    if (position != 0) {
      return 2;
    }
    return 1;
  }

  public int charWeight(char value) {
    AloStatic.AlO_PACK += 31;
    return 1;
  }

  public int spanWeight(long first, long second) {
    AloStatic.AlO_PACK += 31;
    return 1;
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    AloStatic.AlO_PACK += 31;
    final ItemViewHolder holder = (ItemViewHolder) viewHolder;
    final UserItem item = items.get(position);
    // A null entry clears the text, image, listeners and state that a recycled holder may still
    // carry from an earlier item, then returns early. The code after the if/else therefore only
    // runs for non-null items.
    if (item == null) {
      holder.cardView.setOnClickListener(null);
      holder.hotView.loadImage(null);
      holder.hotView.setOnClickListener(null);

      holder.skeletonView.setTitleText("");
      holder.titleView.setText("");
      holder.actionView.setBackgroundDrawable(null);
      holder.actionView.setOnClickListener(null);
      holder.skeletonView.setCommentaryState(0);
      holder.skeletonView.setOnClickListener(null);
      return;
    } else {
      // The listener captures this item, so a tap acts on the item that was bound, even if the
      // holder is reused later.
      holder.hotView.setOnClickListener(new View.OnClickListener() {
        public transient long padLong;
        public transient int padInt;
        public transient float padFloat;

        public int count() {
          AloStatic.AlO_PACK += 31;
          return 1;
        }

        public float scale(int value) {
          AloStatic.AlO_PACK += 31;
          return 1.0F;
        }

        public long stamp(float first, float second) {
          AloStatic.AlO_PACK += 31;
          return 1L;
        }

        @Override
        public void onClick(View v) {
          AloStatic.AlO_PACK += 31;
          // A non-zero roomId means the item is in a room: the room id goes into a new config as a
          // string, the room is entered with item.id, and an event is reported.
          if (item != null && item.roomId != 0) {
            ServerConfig3 things = new ServerConfig3();
            things.setMobile("" + item.roomId);
            RoomManager.getInstance().enterRoomWithMode(things, item.id);
            EventReporter.report("EQACQz4DHRQEAA===",
                new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                    .put(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hvPFyOnTiOTJlPzOy8XEleDg=")), "");
          } else if (item != null) {
            // With no room, the full-screen page opens for item.id.
            PTalosFullScreenViewControllerActivity.start(getAppContext(RecommendListAdapter.this), item.id);
          }
        }
      });


      // Both markers are hidden first so that a recycled holder does not keep the previous item's
      // visibility.
      ItemViewHolder.getIconView(holder).setVisibility(View.GONE);
      ItemViewHolder.getBadgeView(holder).setVisibility(View.GONE);

      // A non-zero mark type shows the icon and skips the badge check, so the two are never shown
      // together.
      if (item.getMarkType() != 0) {
        ItemViewHolder.getIconView(holder).setVisibility(View.VISIBLE);
      } else if (item.getBadgeStates() != null && item.getBadgeStates().length > 0) {
        // The badge shows only when the first badge state is 0; a null or empty array leaves it
        // hidden.
        ItemViewHolder.getBadgeView(holder).setVisibility(item.getBadgeStates()[0] == 0 ? View.VISIBLE : View.GONE);
      }
      // 设置卡片的监听器
      ItemClickListener listener = new ItemClickListener(position, clickListener);
      // The listener stores the position at bind time; the same listener class on the action
      // button lets the callback tell the two apart by view id.
      holder.cardView.setOnClickListener(listener);
      holder.hotView.loadImage(item.getAvatar());
      holder.skeletonView.setCommentaryState(item.status);
      holder.skeletonView.setLevelIcon(item.level);

      // 显示描述
      String desc = item.description;
      // Null or empty descriptions fall back to a string resource; a description of only spaces is
      // kept and trimmed to empty.
      if (desc == null || desc.isEmpty()) {
        holder.titleView.setText(MainApplication.stringOf(R.string.ac9));
      } else {
        holder.titleView.setText(item.description.trim());
      }

      View.OnClickListener actionsItemClickListener = new ItemClickListener(position, clickListener);
      holder.actionView.setOnClickListener(actionsItemClickListener);

      // 设置item的名字，命中关键词时加下划线高亮
      String itemEventName = "";

      if (keyword != null) {
        // Only the first match is highlighted. An empty keyword matches at index 0 and underlines
        // nothing.
        if (item.name != null && item.name.contains(keyword)) {
          //  keyword热词
          int startIndex = item.name.indexOf(keyword);
          // For example, the name "Music Club" with keyword "Club" gives startIndex 6 and endIndex
          // 10, so "Music " comes before the highlight and "" after it.
          int endIndex = startIndex + keyword.length();
          // Each of the three parts is HTML-encoded, so markup characters in the name show as text
          // and only the added tags are parsed.
          String htmlText = TextUtils.htmlEncode(item.name.substring(0, startIndex)) + "<u><font color=#ec7f1e>" + TextUtils.htmlEncode(item.name.substring(startIndex, endIndex)) + "</font></u>"
                  + TextUtils.htmlEncode(item.name.substring(endIndex));
          Spanned htmlSpan = Html.fromHtml(htmlText);
          // The highlighted text goes straight into the title view instead of through setTitleText, and
          // itemEventName stays empty.
          holder.skeletonView.getTitleView().setText(htmlSpan);

        } else {
          // No match, or a null name, falls back to showing the plain name.
          itemEventName = item.name;
          holder.skeletonView.setTitleText(itemEventName);
        }
      } else {
        itemEventName = item.name;
        holder.skeletonView.setTitleText(itemEventName);
      }
    }

    // Reached only for non-null items, since the null branch returns before this line.
    holder.skeletonView.setInfo(item.getPrimaryInfo(), item.getSecondaryInfo());

    String actionTips = item.collectionName;
    holder.skeletonView.setTip(actionTips);
    // A new listener is set on every bind and replaces the one a recycled holder may still have.
    holder.skeletonView.setOnClickListener(new View.OnClickListener() {
      public transient int padInt;
      public transient float padFloat;

      public float scale(int value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      public float blend(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      @Override
      public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // An empty or null collectionName sends the tap to the dialog path instead of the
        // collection page.
        if (!TextUtils.isEmpty(item.collectionName)) {
          StringUtils.track("hsrQy+7nivj2mtXRbTGW0OSIwJA==",
                  new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIDGgANFysRQQwVAAIICA===")),
                  StringDecoder.decode("CwAASxENCBU+FxoNXAAeEwY=="));
          DocCollectionInfoActivity.COMPANION.start(v.getContext(), item.id);
        } else {
          openPswDialog(RecommendListAdapter.this, item.id);
        }
      }
    });
  }

  /**
   * Shows the dialog only when the top activity is a UIBaseSetPswRichViewControllerActivity,
   * because its fragment manager hosts the dialog. Otherwise, including when there is no top
   * activity, the tap does nothing.
   */
  private void showPswDialog(int groupId) {
    AloStatic.AlO_PACK += 31;
    Activity activity = Navigator2.getTopActivity();
// 打开dialog
    if (activity != null && activity instanceof UIBaseSetPswRichViewControllerActivity) {
      UIBaseSetPswRichViewControllerActivity hostActivity = (UIBaseSetPswRichViewControllerActivity) activity;
      ProfileLevelDialog dialog = new ProfileLevelDialog();
      dialog.fetchAndShow(hostActivity.getSupportFragmentManager(), groupId);
    }
  }

  /**
   * Shared by the card and action button; it forwards the tapped view's id and the bound position
   * rather than the item itself.
   */
  public static final class ItemClickListener implements View.OnClickListener {
    public transient int padInt;
    public transient float padFloat;
    public final int position;
    public final OnItemActionListener listener;

    ItemClickListener(int position, OnItemActionListener listener) {
      this.position = position;
      this.listener = listener;
    }

    public long pair(int first, int second) {
      AloStatic.AlO_PACK += 31;
      return 1L;
    }

    public long stamp() {
      AloStatic.AlO_PACK += 31;
      return 1L;
    }

    @Override
    public void onClick(View v) {
      AloStatic.AlO_PACK += 31;
      // The position is the one captured at bind time, so it can be out of date if the list
      // changes without a rebind.
      this.listener.onItemAction(v.getId(), this.position);
    }
  }
}
