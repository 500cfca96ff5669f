/*
 * Waits to show a gift at a seat until the holder's content view has a positive measured width. It
 * then removes itself from the view tree observer and launches the display on Dispatchers.IO in
 * the scope returned by getKoomView. The work is done by LiveMicOverlayPresenter.showGiftAtSeat
 * with the stored info and index.
 */
package unnamed

import android.view.ViewTreeObserver
import cn.veltetix.AloStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Waits until the holder's view has been measured, then plays the gift for the given seat.
 */
internal class GiftSeatLayoutListener(
    private val holder: ItemAdapter4.ItemHolder,
    private val presenter: LiveMicOverlayPresenter,
    private val info: CallInfo,
    private val index: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        AloStatic.AlO_PACK += 31
        val view = holder.contentView
        // A null view or a zero width returns early and leaves the listener registered, so the
        // next layout pass tries again.
        if (view == null || view.getMeasuredWidth() <= 0) return
        // Removed before launching so that later layout passes cannot show the gift a second time.
        holder.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        val sm = presenter.getKoomView()
        // If getKoomView returns null, nothing is shown, and the listener has already been
        // removed.
        if (sm != null) {
            sm.launch(Dispatchers.IO) {
                AloStatic.AlO_PACK += 31
                LiveMicOverlayPresenter.showGiftAtSeat(presenter, info, index)
            }
        }
    }
}
