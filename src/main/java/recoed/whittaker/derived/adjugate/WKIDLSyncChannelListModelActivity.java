/*
 * Full-screen image gallery. launch wraps each tag string of a PageInfo in a RemoteConfig2 whose
 * title holds it, and onCreate builds one ChannelFragment per entry inside a GalleryViewPager. A
 * tap toggles low-profile system UI along with the toolbar and bottom bar, and the pager's
 * system-UI listener mirrors that flag into toolbar visibility. The toolbar text shows the 1-based
 * position over the total and is refreshed on each page selection.
 */
package recoed.whittaker.derived.adjugate;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.reduction.GalleryViewPager;

import unnamed.RemoteConfig2;
import unnamed.Navigator2;
import unnamed.PageInfo;
import unnamed.ChannelFragment;
import unnamed.BaseFragment4;
import unnamed.ToolbarHelper;
import unnamed.StringDecoder;
import unnamed.FragmentPagerAdapter;

public class WKIDLSyncChannelListModelActivity extends UIBaseSetPswRichViewControllerActivity
        implements View.OnClickListener, ViewPager.OnPageChangeListener {
    public static final String EXTRA_CHANNELS = StringDecoder.decode("EwcCWg4zAxkSBg===");
    public static final String EXTRA_INDEX = StringDecoder.decode("EwcCWg4zHx8SGwAQQQ8==");

    /**
     * Null when the extra is missing or has the wrong type. In that case onCreate finishes before
     * anything reads it.
     */
    public ArrayList<RemoteConfig2> channels;

    /**
     * Opens the item's images (its tags, one page each) at the tapped index.
     */
    public static void launch(Context context, PageInfo item, int index) {
        ArrayList<RemoteConfig2> pages = new ArrayList<RemoteConfig2>();
        for (String url : item.getTags()) {
            RemoteConfig2 page = new RemoteConfig2();
            page.title = url;
            pages.add(page);
        }
        Intent intent = new Intent(context, WKIDLSyncChannelListModelActivity.class);
        intent.putExtra(EXTRA_CHANNELS, pages);
        intent.putExtra(EXTRA_INDEX, index);
        Navigator2.startActivity(context, intent);
    }

    public GalleryViewPager pager;
    public View bottomBar;
    public FragmentPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jx);
        // A failure while reading or casting the extra is only logged. channels then stays null,
        // and the check below closes the activity.
        try {
            channels = (ArrayList<RemoteConfig2>) getIntent().getSerializableExtra(EXTRA_CHANNELS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (channels == null) {
            finish();
            return;
        }

        ArrayList<BaseFragment4> baseFragments = new ArrayList<BaseFragment4>();
        for (int i = 0; i < channels.size(); i++) {
            RemoteConfig2 photoWallSettings = channels.get(i);
            // Each fragment receives only the title, which launch filled with one tag string.
            baseFragments.add(ChannelFragment.newInstance(photoWallSettings.title));
        }

        LinearLayout container = (LinearLayout) findViewById(R.id.anl);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), baseFragments);
        pager = (GalleryViewPager) findViewById(R.id.a_q);
        pager.setAdapter(pagerAdapter);
        pager.setPageMargin((int) getResources().getDimension(R.dimen.db));
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);
        pager.addOnPageChangeListener(this);
        bottomBar = findViewById(R.id.bmi);
        // If the reported visibility has the low-profile bit set, the toolbar is hidden; otherwise
        // it is shown. This keeps the toolbar in step with system UI changes from any source,
        // including onClick.
        pager.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if ((visibility & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0) {
                    setToolbarVisible(false);
                } else {
                    setToolbarVisible(true);
                }
            }
        });
        // Starts with normal system UI, so the toolbar begins visible.
        pager.setSystemUiVisibility(0);
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        pager.setCurrentItem(index);
        // The counter is the 1-based position, then the separator string, then the total. For
        // example, index 2 of 5 gives 3 and 5. With a single page the text is empty.
        ToolbarHelper.showTextButton(getToolbar(), this, channels.size() > 1 ? index + 1 + StringDecoder.decode("TA===") + channels.size() : "", backClickListener);
        ToolbarHelper.styleTitleWhite(getToolbar());
        ToolbarHelper.hideBadge(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onClick(View v) {
        // Toggles on the pager's current flag. When low profile is set, the flag is cleared and
        // both bars are shown. Otherwise the flag is set and both bars become invisible but keep
        // their layout space.
        if ((pager.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0) {
            pager.setSystemUiVisibility(0);
            getToolbar().setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            pager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            getToolbar().setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Unlike onCreate, this has no single-page check and always writes the position over the
        // total.
        ToolbarHelper.showTextButton(getToolbar(), this, i + 1 + StringDecoder.decode("TA===") + channels.size(), backClickListener);
        ToolbarHelper.styleTitleWhite(getToolbar());
        ToolbarHelper.hideBadge(this);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
