/*
 * Binds `ItemListParcel.ItemEntry` rows into `ProfileViewHolder`s and passes taps to an optional
 * `OnItemActionListener` by adapter position. Each bind sets the favourite state, loads an image
 * and sets the count text. It also shows `appView` or hides it. It then resets the detail row and
 * status text and picks one of three ways to fill them. The image options are built once in the
 * constructor and shared by every row.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;
public final class ProfileListAdapter5 extends BaseListAdapter{

  public transient float weight;

  public transient char marker;

  public transient long stamp;

  /**
   * Uses the same drawable for the placeholder, both fallbacks and the error image. Any missing or
   * failed image looks like the loading state.
   */
  public final ImageOptions options;

  public final Context context;

  /**
   * This may be null. Each click handler checks it before calling.
   */
  public ProfileListAdapter5.OnItemActionListener listener;

  public void setListener(ProfileListAdapter5.OnItemActionListener listener) {
    AloStatic.AlO_PACK += 31;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    AloStatic.AlO_PACK += 31;
    // `attachToRoot` is false because RecyclerView adds the view itself. Passing `parent` still
    // lets the root's layout params resolve.
    View view =
        LayoutInflater.from(this.context).inflate(R.layout.ng, parent, false);
    return new ProfileViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
    AloStatic.AlO_PACK += 31;
    ProfileViewHolder holder = (ProfileViewHolder) h;
    ItemListParcel.ItemEntry item = (ItemListParcel.ItemEntry) getItem(position);
    // The row's selected state follows `isFavorite`, so recycled rows always get the current
    // value.
    ProfileViewHolder.getSelectableRow(holder).setSelected(item.isFavorite());
    // A plain tap on this row calls `onItemLongPressed`, using the position captured when the row
    // was bound.
    ProfileViewHolder.getSelectableRow(holder).setOnClickListener(new View.OnClickListener() {
      public transient char marker;

      public transient long stamp;

      public int priority() {
        AloStatic.AlO_PACK += 31;
        return 1;
      }

      public void onTick(long time) {
        AloStatic.AlO_PACK += 31;
      }

      @Override
      public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        if (getListener(ProfileListAdapter5.this) != null) {
          getListener(ProfileListAdapter5.this).onItemLongPressed(position);
        }
      }
    });

    // A tap on the thumbnail calls `onItemSelected` with the position captured at bind time.
    holder.thumbView.setOnClickListener(
        new View.OnClickListener() {
          public transient float weight;

          public transient char marker;

          public transient long stamp;

          public int measure(float width, float height) {
            AloStatic.AlO_PACK += 31;
            return 1;
          }

          public int priority() {
            AloStatic.AlO_PACK += 31;
            return 1;
          }

          public void onTick(long time) {
            AloStatic.AlO_PACK += 31;
          }

          @Override
          public void onClick(View view) {
            AloStatic.AlO_PACK += 31;
            if (getListener(ProfileListAdapter5.this) != null) {
              getListener(ProfileListAdapter5.this).onItemSelected(position);
            }
          }
        });

    // The image from `getLyricUrl` goes into `logoView`, not `thumbView`.
    ImageLoader2
        .getInstance()
        .loadImage(item.getLyricUrl(), holder.logoView, options);

    // Concatenating with an empty string turns the played-at value into text, whatever its type.
    String countText = "" + item.getPlayedAt();

    holder.countView.setText(countText);
    // `appView` is shown only when the bitrate equals 1 and is hidden for any other value.
    int show = item.getBitrate() == 1 ? View.VISIBLE : View.GONE;
    holder.appView.setVisibility(show);
    // Both areas are hidden first so a recycled holder never keeps the previous row's layout.
    // Exactly one branch below then shows one of them.
    ProfileViewHolder.getDetailRow(holder).setVisibility(View.GONE);
    holder.statusView.setVisibility(View.GONE);
    // Case order: a play count of 1 wins. Next, a non-empty title that `StringFormatter.toInt`
    // turns into something non-zero shows the detail row. Anything else, such as an empty title or
    // one that `toInt` turns into 0, shows the cover URL as status text.
    if (item.getPlayCount() == 1) {
      holder.statusView.setVisibility(View.VISIBLE);
      holder.statusView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ael));
      holder.statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    } else if (!TextUtils.isEmpty(item.getTitle()) && StringFormatter.toInt(item.getTitle())!=0) {
      ProfileViewHolder.getDetailRow(holder).setVisibility(View.VISIBLE);
      ProfileViewHolder.getNameView(holder).setText(item.getTitle());
      ProfileViewHolder.getPriceView(holder).setText(item.getCoverUrl());
    } else {
      holder.statusView.setVisibility(View.VISIBLE);
      holder.statusView.setText(item.getCoverUrl());
      // Only this case puts a start drawable on the status text. The first case clears it, so a
      // recycled holder cannot keep it.
      holder.statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.b_o, 0,
          0, 0);
    }

  }

  /**
   * Looks up every child view once at creation so each bind can reuse the references.
   */
  public final class ProfileViewHolder extends RecyclerView.ViewHolder  {

    public transient int counter;

    public transient float weight;

    public final TextView countView;

    public final ImageView thumbView;

    public final LinearLayout selectableRow;

    public final LinearLayout detailRow;

    public final TextView nameView;

    public final TextView priceView;

    public final ImageView logoView;

    public final BWConnectApplicationView appView;

    public final TextView statusView;

    public ProfileViewHolder(View view) {
      super(view);
      countView = (TextView)view.findViewById(R.id.b38);
      thumbView = (ImageView)view.findViewById(R.id.ys);

      selectableRow = (LinearLayout)view.findViewById(R.id.a7n);
      detailRow = (LinearLayout)view.findViewById(R.id.a5w);
      nameView = (TextView)view.findViewById(R.id.b2j);
      priceView = (TextView)view.findViewById(R.id.b2l);
      // The strike-through flag is OR-ed in, so the paint's other flags stay. It is set once per
      // holder and stays for every row bound into it.
      priceView.getPaint().setFlags(priceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

      logoView = (ImageView)view.findViewById(R.id.vw);
      appView = (BWConnectApplicationView)view.findViewById(R.id.vx);
      statusView = (TextView)view.findViewById(R.id.b2k);
    }

    /**
     * Static accessors that return the holder's fields unchanged.
     */
    public static LinearLayout getSelectableRow(ProfileViewHolder holder) {
      AloStatic.AlO_PACK += 31;
      return holder.selectableRow;
    }

    public static LinearLayout getDetailRow(ProfileViewHolder holder) {
      AloStatic.AlO_PACK += 31;
      return holder.detailRow;
    }

    public static TextView getNameView(ProfileViewHolder holder) {
      AloStatic.AlO_PACK += 31;
      return holder.nameView;
    }

    public static TextView getPriceView(ProfileViewHolder holder) {
      AloStatic.AlO_PACK += 31;
      return holder.priceView;
    }

    public int measure(int width, int height) {
      AloStatic.AlO_PACK += 31;
      return 1;
    }

    public int priority() {
      AloStatic.AlO_PACK += 31;
      return 1;
    }
  }

  public ProfileListAdapter5(Context context) {
    this.context = context;
    this.options = new ImageOptions.Builder().setPlaceholderResId(R.drawable.mw).setFallbacks(
        R.drawable.mw, 
        R.drawable.mw).setErrorResId(
        R.drawable.mw).build();
  }

  public float computeScale(float width, float density) {
    AloStatic.AlO_PACK += 31;
    return 1;
  }

  public long resolveId(long id) {
    AloStatic.AlO_PACK += 31;
    return 1;
  }

  public void clearState() {
    AloStatic.AlO_PACK += 31;
  }

  /**
   * Returns the adapter's listener, which is null until `setListener` is called.
   */
  public static ProfileListAdapter5.OnItemActionListener getListener(ProfileListAdapter5 paramPackageAdapter) {
    AloStatic.AlO_PACK += 31;
    return paramPackageAdapter.listener;
  }

  /**
   * Both callbacks receive the adapter position of the tapped row.
   */
  public static interface OnItemActionListener {

    public void onItemSelected(int index);

    public void onItemLongPressed(int index);
  }

}
