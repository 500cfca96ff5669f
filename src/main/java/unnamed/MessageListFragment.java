/*
 * Shows a list of call records through a recycler adapter and, when one record's action view is
 * tapped, fetches that user's profile and then either opens a confirm dialog straight away or
 * shows a prompt first. createViewModel builds a presenter with two observers: the listData
 * observer turns each new list into comma-separated id batches for fetchStatus, and the
 * statusLiveData observer redraws the adapter stored by createAdapter. The profile flow runs from
 * loadUserInfo to either a DialogManager confirm dialog or a PromptDialogFragment whose confirm
 * leads to that same DialogManager dialog. Agreeing in the DialogManager dialog launches an
 * activity with the record id.
 */
package unnamed;


import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.os.Bundle;
import android.view.View;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

public class MessageListFragment extends BaseListFragment2 {
    /**
     * Set by createAdapter and used by the statusLiveData observer in createPresenter, so it must
     * be assigned before that LiveData emits.
     */
    public RecommendAdapter adapter;
    /**
     * Created lazily by showCounterDialog and reused for every later like-count prompt.
     */
    public PromptDialogFragment replyDialog;
    /**
     * Created lazily by showProgressDialog and reused for every later chat-count prompt.
     */
    public PromptDialogFragment progressDialog;

    /**
     * Fetches the profile for the tapped record, then branches on info.type: 1 uses the chat
     * counts with openUserProfile or showProgressDialog, and any other value uses the like counts
     * with openChatDetail or showCounterDialog.
     */
    private void loadUserInfo(CallRecord info) {
        AloStatic.AlO_PACK += 31;
        // The loading dialog shown here is dismissed first in both onSuccess and onFailure, before
        // any other check, so an early return never leaves it on screen.
        LoadingDialogHelper.showLoading(getActivity());
        HttpClient.request(AppConfig.pushUrl, EventParams2.buildCountParams((int) info.id), new ResponseCallback<ResponseHolder<UserProfile2>>() {
            @Override
            public void onSuccess(int command, ResponseHolder<UserProfile2> response, int errorCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();

                if (!response.isSuccess() || response.value == null) {
                    return;
                }
                // Returns unless isActive() holds and the fragment is still added and not
                // detached, because the branches below use getActivity() and getFragmentManager().
                if (!isActive() || !isAdded() || isDetached()) {
                    return;
                }

                // Copies the record id, bio and remark onto the server profile; the id travels as
                // the level value, and that is what the launched activities later receive.
                UserProfile2 profile = response.value;
                profile.setLevelValue((int) info.id);
                profile.setBio(info.bio);
                profile.setRemark(info.remark);

                // Open directly when a stored count exists and matches (or the limit is not exceeded); otherwise ask first.
                if (info.type == 1) {
                    int count = ConversationManager.getInstance().getChatCount((int) info.id);
                    // Example: stored count 5 and profile.chatCount 5 opens directly; stored 5
                    // with chatCount 8 and messageCount 3 shows the prompt; a stored 0 always
                    // shows the prompt whatever the profile holds.
                    if (count != 0 && (count == profile.chatCount || profile.chatCount <= profile.messageCount)) {
                        openUserProfile(profile);
                    } else {
                        showProgressDialog(profile);
                    }
                } else {
                    // Same rule as the chat branch, comparing the stored like count with
                    // profile.likeCount and profile.matchCount.
                    int count = ConversationManager.getInstance().getLikeCount((int) info.id);
                    if (count != 0 && (count == profile.likeCount || profile.likeCount <= profile.matchCount)) {
                        openChatDetail(profile);
                    } else {
                        showCounterDialog(profile);
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg, int errorCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }
        });
    }

    /**
     * Shows the DialogManager dialog with the like count; only an agreed result starts
     * EuDic34EUKnowledgeNoMoreCommentFooterViewActivity with the record id and tracks event 685.
     */
    private void openChatDetail(UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        // getActivity() must be a UIBaseSetPswRichViewControllerActivity, or this cast throws.
        DialogManager.showDialog((UIBaseSetPswRichViewControllerActivity) getActivity(), 1, profile.likeCount, new Function2() {
            public Unit onResult(Boolean agree, Long count) {
                AloStatic.AlO_PACK += 31;
                if (agree) {
                    EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(getActivity(), profile.getLevelValue(), 0);

                    EventTracker.track(685);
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

    /**
     * Works like openChatDetail but uses the chat count; an agreed result launches
     * PTalosFullScreenViewControllerActivity with the record id and 0, and no tracking event is
     * sent.
     */
    private void openUserProfile(UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        DialogManager.showDialog((UIBaseSetPswRichViewControllerActivity) getActivity(), 1, profile.chatCount, new Function2() {
            public Unit onResult(Boolean agree, Long count) {
                AloStatic.AlO_PACK += 31;
                if (agree) {
                    PTalosFullScreenViewControllerActivity.launch(getActivity(), profile.getLevelValue(), 0);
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

    /**
     * Shows the chat-count prompt, and confirming it chains into openUserProfile, so the user
     * passes a second dialog before any activity opens. A null profile shows nothing, but the
     * dialog object is still created.
     */
    private void showProgressDialog(UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        if (progressDialog == null) {
            progressDialog = new PromptDialogFragment();
        }
        if (profile != null) {
            progressDialog.showWithCallback(getFragmentManager(), profile.chatCount, profile.getLevelValue(), profile.remark, profile.bio, profile.chatCount,
                    new PromptDialogFragment.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            AloStatic.AlO_PACK += 31;
                            openUserProfile(profile);
                        }
                    });
        }
    }

    /**
     * Returns a fragment whose argument Bundle is empty, so getArguments() is non-null but holds
     * no keys.
     */
    public static BaseFragment4 newInstance() {
        AloStatic.AlO_PACK += 31;
        MessageListFragment fragment = new MessageListFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Each call builds a new presenter and registers its observers against this fragment's
     * lifecycle.
     */
    @Override
    public TagStore createViewModel() {
        AloStatic.AlO_PACK += 31;
        return createPresenter();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        AloStatic.AlO_PACK += 31;
        adapter = new RecommendAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                AloStatic.AlO_PACK += 31;
                // The item is cast to CallRecord, so the adapter must hold only CallRecord items.
                final CallRecord info = (CallRecord) adapter.getItem(position);
                // A tap on the R.id.b1a child starts the profile fetch; a tap on any other view id
                // opens PTalosFullScreenViewControllerActivity for the record id directly.
                switch (view.getId()) {
                    case R.id.b1a:
                        loadUserInfo(info);
                        break;
                    default:
                        PTalosFullScreenViewControllerActivity.launch(getActivity(), (int) info.id);
                        break;
                }
            }
        });

        return adapter;
    }

    public VideoFeedViewHolder createPresenter() {
        AloStatic.AlO_PACK += 31;
        VideoFeedViewHolder presenter = new VideoFeedViewHolder();

        // Observing with the fragment as lifecycle owner means the callback fires only while the
        // fragment is at least started and is removed when it is destroyed.
        presenter.listData.observe(this, new Observer<List<CallRecord>>() {
            @Override
            public void onChanged(List<CallRecord> list) {
                AloStatic.AlO_PACK += 31;
                List<Object> ids = new ArrayList<>();
                for (CallRecord info : list) {
                    // Null entries are skipped, so an empty or all-null list makes no request.
                    if (info == null) continue;
                    ids.add(info.id);
                }
                if (ids.size() > 0) {
                    // Request in batches of 20 comma-separated ids, skipping duplicates.
                    StringBuilder idBuilder = new StringBuilder();
                    for (int i = 0; i < ids.size(); i++) {
                        // Flushes before positions 20, 40 and so on: with 45 ids, batches cover
                        // positions 0–19 and 20–39, and the last 5 are sent after the loop. The
                        // count is by position, so skipped duplicates make a batch shorter, and an
                        // id that appears in two batches is sent in both.
                        if (i % 20 == 0 && idBuilder.length() > 0) {
                            // Each batch is sent together with the whole list, not only the
                            // records in that batch.
                            presenter.fetchStatus(idBuilder.toString(), list);
                            idBuilder.setLength(0);
                        }
                        // Wrapping both sides in commas makes the match whole-id: with builder
                        // "12,7", id 2 searches for ",2," in ",12,7," and is not treated as
                        // present.
                        if (!("," + idBuilder + ",").contains("," + ids.get(i) + ",")) {
                            if (idBuilder.length() > 0) {
                                idBuilder.append(",");
                            }
                            idBuilder.append(ids.get(i));
                        }
                    }
                    if (idBuilder.length() > 0) {
                        presenter.fetchStatus(idBuilder.toString(), list);
                    }
                }
            }
        });

        presenter.statusLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                AloStatic.AlO_PACK += 31;
                // Any status emission redraws the whole list; the emitted object itself is not
                // read.
                adapter.notifyDataSetChanged();
            }
        });

        return presenter;
    }

    /**
     * Works like showProgressDialog but for the like count, and confirming chains into
     * openChatDetail. The dialog object is created before the isActive() and null checks, so an
     * early return still leaves it allocated for reuse.
     */
    public void showCounterDialog(UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        if (replyDialog == null) {
            replyDialog = new PromptDialogFragment();
        }

        if (!isActive() || profile == null) return;

        replyDialog.showWithCallback(getFragmentManager(), profile.likeCount, profile.getLevelValue(), profile.remark,
                profile.bio, profile.likeCount, new PromptDialogFragment.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AloStatic.AlO_PACK += 31;
                        openChatDetail(profile);
                    }
                });
    }

    /**
     * Returns 1.0F for any pair of arguments.
     */
    public float computeRatio(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Does nothing beyond adding 31 to AloStatic.AlO_PACK, which every method and callback in this
     * class also does first.
     */
    public void prepare() {
        AloStatic.AlO_PACK += 31;
    }
}
