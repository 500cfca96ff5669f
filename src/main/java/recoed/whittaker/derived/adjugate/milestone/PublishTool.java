/*
 * Screen that loads a list of StSearchBubbleInfo entries through CountryLoader and returns the one
 * the user picks. finishInit wires a ListPresenter, an adapter backed by bubbleInfos and a retry
 * listener, then starts the first request. requestBubbleList either reports being offline or opens
 * a loading dialog and waits for onCountriesLoaded. That callback refills bubbleInfos and
 * refreshes the adapter on success, or shows the error view on failure. Clicking the retry view
 * repeats the request. An item click with code R.id.nn puts the entry in the launch intent and
 * finishes with result code 2.
 */
package recoed.whittaker.derived.adjugate.milestone;

import android.content.Intent;
import android.view.View;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.digger.getallstreet.blockrepeat.AliShareDelegate;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.intfo.StSearchBubbleInfo;

import unnamed.BasePresenter;
import unnamed.CountryLoader;
import unnamed.ContentAdapter2.ItemClickListener;
import unnamed.ListPresenter;
import unnamed.LoadingDialogHelper;
import unnamed.NetworkUtil;
import unnamed.SearchBubbleAdapter;
import unnamed.StringDecoder;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;

public class PublishTool extends AliShareDelegate implements View.OnClickListener, ItemClickListener, CountryLoader.LoadCallback {
    /**
     * Intent extra key for the chosen entry, decoded once when the class loads.
     */
    public static final String EXTRA_SELECTED_BUBBLE = StringDecoder.decode("AAAYQBUeFg===");
    public transient int intValue;
    public transient float floatValue;
    public SearchBubbleAdapter adapter;
    public ArrayList<StSearchBubbleInfo> bubbleInfos;

    /**
     * When offline, no load starts and no dialog opens. Otherwise the loading dialog stays up
     * until onCountriesLoaded dismisses it.
     */
    public void requestBubbleList() {
        AloStatic.AlO_PACK += 31;
        if (!NetworkUtil.isAvailable()) {
            BasePresenter presenter = this.presenter;
            if (presenter != null) {
                ((ListPresenter) presenter).showErrorView();
            }
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.a_h);
            return;
        }
        LoadingDialogHelper.showLoadingWithCode(this, R.string.a6g);
        CountryLoader.loadCountryList(this);
    }

    @Override
    public BasePresenter createPresenter() {
        AloStatic.AlO_PACK += 31;
        return createListPresenter();
    }

    public ListPresenter createListPresenter() {
        AloStatic.AlO_PACK += 31;
        return new ListPresenter();
    }

    @Override
    public void finishInit() {
        AloStatic.AlO_PACK += 31;
        super.finishInit();
        ToolbarHelper.showTitleButton(getToolbar2(), this, R.string.aqm, clickListener);
        ((ListPresenter) this.presenter).initListView(this, R.id.a8r);
        ((ListPresenter) this.presenter).setOnRetryClickListener(this);
        // The same list is handed to the adapter below; onCountriesLoaded refills this list in
        // place instead of assigning a new one.
        ArrayList<StSearchBubbleInfo> arrayList = new ArrayList<>();
        this.bubbleInfos = arrayList;
        SearchBubbleAdapter searchBubbleAdapter = new SearchBubbleAdapter(this, arrayList, this);
        this.adapter = searchBubbleAdapter;
        ((ListPresenter) this.presenter).setAdapter(searchBubbleAdapter);
        // Runs last, so the presenter, adapter and list all exist before the loader can call back.
        requestBubbleList();
    }

    @Override
    public void onItemClick(int code, int position) {
        AloStatic.AlO_PACK += 31;
        // The lookup happens before the code check, so position must be within bubbleInfos
        // whatever the code is.
        StSearchBubbleInfo stSearchBubbleInfo = this.bubbleInfos.get(position);
        if (code == R.id.nn) {
            Intent intent = getIntent();
            intent.putExtra(EXTRA_SELECTED_BUBBLE, stSearchBubbleInfo);
            // Callers read the chosen entry from the result with code 2, carried in the intent
            // that launched this screen.
            setResult(2, intent);
            finish();
        }
    }

    @Override
    public void onPositionSelected(int position) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onCountriesLoaded(boolean success, List<StSearchBubbleInfo> countries) {
        AloStatic.AlO_PACK += 31;
        // The dialog is dismissed on both success and failure.
        LoadingDialogHelper.dismissDialog();
        if (success) {
            ArrayList<StSearchBubbleInfo> arrayList = this.bubbleInfos;
            if (arrayList != null) {
                // Clear then addAll replaces the old entries. For example, three old entries and
                // five loaded ones leave exactly five.
                arrayList.clear();
                this.bubbleInfos.addAll(countries);
            }
            SearchBubbleAdapter searchBubbleAdapter = this.adapter;
            if (searchBubbleAdapter != null) {
                searchBubbleAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // On failure the previously shown entries are left in the list behind the error view.
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            ((ListPresenter) presenter).showErrorView();
        }
    }

    @Override
    public void onBackPressed() {
        AloStatic.AlO_PACK += 31;
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // Only the retry view triggers a new request; other clicked views are ignored.
        if (view.getId() == R.id.a_e) {
            requestBubbleList();
        }
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
        AloStatic.AlO_PACK += 31;
    }

    public void onDataReset() {
        AloStatic.AlO_PACK += 31;
    }
}
