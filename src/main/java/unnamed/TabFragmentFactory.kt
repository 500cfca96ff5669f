package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.aloparty.app.R

import recoed.revocation.damnionic.cmshow.kebab.AdV1NotClickableAreaActivity

/**
 * A tab page that its companion builds: the second tab of AdV1NotClickableAreaActivity's two-tab
 * layout (newInstance, with the screen's type and state under the screen's extra keys, as
 * SearchListFragment keeps them) and the third page of PublishMenuFragment outside minor mode
 * (createFragment, without arguments). What either page lists is not in the code, so it shows the
 * empty page layout.
 */
class TabFragmentFactory : BaseFragment4() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.item_list_page, container, false)
        return rootView
    }

    companion object {
        fun newInstance(type: Int, state: Int): TabFragmentFactory {
            val args = Bundle()
            val fragment = TabFragmentFactory()
            args.putInt(AdV1NotClickableAreaActivity.EXTRA_STATE, state)
            args.putInt(AdV1NotClickableAreaActivity.EXTRA_TYPE, type)
            fragment.setArguments(args)
            return fragment
        }

        @JvmStatic
        fun createFragment(): TabFragmentFactory = TabFragmentFactory()
    }
}
