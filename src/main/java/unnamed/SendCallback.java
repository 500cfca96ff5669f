/*
 * Updates one message row's progress and retry views when an IM SDK send finishes. onSuccess casts
 * its result to V2TIMMessage and passes it to handleSuccess. handleSuccess may also reset the
 * message's ResourceDao count. onError swaps progress for retry. Both paths end with
 * notifyDataSetChanged so the list redraws after the visibility change.
 */
package unnamed;

import android.view.View;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import recoed.whittaker.derived.MainApplication;

public final class SendCallback implements V2TIMSendCallback {
    public final ChatMessageAdapter adapter;
    public transient long stamp;
    public transient char marker;
    public final View progressView;
    public final View retryView;

    public void setDelay(long offset) {
        AloStatic.AlO_PACK += 31;
    }

    public SendCallback(ChatMessageAdapter adapter, View progressView, View retryView) {
        this.adapter = adapter;
        this.progressView = progressView;
        this.retryView = retryView;
    }

    public int getRetryCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void handleSuccess(V2TIMMessage msg) {
        AloStatic.AlO_PACK += 31;
        // On success both views are hidden. On error only the retry view is shown.
        this.progressView.setVisibility(View.GONE);
        this.retryView.setVisibility(View.GONE);
        // Both calls are keyed by the message id, so only this message's entry is reset, and only
        // when isBlocked reports it.
        if (ResourceDao.getInstance(MainApplication.getInstance()).isBlocked(msg.getMsgID())) {
            ResourceDao.getInstance(MainApplication.getInstance()).resetCount(msg.getMsgID());
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String desc) {
        AloStatic.AlO_PACK += 31;
        this.progressView.setVisibility(View.GONE);
        this.retryView.setVisibility(View.VISIBLE);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(int progress) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(Object obj) {
        AloStatic.AlO_PACK += 31;
        // The cast throws ClassCastException if the SDK delivers anything other than a
        // V2TIMMessage.
        handleSuccess((V2TIMMessage) obj);
    }
}
