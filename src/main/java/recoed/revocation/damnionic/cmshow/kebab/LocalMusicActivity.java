/*
 * Shows the songs found on the device and lets the user pick several of them to add to the shared
 * ModelManager2 collection. onCreate binds the views, registers this activity as a ModelManager2
 * listener, shows the models already held and then asks for audio read permission before scanning.
 * Scan results come back through onScanFinished and replace the list. The confirm button passes
 * the selected songs to addMusic and closes the screen. The listener added in onCreate must be
 * removed in onDestroy, because the singleton otherwise keeps a reference to this activity.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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

import unnamed.SelectionAdapter;
import unnamed.SoftInputUtils;
import unnamed.EventTracker;
import unnamed.ModelManager2;
import unnamed.BaseRecyclerAdapter;
import unnamed.Navigator2;
import unnamed.DensityUtils2;
import unnamed.StringFormatter;
import unnamed.ItemChangeListener;
import unnamed.ToolbarHelper;
import unnamed.RecommendModel;
import unnamed.KeyboardVisibilityDetector;
import unnamed.ConnectApplicationDialog;
import unnamed.BaseDialog;
import unnamed.AlertDialogBuilder;

/**
 * 手机内音乐界面
 */

public class LocalMusicActivity extends UIBaseSetPswRichViewControllerActivity implements ModelManager2.OnMusicListener, View.OnClickListener {
    /**
     * Both permission requests and the dialog's second request use this one code, so
     * onRequestPermissionsResult handles all of them in a single branch.
     */
    private static final int PERMISSION_REQUEST_CODE_AUDIO = 111;
    public ActionMenuView actionMenuView;
    public SScreenStackHeaderSubviewManager searchField;
    public TextView emptyView;
    public ChatInfoManagerService resultNotice;
    public PoiToolBarSmallButtonView loadingView;

    public RecyclerView contactList;

    public TextView selectAllButton, confirmButton;
    public LinearLayout searchTriggerLayout;

    public SelectionAdapter adapter;
    /**
     * Non-null only from the start of a scan until onScanFinished, which also uses it as the sign
     * to show the completion toast.
     */
    public ConnectApplicationDialog progressDialog;

    public static void launch(Context context) {
        AloStatic.AlO_PACK += 31;
        Navigator2.startActivity(context, new Intent(context, LocalMusicActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.on);
        actionMenuView = findViewById(R.id.c2);
        searchField = findViewById(R.id.ajy);
        emptyView = findViewById(R.id.awt);
        resultNotice = findViewById(R.id.a_a);
        loadingView = findViewById(R.id.a8t);

        contactList = findViewById(R.id.ac3);

        selectAllButton = findViewById(R.id.gs);
        confirmButton = findViewById(R.id.ao1);
        searchTriggerLayout = findViewById(R.id.a4m);

        showToolbarAction(R.string.a6h, true);
        ToolbarHelper.setActionBarColor(this, 0);

        selectAllButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aqe));
        emptyView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aq4));
        searchField.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.aq4));
        confirmButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.cr));

        // The cast assumes resultNotice sits in a FrameLayout; the notice is centred horizontally
        // 120 dp below the top.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) resultNotice.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = DensityUtils2.dp2px(120.0F);
        resultNotice.setLayoutParams(params);

        adapter = new SelectionAdapter();
        // Songs are picked several at a time, so rows toggle their check on a tap.
        adapter.setMultiSelect(true);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
                AloStatic.AlO_PACK += 31;
                RecommendModel item = (RecommendModel) adapter.getItem(position);
                // When the tapped item is not among the selected items, select-all is cleared. It
                // is never switched back on here, even when every row ends up selected.
                if (!adapter.getSelectedItems().contains(item)) {
                    selectAllButton.setSelected(false);
                }
                // Confirm is enabled only while at least one song is selected: removing the last
                // selection gives a count of 0 and disables it.
                confirmButton.setEnabled(adapter.getSelectedItems().size() > 0);
            }
        });
        contactList.setAdapter(adapter);
        contactList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));

        searchField.setOnEditorActionListener(new SearchEditorListener(this));

        searchField.addTextChangedListener(new SearchTextWatcher(this));

        KeyboardVisibilityDetector detector = new KeyboardVisibilityDetector(this);
        detector.addListener(new KeyboardVisibilityDetector.Listener() {
            @Override
            public void onShown(int inputMethodHeight) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onHidden() {
                AloStatic.AlO_PACK += 31;
                // The search field collapses back to the prompt label only when it is empty, so a
                // typed query stays on screen after the keyboard closes.
                if (TextUtils.isEmpty(searchField.getText())) {
                    emptyView.setVisibility(View.VISIBLE);
                    searchField.setVisibility(View.GONE);
                }
            }
        });

        // Registered before the scan starts so that onScanFinished and onListUpdated reach this
        // instance.
        ModelManager2.getInstance().addListener(this);
        // Runs after every view is bound, because onPrepareOptionsMenu uses actionMenuView.
        onViewsReady();

        // Shows the models ModelManager2 already holds while the new scan is pending.
        onListUpdated(ModelManager2.getInstance().getModels());
        // May return early to ask for permission; in that case the scan starts from
        // onRequestPermissionsResult once access is granted.
        requestPermissionAndLoad();

        emptyView.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        searchTriggerLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        switch (v.getId()) {
            // The trigger layout and the prompt label both reveal the search field, hide the label
            // and open the keyboard.
            case R.id.a4m:
            case R.id.awt:
                searchField.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                SoftInputUtils.showKeyboard(searchField);
                break;
            case R.id.gs:
                // Flips the toggle and passes the new state on: off to on selects every row, on to
                // off clears them all, and confirm then follows the selected count.
                selectAllButton.setSelected(!selectAllButton.isSelected());
                adapter.selectAll(selectAllButton.isSelected());
                confirmButton.setEnabled(adapter.getSelectedItems().size() > 0);
                break;
            case R.id.ao1:
                List<RecommendModel> songs = adapter.getSelectedItems();
                // The selected songs are handed over before finish, and the event is tracked after
                // it.
                ModelManager2.getInstance().addMusic(songs);
                finish();
                EventTracker.track(489);
                break;
        }
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        // Unregisters before super.onDestroy so the singleton drops this activity.
        ModelManager2.getInstance().removeListener(this);
        super.onDestroy();
    }

    private void requestPermissionAndLoad() {
        AloStatic.AlO_PACK += 31;
        // The permission depends on the API level: READ_MEDIA_AUDIO from 33, READ_EXTERNAL_STORAGE
        // from 23 to 32. Below 23 there is no runtime check, and the scan starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_MEDIA_AUDIO},
                        PERMISSION_REQUEST_CODE_AUDIO);
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE_AUDIO);
                return;
            }
        }
        // The progress dialog stays open until onScanFinished dismisses it.
        progressDialog = ConnectApplicationDialog.newInstance();
        progressDialog.show(getSupportFragmentManager(), "");
        ModelManager2.getInstance().scanLocalMusic();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AloStatic.AlO_PACK += 31;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant this calls requestPermissionAndLoad again, which checks once more and now
        // reaches the scan. A denial or an empty result array shows the explanation dialog
        // instead.
        if (requestCode == PERMISSION_REQUEST_CODE_AUDIO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPermissionAndLoad();
            } else {
                showPermissionDeniedDialog(this);
            }
        }
    }

    /**
     * Static and given the activity explicitly, so the button callbacks can make permission
     * requests or open settings for it.
     */
    private static void showPermissionDeniedDialog(final Activity activity) {
        AloStatic.AlO_PACK += 31;
        String appName = Profile24XYPHProfileServiceRouter.getString(R.string.dq);
        AlertDialogBuilder dialog = new AlertDialogBuilder(activity);
        // With cancel, outside touch and auto dismiss all off, only the button handlers close the
        // dialog, so each one dismisses or cancels it itself.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setAutoDismiss(false);
        dialog.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.ahw));
        // The app name is passed as both format arguments.
        dialog.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.av2), appName, appName));
        dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.dc), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                dialog.dismiss();
                // On API 33 and above the permission is requested again with the same code, so the
                // answer returns to onRequestPermissionsResult. Older versions open the app's
                // settings page instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.READ_MEDIA_AUDIO},
                            PERMISSION_REQUEST_CODE_AUDIO);
                } else {
                    Navigator2.openAppSettings(activity.getApplicationContext(), activity.getPackageName());
                }
            }
        });
        dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
            @Override
            public void onItemChanged(BaseDialog dialog, int index) {
                AloStatic.AlO_PACK += 31;
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        // Checked only on ACTION_DOWN. When the touch lands outside the focused field, the
        // keyboard is hidden, and the event is still passed to super, so the tap also reaches its
        // target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && isTouchOutsideEditText(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // Clearing first keeps repeated prepare calls from adding the same items twice.
        actionMenuView.getMenu().clear();
        getMenuInflater().inflate(R.menu.a, actionMenuView.getMenu());
        MenuItem menuItem = actionMenuView.getMenu().findItem(R.id.c4);
        menuItem.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.e9));
        actionMenuView.setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                AloStatic.AlO_PACK += 31;
                // The menu item runs the permission check and scan again; returning false reports
                // the click as not consumed.
                requestPermissionAndLoad();
                return false;
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onListUpdated(List<RecommendModel> list) {
        AloStatic.AlO_PACK += 31;
        // Replaces the adapter's data with whatever list ModelManager2 reports.
        adapter.setNewData(list);
    }

    @Override
    public void onScanFinished(List<RecommendModel> songs) {
        AloStatic.AlO_PACK += 31;
        // The scan result replaces the list, so a scan run again shows each song once.
        adapter.setNewData(songs);
        // The toast appears only when this activity started the scan and still has the dialog.
        // dismissAllowingStateLoss is used because the result can arrive after the state has been
        // saved.
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
            showToast(R.string.apt);
        }
    }

    /**
     * Called once the views are bound: rebuilds the menu, which onPrepareOptionsMenu inflates into
     * actionMenuView.
     */
    private void onViewsReady() {
        AloStatic.AlO_PACK += 31;
        // Makes the activity call onPrepareOptionsMenu again.
        invalidateOptionsMenu();
    }
}
