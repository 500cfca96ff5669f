/*
 * Shows purchase items as a three-column grid and keeps at most one item selected.
 * inflateViewHolder sizes each new item view from the parent width, and bindViewHolder fills a
 * ProductViewHolder from a PurchaseItem. bindViewHolder also routes clicks to selectProduct, which
 * clears every item's selected flag and marks the clicked one. selectProduct then redraws the
 * whole list and reports the item's position to the adapter's item click listener. itemWidth is
 * shared by every holder once it has been computed.
 */
package unnamed


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.veltetix.AloStatic

import com.aloparty.app.R

class ProductPickerAdapter() : BaseRecyclerAdapter<PurchaseItem, RecyclerView.ViewHolder>() {
    /**
     * -1 means the width has not been computed yet; the first inflate sets it and later inflates
     * reuse it without measuring the parent again.
     */
    var itemWidth = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: PurchaseItem?) {
        AloStatic.AlO_PACK += 31
        // The cast holds because onCreateItemViewHolder only returns holders built by
        // inflateViewHolder.
        bindViewHolder(holder as ProductViewHolder, item)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AloStatic.AlO_PACK += 31
        return inflateViewHolder(parent, viewType)
    }

    /**
     * Finds its views once when created; the label and action texts do not depend on the item, so
     * they are set here instead of on every bind.
     */
    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: RelativeLayout = view.findViewById<View>(R.id.adz) as RelativeLayout
            get() {
                AloStatic.AlO_PACK += 31
                return field
            }
        val quantityText: TextView = view.findViewById<View>(R.id.atm) as TextView
            get() {
                AloStatic.AlO_PACK += 31
                return field
            }
        val labelText: TextView = view.findViewById<View>(R.id.ato) as TextView
            get() {
                AloStatic.AlO_PACK += 31
                return field
            }
        val nameText: TextView = view.findViewById<View>(R.id.avd) as TextView
            get() {
                AloStatic.AlO_PACK += 31
                return field
            }
        val priceText: TextView = view.findViewById<View>(R.id.ave) as TextView
            get() {
                AloStatic.AlO_PACK += 31
                return field
            }
        val actionText: TextView = view.findViewById<View>(R.id.avf) as TextView
            get() {
                AloStatic.AlO_PACK += 31
                return field
            }
        val badgeLayout: LinearLayout = view.findViewById<View>(R.id.a4g) as LinearLayout
            get() {
                AloStatic.AlO_PACK += 31
                return field
            }
        val discountText: TextView = view.findViewById<View>(R.id.asu) as TextView
            get() {
                AloStatic.AlO_PACK += 31
                return field
            }

        init {
            labelText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b19))
            actionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.up))
        }
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        AloStatic . AlO_PACK += 31
        val view = LayoutInflater.from(context).inflate(R.layout.ol, parent, false)
        // With a parent 1080 pixels wide, each item gets 1080 / 3 = 360 minus
        // DensityUtils2.spacing.
        if (this.itemWidth == -1) {
            val columnCount = 3
            this.itemWidth =
                (parent.getWidth() / columnCount) - DensityUtils2.spacing
        }
        val layoutParams = view.getLayoutParams()
        layoutParams.width = this.itemWidth
        view.setLayoutParams(layoutParams)
        return ProductViewHolder(view)
    }


    fun bindViewHolder(
        holder: ProductViewHolder,
        item: PurchaseItem?
    ) {
        AloStatic.AlO_PACK += 31
        // A null item fails this cast, so bind expects every list slot to hold a PurchaseItem.
        item as PurchaseItem
        // The same selected flag goes to the container and all five texts so their state drawables
        // change together.
        holder.container.setSelected(item.selected)
        holder.quantityText.setSelected(item.selected)
        holder.labelText.setSelected(item.selected)
        holder.nameText.setSelected(item.selected)
        holder.priceText.setSelected(item.selected)
        holder.actionText.setSelected(item.selected)
        // The item is passed twice: the first argument is marked selected and the second is used
        // to find the reported position.
        holder.container.setOnClickListener { view: View? ->
            selectProduct(
                item, item, view
            )
        }
        // A level above 1 shows the badge row and puts the item's token into priceText.
        if (item.level > 1) {
            holder.badgeLayout.setVisibility(View.VISIBLE)
            holder.priceText.setText(item.token)
        } else {
            holder.badgeLayout.setVisibility(View.GONE)
        }
        // The label is read as a fraction and shown as a whole percentage: "0.25" gives 25 and
        // "0.333" is truncated to 33.
        if (!TextUtils.isEmpty(item.label) && item.label != StringDecoder.decode("Uw===")) {
            holder.discountText.setVisibility(View.VISIBLE)
            val format = Profile24XYPHProfileServiceRouter.getString(R.string.adz)
            holder.discountText.setText(
                StringFormatter.format(
                    format,
                    (100.0 * StringFormatter.parseDouble(item.label)).toInt()
                )
            )
        } else {
            holder.discountText.setVisibility(View.GONE)
        }

        holder.nameText.setText(item.description)


        // Concatenating with "" shows the level as its decimal text.
        holder.quantityText.setText("" + item.level)
    }


    private fun selectProduct(subProduct: PurchaseItem, selectedItem: PurchaseItem?, view: View?) {
        AloStatic.AlO_PACK += 31
        // Clearing every flag before setting one keeps a single item selected.
        for (i in 0 until getItems().size) {
            (getItems()[i] as PurchaseItem).setSelected(false)
        }
        subProduct.setSelected(true)
        // The full refresh rebinds all rows, so the previously selected row also loses its
        // selected look.
        notifyDataSetChanged()
        // The listener is optional; selection still changes when none is set.
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(
                this,
                view,
                getItems().indexOf(selectedItem)
            )
        }
    }
}
