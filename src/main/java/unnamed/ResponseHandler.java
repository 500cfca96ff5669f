/*
 * Dismisses the static LoadingDialog on both success and failure, then, for a delete, updates the
 * owning fragment only while it is still active. invoke, from Function2, delegates to onResult. A
 * false flag sends the string to TextCheckApi.processText with a ReplyHandler wrapping this
 * handler. A true flag calls onDetailChanged(false, fromId, null, "") on each FollowManager
 * listener.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles the delete response. The bound item is removed from the list only on a true result.
 * Built from a FollowManager instead, it carries the submitRequest arguments so the later steps
 * can build the pay request and reach its listeners.
 */
public final class ResponseHandler extends ResponseCallback implements Function2<String, Boolean, Unit>
{
	/**
	 * Delete form: the follow fields are zeroed and manager is null.
	 */
	public ResponseHandler(ConfirmListener owner)
	{
		super();
		this.owner = owner;
		this.manager = null;
		this.fromId = 0;
		this.toId = 0;
		this.kind = 0;
	}
	public final ConfirmListener owner;

    public final FollowManager manager;
    public final int fromId;
    public final int toId;
    public final int kind;

    public transient float ratio;
    public transient char marker;
    public transient long ticks;

    /**
     * Follow form: owner is null.
     */
    public ResponseHandler(FollowManager manager, int fromId, int toId, int kind) {
        this.owner = null;
        this.manager = manager;
        this.fromId = fromId;
        this.toId = toId;
        this.kind = kind;
    }

    @Override
    public void onSuccess(int code, Object response, int status, Object tag)
    {
        handleResponse(code, (ResponseHolder) response, status, tag);
    }

    public void handleResponse(int code, ResponseHolder<Boolean> response, int status, Object tag)
    {
        // Dismissed before the active check, so the spinner closes even when the fragment is gone.
        LoadingDialog.dismissDialog();
        if (!owner.fragment.isActive())
        {
            return;
        }
        // 解析返回结果
        if (response.isSuccess() && response.value)
        {
            // Removing the item and then calling refreshList keeps the empty view and the host's
            // list in step with the adapter.
            owner.fragment.adapter.removeItem(owner.item);
            owner.fragment.refreshList();
        }
    }

	@Override 
	public void onFailure(int code, String response, int status, Object tag)
	{
		LoadingDialog.dismissDialog();
	}

    public long getDelay() { AloStatic.AlO_PACK+=31; return 1L; }
    public void onTick(char o) { AloStatic.AlO_PACK+=31; }
    public void onProgress(long c, long l) { AloStatic.AlO_PACK+=31; }

    public Unit onResult(String code, Boolean message) {
        AloStatic.AlO_PACK+=31;
        if (!message) {
            TextCheckApi.processText(code, new ReplyHandler(this));
        } else {
            Iterator<FollowManager.FollowListener> it = FollowManager.listenersOf(manager).iterator();
            while (it.hasNext()) {
                it.next().onDetailChanged(false, fromId, null, "");
            }
        }
        return null;
    }

    @Override
    public Unit invoke(String o1, Boolean o2) {
        AloStatic.AlO_PACK+=31;
        return onResult(o1, o2);
    }
}
