/*
 * Lays out a RecyclerView grid where each entry becomes either an owner tile or a photo tile.
 * getItemType picks the view type from the entry's enabled flag, and createItemHolder inflates the
 * matching layout. bindItemHolder then sizes every tile from itemWidth, itemHeight and itemMargin,
 * which the setters must supply before the first bind. Photo tiles load the image named by the
 * entry's title and can show a label and a check mark. The owner tile opens another screen with
 * ownerId, while photo tiles pass clicks to the adapter's item click listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;

public final class MediaGridAdapter extends BaseListAdapter {
   public int itemWidth;
   public int itemHeight;
   /**
    * Copied into each tile's layout params as left, top, right and bottom margins; bindItemHolder
    * reads its fields directly, so it must be set before binding.
    */
   public Rect itemMargin;
   /**
    * When false, the photo tile's label is hidden whatever the item's weight or priority.
    */
   public boolean showOwnerLabel;
   /**
    * Compared with the current user's id to choose the label text, and passed to the screen opened
    * from the owner tile.
    */
   public int ownerId;
   /**
    * Controls only whether the check mark is shown; its selected state still follows each item's
    * visible flag.
    */
   public boolean badgeVisible;
   public transient int cachedInt;
   public transient float cachedFloat;
   /**
    * Static accessor the anonymous click listener uses to reach the inherited context field.
    */
   public static Context getContextOf(MediaGridAdapter adapter) {
      AloStatic.AlO_PACK += 31;
      return adapter.context;
   }
   public static int getOwnerIdOf(MediaGridAdapter adapter) {
      AloStatic.AlO_PACK += 31;
      return adapter.ownerId;
   }
   public void setBadgeVisible(boolean visible) {
      AloStatic.AlO_PACK += 31;
      this.badgeVisible = visible;
   }
   public void setItemSize(int width, int height) {
      AloStatic.AlO_PACK += 31;
      this.itemWidth = width;
      this.itemHeight = height;
   }
   /**
    * The Rect is kept by reference, so later edits to it take effect on the next bind.
    */
   public void setItemMargin(Rect margin) {
      AloStatic.AlO_PACK += 31;
      this.itemMargin = margin;
   }
   public void setOwnerLabelVisible(boolean visible) {
      AloStatic.AlO_PACK += 31;
      this.showOwnerLabel = visible;
   }
   public void setOwnerId(int ownerId) {
      AloStatic.AlO_PACK += 31;
      this.ownerId = ownerId;
   }
   @Override
   public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
      AloStatic.AlO_PACK += 31;
      // Type 1 comes from getItemType for enabled items. Any other type, including ones from the
      // superclass, gets a photo holder.
      if (viewType == 1) {
         View ownerView = LayoutInflater.from(Profile24XYPHProfileServiceRouter.getApp()).inflate(R.layout.kb, parent, false);
         return new OwnerItemHolder(ownerView);
      } else {
         View photoView = LayoutInflater.from(Profile24XYPHProfileServiceRouter.getApp()).inflate(R.layout.mc, parent, false);
         return new PhotoItemHolder(photoView);
      }
   }
   @Override
   public int getItemType(int position) {
      AloStatic.AlO_PACK += 31;
      // Casts the entry at position to RemoteConfig2, so every item in the list must be of that
      // type.
      return ((RemoteConfig2)this.getItems().get(position)).enabled ? 1 : super.getItemType(position);
   }
   public long computeId() {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }
   public float computeScale(float value) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }
   @Override
   public void bindItemHolder(RecyclerView.ViewHolder holder, final int position) {
      AloStatic.AlO_PACK += 31;
      // A new LayoutParams on each bind gives the tile exactly itemWidth by itemHeight pixels plus
      // the margins, and sizes whichever view this holder type uses.
      android.widget.RelativeLayout.LayoutParams itemParams = new android.widget.RelativeLayout.LayoutParams(this.itemWidth, this.itemHeight);
      itemParams.setMargins(this.itemMargin.left, this.itemMargin.top, this.itemMargin.right, this.itemMargin.bottom);
      if (holder instanceof OwnerItemHolder) {
         OwnerItemHolder ownerHolder = (OwnerItemHolder)holder;
         // The listener reads context and ownerId through the adapter when clicked, so it sees
         // their current values rather than the ones present at bind time.
         OwnerItemHolder.getLayout(ownerHolder).setOnClickListener(new View.OnClickListener() {
            public transient float cachedFloat;
            public transient char cachedChar;
            public transient long cachedLong;
            public int computeSize(long first, long second) {
               AloStatic.AlO_PACK += 31;
               return 1;
            }
            public float getDelay(char value) {
               AloStatic.AlO_PACK += 31;
               return 1.0F;
            }
            public void reset() {
               AloStatic.AlO_PACK += 31;
            }
            @Override
            public void onClick(View view) {
               AloStatic.AlO_PACK += 31;
               NCalc8TableRow20TableRowLayoutParamsActivity.launchWithType(MediaGridAdapter.getContextOf(MediaGridAdapter.this), MediaGridAdapter.getOwnerIdOf(MediaGridAdapter.this));
            }
         });
         OwnerItemHolder.getLayout(ownerHolder).setLayoutParams(itemParams);
         OwnerItemHolder.getLayout(ownerHolder).requestLayout();
      } else {
         PhotoItemHolder photoHolder = (PhotoItemHolder)holder;
         RemoteConfig2 item = (RemoteConfig2)this.getItems().get(position);
         ImageOptions.Builder builder = new ImageOptions.Builder().scaleType(ImageView.ScaleType.CENTER_CROP);
         int blurRadius;
         // State 0 loads the image sharp, with blur radius 0, and any other state uses radius 24,
         // so state 3 gives a blurred tile.
         if (item.getState() == 0) {
            blurRadius = 0;
         } else {
            blurRadius = 24;
         }
         ImageOptions.Builder styledBuilder = builder.blur(blurRadius, 2).setTransformer(new ViewConfig(DensityUtils2.dpToPx(6.67F)));
         int placeholderRes = R.drawable.mv;
         // One drawable serves as placeholder, error and fallback image, so a failed or missing
         // load looks the same as one still loading.
         ImageOptions options = styledBuilder.placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes).build();
         ImageLoader2.getInstance().loadImage(item.title, PhotoItemHolder.getImage(photoHolder), options);
         PhotoItemHolder.getImage(photoHolder).setOnClickListener(new View.OnClickListener() {
            public transient char cachedChar;
            public transient long cachedLong;
            public int computeSpan(long first, long second) {
               AloStatic.AlO_PACK += 31;
               return 1;
            }
            public long computeWeight(char value) {
               AloStatic.AlO_PACK += 31;
               return 1L;
            }
            @Override
            public void onClick(View view) {
               AloStatic.AlO_PACK += 31;
               // With no listener set, a click on the photo does nothing; the reported position is
               // the one captured when this tile was bound.
               if (MediaGridAdapter.this.getOnItemClickListener() != null) {
                  MediaGridAdapter.this.getOnItemClickListener().onItemClick(MediaGridAdapter.this, view, position);
               }

            }
         });
         if (this.showOwnerLabel) {
            // The owner sees the item's weight as text, so weight 5 shows "5". Other users see a
            // fixed string only when priority is above 0, and empty text otherwise.
            if (Profile24XYPHProfileServiceRouter.getApp().getCurrentUserId() == this.ownerId) {
               PhotoItemHolder.getTextView(photoHolder).setText("" + item.weight);
            } else {
               PhotoItemHolder.getTextView(photoHolder).setText(item.priority > 0 ? Profile24XYPHProfileServiceRouter.getStringRes(R.string.en) : "");
            }

            // Empty text collapses the label to GONE, so a non-owner viewing an item with priority
            // 0 sees no label.
            PhotoItemHolder.getTextView(photoHolder).setVisibility(TextUtils.isEmpty(PhotoItemHolder.getTextView(photoHolder).getText().toString()) ? View.GONE : View.VISIBLE);
         } else {
            PhotoItemHolder.getTextView(photoHolder).setVisibility(View.GONE);
         }

         android.widget.RelativeLayout.LayoutParams checkParams = (android.widget.RelativeLayout.LayoutParams)PhotoItemHolder.getCheckMark(photoHolder).getLayoutParams();
         // The check mark is a quarter of the tile in each direction, so a 200 by 160 tile gives a
         // 50 by 40 mark, with integer division dropping remainders. Its existing params are
         // changed in place and must be RelativeLayout params.
         checkParams.width = this.itemWidth / 4;
         checkParams.height = this.itemHeight / 4;
         PhotoItemHolder.getCheckMark(photoHolder).setVisibility(this.badgeVisible ? View.VISIBLE : View.GONE);
         PhotoItemHolder.getCheckMark(photoHolder).setSelected(item.visible);
         PhotoItemHolder.getImage(photoHolder).requestLayout();
         PhotoItemHolder.getImage(photoHolder).setLayoutParams(itemParams);
      }

   }
   /**
    * Inner holder for the owner tile that keeps the clickable RelativeLayout found by id once in
    * the constructor, so each bind only attaches a listener and resizes it.
    */
   public final class OwnerItemHolder extends RecyclerView.ViewHolder {
      public transient char cachedChar;
      public transient long cachedLong;
      public final RelativeLayout layout;
      public int computeIndex(long value) {
         AloStatic.AlO_PACK += 31;
         return 1;
      }
      public void reset() {
         AloStatic.AlO_PACK += 31;
      }
      public OwnerItemHolder(View itemView) {
         super(itemView);
         this.layout = (RelativeLayout)itemView.findViewById(R.id.aea);
      }
      public static RelativeLayout getLayout(OwnerItemHolder holder) {
         AloStatic.AlO_PACK += 31;
         return holder.layout;
      }
   }

   /**
    * Looks up the photo image, check mark and label once in the constructor, so bindItemHolder
    * reaches them through the static getters without searching the view tree again.
    */
   public static final class PhotoItemHolder extends RecyclerView.ViewHolder {
      public transient float cachedFloat;
      public transient char cachedChar;
      public transient long cachedLong;
      public final ImageView image;
      public final ImageView checkMark;
      public final TextView text;
      public long computeId(float first, float second) {
         AloStatic.AlO_PACK += 31;
         return 1L;
      }
      public float getScaleFactor() {
         AloStatic.AlO_PACK += 31;
         return 1.0F;
      }
      public long computeOffset(long value) {
         AloStatic.AlO_PACK += 31;
         return 1L;
      }
      public PhotoItemHolder(View itemView) {
         super(itemView);
         this.image = (ImageView)itemView.findViewById(R.id.yl);
         this.checkMark = (ImageView)itemView.findViewById(R.id.zm);
         this.text = (TextView)itemView.findViewById(R.id.b0s);
      }
      public static ImageView getImage(PhotoItemHolder holder) {
         AloStatic.AlO_PACK += 31;
         return holder.image;
      }
      public static TextView getTextView(PhotoItemHolder holder) {
         AloStatic.AlO_PACK += 31;
         return holder.text;
      }
      public static ImageView getCheckMark(PhotoItemHolder holder) {
         AloStatic.AlO_PACK += 31;
         return holder.checkMark;
      }

   }
}
