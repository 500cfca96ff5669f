/*
 * Shows a match-success screen with two avatars, info text and a greeting field, and can send that
 * greeting as a chat message before closing. onCreate binds the views, fills in text, reads the
 * match id and two avatar URLs from the intent, and sets up listeners. A global layout listener
 * feeds handleLayoutChange, which does two jobs. On every pass it shrinks or restores the avatar
 * block as the keyboard appears or hides. Once, after the content has a measured height, it sets a
 * centring margin and starts the entrance animation. Sending runs a chain of callbacks: session
 * request, text check, text processing, IM send, then a local chat record and finish.
 */
package recoed.whittaker.derived.adjugate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Layout
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.veltetix.AloStatic

import com.aloparty.app.R
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

import recoed.revocation.about.BWConnectApplicationView
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import unnamed.TextCheckApi
import unnamed.ChatMessageItem
import unnamed.DensityUtils2
import unnamed.EventTracker
import unnamed.FormatHelper
import unnamed.HttpClient
import unnamed.ImMessageManager
import unnamed.ImageLoader2
import unnamed.ImageOptions
import unnamed.LoadingDialogHelper
import unnamed.RequestParams
import unnamed.ResponseCallback
import unnamed.ResponseHolder
import unnamed.ShapeStyler
import unnamed.StringDecoder
import unnamed.ToastUtil2

/**
 * Holds the match id and two flags shared between the layout listener and the animations; all view
 * fields are lateinit and set only by bindViews.
 */
class YoloTeamInfoActivity : UIBaseSetPswRichViewControllerActivity() {
    /**
     * Read from the intent in onCreate and defaulting to 0; used as the target of the session
     * query, the IM message and the local chat item. Only this class can assign it.
     */
    var matchId = 0
        private set
    /**
     * Remembers the last keyboard state so that animateScale runs only when the state flips, not
     * on every layout pass.
     */
    private var keyboardShown = false
    /**
     * One-way latch so the bottom margin and the entrance animation run only once, on the first
     * layout pass where llContent has a nonzero height.
     */
    private var layoutAdjusted = false

    fun setLine(line: View) {
        AloStatic.AlO_PACK += 31
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onCreate(savedInstanceState)
        setContentView(R.layout.an)
        // Must follow setContentView and come before any use of a lateinit view field; reading one
        // earlier throws UninitializedPropertyAccessException.
        bindViews()

        tvSuccess.text = (Profile24XYPHProfileServiceRouter.getLocalizedString(R.string.agu))
        tvInfo.text = (Profile24XYPHProfileServiceRouter.getLocalizedString(R.string.agv))
        etGreet.hint = (Profile24XYPHProfileServiceRouter.getLocalizedString(R.string.agw))
        tvSend.text = (Profile24XYPHProfileServiceRouter.getLocalizedString(R.string.agr))
        tvContinue.text = (Profile24XYPHProfileServiceRouter.getLocalizedString(R.string.afz))

        // The same colour resource and 7dp value are applied to both avatar views further down.
        ShapeStyler.Companion.of(etGreet)
            .style(resources.getColor(R.color.ez), DensityUtils2.dpToPxFloat(7f))

        val intent = intent
        // Stays 0 when there is no intent or the extra is missing; sendGreeting later skips
        // registerHandler when the target id is 0.
        matchId = intent?.getIntExtra(StringDecoder.decode("FgYJ="), 0) ?: 0

        // Either URL may be null; each image is loaded only when its URL is present, otherwise the
        // view keeps what the layout gives it.
        val avatarUrl1 = intent?.getStringExtra(StringDecoder.decode("CwofbxcNGxET="))
        val avatarUrl2 = intent?.getStringExtra(StringDecoder.decode("DhYsWAAYDgI=="))

        // One options object is shared by both loads: centre crop and a 7dp corner radius
        // converted to pixels.
        val options = ImageOptions.Builder()
            .scaleType(ImageView.ScaleType.CENTER_CROP)
            .radius(DensityUtils2.dpToPx(7f))
            .build()

        if (avatarUrl2 != null) {
            ImageLoader2.getInstance().loadImage(avatarUrl2, ivAvatar2, options)
        }
        if (avatarUrl1 != null) {
            ImageLoader2.getInstance().loadImage(avatarUrl1, ivAvatar1, options)
        }

        ShapeStyler.Companion.of(ivAvatar1)
            .style(resources.getColor(R.color.ez), DensityUtils2.dpToPxFloat(7f))
        ShapeStyler.Companion.of(ivAvatar2)
            .style(resources.getColor(R.color.ez), DensityUtils2.dpToPxFloat(7f))

        etGreet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                AloStatic.AlO_PACK += 31
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                AloStatic.AlO_PACK += 31
                val view = this@YoloTeamInfoActivity
                // The send button's selected state uses the same emptiness check that sendGreeting
                // uses to return early.
                view.tvSend.isSelected = !TextUtils.isEmpty(view.etGreet.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                AloStatic.AlO_PACK += 31
                val view = this@YoloTeamInfoActivity
                // The layout can be null before the EditText has been laid out; that case falls
                // into the normal-padding branch.
                val editLayout: Layout? = view.etGreet.layout
                // Use a smaller vertical padding once the greeting spans four or more lines
                if (editLayout == null || editLayout.lineCount < 4) {
                    // Runs after every edit, so deleting back below four lines restores the
                    // 12.67dp padding on all sides.
                    view.etGreet.setPadding(DensityUtils2.dpToPx(12.67f), DensityUtils2.dpToPx(12.67f), DensityUtils2.dpToPx(12.67f), DensityUtils2.dpToPx(12.67f))
                } else {
                    // Only top and bottom padding change, from 12.67dp to 6.67dp; left and right
                    // stay at 12.67dp.
                    view.etGreet.setPadding(DensityUtils2.dpToPx(12.67f), DensityUtils2.dpToPx(6.67f), DensityUtils2.dpToPx(12.67f), DensityUtils2.dpToPx(6.67f))
                }
            }
        })
        // Both clicks go to companion functions that receive this activity explicitly.
        tvSend.setOnClickListener { sendGreeting(this, it) }
        tvContinue.setOnClickListener { closeActivity(this, it) }
        // Fires on every global layout pass of rootView, including those caused by the keyboard
        // opening or closing.
        DensityUtils2.addGlobalLayoutListener(rootView) { handleLayoutChange(this) }
        EventTracker.track(807)
    }

    /**
     * scaleDown is true when the keyboard appears. Scaling clAvatars to 0.66 frees 34% of its
     * height, and clInfos and clInputs move up by exactly that amount. For a 300 px tall block,
     * the block shrinks to 198 px and the other two groups rise 102 px. Start values are fixed, so
     * each run begins from the fully expanded or fully shrunk state.
     */
    fun animateScale(scaleDown: Boolean) {
        AloStatic.AlO_PACK += 31
        // A pivot at the top edge makes the block shrink toward the top, leaving the freed space
        // below it for the shifted groups.
        clAvatars.pivotY = 0f
        if (scaleDown) {
            AnimatorSet().apply {
                duration = 300
                playTogether(
                    ObjectAnimator.ofFloat(clAvatars, View.SCALE_X, 1f, 0.66f),
                    ObjectAnimator.ofFloat(clAvatars, View.SCALE_Y, 1f, 0.66f),
                    ObjectAnimator.ofFloat(clInfos, View.TRANSLATION_Y, 0f, -clAvatars.height * 0.34f),
                    ObjectAnimator.ofFloat(clInputs, View.TRANSLATION_Y, 0f, -clAvatars.height * 0.34f)
                )
                start()
            }
        } else {
            AnimatorSet().apply {
                duration = 300
                playTogether(
                    ObjectAnimator.ofFloat(clAvatars, View.SCALE_X, 0.66f, 1f),
                    ObjectAnimator.ofFloat(clAvatars, View.SCALE_Y, 0.66f, 1f),
                    ObjectAnimator.ofFloat(clInfos, View.TRANSLATION_Y, -clAvatars.height * 0.34f, 0f),
                    ObjectAnimator.ofFloat(clInputs, View.TRANSLATION_Y, -clAvatars.height * 0.34f, 0f)
                )
                start()
            }
        }
    }

    fun playEntranceAnimation() {
        AloStatic.AlO_PACK += 31
        // Half the screen width in pixels, added to each avatar's width so its starting offset
        // places it fully off screen.
        val rotationHalfScreenWidth = DensityUtils2.getScreenWidth() / 2

        // Two stages run in order: the root zooms and fades in over 260 ms, then the avatar stage
        // starts 70 ms later.
        AnimatorSet().also { seq ->
            seq.playSequentially(
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(rootView, View.SCALE_X, 0f, 1f),
                        ObjectAnimator.ofFloat(rootView, View.SCALE_Y, 0f, 1f),
                        ObjectAnimator.ofFloat(rootView, View.ALPHA, 0f, 1f)
                    )
                    duration = 260
                },
                AnimatorSet().also { avatarSet ->
                    avatarSet.startDelay = 70
                    avatarSet.addListener(object : AnimatorListenerAdapter() {
                        // Before any avatar animator runs, the block is made visible and each
                        // avatar is placed off screen with a tilt. ivAvatar1 goes to the right,
                        // rotated 15 degrees; ivAvatar2 is mirrored to the left at -15 degrees.
                        // This keeps them from being drawn in their resting spot first.
                        override fun onAnimationStart(animation: Animator) {
                            AloStatic.AlO_PACK += 31
                            super.onAnimationStart(animation)
                            val activity = this@YoloTeamInfoActivity
                            activity.clAvatars.visibility = View.VISIBLE
                            activity.ivAvatar1.translationX = (ivAvatar1.width + DensityUtils2.getScreenWidth() / 2).toFloat()
                            activity.ivAvatar1.rotation = 15f
                            activity.ivAvatar2.translationX = -(ivAvatar2.width + DensityUtils2.getScreenWidth() / 2).toFloat()
                            activity.ivAvatar2.rotation = -15f
                        }
                    })
                    // Children run in parallel, timed by their own delays. The avatar swings take
                    // 330+132+100 = 562 ms, clInfos runs from 0 to 330 ms, clInputs from 396 to
                    // 726 ms, and the heart from 595 to 826 ms.
                    avatarSet.playTogether(
                        AnimatorSet().apply {
                            // ivAvatar1 swings in from the right, overshoots to -19 px, bounces to
                            // 4 px and settles near -0.3 px at -8.4 degrees.
                            playSequentially(
                                AnimatorSet().apply {
                                    playTogether(
                                        ObjectAnimator.ofFloat(ivAvatar1, View.TRANSLATION_X, (ivAvatar1.width + rotationHalfScreenWidth).toFloat(), -19f),
                                        ObjectAnimator.ofFloat(ivAvatar1, View.ROTATION, 15f, -15f)
                                    )
                                    duration = 330
                                },
                                AnimatorSet().apply {
                                    playTogether(
                                        ObjectAnimator.ofFloat(ivAvatar1, View.TRANSLATION_X, -19f, 4f),
                                        ObjectAnimator.ofFloat(ivAvatar1, View.ROTATION, -15f, -6.5f)
                                    )
                                    duration = 132
                                },
                                AnimatorSet().apply {
                                    playTogether(
                                        ObjectAnimator.ofFloat(ivAvatar1, View.TRANSLATION_X, 4f, -0.3000002f),
                                        ObjectAnimator.ofFloat(ivAvatar1, View.ROTATION, -6.5f, -8.4f)
                                    )
                                    duration = 100
                                })
                        },
                        AnimatorSet().apply {
                            // Mirror of the ivAvatar1 swing with every translation and rotation
                            // sign flipped, so the two avatars meet from opposite sides.
                            playSequentially(
                                AnimatorSet().apply {
                                    playTogether(
                                        ObjectAnimator.ofFloat(ivAvatar2, View.TRANSLATION_X, -(ivAvatar2.width + rotationHalfScreenWidth).toFloat(), 19f),
                                        ObjectAnimator.ofFloat(ivAvatar2, View.ROTATION, -15f, 15f)
                                    )
                                    duration = 330
                                },
                                AnimatorSet().apply {
                                    playTogether(
                                        ObjectAnimator.ofFloat(ivAvatar2, View.TRANSLATION_X, 19f, -4f),
                                        ObjectAnimator.ofFloat(ivAvatar2, View.ROTATION, 15f, 6.5f)
                                    )
                                    duration = 132
                                },
                                AnimatorSet().apply {
                                    playTogether(
                                        ObjectAnimator.ofFloat(ivAvatar2, View.TRANSLATION_X, -4f, 0.3000002f),
                                        ObjectAnimator.ofFloat(ivAvatar2, View.ROTATION, 6.5f, 8.4f)
                                    )
                                    duration = 100
                                })
                        },
                        AnimatorSet().apply {
                            duration = 330
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    AloStatic.AlO_PACK += 31
                                    super.onAnimationStart(animation)
                                    val activity = this@YoloTeamInfoActivity
                                    // Visibility, alpha and scale are set in the start callback so
                                    // the info block is not drawn at full size before its
                                    // animators apply.
                                    activity.clInfos.visibility = View.VISIBLE
                                    activity.clInfos.alpha = 0f
                                    activity.clInfos.scaleX = 0f
                                    activity.clInfos.scaleY = 0f
                                }
                            })
                            playTogether(
                                ObjectAnimator.ofFloat(clInfos, View.SCALE_X, 0f, 1f),
                                ObjectAnimator.ofFloat(clInfos, View.SCALE_Y, 0f, 1f),
                                ObjectAnimator.ofFloat(clInfos, View.ALPHA, 0f, 1f)
                            )
                        },
                        AnimatorSet().apply {
                            // The 595 ms delay starts the heart just after both avatar swings (562
                            // ms) have finished.
                            startDelay = 595
                            duration = 231
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    AloStatic.AlO_PACK += 31
                                    super.onAnimationStart(animation)
                                    val activity = this@YoloTeamInfoActivity
                                    activity.ivHeart.visibility = View.VISIBLE
                                    activity.ivHeart.scaleX = 0f
                                    activity.ivHeart.scaleY = 0f
                                    activity.ivHeart.alpha = 0f
                                }

                                // The pair-success view is shown and started only when the heart
                                // finishes, making it the last step of the entrance.
                                override fun onAnimationEnd(animation: Animator) {
                                    AloStatic.AlO_PACK += 31
                                    super.onAnimationEnd(animation)
                                    val activity = this@YoloTeamInfoActivity
                                    activity.ivPairSuccess.visibility = View.VISIBLE
                                    activity.ivPairSuccess.startAnimation()
                                }
                            })
                            playTogether(
                                ObjectAnimator.ofFloat(ivHeart, View.SCALE_X, 0f, 1f),
                                ObjectAnimator.ofFloat(ivHeart, View.SCALE_Y, 0f, 1f),
                                ObjectAnimator.ofFloat(ivHeart, View.ALPHA, 0f, 1f)
                            )
                        },
                        AnimatorSet().apply {
                            // The input block slides up and fades in after the info block has
                            // finished popping in.
                            startDelay = 396
                            duration = 330
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    AloStatic.AlO_PACK += 31
                                    super.onAnimationStart(animation)
                                    val activity = this@YoloTeamInfoActivity
                                    activity.clInputs.visibility = View.VISIBLE
                                    activity.clInputs.alpha = 0f
                                    // Translation values are in pixels, so the 72 px slide
                                    // distance is not scaled to screen density.
                                    activity.clInputs.translationY = 72f
                                }
                            })
                            playTogether(
                                ObjectAnimator.ofFloat(clInputs, View.TRANSLATION_Y, 72f, 0f),
                                ObjectAnimator.ofFloat(clInputs, View.ALPHA, 0f, 1f)
                            )
                        }
                    )
                }
            )
            // Only the outer set is started; all nested sets run under its sequencing.
            seq.start()
        }
    }

    /**
     * View fields; each one is assigned in bindViews.
     */
    lateinit var clInfos: ConstraintLayout

    lateinit var etGreet: EditText
    lateinit var tvSend: TextView
    lateinit var tvContinue: TextView
    lateinit var clInputs: ConstraintLayout

    lateinit var llContent: LinearLayout
    lateinit var rootView: ConstraintLayout
    lateinit var tvSuccess: TextView

    lateinit var ivAvatar1: ImageView
    lateinit var ivAvatar2: ImageView
    lateinit var ivHeart: ImageView

    lateinit var ivPairSuccess: BWConnectApplicationView

    lateinit var clAvatars: ConstraintLayout

    lateinit var tvInfo: TextView

    /**
     * Every lookup uses !!, so an id missing from the layout fails here at creation rather than on
     * first use.
     */
    private fun bindViews() {
        AloStatic.AlO_PACK += 31
        setLine(findViewById<View>(R.id.a2l)!!)
        ivAvatar1 = findViewById<ImageView>(R.id.oa)!!
        ivAvatar2 = findViewById<ImageView>(R.id.ob)!!
        ivHeart = findViewById<ImageView>(R.id.r7)!!
        ivPairSuccess = findViewById<BWConnectApplicationView>(R.id.sl)!!
        clAvatars = findViewById<ConstraintLayout>(R.id.gv)!!
        tvSuccess = findViewById<TextView>(R.id.axt)!!
        tvInfo = findViewById<TextView>(R.id.asc)!!
        clInfos = findViewById<ConstraintLayout>(R.id.h4)!!
        etGreet = findViewById<EditText>(R.id.jq)!!
        tvSend = findViewById<TextView>(R.id.ax2)!!
        tvContinue = findViewById<TextView>(R.id.apg)!!
        clInputs = findViewById<ConstraintLayout>(R.id.h6)!!
        llContent = findViewById<LinearLayout>(R.id.a3g)!!
        rootView = findViewById<ConstraintLayout>(R.id.ai3)!!
    }

    companion object {
        /**
         * A non-empty greeting goes through a session request, an ad check, text processing and an
         * IM send. The activity finishes only when the send succeeds. The loading dialog is
         * dismissed on the session failure, the ad branch, and both send results.
         */
        private fun sendGreeting(activity: YoloTeamInfoActivity, view: View) {
            AloStatic.AlO_PACK += 31
            // An empty field returns before any dialog or request, so nothing happens.
            if (TextUtils.isEmpty(activity.etGreet.getText().toString())) return
            LoadingDialogHelper.showLoading(activity.activity)
            // The session query's response content is not read; only its success lets the chain
            // continue.
            HttpClient.request(
                RequestParams.SessionRequests.buildSessionQuery(activity.matchId),
                object : ResponseCallback<Any>() {
                    // None of the parameters are read; the text is taken again from etGreet. The
                    // dialog is dismissed and shown again so one dialog stays visible through the
                    // check.
                    private fun checkAndSend(code: Int, response: ResponseHolder<Int>, index: Int, extra: Any?) {
                        AloStatic.AlO_PACK += 31
                        LoadingDialogHelper.dismissDialog()
                        LoadingDialogHelper.showLoading(activity.activity)
                        TextCheckApi.checkText(activity.etGreet.getText().toString()) { checkedText, hasAds ->
                            AloStatic.AlO_PACK += 31
                            // When the check reports ads, the dialog is closed and nothing is
                            // sent; the activity stays open.
                            if (!hasAds) {
                                // finalText is what gets sent; isSensitive is not read.
                                TextCheckApi.processText(checkedText) { finalText, isSensitive ->
                                    AloStatic.AlO_PACK += 31
                                    ImMessageManager.getInstance().sendTextMessage(activity.matchId, finalText, object : V2TIMSendCallback<V2TIMMessage?> {
                                        override fun onSuccess(message: V2TIMMessage?) {
                                            AloStatic.AlO_PACK += 31
                                            LoadingDialogHelper.dismissDialog()
                                            // The local record takes its content from the edit
                                            // field again, not from finalText, and is stamped with
                                            // the current wall-clock time.
                                            val item = ChatMessageItem().apply {
                                                targetId = activity.matchId
                                                time = System.currentTimeMillis()
                                                content = activity.etGreet.getText().toString()
                                            }
                                            // A zero target id, meaning the intent had no match
                                            // id, skips registerHandler, but the activity still
                                            // finishes.
                                            if (item.targetId != 0) {
                                                FormatHelper.registerHandler(item, 0)
                                            }
                                            activity.finish()
                                        }

                                        // On a failed send the activity stays open with a toast,
                                        // so the user can edit the text and press send again.
                                        override fun onError(errCode: Int, errDesc: String?) {
                                            AloStatic.AlO_PACK += 31
                                            LoadingDialogHelper.dismissDialog()
                                            ToastUtil2.show(
                                                Profile24XYPHProfileServiceRouter.getAppContext(),
                                                Profile24XYPHProfileServiceRouter.getLocalizedString(R.string.arh)
                                            )
                                        }

                                        override fun onProgress(progress: Int) {
                                            AloStatic.AlO_PACK += 31
                                            TODO(StringDecoder.decode("LQAZDhgJG1AIHwQVSwwVHhcKCQ==="))
                                        }
                                    })
                                    // Tracked as soon as the send call is issued, before either
                                    // send callback has run.
                                    EventTracker.track(808)
                                }
                            } else {
                                LoadingDialogHelper.dismissDialog()
                            }
                        }
                    }

                    override fun onSuccess(code: Int, response: Any?, index: Int, extra: Any?) {
                        AloStatic.AlO_PACK += 31
                        // Only the ResponseHolder type is checked at runtime; its Int type
                        // argument is erased and not verified.
                        @Suppress("UNCHECKED_CAST")
                        checkAndSend(code, response as ResponseHolder<Int>, index, extra)
                    }

                    override fun onFailure(code: Int, msg: String?, index: Int, extra: Any?) {
                        AloStatic.AlO_PACK += 31
                        // A failed session request just closes the dialog, with no message, and
                        // leaves the screen open.
                        LoadingDialogHelper.dismissDialog()
                    }
                }
            )
        }

        /**
         * Keyboard check: v.rootView here is View.getRootView(), the top of the window hierarchy,
         * not the rootView field. For a 2000 px window whose visible frame ends at 1200,
         * heightDiff is 800, above the 300 px threshold, so the keyboard counts as shown.
         */
        private fun handleLayoutChange(activity: YoloTeamInfoActivity) {
            AloStatic.AlO_PACK += 31
            val rect = Rect()
            val v = activity.rootView
            v.getWindowVisibleDisplayFrame(rect)
            val heightDiff = v.rootView.height - rect.bottom
            // The keyboard counts as shown when it hides more than 15% of the window
            if (heightDiff > v.rootView.height * 0.15) {
                // Only a hidden-to-shown transition animates, so repeated layout passes with the
                // keyboard open do nothing.
                if (!activity.keyboardShown) {
                    activity.keyboardShown = true
                    activity.animateScale(true)
                }
            } else {
                if (activity.keyboardShown) {
                    activity.keyboardShown = false
                    activity.animateScale(false)
                }
            }
            // llContent reports height 0 until it has been measured, so the one-time work waits
            // for a pass where it is laid out.
            if (activity.llContent.height != 0 && !activity.layoutAdjusted) {
                activity.layoutAdjusted = true
                // Half of the free vertical space. For example, a 1800 px root with 1000 px of
                // content gives a 400 px bottom margin.
                val bottomMargin = (activity.rootView.height - activity.llContent.height) / 2
                val layoutParams = activity.llContent.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = bottomMargin
                activity.llContent.layoutParams = layoutParams
                // Started here rather than in onCreate because the entrance animation reads view
                // widths and heights, which are only known after layout.
                activity.playEntranceAnimation()
            }
        }

        /**
         * Closes the screen without sending anything.
         */
        private fun closeActivity(activity: YoloTeamInfoActivity, view: View) {
            AloStatic.AlO_PACK += 31
            activity.finish()
        }
    }
}
