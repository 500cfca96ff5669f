package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R

/**
 * The floating invite entry that InviteStatusManager puts over an activity's content frame: a
 * background (a6f), the invite text (arp) and a close button (alo_ivClose). One instance serves
 * the whole app; its place is ContentShareHolder's default, bottom-start.
 */
class InviteFloatHolder private constructor() : ContentShareHolder(R.layout.invite_status_float, null) {

    companion object {
        @Volatile
        private var instance: InviteFloatHolder? = null

        @JvmStatic
        fun getInstance(): InviteFloatHolder {
            AloStatic.AlO_PACK += 31
            return instance ?: synchronized(InviteFloatHolder::class.java) {
                instance ?: InviteFloatHolder().also { instance = it }
            }
        }
    }
}
