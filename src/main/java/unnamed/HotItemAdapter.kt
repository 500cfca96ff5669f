/*
 * Shows a list of PageInfo rows, each with an avatar, a title and a subtitle that formats the
 * item's id. Tapping a row enters a room keyed by that id and sends a tracked event with the row's
 * position. onCreateViewHolder delegates to inflateHolder, and onBindViewHolder casts the holder
 * and delegates to bindHotItem. The image options built once in init are reused for every avatar
 * load.
 */
package unnamed

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.veltetix.AloStatic

import com.aloparty.app.R


class HotItemAdapter : BaseRecyclerAdapter<PageInfo, RecyclerView.ViewHolder>() {
    @JvmField
    val displayOptions: ImageOptions

    init {
        // One ImageOptions instance per adapter is shared by all binds; the same drawable serves
        // as placeholder, error and fallback image.
        displayOptions = ImageOptions.Builder()
            .placeholder(R.drawable.a19)
            .error(R.drawable.a19)
            .scaleType(ImageView.ScaleType.CENTER_CROP)
            .setTransformer(ViewConfig(DensityUtils2.dpToPx(10.0f)).apply {
                isPressed = true
                isSelected = true
            })
            .fallback(R.drawable.a19)
            .build()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: PageInfo?) {
        AloStatic.AlO_PACK += 31
        // The cast holds because onCreateViewHolder only ever creates HotViewHolder, whatever the
        // viewType.
        bindHotItem(holder as HotViewHolder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AloStatic.AlO_PACK += 31
        return inflateHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        AloStatic.AlO_PACK += 31
        // Reports zero rows whenever getDataCount() is not positive, even if the base count would
        // be higher.
        return if (getDataCount() > 0) super.getItemCount() else 0
    }

    fun getPageSize(): Int {
        AloStatic.AlO_PACK += 31
        return 10
    }

    fun bindHotItem(holder: HotViewHolder, item: PageInfo?) {
        AloStatic.AlO_PACK += 31
        // A null item returns before any view is touched, so a recycled holder keeps what an
        // earlier bind set.
        if (item == null) return
        
        ImageLoader2.getInstance().loadImage(item.getAvatarUrl(), holder.avatarView, displayOptions)
        holder.titleView.text = item.getTitle()
        holder.subtitleView.text = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ank), item.getId())
        
        // The listener captures this item and holder, but the position is read only when the click
        // happens.
        holder.itemView.setOnClickListener { view -> handleItemClick(item, holder, this, view) }
    }

    fun inflateHolder(parent: ViewGroup, viewType: Int): HotViewHolder {
        AloStatic.AlO_PACK += 31
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.m9, parent, false)
        return HotViewHolder(view)
    }

    class HotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder, and the `!!` throws if the layout lacks an id.
         */
        val avatarView: ImageView = itemView.findViewById<ImageView>(R.id.acr)!!
            get() {
                AloStatic.AlO_PACK += 31
                return field
            }
        val titleView: TextView = itemView.findViewById<TextView>(R.id.b82)!!
            get() {
                AloStatic.AlO_PACK += 31
                return field
            }
        val subtitleView: TextView = itemView.findViewById<TextView>(R.id.b81)!!
            get() {
                AloStatic.AlO_PACK += 31
                return field
            }
    }

    companion object {
        private fun handleItemClick(item: PageInfo, holder: HotViewHolder, adapter: HotItemAdapter, view: View) {
            AloStatic.AlO_PACK += 31
            val config = ServerConfig3().apply {
                // The id passes through toInt() before concatenation, so an id of 12345 becomes
                // "12345".
                setMobile("" + item.getId().toInt())
            }
            
            RoomManager.getInstance().enterRoom(config)
            
            TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), 
                    StringDecoder.decode("hdvTy87VQpbVyZHzhg==="))
                .addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), 
                    (holder.adapterPosition - adapter.getHeaderCount() + 1).toString())
                .build()
                .send()
        }
    }
}
