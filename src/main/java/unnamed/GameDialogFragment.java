/*
 * Shows a dialog with a main game grid and a footer list, both filled from one GameListResult.
 * onCreateDialog keeps the dialog's Window and sizes it from the screen width. onCreateView
 * inflates and paints the layout, and onViewCreated wires the grid's span rules, both adapters and
 * their click listeners, then starts a group-config load. bindGameList turns a result into grid
 * entries plus a "more" entry, fills the footer with the result's footer games plus a built-in
 * promo item sorted through RankComparator, and resizes the Window. Grid and footer item clicks
 * either open a game room by id or open the item's link, then dismiss the dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.damnionic.cmshow.inbound.SoundFlowControlView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

public final class GameDialogFragment extends ObfuscatedDialogFragment {
    /**
     * Static entry point; Launcher.show builds a fresh fragment on each call.
     */
    public static final GameDialogFragment.Launcher launcher = new Launcher((DefaultConstructorMarker)null);
    /**
     * Set in onCreateDialog and read by bindGameList to resize the dialog; it stays null if the
     * dialog has no Window, and bindGameList then skips resizing.
     */
    public Window window;
    /**
     * The four view lazies run requireView().findViewById when first read, so they must be read
     * only after onCreateView has returned a view, or requireView throws IllegalStateException.
     */
    public final Lazy titleView;
    public final Lazy recyclerView;
    public final Lazy footerLayout;
    public final Lazy footerRecycler;
    /**
     * Built once per fragment and appended to the footer list on every bindGameList call, where
     * its place comes from the same sort as the other footer items.
     */
    public final GameItem promoItem;
    /**
     * Both adapters are created through LazyFactory from their factory instances when first read;
     * onViewCreated, the span lookup and bindGameList all share these same instances.
     */
    public final Lazy gameAdapter;
    public final Lazy footerAdapter;

    /**
     * Only registers lazy providers and builds promoItem; no view exists yet, so none of the
     * providers may run from here.
     */
    public GameDialogFragment() {
        // Each provider's invoke delegates to its find method, and the cast throws
        // ClassCastException if the id resolves to a view of another type.
        final class TitleTextProvider extends Lambda implements NoArgFunction {
            TitleTextProvider() {
                super(0);
            }

            public final TextView findTitleText() {
                AloStatic.AlO_PACK += 31;
                return (TextView) GameDialogFragment.this.requireView().findViewById(R.id.ayh);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findTitleText();
            }
        }
        titleView = LazyFactory.lazy(new TitleTextProvider());
        final class RecyclerViewProvider extends Lambda implements NoArgFunction {
            RecyclerViewProvider() {
                super(0);
            }

            public final RecyclerView findRecyclerView() {
                AloStatic.AlO_PACK += 31;
                return (RecyclerView) GameDialogFragment.this.requireView().findViewById(R.id.aby);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findRecyclerView();
            }
        }
        recyclerView = LazyFactory.lazy(new RecyclerViewProvider());
        final class FooterViewProvider extends Lambda implements NoArgFunction {
            FooterViewProvider() {
                super(0);
            }

            public final View findFooterView() {
                AloStatic.AlO_PACK += 31;
                return GameDialogFragment.this.requireView().findViewById(R.id.a6b);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findFooterView();
            }
        }
        footerLayout = LazyFactory.lazy(new FooterViewProvider());
        final class FooterRecyclerProvider extends Lambda implements NoArgFunction {
            FooterRecyclerProvider() {
                super(0);
            }

            public final RecyclerView findFooterRecycler() {
                AloStatic.AlO_PACK += 31;
                return (RecyclerView) GameDialogFragment.this.requireView().findViewById(R.id.aib);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findFooterRecycler();
            }
        }
        footerRecycler = LazyFactory.lazy(new FooterRecyclerProvider());
        promoItem = new GameItem(1.24F, Profile24XYPHProfileServiceRouter.getString(R.string.a7h), AppConfig.noticeUrl, R.drawable.a8w, Integer.MIN_VALUE, 5);
        gameAdapter = LazyFactory.lazy(GameAdapterFactory.instance);
        footerAdapter = LazyFactory.lazy(FooterAdapterFactory.instance);
    }

    /**
     * Static access to the grid adapter, used by the span lookup set up in onViewCreated.
     */
    public static final GameAdapter peekGameAdapter(GameDialogFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.getGameAdapter();
    }

    /**
     * Each view getter turns a missing view id into a NullPointerException carrying the property
     * name instead of returning null.
     */
    private View getFooterLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.footerLayout.getValue();
        Intrinsics.checkNotNull(value, "<get-llFooterGame>(...)");
        return (View) value;
    }

    private GameAdapter getGameAdapter() {
        AloStatic.AlO_PACK += 31;
        return (GameAdapter) this.gameAdapter.getValue();
    }

    private GameFooterAdapter getFooterAdapter() {
        AloStatic.AlO_PACK += 31;
        return (GameFooterAdapter) this.footerAdapter.getValue();
    }

    private RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.recyclerView.getValue();
        Intrinsics.checkNotNull(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    private RecyclerView getFooterRecyclerView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.footerRecycler.getValue();
        Intrinsics.checkNotNull(value, "<get-rvFooterGame>(...)");
        return (RecyclerView) value;
    }

    private TextView getTitleView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.titleView.getValue();
        Intrinsics.checkNotNull(value, "<get-tvTitle>(...)");
        return (TextView) value;
    }

    /**
     * Opens a non-game item's link; a null or blank link makes the whole method a no-op, tracking
     * included. The Bundle always carries id, label and URL, while height ratio and extra text are
     * added only on the photo-container path.
     */
    private void openTarget(GameItem item, String link) {
        AloStatic.AlO_PACK += 31;
        if (link != null && !StringUtils2.isBlank(link)) {
            Bundle args = new Bundle();
            args.putInt(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_GAME_ID, item.gameId);
            args.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_GAME_LABEL, item.gameLabel);
            args.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, link);
            float heightRatio = item.heightRatio;
            // A positive height ratio opens the link in a dialog, otherwise in a full page
            if (heightRatio > 0.0F) {
                args.putFloat(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_HEIGHT_RATIO, heightRatio);
                args.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_EXTRA, item.extraText);
                RoomDialogManager.getInstance().openPhotoContainer(args);
            } else {
                Navigator2.navigate(Profile24XYPHProfileServiceRouter.getContext(), args);
            }

            // Only positive event ids are reported, and only after a link was actually opened;
            // zero or negative ids mean no tracking.
            int eventId = item.statEventId;
            if (eventId > 0) {
                EventTracker.track(eventId);
            }
        }
    }

    /**
     * Does nothing when the fragment is no longer active or is detached, and nothing either when
     * result is null, so the dialog stays as it was. A null or empty game list still runs the
     * footer and window-size steps, but leaves the grid empty with no "more" entry.
     */
    private static final void bindGameList(GameDialogFragment fragment, View view, GameListResult result) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        if (fragment.isActive()) {
            if (!fragment.isDetached()) {
                List entries = (List)(new ArrayList());
                if (result != null) {
                    List games = result.getGames();
                    boolean isEmpty;
                    if (games != null && !games.isEmpty()) {
                        isEmpty = false;
                    } else {
                        isEmpty = true;
                    }

                    if (!isEmpty) {
                        // Compares the first game's category with a decoded constant; the outcome
                        // picks both the first entry's type and where the "more" entry is
                        // inserted.
                        boolean firstMatches = Intrinsics.areEqual(StringDecoder.decode("Ug==="), ((GameItem)result.getGames().get(0)).category);
                        boolean moreAdded = false;
                        int index = 0;
                        Iterator iterator = result.getGames().iterator();

                        // The "more" entry goes before the 7th or 8th game, depending on the first game's category
                        while(true) {
                            int entryType;
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                // The index < 0 check only trips if the counter wraps past
                                // Integer.MAX_VALUE.
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }

                                GameItem game = (GameItem)next;
                                // Example with 10 games and firstMatches true: game 0 becomes type
                                // 0, which spans a full grid row, games 1 to 6 type 1, then
                                // "more", then games 7 to 9. With firstMatches false, games 0 to 5
                                // are type 1 and "more" sits before game 6. Either way six
                                // one-cell games plus the two-cell "more" entry come before the
                                // rest.
                                if (index != 0) {
                                    if (index != 6) {
                                        if (index != 7) {
                                            entries.add(new GameListEntry(1, game, (String)null));
                                        } else {
                                            if (firstMatches) {
                                                entries.add(new GameListEntry(2, (GameItem)null, result.getMoreLabel()));
                                                moreAdded = true;
                                            }

                                            entries.add(new GameListEntry(1, game, (String)null));
                                        }
                                    } else {
                                        if (!firstMatches) {
                                            entries.add(new GameListEntry(2, (GameItem)null, result.getMoreLabel()));
                                            moreAdded = true;
                                        }

                                        entries.add(new GameListEntry(1, game, (String)null));
                                    }
                                } else {
                                    if (firstMatches) {
                                        entryType = 0;
                                    } else {
                                        entryType = 1;
                                    }

                                    entries.add(new GameListEntry(entryType, game, (String)null));
                                }

                                index = nextIndex;
                                continue;
                            }

                            // With fewer games than the insert point (7 when firstMatches is
                            // false, 8 when true), the loop never adds "more", so it goes last;
                            // for example 4 games give 4 game entries, then "more".
                            if (!moreAdded) {
                                entries.add(new GameListEntry(2, (GameItem)null, result.getMoreLabel()));
                            }
                            break;
                        }
                    }

                    fragment.getGameAdapter().setItems(entries);
                    // The footer list is a new copy, so the add and the sort below leave the
                    // result's own list untouched; promoItem is always added, so the footer is
                    // never empty here.
                    ArrayList footerItems = new ArrayList();
                    List footerGames = result.getFooterGames();
                    if (footerGames != null) {
                        footerItems.addAll(footerGames);
                    }

                    footerItems.add(fragment.promoItem);
                    footerGames = (List)footerItems;
                    // Ordering comes from RankComparator's sortOrder comparison wrapped by
                    // LambdaComparator; CollectionsKt.sortWith is a stable sort, so items that
                    // compare equal keep their insertion order.
                    CollectionsKt.sortWith(footerGames, new LambdaComparator(RankComparator.instance, 1));
                    fragment.getFooterAdapter().setItems(footerGames);
                    // An empty grid gives the window a fixed height, dp(293) when the game bar is
                    // showing and dp(173) otherwise, and the footer gets a flat color instead of
                    // the gradient.
                    if (entries.isEmpty()) {
                        Window dialogWindow = fragment.window;
                        WindowManager.LayoutParams attributes;
                        if (dialogWindow != null) {
                            attributes = dialogWindow.getAttributes();
                            LinearLayout gameBar = (LinearLayout)view.findViewById(R.id.a2y);
                            // The bar is only made visible in onViewCreated, for room mode 10.
                            if (gameBar != null && gameBar.getVisibility() == View.VISIBLE) {
                                attributes.height = DensityUtils2.dp(293.0F);
                            } else {
                                attributes.height = DensityUtils2.dp(173.0F);
                            }

                            dialogWindow.setAttributes(attributes);
                        }

                        fragment.getFooterLayout().setBackgroundColor(fragment.resolveColor(R.color.ge));
                        fragment.getFooterRecyclerView().setBackgroundColor(fragment.resolveColor(R.color.ge));
                    } else {
                        Window dialogWindow = fragment.window;
                        if (dialogWindow != null) {
                            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                            // Same formula as onCreateDialog, so a later non-empty bind restores
                            // the height an earlier empty bind shrank; for example, a 1080 px wide
                            // screen gives (int)(1080 × 1.456) = 1572 px.
                            attributes.height = (int)(DensityUtils2.screenWidth() * 1.456D);
                            dialogWindow.setAttributes(attributes);
                        }

                        // The footer view gets a top-to-bottom gradient through three decoded
                        // colors, and the footer list gets a drawable background.
                        ShapeStyler.Companion.of(fragment.getFooterLayout()).gradient(new int[]{Color.parseColor(StringDecoder.decode("QF9dHiJcLUVX=")), Color.parseColor(StringDecoder.decode("QCkrHCNcWUdX=")), Color.parseColor(StringDecoder.decode("QCkrH1lcXERT="))}, GradientDrawable.Orientation.TOP_BOTTOM, 0, 0.0F, 0, 0);
                        fragment.getFooterRecyclerView().setBackgroundResource(R.drawable.e6);
                    }
                }

            }
        }
    }

    /**
     * Adapts a two-argument function that returns a Number into an int comparison result; a
     * non-Number return throws ClassCastException. With RankComparator the value is -1, 0 or 1.
     */
    private static final int compareItems(Function2 comparator, Object first, Object second) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(comparator, "$tmp0");
        return ((Number)comparator.invoke(first, second)).intValue();
    }

    /**
     * Opens AppConfig.vipUrl in the photo container with a fixed height ratio of 1.252 and reports
     * event 890. It takes no item and, unlike the list handlers, does not dismiss the dialog.
     */
    private static final void onBannerClick(View view) {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        args.putString(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.vipUrl);
        args.putFloat(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_HEIGHT_RATIO, 1.252F);
        RoomDialogManager.getInstance().openPhotoContainer(args);
        EventTracker.track(890);
    }

    /**
     * The "more" entry (type 2) launches SocialNotifyBoxPhotoContainerViewActivity with
     * AppConfig.topicLocalPath. Any other entry with a non-empty link opens a game room when
     * gameId is positive, otherwise it goes through openTarget. Every path ends in
     * dismissAllowingStateLoss, even when the entry, game, activity or link is missing, and this
     * variant does not throw when state is already saved.
     */
    private static final void onItemClick(GameDialogFragment fragment, BaseRecyclerAdapter adapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GameListEntry entry = (GameListEntry)fragment.getGameAdapter().getItem(position);
        if (entry != null && entry.getType() == 2) {
            SocialNotifyBoxPhotoContainerViewActivity.LAUNCHER.launch(fragment.getActivity(), AppConfig.topicLocalPath);
            fragment.dismissAllowingStateLoss();
        } else {
            if (entry != null) {
                GameItem game = entry.getGame();
                if (game != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Intrinsics.checkNotNull(activity, "activity ?: return@let");
                        CharSequence link = game.link;
                        // Only the grid handler requires a link before opening a game room by id;
                        // the footer handler opens the room whatever the link holds.
                        if (link != null && link.length() != 0) {
                            int gameId = game.gameId;
                            if (gameId > 0) {
                                int gameType = game.gameType;
                                String from = GameRoomLauncher.INSTANCE.getSecondaryText();
                                Intrinsics.checkNotNull(from, "SHorizionDynamicCell.FROM_ROOM");
                                GameRoomLauncher.openGame(activity, gameType, gameId, true, from);
                            } else {
                                fragment.openTarget(game, game.link);
                            }
                        }
                    }
                }
            }

            fragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Same id-or-link choice as onItemClick, but with no "more" case and no link check before
     * opening a game room; openTarget still ignores a blank link.
     */
    private static final void onFooterItemClick(GameDialogFragment fragment, BaseRecyclerAdapter adapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GameItem game = (GameItem)fragment.getFooterAdapter().getItem(position);
        if (game != null) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                Intrinsics.checkNotNull(activity, "activity ?: return@let");
                int gameId = game.gameId;
                if (gameId > 0) {
                    int gameType = game.gameType;
                    String from = GameRoomLauncher.INSTANCE.getSecondaryText();
                    Intrinsics.checkNotNull(from, "SHorizionDynamicCell.FROM_ROOM");
                    GameRoomLauncher.openGame(activity, gameType, gameId, true, from);
                } else {
                    fragment.openTarget(game, game.link);
                }
            }
        }

        // Reached for every position, including a null item or a missing activity.
        fragment.dismissAllowingStateLoss();
    }

    /**
     * The dispatch methods are public static bridges to the private handlers, each taking the
     * fragment as an explicit argument.
     */
    public static void dispatchItemClick(GameDialogFragment fragment, BaseRecyclerAdapter adapter, View view, int position) {
        onItemClick(fragment, adapter, view, position);
    }

    public static void dispatchBannerClick(View view) {
        onBannerClick(view);
    }

    public static void dispatchGameList(GameDialogFragment fragment, View view, GameListResult result) {
        bindGameList(fragment, view, result);
    }

    public static void dispatchFooterItemClick(GameDialogFragment fragment, BaseRecyclerAdapter adapter, View view, int position) {
        onFooterItemClick(fragment, adapter, view, position);
    }

    public static int dispatchCompare(Function2 comparator, Object first, Object second) {
        return compareItems(comparator, first, second);
    }

    /**
     * Captures the Window before any view exists so bindGameList can resize it later. The dialog
     * starts at screenWidth × 1.456 pixels, the same height used for a non-empty grid.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        Window dialogWindow = dialog.getWindow();
        this.window = dialogWindow;
        if (dialogWindow != null) {
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.height = (int)(DensityUtils2.screenWidth() * 1.456D);
            dialogWindow.setAttributes(attributes);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.ou, container, false);
        ShapeStyler.Builder factory = ShapeStyler.Companion;
        Intrinsics.checkNotNull(view, "view");
        // Paints the root with a top-to-bottom three-color gradient and a border of
        // DensityUtils2.borderWidth, rounding only the first two corner values passed to
        // corners().
        factory.of(view).gradient(new int[]{Color.parseColor(StringDecoder.decode("QCwuHSVdX0lY=")), Color.parseColor(StringDecoder.decode("QCkrHFhcLUZX=")), Color.parseColor(StringDecoder.decode("QCkrHFhcLUZX="))}, GradientDrawable.Orientation.TOP_BOTTOM, 0, 0.0F, DensityUtils2.borderWidth, Color.parseColor(StringDecoder.decode("QFxeaCcqKTYn="))).corners(DensityUtils2.cornerRadius, DensityUtils2.cornerRadius, 0.0F, 0.0F);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Room mode 10 is the only case that shows the tip text and the game bar; bindGameList
        // later reads the bar's visibility to choose the height for an empty grid.
        if (StringUtils.getRoomMode() == 10) {
            TextView tipView = (TextView)view.findViewById(R.id.anw);
            if (tipView != null) {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.bw));
            }

            LinearLayout gameBar = (LinearLayout)view.findViewById(R.id.a2y);
            if (gameBar != null) {
                gameBar.setVisibility(View.VISIBLE);
                SoundFlowControlView soundView = (SoundFlowControlView)gameBar.findViewById(R.id.bo5);
                soundView.setOnClickListener(new ViewClickListener(8));
                // The sound view's state is copied from RoomManager once, when the view is
                // created; nothing here refreshes it later.
                StatsRecord stats = RoomManager.getInstance().mCountdown;
                soundView.setCallState(stats.sampleCount, stats.lastSeen);
                soundView.setProgressValue(stats.sampleRate);
                StatusEntry turntable = RoomManager.getInstance().turntableInfo;
                if (turntable != null) {
                    int status = turntable.state;
                    // ViewStub.inflate works once per stub, which holds here because each stub is
                    // inflated at most once per created view.
                    if (status == 1 || status == 2) {
                        View turntableView = ((ViewStub)gameBar.findViewById(R.id.bnt)).inflate();
                        Intrinsics.checkNotNull(turntableView, "findViewById<ViewStub>(R\u2026lo_vsTurntable).inflate()");
                        (new ItemViewHolder(turntableView)).bind(turntable);
                    }
                }

                ProfileConfig lucky = RoomManager.getInstance().mLuckyGift;
                // The lucky stub is inflated only for status 1.
                if (lucky != null && lucky.status == 1) {
                    View luckyView = ((ViewStub)gameBar.findViewById(R.id.bng)).inflate();
                    Intrinsics.checkNotNull(luckyView, "findViewById<ViewStub>(R\u2026alo_vsLucky777).inflate()");
                    (new LuckyGameHolder(luckyView)).bind(lucky);
                }
            }
        }

        // The title is set on every view creation, whatever the room mode.
        this.getTitleView().setText(this.resolveString(R.string.bz));
        Context context = this.getContext();
        final LynxKryptonManager gridManager = new LynxKryptonManager(context, 4);
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Type 0 spans the whole row, type 2 two columns, others one column
            @Override
            public int getSpanSize(int position) {
                AloStatic.AlO_PACK += 31;
                // Reads the type from the adapter at layout time, so it follows the entries
                // bindGameList last set; type 0 reads getSpanCount() at call time rather than
                // using a fixed number, and type 2 is the "more" entry.
                int viewType = peekGameAdapter(GameDialogFragment.this).getItemViewType(position);
                int spanSize;
                if (viewType != 0) {
                    if (viewType != 2) {
                        spanSize = 1;
                    } else {
                        spanSize = 2;
                    }
                } else {
                    spanSize = gridManager.getSpanCount();
                }

                return spanSize;
            }
        });
        this.getRecyclerView().setLayoutManager(gridManager);
        this.getRecyclerView().setAdapter(this.getGameAdapter());
        // Both adapters get a GameItemClickListener bound to this fragment, differing only in the
        // int argument: 0 for the grid and 1 for the footer.
        this.getGameAdapter().setOnItemClickListener(new GameItemClickListener(this, 0));
        this.getFooterAdapter().setOnItemClickListener(new GameItemClickListener(this, 1));
        RecyclerView footerList = this.getFooterRecyclerView();
        Context requiredContext = this.requireContext();
        footerList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(requiredContext, 0, false));
        footerList.setAdapter(this.getFooterAdapter());
        // Nothing here fills the adapters; bindGameList does that from a GameListResult, and its
        // fragment and view parameters match the values handed to ListenerDispatcher2 here.
        PartyGroupManager.getInstance().loadGroupConfig(new ListenerDispatcher2(this, view, 11));
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every call creates a new GameDialogFragment and shows it with an empty tag, so repeated
         * calls add separate dialog fragments rather than reusing one.
         */
        public final void show(FragmentManager manager) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(manager, "manager");
            (new GameDialogFragment()).show(manager, "");
        }
    }
}
