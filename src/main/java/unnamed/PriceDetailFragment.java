/*
 * Shows a list of priced items above a bottom bar with a balance, a hint and an action button, and
 * sends purchase requests from it. onViewCreated wires the views, starts the list request, builds
 * the dialogs and binds a balance listener. The list response selects the first entry, and
 * onItemSelected stores selectedItem and restyles the button by its play count. The button either
 * opens a detail screen or starts a payment dialog. A successful payment request rebinds the
 * balance listener and shows a confirmation sheet whose button sends the unlock request for the
 * same price.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;

/**
 * Registered as PostAdapter's listener in onViewCreated, so row taps arrive in onItemSelected and
 * onItemMore.
 */
public class PriceDetailFragment extends PresenterFragment implements PostAdapter.Listener {

	public RecyclerView recyclerView;
	public View rootView;
	/**
	 * pricePickerDialog, dialog, paymentHelper and chooser stay null until initHelpers runs in
	 * onViewCreated.
	 */
	public ActionDialogFragment pricePickerDialog;
	public TextView actionButton;
	public ActionSheet dialog;
	public GiftCountDialog paymentHelper;
	public PostAdapter adapter;
	public DialogHelper chooser;
	public TextView hintText;
	public TextView balanceText;
	public boolean isVip;
	/**
	 * Kept in a field so the same instance can be removed before it is replaced and again in
	 * onDestroyView.
	 */
	private DataManager.DataListener balanceListener;



	/**
	 * Every call replaces the listener of the call before. This runs from onViewCreated and again
	 * after each successful requestPayment. Only the amount argument is used, written as text into
	 * balanceText.
	 */
	private void bindBalanceListener() {
		// The listener of an earlier call is replaced; register refreshes the wallet again.
		DataManager.getInstance().removeListener(balanceListener);
		balanceListener = new DataManager.DataListener() {
			@Override
			public void onDataChanged(int from, long amount, int action, int msgCount, String payload) {
				balanceText.setText(amount + "");
			}
		};
		DataManager.getInstance().register(balanceListener);
	}

	@Override
	public void onDestroyView() {
		// Removing the listener here stops DataManager from writing into balanceText once the view
		// is gone. Clearing the field drops the reference to a listener that captured the old
		// view's TextView.
		DataManager.getInstance().removeListener(balanceListener);
		balanceListener = null;
		super.onDestroyView();
	}

	/**
	 * Called from showChooser once an option is picked. The chooser and loading dialog close on
	 * any response, but the toast appears only for status 200 when isMissingNested returns true.
	 * Parse errors are printed and otherwise ignored.
	 */
	private void submitAndNotify(int itemId, int price, int optionId) {
		String url = StringDecoder.decode("Dg4BQk8LBgYEMwMYVzECHwcaDlo==");
		HashMap<String, Object> params = RequestParams.buildBaseParams(url);
		// Chained helpers fill params; each returns the key used next.
		params.put(ParamChain.putInt(optionId, params, ParamChain.putInt(price, params, StringDecoder.decode("Cgs=="), "FwAYRwU=="), "DRoA="), itemId);

		LoadingDialog.showLoading(getActivity());
		HttpClient.send(AppConfig.pushUrl, url, HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
			@Override
			public void onResponse(int statusCode, Object response, int statusCode2, Object callbackParam) {
				String responseBody = (String) response;
				chooser.dismiss();
				LoadingDialog.dismissDialog();
				if (statusCode == 200) {
					try {
						JSONObject json = new JSONObject(responseBody);
						if (JsonFieldReader.isMissingNested(json)) {
							ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.xy));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, 0, null);
	}

	/**
	 * Builds the dialogs once per view. showConfirmDialog later reuses this ActionSheet and only
	 * swaps its positive button, while the negative button here just closes the sheet.
	 */
	private void initHelpers() {
		pricePickerDialog = new ActionDialogFragment();

		paymentHelper = new GiftCountDialog();
		chooser = new DialogHelper();
		dialog = new ActionSheet(getActivity());
		dialog.setGravity(Gravity.CENTER);
		dialog.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.av9));
		dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
			@Override
			public void onItemChanged(BaseDialog baseDialog, int position) {
				baseDialog.dismiss();
			}
		});
	}

	/**
	 * Requests the item list, with the fixed value 6 among the params and a signature added over
	 * them. A null list leaves the adapter untouched. An empty list is still handed to the
	 * adapter, but nothing is selected.
	 */
	private void loadItems() {
		String url = StringDecoder.decode("Dg4BQk8LCgQsExgVfhMfFBYMGXhT=");
		HashMap<String, Object> params = new HashMap<>();
		RequestSigner.addSignature(params, ParamChain.putInt(6, params, ParamChain.putString("Dg4BQk8LCgQsExgVfhMfFBYMGXhT=", params, StringDecoder.decode("AgwZRw4C="), "FxYdSw==="), "FwAGSw8=="));
		HttpClient.send(AppConfig.pushUrl, url, HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
			@Override
			public void onResponse(int code, Object response, int requestCode, Object extra) {
				String s = (String) response;
				if (code == 200) {
					try {
						JSONObject json = new JSONObject(s);
						if (JsonFieldReader.isMissingNested(json)) {
							ItemListParcel data = JsonUtils.fromJson(JsonFieldReader.readObject(json).toString(), ItemListParcel.class);
							List<ItemListParcel.ItemEntry> items = data.getItems();
							if (items != null) {
								if (items.size() > 0) {
									items.get(0).setFavorite(true);
								}
								adapter.setItems(items);

								// Selecting index 0 right after setItems updates selectedItem and
								// the bottom bar before the user taps anything.
								if (items.size() > 0){
									onItemSelected(0);
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, 0, null);
	}

	/**
	 * Written only by onItemSelected and null until the first list arrives, which is why the click
	 * handlers check it before acting.
	 */
	public ItemListParcel.ItemEntry selectedItem;

	/**
	 * Subscription mode. It is reached from the hint text, while the action button uses
	 * payForSelectedLocal.
	 */
	private void payForSelected() {
		if (selectedItem != null) {
			startPayment(selectedItem, true);
		}
	}

	/**
	 * On success this replaces the balance listener, closes the payment dialog and offers the
	 * unlock confirmation for the same price.
	 */
	public void requestPayment(int itemId, int price) {
		String url = StringDecoder.decode("Dg4BQk8OGgkxABsdWwIE=");
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put(ParamChain.appendLastKey(params, ParamChain.appendKey(params, ParamChain.putInt(price, params, ParamChain.putString("Dg4BQk8OGgkxABsdWwIE=", params, StringDecoder.decode("AgwZRw4C="), "Cgs=="), "FwAGSw8=="), "FgYJ="), "DRoA="), itemId);

		HttpClient.send(AppConfig.pushUrl, url, HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
			@Override
			public void onResponse(int code, Object response, int requestCode, Object extra) {
				String s = (String) response;
				// Non-200 responses and failed checks are dropped without a message, and the
				// payment dialog stays open.
				if (code == 200){
					try {
						JSONObject json = new JSONObject(s);
						if(JsonFieldReader.isMissingNested(json)){
							bindBalanceListener();
							paymentHelper.dismiss();
							showConfirmDialog(price);
						}
					} catch (Exception e){
						e.printStackTrace();
					}
				}
			}
		}, 0, null);
	}

	/**
	 * Each call replaces the confirm button's handler on the single sheet built in initHelpers, so
	 * only the latest price reaches it.
	 */
	private void showConfirmDialog(int price) {
		dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.xs), new ItemChangeListener() {
			@Override
			public void onItemChanged(BaseDialog baseDialog, int position) {
				// Event 468 is recorded on every confirm tap, before the unlock request goes out.
				EventTracker.track(468);
				sendUnlockRequest(price);
			}
		});

		dialog.show();
	}

	/**
	 * Records event 464 and shows the payment dialog in a new child transaction. PaymentCallback
	 * receives this fragment, the item and the mode flag, which is true from the hint path and
	 * false from the action button.
	 */
	private void startPayment(ItemListParcel.ItemEntry item, boolean isSubscription) {
		EventTracker.track(464);
		paymentHelper.displayForVip(
				getChildFragmentManager().beginTransaction(),
				new PaymentCallback(this, item, isSubscription),
				isSubscription, item.getDurationSeconds(), item.getLyricUrl()
		);
	}

	/**
	 * targetId goes only to the chooser. The chosen optionId, together with the captured itemId
	 * and price, is passed to submitAndNotify.
	 */
	public void showChooser(int itemId, int price, String targetId) {
		chooser.showChooser(getChildFragmentManager(), new DialogHelper.ChooserListener() {
			@Override
			public void onChosen(int optionId) {
				submitAndNotify(itemId, price, optionId);
			}
		}, targetId);
	}

	/**
	 * Sends price with the fixed value 1. Unlike the other requests, this one reports failure: a
	 * non-200 status or a failed check shows R.string.b02, and success shows R.string.b04. A parse
	 * error shows nothing.
	 */
	private void sendUnlockRequest(int price) {
		String url = StringDecoder.decode("Dg4BQk8ZHBUxABsdWwIE=");
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put(ParamChain.appendKey(params, ParamChain.putInt(price, params, ParamChain.putString("Dg4BQk8ZHBUxABsdWwIE=", params, StringDecoder.decode("AgwZRw4C="), "Cgs=="), "FwAGSw8=="), "FhwISg==="), 1);


		HttpClient.send(AppConfig.pushUrl, url, HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
			@Override
			public void onResponse(int code, Object response, int requestCode, Object extra) {
				String s = (String) response;
				if (code == 200){
					try {
						JSONObject json = new JSONObject(s);
						if(JsonFieldReader.isMissingNested(json)){
							ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b04));
						} else {
							ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b02));

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.b02));
				}
			}
		}, 0, null);
	}

	public void payForSelectedLocal() {
		if (selectedItem != null) {
			startPayment(selectedItem, false);
		}
	}

	/**
	 * Event 465 is logged even when nothing is selected. Only the selected item's genre is passed
	 * to the new activity.
	 */
	public void openDetailActivity() {
		EventTracker.track(465);
		if (selectedItem != null) {
			Intent intent = new Intent(getContext(), SocialNotifyBoxPhotoContainerViewActivity.class);
			intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_GENRE, selectedItem.getGenre());
			startActivity(intent);
		}
	}

	@Override
	public void onItemMore(int position) {
		EventTracker.track(461);
		ItemListParcel.ItemEntry item = (ItemListParcel.ItemEntry) adapter.getItem(position);
		if (item != null) {
			pricePickerDialog.setData(item.getAlbumArtist(), item.getAlbum(), item.getLyricTranslation());
			pricePickerDialog.show(getChildFragmentManager(), "");
		}
	}

	@Override
	public void onItemSelected(int position) {
		for (int i = 0; i < adapter.getDataCount(); i++) {
			ItemListParcel.ItemEntry item = (ItemListParcel.ItemEntry) adapter.getItem(i);
			if (i == position) {
				selectedItem = item;
				actionButton.setText(Profile24XYPHProfileServiceRouter.getString(item.getPlayCount() == 1 ? R.string.vs : R.string.g1));
				actionButton.setBackgroundResource(item.getPlayCount() == 1 ? 0 : R.drawable.aye);
				actionButton.setTextColor(Color.parseColor(StringDecoder.decode(item.getPlayCount() == 1 ? "QCkrbCIuLTNW=" : "QCkraCcqKTYn=")));
				item.setFavorite(true);
				((LinearLayout.LayoutParams) actionButton.getLayoutParams()).height = item.getPlayCount() == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtils2.dp(28.0F);
				// Shown only for a VIP user whose selected item has play count 0, so a count of 2
				// hides it as well.
				hintText.setVisibility(isVip && item.getPlayCount() == 0 ? View.VISIBLE : View.GONE);
			} else {
				item.setFavorite(false);
			}
		}

		adapter.notifyDataSetChanged();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.j0, container, false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = rootView.findViewById(R.id.ac2);
		recyclerView.setLayoutManager(new LynxKryptonManager(getActivity(), 2));
		adapter = new PostAdapter(getActivity());
		adapter.setListener(this);
		adapter.setLoadMoreEnabled(false);
		ChatInfoManagerService headerView = new ChatInfoManagerService(getContext());
		headerView.setTextRes(R.string.aa8);
		headerView.showDefault();
		// The header is added before the adapter is attached to the RecyclerView.
		adapter.addHeaderView(headerView);
		recyclerView.setAdapter(adapter);
		LinearLayout bottomBar = rootView.findViewById(R.id.alo_ll_bottom);
		bottomBar.setVisibility(View.VISIBLE);

		balanceText = rootView.findViewById(R.id.b2j);
		hintText = rootView.findViewById(R.id.b6o);
		hintText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ws));
		hintText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectedItem != null) {
					payForSelected();
				}
			}
		});
		actionButton = rootView.findViewById(R.id.b16);
		actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g1));
		actionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectedItem != null) {
					// Follows the same play-count rule as onItemSelected: count 1 opens details,
					// and anything else starts the non-subscription payment.
					if (selectedItem.getPlayCount() == 1) {
						openDetailActivity();
					} else {
						payForSelectedLocal();
					}
				}
			}
		});

		// This only starts the request. Its callback later reaches onItemSelected, which needs
		// actionButton and hintText, both assigned above.
		loadItems();
		initHelpers();
		UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
		// Computed once per view: true when the current profile exists and has either a badge or a
		// primaryOption. It only gates hintText visibility.
		isVip = profile != null && (profile.badge != null || profile.primaryOption != null);
		// Binds this view's balance listener; onDestroyView removes it.
		bindBalanceListener();
	}
}
