/*
 * Shows a screen where four item slots are previewed and chosen, then applied or sent to a
 * purchase screen. onCreate reads two int extras, subscribes to event -638 and asks the server for
 * the current set for sourceId in the current room. The reply fills the four item fields, draws
 * their previews and builds a four-tab pager of picker fragments. Each pick arrives as an event
 * that replaces one field and redraws its preview. The submit button splits the picks into owned
 * and unowned: unowned ones open another activity for a result, owned ones are sent in one request
 * that closes the screen on success.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.aloparty.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import recoed.revocation.about.EPreviewController;
import recoed.revocation.about.accept.DynamicImageView.PlayDynamicInfo;
import recoed.revocation.about.accept.DynamicImageView.ShowInfo;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ItemGroup;
import unnamed.RequestParams;
import unnamed.OptionPickerFragment;
import unnamed.LoadingDialogHelper;
import unnamed.UserProfile2;
import unnamed.ProfileManager;
import unnamed.ResponseCallback;
import unnamed.ItemChangeListener;
import unnamed.EventDispatcher2;
import unnamed.ConversationManager;
import unnamed.ListItemView;
import unnamed.StringDecoder;
import unnamed.ItemData;
import unnamed.RoomManager;
import unnamed.HttpClient;
import unnamed.ResponseHolder;
import unnamed.BaseDialog;
import unnamed.FrameStyle;
import unnamed.AlertDialogBuilder;

/**
 * Registered with EventDispatcher2 in onCreate for type -638 only, and unregistered in onDestroy.
 */
public class PanBaseTimeLineContainerViewControllerActivity extends UIBaseSetPswRichViewControllerActivity implements EventDispatcher2.Listener {

    /**
     * Intent key whose int value becomes resourceId, the user id passed to ProfileManager for the
     * first slot's preview.
     */
    public static final String EXTRA_INDEX = StringDecoder.decode("BhcZXAAzDRkTBhwdTxgvBRAKH3EICA===");
    /**
     * Intent key whose int value becomes sourceId; the same key forwards sourceId to the purchase
     * screen.
     */
    public static final String EXTRA_ID = StringDecoder.decode("BhcZXAAzDhMVGxA==");

    /**
     * imageView1 shows the second item, imageView2 the third, imageView3 the first through
     * updateItemView, and imageView4 to imageView14 all show the fourth.
     */
    public UploadCloudHitSuccessView imageView1;
    public UploadCloudHitSuccessView imageView2;
    public UploadCloudHitSuccessView imageView3;
    public UploadCloudHitSuccessView imageView4;
    public UploadCloudHitSuccessView imageView5;
    public UploadCloudHitSuccessView imageView6;
    public UploadCloudHitSuccessView imageView7;
    public UploadCloudHitSuccessView imageView8;
    public UploadCloudHitSuccessView imageView9;
    public UploadCloudHitSuccessView imageView10;
    public UploadCloudHitSuccessView imageView11;
    public UploadCloudHitSuccessView imageView12;
    public UploadCloudHitSuccessView imageView13;
    public UploadCloudHitSuccessView imageView14;
    public EPreviewController previewController;
    public ViewPager2 viewPager;
    public TextView backButton, submitButton;
    /**
     * Current pick for each slot: first set from the server reply, then replaced by picker events,
     * and read by openSelectionOrSubmit. Any of them may be null if the server sent none.
     */
    public ItemData.Item firstItem, secondItem, thirdItem, fourthItem;
    public AlertDialogBuilder infoDialog;
    public ListItemView confirmDialog;
    public int sourceId;
    public int resourceId;
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Titles are indexed by pager position, not by slot; tabOrder maps a position to its slot.
     */
    public final String[] tabTitles = {
            Profile24XYPHProfileServiceRouter.getString(R.string.y0),
            Profile24XYPHProfileServiceRouter.getString(R.string.y2),
            Profile24XYPHProfileServiceRouter.getString(R.string.xz),
            Profile24XYPHProfileServiceRouter.getString(R.string.y1)
    };

    /**
     * Position to slot map: position 0 shows slot 1 (second item), 1 shows slot 3 (fourth), 2
     * shows slot 0 (first) and 3 shows slot 2 (third). Slot numbers match the cases in onEvent.
     */
    public final int[] tabOrder = {1, 3, 0, 2};
    /**
     * Becomes true on the first picker event and is never reset; once true, leaving the screen
     * asks for confirmation first.
     */
    public boolean dataLoaded = false;

    public int getLayoutVariant() {
        return 1;
    }

    /**
     * Ignores its argument and always returns 1.
     */
    public long getDelayMillis(long time) {
        return 1L;
    }

    @Override
    public boolean isStartEnabled() {
        return false;
    }

    /**
     * The dialog is built once and reused. It can't be dismissed by an outside touch: the left
     * button only closes the dialog, the right one closes the screen.
     */
    private void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ListItemView(this);
            confirmDialog.setTouchOutsideDismiss(false);
            confirmDialog.setContentText(Profile24XYPHProfileServiceRouter.getString(R.string.ql));
            confirmDialog.setLeftButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    dialog.dismiss();
                }
            });
            confirmDialog.setRightButton(Profile24XYPHProfileServiceRouter.getString(R.string.l6), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    PanBaseTimeLineContainerViewControllerActivity.this.finish();
                }
            });
        }
        confirmDialog.show();
    }

    /**
     * Shows a loading dialog and sends the owned picks as one comma-joined id string, together
     * with the room id and sourceId.
     */
    private void submitSelection(ArrayList<ItemData.Item> list) {
        LoadingDialogHelper.showLoading(this);
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCIOHRk4TRVeAwIZCG8CGCsVAh0GGFoE="));
        params.put(StringDecoder.decode("EQYJ="), RoomManager.getInstance().getRoomId());
        params.put(StringDecoder.decode("AgwZZwU=="), sourceId);
        StringBuilder builder = new StringBuilder();
        // A separator goes only between ids, so ids 5 and 9 give "5,9"; an empty list gives "".
        for (int i = 0; i < list.size(); i ++) {
            builder.append(list.get(i).getId());
            if (i != list.size() - 1) {
                builder.append(",");
            }
        }
        params.put(StringDecoder.decode("Cgse="), builder.toString());
        HttpClient.request(params, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object response, int requestId, Object extra) {
                handleResponse(code, (ResponseHolder<List>) response, requestId, extra);
            }

            @Override
            public void onFailure(int code, String message, int requestId, Object extra) {
                // On failure the loading dialog goes away and the screen stays open, so the user
                // can submit again.
                LoadingDialogHelper.dismissDialog();
            }
            
            private void handleResponse(int code, ResponseHolder<List> holder, int requestId, Object extra){
                LoadingDialogHelper.dismissDialog();
                // Only a successful reply closes the screen; an unsuccessful one leaves it open.
                if (holder.isSuccess()) {
                    finish();
                }
            }
        });
    }

    /**
     * Builds the overlay maps for the first slot's preview from the item id. Id 1 adds the profile
     * bio text, id 2 adds the remark image and the bio text, and id 3 adds a fixed string
     * resource. Any other id loads the item url with both maps empty.
     */
    private void updateItemView(UserProfile2 profile, ItemData.Item item) {
        HashMap<String, recoed.revocation.about.accept.DynamicImageView.ImageInfo> imageInfos = new HashMap<>();
        HashMap<String, recoed.revocation.about.accept.DynamicImageView.TextInfo> textInfos = new HashMap<>();
        switch (item.getId()) {
            case 1:
                textInfos.put(StringDecoder.decode("FAoDTw8=="), new recoed.revocation.about.accept.DynamicImageView.TextInfo(profile.bio, Color.parseColor(StringDecoder.decode("QAkLSgVaC0RX=")), 280, 60,24,false));
                break;
            case 2:
                imageInfos.put(StringDecoder.decode("GQcYXAQCCB8PFQ==="), new recoed.revocation.about.accept.DynamicImageView.ImageInfo(profile.remark,200,200));
                textInfos.put(StringDecoder.decode("FAoDTw8=="), new recoed.revocation.about.accept.DynamicImageView.TextInfo(profile.bio, Color.parseColor(StringDecoder.decode("QAkLSgVaC0RX=")), 280, 60,24,false));
                break;
            case 3:
                textInfos.put(StringDecoder.decode("FAoDTw8=="), new recoed.revocation.about.accept.DynamicImageView.TextInfo(Profile24XYPHProfileServiceRouter.getString(R.string.yk),Color.parseColor(StringDecoder.decode("QAkLSgVaC0RX=")), 280, 60,24,false));
                break;
        }
        recoed.revocation.about.accept.DynamicImageView.PlayDynamicInfo playDynamicInfo = new recoed.revocation.about.accept.DynamicImageView.PlayDynamicInfo(imageInfos, textInfos);
        // Always draws into imageView3, the first slot's preview.
        imageView3.loadSource(item.getUrl(), playDynamicInfo);
    }

    /**
     * A sourceId of 0, the default when the extra is absent, closes the screen at once without a
     * request.
     */
    private void loadSourceInfo(int sourceId) {
        if (sourceId != 0) {
            HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCIOHRk4TRVeFwYbLE0VKAoTDgAVDUsxAh8T="));
            params.put(StringDecoder.decode("EQYJ="), RoomManager.getInstance().getRoomId());
            params.put(StringDecoder.decode("AgwZZwU=="), sourceId);
            HttpClient.request(params, new ResponseCallback() {
                @Override
                public void onSuccess(int code, Object response, int requestId, Object extra) {
                    handleResponse(code, (ResponseHolder<ItemGroup>) response, requestId, extra);
                }

                // On an error the screen closes, since no picks were loaded. The pager is never
                // set up, so tabLayoutMediator stays null.
                @Override
                public void onFailure(int code, String message, int requestId, Object extra) {
                    finish();
                }

                private void handleResponse(int code, ResponseHolder<ItemGroup> holder, int requestId, Object extra){
                    // A successful reply with a null value leaves every preview and the pager
                    // untouched.
                    if (holder.isSuccess() && holder.value != null) {
                        thirdItem = holder.value.getThirdItem();
                        if (thirdItem != null) {
                            thirdItem.setInUse(true);
                            imageView2.load(thirdItem.getUrl());
                        } else {
                            imageView2.load("");
                        }

                        // With no fourth item, imageView4 to imageView14 fall back to local
                        // drawables. The same drawing appears again in onEvent case 3 and the two
                        // must be kept in step.
                        fourthItem = holder.value.getFourthItem();
                        if (fourthItem != null) {
                            fourthItem.setInUse(true);
                            // imageView4 uses the PRIMARY frame and imageView5 the SECONDARY one;
                            // imageView6 to imageView14 share one NORMAL info object.
                            PlayDynamicInfo dynamicPopupInfo = new PlayDynamicInfo(null, null, new ShowInfo(null, FrameStyle.PRIMARY, false));
                            imageView4.loadSource(fourthItem.getUrl(), dynamicPopupInfo);
                            PlayDynamicInfo dynamicPopupInfo2 = new PlayDynamicInfo(null, null, new ShowInfo(null, FrameStyle.SECONDARY, false));
                            imageView5.loadSource(fourthItem.getUrl(), dynamicPopupInfo2);
                            PlayDynamicInfo dynamicPopupInfo3 = new PlayDynamicInfo(null, null, new ShowInfo(null, FrameStyle.NORMAL, false));
                            imageView6.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                            imageView7.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                            imageView8.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                            imageView9.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                            imageView10.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                            imageView11.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                            imageView12.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                            imageView13.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                            imageView14.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                        } else {
                            imageView4.load(R.drawable.a4x);
                            imageView5.load(R.drawable.a4v);
                            imageView6.load(R.drawable.a4u);
                            imageView7.load(R.drawable.a4u);
                            imageView8.load(R.drawable.a4u);
                            imageView9.load(R.drawable.a4u);
                            imageView10.load(R.drawable.a4u);
                            imageView11.load(R.drawable.a4u);
                            imageView12.load(R.drawable.a4u);
                            imageView13.load(R.drawable.a4u);
                            imageView14.load(R.drawable.a4u);
                        }

                        firstItem = holder.value.getFirstItem();
                        if (firstItem != null) {
                            firstItem.setInUse(true);
                            // If getAsync returns a profile right away, the preview is drawn now;
                            // the callback draws it again when it fires. The callback reads the
                            // firstItem field at that moment, so a pick made in between is what
                            // gets drawn.
                            UserProfile2 profile = ProfileManager.getInstance().getAsync(resourceId, new ProfileManager.ResultCallback() {
                                @Override
                                public void onResult(boolean success, UserProfile2 profile, Object extra) {
                                    if(!success || profile == null){
                                        return;
                                    }
                                    updateItemView(profile, firstItem);
                                }
                            }, null);
                            if(profile != null){
                                updateItemView(profile, firstItem);
                            }
                        } else {
                            imageView3.load("");
                        }

                        secondItem = holder.value.getSecondItem();
                        if (secondItem != null) {
                            secondItem.setInUse(true);
                            imageView1.load(secondItem.getUrl());
                        } else {
                            imageView1.load(R.drawable.a4w);
                        }

                        // The pager is built only after all four fields are set, so each tab's
                        // fragment gets the item the server sent for its slot.
                        setupViewPager(holder.value);
                    }
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Must run before loadSourceInfo, because the response handler draws into these views.
     */
    private void initViews() {
        imageView1 = (UploadCloudHitSuccessView) findViewById(R.id.am0);
        imageView2 = (UploadCloudHitSuccessView) findViewById(R.id.alq);
        imageView3 = (UploadCloudHitSuccessView) findViewById(R.id.aln);
        imageView4 = (UploadCloudHitSuccessView) findViewById(R.id.am3);
        imageView5 = (UploadCloudHitSuccessView) findViewById(R.id.alb);
        imageView6 = (UploadCloudHitSuccessView) findViewById(R.id.ald);
        imageView7 = (UploadCloudHitSuccessView) findViewById(R.id.ale);
        imageView8 = (UploadCloudHitSuccessView) findViewById(R.id.alf);
        imageView9 = (UploadCloudHitSuccessView) findViewById(R.id.alg);
        imageView10 = (UploadCloudHitSuccessView) findViewById(R.id.alh);
        imageView11 = (UploadCloudHitSuccessView) findViewById(R.id.ali);
        imageView12 = (UploadCloudHitSuccessView) findViewById(R.id.alj);
        imageView13 = (UploadCloudHitSuccessView) findViewById(R.id.alk);
        imageView14 = (UploadCloudHitSuccessView) findViewById(R.id.alc);

        // Only the fourth slot's views are stretched with FIT_XY; imageView1 to imageView3 keep
        // their default scaling.
        imageView4.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView5.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView6.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView7.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView8.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView9.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView10.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView11.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView12.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView13.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView14.setScaleType(ImageView.ScaleType.FIT_XY);

        previewController = (EPreviewController) findViewById(R.id.amr);
        viewPager = (ViewPager2) findViewById(R.id.bmt);
        // Swiping is turned off, so pages change only through the tabs.
        viewPager.setUserInputEnabled(false);

        backButton = (TextView) findViewById(R.id.b0q);
        backButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ox));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as onBackPressed: ask before leaving only once a pick has been made.
                if (dataLoaded) {
                    showConfirmDialog();
                } else {
                    finish();
                }
            }
        });

        submitButton = (TextView) findViewById(R.id.bd3);
        submitButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aph));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSelectionOrSubmit();
            }
        });
    }
    
    // Items not yet owned go to the purchase screen first; otherwise the selection is submitted directly.
    private void openSelectionOrSubmit(){
        ArrayList<ItemData.Item> need = new ArrayList<>();
        ArrayList<ItemData.Item> selected = new ArrayList<>();
        // Slots are checked in the order first, second, third, fourth; a null slot or one whose
        // isNone() is true is left out of both lists. For example, with an owned first item and an
        // unowned fourth, need holds the fourth, selected holds the first, and the purchase screen
        // opens.
        if (firstItem != null && !firstItem.isNone()) {
            if (!firstItem.isOwned()) {
                need.add(firstItem);
            } else {
                selected.add(firstItem);
            }
        }
        if (secondItem != null && !secondItem.isNone()) {
            if (!secondItem.isOwned()) {
                need.add(secondItem);
            } else {
                selected.add(secondItem);
            }
        }
        if (thirdItem != null && !thirdItem.isNone()) {
            if (!thirdItem.isOwned()) {
                need.add(thirdItem);
            } else {
                selected.add(thirdItem);
            }
        }
        if (fourthItem != null && !fourthItem.isNone()) {
            if (!fourthItem.isOwned()) {
                need.add(fourthItem);
            } else {
                selected.add(fourthItem);
            }
        }

        // If every slot is left out, an empty list is submitted and the id string is "".
        if(need.size() > 0){
            Intent intent = new Intent(PanBaseTimeLineContainerViewControllerActivity.this, LiveUserAnchorLevelActivity.class);
            intent.putExtra(LiveUserAnchorLevelActivity.TAG, need);
            intent.putExtra(LiveUserAnchorLevelActivity.CURRENT_ID_EXTRA, selected);
            intent.putExtra(EXTRA_ID, sourceId);
            // Request code 111 is matched in onActivityResult.
            startActivityForResult(intent, 111);
        }else {
            submitSelection(selected);
        }
    }

    /**
     * Called only from a successful server reply. The fragments get the reply's items, not later
     * picks, with 13 and the slot number as fixed arguments.
     */
    private void setupViewPager(ItemGroup sources) {
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                // Four pages, matching the lengths of tabOrder and tabTitles.
                return 4;
            }

            @Override
            public Fragment createFragment(int position) {
                ItemData.Item item = null;
                switch (tabOrder[position]) {
                    case 0:
                        item = sources.getFirstItem();
                        break;
                    case 1:
                        item = sources.getSecondItem();
                        break;
                    case 2:
                        item = sources.getThirdItem();
                        break;
                    case 3:
                        item = sources.getFourthItem();
                        break;
                }
                return OptionPickerFragment.newInstance(sourceId, 13, tabOrder[position], item);
            }
        });
        tabLayoutMediator = new TabLayoutMediator(previewController, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Titles follow pager position, so tabTitles[0] labels the tab for slot 1.
                tab.setText(tabTitles[position]);
            }
        });
        tabLayoutMediator.attach();
    }

    /**
     * Built once and reused. Its only button closes it, and an outside touch does not.
     */
    private void showInfoDialog() {
        if (infoDialog == null) {
            infoDialog = new AlertDialogBuilder(this);
            infoDialog.setCanceledOnTouchOutside(false);
            infoDialog.hideNegativeButton();
            infoDialog.setContent(Profile24XYPHProfileServiceRouter.getString(R.string.ah_));
            infoDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.zp), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        infoDialog.show();
    }

    // Event -638 carries the tab index and the item picked on that tab.
    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        if (message.type == -638) {
            // Set before the switch, so even an event whose index matches no case turns on the
            // confirmation on exit.
            dataLoaded = true;
            switch ((int) message.extraData) {
                case 0:
                    firstItem = (ItemData.Item) message.payload;
                    if (!firstItem.isNone()) {
                        // Same two-way profile lookup as in loadSourceInfo: drawn at once if a
                        // profile comes back now, and drawn again when the callback fires.
                        UserProfile2 profile = ProfileManager.getInstance().getAsync(resourceId, new ProfileManager.ResultCallback() {
                            @Override
                            public void onResult(boolean success, UserProfile2 profile, Object extra) {
                                if(!success || profile == null){
                                    return;
                                }
                                updateItemView(profile, firstItem);
                            }
                        }, null);
                        if(profile != null){
                            updateItemView(profile, firstItem);
                        }
                    } else {
                        // A none pick clears the first slot's preview with an empty url, as the
                        // server path does when the first item is null.
                        imageView3.load("");
                    }
                    break;
                case 1:
                    secondItem = (ItemData.Item) message.payload;
                    if (!secondItem.isNone()) {
                        imageView1.load(secondItem.getUrl());
                    } else {
                        imageView1.load(R.drawable.a4w);
                    }
                    break;
                case 2:
                    thirdItem = (ItemData.Item) message.payload;
                    if (!thirdItem.isNone()) {
                        imageView2.load(thirdItem.getUrl());
                    } else {
                        imageView2.load("");
                    }
                    break;
                case 3:
                    fourthItem = (ItemData.Item) message.payload;
                    if (!fourthItem.isNone()) {
                        PlayDynamicInfo dynamicPopupInfo = new PlayDynamicInfo(null, null, new ShowInfo(null, FrameStyle.PRIMARY, false));
                        imageView4.loadSource(fourthItem.getUrl(), dynamicPopupInfo);
                        PlayDynamicInfo dynamicPopupInfo2 = new PlayDynamicInfo(null, null, new ShowInfo(null, FrameStyle.SECONDARY, false));
                        imageView5.loadSource(fourthItem.getUrl(), dynamicPopupInfo2);
                        PlayDynamicInfo dynamicPopupInfo3 = new PlayDynamicInfo(null, null, new ShowInfo(null, FrameStyle.NORMAL, false));
                        imageView6.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                        imageView7.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                        imageView8.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                        imageView9.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                        imageView10.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                        imageView11.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                        imageView12.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                        imageView13.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                        imageView14.loadSource(fourthItem.getUrl(), dynamicPopupInfo3);
                    } else {
                        imageView4.load(R.drawable.a4x);
                        imageView5.load(R.drawable.a4v);
                        imageView6.load(R.drawable.a4u);
                        imageView7.load(R.drawable.a4u);
                        imageView8.load(R.drawable.a4u);
                        imageView9.load(R.drawable.a4u);
                        imageView10.load(R.drawable.a4u);
                        imageView11.load(R.drawable.a4u);
                        imageView12.load(R.drawable.a4u);
                        imageView13.load(R.drawable.a4u);
                        imageView14.load(R.drawable.a4u);
                    }
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 111 from the purchase screen closes this one; any other result
        // leaves it open with the current picks.
        if (requestCode == 111) {
            if (resultCode == 111) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c2);
        initViews();
        // The flag is cleared before the dialog is shown, so it appears only on the first entry as
        // ConversationManager tracks it.
        if (ConversationManager.getInstance().isFirstEnter()) {
            ConversationManager.getInstance().setFirstEnter(false);
            showInfoDialog();
        }
        // Subscribing before the request starts means picks made as soon as the pager exists are
        // received.
        EventDispatcher2.getInstance().subscribe(this, -638);

        sourceId = getIntent().getIntExtra(EXTRA_ID, 0);
        resourceId = getIntent().getIntExtra(EXTRA_INDEX, 0);
        // Both ids default to 0 when absent; a 0 sourceId makes loadSourceInfo close the screen.
        loadSourceInfo(sourceId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher2.getInstance().unsubscribe(this);
        // The mediator exists only after a successful load built the pager, so it can be null
        // here.
        if (null != tabLayoutMediator) {
            tabLayoutMediator.detach();
        }
    }

    @Override
    public void onBackPressed() {
        // Before any pick, back closes the screen directly; after one, the confirmation dialog
        // decides.
        if (dataLoaded) {
            showConfirmDialog();
        } else {
            finish();
        }
    }
}
