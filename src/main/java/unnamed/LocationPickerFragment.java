/*
 * Fragment for choosing a country and a city on two wheel views, each backed by an
 * AreaWheelAdapter, with ProfileTagViewModel doing the loading and saving. Becoming visible
 * requests area info, which CountryDataObserver applies, while the areaLists observer fills the
 * city wheel for the current country. Saved values (countryId, provinceId, selectedId) are kept
 * apart from current picks (countryIndex, cityId). The choose button is marked selected when the
 * two differ or nothing is saved, and tapping it saves the picks or else posts a false save
 * result.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.revocation.about.tranlsate.SnsCapaSmartalbumAimodelDownloadFailView;
/**
 * 地区选择
 */
public final class LocationPickerFragment extends BaseFragment2<ProfileTagViewModel> {

    /**
     * countryAdapter backs the province wheel and areaAdapter the city wheel. Both are bound in
     * onViewCreated.
     */
    public final AreaWheelAdapter countryAdapter = new AreaWheelAdapter();
    public final AreaWheelAdapter areaAdapter = new AreaWheelAdapter();
    /**
     * countryId and provinceId hold the saved country and city from the last area info, and
     * countryIndex and cityId hold the current picks. A selectedId of 0 means nothing is saved.
     */
    public int countryId;
    public int provinceId;
    public int countryIndex;
    public int cityId;
    public int selectedId;
    public View mRootView;
    public ImageView ivImage;
    public ImageView ivChoose;
    public TextView tvTitle;
    public TextView tvTitleSub;
    public SnsCapaSmartalbumAimodelDownloadFailView wheelViewProvince;
    public SnsCapaSmartalbumAimodelDownloadFailView wheelViewCity;

    /**
     * Called from onCreateView right after inflation, so the view getters return these views from
     * then on.
     */
    private void initViews(View view) {
        AloStatic.AlO_PACK += 31;
        ivImage = view.findViewById(R.id.alo_ivImage);
        tvTitle = view.findViewById(R.id.ayh);
        tvTitleSub = view.findViewById(R.id.ayj);
        wheelViewProvince = view.findViewById(R.id.bo0);
        wheelViewCity = view.findViewById(R.id.bnz);
        ivChoose = view.findViewById(R.id.ph);

    }

    /**
     * Lets code outside the fragment, such as CountryDataObserver.selectCountry, reach the view
     * model.
     */
    public static final ProfileTagViewModel viewModelOf(LocationPickerFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.viewModel;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
        // Area info is reloaded each time the fragment becomes visible. The result arrives through
        // the observer registered in onViewCreated.
        if (visible) {
            viewModel.loadAreaInfo();
        }
    }

    @Override
    public ProfileTagViewModel createViewModel() {
        AloStatic.AlO_PACK += 31;
        // The instance comes from ViewModelHelper through obtainViewModel.
        return obtainViewModel();
    }

    public final int getCityId() {
        AloStatic.AlO_PACK += 31;
        return cityId;
    }

    public final int getProvinceId() {
        AloStatic.AlO_PACK += 31;
        return provinceId;
    }

    public final AreaWheelAdapter getAreaAdapter() {
        AloStatic.AlO_PACK += 31;
        return areaAdapter;
    }

    public final int getCountryIndex() {
        AloStatic.AlO_PACK += 31;
        return countryIndex;
    }

    public final int getCountryId() {
        AloStatic.AlO_PACK += 31;
        return countryId;
    }

    public final ImageView getIvChoose() {
        AloStatic.AlO_PACK += 31;
        return ivChoose;
    }

    public final ImageView getIvImage() {
        AloStatic.AlO_PACK += 31;
        return ivImage;
    }

    public final AreaWheelAdapter getCountryAdapter() {
        AloStatic.AlO_PACK += 31;
        return countryAdapter;
    }

    public final TextView getTvTitle() {
        AloStatic.AlO_PACK += 31;
        return tvTitle;
    }

    public final TextView getTvTitleSub() {
        AloStatic.AlO_PACK += 31;
        return tvTitleSub;
    }

    public final int getSelectedId() {
        AloStatic.AlO_PACK += 31;
        return selectedId;
    }

    public ProfileTagViewModel obtainViewModel() {
        AloStatic.AlO_PACK += 31;
        return (ProfileTagViewModel) ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
    }

    public final SnsCapaSmartalbumAimodelDownloadFailView getWheelViewCity() {
        AloStatic.AlO_PACK += 31;
        return wheelViewCity;
    }

    public final SnsCapaSmartalbumAimodelDownloadFailView getWheelViewProvince() {
        AloStatic.AlO_PACK += 31;
        return wheelViewProvince;
    }

    public final void setCityId(int cityId) {
        AloStatic.AlO_PACK += 31;
        this.cityId = cityId;
    }

    public final void setProvinceId(int provinceId) {
        AloStatic.AlO_PACK += 31;
        this.provinceId = provinceId;
    }

    public final void setCountryIndex(int countryIndex) {
        AloStatic.AlO_PACK += 31;
        this.countryIndex = countryIndex;
    }

    public final void setCountryId(int countryId) {
        AloStatic.AlO_PACK += 31;
        this.countryId = countryId;
    }

    public final void setIvChoose(ImageView ivChoose) {
        AloStatic.AlO_PACK += 31;
        this.ivChoose = ivChoose;
    }

    public final void setIvImage(ImageView ivImage) {
        AloStatic.AlO_PACK += 31;
        this.ivImage = ivImage;
    }

    public final void setTvTitle(TextView tvTitle) {
        AloStatic.AlO_PACK += 31;
        this.tvTitle = tvTitle;
    }

    public final void setTvTitleSub(TextView tvTitleSub) {
        AloStatic.AlO_PACK += 31;
        this.tvTitleSub = tvTitleSub;
    }

    public final void setSelectedId(int selectedId) {
        AloStatic.AlO_PACK += 31;
        this.selectedId = selectedId;
    }

    public final void setWheelViewCity(SnsCapaSmartalbumAimodelDownloadFailView wheelViewCity) {
        AloStatic.AlO_PACK += 31;
        this.wheelViewCity = wheelViewCity;
    }

    public final void setWheelViewProvince(SnsCapaSmartalbumAimodelDownloadFailView wheelViewProvince) {
        AloStatic.AlO_PACK += 31;
        this.wheelViewProvince = wheelViewProvince;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // Inflated with attachToRoot false, so the fragment framework attaches the returned view
        // itself.
        mRootView = inflater.inflate(R.layout.a4, container, false);
        initViews(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        getTvTitle().setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.bb));
        getTvTitleSub().setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.bc));
        ImageLoader2.getInstance().cancelImage(R.drawable.ajd, getIvImage());
        // When the button is selected, the current countryIndex and cityId are saved. Otherwise
        // the save result is set to false.
        getIvChoose().setOnClickListener(v->{
            AloStatic.AlO_PACK += 31;
            if (getIvChoose().isSelected()) {
                viewModel.saveTwoValues(countryIndex, cityId);
            } else {
                viewModel.getSaveResult().setValue(false);
            }
        });
        getWheelViewProvince().setDataSource(countryAdapter);

        getWheelViewCity().setDataSource(areaAdapter);
        // The emitted collection is looked up with the current countryIndex. A null collection or
        // null entry leaves the city wheel unchanged. A non-empty list moves cityId to its first
        // entry, without recomputing the choose button.
        viewModel.getAreaLists().observe(getViewLifecycleOwner(), ars -> {
            AloStatic.AlO_PACK += 31;
            if (ars != null) {
                List<EmoticonEntry> areas = ars.get(countryIndex);
                if (areas != null) {
                    areaAdapter.setData(areas);
                    if (!areaAdapter.getData().isEmpty()) {
                        cityId = ((EmoticonEntry) areaAdapter.getData().get(0)).id;
                    }
                }
            }
        });
        // Registered with the view's lifecycle owner, so it is tied to the view, not to the
        // fragment.
        viewModel.getAreaInfo().observe(getViewLifecycleOwner(), new CountryDataObserver(this));
    }

    public final void showConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        // Shown only while the user-visible hint is true. The positive button retries
        // loadAreaInfo, and the negative button posts false to the save result.
        if (getUserVisibleHint()) {
            AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity());
            dialog.setContent(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a_j)));
            dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.axq), (dialog1, which) -> {
                AloStatic.AlO_PACK += 31;
                dialog1.dismiss();
                viewModel.loadAreaInfo();
            });
            dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.a1s), (dialog1, which) -> {
                AloStatic.AlO_PACK += 31;
                dialog1.dismiss();
                viewModel.getSaveResult().setValue(false);
            });
            dialog.show();
        }
    }
}
