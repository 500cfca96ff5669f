/*
 * Positive button of the delete prompt. It shows a loading dialog, sends a request carrying the
 * bound item's id to AppConfig.pushUrl, and passes the reply to a ResponseHandler tied to this
 * listener.
 */
package unnamed;

import java.util.HashMap;

public final class ConfirmListener implements ItemChangeListener
{
	public final ItemModels.ItemModel item;

	public final AdListFragment fragment;

	public ConfirmListener(AdListFragment fragment, ItemModels.ItemModel item)
	{
		super();
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public void onItemChanged(BaseDialog listItemView, int position)
	{

        LoadingDialog.showLoading(fragment.getActivity());
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDMUAQAWQyIYERciHklPCAocBAYRNF0G="));
        params.put(StringDecoder.decode("Cgs=="), this.item.getId());
        HttpClient.request(AppConfig.pushUrl, params, new ResponseHandler(this));
    }
}
