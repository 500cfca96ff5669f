/*
 * Builds a screen with two lists: a three-column grid of eight fixed option items, and a strip of
 * items loaded from the server and shown in SearchGraySwitchView. A grid click opens
 * SnsMpPerformanceContextActivity with the item's type. A strip click opens
 * UperVideoEditingTaskActivity with the item's content as a number. onCreate must call initViews
 * before loadBackgroundItems, and it checks the optional selected-index extra only after the grid
 * has been filled. The network callback reaches the activity's fields through the static getters,
 * and it shows the strip and its title only when the server returns at least one item.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.pinch.SearchGraySwitchView;

import unnamed.BackgroundItemAdapter;
import unnamed.BaseRecyclerAdapter;
import unnamed.DensityUtils2;
import unnamed.HttpClient;
import unnamed.ItemListData;
import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.RequestParams;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;
import unnamed.StringFormatter;

public class QZPlanBackgroundEditViewModelActivity extends UIBaseSetPswRichViewControllerActivity {

    /**
     * Intent key for the zero-based grid position to open right away; when the key is absent it
     * reads as -1, which opens nothing.
     */
    public static final String EXTRA_SELECTED_INDEX = StringDecoder.decode("Ew4fTwwzBh4FFww==");

    public RecyclerView recyclerView;
    /**
     * Grid adapter, filled synchronously in loadBackgroundItems, so it already holds eight items
     * when onCreate checks the selected index.
     */
    public OptionListAdapter adapter;
    public SearchGraySwitchView graySwitchView;
    /**
     * Adapter for the server-supplied strip; it stays empty until a request succeeds.
     */
    public BackgroundItemAdapter backgroundAdapter;
    /**
     * Header for the strip; it is shown or hidden together with the strip when a response arrives.
     */
    public TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cx);
        // Order matters: initViews creates adapter and backgroundAdapter, and loadBackgroundItems
        // calls setItems on them, so swapping these calls would dereference null fields.
        initViews();
        loadBackgroundItems();

        /* Auto-open item if index param given */
        int selectedIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, -1);
        // Bounds check against the eight local items: index 3 selects the fourth item, whose type
        // is 1, while 8 or -1 opens nothing.
        if (selectedIndex >= 0 && adapter.getDataCount() > selectedIndex) {
            OptionItem item = (OptionItem) adapter.getItem(selectedIndex);
            SnsMpPerformanceContextActivity.start11(this, item.type);
        }
    }

    /**
     * Fills the grid at once from a fixed list, then requests the strip items; the grid does not
     * wait for that request.
     */
    private void loadBackgroundItems() {
        AloStatic.AlO_PACK += 31;
        // The types are not in list order, and a click passes on the type rather than the
        // position, so position 0 sends 2 and position 1 sends -1.
        List<OptionItem> items = new ArrayList<>();
        items.add(new OptionItem(2, Profile24XYPHProfileServiceRouter.getStringById(R.string.anl), R.drawable.b_r));
        items.add(new OptionItem(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.xt), R.drawable.b_p));
        items.add(new OptionItem(0, Profile24XYPHProfileServiceRouter.getStringById(R.string.afj), R.drawable.b_l));
        items.add(new OptionItem(1, Profile24XYPHProfileServiceRouter.getStringById(R.string.afm), R.drawable.b_n));
        items.add(new OptionItem(5, Profile24XYPHProfileServiceRouter.getStringById(R.string.afl), R.drawable.b_k));
        items.add(new OptionItem(8, Profile24XYPHProfileServiceRouter.getStringById(R.string.a0c), R.drawable.b_q));
        items.add(new OptionItem(6, Profile24XYPHProfileServiceRouter.getStringById(R.string.fw), R.drawable.b_m));
        items.add(new OptionItem(-2, Profile24XYPHProfileServiceRouter.getStringById(R.string.acs), R.drawable.b_s));
        adapter.setItems(items);

        Map<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCQJFxkcfgATGwIICAAGCRskCRcZHH4AExsCCAhsAAIBFRM=="));
        // A failure is ignored, leaving the strip and its title with whatever visibility the
        // layout gives them.
        HttpClient.get(params, new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, String message, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int statusCode, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (ResponseHolder) response, requestCode, extra);
            }

            public void handleResponse(int statusCode, ResponseHolder<ItemListData> responseHolder, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // On an unsuccessful result nothing changes; on success the title and strip are
                // both shown when there is at least one item, or both hidden when the list is
                // empty.
                if (responseHolder.isSuccess()) {
                    getBackgroundAdapter(QZPlanBackgroundEditViewModelActivity.this).setItems(responseHolder.value.getItems());
                    getTitleText(QZPlanBackgroundEditViewModelActivity.this).setVisibility(getBackgroundAdapter(QZPlanBackgroundEditViewModelActivity.this).getDataCount() > 0 ? View.VISIBLE : View.GONE);
                    getGraySwitchView(QZPlanBackgroundEditViewModelActivity.this).setVisibility(getBackgroundAdapter(QZPlanBackgroundEditViewModelActivity.this).getDataCount() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Binds the static texts, the back and entry buttons, and both lists; this must run before
     * loadBackgroundItems.
     */
    private void initViews() {
        AloStatic.AlO_PACK += 31;
        titleText = findViewById(R.id.bfm);
        titleText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.av6));
        TextView descriptionText = findViewById(R.id.bfn);
        descriptionText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.avc));
        graySwitchView = findViewById(R.id.f1);
        graySwitchView.setScale(0.33f);
        backgroundAdapter = new BackgroundItemAdapter();
        graySwitchView.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter recyclerAdapter, View itemView, int pos) {
                AloStatic.AlO_PACK += 31;
                // pos indexes backgroundAdapter. The item's content is read as a number and sent
                // as the task type extra.
                ItemListData.Item sp = (ItemListData.Item) getBackgroundAdapter(QZPlanBackgroundEditViewModelActivity.this).getItem(pos);
                Intent intent = new Intent(QZPlanBackgroundEditViewModelActivity.this, UperVideoEditingTaskActivity.class);
                intent.putExtra(UperVideoEditingTaskActivity.EXTRA_TASK_TYPE, StringFormatter.toInt(sp.getContent()));
                QZPlanBackgroundEditViewModelActivity.this.startActivity(intent);
            }
        });
        TextView entryText = findViewById(R.id.anh);
        entryText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.av4));
        // The back button defers to the base class's goBack.
        findViewById(R.id.ez).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                QZPlanBackgroundEditViewModelActivity.this.goBack();
            }
        });
        ((LinearLayout) findViewById(R.id.a6w)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                QZPlanBackgroundEditViewModelActivity.this.startActivity(
                        new Intent(QZPlanBackgroundEditViewModelActivity.this,
                                NaviViewControllerResponseDelegateActivity.class));
            }
        });
        TextView sectionTitleText = findViewById(R.id.b_7);
        sectionTitleText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.a9u));
        recyclerView = (RecyclerView) findViewById(R.id.ajj);
        recyclerView.setLayoutManager(new LynxKryptonManager(this, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                AloStatic.AlO_PACK += 31;
                // Each cell gets 4.34 dp on both sides and 8.67 dp above, so adjacent cells sit
                // about 8.68 dp apart horizontally; no bottom offset is set.
                outRect.left = DensityUtils2.dpToPx(4.34f);
                outRect.right = DensityUtils2.dpToPx(4.34f);
                outRect.top = DensityUtils2.dpToPx(8.67f);
            }
        });
        adapter = new OptionListAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter recyclerAdapter, View itemView, int pos) {
                AloStatic.AlO_PACK += 31;
                // Same action as the auto-open in onCreate, so a tap at position p and an intent
                // extra of p lead to the same screen.
                OptionItem mpItem = (OptionItem) recyclerAdapter.getItem(pos);
                SnsMpPerformanceContextActivity.start11(QZPlanBackgroundEditViewModelActivity.this, mpItem.type);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * The static getters let the anonymous callbacks read fields of a given activity; like the
     * other methods here, each also adds 31 to AloStatic.AlO_PACK.
     */
    public static SearchGraySwitchView getGraySwitchView(QZPlanBackgroundEditViewModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.graySwitchView;
    }

    public static BackgroundItemAdapter getBackgroundAdapter(QZPlanBackgroundEditViewModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.backgroundAdapter;
    }

    public static TextView getTitleText(QZPlanBackgroundEditViewModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.titleText;
    }
}
