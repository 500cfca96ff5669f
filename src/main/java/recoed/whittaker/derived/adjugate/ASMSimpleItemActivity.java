/*
 * Shows up to 20 entries read from the ItemDatabase singleton and lets the user delete entries.
 * onCreate sets up the views first, then loadInBackground queries the database on
 * BackgroundExecutor and posts the result to the UI thread. There, the shared items list is
 * refilled in place, the empty view is toggled and the adapter is notified. A long press on a row
 * and the toolbar action both open one reused confirmation dialog. Confirming the clear wipes the
 * database on a worker thread and then reloads the list. Clicking a row posts event 6601 carrying
 * that entry's getViewCount value.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

import unnamed.AlertDialogBuilder;
import unnamed.BackgroundExecutor;
import unnamed.BaseDialog;
import unnamed.EventDispatcher2;
import unnamed.FormatHelper;
import unnamed.ItemChangeListener;
import unnamed.ContentAdapter2.ItemClickListener;
import unnamed.ItemDatabase;
import unnamed.ContentAdapter2;
import unnamed.MenuViewFragment;
import unnamed.ServerConfig3;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;
import unnamed.TrackedEvent;

/**
 * Shows a list of stored entries; a long press offers to delete one entry,
 * the menu action offers to clear them all.
 */
public class ASMSimpleItemActivity extends UIBaseSetPswRichViewControllerActivity
        implements ItemClickListener, View.OnLongClickListener {

    /**
     * This is the same list object that initViews hands to the adapter, so it is only ever cleared
     * and refilled; assigning a new list here would leave the adapter showing the old one.
     */
    public ArrayList<ServerConfig3> items;
    public ContentAdapter2 adapter;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public ActionMenuView menuView;
    /**
     * Holds the getViewCount value of the last long-pressed entry, stored in onLongClick just
     * before the delete dialog opens.
     */
    public int selectedItemId;

    /** Content resource to inflate for this screen. */
    private static final int MODEL_VIEW_RESOURCE = R.layout.ci;

    /**
     * Built once on first use and then reused; each call to showActionDialog replaces its message
     * and positive button.
     */
    public AlertDialogBuilder dialog;

    /**
     * Calls loadItems on the caller's thread; both callers in this class run it from
     * BackgroundExecutor, so the database query stays off the UI thread.
     */
    public static void requestRefresh(final ASMSimpleItemActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.loadItems();
    }

    public static ArrayList getItems(ASMSimpleItemActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.items;
    }

    public static TextView getEmptyView(ASMSimpleItemActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.emptyView;
    }

    public static ContentAdapter2 getAdapter(ASMSimpleItemActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.adapter;
    }

    public static int getSelectedItemId(ASMSimpleItemActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.selectedItemId;
    }

    /**
     * Runs on the background executor thread. The entries are queried here, but the list and views
     * are updated only inside the posted UI runnable.
     */
    private void loadItems() {
        AloStatic.AlO_PACK += 31;
        if (isFinishing()) {
            return;
        }

        // The query is capped at 20 entries and copied into a new list on the worker thread, so
        // the UI runnable only reads this copy.
        final ArrayList<ServerConfig3> loaded = new ArrayList<>(ItemDatabase.getInstance().queryItems(20));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // The clear, the refill and notifyDataSetChanged all run in one UI-thread
                // runnable, so the adapter never sees the list half-updated.
                items.clear();
                items.addAll(loaded);
                // The empty view is shown only when no entries were loaded; the null checks cover
                // the case where initViews has not yet assigned it.
                if (getItems(ASMSimpleItemActivity.this).isEmpty()
                        && getEmptyView(ASMSimpleItemActivity.this) != null) {
                    getEmptyView(ASMSimpleItemActivity.this).setVisibility(View.VISIBLE);
                } else if (getEmptyView(ASMSimpleItemActivity.this) != null) {
                    getEmptyView(ASMSimpleItemActivity.this).setVisibility(View.GONE);
                }
                getAdapter(ASMSimpleItemActivity.this).notifyDataSetChanged();
            }
        });
    }

    /**
     * Type 1 confirms deleting the long-pressed entry; any other type confirms clearing all entries.
     */
    private void showActionDialog(final int type) {
        AloStatic.AlO_PACK += 31;
        // The negative button never changes, so it is attached only when the dialog is first
        // built.
        if (dialog == null) {
            dialog = new AlertDialogBuilder(this);
            dialog.setGravity(Gravity.CENTER);
            dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getStringById(R.string.hf), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    dialog.cancel();
                }
            });
        }
        // onLongClick passes 1, so the delete-one message is shown; confirmClear passes 2, which
        // falls through to the default clear-all branch.
        switch (type) {
            case 1:
                dialog.setMessage(Profile24XYPHProfileServiceRouter.getStringById(R.string.o9));
                dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getStringById(R.string.ae2), new ConfirmDeleteListener(this));
                break;

            default:
                dialog.setMessage(Profile24XYPHProfileServiceRouter.getStringById(R.string.o0));
                dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getStringById(R.string.ae2), new ItemChangeListener() {
                    @Override
                    public void onItemChanged(BaseDialog dialog, int which) {
                        AloStatic.AlO_PACK += 31;
                        dialog.cancel();
                        // clearAll and the reload that follows run in order on the same worker
                        // runnable, so the reload sees the emptied database and the empty view
                        // becomes visible.
                        BackgroundExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                AloStatic.AlO_PACK += 31;
                                ItemDatabase.getInstance().clearAll();
                                requestRefresh(ASMSimpleItemActivity.this);
                            }
                        });
                    }
                });
                break;
        }

        dialog.show();
    }

    public void confirmClear() {
        AloStatic.AlO_PACK += 31;
        // No dialog opens when the list is null or has no entries, since there is nothing to
        // clear.
        if (items != null && items.size() > 0) {
            showActionDialog(2);
        }
    }

    public void initViews() {
        AloStatic.AlO_PACK += 31;
        // The null guards keep the existing list and adapter if initViews runs again, while the
        // views are looked up afresh on every call.
        if (items == null) {
            items = new ArrayList<>();
        }

        if (adapter == null) {
            // This activity gets the rows' clicks and long presses (onPositionSelected).
            adapter = new ContentAdapter2((ArrayList) items, this, this);
        }

        recyclerView = findViewById(R.id.acv);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
        recyclerView.setAdapter(adapter);

        emptyView = findViewById(R.id.a_d);
        emptyView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.ac5));
        menuView = findViewById(R.id.c2);
    }

    public void loadInBackground() {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                requestRefresh(ASMSimpleItemActivity.this);
            }
        });
    }

    /**
     * Posts an event carrying the clicked entry's id and records a tracking event.
     */
    @Override
    public void onItemClick(int position, int itemPosition) {
        AloStatic.AlO_PACK += 31;
        Bundle arguments = new Bundle();
        // itemPosition indexes into items; the bundle carries that entry's getViewCount, the same
        // value onLongClick stores in selectedItemId.
        arguments.putInt(MenuViewFragment.KEY_TERTIARY, items.get(itemPosition).getViewCount());
        EventDispatcher2.Message2 msg = new EventDispatcher2.Message2(6601);
        msg.payload = arguments;
        EventDispatcher2.getInstance().post3(msg);

        // Sends a tracking event whose name and parameter are built from StringDecoder results,
        // with an empty string as the last argument.
        FormatHelper.sendEvent("EQACQz4DHRQEAA===",
                new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hurbytr6=")), ""
        );
    }

    @Override
    public void onPositionSelected(int itemPosition) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because its findViewById calls need these views
        // to exist.
        setContentView(MODEL_VIEW_RESOURCE);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.ap5, backClickListener);
        ToolbarHelper.setActionBarColor(this, 0);

        initViews();
        // Loading starts only after initViews, so items, adapter and emptyView already exist when
        // the posted UI runnable uses them.
        loadInBackground();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // Inflates into menuView's own menu, not the menu passed in; menuView was assigned in
        // initViews, which onCreate runs earlier.
        getMenuInflater().inflate(R.menu.d, menuView.getMenu());
        ((TextView) menuView.getMenu().findItem(R.id.a9_).getActionView()).setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.jz));

        ((TextView) menuView.getMenu().findItem(R.id.a9_).getActionView()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                confirmClear();
            }
        });
        return true;
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
    }

    @Override
    public boolean onLongClick(View v) {
        AloStatic.AlO_PACK += 31;
        // Only views with id aef are handled; the row position comes from the tag stored under
        // that same id. The method returns true in every case, so the long press is always
        // consumed.
        if (v.getId() == R.id.aef) {
            int itemPosition = (Integer) v.getTag(R.id.aef);
            selectedItemId = items.get(itemPosition).getViewCount();

            showActionDialog(1);
        }

        return true;
    }
}
