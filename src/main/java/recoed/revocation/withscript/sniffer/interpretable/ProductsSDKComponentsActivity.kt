/*
 * Shows a screen after a call in one of three layouts, chosen from Intent extras that the three
 * companion starters write. onCreate reads the room id and gives up if it is not positive. It then
 * binds the shared header, inflates exactly one ViewStub into the Placeholder and fills that
 * layout. After that it binds the target's profile and subscribes to events 3103 and 3203. Follow
 * clicks send requests with those same codes, and the matching events flip the follow button.
 * Subscription must be undone in onDestroy, and action buttons finish this screen before starting
 * the next one.
 */
package recoed.revocation.withscript.sniffer.interpretable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Placeholder

import com.aloparty.app.R

import de.hdodenhof.circleimageview.CircleImageView

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.reduction.GuildAIO33GuildLiveProgramLiveInfoViewModelView

import unnamed.ApiClient2
import unnamed.AppConfig
import unnamed.DensityUtils2
import unnamed.DialogManager
import unnamed.EventDispatcher2
import unnamed.ImageLoader2
import unnamed.Navigator2
import unnamed.ProfileManager
import unnamed.ShapeStyler
import unnamed.StringDecoder
import unnamed.StringFormatter
import unnamed.ToolbarHelper
import unnamed.UserProfile2

/**
 * 通话信息界面
 *
 * 根据传入参数显示不同布局：
 *  - 带费用参数 → 通话费用提示
 *  - [KEY_ACCEPT_MODE] 为 true → 接听收益信息
 *  - 其他 → 亲密度与升级提示
 *
 * 支持全屏查看对方头像、关注对方、举报。
 */
class ProductsSDKComponentsActivity : UIBaseSetPswRichViewControllerActivity(), EventDispatcher2.Listener {

    /**
     * Intent extra keys, decoded once when the companion is initialised; every starter and every
     * reader below must use these same constants, or lookups fall back to their defaults.
     */
    companion object {
        private val KEY_ACCEPT_MODE = StringDecoder.decode("Ew4fTwwzDBENHisQQA===")
        private val KEY_ROOM_ID     = StringDecoder.decode("Ew4fTwwzGhkF=")
        private val KEY_INTIMACY    = StringDecoder.decode("Ew4fTwwzBh4VGxkYTRg==")
        private val KEY_GIFT_GOLD   = StringDecoder.decode("Ew4fTwwzGh4NHRcSfgkfBAw==")
        private val KEY_GIFT_COUNT  = StringDecoder.decode("Ew4fTwwzDRUCHRkcbTE==")
        private val KEY_NAME        = StringDecoder.decode("Ew4fTwwzGxkMFw===")
        private val KEY_CALL_INCOME = StringDecoder.decode("Ew4fTwwzBh4CHRkccQIRHA8==")
        private val KEY_GIFT_INCOME = StringDecoder.decode("Ew4fTwwzBh4CHRkccQYZFhc==")
        private val KEY_ALL_INCOME  = StringDecoder.decode("Ew4fTwwzBh4CHRkccQAcHA===")
        private val KEY_GIFT_TOTAL  = StringDecoder.decode("Ew4fTwwzBh4CHRkccRUZHQY==")
        private val KEY_COST        = StringDecoder.decode("Ew4fTwwzAhEVERwmTQ4ZHhA==")

        /**
         * 打开亲密度与升级提示页
         */
        fun start(
            ctx: Context,
            roomId: Int,
            name: String?,
            intimacy: Int,
            giftGold: Int,
            giftCount: Int
        ) {
            // Writes acceptMode false and no KEY_COST, so onCreate takes the intimacy branch; a
            // null name is stored as a null extra and shown as empty text by bindHeader.
            Navigator2.startActivity(ctx, Intent(ctx, ProductsSDKComponentsActivity::class.java)
                .putExtra(KEY_ROOM_ID,    roomId)
                .putExtra(KEY_ACCEPT_MODE, false)
                .putExtra(KEY_INTIMACY,   intimacy)
                .putExtra(KEY_GIFT_GOLD,  giftGold)
                .putExtra(KEY_GIFT_COUNT, giftCount)
                .putExtra(KEY_NAME,       name))
        }

        /**
         * 打开通话费用提示页
         */
        fun startInvite(ctx: Context, roomId: Int, acceptMode: Boolean, name: String?, cost: Int) {
            // Always writes KEY_COST, so onCreate takes the cost branch whatever acceptMode is,
            // and acceptMode only picks which half of bindAcceptMode runs; KEY_NAME receives a
            // fixed decoded string.
            Navigator2.startActivity(ctx, Intent(ctx, ProductsSDKComponentsActivity::class.java)
                .putExtra(KEY_ROOM_ID,     roomId)
                .putExtra(KEY_NAME,        StringDecoder.decode("U19XHVE=="))
                .putExtra(KEY_ACCEPT_MODE, acceptMode)
                .putExtra(KEY_COST,        cost))
        }

        /**
         * 打开接听收益页
         */
        fun startCallInfo(
            ctx: Context,
            roomId: Int,
            name: String?,
            callIncome: Int,
            giftIncome: Int,
            allIncome: Int,
            giftTotal: Int
        ) {
            // Writes acceptMode true and no KEY_COST, which routes onCreate to the accept-info
            // branch; KEY_GIFT_TOTAL is not shown on its own but fills the second argument of the
            // call-income text.
            Navigator2.startActivity(ctx, Intent(ctx, ProductsSDKComponentsActivity::class.java)
                .putExtra(KEY_ROOM_ID,       roomId)
                .putExtra(KEY_NAME,          name)
                .putExtra(KEY_ACCEPT_MODE,   true)
                .putExtra(KEY_CALL_INCOME,   callIncome)
                .putExtra(KEY_GIFT_INCOME,   giftIncome)
                .putExtra(KEY_ALL_INCOME,    allIncome)
                .putExtra(KEY_GIFT_TOTAL,    giftTotal))
        }
    }

    // ─── 字段 ────────────────────────────────────────────────────────────────────

    var targetId  : Int     = 0
        /**
         * Set once in onCreate from KEY_ROOM_ID and then used as the profile id, the follow
         * request target and the filter for incoming events; the 0 start value is also the default
         * when the extra is missing.
         */
        private set
    /**
     * Copy of KEY_ACCEPT_MODE; onAcceptClick combines it with hasCost to decide whether a cost
     * confirmation is needed.
     */
    private var isAccepted: Boolean = false
    /**
     * True only when the Intent carried KEY_COST, that is when it was built by startInvite.
     */
    private var hasCost   : Boolean = false

    // ─── Views ───────────────────────────────────────────────────────────────────

    private val action: ActionMenuView by lazy { findViewById<ActionMenuView>(R.id.c2)!! }

    // 顶部
    private val tvTitle   : TextView              by lazy { findViewById<TextView>(R.id.ayh)!! }
    private val tvTime    : TextView              by lazy { findViewById<TextView>(R.id.ay8)!! }
    private val viewDivider2 : View               by lazy { findViewById<View>(R.id.bl9)!! }
    private val ivAvatar  : CircleImageView       by lazy { findViewById<CircleImageView>(R.id.alo_ivAvatar)!! }
    private val tvName    : TextView              by lazy { findViewById<TextView>(R.id.alo_tvName)!! }
    private val tvUserSex : TextView              by lazy { findViewById<TextView>(R.id.azb)!! }
    private val ivFollow  : GuildAIO33GuildLiveProgramLiveInfoViewModelView by lazy { findViewById<GuildAIO33GuildLiveProgramLiveInfoViewModelView>(R.id.alo_ivFollow)!! }

    /**
     * Inflated stub content is moved into this placeholder's slot via setContentId, so all three
     * layouts share one position in the constraint layout.
     */
    private val phCallInfo  : androidx.constraintlayout.widget.Placeholder
        by lazy { findViewById<androidx.constraintlayout.widget.Placeholder>(R.id.alo_phCallInfo)!! }
    /**
     * Header button whose click is handled by onAcceptClick; bindAcceptMode hides it when a cost
     * must be confirmed.
     */
    private val tvIKnowCall : TextView              by lazy { findViewById<TextView>(R.id.alo_tvIKnowCall)!! }

    // CallInfo（模式 false）
    private val llCallInfo      : ViewStub             by lazy { findViewById<ViewStub>(R.id.a3_)!! }
    private val clCallInfo      : ConstraintLayout    by lazy { findViewById<ConstraintLayout>(R.id.gz)!! }
    private val tvIntimacyTitle : TextView             by lazy { findViewById<TextView>(R.id.asg)!! }
    private val tvIntimacyValue : TextView             by lazy { findViewById<TextView>(R.id.ash)!! }
    private val tvUpDesc        : TextView             by lazy { findViewById<TextView>(R.id.ayw)!! }

    // AcceptInfo（模式 true）
    private val llAcceptInfo     : ViewStub              by lazy { findViewById<ViewStub>(R.id.a2x)!! }
    private val tvAcceptTitle    : TextView              by lazy { findViewById<TextView>(R.id.ant)!! }
    private val clAcceptInfo     : ConstraintLayout      by lazy { findViewById<ConstraintLayout>(R.id.gt)!! }
    private val tvCallIncomeTitle: TextView             by lazy { findViewById<TextView>(R.id.ap0)!! }
    private val tvCallIncome     : TextView             by lazy { findViewById<TextView>(R.id.aoz)!! }
    private val tvGiftIncomeTitle: TextView             by lazy { findViewById<TextView>(R.id.ard)!! }
    private val tvGiftIncome     : TextView             by lazy { findViewById<TextView>(R.id.arc)!! }
    private val tvAllIncomeTitle : TextView             by lazy { findViewById<TextView>(R.id.ao_)!! }
    private val tvAllIncome      : TextView             by lazy { findViewById<TextView>(R.id.ao9)!! }

    // 模式三（带费用）
    private val ivReal    : ImageView         by lazy { findViewById<ImageView>(R.id.ano)!! }
    private val tvReal    : TextView              by lazy { findViewById<TextView>(R.id.avs)!! }
    private val llCall30Des: ViewStub             by lazy { findViewById<ViewStub>(R.id.a38)!! }
    private val tvNo30Des  : TextView             by lazy { findViewById<TextView>(R.id.aue)!! }
    private val viewLine3  : View                 by lazy { findViewById<View>(R.id.alo_viewLine)!! }
    private val tvGold     : TextView             by lazy { findViewById<TextView>(R.id.arp)!! }
    private val ivQ3       : View                 by lazy { findViewById<View>(R.id.bl_)!! }
    private val tvActionKnow: TextView            by lazy { findViewById<TextView>(R.id.any)!! }
    private val tvActonCall : TextView            by lazy { findViewById<TextView>(R.id.ao0)!! }
    private val ivIcon1 : ImageView by lazy { findViewById<ImageView>(R.id.uq)!! }
    private val ivIcon2 : ImageView by lazy { findViewById<ImageView>(R.id.ur)!! }
    private val ivIcon3 : ImageView by lazy { findViewById<ImageView>(R.id.us)!! }
    private val viewDivider1 : View by lazy { findViewById<View>(R.id.bl8)!! }

    // ─── 生命周期 ─────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before bindHeader and the stub inflation, because every lazy view lookup
        // depends on this content.
        setContentView(R.layout.dd)

        showToolbarTitle("", false)
        ToolbarHelper.setActionBarColor(this, 0)

        // A missing extra leaves the default 0, which the next check rejects.
        targetId = intent.getIntExtra(ProductsSDKComponentsActivity.KEY_ROOM_ID, targetId)
        // Returning here skips all binding, the profile load and the event subscription.
        if (targetId <= 0) {
            finish()
            return
        }

        bindHeader()

        isAccepted = intent.getBooleanExtra(ProductsSDKComponentsActivity.KEY_ACCEPT_MODE, false)
        // The cost check comes first, so KEY_COST wins over accept mode: startInvite with
        // acceptMode true lands here and calls bindAcceptMode(true) rather than bindAcceptInfo.
        if (intent.hasExtra(ProductsSDKComponentsActivity.KEY_COST)) {
            hasCost = true
            llCall30Des.inflate()
            // inflatedId is the id the stub gives its inflated root, so the placeholder must be
            // pointed at it after inflate returns.
            phCallInfo.setContentId(llCall30Des.inflatedId)
            bindAcceptMode(isAccepted)
        } else if (isAccepted) {
            llAcceptInfo.inflate()
            phCallInfo.setContentId(llAcceptInfo.inflatedId)
            bindAcceptInfo()
        } else {
            llCallInfo.inflate()
            phCallInfo.setContentId(llCallInfo.inflatedId)
            bindCallInfo()
        }

        // Whatever getAsync returns is bound at once (bindUser ignores null), and the callback
        // binds again when the load reports success.
        bindUser(ProfileManager.instance.getAsync(targetId,
            { success, result, tag -> onUserLoaded(success, result, tag) }, ""))

        // Same codes that onFollowClick sends, so follow results arrive in onEvent.
        EventDispatcher2.instance.subscribe(this, 3103, 3203)
    }

    override fun onDestroy() {
        // Unsubscribe before super so no event reaches views of a destroyed activity.
        EventDispatcher2.instance.unsubscribe(this)
        super.onDestroy()
    }

    override fun isStartEnabled(): Boolean = false

    // ─── 菜单 ─────────────────────────────────────────────────────────────────────

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Items go into the ActionMenuView's own menu, not the menu passed in; clearing first
        // keeps repeated prepares from stacking duplicate items.
        action.menu.clear()
        menuInflater.inflate(R.menu.a, action.menu)
        action.menu.findItem(R.id.c4).setIcon(R.drawable.ie)
        // Clicks on the toolbar action view go to onMenuItemSelected rather than
        // onOptionsItemSelected.
        action.setOnMenuItemClickListener { onMenuItemSelected(it) }
        return super.onPrepareOptionsMenu(menu)
    }

    // ─── Header ──────────────────────────────────────────────────────────────────

    private fun bindHeader() {
        // Shared by all three layouts; tvTime shows KEY_NAME, which is null when the starter
        // passed no name.
        tvTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.h5))
        tvTime.setText(intent.getStringExtra(ProductsSDKComponentsActivity.KEY_NAME))
        ivAvatar.setOnClickListener { openFullScreen(it) }
        tvIKnowCall.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zp))
        tvIKnowCall.setOnClickListener { onAcceptClick(it) }
        ivFollow.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ui))
        ivFollow.setOnClickListener { onFollowClick(it) }
    }

    // ─── CallInfo（模式 false）──────────────────────────────────────────────────

    private fun bindCallInfo() {
        tvIntimacyTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a0b))
        // Missing extras default to 0, so start with zero values shows "0" rather than hiding the
        // row.
        tvIntimacyValue.setText(intent.getIntExtra(ProductsSDKComponentsActivity.KEY_INTIMACY, 0).toString())

        val gold  = intent.getIntExtra(ProductsSDKComponentsActivity.KEY_GIFT_GOLD, 0)
        val count = intent.getIntExtra(ProductsSDKComponentsActivity.KEY_GIFT_COUNT, 0)
        // Example: gold 0, count 0 hides the hint; gold 5, count 0 gives one line; gold 5, count 3
        // gives two lines, because the newline is added only when a gold line was written first.
        if (gold <= 0 && count <= 0) {
            tvUpDesc.setVisibility(View.GONE)
        } else {
            tvUpDesc.setVisibility(View.VISIBLE)
            if (gold > 0) {
                tvUpDesc.setText(StringFormatter.format(
                    Profile24XYPHProfileServiceRouter.getString(R.string.ayf), gold))
            }
            if (count > 0) {
                if (gold > 0) tvUpDesc.append("\n")
                tvUpDesc.append(StringFormatter.format(
                    Profile24XYPHProfileServiceRouter.getString(R.string.aye), count))
            }
        }

        // Gives the intimacy card a solid color with the shared card corner radius.
        ShapeStyler.instance.with(clCallInfo).setSolid(
            Profile24XYPHProfileServiceRouter.getColor(R.color.d1),
            DensityUtils2.cardCorner.toFloat()
        )
    }

    // ─── AcceptInfo（模式 true）─────────────────────────────────────────────────

    private fun bindAcceptInfo() {
        // Looks up the signed-in user, not the call target, and only from the cache; a cache miss
        // hides tvReal as well.
        val profile = ProfileManager.instance.getFromCache(
            Profile24XYPHProfileServiceRouter.getInstance().getUserId())
        if (profile != null) {
            // pointCount 1 hides the link; any other value shows it and wires it to onShareClick.
            if (profile.pointCount == 1) {
                tvReal.setVisibility(View.GONE)
            } else {
                tvReal.setVisibility(View.VISIBLE)
                tvReal.setText(Profile24XYPHProfileServiceRouter.getString(R.string.akz))
                tvReal.setOnClickListener { onShareClick(it) }
            }
        } else {
            tvReal.setVisibility(View.GONE)
        }

        tvAcceptTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.gg))

        tvCallIncomeTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.gx))
        // Two values fill the R.string.gm format in order: for example call income 120 and gift
        // total 3 fill its first and second placeholders.
        tvCallIncome.setText(StringFormatter.format(
            Profile24XYPHProfileServiceRouter.getString(R.string.gm),
            intent.getIntExtra(ProductsSDKComponentsActivity.KEY_CALL_INCOME, 0),
            intent.getIntExtra(ProductsSDKComponentsActivity.KEY_GIFT_TOTAL, 0)
        ))

        tvGiftIncomeTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.gk))
        tvGiftIncome.setText(intent.getIntExtra(ProductsSDKComponentsActivity.KEY_GIFT_INCOME, 0).toString())

        tvAllIncomeTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.gc))
        tvAllIncome.setText(intent.getIntExtra(ProductsSDKComponentsActivity.KEY_ALL_INCOME, 0).toString())

        // Same card styling as the intimacy card, with a different color resource.
        ShapeStyler.instance.with(clAcceptInfo).setSolid(
            Profile24XYPHProfileServiceRouter.getColor(R.color.ci),
            DensityUtils2.cardCorner.toFloat()
        )
    }

    // ─── 模式三（带费用）────────────────────────────────────────────────────────

    private fun bindAcceptMode(accepted: Boolean) {
        // accepted true only shows the info text: gold becomes INVISIBLE, so it keeps its space,
        // and both action buttons are GONE while the header button stays. accepted false hides the
        // header button and replaces it with a call button and a close button.
        if (accepted) {
            tvNo30Des.setText(Profile24XYPHProfileServiceRouter.getString(R.string.h6))
            tvGold.setVisibility(View.INVISIBLE)
            tvActionKnow.setVisibility(View.GONE)
            tvActonCall.setVisibility(View.GONE)
        } else {
            tvNo30Des.setText(Profile24XYPHProfileServiceRouter.getString(R.string.h3))
            tvGold.setVisibility(View.VISIBLE)
            tvGold.setText(StringFormatter.format(
                Profile24XYPHProfileServiceRouter.getString(R.string.b12),
                intent.getIntExtra(ProductsSDKComponentsActivity.KEY_COST, 150)
            ))
            tvIKnowCall.setVisibility(View.GONE)
            tvActonCall.setText(Profile24XYPHProfileServiceRouter.getString(R.string.gd))
            tvActonCall.setVisibility(View.VISIBLE)
            tvActonCall.setOnClickListener { onCallCostClick(it) }

            tvActionKnow.setVisibility(View.VISIBLE)
            tvActionKnow.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zp))
            tvActionKnow.setOnClickListener { onCloseClick(it) }
        }
    }

    // ─── 辅助 ─────────────────────────────────────────────────────────────────────

    private fun bindUser(profile: UserProfile2?) {
        // A null profile leaves the header fields as they are.
        profile ?: return
        tvName.setText(profile.bio)
        tvUserSex.setText(profile.cover)
        // The sex label is marked selected whenever the wealth value is not 1.
        tvUserSex.setSelected(profile.wealthValue != 1)
        ImageLoader2.getInstance().cancelImage(profile.remarkRaw, ivAvatar)
        // A level value of 1 or 2 counts as already followed. Every other value shows the follow
        // button.
        if (profile.levelValue == 1 || profile.levelValue == 2) {
            setFollowState(true)
        } else {
            setFollowState(false)
        }
    }

    /**
     * The selected flag set here is what onFollowClick reads to pick the request, so this method
     * is the one place that keeps the button's look and its follow state in step.
     */
    private fun setFollowState(following: Boolean) {
        if (following) {
            ShapeStyler.instance.with(ivFollow).setSolid(
                Profile24XYPHProfileServiceRouter.getColor(R.color.ci),
                DensityUtils2.buttonCorner.toFloat()
            )
            ivFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            ivFollow.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.c2))
            ivFollow.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ym))
            ivFollow.setSelected(true)
        } else {
            ivFollow.setBackgroundResource(R.drawable.av8)
            ivFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.da, 0, 0, 0)
            ivFollow.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez))
            ivFollow.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ui))
            ivFollow.setSelected(false)
        }
    }

    // ─── 事件处理 ─────────────────────────────────────────────────────────────────

    private fun openFullScreen(v: View) {
        PTalosFullScreenViewControllerActivity.start(this, targetId)
    }

    private fun onFollowClick(v: View) {
        // Selected means already followed, so the click sends 3203; otherwise it sends 3103. The
        // button does not change here and waits for the matching event.
        if (ivFollow.isSelected()) {
            ApiClient2.instance.sendSimple(targetId, 3203)
        } else {
            ApiClient2.instance.sendDefault(targetId, 3103)
        }
    }

    private fun onAcceptClick(v: View) {
        // Only a cost screen that was not accepted asks for confirmation; every other case closes
        // at once and opens NCalc8TableRow20TableRowLayoutParamsActivity.
        if (hasCost && !isAccepted) {
            DialogManager.instance.showCostConfirm(this,
                intent.getIntExtra(ProductsSDKComponentsActivity.KEY_COST, 150)) { ok, _ ->
                if (ok) {
                    // finish only marks the activity to close, so this is still a valid context
                    // for the start call that follows.
                    finish()
                    EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(this, targetId)
                }
            }
        } else {
            finish()
            NCalc8TableRow20TableRowLayoutParamsActivity.launch(this, targetId)
        }
    }

    private fun onCallCostClick(v: View) {
        // The next screen opens only when the dialog reports ok; a refusal leaves this screen
        // open.
        DialogManager.instance.showCostConfirm(this,
            intent.getIntExtra(ProductsSDKComponentsActivity.KEY_COST, 150)) { ok, _ ->
            if (ok) {
                finish()
                EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(this, targetId)
            }
        }
    }

    private fun onCloseClick(v: View) {
        // Same close-and-continue path as the non-cost branch of onAcceptClick.
        finish()
        NCalc8TableRow20TableRowLayoutParamsActivity.launch(this, targetId)
    }

    private fun onShareClick(v: View) {
        // AppConfig.ticketUrl is passed on unchanged as the URL extra of the opened page.
        val title = AppConfig.ticketUrl
        Navigator2.startActivity(getActivity(),
            Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity::class.java)
                .putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, title))
    }

    private fun onUserLoaded(success: Boolean, result: UserProfile2?, tag: Any?) {
        // On failure the profile bound from getAsync's return value, if any, stays on screen.
        if (success) {
            bindUser(result)
        }
    }

    override fun onEvent(event: EventDispatcher2.Message2) {
        when (event.type) {
            3103 -> {
                // Events for which handleError returns true stop here.
                if (event.handleError()) return
                // The payload must be an Int, or the cast throws ClassCastException; a 0 target is
                // ignored.
                val target = (event.payload as Int)
                if (target == 0) return
                // Only sticky events for this screen's target change the UI: a follow result for
                // target 42 while targetId is 42 shows the toast and marks the button as followed.
                if (event.sticky && targetId == target) {
                    showToast(R.string.ug)
                    setFollowState(true)
                }
            }
            3203 -> {
                if (event.handleError()) return
                val target = (event.payload as Int)
                if (target == 0) return
                // Mirror of the 3103 case: a matching unfollow result resets the button to its
                // follow look.
                if (event.sticky && targetId == target) {
                    showToast(R.string.ho)
                    setFollowState(false)
                }
            }
        }
    }

    // ─── 菜单处理 ─────────────────────────────────────────────────────────────────

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // R.id.c4 is the item whose icon onPrepareOptionsMenu sets; no other item is handled.
        if (item.itemId == R.id.c4) {
            // The report page opens only after launchWithFallback lets the block run.
            ItemSuggestOpenEmailActivity.companion.launchWithFallback(getActivity()) {
                val i = Intent(getActivity(),
                    SocialNotifyBoxPhotoContainerViewActivity::class.java)
                i.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE_RES, R.string.amz)
                // The URL is themeUrl, then the decimal targetId, then a decoded suffix: with
                // targetId 42 the middle part is "42".
                i.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL,
                    AppConfig.themeUrl + targetId + StringDecoder.decode("RRwCWxMPCk1T="))
                Navigator2.startActivity(this@ProductsSDKComponentsActivity, i)
            }
            return true
        }
        // Returning false lets other handlers process the item.
        return false
    }
}
