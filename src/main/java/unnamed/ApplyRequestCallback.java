/*
 * Handles the response to the join request posted by ApplyListAdapter.onJoinClicked. Both failure
 * and success dismiss the loading dialog shown before the request. On a successful response it
 * marks the captured item accepted and raises its count by one. It appends an image carrying the
 * current profile's avatar URL, makes the adapter bind that row again and shows a toast.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import org.json.JSONObject;


// 申请加入请求的回调
public final class ApplyRequestCallback extends ResponseCallback {
    public transient long reservedTime;
    public transient int reservedCount;
    public transient float reservedScale;
    /**
     * Captured when the request is posted; the item is changed in place, so the adapter's list
     * sees the change without a reload.
     */
    public final ApplyListAdapter adapter;
    public final FeedData.FeedItem item;
    public final int position;

    public ApplyRequestCallback(ApplyListAdapter adapter, FeedData.FeedItem item, int position) {
        super();

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onFailure(int code, String message, int requestId, Object extra) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
    }

    @Override
    public void onSuccess(int code, Object result, int requestId, Object extra) {
        AloStatic.AlO_PACK += 31;
        // Only forwards; the success flag inside the holder decides whether anything changes.
        this.onResponse(code, (ResponseHolder) result, requestId, extra);
    }

    public long elapsedHint() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float ratioFor(int value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long spanBetween(float start, float end) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void onResponse(int code, ResponseHolder<JSONObject> response, int requestId, Object extra) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
        // A delivered response whose holder is not successful only dismisses the dialog and leaves
        // the item as it was.
        if (response.isSuccess()) {
            FeedData.FeedItem feedItem = this.item;
            feedItem.setAccepted(true);
            feedItem.setCount(feedItem.getCount() + 1);
            // A null image list is replaced by an empty one so the avatar can be appended. For
            // example, count 4 with no images becomes count 5 with one image.
            if (feedItem.getImages() == null) {
                feedItem.setImages(new ArrayList());
            }

            FeedData.FeedItem.ApplyItemImage image = new FeedData.FeedItem.ApplyItemImage();
            // Without a current profile, the image is still appended but has no URL set.
            if (ProfileManager.getInstance().getCurrentOrDefault() != null) {
                image.setUrl(ProfileManager.getInstance().getCurrentOrDefault().getAvatarUrl());
            }
            feedItem.getImages().add(image);
            int itemPosition = this.position;
            ApplyListAdapter listAdapter = this.adapter;
            // notifyItemChanged makes the adapter bind the row again, so the new count and image
            // appear through onBindViewHolder.
            listAdapter.notifyItemChanged(itemPosition);
            ToastUtil2.show(ApplyListAdapter.getHostContext(listAdapter), Profile24XYPHProfileServiceRouter.getString(R.string.a1g));
        }

    }
}
