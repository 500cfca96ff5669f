/*
 * Pushes area data from the fragment's view model into LocationPickerFragment. A null value opens
 * the fragment's confirm dialog. A non-null value records the saved ids, fills both wheel
 * adapters, positions the wheels and installs their selection listeners. Those listeners keep the
 * fragment's current country and city in step with the wheels and recompute the choose button's
 * selected state.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import recoed.revocation.about.tranlsate.SnsCapaSmartalbumAimodelDownloadFailView;

public final class CountryDataObserver implements Observer2<EmoticonData> {
    public final LocationPickerFragment fragment;

    public CountryDataObserver(LocationPickerFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleAreaInfo(EmoticonData it) {
        AloStatic.AlO_PACK += 31;
        LocationPickerFragment s = fragment;
        if ((it == null)) {
            s.showConfirmDialog();
        }
        if ((it != null)) {
            // groupId becomes both the saved country and the current country index, and areaId
            // both the saved province and the current city. Right after loading, the current and
            // saved values therefore match.
            s.setCountryId(it.groupId);
            s.setCountryIndex(s.getCountryId());
            s.setProvinceId(it.areaId);
            s.setCityId(s.getProvinceId());
            s.setSelectedId(it.selectedId);
            s.getCountryAdapter().setData(it.emoticons);
            s.getAreaAdapter().setData(it.areaList);
            // Selected when nothing is saved yet (selectedId 0) or when the current country or
            // city differs from the saved one. For example, saved country 5 with current country 7
            // gives selected.
            s.getIvChoose().setSelected(
                    s.getSelectedId() == 0 || s.getCountryIndex() != s.getCountryId() || s.getCityId() != s.getProvinceId());
            // Finds positions by EmoticonEntry equality against a probe entry with an empty name.
            // An id that is not in the list gives -1, which falls back to row 0 below.
            int pp = it.emoticons.indexOf(new EmoticonEntry(s.getCountryId(), ""));
            int cc = it.areaList.indexOf(new EmoticonEntry(s.getCityId(), ""));
            s.getWheelViewProvince().setCurrentItem(pp < 0 ? 0 : pp);
            s.getWheelViewCity().setCurrentItem(cc < 0 ? 0 : cc);
            // The country listener captures this emission's data, so later country picks index
            // into this emission's emoticons list.
            s.getWheelViewProvince().setOnItemSelectedListener(((wheelView, index) -> {
                selectCountry(s, it, wheelView, index);
            }));
            s.getWheelViewCity().setOnItemSelectedListener(((wheelView, index) -> {
                selectCity(s, wheelView, index);
            }));
        }
    }

    private static void selectCity(LocationPickerFragment fragment,SnsCapaSmartalbumAimodelDownloadFailView wheelView, int index) {
        AloStatic.AlO_PACK += 31;
        // The city id is read from the area adapter's current data at the wheel position.
        fragment.setCityId(((EmoticonEntry) fragment.getAreaAdapter().getData().get(index)).id);
        fragment.getIvChoose().setSelected(fragment.getSelectedId() == 0 || fragment.getCountryIndex() != fragment.getCountryId() || fragment.getCityId() != fragment.getProvinceId());
    }

    @Override
    public void onChanged(EmoticonData data) {
            AloStatic.AlO_PACK += 31;
            handleAreaInfo(data);
    }

    private static final void selectCountry(LocationPickerFragment fragment, EmoticonData it, SnsCapaSmartalbumAimodelDownloadFailView wheelView, int index) {
        AloStatic.AlO_PACK += 31;
        try {
            // Resets the city to 0 and empties the area list before asking the view model for the
            // new country's areas. The fragment's areaLists observer refills the list when the
            // areas arrive.
            fragment.setCityId(0);
            fragment.setCountryIndex(it.emoticons.get(index).id);
            fragment.getAreaAdapter().setData(new ArrayList<>());
            LocationPickerFragment.viewModelOf(fragment).loadAreaList(fragment.getCountryIndex());
            fragment.getIvChoose().setSelected(fragment.getSelectedId() == 0 || fragment.getCountryIndex() != fragment.getCountryId() || fragment.getCityId() != fragment.getProvinceId());
        } catch (Exception e) {
            // Any failure here, such as an index outside the list, is logged through
            // AsyncBuglyLogger and the pick is not applied.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("Ih0ITyceDhcMFxoN="), e);
        }
    }
}
