/*
 * Binds list rows that show a time, a text, a score, an animated player view and a nested list of
 * drop models. createHolder builds each row once: it connects the nested RecyclerView to the
 * holder's own DropModelAdapter and installs click handlers that find the row's ConfigInfo from
 * the holder position. bindItem then fills the row for each item. The dropListener field is shared
 * by both paths: it is handed to the nested adapter on each bind, and the click handlers cast it
 * to DropListHost.DropActionHandler. configurePlayer is run once when a holder is created and
 * again on every bind.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.AnimPlayerView;
import recoed.revocation.onebusplan.likable.DropModelInfo;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.DetailActivity;
import recoed.whittaker.derived.reduction.AvatarImageView;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public final class DropModelAdapter2 extends iz2 {

  /**
   * Stays null until setDropListener is called; the more-click and row-click handlers check for
   * null before they use it.
   */
  public DropActionListener dropListener;

  /**
   * Each holder owns its own nested adapter, so every row keeps its own drop-model list; the two
   * avatar images are shown or hidden in bindItem.
   */
  public static final class DropViewHolder extends nj {

    public final DropModelAdapter dropModelAdapter = new DropModelAdapter();
    public final ImageView ivAvatar;
    public final ImageView ivRightAvatar;

    public DropViewHolder(ViewGroup parent, int werewolf) {
      super(parent, werewolf);
      ivAvatar = (ImageView) d.findViewById(R.id.ba9);
      ivRightAvatar = (ImageView) d.findViewById(R.id.xr);
    }
  }

  public interface DropActionListener {}

  /**
   * The casts require every item to be a ConfigInfo and every holder to be a DropViewHolder,
   * because bindItem casts the holder again.
   */
  @Override public void S0(RecyclerView.ViewHolder holder, Object item) {
    bindItem((nj) holder, (ConfigInfo) item);
  }

  @Override public RecyclerView.ViewHolder T0(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  public void bindItem(nj holder, final ConfigInfo item) {
    ImageView alo_ivAvatar = holder.Q(R.id.alo_ivAvatar);

    // item.time is multiplied by 1000 before formatting, so it is read as seconds and passed on as
    // milliseconds; for example 60 becomes 60000.
    holder.Z(R.id.ay8, TimeFormatter.format(item.time * 1000L));
    holder.Z(R.id.apa, item.text);

    TextView tvScore = (TextView) holder.Q(R.id.asp);
    // A count of zero or less shows a fixed placeholder; any positive count goes to formatCount
    // with 999 as its second argument.
    tvScore.setText(item.count <= 0 ? StringCipher.decode("Uw===") : StringUtils.formatCount(item.count, 999));

    DropViewHolder dropHolder = (DropViewHolder) holder;
    // Both images are hidden first because holders are recycled. A nonzero profile.height then
    // shows the right image and takes priority; failing that, a first profile.values entry of 0
    // shows the left image; otherwise both stay hidden.
    dropHolder.ivAvatar.setVisibility(View.GONE);
    dropHolder.ivRightAvatar.setVisibility(View.GONE);
    if (item.profile != null && item.profile.height != 0) {
      dropHolder.ivRightAvatar.setVisibility(View.VISIBLE);
    } else if (item.profile != null && item.profile.values != null && item.profile.values.length > 0
        && item.profile.values[0] == 0) {
      dropHolder.ivAvatar.setVisibility(View.VISIBLE);
    }

    // Status 1 puts the player at position 100 and passes true to X for the score view and the
    // player view; any other status uses position 0 and false.
    configurePlayer(item.status == 1 ? 100 : 0, false,
        holder.Q(R.id.rr));
    holder.X(R.id.asp, item.status == 1);
    holder.X(R.id.rr, item.status == 1);

    // Without a profile, the avatar and title are not written, so they keep whatever the recycled
    // row last showed.
    if (item.profile != null) {
      nw0.l()
          .e(item.profile.subtitle, alo_ivAvatar);
      holder.Z(R.id.aza, item.profile.title);
    }

    final RecyclerView recyclerView = holder.Q(R.id.a3e);

    final List<DropModelInfo> dropModelInfos = item.dropModels;
    if (dropModelInfos != null && dropModelInfos.size() > 0) {
      recyclerView.setVisibility(View.VISIBLE);
      // The list is copied so that the trailing null added below does not change item.dropModels.
      List<DropModelInfo> target = new ArrayList(item.dropModels);
      // Example: total 10 with 3 listed uses the qr text formatted with 7; total 10 with 5 listed
      // uses the plain qq text.
      if (item.total > target.size()) {
        String emptyHint = Profile24XYPHProfileServiceRouter.getString(R.string.qq);
        if (target.size() <= 3) {
          emptyHint = StringUtils.format(Profile24XYPHProfileServiceRouter.getString(R.string.qr), item.total - target.size());
        }
        // a trailing null entry stands for the items that are not listed
        target.add(null);
        dropHolder.dropModelAdapter.setEmptyText(emptyHint);
      }
      dropHolder.dropModelAdapter.a1(target);
      dropHolder.dropModelAdapter.setListener(dropListener);
    } else {
      recyclerView.setVisibility(View.GONE);
      dropHolder.dropModelAdapter.d0();
    }
  }

  public nj createHolder(final ViewGroup parent, int viewType) {
    final DropViewHolder holder =
        new DropViewHolder(parent, R.layout.wo);

    final RecyclerView recyclerView = holder.Q(R.id.a3e);
    // Nested scrolling is turned off so that the inner list does not take scroll gestures from the
    // outer list.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setAdapter(holder.dropModelAdapter);
    recyclerView.D1(new CoronaBiserialPlayerControlSliderViewDelegateManager(parent.getContext()));

    AvatarImageView ivAvatar =
        holder.Q(R.id.alo_ivAvatar);
    ivAvatar.setBorderWidth(0);

    configurePlayer(0, false,
        holder.Q(R.id.rr));

    holder.dropModelAdapter.k1(new iz2.h() {
      @Override public void C2(iz2 adapter, View itemView, int position) {
        // A null entry in the nested adapter is the trailing placeholder from bindItem, so a tap
        // on it is a more-click. The outer item is found by subtracting o0() from holder.l().
        if (holder.dropModelAdapter.s0(position) == null && dropListener != null) {
          final ConfigInfo item = (ConfigInfo) s0(holder.l() - o0());
          ((DropListHost.DropActionHandler) dropListener).onMoreClick(item);
        }
      }
    });

    holder.W(R.id.a42, new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (dropListener != null) {
          final ConfigInfo item = (ConfigInfo) s0(holder.q() - o0());
          ((DropListHost.DropActionHandler) dropListener).onItemClick(item);
        }
      }
    });

    holder.W(R.id.alo_ivAvatar, new View.OnClickListener() {
      @Override public void onClick(View view) {
        // A nonzero profile.height enters a room whose mobile field is that height as text, using
        // createdAt cast to int, and reports an event; a profile without a height opens
        // DetailActivity with createdAt instead.
        ConfigInfo dropModelInfo = (ConfigInfo) s0(holder.q() - o0());
        if (dropModelInfo.profile != null && dropModelInfo.profile.height != 0) {
          ServerConfig3 roomMessage = new ServerConfig3();
          roomMessage.setMobile("" + dropModelInfo.profile.height);
          RoomManager.getInstance().enterRoomWithMode(roomMessage, (int)dropModelInfo.profile.createdAt);

          EventReporter.report("EQACQz4DHRQEAA===",
              new EventParams.Builder(StringCipher.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                  .put(StringCipher.decode("EQACQz4JAQQTExoaSw==="), StringCipher.decode("hvPFyOnTiOTJlPzOy8XEleDg=")), "");

        } else if (dropModelInfo.profile != null) {
          DetailActivity.start(view.getContext(),
              (int) dropModelInfo.profile.createdAt);
          EventStats.record(366);
        }
      }
    });
    return holder;
  }

  public void setDropListener(DropActionListener dropListener) {
    this.dropListener = dropListener;
  }

  /**
   * The callback's d() always moves the view to 100. The complete listener seeks to position
   * unless reset is true. If the current drawable is not an nw3, the asset is loaded; otherwise
   * the view seeks directly. When reset is true, I() is called at the end.
   */
  public void configurePlayer(final int position, final boolean reset,
      final AnimPlayerView view) {
    view.C(new kw3() {

      @Override public void onPause() {

      }

      @Override public void k() {

      }

      @Override public void d() {
        view.N(100, false);
      }

      @Override public void h(int arg0, double arg1) {

      }
    });
    view.setListener(new AnimPlayerView.CompleteListener() {
      @Override public void onComplete() {
        if (!reset)
          view.N(position, false);
      }
    });

    Drawable drawable = view.getDrawable();
    if (drawable == null || !(drawable instanceof nw3)) {
      view.loadAsset(
          StringCipher.decode("EBkKT04NAx8+Fg0XTwwZE0wOAUE+AQAdBBwAJkIIGxVNHBtJAA==="));
    } else {
      if (!reset) {
        view.N(position, false);
      }
    }
    if (reset)
      view.I();
  }
}
