package unnamed;

/**
 * Handles the delete response. The bound item is removed from the list only on a true result.
 */
public final class ResponseHandler extends ResponseCallback
{
	public ResponseHandler(ConfirmListener owner)
	{
		super();
		this.owner = owner;
	}
	public final ConfirmListener owner;

    @Override
    public void onSuccess(int code, Object response, int status, Object tag)
    {
        handleResponse(code, (ResponseHolder) response, status, tag);
    }

    public void handleResponse(int code, ResponseHolder<Boolean> response, int status, Object tag)
    {
        // Dismissed before the active check, so the loading dialog closes even if the fragment has
        // gone.
        LoadingDialogHelper.dismissDialog();
        if (!owner.fragment.isActive())
        {
            return;
        }
        // 解析返回结果
        if (response.isSuccess() && response.value)
        {
            // Removes the item, then refreshList updates the empty view and passes the shortened
            // list to the listener.
            owner.fragment.adapter.remove(owner.item);
            owner.fragment.refreshList();
        }
    }

	@Override 
	public void onFailure(int code, String response, int status, Object tag)
	{
		LoadingDialogHelper.dismissDialog();
	}
}
