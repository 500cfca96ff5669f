/*
 * Shows a screen for one user id passed in the launch intent, with a time text, a gold line, the
 * user's avatar and name, a follow button, a report link and a good or bad rating. onCreate reads
 * the extras and fills in the fixed texts. It then binds the user's profile from the cache, and
 * binds it again once the async load succeeds. Tapping follow sends a request, and the matching
 * event on the dispatcher hides the button. On teardown the chosen rating is sent to the server in
 * one request.
 */
package recoed.revocation.withscript.sniffer.interpretable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.aloparty.app.R

import de.hdodenhof.circleimageview.CircleImageView

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity
import recoed.whittaker.derived.adjugate.ModuleAppGuideLocalizedStringsActivity
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

import unnamed.ApiClient2
import unnamed.AppConfig
import unnamed.EventDispatcher2
import unnamed.HttpClient
import unnamed.ImageLoader2
import unnamed.Navigator2
import unnamed.ProfileManager
import unnamed.RequestParams
import unnamed.ResponseCallback
import unnamed.StringDecoder
import unnamed.StringFormatter
import unnamed.ToolbarHelper
import unnamed.UserProfile2

class GIDAdditionsActivity : ModuleAppGuideLocalizedStringsActivity(), View.OnClickListener, EventDispatcher2.Listener {
    /**
     * Taken from the launch intent in onCreate. A value of 0 or less closes the screen at once.
     * The id filters follow events and is used in the report address and the rating request.
     */
    var callId = 0
        private set
    lateinit var tvResulut: TextView
    lateinit var tvTime: TextView
    lateinit var tvCallDescTitle: TextView
    lateinit var tvFollow: TextView

    lateinit var ivAvatarIn: CircleImageView
    lateinit var ivUserName: TextView
    lateinit var layoutCallIn: LinearLayout
    lateinit var tvObtainGold: TextView
    lateinit var tvIKnow: TextView
    lateinit var tvReport: TextView
    lateinit var ivBad: ImageView
    lateinit var ivGood: ImageView



    override fun initViews() {
    }

    /**
     * Only type 3103 is handled, which is the same code the follow button sends. Events for
     * another id are dropped, and when handleError returns true nothing more happens. A sticky
     * event sets the cached profile's level to 1, so any later bindCallData call also keeps the
     * follow button hidden.
     */
    override fun onEvent(event: EventDispatcher2.Message2) {
        if (event.type == 3103) {
            val callIdEvent = event.payload as Int

            if (callIdEvent != callId) {
                return
            }

            if (event.handleError()) {
                return
            }

            if (event.sticky) {
                showToast(R.string.ug)
                tvFollow.visibility = View.INVISIBLE
                val profile = ProfileManager.getInstance().getAsync(callId, null, null)
                profile?.setLevelValue(1)
            }
        }
    }

    /**
     * Must run before any lateinit field is read. The !! makes a view id missing from the layout
     * fail here rather than later.
     */
    private fun initViews7() {
        tvResulut = findViewById<TextView>(R.id.aw6)!!
        tvTime = findViewById<TextView>(R.id.ay8)!!

        tvObtainGold = findViewById<TextView>(R.id.aut)!!

        ivAvatarIn = findViewById<CircleImageView>(R.id.op)!!
        ivUserName = findViewById<TextView>(R.id.uv)!!
        tvCallDescTitle = findViewById<TextView>(R.id.aow)!!

        tvFollow = findViewById<TextView>(R.id.ar1)!!
        ivBad = findViewById<ImageView>(R.id.p7)!!
        ivGood = findViewById<ImageView>(R.id.r0)!!
        layoutCallIn = findViewById<LinearLayout>(R.id.a1v)!!
        tvIKnow = findViewById<TextView>(R.id.as9)!!
        tvReport = findViewById<TextView>(R.id.aw1)!!
    }

    /**
     * The avatar gets this listener only inside bindCallData, so tapping the avatar does nothing
     * until a profile has been bound.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.op -> {//头像
                PTalosFullScreenViewControllerActivity.launch(this, callId)
            }
            R.id.ar1 -> {//添加关注
                ApiClient2.getInstance().sendDefault(callId, 3103)
            }
            R.id.as9 -> {//知道了

                finish()
            }
            R.id.aw1 -> {//举报
                // The report page gets a title resource and an address built by appending the id
                // and a fixed suffix to the configured theme URL.
                if (callId > 0) {
                    ItemSuggestOpenEmailActivity.launchWithFallback(activity) {
                        val intent = Intent(activity, SocialNotifyBoxPhotoContainerViewActivity::class.java)

                        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.N, R.string.amz)
                        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.G, AppConfig.themeUrl + callId + StringDecoder.decode("RRwCWxMPCk1T="))
                        Navigator2.navigate(this@GIDAdditionsActivity, intent)
                    }
                }
            }
            // Only one of the two rating icons is ever selected at a time. onDestroy reads that
            // selection back.
            R.id.p7 -> {//bad
                ivGood.isSelected = false
                ivBad.isSelected = true
            }
            R.id.r0 -> {//good
                ivGood.isSelected = true
                ivBad.isSelected = false
            }
        }

    }

    override fun onSuspended() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dh)
        initViews7()

        ToolbarHelper.showIconTitle(getToolbar(), this, "",
                getActivity().resources.getDrawable(R.drawable.dr), backClickListener, 0)

        // If the extra is missing it defaults to 0. The screen then finishes before any listener,
        // profile load or event subscription is set up.
        callId = intent.getIntExtra(StringDecoder.decode("Ew4fTwwzGhkF="), 0)
        if (callId <= 0) {
            finish()				// 参数异常
            return
        }

        tvTime.text = intent.getStringExtra(StringDecoder.decode("Ew4fTwwzGxkMFwc=="))
        tvResulut.text = Profile24XYPHProfileServiceRouter.getString(R.string.a7q)
        tvCallDescTitle.text = Profile24XYPHProfileServiceRouter.getString(R.string.a_u)

        // The gold amount extra defaults to 0. It is formatted into the resource string and the
        // result is rendered as HTML.
        tvObtainGold.text = Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.adx), intent.getIntExtra(StringDecoder.decode("Ew4fTwwzCxkAHxsXSg==="), 0)))

        tvFollow.text = Profile24XYPHProfileServiceRouter.getString(R.string.uf)
        tvIKnow.text = Profile24XYPHProfileServiceRouter.getString(R.string.zp)
        tvReport.text = Profile24XYPHProfileServiceRouter.getString(R.string.a7w)

        tvFollow.setOnClickListener(this)
        tvIKnow.setOnClickListener(this)
        tvReport.setOnClickListener(this)
        ivBad.setOnClickListener(this)
        ivGood.setOnClickListener(this)

        // Bind the cached profile now and again once the async load succeeds
        val profile = ProfileManager.getInstance().getAsync(callId, { success, loaded, _ ->
            if (success) {
                bindCallData(loaded)
            }
        }, null)
        // The cached profile may be null. bindCallData ignores null, so the name and avatar stay
        // empty until the callback delivers a loaded profile.
        bindCallData(profile)

        // Subscribing after callId is set means onEvent compares against the real id.
        EventDispatcher2.getInstance().subscribe(this, 3103)
    }


    /**
     * Can run twice for the same screen, once with the cached profile and once with the loaded
     * one, so each step overwrites state rather than adding to it. The follow button shows only
     * for level 0 or 3; level 1, which is set after a successful follow, hides it. The gold line
     * shows only when the wealth value is 0.
     */
    fun bindCallData(profile: UserProfile2?) {
        if (profile == null) {
            return
        }

        ImageLoader2.getInstance().cancelImage(profile.remark, ivAvatarIn)

        ivUserName.text = profile.bio

        if (profile.getLevelValue() == 0 || profile.getLevelValue() == 3) {
            tvFollow.visibility = View.VISIBLE
        } else {
            tvFollow.visibility = View.INVISIBLE
        }
        ivAvatarIn.setOnClickListener(this)
        tvObtainGold.visibility = if (profile.getWealthValue() == 0) View.VISIBLE else View.INVISIBLE
    }



    override fun onDestroy() {
        // The rating maps good to 1, bad to 2 and neither to 0. For example, tapping bad and then
        // good sends 1. The request is sent with no callback and is skipped when the id is 0 or
        // less.
        EventDispatcher2.getInstance().unsubscribe(this)
        if (callId > 0) {
            //评价
            var state: Int = 0
            if (ivGood.isSelected == true) {
                state = 1
            } else if (ivBad.isSelected == true) {
                state = 2
            }
            HttpClient.send(RequestParams.GiftRequests.buildGiftClaim(state, callId), null as ResponseCallback<*>?)
        }
        super.onDestroy()
    }

    companion object {

        /**
         * Stores the arguments as extras under the same decoded keys that onCreate reads back.
         */
        fun start(context: Context, callId: Int, times: String, obtainGold: Int, timestamp: Long) {
            Navigator2.navigate(context, Intent(context, GIDAdditionsActivity::class.java).
                    putExtra(StringDecoder.decode("Ew4fTwwzGhkF="), callId).
                    putExtra(StringDecoder.decode("Ew4fTwwzGxkMFwc=="), times).
                    putExtra(StringDecoder.decode("Ew4fTwwzCxkAHxsXSg==="), obtainGold).
                    putExtra(StringDecoder.decode("Ew4fTwwzGxkMFz0=="), timestamp))
        }
    }
}
