/*
 * Relays room and seat events to a SessionListener on the main thread: every callback becomes a
 * Message for MainHandler, which reads the current view and calls the matching listener method.
 * The view is set only when the MSG_ATTACH message is handled, so messages handled before it are
 * dropped. MSG_CLOSE or MSG_DESTROY releases the view, clears it and empties the queue. Badge,
 * queue and mic-effect callbacks go through postOnce, so a burst of them collapses into one
 * pending message. createOverlay builds a MicSeatController and attaches it through the same
 * queue.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.FrameLayout

class ViewPresenter() : Presenter2<SessionListener> {
    var view: SessionListener? = null

    /**
     * Bound to the main looper, so every listener call runs on the UI thread whatever thread the
     * callback came from.
     */
    private val handler = MainHandler(Looper.getMainLooper())

    companion object {
        private const val MSG_POSITION = 99
        private const val MSG_LOAD_MORE = 106
        private const val MSG_REFRESH = 103
        private const val MSG_ATTACH = 100

        private const val MSG_CLOSE = 102
        private const val MSG_DESTROY = 101
        private const val MSG_PACK_CHANGED = 111
        private const val MSG_PERSONAL_TAG_LIST = 97

        private const val MSG_MUTED = 98
        private const val MSG_SPEAKING = 108
        private const val MSG_SPEAKING_CLEARED = 109
        private const val MSG_CALL_INFO = 112
        private const val MSG_DYN_TOTAL = 110
    }

    fun attachView(view: SessionListener) {
        // The view travels as the message payload and the field is assigned on the handler side,
        // so attaching keeps its place in order with other queued messages.
        Message.obtain(handler, MSG_ATTACH, view).sendToTarget()
    }

    override fun getPriority(): Int = 0

    override fun isActive(): Boolean {
        return true
    }

    override fun getMode(): Int = 9

    override fun onBadgesChanged() {
        postOnce(MSG_LOAD_MORE, 0)
    }

    override fun onQueueChanged() {
        postOnce(MSG_REFRESH, 0)
    }

    override fun onSpeaking(info: VolumeInfo?) {
        if (info == null) {
            // A null info gets its own code, though both codes end in onError3.
            handler.obtainMessage(MSG_SPEAKING_CLEARED, info).sendToTarget()
        } else {
            handler.obtainMessage(MSG_SPEAKING, info).sendToTarget()
        }
    }

    override fun detachView() {
        Message.obtain(handler, MSG_CLOSE).sendToTarget()
    }

    override fun onMicEffectsChanged() {
        postOnce(MSG_DYN_TOTAL, 0)
    }

    override fun onPackChanged(arg1: Int, obj: PackItem?, reason: Int) {
        // arg1 and reason ride in the message's arg1 and arg2, and the PackItem in obj; a null obj
        // fails the cast in the handler and goes to the logger instead of the view.
        handler.obtainMessage(MSG_PACK_CHANGED, arg1, reason, obj).sendToTarget()
    }

    override fun bindRoom(request: ServerConfig3?) {
    }

    override fun seekTo(arg1: Int) {
        val msg: Message = Message.obtain(handler, MSG_POSITION)
        msg.arg1 = arg1
        msg.sendToTarget()
    }

    override fun setSelfOnSeat(checked: Boolean) {
    }

    override fun onCallInfo(arg1: Int, obj: CallInfo?) {
        val msg: Message = Message.obtain(handler, MSG_CALL_INFO)
        msg.arg1 = arg1
        msg.obj = obj
        msg.sendToTarget()
    }

    override fun destroy() {
        // Pending messages are dropped first so none of them reaches the view; MSG_DESTROY then
        // runs 100 ms later and releases the view.
        handler.removeCallbacksAndMessages(null)
        handler.sendMessageDelayed(Message.obtain(handler, MSG_DESTROY), 100)
    }

    fun postOnce(msg: Int, delayed: Long) {
        // Sends only if the same code is not already queued, so three onQueueChanged calls before
        // the handler runs give one refresh.
        if (!handler.hasMessages(msg)) {
            handler.sendMessageDelayed(Message.obtain(handler, msg), delayed)
        }
    }

    internal inner class MainHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                if (MSG_ATTACH == msg.what) {
                    // A payload that is not a SessionListener leaves view null, so the check below
                    // ends handling.
                    view = msg.obj as? SessionListener
                }
                // Every code except a successful MSG_ATTACH needs an attached view, or the message
                // is ignored.
                if (view == null) {
                    return
                }
            } catch (e: Exception) {
                AsyncBuglyLogger.logThrowable(StringDecoder.decode("KwAeWiIDHRU=="), e)
                return
            }

            try {
                when (msg.what) {
                    MSG_PERSONAL_TAG_LIST -> {
                        // Only checks the payload type; nothing else is done with it
                        msg.obj as ServerConfig3
                    }
                    MSG_DESTROY, MSG_CLOSE -> {
                        view?.release()
                        view = null
                        // Clears anything still queued for the released view.
                        removeCallbacksAndMessages(null)
                    }
                    MSG_ATTACH -> {
                        view?.play()

                        // The fresh on-mic list sent below supersedes these queued updates, so
                        // they are removed.
                        removeMessages(MSG_DYN_TOTAL)
                        removeMessages(MSG_LOAD_MORE)
                        removeMessages(MSG_REFRESH)
                        // Hands the view its own ArrayList copy of the on-mic list.
                        view?.onItems(ArrayList(RoomManager.getInstance().getOnMicList()))
                    }
                    MSG_REFRESH -> {
                        removeMessages(MSG_DYN_TOTAL)
                        removeMessages(MSG_LOAD_MORE)
                        view?.onItems(ArrayList(RoomManager.getInstance().getOnMicList()))
                    }
                    MSG_LOAD_MORE -> {
                        view?.onOpen()
                    }
                    MSG_DYN_TOTAL -> {
                        view?.onClose()
                    }

                    MSG_MUTED -> view?.setMuted(msg.obj as Boolean)
                    MSG_POSITION -> view?.seekTo(msg.arg1)
                    MSG_SPEAKING_CLEARED -> view?.onError3(msg.obj as? VolumeInfo)
                    MSG_SPEAKING -> view?.onError3(msg.obj as? VolumeInfo)
                    MSG_PACK_CHANGED -> view?.onMessage(msg.arg1, msg.obj as PackItem, msg.arg2)
                    MSG_CALL_INFO -> view?.onUpdate(msg.arg1, msg.obj as CallInfo)
                }
            } catch (e: Exception) {
                // A failing listener call, or a payload of the wrong type, is logged and the
                // message is dropped.
                AsyncBuglyLogger.logThrowable(StringDecoder.decode("KwAeWiIDHRU=="), e)
                return
            }
        }
    }

    fun createOverlay(koomView: KoomView,
                      parent: FrameLayout?,
                      listener: OverlayListener?): PlayerControls {
        // The presenter passes itself to the controller, which becomes the attached view only once
        // MSG_ATTACH is handled, so the controller is returned before it is attached.
        val controller: MicSeatController = MicSeatController(this, koomView, parent, listener)
        attachView(controller)
        return controller
    }
}
