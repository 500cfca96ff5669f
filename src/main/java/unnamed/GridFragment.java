/*
 * Shows a two-column grid of image items. The view model is built from an integer group id read
 * from the fragment arguments, and the adapter is an ImageItemAdapter. onViewCreated calls super
 * first and then works on the inherited recyclerView, so that field must be set by the time super
 * returns. It then changes the list's margins, installs the layout manager and adds equal spacing
 * around each cell.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.reduction.LynxKryptonManager;

public class GridFragment extends BaseListFragment2 {
    /**
     * Key under which the group id is stored in the arguments Bundle; whoever fills the arguments
     * must use this same constant.
     */
    public static final String argKey = StringDecoder.decode("CAoUcRQFCw===");
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    @Override
    public SyncRequest createViewModel() {
        AloStatic.AlO_PACK += 31;
        return buildModel();
    }

    @Override
    public BaseRecyclerAdapter<ImageResponse.ImageItem, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 31;
        return new ImageItemAdapter(getContext());
    }

    public SyncRequest buildModel() {
        AloStatic.AlO_PACK += 31;
        final Bundle args = getArguments();
        // getArguments() must not be null here, or this throws NullPointerException; when the key
        // is absent the group id defaults to 0.
        final int groupId = args.getInt(argKey, 0);
        return new SyncRequest(groupId);
    }

    public long getStableId() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int resolveSpan(int position) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long constantLong(float f, float f1) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);

        // 设置 RecyclerView 的上边距
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        // Margins are set in pixels, so each dp value is converted first; the 8dp side margins
        // become about 24px on a density of 3, with rounding left to DensityUtils2.
        params.topMargin = DensityUtils2.dpToPx(9.67f);
        params.setMarginStart(DensityUtils2.dpToPx(8f));
        params.setMarginEnd(DensityUtils2.dpToPx(8f));

        // 设置RecyclerView Grid 间的间距
        final LynxKryptonManager layoutManager = new LynxKryptonManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public transient char spareChar;
            public transient long spareLong;

            public long constantLong(char c, char c1) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void tick() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                AloStatic.AlO_PACK += 31;
                // Each side gets the same 5.34dp. Two neighbouring cells therefore end up about
                // 10.68dp apart, and the outer cells sit 5.34dp inside the 8dp list margin.
                outRect.left = DensityUtils2.dpToPx(5.34f);
                outRect.top = DensityUtils2.dpToPx(5.34f);
                outRect.right = DensityUtils2.dpToPx(5.34f);
                outRect.bottom = DensityUtils2.dpToPx(5.34f);
            }
        });
    }
}
