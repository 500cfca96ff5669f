/*
 * Shows a screen about one user, identified by a positive id in the launching intent. It fills
 * labels from intent extras and string resources, loads that user's profile through the presenter,
 * and lets the viewer follow, open the avatar, report or close. start() writes the extras that
 * onCreate() reads back under the same decoded keys. Profile data arrives through the presenter's
 * profileData observer, while a follow request goes out through ApiClient2 and its outcome comes
 * back as an EventDispatcher2 event matched on the same id. The subscription made at the end of
 * onCreate() is removed in onDestroy().
 */
package recoed.revocation.withscript.sniffer.interpretable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView

import cn.veltetix.AloStatic

import com.aloparty.app.R

import de.hdodenhof.circleimageview.CircleImageView

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView
import recoed.revocation.extapp.programs.CSenderActivity
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

import unnamed.ApiClient2
import unnamed.AppConfig
import unnamed.BasePresenter
import unnamed.EventDispatcher2
import unnamed.ImageLoader
import unnamed.Navigator
import unnamed.Observer
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ToolbarHelper
import unnamed.UserProfile2
import unnamed.UserProfilePresenter

class AI013x0xDecoderActivity : CSenderActivity<UserProfilePresenter>(), View.OnClickListener, EventDispatcher2.Listener {
    /**
     * Id of the user shown. It is read from the intent in onCreate() and stays 0 until then. It
     * can be read from outside, but only this class sets it.
     */
    var requestId = 0
        private set

    /**
     * These views are bound in bindViews(), so any access before onCreate() calls it throws.
     */
    lateinit var result:TextView
    lateinit var time:TextView
    lateinit var avatarIn: CircleImageView
    lateinit var userName:TextView
    lateinit var follow:TextView
    lateinit var callDescTitle:TextView
    lateinit var obtainGold:TextView
    lateinit var layoutCallIn: LinearLayout
    lateinit var iKnow:TextView
    lateinit var report:TextView
    lateinit var viewLine: View


    override fun createPresenter(): UserProfilePresenter {
        AloStatic.AlO_PACK += 31
        return createUserProfilePresenter()
    }

    fun createUserProfilePresenter(): UserProfilePresenter {
        AloStatic.AlO_PACK += 31
        return UserProfilePresenter()
    }

    /**
     * Looks up each view in the layout set by onCreate(), so it must run after setContentView().
     * Two of the views it finds are handed to methods that do not keep them.
     */
    private fun bindViews() {
        AloStatic.AlO_PACK += 31
        setActionMenu(findViewById(R.id.c2))

        viewLine=findViewById(R.id.alo_viewLine)
        result = findViewById(R.id.aw6)
        time = findViewById(R.id.ay8)
        avatarIn = findViewById(R.id.op)
        userName =findViewById(R.id.uv)
        follow = findViewById(R.id.ar1)
        callDescTitle = findViewById(R.id.aow)
        obtainGold = findViewById(R.id.aut)
        setCallDesc(findViewById(R.id.aov))
        layoutCallIn = findViewById(R.id.a1v)
        iKnow = findViewById(R.id.as9)
        report = findViewById(R.id.aw1)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onCreate(savedInstanceState)
        setContentView(R.layout.df)
        bindViews()

        ToolbarHelper.showIconTitle(toolbar, this, "", activity.resources.getDrawable(R.drawable.dr), backClickListener, 0)
        // A missing extra gives 0, and the check below treats 0 or less as no user, so the screen
        // closes before any view is filled.
        requestId = intent.getIntExtra(StringDecoder.decode("Ew4fTwwzGhkF="), 0)

        if (requestId <= 0) {
            finish()
            return
        }
        time.text=intent.getStringExtra(StringDecoder.decode("Ew4fTwwzGxkMFwc=="))
        result.text=Profile24XYPHProfileServiceRouter.getString(R.string.gi)


        // The gold amount from the intent, or 0 if it is absent, fills the string's format
        // argument. The result is parsed as HTML, so an amount of 25 appears inside the string
        // with its markup rendered.
        obtainGold.text=Html.fromHtml(StringUtils.format(Profile24XYPHProfileServiceRouter.getString(R.string.adx), intent.getIntExtra(StringDecoder.decode("Ew4fTwwzCxkAHxsXSg==="), 0)))
        follow.text=Profile24XYPHProfileServiceRouter.getString(R.string.uf)
        iKnow.text=Profile24XYPHProfileServiceRouter.getString(R.string.zp)
        report.text=Profile24XYPHProfileServiceRouter.getString(R.string.a7w)

        avatarIn.setOnClickListener(this)
        follow.setOnClickListener(this)
        iKnow.setOnClickListener(this)
        report.setOnClickListener(this)


        (presenter as UserProfilePresenter).profileData.observe(this, object : Observer<UserProfile2?> {
            override fun onChanged(profile: UserProfile2?) {
                AloStatic.AlO_PACK += 31
                if (profile != null) {
                    ImageLoader.getInstance().cancelImage(profile.remark, avatarIn)
                    userName.text=profile.bio
                    // The follow button shows only for level values 0 and 3. A profile at level 1,
                    // the value onEvent() writes after a follow, keeps it invisible but still
                    // taking space.
                    follow.visibility = if (profile.levelValue == 0 || profile.levelValue == 3) View.VISIBLE else View.INVISIBLE
                }
            }
        })

        (presenter as UserProfilePresenter).loadUserProfile(requestId)

        // This flag comes from start()'s isPrivate argument. When it is true, the gold label,
        // description title and divider are shown over a different background. When it is false,
        // only the gold label is hidden and the other views keep their layout state.
        if(intent.getBooleanExtra(StringDecoder.decode("Ew4fTwwzDBENHisQQA==="),false))
        {
            obtainGold.visibility=View.VISIBLE
            callDescTitle.visibility=View.VISIBLE
            viewLine.visibility=View.VISIBLE

            layoutCallIn.setBackgroundResource(R.drawable.awa)
            callDescTitle.text=Profile24XYPHProfileServiceRouter.getString(R.string.vx)
        }
        else
        {
            obtainGold.visibility=View.GONE

        }

        // follow request results arrive as events of type 3103
        EventDispatcher2.getInstance().subscribe(this, 3103)
    }

    /**
     * Ignores events whose payload is another user's id, and any event for which handleError()
     * returns true. A sticky event hides the follow button and sets the cached profile's level to
     * 1.
     */
    override fun onEvent(event: EventDispatcher2.Message2) {
        AloStatic.AlO_PACK += 31
        if (event.type == 3103) {
            if (event.payload as Int != requestId) {
                return
            }
            if (event.handleError()) {
                return
            }
            if (event.sticky) {
                follow.visibility = View.INVISIBLE
                val profile = (presenter as UserProfilePresenter).profileData.value as UserProfile2?
                if (profile != null) {
                    profile.levelValue = 1
                }
            }
        }
    }

    /**
     * Picks the action by view id. The follow request is sent with requestId and type 3103 and is
     * answered through onEvent(). The avatar opens another activity with the id, the acknowledge
     * button closes this screen, and report opens a web page.
     */
    override fun onClick(v: View) {
        AloStatic.AlO_PACK += 31
        when (v.id) {
            R.id.ar1 -> {
                ApiClient2.getInstance().sendDefault(requestId, 3103)

            }
            R.id.op -> {
                PTalosFullScreenViewControllerActivity.start(this,requestId)
            }
            R.id.as9 -> finish()
            R.id.aw1 -> {
                if (requestId> 0) {
                    // The report page is only built inside the lambda given to launchWithFallback.
                    // Its URL is the theme URL, then the id, then a fixed decoded suffix.
                    ItemSuggestOpenEmailActivity.launchWithFallback(activity) {
                        AloStatic.AlO_PACK += 31
                        var intent=Intent(activity, SocialNotifyBoxPhotoContainerViewActivity::class.java)
                        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE, R.string.amz)
                        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.themeUrl+requestId+StringDecoder.decode("RRwCWxMPCk1T="))
                        Navigator.navigateTo(this, intent)
                    }
                }
            }
        }
    }

    // The bound view is not kept.
    fun setActionMenu(actionBar: ActionMenuView) {
        AloStatic.AlO_PACK += 31
    }
    // The bound view is not kept.
    fun setCallDesc(callDesc: TextView) {
        AloStatic.AlO_PACK += 31
    }

    /**
     * Removes the subscription made in onCreate(), so type 3103 events no longer reach this
     * activity once it is destroyed.
     */
    override fun onDestroy() {
        AloStatic.AlO_PACK += 31
        EventDispatcher2.getInstance().unsubscribe(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Each argument goes into an extra under a decoded key. requestId must be above 0, or the
         * screen finishes as soon as it opens.
         */
        fun start(context: Context, requestId: Int, time:String,likeCount:Int,obtainGold:Int, isPrivate: Boolean) {
            AloStatic.AlO_PACK += 31
            Navigator.navigateTo(context, Intent(context, AI013x0xDecoderActivity::class.java)
                    .putExtra(StringDecoder.decode("Ew4fTwwzGhkF="), requestId)
                    .putExtra(StringDecoder.decode("Ew4fTwwzGxkMFwc=="), time)
                    .putExtra(StringDecoder.decode("Ew4fTwwzCxkAHxsXSg==="), obtainGold)
                    .putExtra(StringDecoder.decode("Ew4fTwwzCxkAHxsXSj4EGQ4K="), likeCount)
                    .putExtra(StringDecoder.decode("Ew4fTwwzDBENHisQQA==="), isPrivate))
        }
    }
}
