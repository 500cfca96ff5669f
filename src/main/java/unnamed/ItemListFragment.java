/*
 * Shows a list of call records and, when a record's action view is tapped, loads that user's
 * profile and leads through a chain of dialogs that ends in a count picker, which opens another
 * screen. createViewModel wires two LiveData streams. New records trigger batched status fetches
 * by user id, and status updates redraw the list through the base class's pager adapter. Item taps
 * go through loadItemDetail, whose success handler uses the record type and stored counts to show
 * either a prompt sheet first or the count dialog directly. The static forward methods link these
 * steps, and each one calls a single private method on the given fragment.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.view.View;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;

public class ItemListFragment extends BaseListFragment2 {
    /**
     * Created on the first showPickerSheet call and reused for every later one.
     */
    public PromptDialogFragment pickerSheet;
    /**
     * Set by createAdapter; list refreshes after status updates do not use this field, because
     * they go through getListAdapter.
     */
    public RecommendAdapter adapter;
    /**
     * Created on the first showQuantitySheet call and reused for every later one.
     */
    public PickerDialog quantitySheet;

    /**
     * Builds the fragment with an empty argument Bundle; this class never reads values from it.
     */
    public static BaseFragment4 newInstance() {
        AloStatic.AlO_PACK += 31;
        ItemListFragment fragment = new ItemListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    private void showPickerSheet(UserProfile2 user) {
        AloStatic.AlO_PACK += 31;
        if (pickerSheet == null) {
            pickerSheet = new PromptDialogFragment();
        }
        // Nothing is shown when user is null or isActive() returns false; the sheet instance is
        // still created first.
        if (user != null && isActive() ) {
            // chatCount fills both the second and the sixth argument; confirming the sheet goes on
            // to showUnitDialog through forwardPickerSheet.
            pickerSheet.showWithCallback(getChildFragmentManager(), user.chatCount, user.getLevelValue(),
                    user.remark, user.bio, user.chatCount, new PromptDialogFragment.ConfirmListener() {
                        public transient float scaleFactor;
                        public transient char marker;
                        public transient long timestamp;

                        public long toLong(float value) {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        public long span(char first, char second) {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        public long version() {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        @Override
                        public void onConfirm() {
                            AloStatic.AlO_PACK += 31;
                            forwardPickerSheet(ItemListFragment.this, user);
                        }
                    });
        }
    }

    /**
     * user must be non-null because it is read without a check. The host activity must be a
     * UIBaseSetPswRichViewControllerActivity, or the cast throws ClassCastException. The dialog range runs from 1 to
     * user.chatCount.
     */
    private void showUnitDialog(UserProfile2 user) {
        AloStatic.AlO_PACK += 31;
        DialogManager.showCountDialog((UIBaseSetPswRichViewControllerActivity) getActivity(), 1, user.chatCount, new Function2() {
            public transient int counter;
            public transient float scaleFactor;

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public void applyScale(float value) {
                AloStatic.AlO_PACK += 31;
            }

            public Unit onResult(Boolean ok, Long count) {
                AloStatic.AlO_PACK += 31;
                // ok is unboxed, so the dialog must pass a non-null Boolean here.
                if (ok) {
                    // The chosen count is not used. Only the level value and 0 go to
                    // EuDic34EUKnowledgeNoMoreCommentFooterViewActivity, and event 685 is recorded.
                    EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(getActivity(), user.getLevelValue(), 0);
                    EventTracker.trackEvent(685);
                }
                return null;
            }

            @Override
            public Object invoke(Object first, Object second) {
                AloStatic.AlO_PACK += 31;
                // Casts the raw arguments to Boolean and Long before delegating; any other types
                // throw ClassCastException.
                return onResult((Boolean) first, (Long) second);
            }
        });
    }

    private void showSaleDialog(UserProfile2 user) {
        AloStatic.AlO_PACK += 31;
        // Works like showUnitDialog except that the range's upper bound is user.likeCount; the
        // chosen count is ignored here too, and a confirm starts the same screen and records event
        // 685.
        DialogManager.showCountDialog((UIBaseSetPswRichViewControllerActivity) getActivity(), 1, user.likeCount, new Function2() {
            public transient long timestamp;
            public transient int counter;
            public transient float scaleFactor;

            public void onRange(long start, long end) {
                AloStatic.AlO_PACK += 31;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public float scale(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public Unit onResult(Boolean ok, Long count) {
                AloStatic.AlO_PACK += 31;
                if (ok) {
                    EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(getActivity(), user.getLevelValue(), 0);
                    EventTracker.trackEvent(685);
                }
                return null;
            }

            @Override
            public Object invoke(Object first, Object second) {
                AloStatic.AlO_PACK += 31;
                return onResult((Boolean) first, (Long) second);
            }
        });
    }

    public BaseViewModel createDataProvider() {
        // Each call builds a fresh view model and registers its two observers again.
        AloStatic.AlO_PACK += 31;
        return createViewModel();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        AloStatic.AlO_PACK += 31;
        adapter = new RecommendAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            public transient int counter;
            public transient float scaleFactor;

            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                AloStatic.AlO_PACK += 31;
                // The item at position must be a CallRecord, or the cast throws.
                CallRecord callRecord = (CallRecord) adapter.getItem(position);
                // A tap on the view with id b1a starts the profile load and dialog chain; a tap
                // anywhere else in the row opens the full-screen activity for the record's userId.
                if (view.getId() == com.aloparty.app.R.id.b1a) {
                    forwardAddAction(ItemListFragment.this, callRecord);
                } else    PTalosFullScreenViewControllerActivity.launch(getActivity(), callRecord.userId);

            }

            public void onRange(int start, int end) {
                AloStatic.AlO_PACK += 31;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }
        });
        return adapter;
    }

    public VideoFeedViewHolder createViewModel() {
        AloStatic.AlO_PACK += 31;
        VideoFeedViewHolder viewModel = new VideoFeedViewHolder();
        viewModel.recordsLiveData.observe(this, new Observer() {
            public transient char marker;
            public transient long timestamp;

            public int compareMarks(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public void onRecords(List<CallRecord> users) {
                AloStatic.AlO_PACK += 31;
                List<Integer> userIds = new ArrayList<>();
                // Null records are skipped; if none remain, userIds stays empty and no status
                // request is made.
                for (CallRecord userId : users) {
                    if (userId != null) userIds.add(userId.userId);
                }
                if (userIds.size() > 0) {
                    // ids are fetched in chunks of 20, comma separated
                    StringBuilder ids = new StringBuilder();
                    // Batches are cut by position, not by size, and the ids gathered so far are
                    // sent when i reaches 20, 40, and so on. With 45 ids, requests go out at i =
                    // 20 (positions 0 to 19), at i = 40 (20 to 39), and after the loop (40 to 44).
                    for (int i = 0; i < userIds.size(); i++) {
                        if (i % 20 == 0) {
                            if (ids.length() > 0) {
                                viewModel.fetchStatus(ids.toString(), users);
                                ids.setLength(0);
                            }
                        }
                        // Wrapping both sides in commas makes the check match whole ids: with ids
                        // "12,3", id 2 tests ",12,3," for ",2," and is added. Duplicates are
                        // dropped only within the current batch, so a batch can hold fewer than 20
                        // ids and an id can repeat across batches.
                        if (!("," + ids + ",").contains("," + userIds.get(i) + ",")) {
                            if (ids.length() > 0) ids.append(",");
                            ids.append(userIds.get(i));
                        }
                    }
                    // Sends the last batch, which the loop never flushes on its own.
                    if (ids.length() > 0) {
                        viewModel.fetchStatus(ids.toString(), users);
                    }
                }
            }

            @Override
            public void onChanged(Object records) {
                AloStatic.AlO_PACK += 31;
                onRecords((List<CallRecord>) records);
            }
        });
        viewModel.statusLiveData.observe(this, new Observer<Object>() {
            public transient long timestamp;
            public transient int counter;
            public transient float scaleFactor;

            public float defaultScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scaleFor(int value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long span(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onChanged(Object o) {
                AloStatic.AlO_PACK += 31;
                // Any status change redraws the whole list through the base class's pager; the
                // value o is not read.
                getListAdapter(ItemListFragment.this).notifyDataSetChanged();
            }
        });
        return viewModel;
    }

    public void showQuantitySheet(UserProfile2 user) {
        AloStatic.AlO_PACK += 31;
        if (quantitySheet == null) {
            quantitySheet = new PickerDialog();
        }
        if (user != null && isActive()) {
            // Mirrors showPickerSheet but uses likeCount in the second and sixth arguments;
            // confirming leads to showSaleDialog through forwardConfirmDialog.
            quantitySheet.showPicker(getChildFragmentManager(), user.likeCount, user.getLevelValue(),
                    user.remark, user.bio, user.likeCount, new PickerDialog.Callback() {
                        public transient char marker;
                        public transient long timestamp;

                        public int weightOf(char value) {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        public void onRange(long start, long end) {
                            AloStatic.AlO_PACK += 31;
                        }

                        @Override
                        public void onConfirm() {
                            AloStatic.AlO_PACK += 31;
                            forwardConfirmDialog(ItemListFragment.this, user);
                        }
                    });
        }
    }



    private void loadItemDetail(CallRecord callRecord) {
        AloStatic.AlO_PACK += 31;
        // The loading dialog is dismissed on failure and, on success, before the result is
        // inspected.
        LoadingDialogHelper.showLoading(getActivity());
        HttpClient.request(AppConfig.pushUrl, EventParams2.buildCountParams(callRecord.userId),
                new ResponseCallback() {
                    public transient float scaleFactor;
                    public transient char marker;
                    public transient long timestamp;

                    @Override
                    public void onFailure(int code, String msg, int code2, Object o) {
                        AloStatic.AlO_PACK += 31;
                        LoadingDialogHelper.dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, Object result, int code2, Object o) {
                        AloStatic.AlO_PACK += 31;
                        // The result must be a ResponseHolder of UserProfile2, or the cast throws.
                        handleResult(code, (ResponseHolder<UserProfile2>) result, code2, o);
                    }

                    public float defaultScale() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public int weightOf(char value) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public float ratioOf(long first, long second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public void handleResult(int code, ResponseHolder<UserProfile2> result, int code2, Object o) {
                        AloStatic.AlO_PACK += 31;
                        LoadingDialogHelper.dismissDialog();
                        // An unsuccessful response or one with no value ends the flow once the
                        // loading dialog is closed.
                        if (result.isSuccess() && result.value != null) {
                            UserProfile2 detail = result.value;
                            // Copies data from the tapped record into the fetched profile; the
                            // record's userId becomes the level value that the later count dialogs
                            // pass to the screen they start.
                            detail.setLevelValue(callRecord.userId);
                            detail.setBio(callRecord.bio);
                            detail.setRemark(callRecord.remark);
                            // Type 1 compares the stored call count with chatCount and
                            // messageCount; any other type uses the like count with likeCount and
                            // matchCount. Example for type 1: a stored count of 3 with chatCount 5
                            // and messageCount 2 differs and 5 > 2, so the prompt sheet is shown
                            // first, while a stored count of 5 that equals chatCount goes straight
                            // to the count dialog.
                            if (callRecord.type == 1) {
                                int count = ConversationManager.getInstance().getCallCount(callRecord.userId);
                                if (count == 0 || (count != detail.chatCount && detail.chatCount > detail.messageCount)) {
                                    forwardQuantitySheet(ItemListFragment.this, detail);
                                } else {
                                    forwardPickerSheet(ItemListFragment.this, detail);
                                }

                            } else {
                                int count = ConversationManager.getInstance().getLikeCount(callRecord.userId);
                                if (count == 0 || (count != detail.likeCount && detail.likeCount > detail.matchCount)) {
                                    // Calls showQuantitySheet directly, where the type 1 branch
                                    // goes through a forward method; the effect is the same.
                                    ItemListFragment.this.showQuantitySheet(detail);
                                } else {
                                    forwardConfirmDialog(ItemListFragment.this, detail);
                                }
                            }

                        }
                    }
                });
    }


    public transient char separator;
    public transient float scrollOffset;
    public transient long lastUpdated;
    /**
     * Called from the item click listener to start the profile request for the tapped record.
     */
    public static void forwardAddAction(ItemListFragment fragment, CallRecord resource) {
        AloStatic.AlO_PACK += 31;
        fragment.loadItemDetail(resource);
    }

    /**
     * Opens the prompt sheet through showPickerSheet.
     */
    public static void forwardQuantitySheet(ItemListFragment fragment, UserProfile2 resource) {
        AloStatic.AlO_PACK += 31;
        fragment.showPickerSheet(resource);
    }

    /**
     * Opens the chat-count dialog through showUnitDialog; it is reached after the prompt sheet is
     * confirmed or directly from the type 1 branch.
     */
    public static void forwardPickerSheet(ItemListFragment fragment, UserProfile2 resource) {
        AloStatic.AlO_PACK += 31;
        fragment.showUnitDialog(resource);
    }

    /**
     * Opens the like-count dialog through showSaleDialog; it is reached from the picker sheet's
     * confirm or directly from the other-type branch.
     */
    public static void forwardConfirmDialog(ItemListFragment fragment, UserProfile2 resource) {
        AloStatic.AlO_PACK += 31;
        fragment.showSaleDialog(resource);
    }

    /**
     * Returns the pager field inherited from the base class, not the adapter field set in
     * createAdapter.
     */
    public static BaseRecyclerAdapter getListAdapter(ItemListFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.pager;
    }

    @Override
    public void setProgress(float value) {
        AloStatic.AlO_PACK += 31;
    }

    public float computeScale(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onReset() {
        AloStatic.AlO_PACK += 31;
    }
}
