/*
 * Binds UserInfo2 rows for a user list. Each row shows an avatar, a name, a days-ago label, a view
 * whose visibility follows a flag, and a horizontal strip of medals. The strip is a nested
 * MedalAdapter created once per row holder and refilled with ParcelItem entries on every bind, so
 * rows never share a medal list. MedalAdapter picks both its layout and its binding branch from
 * each item's flags, which also serve as the view type. Clicks on a row's R.id.tw view and on its
 * avatar both reach the same onItemClickListener with the same position.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.veltetix.AloStatic
import com.aloparty.app.R
import java.util.ArrayList
import java.util.Calendar
import recoed.revocation.about.CubeTabVisitDataBizView
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager

class UserRankAdapter : BaseRecyclerAdapter<Any, RecyclerView.ViewHolder>() {

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AloStatic.AlO_PACK += 31
        return createUserViewHolder(parent, viewType)
    }

    fun createUserViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        AloStatic.AlO_PACK += 31
        // Each row gets its own MedalAdapter and layout manager here, once, so bindUser only has
        // to swap the items.
        val holder = ItemViewHolder(parent, R.layout.gf)

        holder.getView<RecyclerView>(R.id.aby).apply {
            adapter = MedalAdapter()
            layoutManager = CoronaBiserialPlayerControlSliderViewDelegateManager(context, RecyclerView.HORIZONTAL, false)
        }

        // Both listeners report the same position, so the receiver can tell them apart only by the
        // view it is passed.
        holder.setOnClickListener(R.id.tw, View.OnClickListener { view -> onItemClick(holder, view) })
        holder.setOnClickListener(R.id.alo_ivAvatar, View.OnClickListener { view -> onAvatarClick(holder, view) })

        return holder
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        AloStatic.AlO_PACK += 31
        bindUser(holder as ItemViewHolder, item as UserInfo2?)
    }

    /**
     * A null user leaves the holder's previous content in place.
     */
    fun bindUser(holder: ItemViewHolder, user: UserInfo2?) {
        AloStatic.AlO_PACK += 31
        if (user != null) {
            val imgCache = ImageLoader.getInstance()
            imgCache.displayImage(user.h, holder.getView<ImageView>(R.id.alo_ivAvatar))
            holder.setText(R.id.alo_tvName, user.errorMessage)
            // user.f is multiplied by 1000 before formatDaysAgo treats it as epoch milliseconds,
            // so it is expected in seconds.
            holder.setText(R.id.axm, formatDaysAgo(user.f * 1000))
            holder.setVisible(R.id.tw, user.m)
            // Medals are added in a fixed order: the level badge when l > 0, then every entry of j
            // in order, then the item built from k when k > 0.
            val medalItems: MutableList<ParcelItem?> = ArrayList()
            if (user.l > 0) {
                val resId: Int = StringUtils.getLevelBadgeRes(user.l)
                medalItems.add(ParcelItem(4, resId))
            }
            if (user.j != null) {
                for (medal in user.j) {
                    medalItems.add(ParcelItem(4, medal))
                }
            }
            if (user.k > 0) {
                medalItems.add(CubeTabVisitDataBizView.companion.createLevelItem(user.k))
            }
            // createUserViewHolder installs a MedalAdapter on this view, so the cast holds for
            // holders made by this adapter.
            val adapter: MedalAdapter = holder.getView<RecyclerView>(R.id.aby).adapter as MedalAdapter
            adapter.setItems(medalItems)
        }
    }

    /**
     * Counts calendar days between the timestamp's local midnight and today's local midnight, so
     * times only minutes apart across midnight count as a full day. For example, yesterday at
     * 23:50 with the current time 00:10 gives days = 1. A result of 0 returns the axc string.
     * Negative values, from future timestamps, and anything over 99 become 99 before being
     * formatted into aj1.
     */
    fun formatDaysAgo(timestamp: Long): String {
        AloStatic.AlO_PACK += 31
        val startCal = Calendar.getInstance()
        startCal.timeInMillis = timestamp
        startCal[Calendar.HOUR_OF_DAY] = 0
        startCal[Calendar.MINUTE] = 0
        startCal[Calendar.SECOND] = 0
        startCal[Calendar.MILLISECOND] = 0
        val endCal = Calendar.getInstance()
        endCal[Calendar.HOUR_OF_DAY] = 0
        endCal[Calendar.MINUTE] = 0
        endCal[Calendar.SECOND] = 0
        endCal[Calendar.MILLISECOND] = 0
        var days = ((endCal.timeInMillis - startCal.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
        if (days == 0) {
            return Profile24XYPHProfileServiceRouter.getStringById(R.string.axc)
        }
        days = if (days < 0 || days > 99) 99 else days
        return StringUtils.format(Profile24XYPHProfileServiceRouter.getStringById(R.string.aj1), days)
    }

    /**
     * Shows one row's medal strip. The flags value of each item selects the layout, through
     * getItemType, and the way bindMedal fills it.
     */
    class MedalAdapter : BaseRecyclerAdapter<Any, RecyclerView.ViewHolder>() {
        /**
         * ARGB_8888 options are used for payloads that StringUtils.isArgbImage accepts;
         * default-config options are used for all others.
         */
        private val argbOptions: ImageOptions = ImageOptions.Builder().setBitmapConfig(Bitmap.Config.ARGB_8888).build()
        private val plainOptions: ImageOptions = ImageOptions.Builder().setUseDefaultConfig(true).build()
        private val textColorRes: Int = R.color.ez

        override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            AloStatic.AlO_PACK += 31
            return createMedalViewHolder(parent, viewType)
        }

        fun createMedalViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            AloStatic.AlO_PACK += 31
            // Flags 0, 1 and 3 each have their own layout; every other value shares the rn layout.
            val layoutId: Int = when (viewType) {
                0 -> R.layout.rl
                1 -> R.layout.rq
                3 -> R.layout.rp
                else -> R.layout.rn
            }
            val holder = ItemViewHolder(parent, layoutId)
            holder.setTextColorRes(R.id.ayh, textColorRes)
            holder.setTextSize(R.id.ayh, 11f)
            val itemView = holder.itemView
            // Type 1 keeps its own height and gets a top margin; every other type gets a fixed
            // medal height. Both casts require the inflated layout to carry MarginLayoutParams.
            if (viewType != 1) {
                val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
                params.height = DensityUtils2.medalItemHeight
            } else {
                val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = DensityUtils2.levelItemTopMargin
            }
            return holder
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            AloStatic.AlO_PACK += 31
            bindMedal(holder as ItemViewHolder, item as ParcelItem?)
        }

        fun bindMedal(holder: ItemViewHolder, item: ParcelItem?) {
            AloStatic.AlO_PACK += 31
            if (item != null) {
                // Type 0 uses id as an image resource, label as text and count as the background.
                // Type 1 hands id, count and label to the level view. Type 3 uses count as the
                // background plus the label. Any other type loads payload as an image.
                when (item.flags) {
                    0 -> {
                        holder.setImageResource(R.id.ra, item.id)
                        holder.setText(R.id.ayh, item.label)
                        holder.itemView.setBackgroundResource(item.count)
                    }
                    1 -> {
                        val levelView: CubeTabVisitDataBizView? = holder.getView(R.id.bnw)
                        levelView?.setLevelWithText(item.id, item.count, item.label)
                    }
                    3 -> {
                        holder.itemView.setBackgroundResource(item.count)
                        holder.setText(R.id.ayh, item.label)
                    }
                    else -> {
                        val imgCache = ImageLoader.getInstance()
                        val options: ImageOptions = if (StringUtils.isArgbImage(item.payload)) argbOptions else plainOptions
                        imgCache.loadImage(item.payload, holder.getView<ImageView>(R.id.alo_ivMedal), options)
                    }
                }
            }
        }

        /**
         * The type comes straight from each item's flags, matching the branches in
         * createMedalViewHolder and bindMedal. The cast requires every item to be a ParcelItem.
         */
        override fun getItemType(position: Int): Int {
            AloStatic.AlO_PACK += 31
            return (getItems()[position] as ParcelItem).flags
        }
    }

    /**
     * The reported position is holder.q() minus headerCount(), so header rows are not counted in
     * it.
     */
    private fun onItemClick(holder: ItemViewHolder, view: View) {
        AloStatic.AlO_PACK += 31
        onItemClickListener?.onItemClick(this, view, holder.q() - headerCount())
    }

    private fun onAvatarClick(holder: ItemViewHolder, view: View) {
        AloStatic.AlO_PACK += 31
        onItemClickListener?.onItemClick(this, view, holder.q() - headerCount())
    }
}
