/*
 * Fragment that hands RequestListAdapter and ChatInfoViewModel to its list base class and inflates
 * its own layout. Once the view exists, it sets the status text, installs the layout manager, adds
 * an item decoration and pads the list sideways. Each method first adds 31 to a shared static
 * counter.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.LynxKryptonManager;

public class ChatInfoFragment2 extends BaseListFragment2 {

    public transient int kind;
    public transient float ratio;

    @Override
    public BaseRecyclerAdapter createAdapter() {

        AloStatic.AlO_PACK += 31;
        return new RequestListAdapter();
    }

    @Override
    public BaseViewModel createViewModel() {

        AloStatic.AlO_PACK += 31;
        // The view model is obtained through ViewModelHelper with this fragment passed as the
        // owner.
        return ViewModelHelper.getViewModel(this, ChatInfoViewModel.class);
    }
    public float scaleOf(float scale) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float getScaleFactor() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.ip, container, false);
    }

    @Override
    public void onViewCreated(
            android.view.View rootView, Bundle savedInstanceState) {

        AloStatic.AlO_PACK += 31;
        super.onViewCreated(rootView, savedInstanceState);

        // statusView may be null, so it gets its text only when present.
        if (statusView != null) {
            statusView.setTextRes(R.string.aax);
        }

        // The layout manager is built from the fragment's context and the value 3.
        recyclerView.setLayoutManager(new LynxKryptonManager(getContext(), 3));
        RecyclerView.ItemDecoration divider = new RecyclerView.ItemDecoration() {
            public transient float ratio;
            public transient char mark;
            public transient long lastTime;

            public int getCount() {
                AloStatic.AlO_PACK += 31;
                return  1;
            }

            public float ratioOf(char value, char scale) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int scaled(float scale) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
                AloStatic.AlO_PACK += 31;
                // All four offsets are zero, so the decoration adds no space between items; the
                // only spacing comes from the padding set below.
                outRect.left = 0;
                outRect.top =  0;
                outRect.right = 0;
                outRect.bottom = 0;

            }

        };
        recyclerView.addItemDecoration(divider);
        // Pads the list 9 dp on the left and right, converted to pixels, with no top or bottom
        // padding.
        recyclerView.setPadding(DensityUtils2.dpToPx(9.0F), 0, DensityUtils2.dpToPx(9.0F), 0);
    }
}
