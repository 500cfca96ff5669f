package unnamed

import androidx.lifecycle.ViewModel
import recoed.whittaker.derived.intfo.StSearchBubbleInfo

/**
 * The country picker's list: loadCyList asks CountryLoader for the countries and posts them as a
 * CountryResponse (the entry's count is the country code, its annotation the name). A failed load
 * posts nothing, so the picker keeps what it shows.
 */
class MusicHelperViewModel : ViewModel() {
    private val cyListData = IntLiveData<CountryResponse>()

    fun getCyListData(): IntLiveData<CountryResponse> = cyListData

    fun loadCyList() {
        CountryLoader.loadCountryList { ok: Boolean, countries: List<StSearchBubbleInfo> ->
            if (ok) {
                val response = CountryResponse()
                response.list = countries.map { info ->
                    CountryResponse.ListBean().apply {
                        code = info.count
                        name = info.annotation
                    }
                }
                cyListData.postValue(response)
            }
        }
    }
}
