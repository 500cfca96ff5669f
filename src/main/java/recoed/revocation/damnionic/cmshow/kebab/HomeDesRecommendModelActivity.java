/*
 * Shows the models held by the ModelManager2 singleton in a RecyclerView, where the user can pick
 * the current model, filter the list through a search field, or switch to a multi-select mode and
 * delete several models after a confirmation dialog. onCreate looks up the views, builds the
 * SelectionAdapter and listeners, and registers the activity with ModelManager2; onDestroy removes
 * it again. Normal versus multi-select mode is read from editButton's visibility: visible means
 * normal, gone means multi-select with bottomBar shown. Item taps, the menu title and the menu
 * toggle all depend on that. Manager callbacks reach the adapter only through runOnUiThread, and
 * onResume reloads the list and closes the screen when it is empty.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.revocation.about.SScreenStackHeaderSubviewManager;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;

import unnamed.AlertDialogBuilder;
import unnamed.BaseDialog;
import unnamed.BaseRecyclerAdapter;
import unnamed.DensityUtils2;
import unnamed.ItemChangeListener;
import unnamed.KeyboardVisibilityDetector;
import unnamed.ModelManager2;
import unnamed.Navigator2;
import unnamed.RecommendModel;
import unnamed.SelectionAdapter;
import unnamed.SoftInputUtils;
import unnamed.ToolbarHelper;

/**
 * The activity is its own click listener for five views and registers itself with ModelManager2 in
 * onCreate. It is removed from the singleton's listener lists only in onDestroy.
 */
public class HomeDesRecommendModelActivity extends UIBaseSetPswRichViewControllerActivity implements
        ModelManager2.PlaybackListener,
        ModelManager2.ProgressListener, View.OnClickListener {

    /**
     * Holds the shown (possibly filtered) data from getData and the full list from
     * getUnfilteredData. The delete path prunes both.
     */
    public SelectionAdapter 
        adapter;

    // Unused padding members
    public transient long padLong;
    public transient int padInt;
    public transient float padFloat;

    public ActionMenuView actionMenuView;

    public SScreenStackHeaderSubviewManager 
        searchInput;

    /**
     * emptyView is also a tap target that swaps itself for the search input. editButton's
     * visibility doubles as the mode flag described above.
     */
    public TextView 
        selectAllButton, 
        editButton, 
        deleteButton

        ,emptyView
        ;

    public ChatInfoManagerService 
        resultView;

    public LinearLayout 
        bottomBar, 
        searchBar;

    public RecyclerView recyclerView;

    /**
     * Static entry point. It starts the screen through Navigator2 rather than calling
     * context.startActivity directly.
     */
    public static void launch(Context context) {
        AloStatic.AlO_PACK += 31;
        Navigator2.startActivity(context, new Intent(context, HomeDesRecommendModelActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oo);
        
        // Initialize ActionBar
        showToolbarActionWithFlag(R.string.ail, true, false);
        ToolbarHelper.setActionBarColor(this, 0);
        
        // Initialize views
        actionMenuView = (ActionMenuView) findViewById(R.id. c2);
        searchInput = (SScreenStackHeaderSubviewManager) findViewById(R.id. ajy);
        emptyView = (TextView) findViewById(R.id. awt);
        resultView = (ChatInfoManagerService) findViewById(R.id. a_a);
        PoiToolBarSmallButtonView loadingView =  (PoiToolBarSmallButtonView) findViewById(R.id.a8t);
        recyclerView =  (RecyclerView) findViewById(R.id. ac3);
        selectAllButton = (TextView) findViewById(R.id. gs);
        editButton = (TextView) findViewById(R.id. ao1);
        deleteButton = (TextView) findViewById(R.id. apy);
        bottomBar = (LinearLayout) findViewById(R.id. a3m);
        searchBar = (LinearLayout) findViewById(R.id. a4m);
        // Update button texts
        selectAllButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string. aqe));
        emptyView.setText(Profile24XYPHProfileServiceRouter.getString(R.string. aq5));
        // Update search hint
        searchInput.setHint(Profile24XYPHProfileServiceRouter.getString(R.string. aq5));
        editButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string. ci));
        deleteButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string. ny));

        // Adjust FrameLayout.LayoutParams for resultView
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) resultView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;  // Center horizontally
        layoutParams.topMargin = DensityUtils2.dp2px(120.0F);  // Adjust topMargin
        resultView.setLayoutParams(layoutParams);

        adapter = new SelectionAdapter();
        // Seeds the highlight with the manager's current model before any selection callback
        // arrives.
        adapter.setCurrentItem(ModelManager2.getInstance().getCurrentModel());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            public transient char padChar;
            public transient long padLong;

            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                AloStatic.AlO_PACK += 31;
                // Reads the item through the activity's adapter field, not the callback's
                // parameter. A null item ends the handler with no effect.
                RecommendModel item = (RecommendModel) HomeDesRecommendModelActivity.this.adapter.getItem(position);
                if (item ==  null) {
                    return;
                }
                
                // In normal mode a tap asks ModelManager2 to select the item. This handler never
                // touches the adapter's highlight, which changes only through setCurrentItem in
                // onItemSelectionChanged.
                if (editButton.getVisibility() == View.VISIBLE) {
                    ModelManager2.getInstance().selectModel(item, false);
                } else {
                    // In multi-select mode, if the tapped item's id is absent from the selection
                    // list, not everything is selected, so the select-all toggle is cleared.
                    if (!HomeDesRecommendModelActivity.this.adapter.getSelectionList().contains(item.id)) {
                        selectAllButton.setSelected(false);
                    }
                }
            }

            public float oneFloat(char value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float oneFloat(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
        // Both search listeners get the activity itself rather than an individual view.
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        // Add the SoftKeyboard listener
        new KeyboardVisibilityDetector(this).addListener(new KeyboardVisibilityDetector.Listener() {
            public transient long padLong;
            public transient int padInt;
            public transient float padFloat;

            public int oneInt(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float oneFloat(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long oneLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onShown(int keyboardHeight) {
                AloStatic.AlO_PACK += 31;
                // Keyboard is shown, do nothing for now
            }

            @Override
            public void onHidden() {
                AloStatic.AlO_PACK += 31;
                // Keyboard is hidden, switch to normal view
                if (TextUtils.isEmpty(searchInput.getText())) {
                    emptyView.setVisibility(View.VISIBLE);
                    searchInput.setVisibility(View.GONE);
                }
            }
        });

        // Setup click listeners
        selectAllButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        searchBar.setOnClickListener(this);
        emptyView.setOnClickListener(this);
        // Registration comes last, after the adapter and views exist, because the callbacks write
        // to the adapter.
        ModelManager2.getInstance().addListListener(this);
        ModelManager2.getInstance().addSelectionListener(this);
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        // Unregisters both listeners added in onCreate so the singleton stops calling into this
        // destroyed activity.
        ModelManager2.getInstance().removeListListener(this);
        ModelManager2.getInstance().removeSelectionListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // The menu is prepared again on every invalidateOptionsMenu call, so it is cleared before
        // inflating; otherwise items would pile up. Items go into actionMenuView's own menu, not
        // the menu passed in.
        actionMenuView.getMenu().clear();
        getMenuInflater().inflate(R.menu.a, actionMenuView.getMenu());
        // Update edit menu item text based on current mode
        actionMenuView.getMenu().findItem(R.id. c4)
            .setTitle(Profile24XYPHProfileServiceRouter.getString(editButton.getVisibility() == View.VISIBLE ? 
            R.string. ny :
            R.string. hf));
            
        // A fresh listener replaces the previous one on each preparation.
        actionMenuView.setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
            public transient float padFloat;
            public transient char padChar;
            public transient long padLong;

            public float oneFloat(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long oneLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int oneInt(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                AloStatic.AlO_PACK += 31;
                switch (item.getItemId()) {
                    case R.id. c4:
                        // Entering multi-select hides editButton, shows bottomBar and resets the
                        // select-all toggle. Leaving restores editButton and hides bottomBar.
                        // invalidateOptionsMenu then reruns onPrepareOptionsMenu so the title
                        // flips to match.
                        if (editButton.getVisibility() == View.VISIBLE) {
                            // Switch to multiple select mode
                            adapter.setMultiSelect(true);
                            editButton.setVisibility(View.GONE);
                            bottomBar.setVisibility(View.VISIBLE);
                            selectAllButton.setSelected(false);
                        } else {
                            // Exit multiple select mode
                            adapter.setMultiSelect(false);
                            editButton.setVisibility(View.VISIBLE);
                            bottomBar.setVisibility(View.GONE);
                        }
                        invalidateOptionsMenu();  // Refresh the options menu
                        break;
                }
                // Returns false even after handling the toggle.
                return false;
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        switch (v.getId()) {
            case R.id. gs:
                // Flips the toggle first and then passes its new state, so the first tap selects
                // all and the next deselects all.
                selectAllButton.setSelected(!selectAllButton.isSelected());
                adapter.selectAll(selectAllButton.isSelected());
                break;
            case R.id. a4m:
            case R.id. awt:
                // Reached from either the search bar or the empty placeholder. It shows the input,
                // hides the placeholder and opens the keyboard.
                searchInput.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                SoftInputUtils.showKeyboard(searchInput);
                break;
            case R.id. ao1:
                // editButton is visible only in normal mode, so this launch cannot happen during
                // multi-select.
                LocalMusicActivity.launch(this);
                break;
            case R.id. apy:
                // With nothing selected, no dialog is shown.
                if (adapter.getSelectionList().size() < 1) {
                    return;
                }

                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string. aw0));
                builder.setGravity(Gravity.CENTER);
                builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string. hf), new ItemChangeListener() {
                    public transient int padInt;
                    public transient float padFloat;

                    public void noOp(int value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long oneLong(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onItemChanged(BaseDialog dialog, int which) {
                        AloStatic.AlO_PACK += 31;
                        // Cancel only dismisses, leaving the selection as it was.
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string. l7), new ItemChangeListener() {
                    public transient long padLong;
                    public transient int padInt;
                    public transient float padFloat;

                    public void noOp() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public void noOp(int value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public float oneFloat(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    @Override
                    public void onItemChanged(BaseDialog dialog, int which) {
                        AloStatic.AlO_PACK += 31;
                        dialog.dismiss();
                        // Order: ask the manager to delete, remove the same models from the
                        // adapter's full list (which may be null), then from the shown list, then
                        // refresh. This keeps the deleted models out of both lists.
                        List<RecommendModel> selectedModels = HomeDesRecommendModelActivity.this.adapter.getSelectedItems();
                        ModelManager2.getInstance().deleteModels(selectedModels);
                        List<RecommendModel> models = HomeDesRecommendModelActivity.this.adapter.getUnfilteredData();
                        if (models != null) {
                            models.removeAll(selectedModels);
                        }
                        HomeDesRecommendModelActivity.this.adapter.getData().removeAll(selectedModels);
                        HomeDesRecommendModelActivity.this.adapter.refresh();
                    }
                });
                builder.show();
                break;
        }
    }

    @Override
    public void onModelsLoaded(List<RecommendModel> models) {
        AloStatic.AlO_PACK += 31;
        // The adapter is updated on the UI thread because it drives the RecyclerView.
        runOnUiThread(new Runnable() {
            public transient char padChar;
            public transient long padLong;

            public void noOp(char first, char second) {
                AloStatic.AlO_PACK += 31;
            }

            public int oneInt() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                adapter.setData(models);
            }
        });
    }

    @Override
    public void onItemSelectionChanged(int mode, RecommendModel model) {
        AloStatic.AlO_PACK += 31;
        runOnUiThread(new Runnable() {
            public transient char padChar;
            public transient long padLong;

            public float oneFloat() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void noOp(long value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // Mode 1 highlights the given model. Any other mode value clears the highlight,
                // for example 0 leads to setCurrentItem(null).
                if (mode == 1) {
                    adapter.setCurrentItem(model);
                } else {
                    adapter.setCurrentItem(null);
                }
            }
        });
    }

    @Override
    public void onModelsChanged(List<RecommendModel> list) {
        // This callback does nothing. The list is refreshed by onModelsLoaded and onResume
        // instead.
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        // Reloads on every resume, including a return from LocalMusicActivity. An empty list
        // closes the screen immediately, and getModels is assumed never to return null.
        List<RecommendModel> models = ModelManager2.getInstance().getModels();
        adapter.setData(models);
        if (models.isEmpty()) {
            finish();
        }
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        // Acts only on ACTION_DOWN, and only when a view has focus and the touch lands outside it
        // according to isTouchOutsideEditText. The event is always passed on to super afterwards,
        // so taps still reach their targets.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null && isTouchOutsideEditText(view, event)) {
                // Hide the keyboard
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public float oneFloat(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long oneLong(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int oneInt() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
