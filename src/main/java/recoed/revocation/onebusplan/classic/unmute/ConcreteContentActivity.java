/*
 * Runs a post editor in which the user combines a description, up to 9 photos, one sound item and
 * a topic, then sends the text to TextCheckApi. Launcher builds the starting intent. onCreate
 * binds the views, wires listeners and observers of the PostEditorViewModel's topic and hint,
 * registers with RecordUploadManager, and passes the intent to handleIntent. handleIntent either
 * restores a per-user draft through loadCache or applies the photos, sound and topic carried in
 * extras. selectedPhotos, recordMusic and the description text are the shared state, and changes
 * to them are followed by refreshButtons, which enables the confirm action only when one of them
 * has content. Playback callbacks from the superclass are mapped onto updatePlaybackState and the
 * avatar swap, and back press can save the draft file that loadCache reads later.
 */
package recoed.revocation.onebusplan.classic.unmute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.extapp.programs.IGuildLiveYESLiveButtonDelegateActivity;
import recoed.revocation.extapp.programs.xfeed.PrefetchedListResultActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.KidVipUBTLogHelpActivity;
import recoed.whittaker.derived.reduction.AuthFlowKit18GuestFeedNoteModelLayout;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.UEResourcesView;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;
import recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper;

import unnamed.AccountConfigManager;
import unnamed.BackgroundExecutor;
import unnamed.BaseDialog;
import unnamed.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ClickGuard;
import kotlin.collections.CollectionsKt;
import unnamed.ListItemView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils2;
import kotlinx.coroutines.Dispatchers;
import unnamed.EventTracker;
import unnamed.FileStorage;
import unnamed.ImageLoader;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonUtils;
import unnamed.KeyboardUtils;
import unnamed.KeyboardVisibilityDetector;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ListItem2;
import unnamed.Navigator;
import unnamed.Observer2;
import unnamed.PageInfo;
import unnamed.PhotoAdapter;
import unnamed.NamedParcelable;
import unnamed.PhotoItem;
import unnamed.PostEditorViewModel;
import unnamed.ProfileManager;
import unnamed.MediaItem;
import unnamed.RecordUploadManager;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import kotlin.text.StringsKt;
import unnamed.TextCheckApi;
import unnamed.TopicInfo;
import unnamed.TopicPickerDialog;
import kotlin.jvm.internal.TypeIntrinsics;
import unnamed.UserProfile2;
import unnamed.ViewModelHelper;
import unnamed.ViewUtils;
import unnamed.BaseRecyclerAdapter;

public final class ConcreteContentActivity extends IGuildLiveYESLiveButtonDelegateActivity implements RecordUploadManager.UploadListener {
    /**
     * Holds the intent builders; the DefaultConstructorMarker argument only selects the
     * constructor.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * These four are intent extra keys, in order: photo list, sound item, page type and topic.
     * Launcher writes them, and handleIntent and LoadCacheCoroutine read them. A page type extra
     * sends handleIntent down the draft path and it reads no other extra there.
     */
    public static final String photoListKey = StringDecoder.decode("Ew4fTwwzBh0GFwc==");
    public static final String recordInfoKey = StringDecoder.decode("Ew4fTwwzHB8UHBA==");
    public static final String pageTypeKey = StringDecoder.decode("Ew4fTwwzCQIOHw===");
    public static final String topicInfoKey = StringDecoder.decode("Ew4fTwwzGx8RGxcmRw8WHw===");
    /**
     * These four are property names in the draft file: saveDraft writes them and
     * LoadCacheCoroutine reads them. Changing one on either side means drafts saved under the old
     * name are no longer found.
     */
    public static final String photoListPropKey = StringDecoder.decode("Ex0CcQgBDhcEAQ===");
    public static final String recordPropKey = StringDecoder.decode("Ex0CcQwZHBkC=");
    public static final String topicPropKey = StringDecoder.decode("Ex0CcRUDHxkC=");
    public static final String descPropKey = StringDecoder.decode("Ex0CcQUJHBM==");
    public LinearLayout rootLayout;
    public ImageView emojiButton;
    public TextView soundSelectView;
    public TextView photoTextView;
    public TextView topicNumView;
    public TextView topicTextView;
    public FrameLayout contentLayout;
    public EditText editDescView;
    public LinearLayout soundLayout;
    public ImageView deleteSoundView;
    public ImageView playStatusView;
    public TextView soundDescView;
    public FrameLayout avatarLayout;
    public RelativeLayout userAvatarLayout;
    public UEResourcesView userAvatarView;
    public BWConnectApplicationView userLottieView;
    public RelativeLayout fromUserAvatarLayout;
    public UEResourcesView fromUserAvatarView;
    public BWConnectApplicationView fromUserLottieView;
    public ProgressBar playbackProgressBar;
    public BWConnectApplicationView svgaPlayingView;
    public RecyclerView recyclerView;
    public View emojiPanelView;
    public ActionMenuView actionMenuView;
    /**
     * Set when a result with request code 102 arrives. onResume then closes the page if no sound
     * is attached, and otherwise clears the flag.
     */
    public boolean returnedFromSubpage;
    /**
     * The confirm action's text view, looked up in onPrepareOptionsMenu. It is null until then,
     * and refreshButtons and onBackPressed treat null as nothing to enable or confirm.
     */
    public TextView confirmMenuItem;
    /**
     * The attached sound, or null. token is used as a file path, and duration as a type: 2 and 3
     * show the two-avatar layout, and 2 also drives the swap. width times 1000 is the swap point
     * compared with the playback position.
     */
    public MediaItem recordMusic;
    /**
     * Last dialog opened by onTopicClick; the topic observer dismisses it whenever the topic value
     * changes.
     */
    public TopicPickerDialog topicDialog;
    /**
     * Fixed when the activity is constructed: 500 when AccountConfigManager.getLevel() is 0,
     * otherwise 1000. The text watcher trims the text to this length and shows the counter once
     * the text passes half of it.
     */
    public final int maxDescLength = AccountConfigManager.getLevel() == 0 ? 500 : 1000;

    /**
     * Read once at construction; the keyboard listener subtracts the keyboard value from it to
     * size rootLayout.
     */
    public final int screenHeight = DensityUtils2.getScreenHeight();
    public final PhotoAdapter photoAdapter = new PhotoAdapter();
    /**
     * The photos in the post. onPhotoClick and the picker limit keep it at 9 or fewer. After each
     * change it is passed to the adapter with setNewData, so adapter positions follow its indexes.
     */
    public final ArrayList<PhotoItem> selectedPhotos = new ArrayList<>();
    /**
     * These are the slide animations that switchAvatarByDuration plays: slideIn on the from-user
     * layout and slideOut on the user layout.
     */
    public final Animation slideInAnim = AnimationUtils.loadAnimation(Profile24XYPHProfileServiceRouter.getApp(), com.aloparty.app.R.anim.u);
    public final Animation slideOutAnim = AnimationUtils.loadAnimation(Profile24XYPHProfileServiceRouter.getApp(), com.aloparty.app.R.anim.v);

    // Static entry points used by the generated listener classes.
    public static void callShowPlayingState(ConcreteContentActivity concreteContentActivity) {
        showPlayingState(concreteContentActivity);
    }

    public static void callOnTopicClick(ConcreteContentActivity concreteContentActivity, View view) {
        onTopicClick(concreteContentActivity, view);
    }

    public static void callShowEmojiPanel(ConcreteContentActivity concreteContentActivity) {
        showEmojiPanel(concreteContentActivity);
    }

    public static void callOnPhotoItemChildClick(ConcreteContentActivity concreteContentActivity, BaseRecyclerAdapter adapter, View view, int position) {
        onPhotoItemChildClick(concreteContentActivity, adapter, view, position);
    }

    public static void callOnSoundSelectClick(ConcreteContentActivity concreteContentActivity, View view) {
        onSoundSelectClick(concreteContentActivity, view);
    }

    public static void callSaveDraft(ConcreteContentActivity concreteContentActivity) {
        saveDraft(concreteContentActivity);
    }

    public static void callOnPlayStatusClick(ConcreteContentActivity concreteContentActivity, View view) {
        onPlayStatusClick(concreteContentActivity, view);
    }

    public static void callOnPhotoClick(ConcreteContentActivity concreteContentActivity, View view) {
        onPhotoClick(concreteContentActivity, view);
    }

    public static void callOnDeleteSoundCancel(BaseDialog baseDialog, int i) {
        onDeleteSoundCancel(baseDialog, i);
    }

    public static void callClickEditDesc(ConcreteContentActivity concreteContentActivity) {
        clickEditDesc(concreteContentActivity);
    }

    public static void callClearPlayStateUi(ConcreteContentActivity concreteContentActivity) {
        clearPlayStateUi(concreteContentActivity);
    }

    public static void callOnSaveDraftConfirm(ListItemView commonDialog, ConcreteContentActivity concreteContentActivity, BaseDialog baseDialog, int i) {
        onSaveDraftConfirm(commonDialog, concreteContentActivity, baseDialog, i);
    }

    public static void callOnEmojiClick(ConcreteContentActivity concreteContentActivity, View view) {
        onEmojiClick(concreteContentActivity, view);
    }

    public static void callOnDiscardDraftConfirm(ListItemView commonDialog, ConcreteContentActivity concreteContentActivity, BaseDialog baseDialog, int i) {
        onDiscardDraftConfirm(commonDialog, concreteContentActivity, baseDialog, i);
    }

    public static void callOnSubmitClick(ConcreteContentActivity concreteContentActivity, View view) {
        onSubmitClick(concreteContentActivity, view);
    }

    public static void callOnDeleteSoundClick(ConcreteContentActivity concreteContentActivity, View view) {
        onDeleteSoundClick(concreteContentActivity, view);
    }

    public static void callHideEmojiPanel(ConcreteContentActivity concreteContentActivity, View view) {
        hideEmojiPanel(concreteContentActivity, view);
    }

    public static void callHideEmojiPanelForInput(ConcreteContentActivity concreteContentActivity, View view) {
        hideEmojiPanelForInput(concreteContentActivity, view);
    }

    public static void callStopPlayStateUi(ConcreteContentActivity concreteContentActivity) {
        stopPlayStateUi(concreteContentActivity);
    }

    public static void callOnDeleteSoundConfirm(ConcreteContentActivity concreteContentActivity, BaseDialog baseDialog, int i) {
        onDeleteSoundConfirm(concreteContentActivity, baseDialog, i);
    }

    /**
     * Opens the picker for an existing instance; the 9-photo limit and duplicate skipping come
     * from openPhotoPicker.
     */
    public static final void launchPhotoPicker(ConcreteContentActivity concreteContentActivity) {
        AloStatic.AlO_PACK += 31;
        concreteContentActivity.openPhotoPicker();
    }

    /**
     * Forwards to Launcher.startWithPhotos, which leaves a null or empty photo list and a null
     * topic out of the intent.
     */
    public static final void startWithPhotos(Context context, ArrayList<PhotoItem> list, TopicInfo topicInfo) {
        AloStatic.AlO_PACK += 31;
        Companion.startWithPhotos(context, list, topicInfo);
    }

    /**
     * Playback ended: the play controls go back to idle. Unlike onStart2, onComplete2 and
     * onError2, this reset is not wrapped in runOnUiThread.
     */
    public void onPlayStopped() {
        AloStatic.AlO_PACK += 31;
        updatePlaybackState(0);
    }

    /**
     * Called by onPlayStatusClick and onDeleteSoundConfirm; super.pauseVoice runs first, then the
     * controls return to idle.
     */
    @Override
    public void pauseVoice() {
        AloStatic.AlO_PACK += 31;
        super.pauseVoice();
        updatePlaybackState(0);
    }

    /**
     * Like the other view getters here, this throws UninitializedPropertyAccessException, naming
     * the view, until bindViews has stored it. The return after the throw call is never reached.
     */
    public final ProgressBar getPlaybackProgressBar() {
        AloStatic.AlO_PACK += 31;
        ProgressBar pbPlaying = this.playbackProgressBar;
        if (pbPlaying != null) {
            return pbPlaying;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pbPlaying");
        return null;
    }

    /**
     * Like the other view setters, this rejects null through checkNotNullParameter; bindViews is
     * where they are called.
     */
    public final void setPlaybackProgressBar(ProgressBar progressBar) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
        this.playbackProgressBar = progressBar;
    }

    public final BWConnectApplicationView getFromUserLottieView() {
        AloStatic.AlO_PACK += 31;
        BWConnectApplicationView bWConnectApplicationView = this.fromUserLottieView;
        if (bWConnectApplicationView != null) {
            return bWConnectApplicationView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lavFromUserAvater");
        return null;
    }

    public final void setFromUserLottieView(BWConnectApplicationView bWConnectApplicationView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(bWConnectApplicationView, "<set-?>");
        this.fromUserLottieView = bWConnectApplicationView;
    }

    public final BWConnectApplicationView getUserLottieView() {
        AloStatic.AlO_PACK += 31;
        BWConnectApplicationView bWConnectApplicationView = this.userLottieView;
        if (bWConnectApplicationView != null) {
            return bWConnectApplicationView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lavUserAvater");
        return null;
    }

    public final void setUserLottieView(BWConnectApplicationView bWConnectApplicationView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(bWConnectApplicationView, "<set-?>");
        this.userLottieView = bWConnectApplicationView;
    }

    public final LinearLayout getSoundLayout() {
        AloStatic.AlO_PACK += 31;
        LinearLayout linearLayout = this.soundLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutSound");
        return null;
    }

    public final void setSoundLayout(LinearLayout linearLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.soundLayout = linearLayout;
    }

    /**
     * Unlike the view getters, this returns null without throwing when no sound is attached.
     */
    public final MediaItem getRecordMusic() {
        AloStatic.AlO_PACK += 31;
        return this.recordMusic;
    }

    public final void setRecordMusic(MediaItem recordMusicInfo) {
        AloStatic.AlO_PACK += 31;
        this.recordMusic = recordMusicInfo;
    }

    public final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerview");
        return null;
    }

    public final void setRecyclerView(RecyclerView view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.recyclerView = view;
    }

    public final FrameLayout getAvatarLayout() {
        AloStatic.AlO_PACK += 31;
        FrameLayout frameLayout = this.avatarLayout;
        if (frameLayout != null) {
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("llAvatar");
        return null;
    }

    public final void setAvatarLayout(FrameLayout frameLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.avatarLayout = frameLayout;
    }

    public final UEResourcesView getFromUserAvatarView() {
        AloStatic.AlO_PACK += 31;
        UEResourcesView rivFromUserAvatar = this.fromUserAvatarView;
        if (rivFromUserAvatar != null) {
            return rivFromUserAvatar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rivFromUserAvater");
        return null;
    }

    public final void setFromUserAvatarView(UEResourcesView uEResourcesView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(uEResourcesView, "<set-?>");
        this.fromUserAvatarView = uEResourcesView;
    }

    public final UEResourcesView getUserAvatarView() {
        AloStatic.AlO_PACK += 31;
        UEResourcesView uEResourcesView = this.userAvatarView;
        if (uEResourcesView != null) {
            return uEResourcesView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rivUserAvater");
        return null;
    }

    public final void setUserAvatarView(UEResourcesView uEResourcesView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(uEResourcesView, "<set-?>");
        this.userAvatarView = uEResourcesView;
    }

    public final LinearLayout getRootLayout() {
        AloStatic.AlO_PACK += 31;
        LinearLayout linearLayout = this.rootLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
        return null;
    }

    public final void setRootLayout(LinearLayout linearLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.rootLayout = linearLayout;
    }

    public final RelativeLayout getFromUserAvatarLayout() {
        AloStatic.AlO_PACK += 31;
        RelativeLayout relativeLayout = this.fromUserAvatarLayout;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rlFromUserAvater");
        return null;
    }

    public final void setFromUserAvatarLayout(RelativeLayout relativeLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        this.fromUserAvatarLayout = relativeLayout;
    }

    public final int getScreenHeight() {
        AloStatic.AlO_PACK += 31;
        return this.screenHeight;
    }

    public final FrameLayout getContentLayout() {
        AloStatic.AlO_PACK += 31;
        FrameLayout frameLayout = this.contentLayout;
        if (frameLayout != null) {
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rlLyaout");
        return null;
    }

    public final void setContentLayout(FrameLayout frameLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.contentLayout = frameLayout;
    }

    public final BWConnectApplicationView getSvgaPlayingView() {
        AloStatic.AlO_PACK += 31;
        BWConnectApplicationView bWConnectApplicationView = this.svgaPlayingView;
        if (bWConnectApplicationView != null) {
            return bWConnectApplicationView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("svgaPlaying");
        return null;
    }

    public final void setSvgaPlayingView(BWConnectApplicationView bWConnectApplicationView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(bWConnectApplicationView, "<set-?>");
        this.svgaPlayingView = bWConnectApplicationView;
    }

    public final RelativeLayout getUserAvatarLayout() {
        AloStatic.AlO_PACK += 31;
        RelativeLayout relativeLayout = this.userAvatarLayout;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rlUserAvater");
        return null;
    }

    public final void setUserAvatarLayout(RelativeLayout relativeLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        this.userAvatarLayout = relativeLayout;
    }

    public final ImageView getDeleteSoundView() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.deleteSoundView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvDeleSound");
        return null;
    }

    public final void setDeleteSoundView(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.deleteSoundView = imageView;
    }

    public final TextView getPhotoTextView() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.photoTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvPhoto");
        return null;
    }

    public final void setPhotoTextView(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.photoTextView = textView;
    }

    public final TextView getSoundDescView() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.soundDescView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvSoundDesc");
        return null;
    }

    public final void setSoundDescView(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.soundDescView = textView;
    }

    public final TextView getSoundSelectView() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.soundSelectView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvSoundSelect");
        return null;
    }

    public final void setSoundSelectView(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.soundSelectView = textView;
    }

    public final TextView getTopicTextView() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.topicTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTopic");
        return null;
    }

    public final void setTopicTextView(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.topicTextView = textView;
    }

    public final TextView getTopicNumView() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.topicNumView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTopicNum");
        return null;
    }

    public final void setTopicNumView(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.topicNumView = textView;
    }

    public final View getEmojiPanelView() {
        AloStatic.AlO_PACK += 31;
        View view = this.emojiPanelView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatBottombarEmojiLayout");
        return null;
    }

    /**
     * Like setChatBottombarPointer and setScrollLayout, this only checks its argument and stores
     * nothing.
     */
    public final void setChatBottombarPager(ViewPager viewPager) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(viewPager, "<set-?>");
    }

    public final void setChatBottombarPointer(LinearLayout linearLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
    }

    /**
     * Stores the view whose id onCreate also casts to AuthFlowKit18GuestFeedNoteModelLayout; the
     * emoji handlers show and hide it.
     */
    public final void setChatBottombarEmojiLayout(View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.emojiPanelView = view;
    }

    public final ImageView getEmojiButton() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.emojiButton;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivEmoji");
        return null;
    }

    public final void setEmojiButton(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.emojiButton = imageView;
    }

    public final EditText getEditDescView() {
        AloStatic.AlO_PACK += 31;
        EditText editText = this.editDescView;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editDesc");
        return null;
    }

    public final void setEditDescView(EditText editText) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(editText, "<set-?>");
        this.editDescView = editText;
    }

    public final ImageView getPlayStatusView() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.playStatusView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivPlayStatus");
        return null;
    }

    public final void setPlayStatusView(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.playStatusView = imageView;
    }

    public final int getMaxDescLength() {
        AloStatic.AlO_PACK += 31;
        return this.maxDescLength;
    }

    /**
     * Returns the live list rather than a copy; LoadCacheCoroutine and the picker callback change
     * it through this getter.
     */
    public final ArrayList<PhotoItem> getSelectedPhotos() {
        AloStatic.AlO_PACK += 31;
        return this.selectedPhotos;
    }

    public final void setScrollLayout(NestedScrollView scrollLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(scrollLayout, "<set-?>");
    }

    public final PhotoAdapter getPhotoAdapter() {
        AloStatic.AlO_PACK += 31;
        return this.photoAdapter;
    }

    public final ActionMenuView getActionMenuView() {
        AloStatic.AlO_PACK += 31;
        ActionMenuView actionMenuView = this.actionMenuView;
        if (actionMenuView != null) {
            return actionMenuView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("action");
        return null;
    }

    public final void setActionMenuView(ActionMenuView actionMenuView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(actionMenuView, "<set-?>");
        this.actionMenuView = actionMenuView;
    }

    /**
     * Null until onTopicClick has run once.
     */
    public final TopicPickerDialog getTopicDialog() {
        AloStatic.AlO_PACK += 31;
        return this.topicDialog;
    }

    @Override
    public void onStart2(int type, String path) {
        AloStatic.AlO_PACK += 31;
        super.onStart2(type, path);
        // runOnUiThread runs the change at once when already on the UI thread and queues it
        // otherwise; state 1 starts the playing look.
        runOnUiThread(() -> callShowPlayingState(this));
    }

    @Override
    public void onProgress2(long current, long total) {
        AloStatic.AlO_PACK += 31;
        super.onProgress2(current, total);
        // Progress is computed in float per mille: current 1500 of total 6000 gives 0.25 × 1000 =
        // 250. A total of 0 gives Infinity, or NaN when current is also 0, and the int cast turns
        // these into Integer.MAX_VALUE or 0.
        int progress = (int) ((float) current / total * 1000.0F);
        ConcreteContentActivity concreteContentActivity = this;
        // The raw current value goes along as the position that decides the avatar swap.
        runOnUiThread(() -> updatePlayProgress(concreteContentActivity, progress, current));
    }

    /**
     * Ignored once recordMusic is null, so ticks that arrive after the sound was deleted are
     * dropped. For record type 2 (kept in duration) the position, in milliseconds, also drives the avatar swap.
     */
    private static final void updatePlayProgress(ConcreteContentActivity concreteContentActivity, int progress, long position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        MediaItem recordMusicInfo = concreteContentActivity.recordMusic;
        if (recordMusicInfo != null) {
            ProgressBar playbackProgressBar = concreteContentActivity.getPlaybackProgressBar();
            if (playbackProgressBar != null) {
                playbackProgressBar.setProgress(progress);
            }
            if (recordMusicInfo.duration == 2) {
                // With width 5, positions up to 5000 keep the from-user side in front and later
                // positions bring the user side forward.
                concreteContentActivity.switchAvatarByDuration(position, recordMusicInfo.width);
            }
        }
    }

    /**
     * Shows one of two avatar layouts, depending on whether position j has passed j2 × 1000. Each
     * branch acts only when its Lottie view is not yet VISIBLE (0), so repeated ticks in the same
     * phase do nothing. updatePlaybackState hides both views, so the first tick after a reset
     * switches again.
     */
    public final void switchAvatarByDuration(long j, int j2) {
        AloStatic.AlO_PACK += 31;
        // j2 * 1000 is computed as an int and only widened to long for the comparison.
        if (j <= j2 * 1000) {
            if (getFromUserLottieView().getVisibility() != 0) {
                getFromUserLottieView().setVisibility(View.VISIBLE);
                getUserAvatarLayout().clearAnimation();
                // Removing and re-adding at index 0 puts the user layout at the back of the
                // FrameLayout, so the from-user layout draws above it.
                getAvatarLayout().removeViewInLayout(getUserAvatarLayout());
                getAvatarLayout().addView(getUserAvatarLayout(), 0);
                getUserLottieView().pauseAnimation();
                getUserLottieView().setVisibility(View.INVISIBLE);
                getFromUserAvatarLayout().startAnimation(this.slideInAnim);
                getFromUserLottieView().startAnimation();
                return;
            }
            return;
        }
        // Past the swap point: the same steps, mirrored, bring the user side to the front with
        // slideOut.
        if (getUserLottieView().getVisibility() != 0) {
            getUserLottieView().setVisibility(View.VISIBLE);
            getFromUserAvatarLayout().clearAnimation();
            getAvatarLayout().removeViewInLayout(getFromUserAvatarLayout());
            getAvatarLayout().addView(getFromUserAvatarLayout(), 0);
            getFromUserLottieView().pauseAnimation();
            getFromUserLottieView().setVisibility(View.INVISIBLE);
            getUserAvatarLayout().startAnimation(this.slideOutAnim);
            getUserLottieView().startAnimation();
        }
    }

    @Override
    public void onComplete2() {
        AloStatic.AlO_PACK += 31;
        super.onComplete2();
        // Completion queues the same idle reset as onError2, state 0.
        runOnUiThread(() -> callStopPlayStateUi(this));
    }

    @Override
    public void onError2(String name, int position, String message) {
        AloStatic.AlO_PACK += 31;
        super.onError2(name, position, message);
        runOnUiThread(() -> callClearPlayStateUi(this));
    }

    @Override
    public void onUploadResult(boolean z, int i, PageInfo pageInfo, int j, Object obj) {
        AloStatic.AlO_PACK += 31;
        hideLoading();
        if (z) {
            finish();
            showToast(com.aloparty.app.R.string.alm);
        } else {
            showToast(com.aloparty.app.R.string.ajy);
        }
    }

    /**
     * This and the three callbacks after it are required by UploadListener but do nothing on this
     * page.
     */
    @Override
    public void onStatus(boolean z) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onListResult(boolean z, int i, List<ListItem2> list) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onObjectResult(boolean z, int i, Object obj) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onValueResult(boolean z, int i, Object obj) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Other code here casts presenter to PostEditorViewModel, so this must keep returning that
     * type.
     */
    @Override
    public BaseViewModel createPresenter() {
        AloStatic.AlO_PACK += 31;
        // Other methods cast presenter to PostEditorViewModel, which is what obtainViewModel
        // returns.
        return obtainViewModel();
    }

    public PostEditorViewModel obtainViewModel() {
        AloStatic.AlO_PACK += 31;
        // ViewModelHelper is passed this activity as owner; the cast below relies on it returning
        // a PostEditorViewModel.
        BaseViewModel model = ViewModelHelper.getViewModel(this, PostEditorViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "getViewModel(this, ZipfR\u2026lerViewModel::class.java)");
        return (PostEditorViewModel) model;
    }

    @Override
    public void finish() {
        AloStatic.AlO_PACK += 31;
        // Unregisters before closing so upload callbacks stop reaching a finishing page; onDestroy
        // removes the listener as well.
        RecordUploadManager.getInstance().removeListener(this);
        super.finish();
    }

    /**
     * Looks up every view the getters need and stores it through its setter. It must run after
     * setContentView and before any getter. Each lookup throws straight away if the id is missing
     * from the inflated layout.
     */
    private final void bindViews() {
        AloStatic.AlO_PACK += 31;
        View findViewById = findViewById(com.aloparty.app.R.id.c2);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.alo_action)");
        setActionMenuView((ActionMenuView) findViewById);
        View findViewById2 = findViewById(com.aloparty.app.R.id.ac3);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.alo_recyclerview)");
        setRecyclerView((RecyclerView) findViewById2);
        View findViewById3 = findViewById(com.aloparty.app.R.id.ami);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.alo_svga_playing)");
        setSvgaPlayingView((BWConnectApplicationView) findViewById3);
        View findViewById4 = findViewById(com.aloparty.app.R.id.a_s);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.alo_pb_playing)");
        setPlaybackProgressBar((ProgressBar) findViewById4);
        View findViewById5 = findViewById(com.aloparty.app.R.id.a1h);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.alo_lav_from_user_avater)");
        setFromUserLottieView((BWConnectApplicationView) findViewById5);
        View findViewById6 = findViewById(com.aloparty.app.R.id.acn);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.alo_riv_from_user_avater)");
        setFromUserAvatarView((UEResourcesView) findViewById6);
        View findViewById7 = findViewById(com.aloparty.app.R.id.af3);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.alo_rl_from_user_avater)");
        setFromUserAvatarLayout((RelativeLayout) findViewById7);
        View findViewById8 = findViewById(com.aloparty.app.R.id.a1o);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.alo_lav_user_avater)");
        setUserLottieView((BWConnectApplicationView) findViewById8);
        View findViewById9 = findViewById(com.aloparty.app.R.id.adi);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.alo_riv_user_avater)");
        setUserAvatarView((UEResourcesView) findViewById9);
        View findViewById10 = findViewById(com.aloparty.app.R.id.ah9);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.alo_rl_user_avater)");
        setUserAvatarLayout((RelativeLayout) findViewById10);
        View findViewById11 = findViewById(com.aloparty.app.R.id.a5d);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.alo_ll_avatar)");
        setAvatarLayout((FrameLayout) findViewById11);
        View findViewById12 = findViewById(com.aloparty.app.R.id.axj);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.alo_tvSoundDesc)");
        setSoundDescView((TextView) findViewById12);
        View findViewById13 = findViewById(com.aloparty.app.R.id.sq);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(R.id.alo_ivPlayStatus)");
        setPlayStatusView((ImageView) findViewById13);
        View findViewById14 = findViewById(com.aloparty.app.R.id.apz);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(R.id.alo_tvDeleSound)");
        setDeleteSoundView((ImageView) findViewById14);
        View findViewById15 = findViewById(com.aloparty.app.R.id.a29);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(R.id.alo_layoutSound)");
        setSoundLayout((LinearLayout) findViewById15);
        View findViewById16 = findViewById(com.aloparty.app.R.id.iu);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(R.id.alo_editDesc)");
        setEditDescView((EditText) findViewById16);
        View findViewById17 = findViewById(com.aloparty.app.R.id.ajt);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(R.id.alo_scrollLayout)");
        setScrollLayout((NestedScrollView) findViewById17);
        View findViewById18 = findViewById(com.aloparty.app.R.id.ae2);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(R.id.alo_rlLyaout)");
        setContentLayout((FrameLayout) findViewById18);
        View findViewById19 = findViewById(com.aloparty.app.R.id.ayo);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(R.id.alo_tvTopic)");
        setTopicTextView((TextView) findViewById19);
        View findViewById20 = findViewById(com.aloparty.app.R.id.ayq);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(R.id.alo_tvTopicNum)");
        setTopicNumView((TextView) findViewById20);
        View findViewById21 = findViewById(com.aloparty.app.R.id.av3);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(R.id.alo_tvPhoto)");
        setPhotoTextView((TextView) findViewById21);
        View findViewById22 = findViewById(com.aloparty.app.R.id.axk);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(R.id.alo_tvSoundSelect)");
        setSoundSelectView((TextView) findViewById22);
        View findViewById23 = findViewById(com.aloparty.app.R.id.q8);
        Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(R.id.alo_ivEmoji)");
        setEmojiButton((ImageView) findViewById23);
        View findViewById24 = findViewById(com.aloparty.app.R.id.gd);
        Intrinsics.checkNotNullExpressionValue(findViewById24, "findViewById(R.id.alo_chat_bottombar_page)");
        setChatBottombarPager((ViewPager) findViewById24);
        View findViewById25 = findViewById(com.aloparty.app.R.id.ge);
        Intrinsics.checkNotNullExpressionValue(findViewById25, "findViewById(R.id.alo_ch\u2026bottombar_pointer_layout)");
        setChatBottombarPointer((LinearLayout) findViewById25);
        View findViewById26 = findViewById(com.aloparty.app.R.id.ai2);
        Intrinsics.checkNotNullExpressionValue(findViewById26, "findViewById(R.id.alo_rootLayout)");
        setRootLayout((LinearLayout) findViewById26);
        View findViewById27 = findViewById(com.aloparty.app.R.id.g5);
        Intrinsics.checkNotNullExpressionValue(findViewById27, "findViewById(R.id.alo_chatBottombarEmojiLayout)");
        setChatBottombarEmojiLayout(findViewById27);
    }

    @Override
    public void onCreate(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        // Order matters here: the layout is inflated and bound before any getter runs, and
        // handleIntent comes last, after all listeners, observers and the upload listener are in
        // place.
        super.onCreate(bundle);
        setContentView(com.aloparty.app.R.layout.fk);
        bindViews();
        showToolbarAction(com.aloparty.app.R.string.amj, true);
        getEditDescView().setHint(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.pa));
        getTopicTextView().setHint(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.cs));
        getPhotoTextView().setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ck));
        getPhotoTextView().setSelected(true);
        getSoundSelectView().setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.cp));
        boolean z = false;
        int i = 0;
        getRecyclerView().setAdapter(this.photoAdapter);
        getRecyclerView().setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this, i, z));
        this.photoAdapter.setNewData(new ArrayList<>());
        // Both avatar Lottie views load the same asset; only visibility and the slide animations
        // tell them apart.
        getFromUserLottieView().loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkoYAg4dCBFaClgGEQ==="));
        getUserLottieView().loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkoYAg4dCBFaClgGEQ==="));
        // A tap on the description hides the emoji panel and shows the keyboard. onResume triggers
        // the same listener through callOnClick.
        getEditDescView().setOnClickListener((View v) -> callHideEmojiPanelForInput(this, v));
        // A tap anywhere in the content area does the same as a tap on the description.
        getContentLayout().setOnClickListener((View v) -> callHideEmojiPanel(this, v));
        getEmojiButton().setOnClickListener((View v) -> callOnEmojiClick(this, v));
        // Resizes rootLayout as the soft keyboard shows and hides.
        KeyboardVisibilityDetector keyboardVisibilityDetector = new KeyboardVisibilityDetector(this);
        keyboardVisibilityDetector.addListener(new KeyboardVisibilityDetector.Listener() {
            @Override
            public void onHidden() {
                AloStatic.AlO_PACK += 31;
                ViewGroup.LayoutParams layoutParams = ConcreteContentActivity.this.getRootLayout().getLayoutParams();
                // -1 is MATCH_PARENT, restoring the full height once the keyboard is gone.
                layoutParams.height = -1;
                ConcreteContentActivity.this.getRootLayout().setLayoutParams(layoutParams);
            }

            @Override
            public void onShown(int i2) {
                AloStatic.AlO_PACK += 31;
                ViewGroup.LayoutParams layoutParams = ConcreteContentActivity.this.getRootLayout().getLayoutParams();
                // Root height is screenHeight minus the value passed to onShown: 2400 minus 900
                // gives 1500.
                layoutParams.height = ConcreteContentActivity.this.getScreenHeight() - i2;
                ConcreteContentActivity.this.getRootLayout().setLayoutParams(layoutParams);
            }
        });
        getPhotoTextView().setOnClickListener((View v) -> callOnPhotoClick(this, v));
        ViewUtils.adjustDrawables(getSoundSelectView());
        getSoundSelectView().setOnClickListener((View v) -> callOnSoundSelectClick(this, v));
        getDeleteSoundView().setOnClickListener((View v) -> callOnDeleteSoundClick(this, v));
        getPlayStatusView().setOnClickListener((View v) -> callOnPlayStatusClick(this, v));
        // Child clicks are routed by view id and item: delete, open the picker, or view the photo
        // (see onPhotoItemChildClick).
        this.photoAdapter.setOnItemChildClickListener((adapter, view, position) -> callOnPhotoItemChildClick(this, adapter, view, position));
        getEditDescView().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                AloStatic.AlO_PACK += 31;
                if (editable != null) {
                    // Over the limit: with max 500 and 503 characters, text that does not end in
                    // "]" is cut back to exactly 500 by deleting indexes 500 to 502.
                    if (editable.length() > ConcreteContentActivity.this.getMaxDescLength()) {
                        // A trailing "]" closes an emoji tag, so remove the whole tag with a delete key press.
                        if (StringsKt.endsWith(StringsKt.trim(editable.toString()).toString(), "]", false)) {
                            // The ACTION_DOWN of KEYCODE_DEL is sent to the field
                            // as if the user pressed delete; the resulting edit comes back through
                            // this watcher.
                            KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                            ConcreteContentActivity.this.getEditDescView().onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                        } else {
                            editable.delete(ConcreteContentActivity.this.getMaxDescLength(), editable.length());
                        }
                        // Tracked once per over-limit edit, whichever way the text was trimmed.
                        EventTracker.track(783);
                    }
                    // The counter appears past half the limit; for 500 that is from 251
                    // characters. It turns selected when 15 or fewer characters remain, that is
                    // from 485.
                    if (editable.length() > ConcreteContentActivity.this.getMaxDescLength() / 2.0f) {
                        ConcreteContentActivity.this.getTopicNumView().setVisibility(View.VISIBLE);
                        // Fills the decoded format with the current length and the limit.
                        ConcreteContentActivity.this.getTopicNumView().setText(StringDecoder.decodeAndFormat("AgMCcUJdSUFOExgWcUJCVlFP=", Integer.valueOf(editable.length()), Integer.valueOf(ConcreteContentActivity.this.getMaxDescLength())));
                        ConcreteContentActivity.this.getTopicNumView().setSelected(ConcreteContentActivity.this.getMaxDescLength() - editable.length() <= 15);
                    } else {
                        ConcreteContentActivity.this.getTopicNumView().setVisibility(View.GONE);
                    }
                }
                // Runs on every edit, even with a null editable, so the confirm action follows
                // whether there is text.
                ConcreteContentActivity.this.refreshButtons();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                AloStatic.AlO_PACK += 31;
            }
        });
        // Same id as the emoji panel bound in bindViews; it is given the description field as its
        // target.
        AuthFlowKit18GuestFeedNoteModelLayout authFlowKit18GuestFeedNoteModelLayout = (AuthFlowKit18GuestFeedNoteModelLayout) findViewById(com.aloparty.app.R.id.g5);
        EditText editDesc = getEditDescView();
        authFlowKit18GuestFeedNoteModelLayout.setTargetEditText(editDesc);
        // The topic observer below dismisses the dialog this opens whenever the topic value
        // changes.
        getTopicTextView().setOnClickListener((View v) -> callOnTopicClick(this, v));
        ((PostEditorViewModel) this.presenter).getTopic().observe(this, new Observer2() {
            // A null topic clears and deselects the topic field. A non-null topic shows its name
            // and is tracked. In both cases any open topic dialog is dismissed, with state loss
            // allowed.
            public final void onTopicChanged(TopicInfo topicInfo) {
                AloStatic.AlO_PACK += 31;
                if (topicInfo == null) {
                    ConcreteContentActivity.this.getTopicTextView().setSelected(false);
                    ConcreteContentActivity.this.getTopicTextView().setText((CharSequence) null);
                }
                if (topicInfo != null) {
                    ConcreteContentActivity.this.getTopicTextView().setSelected(true);
                    ConcreteContentActivity.this.getTopicTextView().setText(topicInfo.name);
                    EventTracker.track(782);
                }
                TopicPickerDialog topicPickerDialog = ConcreteContentActivity.this.getTopicDialog();
                if (topicPickerDialog != null) {
                    topicPickerDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onChanged(Object obj) {
                AloStatic.AlO_PACK += 31;
                // The topic LiveData must hold TopicInfo values, or this cast throws.
                onTopicChanged((TopicInfo) obj);
            }
        });
        ((PostEditorViewModel) this.presenter).getHint().observe(this, new Observer2() {
            public final void onHintChanged(String str) {
                AloStatic.AlO_PACK += 31;
                // A null hint leaves the current hint, first set from resources in onCreate.
                if (str != null) {
                    ConcreteContentActivity.this.getEditDescView().setHint(str);
                }
            }

            @Override
            public void onChanged(Object obj) {
                AloStatic.AlO_PACK += 31;
                onHintChanged((String) obj);
            }
        });
        // Registered here; finish and onDestroy both remove it.
        RecordUploadManager.getInstance().addListener(this);
        // false marks the first delivery, which loads hints; onNewIntent passes true instead.
        handleIntent(getIntent(), false);
    }

    private static final void onTopicClick(ConcreteContentActivity concreteContentActivity, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        EventTracker.track(781);
        TopicPickerDialog.Companion companion = TopicPickerDialog.Companion;
        FragmentManager supportFragmentManager = concreteContentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The dialog is kept so the topic observer can dismiss it later.
        concreteContentActivity.topicDialog = companion.show(supportFragmentManager);
    }

    /**
     * Closes the keyboard and emoji panel first. At 9 photos it shows a limit message instead of
     * the picker; events 780 and 778 tell the two outcomes apart.
     */
    private static final void onPhotoClick(ConcreteContentActivity concreteContentActivity, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        KeyboardUtils.hideKeyboard(concreteContentActivity.getEditDescView());
        concreteContentActivity.getEmojiPanelView().setVisibility(View.GONE);
        concreteContentActivity.getEmojiButton().setSelected(false);
        if (concreteContentActivity.selectedPhotos.size() >= 9) {
            concreteContentActivity.showToast(com.aloparty.app.R.string.ch);
            EventTracker.track(780);
            return;
        }
        EventTracker.track(778);
        concreteContentActivity.openPhotoPicker();
    }

    private static final void onPlayStatusClick(ConcreteContentActivity concreteContentActivity, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        MediaItem recordMusicInfo = concreteContentActivity.recordMusic;
        // Acts only when a sound is attached. While isVoiceRecording reports true it pauses.
        // Otherwise it passes the token, the path handleIntent checks with File.exists, to
        // updateVoiceHint.
        if (recordMusicInfo != null) {
            if (concreteContentActivity.isVoiceRecording()) {
                concreteContentActivity.pauseVoice();
            } else {
                concreteContentActivity.updateVoiceHint(recordMusicInfo.token);
            }
        }
    }

    private static final void onPhotoItemChildClick(ConcreteContentActivity concreteContentActivity, BaseRecyclerAdapter adapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        // Three outcomes: the child with id pv removes that photo, a position where the adapter
        // has no photo opens the picker, and any other position opens the photo viewer.
        if (view.getId() == com.aloparty.app.R.id.pv) {
            ArrayList<PhotoItem> arrayList = concreteContentActivity.selectedPhotos;
            PhotoAdapter photoAdapter = concreteContentActivity.photoAdapter;
            Object item = photoAdapter.getItem(position);
            // remove(Object) drops the first equal item. The adapter is refreshed only if
            // something was removed, but the buttons are refreshed either way.
            if (TypeIntrinsics.asMutableCollection(arrayList).remove(item)) {
                photoAdapter.setNewData(concreteContentActivity.selectedPhotos);
            }
            concreteContentActivity.refreshButtons();
        } else if ((PhotoItem) concreteContentActivity.photoAdapter.getItem(position) == null) {
            KeyboardUtils.hideKeyboard(concreteContentActivity.getEditDescView());
            concreteContentActivity.getEmojiPanelView().setVisibility(View.GONE);
            concreteContentActivity.getEmojiButton().setSelected(false);
            concreteContentActivity.openPhotoPicker();
            EventTracker.track(777);
        } else {
            // The viewer takes each photo's path as a page name.
            List<NamedParcelable> pages = new ArrayList<>();
            for (PhotoItem photo : concreteContentActivity.selectedPhotos) {
                pages.add(new NamedParcelable(photo.path));
            }
            // The viewer gets every selected photo and opens at the tapped adapter position, which
            // relies on adapter positions matching selectedPhotos indexes.
            PrefetchedListResultActivity.start4(concreteContentActivity.getActivity(), pages, position);
        }
    }

    /**
     * Opens the picker, keeping the total at 9 photos or fewer, and merges the picks into
     * selectedPhotos, skipping paths that are already selected.
     */
    private final void openPhotoPicker() {
        AloStatic.AlO_PACK += 31;
        ArrayList<PhotoItem> arrayList = this.selectedPhotos;
        ArrayList arrayList2 = new ArrayList();
        // Collects the non-blank paths already selected; the callback uses them to drop
        // duplicates.
        for (Object obj : arrayList) {
            String path = ((PhotoItem) obj).path;
            if ((path == null || StringsKt.isBlank(path)) ? false : true) {
                arrayList2.add(obj);
            }
        }
        List paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            paths.add(((PhotoItem) it2.next()).path);
        }
        FragmentActivity activity2 = getActivity();
        Intrinsics.checkNotNullExpressionValue(activity2, "activity");
        // The limit counts every selected item, blank paths included: with 4 selected the picker
        // allows 5.
        SelectDialogHelper.showSimpleDialog(activity2, "", 9 - arrayList.size(), new LBShakeHandsToolUtils.ResultCallback() {
            @Override
            public void onUrisPicked(List<String> photoList) {
                AloStatic.AlO_PACK += 31;
                Intrinsics.checkNotNullParameter(photoList, "photoList");
                List arrayList3 = new ArrayList();
                for (String str : photoList) {
                    // Picks are compared only with the paths captured when the picker opened, not
                    // with other picks in the same result.
                    if (!paths.contains(str)) {
                        PhotoItem photoItem = new PhotoItem();
                        photoItem.path = str;
                        arrayList3.add(photoItem);
                    }
                }
                ConcreteContentActivity.this.getSelectedPhotos().addAll(arrayList3);
                ConcreteContentActivity.this.getPhotoAdapter().setNewData(ConcreteContentActivity.this.getSelectedPhotos());
                EventTracker.track(779);
                ConcreteContentActivity.this.refreshButtons();
                // Scrolls to the last adapter item after the list is replaced; with 3 items that
                // is position 2.
                ConcreteContentActivity.this.getRecyclerView().smoothScrollToPosition(ConcreteContentActivity.this.getPhotoAdapter().getItemCount() - 1);
            }
        });
    }

    private static final void hideEmojiPanel(ConcreteContentActivity concreteContentActivity, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        // Used for taps on the content area: it hides the panel and hands input back to the
        // description field.
        concreteContentActivity.getEmojiPanelView().setVisibility(View.GONE);
        concreteContentActivity.getEmojiButton().setSelected(false);
        KeyboardUtils.showKeyboard(concreteContentActivity.getEditDescView());
    }

    private static final void hideEmojiPanelForInput(ConcreteContentActivity concreteContentActivity, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        // Does the same as hideEmojiPanel, for taps on the description itself and for the click
        // onResume posts.
        concreteContentActivity.getEmojiPanelView().setVisibility(View.GONE);
        concreteContentActivity.getEmojiButton().setSelected(false);
        KeyboardUtils.showKeyboard(concreteContentActivity.getEditDescView());
    }

    private static final void onDeleteSoundClick(ConcreteContentActivity concreteContentActivity, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        // The sound is removed only when the user confirms in the dialog.
        concreteContentActivity.showDeleteSoundDialog();
    }

    private static final void onEmojiClick(ConcreteContentActivity concreteContentActivity, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        // Toggles the panel. Closing it leaves the keyboard hidden. Opening it hides the keyboard
        // and shows the panel 60 ms later, through a post on the button.
        if (concreteContentActivity.getEmojiPanelView().getVisibility() == 0) {
            concreteContentActivity.getEmojiPanelView().setVisibility(View.GONE);
            concreteContentActivity.getEmojiButton().setSelected(false);
        } else {
            KeyboardUtils.hideKeyboard(concreteContentActivity.getEditDescView());
            concreteContentActivity.getEmojiButton().postDelayed(() -> callShowEmojiPanel(concreteContentActivity), 60L);
        }
    }

    private static final void showEmojiPanel(ConcreteContentActivity concreteContentActivity) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        concreteContentActivity.getEmojiButton().setSelected(true);
        concreteContentActivity.getEmojiPanelView().setVisibility(View.VISIBLE);
    }

    private static final void onSoundSelectClick(ConcreteContentActivity concreteContentActivity, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        // Closes the keyboard and panel, then opens the sound screen. refreshButtons disables this
        // control while a sound is attached.
        KeyboardUtils.hideKeyboard(concreteContentActivity.getEditDescView());
        concreteContentActivity.getEmojiPanelView().setVisibility(View.GONE);
        concreteContentActivity.getEmojiButton().setSelected(false);
        Navigator.startActivity(concreteContentActivity, new Intent(concreteContentActivity, KidVipUBTLogHelpActivity.class));
        EventTracker.track(784);
    }

    private static final void stopPlayStateUi(ConcreteContentActivity concreteContentActivity) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        // Completion and error both reset to idle state 0.
        concreteContentActivity.updatePlaybackState(0);
    }

    private static final void clearPlayStateUi(ConcreteContentActivity concreteContentActivity) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        concreteContentActivity.updatePlaybackState(0);
    }

    private static final void clickEditDesc(ConcreteContentActivity concreteContentActivity) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        // Fires the description's click listener, which hides the emoji panel and shows the
        // keyboard.
        concreteContentActivity.getEditDescView().callOnClick();
    }

    private static final void showPlayingState(ConcreteContentActivity concreteContentActivity) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        // State 1 means playing.
        concreteContentActivity.updatePlaybackState(1);
    }

    public final void gotoFrom(int i) {
        AloStatic.AlO_PACK += 31;
        // GotoFromCoroutine runs on the immediate main dispatcher in the lifecycle scope, so it is
        // cancelled with the activity. It is used when no draft exists or reading the draft fails.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new GotoFromCoroutine(i, this, null));
    }

    /**
     * Checks for this user's draft file, the one saveDraft writes. If it exists,
     * LoadCacheCoroutine reads it on the IO dispatcher; otherwise gotoFrom runs at once. The page
     * type i is passed on either way.
     */
    public final void loadCache(int i) {
        AloStatic.AlO_PACK += 31;
        // The file name is the user id plus a fixed suffix, so each user has a separate draft.
        File file = new File(FileStorage.getCacheDir2(), Profile24XYPHProfileServiceRouter.getApp().getUserId() + StringDecoder.decode("TQsMWgA=="));
        if (file.exists()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadCacheCoroutine(i, this, file, null));
        } else {
            gotoFrom(i);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // A new intent for the open page goes through handleIntent with true, which skips the
        // first-delivery hint loads.
        handleIntent(intent, true);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // The action menu is cleared and re-inflated each time the options menu is prepared, so
        // the confirm view is looked up again.
        getActionMenuView().getMenu().clear();
        getMenuInflater().inflate(com.aloparty.app.R.menu.b, getActionMenuView().getMenu());
        View actionView = getActionMenuView().getMenu().findItem(com.aloparty.app.R.id.c5).getActionView();
        this.confirmMenuItem = actionView != null ? (TextView) actionView.findViewById(com.aloparty.app.R.id.c3) : null;
        TextView textView = this.confirmMenuItem;
        if (textView != null) {
            textView.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ajx));
        }
        TextView textView2 = this.confirmMenuItem;
        if (textView2 != null) {
            textView2.setOnClickListener((View v) -> callOnSubmitClick(this, v));
        }
        // Now that confirmMenuItem exists, its enabled state is set; earlier refreshButtons calls
        // skipped it.
        refreshButtons();
        return super.onPrepareOptionsMenu(menu);
    }

    private static final void onSubmitClick(ConcreteContentActivity concreteContentActivity, View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        // Ignored when ClickGuard reports a fast repeat. Otherwise it shows a loading dialog that
        // cannot be cancelled by touch or back, and sends the description text to TextCheckApi,
        // with SubmitCallback handling the outcome.
        if (!ClickGuard.isFastClick()) {
            concreteContentActivity.showLoading();
            concreteContentActivity.loadingDialog.setCanceledOnTouchOutside(false);
            concreteContentActivity.loadingDialog.setCancelable(false);
            TextCheckApi.checkText(concreteContentActivity.getEditDescView().getText().toString(), new SubmitCallback(concreteContentActivity));
        }
    }

    public final void showDeleteSoundDialog() {
        AloStatic.AlO_PACK += 31;
        ListItemView commonDialog = new ListItemView(this);
        commonDialog.setContent(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.o8));
        // 17 is Gravity.CENTER. The left handler does nothing; the right one runs
        // onDeleteSoundConfirm.
        commonDialog.setContentGravity(17);
        commonDialog.setLeftButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.awu), (BaseDialog d, int i) -> callOnDeleteSoundCancel(d, i));
        commonDialog.setRightButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.l6), (BaseDialog d, int i) -> callOnDeleteSoundConfirm(this, d, i));
        commonDialog.show();
    }

    private static final void onDeleteSoundCancel(BaseDialog baseDialog, int i) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * recordMusic is cleared before pauseVoice, so a progress tick still queued finds it null and
     * is ignored. refreshButtons then re-enables sound selection and may disable confirm.
     */
    private static final void onDeleteSoundConfirm(ConcreteContentActivity concreteContentActivity, BaseDialog baseDialog, int i) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        concreteContentActivity.getSoundLayout().setVisibility(View.GONE);
        concreteContentActivity.recordMusic = null;
        concreteContentActivity.pauseVoice();
        concreteContentActivity.refreshButtons();
        EventTracker.track(786);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AloStatic.AlO_PACK += 31;
        super.onActivityResult(requestCode, resultCode, data);
        // Only the flag is set here; onResume acts on it.
        if (102 == requestCode) {
            this.returnedFromSubpage = true;
        }
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        // Back from the sub-page with no sound attached, the page closes. Otherwise the flag is
        // cleared and the description is clicked 100 ms later to bring up the keyboard.
        if (this.returnedFromSubpage && this.recordMusic == null) {
            finish();
        } else {
            this.returnedFromSubpage = false;
            getEditDescView().postDelayed(() -> callClickEditDesc(this), 100L);
        }
    }

    @Override
    public void onBackPressed() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.confirmMenuItem;
        // An enabled confirm means there is text, a photo or a sound, so back asks whether to
        // discard or save. Without that, including before the menu exists, the normal back runs.
        if (textView != null && textView.isEnabled()) {
            ListItemView commonDialog = new ListItemView(this);
            commonDialog.setContent(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.api));
            commonDialog.setContentGravity(17);
            // Left discards and finishes; right saves the draft in the background, and saveDraft
            // finishes the page after a successful write.
            commonDialog.setLeftButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.apm), (BaseDialog d, int i) -> callOnDiscardDraftConfirm(commonDialog, this, d, i));
            commonDialog.setRightButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ad9), (BaseDialog d, int i) -> callOnSaveDraftConfirm(commonDialog, this, d, i));
            commonDialog.show();
            EventTracker.track(788);
            return;
        }
        super.onBackPressed();
    }

    private static final void onDiscardDraftConfirm(ListItemView commonDialog, ConcreteContentActivity concreteContentActivity, BaseDialog baseDialog, int i) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        commonDialog.dismiss();
        concreteContentActivity.finish();
    }

    private static final void onSaveDraftConfirm(ListItemView commonDialog, ConcreteContentActivity concreteContentActivity, BaseDialog baseDialog, int i) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        commonDialog.dismiss();
        concreteContentActivity.saveDraftInBackground();
        EventTracker.track(789);
    }

    public final void saveDraftInBackground() {
        AloStatic.AlO_PACK += 31;
        // saveDraft does file IO, so it goes to BackgroundExecutor rather than the UI thread.
        BackgroundExecutor.execute(() -> callSaveDraft(this));
    }

    // Writes the unsent post (photos, sound, topic, text) to the per-user cache file, then closes the page.
    private static final void saveDraft(ConcreteContentActivity concreteContentActivity) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(concreteContentActivity, "this$0");
        File file = new File(FileStorage.getCacheDir2(), Profile24XYPHProfileServiceRouter.getApp().getUserId() + StringDecoder.decode("TQsMWgA=="));
        // Any earlier draft is deleted first; if writing then fails, no draft file is left.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fileOutputStream = null;
        try {
            Properties properties = new Properties();
            // The photo list is always written, even when empty; sound and topic are written only
            // when set.
            properties.setProperty(photoListPropKey, JsonUtils.toJson(concreteContentActivity.selectedPhotos));
            MediaItem recordMusicInfo = concreteContentActivity.recordMusic;
            if (recordMusicInfo != null) {
                properties.setProperty(recordPropKey, JsonUtils.toJson(recordMusicInfo));
            }
            // The topic is read directly from the view model's LiveData value.
            TopicInfo topicInfo = (TopicInfo) ((PostEditorViewModel) concreteContentActivity.presenter).getTopic().getValue();
            if (topicInfo != null) {
                properties.setProperty(topicPropKey, JsonUtils.toJson(topicInfo));
            }
            EditText editDescView = concreteContentActivity.getEditDescView();
            if (editDescView != null) {
                Editable text = editDescView.getText();
                if (text != null) {
                    String desc = text.toString();
                    if (desc != null) {
                        properties.setProperty(descPropKey, desc);
                    }
                }
            }
            // The stream is opened only after every property is set, and finally closes it whether
            // or not store succeeds.
            fileOutputStream = new FileOutputStream(file);
            properties.store(fileOutputStream, StringDecoder.decode("EA4bSz4IHREHBg==="));
        } catch (Exception e) {
            e.printStackTrace();
            // The page stays open so the unsent content is kept.
            return;
        } finally {
            FileStorage.closeQuietly(fileOutputStream);
        }
        // Reached only after a successful store, because the catch returns.
        concreteContentActivity.finish();
    }

    public final void refreshButtons() {
        AloStatic.AlO_PACK += 31;
        // Confirm is enabled when a sound is attached, any photo is selected or the description is
        // non-empty, checked in that order. With no confirmMenuItem yet, only the photo and sound
        // controls update.
        TextView textView = this.confirmMenuItem;
        ArrayList<PhotoItem> arrayList = this.selectedPhotos;
        if (textView != null) {
            if (this.recordMusic != null) {
                textView.setEnabled(true);
            } else if (!arrayList.isEmpty()) {
                textView.setEnabled(true);
            } else {
                CharSequence text = getEditDescView().getText();
                Intrinsics.checkNotNullExpressionValue(text, "editDesc.text");
                if (text.length() > 0) {
                    textView.setEnabled(true);
                } else {
                    textView.setEnabled(false);
                }
            }
        }
        // The photo control is selected while fewer than 9 photos are chosen; sound selection is
        // enabled only when no sound is attached.
        getPhotoTextView().setSelected(arrayList.size() < 9);
        getSoundSelectView().setEnabled(this.recordMusic == null);
    }

    public final void updatePlaybackState(int state) {
        AloStatic.AlO_PACK += 31;
        // 1 starts the SVGA animation and selects the play control. Any other value (0 in every
        // call here) stops the animation, zeroes the progress, deselects the control and hides
        // both avatar Lottie views, so the next switchAvatarByDuration call switches again.
        if (1 == state) {
            SVGAImageView svgaPlaying = getSvgaPlayingView();
            if (svgaPlaying != null) {
                svgaPlaying.startAnimation();
            }
            ImageView playStatus = getPlayStatusView();
            if (playStatus != null) {
                playStatus.setSelected(true);
            }
        } else {
            SVGAImageView svgaPlaying = getSvgaPlayingView();
            if (svgaPlaying != null) {
                svgaPlaying.stopAnimation();
            }
            ProgressBar progressBar = getPlaybackProgressBar();
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            ImageView playStatus = getPlayStatusView();
            if (playStatus != null) {
                playStatus.setSelected(false);
            }
            getFromUserLottieView().stopAnimation();
            getFromUserLottieView().setVisibility(View.GONE);
            getUserLottieView().stopAnimation();
            getUserLottieView().setVisibility(View.GONE);
        }
    }

    /**
     * Applies an intent; isNewIntent is false from onCreate and true from onNewIntent. A page type
     * extra goes to loadCache and nothing else is read here. Otherwise photo, sound and topic
     * extras are applied in that order. refreshButtons runs at the end in every case.
     */
    public final void handleIntent(Intent intent, boolean isNewIntent) {
        AloStatic.AlO_PACK += 31;
        PhotoAdapter photoAdapter = this.photoAdapter;
        Collection collection = photoAdapter.getData();
        // Gives the adapter a non-null list before anything else touches it.
        if (collection == null || collection.isEmpty()) {
            photoAdapter.setNewData(new ArrayList<>());
        }
        if (intent != null) {
            String str = pageTypeKey;
            if (intent.hasExtra(str)) {
                // The page type defaults to 1; LoadCacheCoroutine reads the topic extra itself.
                loadCache(intent.getIntExtra(str, 1));
            } else {
                String str2 = photoListKey;
                ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra(str2);
                // A photo list in the extras replaces the current selection rather than adding to
                // it.
                if (intent.hasExtra(str2) && parcelableArrayListExtra != null) {
                    ArrayList<PhotoItem> arrayList = this.selectedPhotos;
                    arrayList.clear();
                    arrayList.addAll(parcelableArrayListExtra);
                    photoAdapter.setNewData(arrayList);
                }
                String str3 = recordInfoKey;
                if (intent.hasExtra(str3)) {
                    MediaItem recordMusicInfo = (MediaItem) intent.getParcelableExtra(str3);
                    // recordMusic takes the extra even when the token is empty or its file is
                    // missing. Only the sound row is hidden then, so refreshButtons still counts
                    // the sound.
                    this.recordMusic = recordMusicInfo;
                    if (recordMusicInfo != null) {
                        Intrinsics.checkNotNull(recordMusicInfo);
                        if (!TextUtils.isEmpty(recordMusicInfo.token)) {
                            MediaItem recordMusicInfo2 = this.recordMusic;
                            Intrinsics.checkNotNull(recordMusicInfo2);
                            if (new File(recordMusicInfo2.token).exists()) {
                                getSoundLayout().setVisibility(View.VISIBLE);
                                TextView soundDescView = getSoundDescView();
                                String format = StringDecoder.decode("RhxACxI==");
                                Object[] objArr = new Object[2];
                                MediaItem recordMusicInfo3 = this.recordMusic;
                                objArr[0] = recordMusicInfo3 != null ? recordMusicInfo3.artist : null;
                                objArr[1] = recordMusicInfo3 != null ? recordMusicInfo3.album : null;
                                // The row text is the decoded format filled with the sound's
                                // artist and album.
                                soundDescView.setText(StringUtils.format(format, objArr));
                                // The first delivery loads a hint; a later intent only records
                                // event 785.
                                if (!isNewIntent) {
                                    ((PostEditorViewModel) this.presenter).loadHint(StringDecoder.decode("Ug==="), StringDecoder.decode("Uw==="));
                                } else {
                                    EventTracker.track(785);
                                }
                                MediaItem recordMusicInfo4 = this.recordMusic;
                                // Types 2 and 3 show both avatars: the current user's avatar, and
                                // the sound's imageUrl on the from-user side.
                                if (recordMusicInfo4 != null && recordMusicInfo4.duration == 2 || recordMusicInfo4 != null && recordMusicInfo4.duration == 3) {
                                    getAvatarLayout().setVisibility(View.VISIBLE);
                                    UserProfile2 userInfo = ProfileManager.getInstance().getCurrentOrDefault();
                                    if (userInfo != null) {
                                        ImageLoader2.getInstance().loadImage(userInfo.getAvatarUrl(), getUserAvatarView(), ImageOptions.DEFAULT);
                                    }
                                    ImageLoader imageLoader = ImageLoader2.getInstance();
                                    MediaItem recordMusicInfo5 = this.recordMusic;
                                    Intrinsics.checkNotNull(recordMusicInfo5);
                                    imageLoader.loadImage(recordMusicInfo5.imageUrl, getFromUserAvatarView(), ImageOptions.DEFAULT);
                                } else {
                                    getAvatarLayout().setVisibility(View.GONE);
                                }
                            } else {
                                getSoundLayout().setVisibility(View.GONE);
                            }
                        } else {
                            getSoundLayout().setVisibility(View.GONE);
                        }
                    } else {
                        getSoundLayout().setVisibility(View.GONE);
                    }
                }
                // Covers an absent sound extra as well as a null one.
                if (this.recordMusic == null) {
                    getSoundLayout().setVisibility(View.GONE);
                }
                String str4 = topicInfoKey;
                // A topic extra overwrites the view model's topic, null included, and the observer
                // then shows or clears it. On the first delivery a non-null topic also loads its
                // hint by tpid.
                if (intent.hasExtra(str4)) {
                    ((PostEditorViewModel) this.presenter).getTopic().setValue(intent.getParcelableExtra(str4));
                    TopicInfo topicInfo = (TopicInfo) ((PostEditorViewModel) this.presenter).getTopic().getValue();
                    if (topicInfo != null && !isNewIntent) {
                        PostEditorViewModel postEditorViewModel = (PostEditorViewModel) this.presenter;
                        String type = StringDecoder.decode("UQ===");
                        String tpid = topicInfo.tpid;
                        Intrinsics.checkNotNullExpressionValue(tpid, "tpid");
                        postEditorViewModel.loadHint(type, tpid);
                    }
                }
            }
        }
        refreshButtons();
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        // finish already removes the listener; this also covers an activity destroyed without
        // finish.
        RecordUploadManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    /**
     * Intent builders. A page type sends the editor through draft loading; start with a topic uses
     * page type 3, so the topic is applied after any draft.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * With only a page type, handleIntent takes the draft path.
         */
        public final void start(Context context, int pageType) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(context, "context");
            Navigator.startActivity(context, new Intent(context, ConcreteContentActivity.class).putExtra(ConcreteContentActivity.pageTypeKey, pageType));
        }

        public final void startWithPhotos(Context context, ArrayList<PhotoItem> arrayList, TopicInfo topicInfo) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ConcreteContentActivity.class);
            if (arrayList != null && !arrayList.isEmpty()) {
                intent.putParcelableArrayListExtra(ConcreteContentActivity.photoListKey, arrayList);
            }
            if (topicInfo != null) {
                intent.putExtra(ConcreteContentActivity.topicInfoKey, topicInfo);
            }
            Navigator.startActivity(context, intent);
        }

        public final void start(Context context, MediaItem recordMusicInfo) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(recordMusicInfo, "recordMusicInfo");
            Navigator.startActivity(context, new Intent(context, ConcreteContentActivity.class).putExtra(ConcreteContentActivity.recordInfoKey, recordMusicInfo));
        }

        public final void start(Context context, TopicInfo topicInfo) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(topicInfo, "topicInfo");
            Navigator.startActivity(context, new Intent(context, ConcreteContentActivity.class).putExtra(ConcreteContentActivity.topicInfoKey, topicInfo).putExtra(ConcreteContentActivity.pageTypeKey, 3));
        }

        /** A section page's publish button: the section (its id and name) is the post's topic. */
        public final void start(Context context, unnamed.Attachment section) {
            TopicInfo topicInfo = new TopicInfo();
            topicInfo.tpid = section.userId;
            topicInfo.name = section.name;
            start(context, topicInfo);
        }
    }
}
