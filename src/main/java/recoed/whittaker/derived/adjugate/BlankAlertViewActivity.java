/*
 * Shows a user profile screen and sends edits to it. On each resume it fetches a UserProfile2
 * through ProfileManager, fills the text rows, three lists and a grid of one cover cell and five
 * photo cells, and has QuestionViewModel update the text in progressView. Photo edits are kept in
 * photoItems, one PhotoSlot per cell, addressed by selectedPhotoIndex. Picking, replacing or
 * deleting a photo marks a slot and calls submitProfilePhotos, whose reply rewrites the photo URLs
 * and rebinds the cells. Rows open editor activities or a record dialog, a toggle drives a voice
 * session whose callbacks animate cameraView, and events 104 and -625 are handled between onCreate
 * and onDestroy.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.trafficlights.transforms.PanPersonalPmallPointModelActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.LinkChatManagerDelegateManager;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;
import recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper;

import unnamed.ChatListAdapter;
import unnamed.ProfileTagViewModel;
import unnamed.ListenerDispatcher;
import unnamed.ToastUtil2;
import unnamed.MainThreadPoster;
import unnamed.Observer2;
import unnamed.FormatHelper;
import unnamed.EventTracker;
import unnamed.PhotoDialogListener;
import unnamed.LoadingDialogHelper;
import unnamed.ProfileDialogFragment2;
import unnamed.ProfileResponseData;
import unnamed.UserProfile2;
import unnamed.ItemSpacingDecoration;
import unnamed.BackgroundExecutor;
import unnamed.ChooserDialogs;
import unnamed.DensityUtils2;
import unnamed.JsonUtils;
import unnamed.ImageLoader2;
import unnamed.ProfileManager;
import unnamed.ScaleParams;
import unnamed.StringFormatter;
import unnamed.RecordUploadManager;
import unnamed.AppConfig;
import unnamed.QuestionViewModel;
import unnamed.EventDispatcher2;
import unnamed.JsonFieldReader;
import unnamed.StringDecoder;
import unnamed.TabBarHelper;
import unnamed.RecordDialogFragment;
import unnamed.CommonUtils;
import unnamed.CompressedPhotoTask;
import unnamed.HttpClient;
import unnamed.ResponseHolder;
import unnamed.BackgroundExecutor2;
import unnamed.SelectionDialog;
import unnamed.ImageOptions;

/**
 * onClick handles the editable rows, the cover and the photo cells. onEvent receives dispatcher
 * messages. onComplete and onFinished carry a recording from RecordDialogFragment through
 * RecordUploadManager. onStart2, onProgress2 and onComplete2 override base callbacks and track the
 * voice session started by the toggle.
 */
public class BlankAlertViewActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener, EventDispatcher2.Listener, RecordDialogFragment.ResultListener, RecordUploadManager.ResultListener {
    
    /**
     * Loads userInfo.remark on each profile load, and the current profile's remark on a sticky 104
     * event.
     */
    public GroupRecommendHotViewView recommendView;
    public ImageView coverImage;
    public TextView badgeView;
    public TextView ageLocationView;
    public TextView descriptionView;
    public ImageView photoView1;
    public ImageView photoView2;
    public ImageView photoView3;
    public ImageView photoView4;
    public ImageView photoView5;
    public TextView signatureView;
    public LinearLayout photoContainer;
    public TextView statusView;
    public ImageView toggleButton;
    /**
     * Animated by onStart2, then set back to the xy drawable by onComplete2 or when the toggle is
     * turned off.
     */
    public BWConnectApplicationView cameraView;
    public TextView aliasView;
    public TextView heightView;
    public TextView hobbyView;
    public TextView educationView;
    public TextView occupationView;
    public TextView incomeView;
    public TextView marriageView;
    public LinearLayout marriageContainer;
    public TextView smokingView;
    public LinearLayout drinkingContainer;
    public TextView drinkingView;
    public TextView religionView;
    /**
     * Created once in initViews and shown again on each cover tap.
     */
    public ProfileDialogFragment2 imagePicker;
    /**
     * Null until the first ProfileManager callback. The toggle and the cover tap read it, and the
     * upload reply writes the five photo URLs into its detail.
     */
    public UserProfile2 userInfo;
    public TextView progressView;
    /**
     * Set while a record dialog is open so that voice callbacks can be forwarded to it. onComplete
     * clears it.
     */
    public RecordDialogFragment inputDialog;
    /**
     * Made on the first sheet tap and reused after that.
     */
    public SelectionDialog actionSheet;
    /**
     * Made on the first resume so its observer is registered only once.
     */
    public QuestionViewModel recommendViewModel;

    public TextView nicknameView;
    public TextView emptyHintView1;
    public RecyclerView tagRecycler;
    public RecyclerView interestRecycler;
    /**
     * Used as the adapters of the tag and interest lists. Each gets its data from setNewData in
     * loadUserInfo's callback.
     */
    public ItemSpacingDecoration tagDecoration;
    public ItemSpacingDecoration interestDecoration;
    public TextView emptyHintView2;
    public TextView emptyHintView3;
    public RecyclerView photoRecycler;
    public ChatListAdapter photoAdapter;
    /**
     * One PhotoSlot per photo cell; index i matches photoView(i+1). bindPhotoViews rebuilds it as
     * five state-0 slots. addPhotoItem and onPhotoMenuSelected change it, and submitProfilePhotos
     * reads it.
     */
    public final ArrayList photoItems = new ArrayList();
    public final ArrayList photoViews = new ArrayList();
    /**
     * Used by every image load on this screen: mr as the placeholder, fallback and error image,
     * center crop, and a 7 dp corner radius.
     */
    public final ImageOptions imageOptions = new ImageOptions.Builder().placeholder(R.drawable.mr).fallback(R.drawable.mr).scaleType(ImageView.ScaleType.CENTER_CROP).radius(DensityUtils2.dpToPx(7.0F)).error(R.drawable.mr).build();
    /**
     * Index of the photo cell tapped last; 0 by default. onClick sets it, addPhotoItem may move it
     * to a newly appended slot, and onPhotoMenuSelected reads it to find the slot to delete.
     */
    public int selectedPhotoIndex;

    /**
     * The callbacks in loadUserInfo reach the activity's views through static accessors like this
     * one. Each returns the field unchanged, so it is null before initViews has run.
     */
    public static LinearLayout getPhotoContainer(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.photoContainer;
    }

    public static TextView getSignatureView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.signatureView;
    }

    /**
     * Stores a newly compressed photo for the cell at selectedPhotoIndex, then submits the whole
     * slot list. Both steps run on the main thread, after any slot change already queued there.
     */
    private void addPhotoItem(File file) {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(705);
        // The slot update touches state the main thread reads, and the submit shows a loading
        // dialog and starts a request, so both are posted to the main thread whatever thread this
        // runs on.
        MainThreadPoster.postOnMain(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                ArrayList arrayList = BlankAlertViewActivity.this.photoItems;
                int size = arrayList.size();
                int index = BlankAlertViewActivity.this.selectedPhotoIndex;
                // In the usual case, bindPhotoViews has already built five slots, so the slot for
                // the selected cell becomes state 2 with the new file. Otherwise a state-1 slot is
                // appended and selectedPhotoIndex moves to it. For example, with an empty list and
                // index 3, the slot lands at index 0, the index becomes 0, and the request sends
                // the file under the first slot's keys.
                if (size > index) {
                    PhotoSlot slot = (PhotoSlot) arrayList.get(index);
                    slot.uploadState = 2;
                    slot.photoFile = file;
                } else {
                    PhotoSlot slot = new PhotoSlot();
                    slot.photoFile = file;
                    slot.uploadState = 1;
                    arrayList.add(slot);
                    BlankAlertViewActivity.this.selectedPhotoIndex = arrayList.size() - 1;
                }

                // Calling submit inside the same runnable orders the request after the slot
                // change, so the request includes the file just stored.
                BlankAlertViewActivity.submitPhotos(BlankAlertViewActivity.this);
            }
        });
    }

    /**
     * Rebuilds photoItems as one state-0 slot per photo cell, in the order book, movie, food, pet,
     * car, so slot i is cell i; an empty URL shows a placeholder drawable instead. Returns without
     * touching the list when there is no detail.
     */
    private void bindPhotoViews() {
        AloStatic.AlO_PACK += 31;
        // userInfo must be non-null here. With no detail, the old slots stay, so marks set since
        // the last bind are kept.
        if (this.userInfo.detail == null) {
            return;
        }

        ArrayList arrayList = this.photoItems;
        // Clearing drops every pending state 1, 2 or 3 mark. After a successful upload reply, this
        // makes the server's URLs the new starting point.
        arrayList.clear();
        if (!TextUtils.isEmpty(this.userInfo.detail.getBookText())) {
            ImageLoader2.getInstance().loadImage(this.userInfo.detail.getBookText(), this.photoView1, this.imageOptions);
            arrayList.add(new PhotoSlot());
        } else {
            // Only the first cell switches to CENTER_INSIDE for its placeholder. The first two
            // cells use bbl as the placeholder and the last three use bbm.
            this.photoView1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            this.photoView1.setImageResource(R.drawable.bbl);
            arrayList.add(new PhotoSlot());
        }

        if (!TextUtils.isEmpty(this.userInfo.detail.getMovieText())) {
            ImageLoader2.getInstance().loadImage(this.userInfo.detail.getMovieText(), this.photoView2, this.imageOptions);
            arrayList.add(new PhotoSlot());
        } else {
            this.photoView2.setImageResource(R.drawable.bbl);
            arrayList.add(new PhotoSlot());
        }

        if (!TextUtils.isEmpty(this.userInfo.detail.getFoodText())) {
            ImageLoader2.getInstance().loadImage(this.userInfo.detail.getFoodText(), this.photoView3, this.imageOptions);
            arrayList.add(new PhotoSlot());
        } else {
            this.photoView3.setImageResource(R.drawable.bbm);
            arrayList.add(new PhotoSlot());
        }

        if (!TextUtils.isEmpty(this.userInfo.detail.getPetText())) {
            ImageLoader2.getInstance().loadImage(this.userInfo.detail.getPetText(), this.photoView4, this.imageOptions);
            arrayList.add(new PhotoSlot());
        } else {
            this.photoView4.setImageResource(R.drawable.bbm);
            arrayList.add(new PhotoSlot());
        }

        if (!TextUtils.isEmpty(this.userInfo.detail.getCarText())) {
            ImageLoader2.getInstance().loadImage(this.userInfo.detail.getCarText(), this.photoView5, this.imageOptions);
            arrayList.add(new PhotoSlot());
        } else {
            this.photoView5.setImageResource(R.drawable.bbm);
            arrayList.add(new PhotoSlot());
        }
    }

    /**
     * Called on every resume. The null check registers the observer only once, while loadItems
     * runs each time so the text refreshes.
     */
    private void loadRecommendCount() {
        AloStatic.AlO_PACK += 31;
        if (this.recommendViewModel == null) {
            this.recommendViewModel = new QuestionViewModel();
            this.recommendViewModel.getItemLive().observe(this, new Observer2() {
                public void showProgress(ScaleParams params) {
                    AloStatic.AlO_PACK += 31;
                    if (params != null) {
                        // A tertiaryCount of exactly 100 selects the fixed kw string. Any other
                        // value goes, with quaternaryCount, into StringFormatter.format with the
                        // b0_ template, and the result is rendered as HTML. For example, 40 and 3
                        // become the first and second format arguments.
                        if (params.tertiaryCount != 100) {
                            BlankAlertViewActivity.getProgressView(BlankAlertViewActivity.this).setText(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b0_), Integer.valueOf(params.tertiaryCount), Integer.valueOf(params.quaternaryCount))));
                        } else {
                            BlankAlertViewActivity.getProgressView(BlankAlertViewActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.kw));
                        }
                    }
                }

                @Override
                public void onChanged(Object value) {
                    AloStatic.AlO_PACK += 31;
                    showProgress((ScaleParams) value);
                }
            });
        }

        this.recommendViewModel.loadItems();
    }

    /**
     * Finds every view in layout d2, so it must run after setContentView. It also sizes the photo
     * grid from the screen width and sends each editable row to onClick.
     */
    private void initViews() {
        AloStatic.AlO_PACK += 31;
        // The three hints share the ay3 HTML text. loadUserInfo's callback shows a hint when its
        // list is empty: emptyHintView1 for the tag list, 2 for the interest list and 3 for the
        // photo-group list.
        this.emptyHintView1 = (TextView) findViewById(R.id.bg6);
        this.emptyHintView1.setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
        this.emptyHintView2 = (TextView) findViewById(R.id.b96);
        this.emptyHintView2.setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
        this.emptyHintView3 = (TextView) findViewById(R.id.b8b);
        this.emptyHintView3.setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
        // The returned view is cast to LinearLayout and given this activity as its click listener.
        // onClick switches on the view id, and its ej case opens the editor with code 10. Each row
        // below pairs with its own case the same way.
        LinearLayout row = (LinearLayout) CommonUtils.bindTextAndFindInActivity(R.string.a_9, (TextView) findViewById(R.id.bg5), this, R.id.ej);
        row.setOnClickListener(this);
        this.tagRecycler = (RecyclerView) findViewById(R.id.ajn);
        LinkChatManagerDelegateManager tagLayoutManager = new LinkChatManagerDelegateManager(this.getActivity(), 0);
        this.tagRecycler.setLayoutManager(tagLayoutManager);
        // ItemSpacingDecoration serves as the RecyclerView adapter here. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, and that exception would leave
        // onCreate.
        this.tagDecoration = new ItemSpacingDecoration(Color.parseColor(StringDecoder.decode("QFcsGSAqKQ===")), -1);
        this.tagRecycler.setAdapter(this.tagDecoration);
        row = (LinearLayout) CommonUtils.bindTextAndFindInActivity(R.string.a6x, (TextView) findViewById(R.id.b95), this, R.id.ef);
        row.setOnClickListener(this);
        this.interestRecycler = (RecyclerView) findViewById(R.id.ajm);
        LinkChatManagerDelegateManager interestLayoutManager = new LinkChatManagerDelegateManager(this.getActivity(), 0);
        this.interestRecycler.setLayoutManager(interestLayoutManager);
        this.interestDecoration = new ItemSpacingDecoration(Color.parseColor(StringDecoder.decode("QCkrGCUtLA===")), -1);
        this.interestRecycler.setAdapter(this.interestDecoration);
        row = (LinearLayout) CommonUtils.bindTextAndFindInActivity(R.string.agd, (TextView) findViewById(R.id.b8a), this, R.id.ee);
        row.setOnClickListener(this);
        this.photoRecycler = (RecyclerView) findViewById(R.id.ajl);
        CoronaBiserialPlayerControlSliderViewDelegateManager photoLayoutManager = new CoronaBiserialPlayerControlSliderViewDelegateManager(this.getActivity());
        this.photoRecycler.setLayoutManager(photoLayoutManager);
        // Filled in loadUserInfo from detail.getSkillGroups().
        this.photoAdapter = new ChatListAdapter(new ProfileTagViewModel());
        this.photoRecycler.setAdapter(this.photoAdapter);
        ActionMenuView menuView = (ActionMenuView) CommonUtils.bindTextAndFindInActivity(R.string.avp, (TextView) CommonUtils.bindTextAndFindInActivity(R.string.avo, (TextView) findViewById(R.id.bfw), this, R.id.bfx), this, R.id.c2);
        // badgeView keeps its layout state until loadUserInfo or a -625 event sets its visibility,
        // text and selected state.
        this.badgeView = (TextView) CommonUtils.bindTextAndFindInActivity(R.string.mr, (TextView) findViewById(R.id.b0m), this, R.id.bfk);
        this.coverImage = (ImageView) findViewById(R.id.adi);
        this.coverImage.setOnClickListener(this);
        // Takes a 30 dp margin off the screen width and splits the rest into three cells; the
        // cover spans two cells plus a 5 dp gap. For example, with a screen width of 1080,
        // dpToPx(30) of 90 and dpToPx(5) of 15, cellSize is (1080 - 90) / 3 = 330 and the cover is
        // 2 * 330 + 15 = 675 on each side. Integer division drops any remainder.
        int cellSize = (DensityUtils2.getScreenWidth() - DensityUtils2.dpToPx(30.0F)) / 3;
        // These casts assume the cover and the first two cells sit in a RelativeLayout and the
        // last three in a LinearLayout. Moving a cell to another parent type in d2 makes its cast
        // throw.
        RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) this.coverImage.getLayoutParams();
        coverParams.width = cellSize * 2 + DensityUtils2.dpToPx(5.0F);
        coverParams.height = cellSize * 2 + DensityUtils2.dpToPx(5.0F);
        this.photoView1 = (ImageView) findViewById(R.id.adl);
        this.photoView1.setOnClickListener(this);
        coverParams = (RelativeLayout.LayoutParams) this.photoView1.getLayoutParams();
        coverParams.width = cellSize;
        coverParams.height = cellSize;
        this.photoView2 = (ImageView) findViewById(R.id.adn);
        this.photoView2.setOnClickListener(this);
        RelativeLayout.LayoutParams photo2Params = (RelativeLayout.LayoutParams) this.photoView2.getLayoutParams();
        photo2Params.width = cellSize;
        photo2Params.height = cellSize;
        this.photoView3 = (ImageView) findViewById(R.id.adm);
        this.photoView3.setOnClickListener(this);
        LinearLayout.LayoutParams photo3Params = (LinearLayout.LayoutParams) this.photoView3.getLayoutParams();
        photo3Params.width = cellSize;
        photo3Params.height = cellSize;
        this.photoView4 = (ImageView) findViewById(R.id.adk);
        this.photoView4.setOnClickListener(this);
        LinearLayout.LayoutParams photo4Params = (LinearLayout.LayoutParams) this.photoView4.getLayoutParams();
        photo4Params.width = cellSize;
        photo4Params.height = cellSize;
        this.photoView5 = (ImageView) findViewById(R.id.adj);
        this.photoView5.setOnClickListener(this);
        LinearLayout.LayoutParams photo5Params = (LinearLayout.LayoutParams) this.photoView5.getLayoutParams();
        photo5Params.width = cellSize;
        photo5Params.height = cellSize;
        // Lists the cells in slot order, photoView1 to photoView5 for indices 0 to 4, as
        // bindPhotoViews and onClick also assume.
        ArrayList views = this.photoViews;
        views.add(this.photoView1);
        views.add(this.photoView2);
        views.add(this.photoView3);
        views.add(this.photoView4);
        views.add(this.photoView5);
        row = (LinearLayout) CommonUtils.bindTextAndFindInActivity(R.string.eh, (TextView) findViewById(R.id.f9), this, R.id.cn);
        row.setOnClickListener(this);
        this.recommendView = (GroupRecommendHotViewView) findViewById(R.id.n1);
        this.ageLocationView = (TextView) findViewById(R.id.b_n);
        this.descriptionView = (TextView) findViewById(R.id.beg);
        row = (LinearLayout) CommonUtils.bindTextAndFindInActivity(R.string.bi, (TextView) findViewById(R.id.b9c), this, R.id.dy);
        row.setOnClickListener(this);
        this.signatureView = (TextView) findViewById(R.id.bee);
        row = (LinearLayout) CommonUtils.bindTextAndFindInActivity(R.string.b1i, (TextView) findViewById(R.id.bio), this, R.id.eg);
        row.setOnClickListener(this);
        this.photoContainer = (LinearLayout) findViewById(R.id.a5m);
        this.statusView = (TextView) findViewById(R.id.b_w);
        // The toggle is selected while a voice session is requested or running. onComplete2
        // deselects it when the session ends.
        this.toggleButton = (ImageView) CommonUtils.bindTextAndFindInActivity(R.string.aca, this.statusView, this, R.id.yn);
        this.toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // Before the first profile load userInfo is null, and without a detail the toggle
                // does nothing either.
                if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this) == null || BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail == null) {
                    return;
                }

                // The state is flipped first and flipped back if sendVoiceRequestSimple returns
                // false, so a refused start leaves the button unselected. Deselecting stops the
                // session and resets cameraView right away, without waiting for onComplete2.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    boolean started = BlankAlertViewActivity.this.sendVoiceRequestSimple(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).getLevelValue(), BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).getLevelValue(), BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.nameSuffix, false);
                    if (!started) {
                        view.setSelected(!view.isSelected());
                    }
                } else {
                    BlankAlertViewActivity.this.stopVoiceSession();
                    BlankAlertViewActivity.getCameraView(BlankAlertViewActivity.this).stopAnimation();
                    BlankAlertViewActivity.getCameraView(BlankAlertViewActivity.this).setImageResource(R.drawable.xy);
                }

            }
        });
        // cameraView is assigned after the toggle listener is set. This works because the listener
        // reads cameraView only when tapped, after initViews has returned.
        this.cameraView = (BWConnectApplicationView) findViewById(R.id.a1k);
        this.aliasView = (TextView) findViewById(R.id.bb4);
        row = (LinearLayout) CommonUtils.bindTextAndFindInActivity(R.string.ahy, (TextView) findViewById(R.id.big), this, R.id.e7);
        row.setOnClickListener(this);
        this.heightView = (TextView) CommonUtils.bindTextAndFindInActivity(R.string.apw, (TextView) findViewById(R.id.bjg), this, R.id.e8);
        ((LinearLayout) findViewById(R.id.ea)).setOnClickListener(this);
        this.hobbyView = (TextView) CommonUtils.bindTextAndFindInActivity(R.string.i_, (TextView) findViewById(R.id.bjn), this, R.id.eb);
        ((LinearLayout) findViewById(R.id.du)).setOnClickListener(this);
        this.educationView = (TextView) CommonUtils.bindTextAndFindInActivity(R.string.yy, (TextView) findViewById(R.id.b7n), this, R.id.dv);
        ((LinearLayout) findViewById(R.id.dr)).setOnClickListener(this);
        this.occupationView = (TextView) CommonUtils.bindTextAndFindInActivity(R.string.tl, (TextView) findViewById(R.id.b5l), this, R.id.ds);
        ((LinearLayout) findViewById(R.id.dn)).setOnClickListener(this);
        this.incomeView = (TextView) CommonUtils.bindTextAndFindInActivity(R.string.ai0, (TextView) findViewById(R.id.b23), this, 2131296418);
        ((LinearLayout) findViewById(R.id.e9)).setOnClickListener(this);
        this.marriageView = (TextView) CommonUtils.bindTextAndFindInActivity(R.string.a9i, (TextView) findViewById(R.id.bjm), this, R.id.e_);
        // marriageContainer and drinkingContainer are kept as fields because TabBarHelper.applyTo
        // receives them at the end. In onClick, both open the editor with code -1.
        this.marriageContainer = (LinearLayout) findViewById(R.id.dp);
        this.marriageContainer.setOnClickListener(this);
        this.smokingView = (TextView) CommonUtils.bindTextAndFindInActivity(R.string.au1, (TextView) findViewById(R.id.b24), this, R.id.dq);
        this.drinkingContainer = (LinearLayout) findViewById(R.id.dw);
        this.drinkingContainer.setOnClickListener(this);
        this.drinkingView = (TextView) CommonUtils.bindTextAndFindInActivity(R.string.p4, (TextView) findViewById(R.id.b7o), this, R.id.dx);
        ((LinearLayout) findViewById(R.id.ec)).setOnClickListener(this);
        this.religionView = (TextView) CommonUtils.bindTextAndFindInActivity(R.string.bb, (TextView) findViewById(R.id.bjo), this, R.id.ed);
        ((LinearLayout) findViewById(R.id.e3)).setOnClickListener(this);
        this.nicknameView = (TextView) CommonUtils.bindTextAndFindInActivity(R.string.ak1, (TextView) findViewById(R.id.bbh), this, R.id.e4);
        ImageView unusedIcon = (ImageView) findViewById(R.id.bk6);
        // The picker is made once and reused by every cover tap in onClick.
        if (this.imagePicker == null) {
            this.imagePicker = new ProfileDialogFragment2();
        }

        ((ImageView) findViewById(R.id.vg)).setOnClickListener(super.backClickListener);
        this.progressView = (TextView) findViewById(R.id.bh3);
        ((ImageView) findViewById(R.id.bd3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                BlankAlertViewActivity.showSheet(BlankAlertViewActivity.this);
            }
        });
        TabBarHelper.applyTo(this.marriageContainer, this.drinkingContainer);
    }

    /**
     * Uses only the first path and ignores the rest. Compression runs on the calling thread before
     * CompressedPhotoTask is queued on BackgroundExecutor. If saveCompressedImage returns null,
     * the loading dialog opened above is closed so it does not stay on screen. A null or empty
     * list changes nothing.
     */
    private void onPhotoPicked(List list) {
        AloStatic.AlO_PACK += 31;
        if (list != null && !list.isEmpty()) {
            LoadingDialogHelper.showDialogWithText(this, Profile24XYPHProfileServiceRouter.getString(R.string.apr), false);
            File file = LBShakeHandsToolUtils.saveCompressedImage((String) list.get(0));
            if (file != null) {
                BackgroundExecutor.execute(new CompressedPhotoTask(file));
            } else {
                LoadingDialogHelper.dismissDialog();
            }
        }
    }

    /**
     * Opens a dialog with an empty title and 1.3333334 as its scale argument. This
     * PhotoDialogListener gets 0, while the one in showPhotoMenu gets 1.
     */
    private void openPhotoPicker() {
        AloStatic.AlO_PACK += 31;
        SelectDialogHelper.showScaledSimpleDialog(this, "", 1.3333334F, new PhotoDialogListener(this, 0));
    }

    /**
     * Adds a picked photo to the selected slot: it compresses the first path and hands the file to
     * addPhotoItem, which goes on from there on the main thread. A null file adds nothing. Any
     * exception, including list.get(0) on an empty list, prints the trace and shows the apl toast.
     */
    private void onPhotoPickFailed(List list) {
        AloStatic.AlO_PACK += 31;
        try {
            File file = LBShakeHandsToolUtils.saveCompressedImage((String) list.get(0));
            if (file != null) {
                this.addPhotoItem(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil2.showText(this, Profile24XYPHProfileServiceRouter.getString(R.string.apl));
        }

    }

    /**
     * accessOnPhotoPickFailed runs on BackgroundExecutor2. Null or empty lists are ignored.
     */
    private void uploadPickedPhotos(List list) {
        AloStatic.AlO_PACK += 31;
        if (list != null && !list.isEmpty()) {
            // The lambda holds this activity and the list until BackgroundExecutor2 runs it.
            BackgroundExecutor2.execute(() -> accessOnPhotoPickFailed(this, list));
        }

    }

    /**
     * Only id 2, the delete item that showPhotoMenu adds, does anything. The bounds check covers a
     * selectedPhotoIndex past the end of the list, such as 4 while photoItems is empty because
     * detail was null at bind time.
     */
    private void onPhotoMenuSelected(AdapterView parent, View view, int position, long id) {
        AloStatic.AlO_PACK += 31;
        if (id == 2L) {
            int index = this.selectedPhotoIndex;
            if (index >= 0) {
                ArrayList items = this.photoItems;
                if (index < items.size()) {
                    EventTracker.track(706);
                    PhotoSlot slot = (PhotoSlot) items.get(this.selectedPhotoIndex);
                    // A removed slot keeps its index with a null file and state 3.
                    // submitProfilePhotos then sends its state without a file, and later taps on
                    // this cell offer no delete.
                    slot.photoFile = null;
                    slot.uploadState = 3;
                    this.submitProfilePhotos();
                }
            }
        }

    }

    /**
     * The same SelectionDialog instance is shown on every tap, with an empty tag.
     */
    private void showActionSheet() {
        AloStatic.AlO_PACK += 31;
        if (this.actionSheet == null) {
            this.actionSheet = new SelectionDialog();
        }

        this.actionSheet.show(this.getSupportFragmentManager(), "");
    }

    /**
     * Builds one POST to AppConfig.pushUrl with the user id, the token and, for each of up to five
     * slots with a non-zero state, that state plus its file unless the state is 3. For slots [0,
     * 2, 0, 3, 0], slot 1 sends its file and state 2, slot 3 sends only state 3, and slots 0, 2
     * and 4 are left out.
     */
    private void submitProfilePhotos() {
        AloStatic.AlO_PACK += 31;
        // The response callback closes this loading dialog; each reply path starts with
        // dismissDialog.
        LoadingDialogHelper.showLoading(this);
        HashMap params = new HashMap();
        // Both keys come from StringDecoder.decode, the first through FormatHelper.putAndGet. The
        // first key holds the user id and the second the token. Both values are joined to an empty
        // string, so a null token is sent as the text null.
        params.put(FormatHelper.putAndGet("AQ4ORTEEAAQOXAEJSgAEFTMHAloO=", params, StringDecoder.decode("AgwZRw4C="), "FgYJ="), "" + Profile24XYPHProfileServiceRouter.getInstance().getUserId());
        params.put(StringDecoder.decode("FwAGSw8=="), "" + Profile24XYPHProfileServiceRouter.getInstance().getToken());
        ArrayList items = this.photoItems;

        try {
            // Every slot test checks items.size() first, so a list shorter than five, as after an
            // append into an empty list, still builds a request. Each index uses its own pair of
            // keys, and the int state is boxed to Integer in the map.
            if (items.size() > 0 && ((PhotoSlot) items.get(0)).uploadState != 0) {
                if (((PhotoSlot) items.get(0)).uploadState != 3) {
                    params.put(StringDecoder.decode("Ew4ZRlA=="), ((PhotoSlot) items.get(0)).photoFile);
                }

                params.put(StringDecoder.decode("EBsMWhQfXg==="), ((PhotoSlot) items.get(0)).uploadState);
            }

            if (items.size() > 1 && ((PhotoSlot) items.get(1)).uploadState != 0) {
                if (((PhotoSlot) items.get(1)).uploadState != 3) {
                    params.put(StringDecoder.decode("Ew4ZRlM=="), ((PhotoSlot) items.get(1)).photoFile);
                }

                params.put(StringDecoder.decode("EBsMWhQfXQ==="), ((PhotoSlot) items.get(1)).uploadState);
            }

            if (items.size() > 2 && ((PhotoSlot) items.get(2)).uploadState != 0) {
                if (((PhotoSlot) items.get(2)).uploadState != 3) {
                    params.put(StringDecoder.decode("Ew4ZRlI=="), ((PhotoSlot) items.get(2)).photoFile);
                }

                params.put(StringDecoder.decode("EBsMWhQfXA==="), ((PhotoSlot) items.get(2)).uploadState);
            }

            if (items.size() > 3 && ((PhotoSlot) items.get(3)).uploadState != 0) {
                if (((PhotoSlot) items.get(3)).uploadState != 3) {
                    params.put(StringDecoder.decode("Ew4ZRlU=="), ((PhotoSlot) items.get(3)).photoFile);
                }

                params.put(StringDecoder.decode("EBsMWhQfWw==="), ((PhotoSlot) items.get(3)).uploadState);
            }

            if (items.size() > 4 && ((PhotoSlot) items.get(4)).uploadState != 0) {
                if (((PhotoSlot) items.get(4)).uploadState != 3) {
                    params.put(StringDecoder.decode("Ew4ZRlQ=="), ((PhotoSlot) items.get(4)).photoFile);
                }

                params.put(StringDecoder.decode("EBsMWhQfWg==="), ((PhotoSlot) items.get(4)).uploadState);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The trailing 0 and null are passed to HttpClient.request and come back to the callback
        // as requestCode and tag.
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("AQ4ORTEEAAQOXAEJSgAEFTMHAloO="), HttpClient.HttpMethod.POST, params, new HttpClient.HttpCallback() {
            @Override
            public void onResponse(int code, Object body, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                handleResult(code, (String) body, requestCode, tag);
            }

            public void handleResult(int code, String json, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();

                try {
                    // Success needs HTTP 200 and a true result from
                    // JsonFieldReader.isMissingNested on the parsed body; anything else shows the
                    // apl toast. A body that is not JSON makes the JSONObject constructor throw
                    // JSONException, and the catch shows the same toast.
                    if (code == 200 && JsonFieldReader.isMissingNested(new JSONObject(json))) {
                        ResponseHolder response = (ResponseHolder) JsonUtils.fromJson(json, new TypeToken<ResponseHolder<ProfileResponseData>>() {
                        }.getType());
                        // A missing detail is created before the five photo URLs are copied into
                        // it, so the copy never writes into a null detail.
                        if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail == null) {
                            BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail = new UserProfile2.Detail();
                        }

                        BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.bookText = ((ProfileResponseData) response.value).getProfile().getBookText();
                        BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.movieText = ((ProfileResponseData) response.value).getProfile().getMovieText();
                        BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.foodText = ((ProfileResponseData) response.value).getProfile().getFoodText();
                        BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.petText = ((ProfileResponseData) response.value).getProfile().getPetText();
                        BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.carText = ((ProfileResponseData) response.value).getProfile().getCarText();
                        // Rebinds the cells from the new URLs and rebuilds every slot as state 0,
                        // which clears the marks just sent.
                        BlankAlertViewActivity.refreshUserViews(BlankAlertViewActivity.this);
                    } else {
                        ToastUtil2.showText(BlankAlertViewActivity.this.getApplicationContext(), Profile24XYPHProfileServiceRouter.getString(R.string.apl));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil2.showText(BlankAlertViewActivity.this.getApplicationContext(), Profile24XYPHProfileServiceRouter.getString(R.string.apl));
                }

            }
        }, 0, null);
    }

    /**
     * canDelete is true when the tapped cell has a slot whose state is not 3. Only then is the
     * delete item with id 2 listed, so a removed or unbound cell offers no delete. Item taps go to
     * onPhotoMenuSelected, and PhotoDialogListener gets 1 as its second argument.
     */
    private void showPhotoMenu(boolean canDelete) {
        AloStatic.AlO_PACK += 31;
        ArrayList items = new ArrayList();
        if (canDelete) {
            items.add(new ChooserDialogs.Item(Profile24XYPHProfileServiceRouter.getString(R.string.ny), 2));
        }

        BlankAlertViewActivity activity = this;
        SelectDialogHelper.showScaledItemsDialog(this, Profile24XYPHProfileServiceRouter.getString(R.string.az0), 1.3333334F, items, new PhotoDialogListener(this, 1),
                (parent, view, position, id) -> activity.onPhotoMenuSelected(parent, view, position, id));
    }

    /**
     * These public static methods forward to private ones so that code outside this class can open
     * the picker or hand back picked paths.
     */
    public static void accessOpenPhotoPicker(BlankAlertViewActivity activity) {
        activity.openPhotoPicker();
    }

    /**
     * Makes a new RecordDialogFragment on each tap and keeps it in inputDialog, so onStart2,
     * onProgress2 and onComplete2 can forward to it until onComplete clears the field.
     */
    private void showInputDialog() {
        AloStatic.AlO_PACK += 31;
        this.inputDialog = new RecordDialogFragment();
        this.inputDialog.setListener(this);
        this.inputDialog.show(this.getSupportFragmentManager(), "");
    }

    public static void accessUploadPickedPhotos(BlankAlertViewActivity activity, List list) {
        activity.uploadPickedPhotos(list);
    }

    /**
     * Runs on every resume and after a successful record upload. The callback stores the profile
     * even when it is null; with null it stops there and leaves the views as they were.
     */
    private void loadUserInfo() {
        AloStatic.AlO_PACK += 31;
        ProfileManager.getInstance().fetchAndApply(new ProfileManager.ProfileCallback() {
            @Override
            public void onProfile(UserProfile2 profile) {
                AloStatic.AlO_PACK += 31;
                BlankAlertViewActivity.setUserInfo(BlankAlertViewActivity.this, profile);
                if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this) != null) {
                    // Calls refreshUserViews first, so photoItems is rebuilt before any text row
                    // is set.
                    BlankAlertViewActivity.refreshUserViews(BlankAlertViewActivity.this);
                    // A non-empty nameSuffix shows aliasView and photoContainer and hides
                    // statusView. Otherwise statusView is shown and photoContainer is hidden.
                    if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null && !TextUtils.isEmpty(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.nameSuffix)) {
                        BlankAlertViewActivity.getAliasView(BlankAlertViewActivity.this).setText(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.hobbyLevel + StringDecoder.decode("EA==="));
                        BlankAlertViewActivity.getStatusView(BlankAlertViewActivity.this).setVisibility(View.GONE);
                        BlankAlertViewActivity.getPhotoContainer(BlankAlertViewActivity.this).setVisibility(View.VISIBLE);
                    } else {
                        BlankAlertViewActivity.getStatusView(BlankAlertViewActivity.this).setVisibility(View.VISIBLE);
                        BlankAlertViewActivity.getPhotoContainer(BlankAlertViewActivity.this).setVisibility(View.GONE);
                    }

                    if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null && !TextUtils.isEmpty(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.motto)) {
                        BlankAlertViewActivity.getSignatureView(BlankAlertViewActivity.this).setText(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.motto);
                    } else {
                        BlankAlertViewActivity.getSignatureView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    }

                    BlankAlertViewActivity.getRecommendView(BlankAlertViewActivity.this).loadImage(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).remark);
                    // Joins bio and cover with one space. Java string joining turns a null value
                    // into the text null.
                    BlankAlertViewActivity.getAgeLocationView(BlankAlertViewActivity.this).setText(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).bio + " " + BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).cover);
                    // hobbyDetail sets the cover image and a three-way badge: a coinCount of 0
                    // shows jc selected, 2 shows j9 unselected, and any other value hides the
                    // badge. With no hobbyDetail, the badge keeps its previous state.
                    if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null && !TextUtils.isEmpty(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.hobbyDetail)) {
                        ImageLoader2.getInstance().loadImage(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.hobbyDetail, BlankAlertViewActivity.getCoverImage(BlankAlertViewActivity.this), imageOptions);
                        if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).getCoinCount() == 0) {
                            BlankAlertViewActivity.getBadgeView(BlankAlertViewActivity.this).setVisibility(View.VISIBLE);
                            BlankAlertViewActivity.getBadgeView(BlankAlertViewActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.jc));
                            BlankAlertViewActivity.getBadgeView(BlankAlertViewActivity.this).setSelected(true);
                        } else if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).getCoinCount() == 2) {
                            BlankAlertViewActivity.getBadgeView(BlankAlertViewActivity.this).setVisibility(View.VISIBLE);
                            BlankAlertViewActivity.getBadgeView(BlankAlertViewActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.j9));
                            BlankAlertViewActivity.getBadgeView(BlankAlertViewActivity.this).setSelected(false);
                        } else {
                            BlankAlertViewActivity.getBadgeView(BlankAlertViewActivity.this).setVisibility(View.GONE);
                        }
                    }

                    // Runs after the hobbyDetail block, so a non-empty sportText wins: it replaces
                    // the cover image and sets the jc badge, selected, whatever coinCount chose.
                    if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null && !TextUtils.isEmpty(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.sportText)) {
                        ImageLoader2.getInstance().loadImage(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.sportText, BlankAlertViewActivity.getCoverImage(BlankAlertViewActivity.this), imageOptions);
                        BlankAlertViewActivity.getBadgeView(BlankAlertViewActivity.this).setVisibility(View.VISIBLE);
                        BlankAlertViewActivity.getBadgeView(BlankAlertViewActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.jc));
                        BlankAlertViewActivity.getBadgeView(BlankAlertViewActivity.this).setSelected(true);
                    }

                    // An empty region shows the ac9 text. A set region has every newline removed,
                    // so a value with two lines shows as one run of text. Each branch passes its
                    // own color string to setTextColorFromString.
                    if (TextUtils.isEmpty(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).region)) {
                        BlankAlertViewActivity.getDescriptionView(BlankAlertViewActivity.this).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ac9));
                        CommonUtils.setTextColorFromString("QC0ubCMvWA===", BlankAlertViewActivity.getDescriptionView(BlankAlertViewActivity.this));
                    } else {
                        BlankAlertViewActivity.getDescriptionView(BlankAlertViewActivity.this).setText(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).region.replaceAll("\n", ""));
                        CommonUtils.setTextColorFromString("QF0OHANfWQ===", BlankAlertViewActivity.getDescriptionView(BlankAlertViewActivity.this));
                    }

                    // A getScoreValue() of 0 selects the placeholder; any other value shows the
                    // score field.
                    if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).getScoreValue() == 0) {
                        BlankAlertViewActivity.getEducationView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else {
                        BlankAlertViewActivity.getEducationView(BlankAlertViewActivity.this).setText(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).score);
                    }

                    if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null && !TextUtils.isEmpty(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.extraInfo)) {
                        BlankAlertViewActivity.getOccupationView(BlankAlertViewActivity.this).setText(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.extraInfo);
                    } else {
                        BlankAlertViewActivity.getOccupationView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    }

                    if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null && !TextUtils.isEmpty(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.mood)) {
                        BlankAlertViewActivity.getHobbyView(BlankAlertViewActivity.this).setText(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.mood);
                    } else {
                        BlankAlertViewActivity.getHobbyView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    }

                    if (TextUtils.isEmpty(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).religion)) {
                        BlankAlertViewActivity.getHeightView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else {
                        BlankAlertViewActivity.getHeightView(BlankAlertViewActivity.this).setText(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).religion);
                    }

                    if (TextUtils.isEmpty(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).displayName)) {
                        BlankAlertViewActivity.getReligionView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else {
                        BlankAlertViewActivity.getReligionView(BlankAlertViewActivity.this).setText(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).displayName);
                    }

                    // With no detail, these lookups give an empty string, so the row gets the ay3
                    // placeholder.
                    String detailText = BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null ? BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.sportsText : "";
                    if (TextUtils.isEmpty(detailText)) {
                        BlankAlertViewActivity.getIncomeView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else {
                        BlankAlertViewActivity.getIncomeView(BlankAlertViewActivity.this).setText(detailText);
                    }

                    detailText = BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null ? BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.wishText : "";
                    if (TextUtils.isEmpty(detailText)) {
                        BlankAlertViewActivity.getMarriageView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else if (detailText.equals(StringDecoder.decode("DRoBQg==="))) {
                        BlankAlertViewActivity.getMarriageView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else {
                        BlankAlertViewActivity.getMarriageView(BlankAlertViewActivity.this).setText(detailText);
                    }

                    detailText = BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null ? BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.hobbyText : "";
                    if (TextUtils.isEmpty(detailText)) {
                        BlankAlertViewActivity.getSmokingView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else if (detailText.equals(StringDecoder.decode("DRoBQg==="))) {
                        BlankAlertViewActivity.getSmokingView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else {
                        BlankAlertViewActivity.getSmokingView(BlankAlertViewActivity.this).setText(detailText);
                    }

                    detailText = BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null ? BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.dreamText : "";
                    if (TextUtils.isEmpty(detailText)) {
                        BlankAlertViewActivity.getDrinkingView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else if (detailText.equals(StringDecoder.decode("DRoBQg==="))) {
                        BlankAlertViewActivity.getDrinkingView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else {
                        BlankAlertViewActivity.getDrinkingView(BlankAlertViewActivity.this).setText(detailText);
                    }

                    detailText = BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null ? BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.nickLabel : "";
                    if (TextUtils.isEmpty(detailText)) {
                        BlankAlertViewActivity.getNicknameView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else if (detailText.equals(StringDecoder.decode("DRoBQg==="))) {
                        BlankAlertViewActivity.getNicknameView(BlankAlertViewActivity.this).setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ay3)));
                    } else {
                        BlankAlertViewActivity.getNicknameView(BlankAlertViewActivity.this).setText(detailText);
                    }

                    // Each list row shows its RecyclerView only when its list has at least one
                    // item; otherwise it shows the matching empty hint. setNewData hands the list
                    // to the adapter.
                    if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null && BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.skillsTertiary != null && BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.skillsTertiary.size() > 0) {
                        BlankAlertViewActivity.getInterestDecoration(BlankAlertViewActivity.this).setNewData(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.skillsTertiary);
                        BlankAlertViewActivity.getEmptyHintView2(BlankAlertViewActivity.this).setVisibility(View.GONE);
                        BlankAlertViewActivity.getInterestRecycler(BlankAlertViewActivity.this).setVisibility(View.VISIBLE);
                    } else {
                        BlankAlertViewActivity.getEmptyHintView2(BlankAlertViewActivity.this).setVisibility(View.VISIBLE);
                        BlankAlertViewActivity.getInterestRecycler(BlankAlertViewActivity.this).setVisibility(View.GONE);
                    }

                    if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null && BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.skillsSecondary != null && BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.skillsSecondary.size() > 0) {
                        BlankAlertViewActivity.getTagDecoration(BlankAlertViewActivity.this).setNewData(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.skillsSecondary);
                        BlankAlertViewActivity.getEmptyHintView1(BlankAlertViewActivity.this).setVisibility(View.GONE);
                        BlankAlertViewActivity.getTagRecycler(BlankAlertViewActivity.this).setVisibility(View.VISIBLE);
                    } else {
                        BlankAlertViewActivity.getEmptyHintView1(BlankAlertViewActivity.this).setVisibility(View.VISIBLE);
                        BlankAlertViewActivity.getTagRecycler(BlankAlertViewActivity.this).setVisibility(View.GONE);
                    }

                    // The check is on skillsPrimary, but the adapter receives getSkillGroups().
                    if (BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail != null && BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.skillsPrimary != null && BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.skillsPrimary.size() > 0) {
                        BlankAlertViewActivity.getPhotoAdapter(BlankAlertViewActivity.this).setNewData(BlankAlertViewActivity.getUserInfo(BlankAlertViewActivity.this).detail.getSkillGroups());
                        BlankAlertViewActivity.getEmptyHintView3(BlankAlertViewActivity.this).setVisibility(View.GONE);
                        BlankAlertViewActivity.getPhotoRecycler(BlankAlertViewActivity.this).setVisibility(View.VISIBLE);
                    } else {
                        BlankAlertViewActivity.getEmptyHintView3(BlankAlertViewActivity.this).setVisibility(View.VISIBLE);
                        BlankAlertViewActivity.getPhotoRecycler(BlankAlertViewActivity.this).setVisibility(View.GONE);
                    }

                }

            }
        });
    }

    public static void accessOnPhotoPickFailed(BlankAlertViewActivity activity, List list) {
        activity.onPhotoPickFailed(list);
    }

    /**
     * Forwards a picked-path list to onPhotoPicked, which compresses the first path and queues a
     * CompressedPhotoTask.
     */
    public static void accessOnPhotoPicked(BlankAlertViewActivity activity, List list) {
        activity.onPhotoPicked(list);
    }

    public static TextView getProgressView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.progressView;
    }

    public static GroupRecommendHotViewView getRecommendView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.recommendView;
    }

    public static TextView getAgeLocationView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.ageLocationView;
    }

    public static ImageView getCoverImage(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.coverImage;
    }

    public static TextView getBadgeView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.badgeView;
    }

    public static TextView getDescriptionView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.descriptionView;
    }

    public static TextView getEducationView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.educationView;
    }

    public static TextView getOccupationView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.occupationView;
    }

    public static TextView getHobbyView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.hobbyView;
    }

    public static TextView getHeightView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.heightView;
    }

    public static TextView getReligionView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.religionView;
    }

    public static UserProfile2 getUserInfo(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.userInfo;
    }

    public static TextView getIncomeView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.incomeView;
    }

    /**
     * Returns the profile it stored, so a caller can assign and test it in one expression.
     */
    public static UserProfile2 setUserInfo(BlankAlertViewActivity activity, UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        activity.userInfo = profile;
        return profile;
    }

    public static TextView getMarriageView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.marriageView;
    }

    public static TextView getSmokingView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.smokingView;
    }

    public static TextView getDrinkingView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.drinkingView;
    }

    public static TextView getNicknameView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.nicknameView;
    }

    public static ItemSpacingDecoration getInterestDecoration(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.interestDecoration;
    }

    public static TextView getEmptyHintView2(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.emptyHintView2;
    }

    public static RecyclerView getInterestRecycler(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.interestRecycler;
    }

    public static ItemSpacingDecoration getTagDecoration(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.tagDecoration;
    }

    public static TextView getEmptyHintView1(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.emptyHintView1;
    }

    /**
     * Rebinds only the five photo cells and rebuilds photoItems. loadUserInfo's callback sets the
     * text rows itself.
     */
    public static void refreshUserViews(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.bindPhotoViews();
    }

    public static RecyclerView getTagRecycler(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.tagRecycler;
    }

    public static ChatListAdapter getPhotoAdapter(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.photoAdapter;
    }

    public static TextView getEmptyHintView3(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.emptyHintView3;
    }

    public static RecyclerView getPhotoRecycler(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.photoRecycler;
    }

    /**
     * Called from the runnable that addPhotoItem posts, after the slot change.
     */
    public static void submitPhotos(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.submitProfilePhotos();
    }

    public static BWConnectApplicationView getCameraView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.cameraView;
    }

    public static void showSheet(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.showActionSheet();
    }

    public static TextView getAliasView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.aliasView;
    }

    public static TextView getStatusView(BlankAlertViewActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.statusView;
    }

    /**
     * Does nothing once the activity is finishing, so no toast or image load targets a closing
     * screen. Only types -625 and 104 are handled, the two subscribed in onCreate.
     */
    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        if (!this.isFinishing()) {
            int type = message.type;
            // For -625, the loading dialog closes first. If handleError() is true or the message
            // is not sticky, the az1 toast is shown. A sticky message reloads the cover from the
            // current profile's sportText, sets the jc badge selected and shows a8x.
            if (type == -625) {
                LoadingDialogHelper.dismissDialog();
                if (message.handleError()) {
                    ToastUtil2.showTextRes(this, R.string.az1);
                } else if (message.sticky) {
                    UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
                    if (profile != null && profile.detail != null && !TextUtils.isEmpty(profile.detail.sportText)) {
                        ImageLoader2.getInstance().loadImage(profile.detail.sportText, this.coverImage, this.imageOptions);
                        this.badgeView.setVisibility(View.VISIBLE);
                        this.badgeView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.jc));
                        this.badgeView.setSelected(true);
                    }

                    ToastUtil2.showTextRes(this, R.string.a8x);
                } else {
                    ToastUtil2.showTextRes(this, R.string.az1);
                }
            } else if (type == 104) {
                // For 104, an error or a non-sticky message shows azh and stops. Otherwise the
                // recommend view reloads from the current profile's remark.
                if (message.handleError() || !message.sticky) {
                    ToastUtil2.showTextRes(this, R.string.azh);
                    return;
                }

                UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
                this.recommendView.loadImage(profile.remark);
            }
        }

    }

    /**
     * Receives the recording path from RecordDialogFragment. inputDialog is dropped first, so
     * later voice callbacks are not forwarded to the closed dialog. The loading dialog stays up
     * until onFinished.
     */
    @Override
    public void onComplete(String path, String extra) {
        AloStatic.AlO_PACK += 31;
        this.inputDialog = null;
        LoadingDialogHelper.showLoading(this);
        RecordUploadManager.getInstance().convertInBackground(path, this);
    }

    /**
     * Closes the loading dialog opened in onComplete. On success the profile is reloaded so the
     * new value shows; on failure the ajy toast is shown.
     */
    @Override
    public void onFinished(boolean success) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
        if (success) {
            this.loadUserInfo();
        } else {
            ToastUtil2.showText(this, Profile24XYPHProfileServiceRouter.getString(R.string.ajy));
        }

    }

    /**
     * Runs when the voice session starts: the base handler runs first, then cameraView loads an
     * asset named by a decoded string and starts animating. An open record dialog gets the same
     * callback.
     */
    @Override
    public void onStart2(int code, String message) {
        AloStatic.AlO_PACK += 31;
        super.onStart2(code, message);
        this.cameraView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
        this.cameraView.startAnimation();
        if (this.inputDialog != null) {
            this.inputDialog.onStart2(code, message);
        }

    }

    /**
     * After the base handler, passes the current and total progress on to an open record dialog;
     * nothing else uses them here.
     */
    @Override
    public void onProgress2(long current, long total) {
        AloStatic.AlO_PACK += 31;
        super.onProgress2(current, total);
        if (this.inputDialog != null) {
            this.inputDialog.onProgress2(current, total);
        }

    }

    /**
     * Uses two switches on the id. The first opens editors or the record dialog for the text rows,
     * and its default falls through to the second, which handles the cover and the five photo
     * cells. Each switch is wrapped so a thrown exception prints its trace instead of reaching the
     * framework.
     */
    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        int id;
        try {
            id = view.getId();
            switch (id) {
                // cn opens WiFiChannelCellActivity. The other rows start
                // PanPersonalPmallPointModelActivity with the int in their case; dp and dw both
                // pass -1.
                case R.id.cn:
                    this.startActivity(new Intent(this, WiFiChannelCellActivity.class));
                    return;
                case R.id.dn:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 8);
                    return;
                case R.id.dp:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), -1);
                    return;
                case R.id.dr:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 3);
                    return;
                case R.id.du:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 2);
                    return;
                case R.id.dw:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), -1);
                    return;
                case R.id.dy:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 1);
                    return;
                case R.id.e3:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 0);
                    return;
                case R.id.e7:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 5);
                    return;
                case R.id.e9:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 7);
                    return;
                case R.id.ea:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 6);
                    return;
                case R.id.ec:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 4);
                    return;
                case R.id.ej:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 10);
                    return;
                case R.id.ee:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 9);
                    return;
                case R.id.ef:
                    PanPersonalPmallPointModelActivity.Companion.start(this.getActivity(), 11);
                    return;
                case R.id.eg:
                    this.showInputDialog();
                    return;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        ArrayList items = this.photoItems;
        try {
            switch (id) {
                case R.id.adi:
                    ProfileDialogFragment2 picker = this.imagePicker;
                    if (picker != null) {
                        // Integer.parseInt throws NumberFormatException when coverType is not an
                        // integer string, and userInfo is null before the first profile load. The
                        // catch below handles both, so the tap then does nothing.
                        picker.showWithListener(Integer.parseInt(this.userInfo.coverType), this.getSupportFragmentManager(), new ListenerDispatcher(this, 10));
                    }
                    return;
                case R.id.adj:
                    // Cell ids map to slot indices: adl 0, adn 1, adm 2, adk 3, adj 4, the same
                    // order as photoViews. The index is set before the menu opens so that a later
                    // pick or delete reaches this slot.
                    this.selectedPhotoIndex = 4;
                    this.showPhotoMenu(items.size() > this.selectedPhotoIndex && ((PhotoSlot) items.get(this.selectedPhotoIndex)).uploadState != 3);
                    return;
                case R.id.adk:
                    this.selectedPhotoIndex = 3;
                    this.showPhotoMenu(items.size() > this.selectedPhotoIndex && ((PhotoSlot) items.get(this.selectedPhotoIndex)).uploadState != 3);
                    return;
                case R.id.adl:
                    this.selectedPhotoIndex = 0;
                    this.showPhotoMenu(items.size() > this.selectedPhotoIndex && ((PhotoSlot) items.get(this.selectedPhotoIndex)).uploadState != 3);
                    return;
                case R.id.adm:
                    this.selectedPhotoIndex = 2;
                    this.showPhotoMenu(items.size() > this.selectedPhotoIndex && ((PhotoSlot) items.get(this.selectedPhotoIndex)).uploadState != 3);
                    return;
                case R.id.adn:
                    this.selectedPhotoIndex = 1;
                    this.showPhotoMenu(items.size() > this.selectedPhotoIndex && ((PhotoSlot) items.get(this.selectedPhotoIndex)).uploadState != 3);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.d2);
        this.initViews();
        EventDispatcher2.getInstance().subscribe(this, 104, -625);
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        EventDispatcher2.getInstance().unsubscribe(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        this.loadUserInfo();
        this.loadRecommendCount();
    }

    @Override
    public void onComplete2() {
        AloStatic.AlO_PACK += 31;
        super.onComplete2();
        this.cameraView.stopAnimation();
        this.cameraView.setImageResource(R.drawable.xy);
        this.toggleButton.setSelected(false);
        if (this.inputDialog != null) {
            this.inputDialog.onComplete2();
        }

    }

    /**
     * Holds the pending change for one photo cell. The constructor is private, so slots are made
     * only in this activity. photoFile is null for states 0 and 3.
     */
    public final class PhotoSlot {
        /**
         * The compressed image that submitProfilePhotos sends when the state is neither 0 nor 3.
         */
        public File photoFile;
        // 0: unchanged, 1: added, 2: replaced, 3: removed
        public int uploadState = 0;

        private PhotoSlot() {
        }
    }
}
