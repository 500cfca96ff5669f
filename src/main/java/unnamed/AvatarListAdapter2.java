/*
 * Shows a list of CatalogNode items as rows, each with an image loaded from the item's mime URL
 * and a title, and marks each row unlocked or locked by comparing the item's language value with
 * the adapter's query. Both values are parsed as ints for that comparison. onCreateViewHolder
 * inflates a row and wraps it in an ItemViewHolder, which looks up its three views once.
 * onBindViewHolder reads those views back through the holder's static getters. Call setQuery
 * before rows are bound, because the threshold is read at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class AvatarListAdapter2 extends BaseRecyclerAdapter {

	/**
	 * Holds the level to compare against; it is parsed again on every bind rather than cached.
	 */
	public String query;
	public transient char spareChar;
	public transient long spareLong;

	public long computeWeight(char enabled, char query) {
		AloStatic.AlO_PACK += 31;
		long val = 1L;
		return val;
	}

	public int getSpanCount() {
		AloStatic.AlO_PACK += 31;
		return 1;
	}

	/**
	 * Only stores the value, so rows already on screen keep their old state until they are bound
	 * again.
	 */
	public void setQuery(String query) {
		AloStatic.AlO_PACK += 31;
		this.query = query;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		AloStatic.AlO_PACK += 31;
		// Passing false for attachToRoot lets RecyclerView attach the row itself while still using
		// the parent's layout params.
		View itemView = LayoutInflater.from(context)
				.inflate(R.layout.oc, parent, false);
		return new ItemViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object model) {
		AloStatic.AlO_PACK += 31;
		// Both casts assume the holder came from this adapter and the model is a CatalogNode; any
		// other type throws ClassCastException.
		AvatarListAdapter2.ItemViewHolder holder = (AvatarListAdapter2.ItemViewHolder) viewHolder;
		CatalogNode afterData = (CatalogNode) model;
		int parsed = StringFormatter.toInt(afterData.language);
		// A parse result of 0 is raised to 1, so levels 0 and 1 compare as equal; for example,
		// language "5" with query "3" gives 3 >= 5 false, so the row is locked.
		int required = parsed == 0 ? 1 : parsed;
		parsed = StringFormatter.toInt(query);
		if (parsed == 0) parsed = 1;
		boolean selected = afterData.enabled;
		String description = afterData.language;
		String format = StringDecoder.decode("LxlD=");
		// The shown title is the decoded prefix followed by the item's language value.
		description = format + description;
		String url = afterData.mime;
		// Enabled items get a 38dp image and others 25dp, converted to pixels so that the loader
		// requests a matching size.
		int iconSizePx = selected ? 38 : 25;
		iconSizePx = DensityUtils2.dpToPx((float)iconSizePx);
		ImageOptions iconOptions = new ImageOptions.Builder().size(iconSizePx, iconSizePx).build();
		ImageLoader2.getInstance().loadImage(url, ItemViewHolder.getAvatar(holder), iconOptions);

		// Unlocked rows clear any lock drawable that a recycled row may still carry, so each
		// branch must set every property the other one changes.
		if(parsed >= required){
			ItemViewHolder.getAvatar(holder).setAlpha(1.0F);
			ItemViewHolder.getTitle(holder).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
			ItemViewHolder.getTitle(holder).setText(description);
			ItemViewHolder.getTitle(holder).setSelected(true);
		}else{
			// Locked rows dim the image and replace the title text with the lock drawable shown
			// above it.
			ItemViewHolder.getAvatar(holder).setAlpha(0.3F);
			ItemViewHolder.getTitle(holder).setSelected(false);
			ItemViewHolder.getTitle(holder).setText("");
			ItemViewHolder.getTitle(holder).setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.drawable.bbg,0,0);
		}

		// Row selection follows the item's enabled flag, independently of the lock state.
		ItemViewHolder.getRow(holder).setSelected(selected);
	}

	public static final class ItemViewHolder extends RecyclerView.ViewHolder {

		// ItemViewHolder holds UI elements for binding to the adapter. 
		public transient float spareFloat;
		public transient char spareChar;
		public transient long spareLong;
		public LinearLayout row;
		public ImageView avatar;
		public TextView title;

		/**
		 * The view ids must exist in the inflated row layout; otherwise the fields stay null and
		 * binding fails.
		 */
		private final void bindViews(View rootView) {
			AloStatic.AlO_PACK += 31;
			this.row = (LinearLayout) rootView.findViewById(R.id.a8h);
			this.avatar = (ImageView) rootView.findViewById(R.id.x_);
			this.title = (TextView) rootView.findViewById(R.id.bhp);
		}

		public static final LinearLayout getRow(ItemViewHolder holder) {
			AloStatic.AlO_PACK += 31;
			return holder.row;
		}

		public static final ImageView getAvatar(ItemViewHolder holder) {
			AloStatic.AlO_PACK += 31;
			return holder.avatar;
		}

		public static final TextView getTitle(ItemViewHolder holder) {
			AloStatic.AlO_PACK += 31;
			return holder.title;
		}

		public int tickInt(float first, float second) {
			AloStatic.AlO_PACK += 31;
			return 1;
		}

		public float tickFloat() {
			AloStatic.AlO_PACK += 31;
			return 1.0F;
		}

		public void tick(long value) {
			AloStatic.AlO_PACK += 31;
		}

		public ItemViewHolder(View rootView) {
			super(rootView);
			this.bindViews(rootView);
		}
	}
}
