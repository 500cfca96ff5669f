package recoed.whittaker.derived.reduction.pinch;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A paged banner: a horizontal list that snaps one page at a time, with a row of indicator dots
 * at the bottom that marks the current page. Its height can follow its width (aspect ratio).
 */
public class SearchGraySwitchView extends FrameLayout {
    private RecyclerView pager;
    private LinearLayout indicators;
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private int selectedRes;
    private int normalRes;
    private float aspectRatio;
    private float cornerRadius;
    private int pageMargin;
    private int dotSize;
    private int current = -1;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            buildIndicators();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            buildIndicators();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            buildIndicators();
        }
    };

    public SearchGraySwitchView(Context context) {
        this(context, null);
    }

    public SearchGraySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotSize = dp(6f);
        init();
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Builds the pager and the indicator row once; later calls only go back to the first page. */
    public void init() {
        if (pager != null) {
            pager.scrollToPosition(0);
            updateIndicators(0);
            return;
        }
        pager = new RecyclerView(getContext());
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = pageMargin / 2;
                outRect.right = pageMargin / 2;
            }
        });
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateIndicators(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(getContext());
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        pager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        buildIndicators();
    }

    /** Drawables for the current page's dot and for the others. */
    public void setIndicatorDrawables(int selectedRes, int normalRes) {
        this.selectedRes = selectedRes;
        this.normalRes = normalRes;
        buildIndicators();
    }

    /** Where the indicator row sits in the banner. */
    public void setIndicatorParams(FrameLayout.LayoutParams params) {
        indicators.setLayoutParams(params);
    }

    /** Height = width x ratio; 0 or less keeps the height that the layout gives. */
    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    public void setScale(float ratio) {
        setAspectRatio(ratio);
    }

    /** Rounds the banner's corners, in dp. */
    public void setCornerRadius(float radiusDp) {
        cornerRadius = radiusDp * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(cornerRadius > 0);
    }

    /** Space between pages, in dp. */
    public void setPageMargin(float marginDp) {
        pageMargin = dp(marginDp);
        pager.invalidateItemDecorations();
    }

    /** Size of each indicator dot, in dp. */
    public void setItemSize(float sizeDp) {
        dotSize = dp(sizeDp);
        buildIndicators();
    }

    /** Distance of the indicator row from the bottom edge, in dp. */
    public void setItemOffset(float offsetDp) {
        LayoutParams lp = (LayoutParams) indicators.getLayoutParams();
        lp.bottomMargin = dp(offsetDp);
        indicators.setLayoutParams(lp);
    }

    private void buildIndicators() {
        indicators.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        indicators.setVisibility(count > 1 ? VISIBLE : GONE);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            lp.leftMargin = dotSize / 2;
            lp.rightMargin = dotSize / 2;
            indicators.addView(dot, lp);
        }
        current = -1;
        updateIndicators(0);
    }

    private void updateIndicators(int position) {
        if (position < 0 || position == current) {
            return;
        }
        current = position;
        for (int i = 0; i < indicators.getChildCount(); i++) {
            int res = i == position ? selectedRes : normalRes;
            ((ImageView) indicators.getChildAt(i)).setImageResource(res);
        }
    }

    /** Turns the pages by themselves, one every few seconds, until stop. */
    public void start() {
        stop();
        if (pager != null) {
            pager.postDelayed(autoTurn, AUTO_TURN_MS);
        }
    }

    public void stop() {
        if (pager != null) {
            pager.removeCallbacks(autoTurn);
        }
    }

    private static final long AUTO_TURN_MS = 3000L;

    private final Runnable autoTurn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = (Math.max(current, 0) + 1) % count;
                pager.smoothScrollToPosition(next);
            }
            pager.postDelayed(this, AUTO_TURN_MS);
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width * aspectRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
