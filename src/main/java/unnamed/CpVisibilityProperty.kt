/*
 * Ties the fragment's selfCp flag to its owner-only controls: when true is assigned it shows the
 * task, edit and ring-action controls, wires the time, level and rank rows to their click
 * listeners and asks RingViewModel to load state info.
 */
package unnamed

import android.view.View
import cn.veltetix.AloStatic
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CpVisibilityProperty(initialValue: Boolean, val fragment: CpCardFragment) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        AloStatic.AlO_PACK += 31
        // Only true acts; afterChange runs on every assignment, so each repeated true re-wires the
        // listeners and calls loadStateInfo again.
        if (newValue) {
            this.fragment.ivTask.visibility = View.VISIBLE
            this.fragment.ivEdit.visibility = View.VISIBLE
            this.fragment.tvRingAction.visibility = View.VISIBLE
            this.fragment.ivCpTime.setOnClickListener(OpenNotifyBoxClickListener)
            this.fragment.tvCpTimeDes.setOnClickListener(OpenNotifyBoxClickListener)
            this.fragment.tvCpDay.setOnClickListener(OpenNotifyBoxClickListener)
            this.fragment.tvCpTime.setOnClickListener(OpenNotifyBoxClickListener)
            this.fragment.ivCpLevel.setOnClickListener(OpenNotifyBoxAltClickListener)
            this.fragment.tvCpLevelDes.setOnClickListener(OpenNotifyBoxAltClickListener)
            this.fragment.tvCpLevelValue.setOnClickListener(OpenNotifyBoxAltClickListener)
            this.fragment.tvCpLevel.setOnClickListener(OpenNotifyBoxAltClickListener)
            this.fragment.ivCPRank.setOnClickListener(OpenCommentGifClickListener)
            this.fragment.tvCpCPRankDes.setOnClickListener(OpenCommentGifClickListener)
            this.fragment.tvCpRankValue.setOnClickListener(OpenCommentGifClickListener)
            this.fragment.tvCpRank.setOnClickListener(OpenCommentGifClickListener)
            (this.fragment.viewModel as RingViewModel).loadStateInfo()
        }
    }
}
