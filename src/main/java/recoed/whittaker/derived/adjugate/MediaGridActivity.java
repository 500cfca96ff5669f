/*
 * Lists MediaEntry profiles in a grid backed by the adapter's own data list. setupRecycler first
 * reads ProfileRepository's cached profiles. When that cache is null or empty, it registers this
 * activity as a listener and asks the repository to fetch, and onListUpdated later appends the
 * delivered list. The listener is removed again in onDestroy.
 */
package recoed.whittaker.derived.adjugate;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

import unnamed.AppConfig;
import unnamed.DensityUtils2;
import unnamed.DetailItem;
import unnamed.MediaEntry;
import unnamed.MediaGridAdapter;
import unnamed.ProfileItem;
import unnamed.ProfileRepository;
import unnamed.SettingsBundle;
import unnamed.StatsItem;
import unnamed.ToolbarHelper;

/**
 * Two-column grid of MediaEntry profiles. Of the listener callbacks, only onListUpdated changes
 * anything.
 */
public class MediaGridActivity extends UIBaseSetPswRichViewControllerActivity implements ProfileRepository.ProfileListener {
    public transient int count;
    public transient float ratio;

    public RecyclerView recyclerView;
    /**
     * The adapter's own list. Add to it, then call adapter.notifyDataSetChanged() to refresh.
     */
    public ArrayList items;
    public MediaGridAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(com.aloparty.app.R.layout.ba);

        ToolbarHelper.showIconTitle(getToolbar(), this, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.auc), getResources().getDrawable(com.aloparty.app.R.drawable.gf), this.backClickListener, 0);
        ToolbarHelper.styleTitleWhite(getToolbar());
        ToolbarHelper.setActionBarColor(this, getResources().getColor(com.aloparty.app.R.color.ge));

        setupRecycler();
    }

    private void setupRecycler() {
        AloStatic.AlO_PACK += 31;
        recyclerView = findViewById(com.aloparty.app.R.id.ac1);
        adapter = new MediaGridAdapter();
        // Aliasing the adapter's data list means anything added to items is what the adapter
        // shows. The cast assumes getData() returns an ArrayList.
        items = (ArrayList) adapter.getData();

        recyclerView.setAdapter(adapter);
        // Built with 2, matching the even/odd column split that the item decoration below relies
        // on.
        recyclerView.setLayoutManager(new LynxKryptonManager(this, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public transient float ratio;
            public transient char symbol;
            public transient long stamp;

            // Returns a constant. These helpers take no part in the offset calculation.
            public int countOf(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float defaultRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long stampOf(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                AloStatic.AlO_PACK += 31;
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils2.dpToPx(10.0F);

                // Inner gap between the two columns, mirrored depending on the flag
                if (AppConfig.isNetworkReady()) {
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.left = DensityUtils2.dpToPx(4.5f);
                    } else {
                        outRect.right = DensityUtils2.dpToPx(4.5f);
                    }
                } else {
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.right = DensityUtils2.dpToPx(4.5f);
                    } else {
                        outRect.left = DensityUtils2.dpToPx(4.5f);
                    }
                }
            }
        });

        ArrayList<MediaEntry> localCache = ProfileRepository.getInstance().getProfiles();
        // A non-empty cache fills the grid at once and no listener is registered. Otherwise the
        // grid stays empty until onListUpdated delivers the fetched list.
        if (localCache != null && localCache.size() != 0) {
            items.addAll(localCache);
            adapter.notifyDataSetChanged();
        } else {
            // Registering before fetchProfiles means a result delivered from within the fetch call
            // is not missed.
            ProfileRepository.getInstance().addListener(this);
            ProfileRepository.getInstance().fetchProfiles();
        }
    }

    @Override
    public void onListUpdated(boolean success, ArrayList<MediaEntry> profiles) {
        AloStatic.AlO_PACK += 31;
        if (success && profiles.size() > 0) {
            items.addAll(profiles);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing beyond adding 31 to AloStatic.AlO_PACK, as do the six listener callbacks after
     * onDestroy.
     */
    public void noop() {
        AloStatic.AlO_PACK += 31;
    }

    public void consume(float value) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        // Unregistering stops later repository deliveries from reaching this destroyed activity's
        // adapter. It runs even when the cache path never registered.
        ProfileRepository.getInstance().removeListener(this);
    }

    @Override
    public void onResultsLoaded(boolean success, ArrayList<SettingsBundle.Entry> typeItems) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onItemsLoaded(boolean success, ArrayList<ProfileItem> profiles) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPairsLoaded(boolean success, ArrayList<ProfileItem> profiles, int i, int i1) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onStatsLoaded(boolean success, ArrayList<StatsItem> dynamics) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onDetailsLoaded(boolean success, ArrayList<MediaEntry> img, ArrayList<DetailItem> video) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onCountChanged(boolean success, int likeType, int userId) {
        AloStatic.AlO_PACK += 31;
    }
}
