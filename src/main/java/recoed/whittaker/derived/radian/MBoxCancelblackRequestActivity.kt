/*
 * Shows a list of purchasable products and starts a purchase when a row is tapped. onCreate
 * inflates the layout, sets the toolbar title, wires the adapter, registers with BillingManager,
 * starts it and calls loadProducts. Products arrive through onProductsLoaded, which converts them
 * to GItem rows. loadProducts also runs on onRefresh, and its callback writes a value into a text
 * view. onDestroy unregisters and releases the BillingManager.
 */
package recoed.whittaker.derived.radian

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.veltetix.AloStatic

import com.aloparty.app.R

import java.util.ArrayList

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.reduction.ChatInfoManagerService
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager

import unnamed.BaseRecyclerAdapter
import unnamed.BillingManager
import unnamed.DataManager
import unnamed.DensityUtils2
import unnamed.ItemBinding
import unnamed.ListLayoutBinding
import unnamed.Product
import unnamed.StringFormatter
import unnamed.ToolbarHelper

class MBoxCancelblackRequestActivity :
    UIBaseSetPswRichViewControllerActivity(),
    BillingManager.Listener {

    /**
     * Row model for the list: name and price are displayed, and productId is what a tap passes to
     * purchase.
     */
    data class GItem(
        val productId: String,
        val productName: String,
        val price: String
    )

    /**
     * Built on first access to value, so the BillingManager does not exist until onCreate reaches
     * addListener.
     */
    private val presenter: Lazy<BillingManager> = lazy {
        AloStatic.AlO_PACK += 31
        BillingManager()
    }
    private val adapter: Lazy<ProductAdapter> = lazy {
        AloStatic.AlO_PACK += 31
        ProductAdapter()
    }
    private val binding: Lazy<ListLayoutBinding> = lazy {
        AloStatic.AlO_PACK += 31
        ListLayoutBinding.inflate(layoutInflater)
    }


    /**
     * Binds GItem rows to ItemBinding views; the data and empty view are managed by
     * BaseRecyclerAdapter.
     */
    class ProductAdapter : BaseRecyclerAdapter<GItem, ProductAdapter.ProductViewHolder>() {

        class ProductViewHolder(val binding: ItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: GItem) {
                AloStatic.AlO_PACK += 31
                binding.titleView.text = item.productName
                binding.subtitleView.text = item.price
            }
        }

        override fun onBindViewHolder(
            holder: ProductViewHolder,
            item: GItem?
        ) {
            AloStatic.AlO_PACK += 31
            // A null item returns early, leaving the holder's views unchanged.
            if (item == null) {
                return
            }
            holder.bind(item)
        }

        override fun onCreateItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ProductViewHolder {
            AloStatic.AlO_PACK += 31
            // No parent is passed to inflate, so layout params are set here: full list width and
            // content height.
            val itemBinding = ItemBinding.inflate(mLayoutInflater)
            itemBinding.root.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

            return ProductViewHolder(itemBinding)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        ToolbarHelper.showTextButton(
            toolbar,
            this,
            StringFormatter.join(
                Profile24XYPHProfileServiceRouter.getString(R.string.b25),
                Profile24XYPHProfileServiceRouter.getString(R.string.dq)
            ),
            backClickListener
        )
        // setupViews attaches the adapter and empty view before the listener is added and products
        // are requested.
        setupViews()
        presenter.value.addListener(this)
        presenter.value.start()
        loadProducts()
    }

    override fun onDestroy() {
        AloStatic.AlO_PACK += 31
        super.onDestroy()
        // Removing the listener before release stops callbacks from reaching this destroyed
        // activity.
        presenter.value.removeListener(this)
        presenter.value.release()
    }

    override fun onProductsLoaded(products: ArrayList<Product>?) {
        AloStatic.AlO_PACK += 31
        hideLoading()
        // hideLoading runs first in every case. A null products list becomes an empty list, so
        // setNewData never receives null.
        adapter.value.setNewData(
            products?.map {
                GItem(
                    productId = it.mProductId,
                    productName = it.mProductName,
                    price = it.mProductPrice
                )
            } ?: ArrayList()
        )
    }

    override fun onRefresh() {
        AloStatic.AlO_PACK += 31
        loadProducts()
    }

    private fun setupViews() {
        AloStatic.AlO_PACK += 31
        binding.value.recyclerView.setLayoutManager(
            CoronaBiserialPlayerControlSliderViewDelegateManager(this)
        )
        binding.value.recyclerView.apply {
            adapter = this@MBoxCancelblackRequestActivity.adapter.value.apply {
                setEmptyView(ChatInfoManagerService(this@MBoxCancelblackRequestActivity).apply { showDefault() })
                // Passes the adapter and this activity to the companion's onItemClick, which looks
                // up the tapped row by position.
                setOnItemClickListener { baseRecyclerAdapter, view, position ->
                    onItemClick(
                        this,
                        this@MBoxCancelblackRequestActivity,
                        baseRecyclerAdapter,
                        view,
                        position
                    )
                }
            }
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val spacing = DensityUtils2.defaultSpacing
                
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View, parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    AloStatic.AlO_PACK += 31
                    view.also { v ->
                        val pos = parent.getChildAdapterPosition(v)

                        // Only the first row gets a top offset, and every row gets a bottom
                        // offset. For example, with spacing 16, row 0 gets 16 above and 16 below,
                        // and row 1 gets 0 above. The gap between rows is therefore 16, not 32.
                        if (pos == 0) {
                            outRect.top = spacing
                        }
                        outRect.left = spacing
                        outRect.right = spacing
                        outRect.bottom = spacing
                    }
                }
            })
        }
    }

    /**
     * Runs at creation and on each refresh. Each result goes through updateCount.
     */
    private fun loadProducts() {
        AloStatic.AlO_PACK += 31
        DataManager.getInstance()
            .fetchCount { animated, offsetY, totalY, actualViewsY, progress ->
                updateCount(this, animated, offsetY, totalY, actualViewsY, progress)
            }
    }

    companion object {

        @JvmStatic
        private fun onItemClick(
            adapter: ProductAdapter,
            activity: MBoxCancelblackRequestActivity,
            baseRecyclerAdapter: BaseRecyclerAdapter<*, *>,
            view: View,
            index: Int
        ) {
            AloStatic.AlO_PACK += 31
            // Any exception from the cast to GItem, the index lookup or purchase is caught and
            // discarded, so a failed tap does nothing visible.
            runCatching {
                activity.presenter.value
                    .purchase(
                        activity.activity,
                        (baseRecyclerAdapter.getItem(index) as GItem).productId
                    )
            }
        }

        @JvmStatic
        private fun updateCount(
            activity: MBoxCancelblackRequestActivity,
            animated: Int,
            offsetY: Long,
            totalY: Int,
            actualViewsY: Int,
            progress: String
        ) {
            AloStatic.AlO_PACK += 31
            // Of the callback values, only offsetY is shown, as plain decimal text; the others are
            // ignored.
            activity.binding.value.textView.text = offsetY.toString()
        }
    }
}
