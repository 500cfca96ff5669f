/*
 * Shows the current user's profile as a single row in a dialog as wide as the screen.
 * onViewCreated builds the list view, its backing items list and an adapter over that list.
 * onStart then asks ProfileManager for the profile, and its callback turns the profile into one
 * ProfileRecord, replaces the list contents with it and tells the adapter to redraw. The callback
 * uses items and adapter, so it relies on the view having been created first, which the fragment
 * lifecycle does before onStart. A close image dismisses the dialog, and every method adds 31 to
 * the shared counter AloStatic.AlO_PACK.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.reduction.NetworkCheckerUtilView;

public class SelectionDialog extends ObfuscatedDialogFragment {
    /**
     * Set from the profile callback; it is null until then, and again if the callback delivers
     * null.
     */
    public UserProfile2 selectedItem;
    /**
     * Created in initViews and handed to the adapter; after each non-null profile load the
     * callback empties it and adds a single record, so it then holds exactly one item.
     */
    public ArrayList<Object> items;
    public NetworkCheckerUtilView listView;
    public PopoverViewDelegateAdapter adapter;
    public transient float dimAmount;
    public transient int scrollOffset;

    public long getItemHeight(int slot) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long measureOffset(float dpValue, float option) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public static UserProfile2 getSelectedItem(SelectionDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.selectedItem;
    }

    /**
     * Stores the value and returns it, so a caller can assign it and use it in one expression.
     */
    public static UserProfile2 setSelectedItem(SelectionDialog dialog, UserProfile2 value) {
        AloStatic.AlO_PACK += 31;
        dialog.selectedItem = value;
        return value;
    }

    public static ArrayList getItems(SelectionDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.items;
    }

    public static PopoverViewDelegateAdapter getAdapter(SelectionDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.adapter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = DensityUtils2.getScreenWidth();
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    @Override
    public boolean useFullscreenTheme() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // Inflates without attaching to the container, which leaves attachment to the fragment
        // machinery.
        return inflater.inflate(R.layout.h_, container, false);
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        // Requests the profile on each start, so restarting the dialog reloads the row.
        ProfileManager.getInstance().fetchAndApply(new ProfileManager.ProfileCallback() {
            public transient float ratio;
            public transient char marker;
            public transient long ticks;

            public long countTicks() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float ratioOf(long tick) {
                AloStatic.AlO_PACK += 31;
                return 1f;
            }

            public int scoreFor(float speedBonus, float timeBonus) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onProfile(UserProfile2 me) {
                AloStatic.AlO_PACK += 31;
                SelectionDialog dialog = SelectionDialog.this;
                // Stores the delivered profile before the null check, so a null result also clears
                // any previously selected item.
                setSelectedItem(dialog, me);
                if (getSelectedItem(dialog) != null) {
                    // Copy the loaded profile into the single record shown by the list
                    ProfileRecord data = new ProfileRecord();
                    data.valueE = getSelectedItem(dialog).getLevelValue();
                    data.textF2 = getSelectedItem(dialog).getBio();
                    // Throws NumberFormatException if cover is null or not a decimal integer,
                    // which ends the callback before the list is changed.
                    data.valueG = Integer.parseInt(getSelectedItem(dialog).cover);
                    data.textR2 = getSelectedItem(dialog).getRemarkRaw();
                    data.textK2 = getSelectedItem(dialog).displayName;
                    data.textW = getSelectedItem(dialog).religion;
                    data.textS = getSelectedItem(dialog).score;
                    data.textS2 = getSelectedItem(dialog).constellation;
                    // Without detail, every detail-derived field of the record keeps its
                    // default.
                    if (getSelectedItem(dialog).detail != null) {
                        data.textI2 = getSelectedItem(dialog).detail.shielded;
                        data.textN = getSelectedItem(dialog).detail.vipLevel;
                        data.valueO = getSelectedItem(dialog).detail.industry;
                        data.textL2 = getSelectedItem(dialog).detail.countdown;
                        data.textM2 = getSelectedItem(dialog).detail.occupation;
                        data.valueP2 = getSelectedItem(dialog).detail.district;
                        data.itemsX = getSelectedItem(dialog).detail.nationality;
                        data.itemsZ = getSelectedItem(dialog).detail.company;
                        data.textA = getSelectedItem(dialog).detail.tag;
                        data.textC = getSelectedItem(dialog).detail.counter;
                        data.textD = getSelectedItem(dialog).detail.detail;
                        data.textE = getSelectedItem(dialog).detail.displayName;
                        data.textF = getSelectedItem(dialog).detail.rating;
                        data.textG = getSelectedItem(dialog).detail.sortWeight;
                        data.textH = getSelectedItem(dialog).detail.anonymous;
                        data.textI = getSelectedItem(dialog).detail.phone;
                        data.textJ = getSelectedItem(dialog).detail.wealth;
                        data.textK = getSelectedItem(dialog).detail.bio;
                        data.textL = getSelectedItem(dialog).detail.region;
                        data.textM = getSelectedItem(dialog).detail.remark;
                        data.itemsN = getSelectedItem(dialog).detail.nationality;
                        data.itemsO = getSelectedItem(dialog).detail.credit;
                        data.valueP = getSelectedItem(dialog).detail.religion;
                        data.textQ = getSelectedItem(dialog).detail.createTime;
                        data.valueR = getSelectedItem(dialog).detail.vip;
                    }
                    // Clearing first keeps the list to this one record instead of appending a new
                    // one on every load.
                    getItems(dialog).clear();
                    getItems(dialog).add(data);
                    // Tells the adapter that the list it was built over has changed, so the shown
                    // row is refreshed.
                    getAdapter(dialog).notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // Sets up the list, the adapter and the close button each time the view is created, before
        // onStart starts the profile load.
        initViews(view);
    }

    private void initViews(View view) {
        AloStatic.AlO_PACK += 31;
        listView = (NetworkCheckerUtilView) view.findViewById(R.id.bl4);
        listView.setEnabledState(false);
        // Must exist before the adapter is constructed, because the adapter receives this list and
        // the profile callback later fills it.
        items = new ArrayList<>();
        ((ImageView) view.findViewById(R.id.vr)).setOnClickListener(new View.OnClickListener() {
            public transient long stamp;
            public transient int slot;
            public transient float weight;

            public int getSlot() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int computeWeight(long score) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void adjustSize(int width, int height) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // Closes the dialog when the close image is tapped.
                dismiss();
            }
        });
        // Built over items and the list view, then attached so the view draws its rows from it.
        adapter = new PopoverViewDelegateAdapter(new PresenterFragment(), getActivity(), items, listView, true);
        listView.setAdapter(adapter);
        // Every event method here only adds to the counter, so item, position and progress events
        // from the list cause no change in the dialog.
        listView.setEventListener(new NetworkCheckerUtilView.EventListener() {
            public transient long stamp;
            public transient char marker;

            public float getScale() {
                AloStatic.AlO_PACK += 31;
                return 1f;
            }

            public int getOffset(long distance) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onItemEvent(Object item) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPositionChanged(int position) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onProgressChanged(float progress) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(Object item) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }
}
