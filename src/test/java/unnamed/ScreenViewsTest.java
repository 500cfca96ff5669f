package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.aloparty.app.R;

import recoed.revocation.damnionic.cmshow.kebab.LocalMusicActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Screens and rows show their data on the views that are on screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreenViewsTest {
    /** The clan's member slots page, whose view its pager drops and makes again, labels the new view's role badges. */
    @Test
    public void memberSlotsMadeAgainAreLabelled() {
        FragmentManager fragments = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        ClanMemberSlotsFragment page = new ClanMemberSlotsFragment();
        fragments.beginTransaction().add(android.R.id.content, page).commitNow();
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        TextView patriarch = page.requireView().findViewById(R.id.awm);
        assertEquals(FeatureFlags3.getRoleName(1), patriarch.getText().toString());
    }

    /** The list of stored entries, filled by its screen after the adapter was made, shows a row for each entry. */
    @Test
    public void aListFilledLaterShowsItsRows() {
        ArrayList<Object> items = new ArrayList<>();
        ContentAdapter2 adapter = new ContentAdapter2(items, Robolectric.buildActivity(FragmentActivity.class).setup().get(), null);
        items.add(new ServerConfig3());
        items.add(new ServerConfig3());
        adapter.notifyDataSetChanged();
        assertEquals(2, adapter.getItemCount());
    }

    /** A list row that is an Item2 other than a title row shows the entry it carries. */
    @Test
    public void anItemRowShowsItsEntry() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServerConfig3 entry = new ServerConfig3();
        entry.setSourceUrlValue("Evening songs");
        Item2 row = new Item2();
        row.count = 2;
        row.extra = entry;
        ArrayList<Object> items = new ArrayList<>();
        items.add(row);
        ContentAdapter2 adapter = new ContentAdapter2(items, host, null);
        // The row's layout here is a placeholder, so the row's views are made here.
        RelativeLayout root = new RelativeLayout(host);
        root.setId(R.id.aef);
        for (int id : new int[] {R.id.b82, R.id.ai8, R.id.bcx}) {
            TextView text = new TextView(host);
            text.setId(id);
            root.addView(text);
        }
        ImageView icon = new ImageView(host);
        icon.setId(R.id.acr);
        root.addView(icon);
        LinearLayout tags = new LinearLayout(host);
        tags.setId(R.id.a72);
        root.addView(tags);
        ContentAdapter2.ItemViewHolder holder = new ContentAdapter2.ItemViewHolder(root);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Evening songs", holder.titleView.getText().toString());
    }

    /** A screen that asks for light navigation bar icons gets them on the navigation bar, not on the status bar. */
    @Test
    public void lightNavigationBarIconsGoToTheNavigationBar() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View decor = host.getWindow().getDecorView();
        new SystemBarsController(host.getWindow(), decor).setAppearanceLightNavigationBars(true);
        int light = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, decor.getSystemUiVisibility() & light);
    }

    /** A message row of the chat list that is updated with a new time moves to the top, and shows once. */
    @Test
    public void aMessageUpdatedWithANewTimeShowsOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadDatabase.getInstance(host);
        ChatViewController chats = new ChatViewController();
        ChatMessageItem chat = new ChatMessageItem();
        chat.type = 1;
        ChatMessageItem notice = new ChatMessageItem();
        notice.type = 1234;
        ArrayList<ChatMessageItem> rows = new ArrayList<>();
        rows.add(chat);
        rows.add(notice);
        chats.getMessageAdapter().setNewData(rows);
        new UpdateTypeToFirstCoroutine(1234, 5L, "New notice", 0, chats).invoke(new Continuation<kotlin.Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, chats.getMessageAdapter().getDataSize());
        assertSame(notice, chats.getMessageAdapter().getItem(0));
        assertEquals("New notice", notice.text);
    }

    /** A ranking tab on screen that is not the pager's current page, so it asks for no page itself; the pages come as its presenter hands them over. */
    private static ProfileTabFragment rankingTab() {
        FragmentManager fragments = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        ProfileTabFragment page = ProfileTabFragment.newInstance(1, 0);
        page.setUserVisibleHint(false);
        fragments.beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** The ranking tab keeps the rows it shows when the next page, asked for from offset 2, comes in. */
    @Test
    public void aRankingTabsNextPageIsAddedBelowItsRows() {
        ProfileTabFragment page = rankingTab();
        page.onListLoaded(Arrays.asList(new BadgeInfo(), new BadgeInfo()), null, 0);
        page.onListLoaded(Collections.singletonList(new BadgeInfo()), null, 2);
        assertEquals(3, page.adapter.getDataSize());
    }

    /** Once the ranking tab's second page is in, reaching its last row asks for the third page. */
    @Test
    public void aRankingTabAsksForThePageAfterItsSecond() {
        ProfileTabFragment page = rankingTab();
        int[] asked = {0};
        page.adapter.setOnLoadMoreListener(() -> asked[0]++);
        page.onListLoaded(Arrays.asList(new BadgeInfo(), new BadgeInfo()), null, 0);
        // What binding the last row does.
        page.adapter.checkLoadMore(1);
        shadowOf(Looper.getMainLooper()).idle();
        page.onListLoaded(Collections.singletonList(new BadgeInfo()), null, 2);
        page.adapter.checkLoadMore(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, asked[0]);
    }

    /** A ranking's first page of rows hides the ranking's empty-state view. */
    @Test
    public void aRankingsFirstPageHidesItsEmptyState() {
        FragmentManager fragments = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        RankListFragment2 page = RankListFragment2.newInstance(1);
        // Not the pager's current page, so it asks for no page itself; the page comes as its model's request hands it over.
        page.setUserVisibleHint(false);
        fragments.beginTransaction().add(android.R.id.content, page).commitNow();
        ArrayList<PayloadData.Record> records = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            records.add(new PayloadData.Record());
        }
        page.viewModel.appendResults(false, 1, records);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.noData.getVisibility());
    }

    /** The wallet pages, once closed, write no later wallet change into their views. */
    @Test
    public void closedWalletPagesLeaveTheirViews() throws Exception {
        TestBackend.get();
        FragmentManager fragments = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        MediaListFragment media = new MediaListFragment();
        PageListFragment2 pages = new PageListFragment2();
        PriceDetailFragment prices = new PriceDetailFragment();
        fragments.beginTransaction().add(android.R.id.content, media).add(android.R.id.content, pages).add(android.R.id.content, prices).commitNow();
        fragments.beginTransaction().remove(media).remove(pages).remove(prices).commitNow();
        TextView[] closed = {media.countText, pages.payTextView, prices.balanceText};
        for (TextView text : closed) {
            text.setText("closed");
        }
        Integer[] heard = {null};
        DataManager.getInstance().loadWallet((count, balance, code, status, message) -> heard[0] = code);
        assertNotNull(TestBackend.await(() -> heard[0]));
        for (TextView text : closed) {
            assertEquals("closed", text.getText().toString());
        }
    }

    /** The user search page, whose view its pager drops and makes again, lists its results on the new view, under one header. */
    @Test
    public void userSearchMadeAgainListsItsResults() throws Exception {
        // The page asks for its first results when shown.
        TestBackend.get();
        FragmentManager fragments = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        UserSearchFragment page = new UserSearchFragment();
        fragments.beginTransaction().add(android.R.id.content, page).commitNow();
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.a2v);
        assertSame(UserSearchFragment.adapterOf(page), list.getAdapter());
        assertEquals(1, UserSearchFragment.adapterOf(page).getHeaderLayoutCount());
    }

    /**
     * The phone's music, scanned again from the menu, lists each song once. The screen stops in onCreate at its
     * toolbar's hidden colour, so the test gives it the list adapter.
     */
    @Test
    public void localMusicScannedAgainListsEachSongOnce() {
        LocalMusicActivity screen = Robolectric.buildActivity(LocalMusicActivity.class).get();
        screen.adapter = new SelectionAdapter();
        RecommendModel song = new RecommendModel();
        screen.onScanFinished(Collections.singletonList(song));
        screen.onScanFinished(Collections.singletonList(song));
        assertEquals(1, screen.adapter.getDataSize());
    }

    /** A scan of the phone's music hands its songs to the screen on the main thread, where the screen may show them. */
    @Test
    public void localMusicScanReachesItsScreenOnTheMainThread() throws Exception {
        Thread[] handedOn = new Thread[1];
        ModelManager2.OnMusicListener screen = new ModelManager2.OnMusicListener() {
            @Override
            public void onListUpdated(List<RecommendModel> list) {
            }

            @Override
            public void onScanFinished(List<RecommendModel> songs) {
                handedOn[0] = Thread.currentThread();
            }
        };
        ModelManager2.getInstance().addListener(screen);
        ModelManager2.getInstance().scanLocalMusic();
        for (int i = 0; i < 100 && handedOn[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ModelManager2.getInstance().removeListener(screen);
        assertSame(Looper.getMainLooper().getThread(), handedOn[0]);
    }
}
