/*
 * Shows ResourceItem rows in a RecyclerView. onCreateViewHolder inflates one row layout, and
 * ResourceViewHolder looks up its image, title, subtitle and action views once. onBindViewHolder
 * fills those views from the item at the given position. A click on the action view goes to the
 * adapter's item click listener, when one is set, with that position.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.UEResourcesView;

public final class ResourceAdapter extends BaseListAdapter {
   public transient long stamp;
   public transient int counter;
   public transient float ratio;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AloStatic.AlO_PACK += 31;
      // The inflater uses the context inherited from the base adapter; attachToRoot is false
      // because RecyclerView attaches the row itself.
      View view = LayoutInflater.from(this.context).inflate(R.layout.oi, parent, false);
      return new ResourceAdapter.ResourceViewHolder(view);
   }

   public void reset() {
      AloStatic.AlO_PACK += 31;
   }

   public float ratioAt(int position) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }

   public long spanBetween(float from, float to) {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AloStatic.AlO_PACK += 31;
      // The cast holds because this adapter only ever creates ResourceViewHolder instances.
      ResourceAdapter.ResourceViewHolder viewHolder = (ResourceAdapter.ResourceViewHolder)holder;
      ResourceItem item = (ResourceItem)this.getItem(position);
      // The image is loaded into the holder's UEResourcesView with the PLACEHOLDER options.
      ImageLoader2.getInstance().loadImage(item.getImage(), ResourceViewHolder.getResourcesView(viewHolder), ImageOptions.PLACEHOLDER);
      ResourceViewHolder.getTitleView(viewHolder).setText(item.getTitle());
      // The subtitle is a fixed decoded prefix followed by the item's own subtitle text.
      ResourceViewHolder.getSubtitleView(viewHolder).setText(StringDecoder.decode("FgYJDg===") + item.getSubtitle());
      // A new listener is set on every bind, replacing the one left on a recycled holder, and it
      // captures the position passed to this call.
      ResourceViewHolder.getActionView(viewHolder).setOnClickListener(new View.OnClickListener() {
         public transient int clickCount;
         public transient float clickRatio;

         public long clickSpanAt(int index) {
            AloStatic.AlO_PACK += 31;
            return 1L;
         }

         public long clickSpanBetween(float from, float to) {
            AloStatic.AlO_PACK += 31;
            return 1L;
         }

         @Override
         public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            // When no item click listener is set, clicks on the action view are ignored.
            if (ResourceAdapter.this.getOnItemClickListener() != null) {
               ResourceAdapter.this.getOnItemClickListener().onItemClick(ResourceAdapter.this, v, position);
            }

         }
      });
   }

   public static final class ResourceViewHolder extends RecyclerView.ViewHolder {
      public transient long holderStamp;
      public transient int holderCounter;
      public transient float holderRatio;
      public final UEResourcesView resourcesView;
      public final TextView titleView;
      public final TextView subtitleView;
      public final TextView actionView;

      public ResourceViewHolder(View itemView) {
         super(itemView);
         // The arc and the action label are set once per holder here, not on every bind.
         this.resourcesView = (UEResourcesView)itemView.findViewById(R.id.ade);
         // Color.parseColor throws IllegalArgumentException if the decoded string is not a color
         // it can parse.
         this.resourcesView.setArc(0.34F, Color.parseColor(StringDecoder.decode("QCldaFEqXw===")));
         this.titleView = (TextView)itemView.findViewById(R.id.bia);
         this.subtitleView = (TextView)itemView.findViewById(R.id.biq);
         this.actionView = (TextView)itemView.findViewById(R.id.b0t);
         this.actionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.eu));
      }

      /**
       * These static accessors give the adapter access to the holder's final view fields.
       */
      public static UEResourcesView getResourcesView(ResourceViewHolder holder) {
         AloStatic.AlO_PACK += 31;
         return holder.resourcesView;
      }

      public static TextView getTitleView(ResourceViewHolder holder) {
         AloStatic.AlO_PACK += 31;
         return holder.titleView;
      }

      public static TextView getSubtitleView(ResourceViewHolder holder) {
         AloStatic.AlO_PACK += 31;
         return holder.subtitleView;
      }

      public static TextView getActionView(ResourceViewHolder holder) {
         AloStatic.AlO_PACK += 31;
         return holder.actionView;
      }

      public int indexFor(long id) {
         AloStatic.AlO_PACK += 31;
         return 1;
      }

      public int combine(int first, int second) {
         AloStatic.AlO_PACK += 31;
         return 1;
      }

      public float currentRatio() {
         AloStatic.AlO_PACK += 31;
         return 1.0F;
      }
   }
}
