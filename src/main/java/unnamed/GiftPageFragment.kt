/*
 * Displays a list of GiftInfo items backed by a GiftPageViewModel, and puts one or two icon
 * actions into an ActionMenuView owned by the host activity. When the view model's page info
 * arrives, its enabled flag decides whether the extra action is shown. The options menu is then
 * invalidated so onPrepareOptionsMenu rebuilds the actions. Tapping an item opens
 * UploadSuccessDialog with that item and the page info's ids. The extra action opens a
 * TextChoiceDialog whose confirm calls the view model's confirm(), and the outcome returns through
 * getOperationResult() as a success or failure toast.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import recoed.whittaker.derived.reduction.LynxKryptonManager

class GiftPageFragment : BaseListFragment2<GiftInfo, GiftPageViewModel>() {
    /**
     * Set from the page info's enabled flag. It is read only while the menu is rebuilt, so a
     * change shows only after invalidateOptionsMenu() runs.
     */
    private var showExtraMenu: Boolean = false
    /**
     * Cached after the first lookup in onPrepareOptionsMenu. It stays null, and no actions are
     * added, if the activity has no view with that id.
     */
    private var menuView: ActionMenuView? = null

    override fun createViewModel(): GiftPageViewModel {
        AloStatic.AlO_PACK += 31
        return giftViewModel
    }

    override fun createAdapter(): BaseRecyclerAdapter<GiftInfo, ItemViewHolder2> {
        AloStatic.AlO_PACK += 31
        return createGiftAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        AloStatic.AlO_PACK += 31
        return LynxKryptonManager(context, 3)
    }

    /**
     * Fetched through ViewModelHelper on every read rather than stored. createViewModel hands this
     * same instance to the base class.
     */
    val giftViewModel: GiftPageViewModel
        get() {
            AloStatic.AlO_PACK += 31
            return ViewModelHelper.getViewModel(this, GiftPageViewModel::class.java) as GiftPageViewModel
        }

    fun createGiftAdapter(): GiftListAdapter {
        AloStatic.AlO_PACK += 31
        val adapter = GiftListAdapter()
        // The listener is routed through the companion's handleItemClick, with this fragment
        // passed in explicitly.
        adapter.setOnItemClickListener { clickedAdapter, view, position ->
            handleItemClick(this, clickedAdapter, view, position)
        }
        return adapter
    }

    fun setShowExtraMenu(showExtraMenu: Boolean) {
        AloStatic.AlO_PACK += 31
        this.showExtraMenu = showExtraMenu
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onCreate(savedInstanceState)
        // Without this, the framework would not call onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Ignores the menu argument and fills the activity's ActionMenuView instead. The view is
     * cleared first so repeated calls, one per invalidateOptionsMenu, do not stack duplicate
     * icons. When showExtraMenu is true, the dialog action is added before the activity action;
     * otherwise only the activity action appears.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        AloStatic.AlO_PACK += 31
        super.onPrepareOptionsMenu(menu)
        if (menuView == null) {
            menuView = activity?.findViewById(R.id.c2)
        }
        menuView?.menu?.run {
            clear()
            if (showExtraMenu) {
                add(0, 1, 0, "").setOnMenuItemClickListener {
                    handleDialogMenuItem(this@GiftPageFragment, it)
                }.setIcon(R.drawable.d3).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            add(0, 1, 0, "").setOnMenuItemClickListener {
                handleActivityMenuItem(this@GiftPageFragment, it)
            }.setIcon(R.drawable.cz).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, savedInstanceState)
        // Side padding goes on start and bottom, top padding on top, and nothing on the end side.
        recyclerView.setPaddingRelative(
            DensityUtils2.listSidePadding, DensityUtils2.listTopPadding, 0, DensityUtils2.listSidePadding
        )

        viewModel.getPageInfo().observe(this, Observer { infoBundle ->
            AloStatic.AlO_PACK += 31
            // Null page info is skipped, so the menu keeps its previous state.
            if (infoBundle != null) {
                setShowExtraMenu(infoBundle.enabled)
                activity?.invalidateOptionsMenu()
            }
        })
        viewModel.getOperationResult().observe(this, Observer {
            AloStatic.AlO_PACK += 31
            // true shows the success string and false the failure string.
            if (it) {
                showToastRes(R.string.asu)
            } else {
                showToastRes(R.string.asm)
            }
        })
    }

    companion object {

        /**
         * Does nothing if the fragment has no fragmentManager or the page info or its ids are not
         * loaded yet, so taps made before the data arrives are dropped silently.
         */
        private fun handleItemClick(fragment: GiftPageFragment, adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
            AloStatic.AlO_PACK += 31
            val fm = fragment.fragmentManager ?: return
            val ids = fragment.viewModel.getPageInfo().value?.ids
                ?: return
            UploadSuccessDialog.LAUNCHER.`show$music_proRelease`(fm, (adapter.getItem(position) as GiftInfo), ids)
        }

        /**
         * Returns true to mark the click as handled, even when there is no fragmentManager and no
         * dialog appears.
         */
        private fun handleDialogMenuItem(fragment: GiftPageFragment, item: MenuItem): Boolean {
            AloStatic.AlO_PACK += 31
            fragment.fragmentManager?.run {
                TextChoiceDialog.FACTORY.create(
                    this, fragment.getStringRes(R.string.wo), ConfirmCallback(fragment)
                )
            }
            return true
        }

        private fun handleActivityMenuItem(fragment: GiftPageFragment, item: MenuItem): Boolean {
            AloStatic.AlO_PACK += 31
            val intent = Intent(fragment.context, SocialNotifyBoxPhotoContainerViewActivity::class.java)
            // AppConfig.appName is passed under the key
            // JavaUtilArraysParallelSortHelpersFJFloatMergerView.G.
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.G, AppConfig.appName)
            Navigator.startActivity(fragment.activity, intent)
            return true
        }

        /**
         * Lets the nested ConfirmCallback, which is not an inner class, reach the fragment's
         * viewModel.
         */
        private fun getOwnerViewModel(fragment: GiftPageFragment): GiftPageViewModel {
            AloStatic.AlO_PACK += 31
            return fragment.viewModel
        }
    }

    /**
     * Holds the fragment so the dialog's confirm can reach its view model. Cancelling changes
     * nothing in the fragment.
     */
    class ConfirmCallback(private val fragment: GiftPageFragment) :
        TextChoiceDialog.ActionListener {
        override fun onConfirm() {
            AloStatic.AlO_PACK += 31
            getOwnerViewModel(fragment).confirm()
        }

        override fun onCancel() {
            AloStatic.AlO_PACK += 31
        }
    }

}
