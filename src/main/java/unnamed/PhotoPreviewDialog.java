/*
 * Shows a dialog with three medal slot icons, two pages in a ViewPager2 under a titled tab strip,
 * and a title text that also saves. onViewCreated wires the views, click handling and LiveData
 * observers in one pass. MedalViewModel holds the state, so clicks only call into it. Its
 * observers redraw the slots, close the dialog after a save, or show a toast when the slots are
 * full.
 */
package unnamed;

import androidx.lifecycle.Observer;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.revocation.about.EPreviewController;
public class PhotoPreviewDialog extends BaseDialogFragment implements View.OnClickListener {
    public transient char spareChar;
    public transient long spareLong;
    public ViewPager2 previewPager;
    /**
     * Tab strip linked to previewPager through setupWithTitles; its selected-tab indicator is
     * styled in onViewCreated.
     */
    public EPreviewController previewPanel;
    public ImageView firstTabIcon;
    public ImageView secondTabIcon;
    public ImageView thirdTabIcon;
    public TextView titleText;
    /**
     * Assigned in onViewCreated before the slot and save listeners are attached, which onClick
     * relies on.
     */
    public MedalViewModel viewModel;

    public long combineChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long readStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Each slot icon removes the medal in its own slot, numbered 1 to 3 to match the keys read in
     * showMedals. The title text triggers the save. Any other ID does nothing.
     */
    @Override
    public void onClick(final View view) {
        AloStatic.AlO_PACK += 31;
        switch(view.getId()) {
            case R.id.a0x: {
                viewModel.removeSelectedMedal(1);
                break;
            }
            case R.id.a0y: {
                viewModel.removeSelectedMedal(2);
                break;
            }
            case R.id.a0z: {
                viewModel.removeSelectedMedal(3);
                break;
            }
            case R.id.bj9: {
                viewModel.saveSelectedMedals();
                break;
            }
        }
    }

    /**
     * Only inflates the layout; view lookups and listeners wait for onViewCreated, when the view
     * exists.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.j3, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // The close control dismisses directly without calling into the view model.
        view.findViewById(R.id.a2w).setOnClickListener(new View.OnClickListener() {
            public transient int tapCount;
            public transient long lastTapTime;
            public transient float touchSlop;

            public long elapsedSinceTap() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long tapStamp(int count) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int compareSlop(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // 点击,关闭当前弹窗
                dismiss();
            }
        });
        viewModel = ViewModelHelper.getViewModel(this, MedalViewModel.class);

        //初始化控件
        firstTabIcon = view.findViewById(R.id.a0x);
        secondTabIcon = view.findViewById(R.id.a0y);
        thirdTabIcon = view.findViewById(R.id.a0z);
        // 设置点击监听器
        firstTabIcon.setOnClickListener(this);
        secondTabIcon.setOnClickListener(this);
        thirdTabIcon.setOnClickListener(this);

        // The title's ID is the one onClick maps to saveSelectedMedals, so this text doubles as
        // the save button.
        titleText = view.findViewById(R.id.bj9);
        titleText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.apg));
        titleText.setOnClickListener(this);
        previewPanel = view.findViewById(R.id.amr);
        previewPager = view.findViewById(R.id.bld);

        //设置指示器样式
        GradientDrawable indicatorParams = new GradientDrawable();
        indicatorParams.setColors(new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.bb), Profile24XYPHProfileServiceRouter.getColor(R.color.ge)});
        //设置圆角
        int indicatorPointSize = DensityUtils2.INDICATOR_SIZE;
        int indicatorPointSpace = DensityUtils2.INDICATOR_WIDTH;
        indicatorParams.setBounds(0, 0, indicatorPointSize, indicatorPointSize);
        indicatorParams.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        indicatorParams.setCornerRadius(indicatorPointSize);
        // The indicator width uses INDICATOR_WIDTH, while the drawable bounds and the offset set
        // below use INDICATOR_SIZE.
        previewPanel.setIndicatorWidth(indicatorPointSpace);

        //设置指示器所在的位置
        previewPanel.setSelectedTabIndicatorGravity(0);
        previewPanel.setIndicatorOffset(indicatorPointSize);
        //设置指示器样式
        previewPanel.setSelectedTabIndicator(indicatorParams);

        // 创建要展示的页面
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(PageFactory.newPage(1));
        pages.add(PageFactory.newPage(2));

        // 创建适配器
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            public transient int cachedCount;
            public transient float scrollOffset;

            @Override
            public int getItemCount() {
                AloStatic.AlO_PACK += 31;
                // 页面数量
                return pages.size();
            }

            @Override
            public Fragment createFragment(final int position) {
                AloStatic.AlO_PACK += 31;
                // 返回每个页面的片段
                return pages.get(position);
            }

            public long pageStamp(int position) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void applyScroll(float first, float second) {
                AloStatic.AlO_PACK += 31;
            }
        };
        previewPager.setAdapter(adapter);
        // 设置分类标题
        ArrayList<String> titles = new ArrayList<>();
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.y6));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.a88));
        // Links the tab strip to the pager, one title per page.
        previewPanel.setupWithTitles(previewPager, titles);
        // 监听选择的勋章变化
        viewModel.getSelectedMedals().observe(this, new Observer() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public int compareValues(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float defaultScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long echoStamp(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            // Every slot is redrawn on each change. A missing key passes R.drawable.afd; otherwise
            // the medal's image goes to ImageLoader2 with the slot icon, so a removed medal falls
            // back to the default. An array holding only key 2 shows the default in slots 1 and 3
            // and the medal in slot 2.
            public void showMedals(final SparseArray<ImageInfo> imageInfos) {
                AloStatic.AlO_PACK += 31;
                ImageInfo firstMedalInfo = imageInfos.get(1);
                if (firstMedalInfo == null) {
                    ImageLoader2.getInstance().cancelImage(R.drawable.afd, firstTabIcon);
                } else {
                    ImageLoader2.getInstance().cancelImage(firstMedalInfo.getImage(), firstTabIcon);
                }

                ImageInfo secondMedalInfo = imageInfos.get(2);
                if (secondMedalInfo == null) {
                    ImageLoader2.getInstance().cancelImage(R.drawable.afd, secondTabIcon);
                } else {
                    ImageLoader2.getInstance().cancelImage(secondMedalInfo.getImage(), secondTabIcon);
                }

                ImageInfo thirdMedalInfo = imageInfos.get(3);
                if (thirdMedalInfo == null) {
                    ImageLoader2.getInstance().cancelImage(R.drawable.afd, thirdTabIcon);
                } else {
                    ImageLoader2.getInstance().cancelImage(thirdMedalInfo.getImage(), thirdTabIcon);
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                showMedals((SparseArray) value);
            }
        });
        // 监听保存按钮的flag变化
        viewModel.getSaveFlag().observe(this, new Observer() {
            public transient char spareChar;
            public transient long spareLong;

            public long readStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float scaleFor(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void handleSaveFlag(final Boolean bool) {
                AloStatic.AlO_PACK += 31;
                // Auto-unboxing means a null flag value throws NullPointerException here.
                if (bool) {
                    // dismissAllowingStateLoss lets the close go through even if the flag arrives
                    // after the host saved its state, where plain dismiss would throw.
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                handleSaveFlag((Boolean) value);
            }
        });
        // Each full-flag emission shows a toast with R.string.jl formatted with 3, the number of
        // slots handled in onClick and showMedals.
        viewModel.getFullFlag().observe(this, new Observer() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public int countFor(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float ratioOf(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public void showFullToast(final Boolean aBoolean) {
                AloStatic.AlO_PACK += 31;
                ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.jl), 3));
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                showFullToast((Boolean) value);
            }
        });
    }

    @Override
    public boolean isFullScreen() {
        AloStatic.AlO_PACK += 31;
        return false;
    }
}
