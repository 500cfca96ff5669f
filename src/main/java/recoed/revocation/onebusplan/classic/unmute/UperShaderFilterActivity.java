package recoed.revocation.onebusplan.classic.unmute;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.subtile.allocated.perimeter.MediaDetailActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.TabStripLayout;

import unnamed.AppConfig;
import unnamed.BaseFragment4;
import unnamed.PageListFragment;
import unnamed.FragmentPagerAdapter;
import unnamed.EventParams;
import unnamed.EventTracker;
import unnamed.HttpClient;
import unnamed.ImageLoader2;
import unnamed.ListResponse;
import unnamed.MediaItem;
import unnamed.ProfileFragment;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;

public class UperShaderFilterActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener {
    public static final String EXTRA_ID = StringDecoder.decode("BhcZXAAzBhQ==");

    // 详情数据
    public ListResponse detailInfo;
    // 头部模块数据
    public String leadingText;
    public String trailingText;
    public int itemId;

    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;

    public ActionMenuView actionMenuView;
    public TextView titleView;
    public TextView marqueeView;
    public TextView headerView;
    public ImageView thumbnailThird;
    public ImageView thumbnailSecond;
    public ImageView thumbnailFirst;
    public RelativeLayout backgroundLayout;
    public RelativeLayout subscribeLayout;
    public TabStripLayout tabLayout;
    public ViewPager viewPager;
    // 头部背景资源id
    public final int backgroundResIds[] = new int[]{
            R.drawable.ay6,
            R.drawable.ay7,
            R.drawable.ay8,
            R.drawable.ay9,
            R.drawable.ay_};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cs);
        ToolbarHelper.showIconTitle(getToolbar(), this,
                Profile24XYPHProfileServiceRouter.getString(R.string.atx),
                getResources().getDrawable(R.drawable.gf),
                backClickListener,
                0);
        ToolbarHelper.setActionBarColor(this, 0);
        // Without the extra, itemId is 0, and 0 is still sent to the request, the fragments and
        // the subscriber screen.
        itemId = getIntent().getIntExtra(EXTRA_ID, 0);

        // initViews must run before bindDetailData, because the response callback writes into the
        // views found here.
        initViews();
        bindDetailData();

        EventTracker.trackEvent(409);
        marqueeView.requestFocus(View.FOCUS_BACKWARD);
    }


    private void initViews() {
        AloStatic.AlO_PACK += 31;
        actionMenuView = (ActionMenuView) findViewById(R.id.c2);
        titleView = (TextView) findViewById(R.id.b9b);
        marqueeView = (TextView) findViewById(R.id.bew);

        headerView = (TextView) findViewById(R.id.b8r);
        thumbnailThird = (ImageView) findViewById(R.id.a12);
        thumbnailSecond = (ImageView) findViewById(R.id.a11);
        thumbnailFirst = (ImageView) findViewById(R.id.a10);

        backgroundLayout = (RelativeLayout) findViewById(R.id.agq);
        subscribeLayout = (RelativeLayout) findViewById(R.id.afi);
        tabLayout = (TabStripLayout) findViewById(R.id.amr);
        viewPager = (ViewPager) findViewById(R.id.bld);

        ((ImageView) findViewById(R.id.xk)).setOnClickListener(this);
        subscribeLayout.setOnClickListener(this);

        // Math.random() is below 1, so the index is at most 4 (for example 0.9 * 4.99 = 4.491,
        // which becomes 4). All five backgrounds can be chosen; index 4 is slightly less likely
        // because its span is 0.99 wide instead of 1.
        backgroundLayout.setBackgroundResource(backgroundResIds[(int) (Math.random() * 4.99)]);

        // Fragment order must match the tab titles below: the first page pairs with the first
        // title.
        ArrayList<BaseFragment4> fragments = new ArrayList<>();
        fragments.add(PageListFragment.newInstance(itemId));
        fragments.add(ProfileFragment.newInstance(itemId));
        headerView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a5o));
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments));

        // These titles map one-to-one, in order, onto the pager's fragments.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(Profile24XYPHProfileServiceRouter.getString(R.string.aiw));
        arrayList.add(Profile24XYPHProfileServiceRouter.getString(R.string.a5p));
        tabLayout.setScrollable(true);
        tabLayout.setupWithPager(viewPager, arrayList.toArray(new String[arrayList.size()]));

        marqueeView.setHorizontallyScrolling(true);
        // The marquee only scrolls while the view is selected.
        marqueeView.setSelected(true);

    }

    /**
     * Always returns 1 and changes only the shared counter.
     */
    public float unitFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float unitFloatForChar(char value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float unitFloatForRange(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    // 加载、绑定详情数据
    private void bindDetailData() {
        AloStatic.AlO_PACK += 31;
        // The callback runs later, so detailInfo, leadingText and trailingText stay null until a
        // successful response arrives.
        HttpClient.request(EventParams.singleValueParams(itemId), new ResponseCallback() {
            public transient char charValue;
            public transient long longValue;

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (ResponseHolder) response, requestCode, extra);
            }

            public float unitFloat() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long unitLong(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void handleResponse(int code, ResponseHolder<ListResponse> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                detailInfo = responseHolder.value;
                // With no value, the views keep their layout defaults and the xk click does
                // nothing.
                if (detailInfo == null) {
                    return;
                }
                leadingText = detailInfo.getMeta().getUrl();
                trailingText = detailInfo.getMeta().getImageUrl();
                // 更新标题栏
                titleView.setText(leadingText + trailingText);
                marqueeView.setText(StringDecoder.decode("gO/n=") +
                        detailInfo.getMeta().getArtist() + StringDecoder.decode("gO/mDoPs+1A==") +
                        detailInfo.getMeta().getAlbum());

                // 更新头部模块封面
                if (detailInfo.getRows().size() > 0) {
                    ImageLoader2.getInstance().cancelImage(
                            ((ListResponse.Row) detailInfo.getRows().get(0)).getName(), thumbnailFirst);
                }
                if (detailInfo.getRows().size() > 1) {
                    ImageLoader2.getInstance().cancelImage(
                            ((ListResponse.Row) detailInfo.getRows().get(1)).getName(), thumbnailSecond);
                }
                if (detailInfo.getRows().size() > 2) {
                    ImageLoader2.getInstance().cancelImage(
                            ((ListResponse.Row) detailInfo.getRows().get(2)).getName(), thumbnailThird);
                }

            }
        });
    }


    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        switch (view.getId()) {
            case R.id.xk: {
                // When this returns true, no screen is opened and no event is tracked.
                if (showDefaultMessageDialog(null)) {
                    return;
                }
                if (detailInfo != null) {
                    MediaItem item = new MediaItem();
                    item.album = detailInfo.getMeta().getAlbum();
                    item.url = detailInfo.getMeta().getUrl();
                    item.imageUrl = detailInfo.getMeta().getImageUrl();
                    item.artist = detailInfo.getMeta().getArtist();
                    item.createdAt = detailInfo.getMeta().getCreatedAt();
                    Intent intent = new Intent(this, MediaDetailActivity.class);
                    intent.putExtra(MediaDetailActivity.EXTRA_MEDIA, item);
                    startActivity(intent);

                    EventTracker.trackEvent(613);
                    return;
                }
            }
            // Reached only while detailInfo is still null.
            break;
            case R.id.afi: {
                EventTracker.trackEvent(410);
                // Before the detail loads, the source and action extras are null.
                Intent intent = new Intent(this, MemberListActivity.class);
                intent.putExtra(MemberListActivity.EXTRA_POSITION, itemId);
                intent.putExtra(MemberListActivity.EXTRA_SOURCE, leadingText);
                intent.putExtra(MemberListActivity.EXTRA_ACTION, trailingText);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // Inflates into the ActionMenuView's own menu, not the menu passed in, so items are
        // attached to that view.
        getMenuInflater().inflate(R.menu.q, actionMenuView.getMenu());
        actionMenuView.getMenu().findItem(R.id.akt)
                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    public transient long longValue;
                    public transient int intValue;
                    public transient float floatValue;

                    public void acceptLong(long value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long unitLongForPair(int first, int second) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public long unitLong() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        AloStatic.AlO_PACK += 31;
                        Intent intent = new Intent(UperShaderFilterActivity.this, SocialNotifyBoxPhotoContainerViewActivity.class);
                        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_KEY, AppConfig.cookieHeader);
                        UperShaderFilterActivity.this.startActivity(intent);

                        EventTracker.trackEvent(419);
                        return true;
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
    }
}
