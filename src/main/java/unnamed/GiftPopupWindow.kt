/*
 * A gift popup tied to one gift id and the hosting activity, showing a single tab with the header
 * hidden. A tap on the send view builds an ApiResult carrying the gift id and passes it to
 * prepareSendGift. The sendGift override swaps a group item for its first enabled child and adds
 * the version to a JSON extras map if positive. It then sends through AloTalkJ and dismisses.
 * showAtBottom shows the popup bottom-centred over the activity with immersive system UI flags.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.veltetix.AloTalkJ
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.placehodler.correlation.BaseGiftPopupWindow

class GiftPopupWindow(private val giftId: Int, private val activity: Activity) : BaseGiftPopupWindow(activity) {

    init {
        // The second argument 5 matches the value given to the only tab built in buildItems.
        selectTab(0, 5)
        headerView.setVisibility(View.GONE)
    }

    override fun buildItems(): List<TreeNode> {
        val list = mutableListOf<TreeNode>()
        // A single tab node, so the popup never offers more than one tab.
        list.add(TreeNode(Profile24XYPHProfileServiceRouter.getStringById(com.aloparty.app.R.string.a2s), 5, 0, true))
        return list
    }

    override fun getPopupType(): Int {
        return 1
    }

    override fun onClick(view: View) {
        if (view.id == com.aloparty.app.R.id.fk) {
            val viewGift = ApiResult()
            // The gift id travels in the count field of the ApiResult handed to prepareSendGift.
            viewGift.count = giftId
            prepareSendGift(viewGift, selectedGift, sendListener, selectedCount, mutableMapOf())
        } else {
            super.onClick(view)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun sendGift(
        result: ApiResult?,
        sendGiftItem: CatalogNode,
        listener: GiftSendListener?,
        count: Int,
        extras: MutableMap<String, Any>?
    ) {
        val map = ArrayMap2<String, Any>()
        var gift = sendGiftItem
        val children = gift.children
        // Send the enabled child instead of the group item
        if (gift.childCount > 0 && children != null && children.isNotEmpty()) {
            for (child in children) {
                if (child.enabled) {
                    gift = child
                    break
                }
            }
        }
        // A version of 0 or below is left out, so the extras JSON is then built from an empty map.
        if (gift.version > 0) {
            map.put(StringCipher.decode("AQYJ="), gift.version)
        }
        // The extras argument passed into sendGift is not used; only the map built above is sent.
        AloTalkJ.sendGift(gift.height, count, giftId, JsonUtils.toJson(map))
        dismiss()
    }

    fun showAtBottom() {
        val context = mContext
        // If the context is not an Activity, nothing is shown.
        if (context is Activity) {
            // Keep the window fullscreen and the navigation bar hidden while showing the popup
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            contentView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
            showAtLocation(context.window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            // Clearing the flag right after showAtLocation keeps the activity window fullscreen
            // only while the popup is being shown.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
