/*
 * Backs an answers screen: the request methods each send at most one HTTP request through
 * HttpClient with a parameter map from ParamMaps, and their callbacks publish results into the
 * live-data fields the view observes. Two paging schemes coexist. load feeds LikeUser pages to the
 * base class through appendResults or handleError. loadMoreAnswers keeps its own offset and
 * loading flag and gathers ProductConfig items in answerListLiveData. The follow and favorite
 * actions first store targetId, then post either a user id or 0 to likeCountLiveData, while
 * loadUserInfo reports through toastLiveData and, on success, chains into loadComments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;


public final class AnswerListViewModel extends BaseViewModel<LikeUser> {
    /**
     * Set when loadMoreAnswers sends a request and cleared by its failure callback or by the reply
     * for the current offset; while it is set, loadMoreAnswers(true) returns without sending.
     */
    public boolean loading;
    /**
     * Count of answers appended so far. loadMoreAnswers sends it as the position and as the tag,
     * then advances it by the size of each accepted page, so 0 means the next accepted reply
     * replaces the list.
     */
    public int offset;
    /**
     * User id for the last follow or favorite action, written before its request is sent, so it
     * changes even when that request then fails.
     */
    public int targetId;
    /**
     * Total from the latest load reply, or 0 when the holder or its value is null.
     */
    public final IntLiveData<Integer> totalLiveData = new IntLiveData<>();
    public final IntLiveData<ScaleParams> rewardLiveData = new IntLiveData<>();
    /**
     * Answers gathered across loadMoreAnswers pages; the same list instance is mutated and
     * re-posted on each accepted page.
     */
    public final IntLiveData<List<ProductConfig>> answerListLiveData = new IntLiveData<>();
    /**
     * Pairs of code and message for a toast: loadUserInfo posts 0 with a fixed string on success
     * and the error code with a message on failure.
     */
    public final EventLiveData<kotlin.Pair<Integer, String>> toastLiveData = new EventLiveData<>();
    /**
     * Carries the user id affected by a successful follow or favorite, and 0 whenever such a
     * request fails or returns a nonzero result.
     */
    public final IntLiveData<Integer> likeCountLiveData = new IntLiveData<>();
    /**
     * Latest AnswerStatus from loadComments; it keeps its last value when a request fails or
     * returns nothing.
     */
    public final IntLiveData<AnswerStatus> commentLiveData = new IntLiveData<>();

    /**
     * Fetches the AnswerStatus with a default parameter map and posts it; loadUserInfo calls this
     * again after each successful request.
     */
    public final void loadComments() {
        AloStatic.AlO_PACK += 31;
        HttpClient.execute(ParamMaps.createDefaultMap(), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object data, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                // The untyped payload is cast to ResponseHolder; a null payload passes the cast
                // and is caught by the null check in onResponse, and the same pattern repeats in
                // every callback below.
                onResponse(code, (ResponseHolder) data, tag, extra);
            }

            public void onResponse(int code, ResponseHolder<AnswerStatus> response, int tag, Object object) {
                AloStatic.AlO_PACK += 31;
                AnswerStatus value;
                if (response == null || (value = response.value) == null) {
                    return;
                }
                AnswerListViewModel.this.getCommentLiveData().postValue(value);
            }
        });
    }

    /**
     * Sends a request only for answers whose height field equals 1, so height 0 or 2 returns at
     * once; a null argument throws before that check.
     */
    public final void markAnswerAsRead(ProductConfig answerInfo) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(answerInfo, "answerInfo");
        if (answerInfo.height != 1) {
            return;
        }
        HttpClient.execute(ParamMaps.createModeMap(answerInfo.answerId), new MarkAnswerReadCallback(answerInfo));
    }

    /**
     * Fetches ScaleParams with a blank parameter map into rewardLiveData; failures and empty
     * replies leave the old value in place.
     */
    public final void loadRewards() {
        AloStatic.AlO_PACK += 31;
        HttpClient.execute(ParamMaps.createBlankMap(), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object data, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResponse(code, (ResponseHolder) data, tag, extra);
            }

            public void onResponse(int code, ResponseHolder<ScaleParams> response, int tag, Object object) {
                AloStatic.AlO_PACK += 31;
                ScaleParams value;
                if (response == null || (value = response.value) == null) {
                    return;
                }
                AnswerListViewModel.this.getRewardLiveData().setValue(value);
            }
        });
    }

    public final void setLoading(boolean loading) {
        AloStatic.AlO_PACK += 31;
        this.loading = loading;
    }

    public final void setOffset(int offset) {
        AloStatic.AlO_PACK += 31;
        this.offset = offset;
    }

    public final void setTargetId(int targetId) {
        AloStatic.AlO_PACK += 31;
        this.targetId = targetId;
    }

    /**
     * Supplies one page of LikeUser items to the base class. The page number goes into the level
     * map, failures go to handleError with the refresh flag and tag, and successes go to
     * appendResults.
     */
    @Override
    public void load(final boolean refresh, final int page) {
        AloStatic.AlO_PACK += 31;
        HttpClient.execute(ParamMaps.createLevelMap(page), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                AnswerListViewModel.this.handleError(refresh, tag, code, message);
            }

            @Override
            public void onSuccess(int code, Object data, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResponse(code, (ResponseHolder) data, tag, extra);
            }

            public void onResponse(int code, ResponseHolder<ListResponse> response, int tag, Object object) {
                AloStatic.AlO_PACK += 31;
                List<LikeUser> items;
                ListResponse value;
                ListResponse value2;
                // The total is posted before the items are appended and falls back to 0, so a null
                // reply posts total 0 and then appends an empty page.
                AnswerListViewModel.this.getTotalLiveData().postValue(Integer.valueOf((response == null || (value2 = response.value) == null) ? 0 : value2.total));
                if (response == null || (value = response.value) == null) {
                    items = null;
                } else {
                    items = value.items;
                }
                // appendResults always gets a non-null list, so a reply without items still
                // reaches the base class with its refresh flag and page number.
                List<LikeUser> list = items == null ? new ArrayList<>() : items;
                AnswerListViewModel.this.appendResults(refresh, page, list);
            }
        });
    }

    /**
     * Passing false starts over: offset and loading are reset, so a first-page request goes out
     * even while another is pending, and replies tagged with an older nonzero offset are then
     * dropped by the tag check. Passing true continues from the current offset unless a request is
     * in flight. Example: a call with false, then a reply of 20 items with tag 0, clears the list,
     * adds 20 and sets offset to 20. A later call with true sends 20, and a reply of 5 gives 25
     * items and offset 25.
     */
    public final void loadMoreAnswers(boolean refresh) {
        AloStatic.AlO_PACK += 31;
        if (!refresh) {
            this.offset = 0;
            this.loading = false;
        }
        if (this.loading) {
            return;
        }
        // Set before sending, so a second call made before the reply arrives returns at the check
        // above.
        this.loading = true;
        // The offset goes into the parameter map and is also passed as the request tag, which
        // onResponse compares with the current offset.
        HttpClient.send(ParamMaps.createEntryMap(this.offset), this.offset, new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Clears the flag without touching offset, so the next call retries the same
                // position.
                AnswerListViewModel.this.setLoading(false);
            }

            @Override
            public void onSuccess(int code, Object data, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResponse(code, (ResponseHolder) data, tag, extra);
            }

            public void onResponse(int code, ResponseHolder<List<ProductConfig>> response, int tag, Object object) {
                AloStatic.AlO_PACK += 31;
                AnswerListViewModel answerListViewModel = AnswerListViewModel.this;
                // Responses for an offset that is no longer current are ignored
                if (tag != answerListViewModel.getOffset()) {
                    return;
                }
                // loading is cleared only for the current offset; a stale reply leaves it as it
                // is.
                answerListViewModel.setLoading(false);
                // The posted list is modified in place; a null value, as before the first page,
                // starts a new list.
                List<ProductConfig> answers = (List<ProductConfig>) answerListViewModel.getAnswerList().getValue();
                if (answers == null) {
                    answers = new ArrayList<>();
                }
                if (tag == 0) {
                    // A tag of 0 marks the first page, so the list is emptied and the page
                    // replaces earlier items instead of being appended.
                    answers.clear();
                }
                List<ProductConfig> value;
                if (response != null) {
                    value = response.value;
                } else {
                    value = null;
                }
                if (value == null) {
                    value = new ArrayList<>();
                }
                int currentOffset = answerListViewModel.getOffset();
                // Offset moves by the number of items received, so an empty page leaves it
                // unchanged and the next call asks for the same position again.
                answerListViewModel.setOffset(value.size() + currentOffset);
                answers.addAll(value);
                answerListViewModel.getAnswerList().postValue(answers);
            }
        });
    }

    /**
     * Sends a request for the given id and reports the outcome only as a toast; the reply body is
     * never read.
     */
    public final void loadUserInfo(final int id) {
        AloStatic.AlO_PACK += 31;
        HttpClient.execute(ParamMaps.createFlagMap(id), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                String s;
                // This error code is shown with a local message instead of the server's
                if (code == 110002) {
                    s = Profile24XYPHProfileServiceRouter.getString(R.string.px);
                } else {
                    s = message;
                }
                AnswerListViewModel.this.getToastLiveData().postValue(new kotlin.Pair<>(Integer.valueOf(code), s));
            }

            @Override
            public void onSuccess(int code, Object data, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResponse(code, (ResponseHolder) data, tag, extra);
            }

            public void onResponse(int code, ResponseHolder<Object> response, int tag, Object object) {
                AloStatic.AlO_PACK += 31;
                // Success is posted with code 0 and a fixed string, then loadComments fetches a
                // fresh AnswerStatus.
                AnswerListViewModel.this.getToastLiveData().postValue(new kotlin.Pair<>(0, Profile24XYPHProfileServiceRouter.getString(R.string.w7)));
                AnswerListViewModel.this.loadComments();
            }
        });
    }

    /**
     * Stores the answer's userId as targetId, then sends the request keyed by answerId.
     */
    public final void favoriteAnswer(final ProductConfig answerInfo) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(answerInfo, "answerInfo");
        this.targetId = answerInfo.userId;
        HttpClient.execute(ParamMaps.createGroupMap(answerInfo.answerId), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                AnswerListViewModel.this.getLikeCountLiveData().postValue(0);
            }

            @Override
            public void onSuccess(int code, Object data, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResponse(code, (ResponseHolder) data, tag, extra);
            }

            public void onResponse(int code, ResponseHolder<Integer> response, int tag, Object object) {
                AloStatic.AlO_PACK += 31;
                Integer value;
                // Only a non-null holder with value 0 succeeds: it sets width to 1 on the same
                // answer object the caller passed and posts its userId. A null holder, a null
                // value or any other number posts 0, as a failure does.
                if (response != null && (value = response.value) != null && value.intValue() == 0) {
                    ProductConfig productConfig = answerInfo;
                    productConfig.width = 1;
                    AnswerListViewModel.this.getLikeCountLiveData().postValue(Integer.valueOf(productConfig.userId));
                    return;
                }
                AnswerListViewModel.this.getLikeCountLiveData().postValue(0);
            }
        });
    }

    /**
     * Both ids arrive as strings and are parsed before any request is sent. A null code or title
     * throws from the Kotlin null checks, and a non-numeric one throws NumberFormatException, so
     * nothing is sent in either case; for example, code "42" sets targetId to 42.
     */
    public final void followLikedUser(final ResponseModel.Detail likeUserInfo) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(likeUserInfo, "likeUserInfo");
        String code = likeUserInfo.getCode();
        Intrinsics.checkNotNullExpressionValue(code, "likeUserInfo.uid");
        this.targetId = Integer.parseInt(code);
        String title = likeUserInfo.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "likeUserInfo.id");
        HttpClient.execute(ParamMaps.createHandleMap(Integer.parseInt(title)), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                AnswerListViewModel.this.getLikeCountLiveData().postValue(0);
            }

            @Override
            public void onSuccess(int code, Object data, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResponse(code, (ResponseHolder) data, tag, extra);
            }

            public void onResponse(int code, ResponseHolder<Integer> response, int tag, Object object) {
                AloStatic.AlO_PACK += 31;
                Integer value;
                if (response != null && (value = response.value) != null && value.intValue() == 0) {
                    ResponseModel.Detail detail = likeUserInfo;
                    // On a 0 reply the caller's Detail is given kind 1, and its code is parsed
                    // again to post the user id.
                    detail.setKind(1);
                    IntLiveData<Integer> likeCountLiveData = AnswerListViewModel.this.getLikeCountLiveData();
                    String uid = detail.getCode();
                    Intrinsics.checkNotNullExpressionValue(uid, "likeUserInfo.uid");
                    likeCountLiveData.postValue(Integer.valueOf(Integer.parseInt(uid)));
                    return;
                }
                AnswerListViewModel.this.getLikeCountLiveData().postValue(0);
            }
        });
    }

    /**
     * Same flow as followLikedUser but with int fields, so no parsing is needed: targetId takes
     * uid and the request uses id. A 0 reply sets kind to 1 on the passed object and posts uid.
     */
    public final void followUser(final LikeUser likeUserInfo) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(likeUserInfo, "likeUserInfo");
        this.targetId = likeUserInfo.uid;
        HttpClient.execute(ParamMaps.createHandleMap(likeUserInfo.id), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                AnswerListViewModel.this.getLikeCountLiveData().postValue(0);
            }

            @Override
            public void onSuccess(int code, Object data, int tag, Object extra) {
                AloStatic.AlO_PACK += 31;
                onResponse(code, (ResponseHolder) data, tag, extra);
            }

            public void onResponse(int code, ResponseHolder<Integer> response, int tag, Object object) {
                AloStatic.AlO_PACK += 31;
                Integer value;
                if (response != null && (value = response.value) != null && value.intValue() == 0) {
                    LikeUser user = likeUserInfo;
                    user.kind = 1;
                    AnswerListViewModel.this.getLikeCountLiveData().postValue(Integer.valueOf(user.uid));
                    return;
                }
                AnswerListViewModel.this.getLikeCountLiveData().postValue(0);
            }
        });
    }

    public final IntLiveData<List<ProductConfig>> getAnswerList() {
        AloStatic.AlO_PACK += 31;
        return this.answerListLiveData;
    }

    /**
     * The loadMoreAnswers callback reads this for its stale-tag check and for the offset advance,
     * so it sees the value current when the reply arrives.
     */
    public final int getOffset() {
        AloStatic.AlO_PACK += 31;
        return this.offset;
    }

    public final EventLiveData<kotlin.Pair<Integer, String>> getToastLiveData() {
        AloStatic.AlO_PACK += 31;
        return this.toastLiveData;
    }

    public final IntLiveData<Integer> getLikeCountLiveData() {
        AloStatic.AlO_PACK += 31;
        return this.likeCountLiveData;
    }

    public final IntLiveData<Integer> getTotalLiveData() {
        AloStatic.AlO_PACK += 31;
        return this.totalLiveData;
    }

    public final IntLiveData<AnswerStatus> getCommentLiveData() {
        AloStatic.AlO_PACK += 31;
        return this.commentLiveData;
    }

    public final int getTargetId() {
        AloStatic.AlO_PACK += 31;
        return this.targetId;
    }

    public final IntLiveData<ScaleParams> getRewardLiveData() {
        AloStatic.AlO_PACK += 31;
        return this.rewardLiveData;
    }
}
