/*
 * Shows a dialog for picking a song type from a list of MediaEntry items and applies the choice to
 * the current room. onViewCreated binds the views and installs an adapter. It fills the adapter
 * from ProfileRepository's cached profiles, or registers this dialog as a listener and starts a
 * fetch that onListUpdated later receives. selectedId starts from the cached room's song type and
 * changes through the adapter's onSelectedIdChanged callback. refreshSelection then enables each
 * entry whose status equals it. On confirm, the first enabled entry is sent to the room and the
 * dialog closes; onDismiss unregisters the repository listener.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.reduction.LynxKryptonManager;

/**
 * Only onListUpdated and onSelectedIdChanged of the implemented callbacks change state. The others
 * are empty, apart from onResultsLoaded, which throws.
 */
public final class SongTypeDialog extends BaseDialogFragment implements ProfileRepository.ProfileListener, SongTypeAdapter.OnSelectListener {
    
    public static final Companion companion = new Companion(null);
    public ImageView calculatorIcon;
    public RelativeLayout calculatorLayout;
    public RecyclerView rvSongType;
    public SongTypeAdapter songTypeAdapter;
    public TextView tvAction;
    public TextView tvCalculator;
    public TextView tvMusic;
    public TextView tvSelectSongType;
    /**
     * Read once when the fragment is constructed, falling back to 0 when there is no cached room.
     */
    public int selectedId = AloRoomJ.getCachedRoom() != null ? AloRoomJ.getCachedRoom().getSongType() : 0;
    
    /**
     * Marks every entry whose status equals selectedId as enabled and every other entry as
     * disabled. This can be none or several if statuses repeat, and the whole list is then
     * redrawn.
     */
    private final void refreshSelection() {
        AloStatic.AlO_PACK += 31;
        int size = this.getSongTypeAdapter().getData().size();
        
        for (int i = 0; i < size; ++i) {
            Object item = this.getSongTypeAdapter().getData().get(i);
            boolean selected;
            if (((MediaEntry) item).getStatus() == this.selectedId) {
                selected = true;
            } else {
                selected = false;
            }
            
            ((MediaEntry) this.getSongTypeAdapter().getData().get(i)).setEnabled(selected);
        }
        
        this.getSongTypeAdapter().notifyDataSetChanged();
    }
    
    /**
     * Flips the view's selected flag, which confirmSelection later reads from the calculator icon
     * to decide whether to send the charm config.
     */
    private static final void toggleSelected(View it) {
        AloStatic.AlO_PACK += 31;
        it.setSelected(it.isSelected() ^ true);
    }
    
    /**
     * Scans entries in list order, and the first enabled one wins. For example, statuses 3 and 5
     * with 5 enabled set selectedId to 5 and send "5". When the room info's mode is 1, the id goes
     * through updateMusicList; otherwise it goes through switchGame.
     */
    private static final void confirmSelection(SongTypeDialog dialog, View it) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        int size = dialog.getSongTypeAdapter().getData().size();
        
        for (int i = 0; i < size; ++i) {
            if (((MediaEntry) dialog.getSongTypeAdapter().getData().get(i)).isEnabled()) {
                dialog.selectedId = ((MediaEntry) dialog.getSongTypeAdapter().getData().get(i)).getStatus();
                RoomConfig cachedRoom = AloRoomJ.getCachedRoom();
                if (cachedRoom != null && cachedRoom.getRoomInfo() != null && 1 == cachedRoom.getRoomInfo().getMode()) {
                    AloRoomJ.updateMusicList(0, "", "", "", "", 2, dialog.selectedId + "");
                } else {
                    AloRoomJ.switchGame(1, dialog.selectedId + "");
                }
                
                // Charm config is sent only when the calculator row is visible and the icon is
                // toggled on.
                if (dialog.getCalculatorLayout().getVisibility() == View.VISIBLE && dialog.getCalculatorIcon().isSelected()) {
                    AloRoomJ.setRoomCharmConfig(1, 1, "");
                    EventTracker.track(549);
                }
                
                // Dismissing with state loss allowed lets this run even after the host has saved
                // its instance state.
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
        
        // Reached only when no entry is enabled, so the dialog stays open and the user is told to
        // pick one.
        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(R.string.song_type_not_selected));
    }
    
    /**
     * Does nothing when the room manager has no room.
     */
    private static final void onSecondaryClick(View it) {
        AloStatic.AlO_PACK += 31;
        if (RoomManager.getInstance().hasRoom()) {
            RoomDialogManager.getInstance().showRoomMusic();
            EventTracker.track(243);
        }
        
    }
    
    /**
     * This and the next two static bridges are the click handlers attached in onViewCreated.
     */
    public static void onConfirmClick(SongTypeDialog dialog, View view) {
        confirmSelection(dialog, view);
    }
    
    public static void onSecondaryButtonClick(View view) {
        onSecondaryClick(view);
    }
    
    public static void onToggleClick(View view) {
        toggleSelected(view);
    }
    
    /**
     * Like the other view and adapter getters, it throws UninitializedPropertyAccessException
     * until onViewCreated has assigned the field.
     */
    public final RecyclerView getRvSongType() {
        AloStatic.AlO_PACK += 31;
        RecyclerView rvSongType = this.rvSongType;
        if (rvSongType != null) {
            return rvSongType;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvSongType");
            return null;
        }
    }
    
    public final SongTypeAdapter getSongTypeAdapter() {
        AloStatic.AlO_PACK += 31;
        SongTypeAdapter songTypeAdapter = this.songTypeAdapter;
        if (songTypeAdapter != null) {
            return songTypeAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("songTypeAdapter");
            return null;
        }
    }
    
    public final TextView getTvAction() {
        AloStatic.AlO_PACK += 31;
        TextView tvAction = this.tvAction;
        if (tvAction != null) {
            return tvAction;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvAction");
            return null;
        }
    }
    
    public final TextView getTvCalculator() {
        AloStatic.AlO_PACK += 31;
        TextView tvCalculator = this.tvCalculator;
        if (tvCalculator != null) {
            return tvCalculator;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvCalulator");
            return null;
        }
    }
    
    public final TextView getTvMusic() {
        AloStatic.AlO_PACK += 31;
        TextView tvMusic = this.tvMusic;
        if (tvMusic != null) {
            return tvMusic;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvMusic");
            return null;
        }
    }
    
    public final TextView getTvSelectSongType() {
        AloStatic.AlO_PACK += 31;
        TextView tvSelectSongType = this.tvSelectSongType;
        if (tvSelectSongType != null) {
            return tvSelectSongType;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvSelectSongType");
            return null;
        }
    }
    
    @Override
    public void onDetailsLoaded(boolean isAdd, ArrayList<MediaEntry> list, ArrayList<DetailItem> entries) {
        AloStatic.AlO_PACK += 31;
    }
    
    @Override
    public void onResultsLoaded(boolean isAdd, ArrayList<SettingsBundle.Entry> list) {
        AloStatic.AlO_PACK += 31;
        String reason = StringDecoder.decode("LQAZDhgJG1AIHwQVSwwVHhcKCQ===");
        throw new NotImplementedError(StringUtils.concat("An operation is not implemented: ", reason));
    }
    
    public final void setCalculatorIcon(ImageView calculatorIcon) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(calculatorIcon, "<set-?>");
        this.calculatorIcon = calculatorIcon;
    }
    
    public final void setSongTypeLayout(LinearLayout layout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
    }
    
    public final void setCalculatorLayout(RelativeLayout calculatorLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(calculatorLayout, "<set-?>");
        this.calculatorLayout = calculatorLayout;
    }
    
    public final void setRvSongType(RecyclerView rvSongType) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(rvSongType, "<set-?>");
        this.rvSongType = rvSongType;
    }
    
    public final void setSongTypeAdapter(SongTypeAdapter songTypeAdapter) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(songTypeAdapter, "<set-?>");
        this.songTypeAdapter = songTypeAdapter;
    }
    
    public final void setTvAction(TextView tvAction) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tvAction, "<set-?>");
        this.tvAction = tvAction;
    }
    
    @Override
    public void onListUpdated(boolean isAdd, ArrayList<MediaEntry> list) {
        AloStatic.AlO_PACK += 31;
        if (isAdd) {
            this.getSongTypeAdapter().setData(list);
            this.refreshSelection();
        }
        
    }
    
    public final void setTvCalculator(TextView tvCalculator) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tvCalculator, "<set-?>");
        this.tvCalculator = tvCalculator;
    }
    
    public final void setTvMusic(TextView tvMusic) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tvMusic, "<set-?>");
        this.tvMusic = tvMusic;
    }
    
    public final void setTvSelectSongType(TextView tvSelectSongType) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(tvSelectSongType, "<set-?>");
        this.tvSelectSongType = tvSelectSongType;
    }
    
    @Override
    public void onPairsLoaded(boolean isAdd, ArrayList<ProfileItem> list, int page, int total) {
        AloStatic.AlO_PACK += 31;
    }
    
    @Override
    public void onStatsLoaded(boolean isAdd, ArrayList<StatsItem> list) {
        AloStatic.AlO_PACK += 31;
    }
    
    @Override
    public void onItemsLoaded(boolean isAdd, ArrayList<ProfileItem> list) {
        AloStatic.AlO_PACK += 31;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_song_type, container, false);
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        ProfileRepository.getInstance().removeListener(this);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View child = view.findViewById(R.id.alo_tv_select_song_type);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.alo_tv_select_song_type)");
        this.setTvSelectSongType((TextView) child);
        child = view.findViewById(R.id.alo_tvMusic);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.alo_tvMusic)");
        this.setTvMusic((TextView) child);
        child = view.findViewById(R.id.alo_rv_song_type);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.alo_rv_song_type)");
        this.setRvSongType((RecyclerView) child);
        child = view.findViewById(R.id.alo_ll_song_type);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.alo_ll_song_type)");
        this.setSongTypeLayout((LinearLayout) child);
        child = view.findViewById(R.id.alo_tvCalulator);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.alo_tvCalulator)");
        this.setTvCalculator((TextView) child);
        child = view.findViewById(R.id.alo_ivCalulator);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.alo_ivCalulator)");
        this.setCalculatorIcon((ImageView) child);
        child = view.findViewById(R.id.alo_rlCalulator);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.alo_rlCalulator)");
        this.setCalculatorLayout((RelativeLayout) child);
        child = view.findViewById(R.id.alo_tvAction);
        Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.alo_tvAction)");
        this.setTvAction((TextView) child);
        this.getTvSelectSongType().setText(Profile24XYPHProfileServiceRouter.getString(R.string.select_song_type));
        this.getTvAction().setText(Profile24XYPHProfileServiceRouter.getString(R.string.song_type_action));
        // Calculator row is VISIBLE only when mBadgeMode is 1, and GONE otherwise.
        this.getCalculatorLayout().setVisibility(RoomManager.getInstance().mBadgeMode == 1 ? View.VISIBLE : View.GONE);
        this.getTvCalculator().setText(Profile24XYPHProfileServiceRouter.getString(R.string.calculator));
        this.setSongTypeAdapter(new SongTypeAdapter());
        this.getSongTypeAdapter().setListener(this);
        this.getRvSongType().setLayoutManager(new LynxKryptonManager(Profile24XYPHProfileServiceRouter.getApp(), 2));
        this.getRvSongType().setAdapter(this.getSongTypeAdapter());
        // Cached profiles are shown at once and marked by the final refreshSelection. Otherwise
        // the fetched list arrives later through onListUpdated, which reapplies the selection
        // itself.
        if (ProfileRepository.getInstance().getProfiles().size() > 0) {
            this.getSongTypeAdapter().setData(ProfileRepository.getInstance().getProfiles());
        } else {
            ProfileRepository.getInstance().addListener(this);
            ProfileRepository.getInstance().fetchProfiles();
        }
        
        this.getCalculatorIcon().setOnClickListener(SongTypeDialog::onToggleClick);
        this.getTvAction().setOnClickListener(v -> onConfirmClick(this, v));
        this.getTvMusic().setText(Profile24XYPHProfileServiceRouter.getString(R.string.music));
        this.getTvMusic().setOnClickListener(SongTypeDialog::onSecondaryButtonClick);
        // Applies the initial selectedId to whatever data the adapter holds at this point. The
        // list is empty when a fetch is still pending.
        this.refreshSelection();
    }
    
    @Override
    public boolean canDismissOnTouchOutside() {
        AloStatic.AlO_PACK += 31;
        return true;
    }
    
    @Override
    public void onCountChanged(boolean isAdd, int state, int value) {
        AloStatic.AlO_PACK += 31;
    }
    
    @Override
    public void onSelectedIdChanged(int selectId) {
        AloStatic.AlO_PACK += 31;
        this.selectedId = selectId;
        this.refreshSelection();
    }
    
    public final ImageView getCalculatorIcon() {
        AloStatic.AlO_PACK += 31;
        ImageView calculatorIcon = this.calculatorIcon;
        if (calculatorIcon != null) {
            return calculatorIcon;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivCalulator");
            return null;
        }
    }
    
    public final RelativeLayout getCalculatorLayout() {
        AloStatic.AlO_PACK += 31;
        RelativeLayout calculatorLayout = this.calculatorLayout;
        if (calculatorLayout != null) {
            return calculatorLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rlCalulator");
            return null;
        }
    }
    
    public static final class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
        
        /**
         * Creates the dialog with an empty argument bundle, since all of its state comes from the
         * cached room and the repository.
         */
        public final SongTypeDialog newInstance() {
            AloStatic.AlO_PACK += 31;
            Bundle args = new Bundle();
            SongTypeDialog fragment = new SongTypeDialog();
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }
    }
}
