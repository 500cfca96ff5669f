/*
 * Binds ProductItem rows in a list whose rows each hold a nested, non-scrolling row of tag chips.
 * onCreateItemViewHolder inflates the row and installs the chip layout manager, adapter and chip
 * click handler once. onBindViewHolder resets every view for the item at that position and hands
 * the chip adapter a freshly built ParcelItem list. It also sets a cover click that opens the
 * full-screen player with the item's video URL. OnRowClickListener hears only the clicks on one
 * particular chip, and each bind ends with the base class's load-more check.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.CubeTabVisitDataBizView;
import recoed.revocation.about.MDSwitcherAbilityView;
import recoed.revocation.about.downloadable.LiveSaaIESLiveSaaCommentaryChangeRootLayout;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

/**
 * 列表adapter，每行带一个横向标签列表
 */
public final class ProductListAdapter extends BaseListAdapter<ProductItem> {

	/**
	 * May stay null; the chip click handler checks it before calling.
	 */
	public OnRowClickListener listener;
	public transient float scale;
	public transient char marker;
	public transient long stamp;

	public interface OnRowClickListener {
		void onRowClick(View albumView);
	}

	public void setListener(OnRowClickListener listener) {
		AloStatic.AlO_PACK += 31;
		this.listener = listener;
	}

	public ProductListAdapter(int type) {
	}

	/**
	 * Returns the base adapter's context, which the cover click listener uses to build the
	 * playback Intent.
	 */
	public static Context contextOf(ProductListAdapter adapter) {
		AloStatic.AlO_PACK += 31;
		return adapter.context;
	}

	public static Context startContextOf(ProductListAdapter adapter) {
		AloStatic.AlO_PACK += 31;
		return adapter.context;
	}

	public float defaultRatio() {
		AloStatic.AlO_PACK += 31;
		return 1.0F;
	}

	public void applyMarker(char ch) {
		AloStatic.AlO_PACK += 31;
	}

	public float ratioBetween(long first, long second) {
		AloStatic.AlO_PACK += 31;
		return 1.0F;
	}

	@Override
	public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		AloStatic.AlO_PACK += 31;
		//item
		parent.setClipChildren(false);
		// The nested tag list gets its layout manager and adapter once, here. onBindViewHolder
		// only hands it new data.
		ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.vf);
		//item的内容，
		RecyclerView flowerRecyclerView = (RecyclerView) holder.getView(R.id.ac0);
		// Overriding canScrollHorizontally to false stops the chip row from scrolling sideways on
		// its own.
		flowerRecyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(parent.getContext(), 0, StringFormatter.isRtl()) {
			public transient char marker;
			public transient long stamp;

			@Override
			public boolean canScrollHorizontally() {
				AloStatic.AlO_PACK += 31;
				return false;
			}

			public int positionOf(char ch) {
				AloStatic.AlO_PACK += 31;
				return 1;
			}

			public void onRangeChanged(long start, long end) {
				AloStatic.AlO_PACK += 31;
			}
		});

		// The click listener captures this adapter, so it reads the same list that
		// onBindViewHolder later hands in.
		ContentAdapter flowerAdapter = new ContentAdapter();
		flowerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			public transient long stamp;
			public transient int counter;
			public transient float scale;

			@Override
			public void onItemClick(BaseRecyclerAdapter recyclerAdapter, View itemView, int itemPosition) {
				AloStatic.AlO_PACK += 31;
				// The cast holds because onBindViewHolder fills this adapter only from a
				// List<ParcelItem>.
				ParcelItem item = (ParcelItem) flowerAdapter.getData().get(itemPosition);
				// Only a chip whose id equals the R.drawable.a3d resource id reaches the row
				// listener; clicks on any other chip do nothing.
				if (item.id == R.drawable.a3d) {
					if (listener != null) {
						listener.onRowClick(itemView);
					}
				}
			}

			public void onRangeChanged(long start, long end) {
				AloStatic.AlO_PACK += 31;
			}

			public int countItems() {
				AloStatic.AlO_PACK += 31;
				return 1;
			}

			public void applyScale(float value) {
				AloStatic.AlO_PACK += 31;
			}
		});
		flowerRecyclerView.setAdapter(flowerAdapter);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AloStatic.AlO_PACK += 31;
		ItemViewHolder2 itemViewHolder = (ItemViewHolder2) holder;
		ProductItem item = getItem(position);

		// Holders are recycled, so visibility is set again on every bind; a0f is shown here and
		// hidden again below when the category has no icon.
		itemViewHolder.getView(R.id.yx).setVisibility(View.GONE);
		itemViewHolder.getView(R.id.a0f).setVisibility(View.VISIBLE);
		itemViewHolder.getView(R.id.avq).setVisibility(View.VISIBLE);
		itemViewHolder.setText(R.id.avq, StringFormatter.formatCategory(item.getCategory()));
		//标题
		itemViewHolder.setTextColorRes(R.id.az4, R.color.ez);
		itemViewHolder.setText(R.id.az4, item.getTitle());
		LiveSaaIESLiveSaaCommentaryChangeRootLayout authorPlaceHolder = (LiveSaaIESLiveSaaCommentaryChangeRootLayout) itemViewHolder.getView(R.id.alo_shimmerViewContainer);
		LiveStatusViews.bind(item.getLevel(), authorPlaceHolder);
		//封面
		ImageLoader2.getInstance().cancelImage(item.getCoverUrl(), (ImageView) itemViewHolder.getView(R.id.p1));
		List<ParcelItem> modelList = new ArrayList<>();
		//分类
		switch (item.getCategory()) {
			case 1:
				itemViewHolder.setImageResource(R.id.a0f, R.drawable.bas);
				break;
			case 2:
				itemViewHolder.setImageResource(R.id.a0f, R.drawable.bat);
				break;
			case 3:
				itemViewHolder.setImageResource(R.id.a0f, R.drawable.bau);
				break;
			default:
				itemViewHolder.getView(R.id.a0f).setVisibility(View.GONE);
		}

		//折扣
		if (!TextUtils.isEmpty(item.discountValue) && !TextUtils.isEmpty(item.discountText) && Integer.parseInt(item.discountValue) > 0) {
			// Added only when both discount strings are non-empty and discountValue parses to more
			// than zero, so "15" adds a chip while "0" does not; the isEmpty checks run first, so
			// parseInt never sees null or empty text.
			modelList.add(MDSwitcherAbilityView.buildItem(Integer.parseInt(item.discountValue), item.discountText));
		}
		// A level of 0 or less adds no level chip; a positive level adds a type-4 chip with the
		// icon from levelIcon.
		if (item.getLevel() > 0) {
			modelList.add(new ParcelItem(4, StringFormatter.levelIcon(item.getLevel())));
		}
		//访问量
		if (item.visitCount > 0) {
			modelList.add(CubeTabVisitDataBizView.createModel(item.visitCount));
		}
		//标签 list
		List<String> flowerList = item.getTags();
		// A null tag list adds nothing; each tag becomes a type-2 chip after the discount, level
		// and visit chips.
		if (flowerList != null) {
			for (int i = 0; i < flowerList.size(); i++) {
				modelList.add(new ParcelItem(2, flowerList.get(i)));
			}
		}
		//标签adapter
		RecyclerView flowerRecyclerView = (RecyclerView) itemViewHolder.getView(R.id.ac0);
		// The cast assumes the adapter installed in onCreateItemViewHolder is still in place.
		ContentAdapter flowerAdapter = (ContentAdapter) flowerRecyclerView.getAdapter();
		// setNewData replaces the whole chip list, so a recycled row never keeps the previous
		// item's chips; an item with nothing to show gets an empty list.
		flowerAdapter.setNewData(modelList);
		//价格
		itemViewHolder.setText(R.id.as7, StringFormatter.formatPrice(item.getPrice()));

		//播放
		itemViewHolder.setOnClickListener(R.id.p1, new View.OnClickListener() {
			public transient int counter;
			public transient float scale;

			public void reset() {
				AloStatic.AlO_PACK += 31;
			}

			public int scaleOf(float value) {
				AloStatic.AlO_PACK += 31;
				return 1;
			}

			@Override
			public void onClick(View v) {
				AloStatic.AlO_PACK += 31;
				//播放视频
				final Intent intent = new Intent(ProductListAdapter.contextOf(ProductListAdapter.this), PTalosFullScreenViewControllerActivity.class);
				// The listener is replaced on every bind and captures that bind's item, so the
				// Intent carries the video URL of the row now shown.
				intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_URL, item.getVideoUrl());
				ProductListAdapter.startContextOf(ProductListAdapter.this).startActivity(intent);
			}
		});
		//状态
		int status = item.status;
		// Status 500 and status 200 each show the rb badge with their own drawable; any other
		// status, such as 404, hides it.
		if (status == 500) {
			itemViewHolder.setVisibility(R.id.rb, View.VISIBLE);
			itemViewHolder.setImageResource(R.id.rb, R.drawable.a1_);
		} else if (status == 200) {
			itemViewHolder.setVisibility(R.id.rb, View.VISIBLE);
			itemViewHolder.setImageResource(R.id.rb, R.drawable.anj);
		} else {
			itemViewHolder.setVisibility(R.id.rb, View.GONE);
		}
		// Runs last, with the position just bound, handing it to the base class's load-more check,
		// which shares the loadingMore flag that showLoading sets.
		checkLoadMore(position);
	}

	/** The first page is on its way: no load-more request is made until it arrives or fails. */
	public void showLoading() {
		this.loadingMore = true;
	}
}
