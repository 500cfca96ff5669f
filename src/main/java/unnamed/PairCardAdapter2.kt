/*
 * Builds the scrolling detail card for one profile record as a RecyclerView list of mixed rows: a
 * cover, a voice and summary row, photo rows, basic-info cells, two tag groups, grouped interests
 * and an optional question card. getItemCount rebuilds the row-type list and the photo list from
 * pairData on every call. getItemViewType and onBindViewHolder read those lists, so a bind relies
 * on an earlier count against the same data. onCreateViewHolder keeps the newest cover and voice
 * holders so applyScrollFade can cross-fade them while scrolling. Voice playback and the question
 * click flow are static helpers that go through the host fragment when one is given, and otherwise
 * through the context when it is the matching activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.aloparty.app.R
import com.google.android.flexbox.FlexboxLayout

import recoed.revocation.about.BWConnectApplicationView
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.CLBaseLayerProtocolActivity
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.adjugate.UpdateCiInfoResponseActivity
import recoed.whittaker.derived.reduction.ADTHomeTabEditCellView

/**
 * host may be null. The voice and question helpers then fall back to the context, which they use
 * only when it is a UIBaseSetPswRichViewControllerActivity. swipeCallback and forceShowFlag are
 * only handed on to the question row.
 */
class PairCardAdapter2(
    private val host: PresenterFragment?,
    context: Context,
    recyclerView: RecyclerView,
    swipeCallback: MatchCardFragment.SwipeCallback,
    pairData: ProfileRecord,
    forceShowFlag: Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter only stores the new record and does not notify the RecyclerView. The row layout
     * follows the new data only after the next getItemCount call.
     */
    var pairData: ProfileRecord = pairData
        set(value) {
            field = value
        }

    /**
     * Shown as plain text on the cover's clickableText, and only for viewers who are not VIP. It
     * is read again only when the cover row is rebound.
     */
    private var pageIndex: Int = 0

    /**
     * Row type codes. The cover uses 0, which is also the default that getItemViewType falls back
     * to. Any code not handled in onCreateViewHolder gets an empty LinearLayout holder.
     */
    private val viewTypeVoice: Int = 1
    private val viewTypeImage: Int = 2
    private val viewTypeBasicTags: Int = 3
    private val viewTypeFlavorTags: Int = 4
    private val viewTypeInterest: Int = 5
    private val viewTypeQuestion: Int = 6

    /**
     * Holds the most recently created cover holder, not necessarily the one on screen. It stays
     * null until the first cover row is created, and applyScrollFade skips it while null.
     */
    private var coverHolder: CoverViewHolder? = null
    /**
     * Holds the most recently created voice holder. Only applyScrollFade reads it, to fade the
     * voice row in.
     */
    private var voiceHolder: VoiceViewHolder? = null
    /**
     * Row types in adapter order: index i is the type of position i. getItemCount clears and
     * refills it on every call.
     */
    private val viewTypeList = ArrayList<Int>()
    /**
     * Non-empty photo URLs in the order textI, textJ, textK, textL, textM. The n-th image row,
     * counted from the top, shows the entry at index n.
     */
    private val infoTexts = ArrayList<String>()
    private val context: Context
    private val recyclerView: RecyclerView
    private val swipeCallback: MatchCardFragment.SwipeCallback
    private val forceShowFlag: Boolean?

    fun applyScrollFade(i: Int) {
        // Only the upper end is clamped. If 50 dp is 150 px, i = 75 gives 0.5 and leaves both
        // cover views at alpha 0.5, while i = 300 is capped at 1.
        val g1 = MathUtils.coerceAtMost(i / DensityUtils2.dp2pxFloat(50.0f), 1.0f)
        coverHolder?.contentLayout?.alpha = 1.0f - g1
        coverHolder?.darkBgView?.alpha = 1.0f - g1
        voiceHolder?.rootLayout?.alpha = g1
    }

    /**
     * Returns the position of the question row in the last list built by getItemCount, or -1 when
     * there is no such row.
     */
    fun findQuestionIndex(): Int = viewTypeList.indexOf(viewTypeQuestion)

    /**
     * Only stores the number. The cover shows it after its next bind.
     */
    fun setPageIndex(w: Int) {
        pageIndex = w
    }

    /**
     * Builds the row order from scratch. Example: textI, textJ and textK are set, itemsY is
     * non-empty, itemsN is empty and there is no question. The list becomes [0, 1, 2, 3, 2, 4, 2]
     * and the count is 7.
     */
    override fun getItemCount(): Int {
        viewTypeList.clear()
        viewTypeList.add(0)
        if (pairData != null) {
            // The photo list is rebuilt together with the row types, so image rows and URLs stay
            // in step for the same pairData.
            infoTexts.clear()
            if (pairData.textI != null && pairData.textI.length > 0) {
                infoTexts.add(pairData.textI.toString())
            }
            if (pairData.textJ != null && pairData.textJ.length > 0) {
                infoTexts.add(pairData.textJ.toString())
            }
            if (pairData.textK != null && pairData.textK.length > 0) {
                infoTexts.add(pairData.textK.toString())
            }
            if (pairData.textL != null && pairData.textL.length > 0) {
                infoTexts.add(pairData.textL.toString())
            }
            if (pairData.textM != null && pairData.textM.length > 0) {
                infoTexts.add(pairData.textM.toString())
            }
            // The voice row always comes right after the cover.
            viewTypeList.add(viewTypeVoice)
            // Photo rows are spread between the content rows. The first follows the voice row, the
            // second follows the basic tags and the third follows the flavor tags.
            if (infoTexts.size >= 1) {
                viewTypeList.add(viewTypeImage)
            }
            viewTypeList.add(viewTypeBasicTags)
            if (infoTexts.size >= 2) {
                viewTypeList.add(viewTypeImage)
            }
            // One flavor row covers both lists, so it is added once when either itemsY or itemsO
            // has entries.
            if (pairData.itemsY != null && pairData.itemsY.size > 0) {
                viewTypeList.add(viewTypeFlavorTags)
            } else if (pairData.itemsO != null && pairData.itemsO.size > 0) {
                viewTypeList.add(viewTypeFlavorTags)
            }
            if (infoTexts.size >= 3) {
                viewTypeList.add(viewTypeImage)
            }
            // The fifth-photo check comes before the interest row and the fourth-photo check after
            // it. With exactly 4 photos the fourth photo lands after the interests. With 5 photos
            // the fourth lands before them and the fifth after.
            if (infoTexts.size >= 5) {
                viewTypeList.add(viewTypeImage)
            }
            if (pairData.itemsN != null && pairData.itemsN.size > 0) {
                viewTypeList.add(viewTypeInterest)
            }
            if (infoTexts.size >= 4) {
                viewTypeList.add(viewTypeImage)
            }
        }
        // The question row is added last, and only when valueP2 is 1, valueO is non-zero and textN
        // is non-empty. The cover repeats this test to hide its status text, and bindQuestion
        // repeats it, plus valueH != 0, for its second branch.
        if (pairData.valueP2 == 1 && pairData.valueO != 0 && pairData.textN != null && pairData.textN.length > 0) {
            viewTypeList.add(viewTypeQuestion)
        }
        return viewTypeList.size
    }

    /**
     * Positions beyond the built list fall back to RecyclerView's default type, which is 0, the
     * cover code.
     */
    override fun getItemViewType(i: Int): Int {
        if (i < viewTypeList.size) {
            return viewTypeList[i]
        }
        return super.getItemViewType(i)
    }

    /**
     * Branches on the row type. Each branch casts the holder to the class that onCreateViewHolder
     * makes for that type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // This is the same list object that getItemCount fills, not a copy.
        val infos = infoTexts
        val context = context
        if (viewType == 0) {
            val c2 = viewHolder as CoverViewHolder
            val recyclerView = recyclerView
            // The height is 0 before the RecyclerView has been laid out. The avatar then keeps the
            // ratio from its layout file.
            if (recyclerView.height != 0) {
                AsyncBuglyLogger.logDebug(StringDecoder.decode("EQoOVwIACgI3GxEOABYZFBcHVw==="), "" + recyclerView.width)
                // Sizes the avatar to the RecyclerView minus a 13 dp inset on each side. A 1080 x
                // 1920 px list at 3x density gives a 1002 x 1842 input to the ratio format.
                val layoutParams = c2.avatarImage.layoutParams
                (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = StringDecoder.format(
                    "K0MMQg4zTEFHQ04YQg4vU1FJXw===",
                    recyclerView.width - DensityUtils2.dp2px(13.0f) * 2,
                    recyclerView.height - DensityUtils2.dp2px(13.0f) * 2
                )
            }
            val options = ImageOptions.Builder()
                .placeholder(R.drawable.mt)
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .error(R.drawable.mt)
                .build()
            // The cover image is textI2. It is separate from the photo-row URLs in infoTexts.
            ImageLoader2.getInstance().loadImage(pairData.textI2, c2.avatarImage, options)
            // The info layout is hidden when the card belongs to the signed-in user.
            c2.infoLayout.setVisibility(
                if (pairData.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) View.GONE else View.VISIBLE
            )
            val tags = pairData.itemsZ
            if (tags != null && tags.size > 0) {
                c2.tagsContainer.setVisibility(View.VISIBLE)
                // Old tag views are removed first, because a recycled cover would otherwise keep
                // the previous profile's tags.
                c2.tagsContainer.removeAllViews()
                // At most the first 3 entries of itemsZ are shown. With 5 tags only indices 0 to 2
                // get a view.
                val shownCount = MathUtils.coerceAtMost(3, tags.size)
                for (index in 0 until shownCount) {
                    val view = ADTHomeTabEditCellView(context)
                    val params: ViewGroup.MarginLayoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.setMargins(0, 0, 0, DensityUtils2.dp2px(6.0f))
                    view.setLayoutParams(params)
                    view.setTitle(tags[index].name)
                    // The viewer's own profile, or a tag with status other than 1, gets the
                    // plain colors. Only other people's status-1 tags get the accent colors.
                    if (pairData.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId() || tags[index].status != 1) {
                        view.setShadow(context.resources.getColor(R.color.f9), 0, 0)
                        view.setTitleColor(context.resources.getColor(R.color.ap))
                    } else {
                        view.setShadow(context.resources.getColor(R.color.d0), 0, 0)
                        view.setTitleColor(context.resources.getColor(R.color.ez))
                    }
                    c2.tagsContainer.addView(view)
                }
            } else {
                c2.tagsContainer.setVisibility(View.GONE)
            }
            // The badge counts the cover as well as the photos. With 3 photo URLs it reads "4",
            // and with none it is hidden.
            if (infos.size > 0) {
                c2.badgeText.setVisibility(View.VISIBLE)
                c2.badgeText.setText("" + (infos.size + 1))
            } else {
                c2.badgeText.setVisibility(View.GONE)
            }
            // There are three states. A non-zero valueT shows both decor views and makes the
            // center one clickable. Otherwise valueQ == 2 shows only the right decor. Any other
            // case hides both.
            if (pairData.valueT != 0) {
                c2.centerDecor.setVisibility(View.VISIBLE)
                c2.rightDecor.setVisibility(View.VISIBLE)
                c2.centerDecor.setOnClickListener(ClickRouter2(this, 0))
                c2.heightText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.ahi))
            } else if (pairData.valueQ == 2) {
                c2.centerDecor.setVisibility(View.GONE)
                c2.rightDecor.setVisibility(View.VISIBLE)
            } else {
                c2.rightDecor.setVisibility(View.GONE)
                c2.centerDecor.setVisibility(View.GONE)
            }
            c2.ageText.setText(StringDecoder.format("AgMCcUJdSUE==", pairData.textF2))
            c2.distanceText.setText(
                StringFormatter.format(
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.cw),
                    pairData.valueG
                )
            )
            c2.verifyIcon.setVisibility(
                if (pairData.valueD == 1) View.VISIBLE else View.GONE
            )
            // Builds the distance label only for someone else's profile with valueJ > 0. Below
            // 1000 it uses R.string.ag6, above 200000 it uses R.string.ag5, and otherwise it
            // formats j / 1000 with integer division, so 2500 passes 2.
            val s: String = run {
                var s2 = ""
                if (pairData.valueE != Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                    val j = pairData.valueJ
                    s2 = if (j > 0) {
                        if (j < 1000) {
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.ag6)
                        } else if (j > 200000) {
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.ag5)
                        } else {
                            StringDecoder.format("AgMCcUJdSUEKHw===", j / 1000)
                        }
                    } else {
                        ""
                    }
                }
                s2
            }
            val k2 = pairData.textK2
            // Prefers textK2 and uses textL2 only when textK2 is null or empty.
            var s3: CharSequence = if (k2 == null || k2.length <= 0) {
                val l = pairData.textL2
                if (l == null || l.length <= 0) {
                    ""
                } else {
                    pairData.textL2
                }
            } else {
                pairData.textK2
            }
            // The place text, if any, is first run through its own format, and then the distance
            // label is appended. If both are empty the location line is hidden.
            if (s3.length > 0 || s.length > 0) {
                if (s3.length > 0) {
                    s3 = StringDecoder.format("AgMCcUJdSUFB=", s3) + ""
                }
                if (s.length > 0) {
                    s3 = StringUtils.concat(s3.toString(), s) + ""
                }
                c2.locationText.setText(s3)
                c2.locationText.setVisibility(View.VISIBLE)
            } else {
                c2.locationText.setVisibility(View.GONE)
            }
            // The bottom bar is shown only while both the location text and the distance text are
            // visible.
            if (c2.locationText.visibility == View.VISIBLE &&
                c2.distanceText.visibility == View.VISIBLE
            ) {
                c2.bottomBar.setVisibility(View.VISIBLE)
            } else {
                c2.bottomBar.setVisibility(View.GONE)
            }
            // bottomBarRight depends in the same way on the photo badge and the distance text.
            if (c2.badgeText.visibility == View.VISIBLE &&
                c2.distanceText.visibility == View.VISIBLE
            ) {
                c2.bottomBarRight.setVisibility(View.VISIBLE)
            } else {
                c2.bottomBarRight.setVisibility(View.GONE)
            }
            c2.statusText.setText(pairData.textM2)
            // The status text is hidden and leftDecor is lifted 84 dp in two cases. The first is
            // when a question row is present. The second is on the viewer's own profile with a
            // non-zero question state when forceShowFlag is not true.
            if ((pairData.valueP2 == 1 && pairData.valueO != 0 && pairData.textN != null && pairData.textN.length > 0) ||
                (pairData.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId() &&
                        Profile24XYPHProfileServiceRouter.getInstance().getQuestionState() != 0 &&
                        forceShowFlag != true)
            ) {
                c2.statusText.setVisibility(View.GONE)
                val g1 = c2.leftDecor.layoutParams
                (g1 as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, DensityUtils2.dp2px(84.0f))
            } else {
                // In every other case the bottom margin is reset to 0, because a recycled holder
                // could still carry the 84 dp margin.
                if (pairData.textM2 != null && pairData.textM2.length > 0) {
                    c2.statusText.setVisibility(View.VISIBLE)
                    c2.statusText.measure(0, 0)
                    c2.statusText.measuredHeight
                    val g2 = c2.leftDecor.layoutParams
                    (g2 as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
                } else {
                    c2.statusText.setVisibility(View.GONE)
                    val g2 = c2.leftDecor.layoutParams
                    (g2 as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
                }
            }
            // Paints the dark background view with a top-to-bottom gradient from R.color.ei to
            // R.color.eo.
            ShapeStyler.with(c2.darkBgView).setGradient(
                intArrayOf(
                    context.resources.getColor(R.color.ei),
                    context.resources.getColor(R.color.eo)
                ),
                GradientDrawable.Orientation.TOP_BOTTOM, 0, 0.0f, 0, 0
            )
            // Sets the rotation sign of the three corner views from AppConfig.isNetworkReady():
            // -45 degrees when it returns true, +45 when false.
            if (AppConfig.isNetworkReady()) {
                c2.pointIcon.setRotation(-45.0f)
                c2.clickableText.setRotation(-45.0f)
                c2.rankText.setRotation(-45.0f)
            } else {
                c2.pointIcon.setRotation(45.0f)
                c2.clickableText.setRotation(45.0f)
                c2.rankText.setRotation(45.0f)
            }
            c2.rankText.setText(
                Profile24XYPHProfileServiceRouter.getStringById(R.string.ic)
            )
            // VIP viewers see the point icon. Everyone else sees pageIndex as text instead.
            if (Profile24XYPHProfileServiceRouter.getInstance().isVip()) {
                c2.pointIcon.setVisibility(View.VISIBLE)
                c2.clickableText.setVisibility(View.GONE)
            } else {
                c2.clickableText.setVisibility(View.VISIBLE)
                c2.clickableText.setText("" + pageIndex)
                c2.pointIcon.setVisibility(View.GONE)
            }
            c2.genderIcon.setVisibility(
                if (pairData.valueV == 1) View.VISIBLE else View.GONE
            )
            return
        }
        if (viewType == viewTypeVoice) {
            val h1 = viewHolder as VoiceViewHolder
            // A recycled voice holder may still be playing from its previous profile. Toggling it
            // here stops playback through the host or activity and clears the flag before the new
            // data is bound.
            if (h1.voiceSelected) {
                onVoiceToggleClick(h1, this, h1.itemView)
            }
            // Resets the voice animation view to its idle image, whether or not a toggle just ran.
            h1.connectView.stopAnimation()
            h1.connectView.setImageResource(R.drawable.xy)
            h1.leftIcon.setVisibility(if (pairData.valueV == 1) View.VISIBLE else View.GONE)
            // The subtitle color depends on valueV, which also decides whether leftIcon shows.
            h1.subtitleText.setTextColor(
                Color.parseColor(StringDecoder.decode(if (pairData.valueV == 1) "QFgMGFkKVw===" else "QF0OHANfWQ==="))
            )
            h1.subtitleText.setText(
                StringDecoder.format("AgMCcUJdSUE==", pairData.textF2)
            )
            h1.countText.setText(
                StringFormatter.format(
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.cw),
                    pairData.valueG
                )
            )
            h1.rightIcon.setVisibility(
                if (pairData.valueD == 1) View.VISIBLE else View.GONE
            )
            // Same distance rule as on the cover: empty on the viewer's own profile or when valueJ
            // <= 0, fixed strings below 1000 or above 200000, and otherwise j / 1000.
            val s4: String = run {
                var s2 = ""
                if (pairData.valueE != Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                    val j = pairData.valueJ
                    s2 = if (j > 0) {
                        if (j < 1000) {
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.ag6)
                        } else if (j > 200000) {
                            Profile24XYPHProfileServiceRouter.getStringById(R.string.ag5)
                        } else {
                            StringDecoder.format("AgMCcUJdSUEKHw===", j / 1000)
                        }
                    } else {
                        ""
                    }
                }
                s2
            }
            val k2 = pairData.textK2
            var s3: CharSequence = if (k2 == null || k2.length <= 0) {
                val l = pairData.textL2
                if (l == null || l.length <= 0) {
                    ""
                } else {
                    pairData.textL2
                }
            } else {
                pairData.textK2
            }
            // Same join as on the cover, written into infoText: the formatted place first, then
            // the distance label appended.
            if (s3.length > 0 || s4.length > 0) {
                if (s3.length > 0) {
                    s3 = StringDecoder.format("AgMCcUJdSUFB=", s3) + ""
                }
                if (s4.length > 0) {
                    s3 = StringUtils.concat(s3.toString(), s4) + ""
                }
                h1.infoText.setText(s3)
                h1.infoText.setVisibility(View.VISIBLE)
            } else {
                h1.infoText.setVisibility(View.GONE)
            }
            if (pairData.textM2 != null && pairData.textM2.length > 0) {
                h1.statusText.setVisibility(View.VISIBLE)
                h1.statusText.setText(pairData.textM2)
            } else {
                h1.statusText.setVisibility(View.GONE)
            }
            if (pairData.textA != null && pairData.textA.length > 0) {
                h1.nameText.setText(pairData?.textA)
                h1.nameText.setVisibility(View.VISIBLE)
            } else {
                h1.nameText.setVisibility(View.GONE)
            }
            // Same three-way valueT and valueQ rule as the cover, applied to dotView and playBar.
            // dotView gets a ClickRouter2 listener with code 1 here, where the cover uses 0.
            if (pairData.valueT != 0) {
                h1.dotView.setVisibility(View.VISIBLE)
                h1.playBar.setVisibility(View.VISIBLE)
                h1.dotView.setOnClickListener(ClickRouter2(this, 1))
                h1.titleText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.ahi))
            } else if (pairData.valueQ == 2) {
                h1.dotView.setVisibility(View.GONE)
                h1.playBar.setVisibility(View.VISIBLE)
            } else {
                h1.playBar.setVisibility(View.GONE)
                h1.dotView.setVisibility(View.GONE)
            }
            // The play control appears only when textQ, the voice source passed on to playback, is
            // non-empty.
            if (pairData.textQ != null && pairData.textQ.length > 0) {
                h1.tagsLayout.setVisibility(View.VISIBLE)
                h1.bottomText.setText(
                    StringDecoder.format("AgMCcUJdSUES=", pairData.valueP)
                )
                // A tap toggles playback for this holder. The listener is rebuilt on each bind, so
                // it always acts on the holder's current state.
                h1.tagsLayout.setOnClickListener { onVoiceToggleClick(h1, this, it) }
            } else {
                h1.tagsLayout.setVisibility(View.GONE)
            }
            return
        }
        // Photo rows share one holder type. Which URL a row shows depends only on its position.
        if (viewType == viewTypeImage) {
            val imageHolder = viewHolder as PhotoViewHolder
            // Number of image rows before this position picks the image to show
            var index = 0
            var imageIndex = 0
            // Counts the image rows above this position. In [0, 1, 2, 3, 2, 4, 2], position 4 has
            // one image row above it at position 2, so it loads infoTexts[1].
            while (index < position) {
                if (viewTypeList[index] == viewType) {
                    imageIndex++
                }
                index++
            }
            val options = ImageOptions.Builder().placeholder(R.drawable.mt)
                .scaleType(ImageView.ScaleType.CENTER_CROP).error(R.drawable.mt).build()
            ImageLoader2.getInstance().loadImage(infos[imageIndex], imageHolder.photoView, options)
            // Each photo gets 18.67 dp above and below by default. The gap is dropped next to
            // another photo so that neighbouring photos join.
            val defaultTop = DensityUtils2.dp2px(18.67f)
            val defaultBottom = DensityUtils2.dp2px(18.67f)
            var bottomMargin = defaultBottom
            var topMargin = defaultTop
            // The bounds check stops an index error for the last row. The check for the previous
            // row can never fail for a photo, since position 0 is always the cover.
            if (position + 1 >= 0 && position + 1 < viewTypeList.size) {
                if (viewTypeList[position + 1] == viewTypeImage) {
                    bottomMargin = 0
                }
            }
            if (position - 1 >= 0 && position - 1 < viewTypeList.size) {
                if (viewTypeList[position - 1] == viewTypeImage) {
                    topMargin = 0
                }
            }
            // The last row of the list has no bottom gap. Example: position 6 in [0, 1, 2, 3, 2,
            // 4, 2] keeps an 18.67 dp top margin and gets a 0 bottom margin.
            if (position == viewTypeList.size - 1) {
                bottomMargin = 0
            }
            (imageHolder.itemView.layoutParams as RecyclerView.LayoutParams).setMargins(0, topMargin, 0, bottomMargin)
            return
        }
        // Fills a fixed set of ten cells. The first three, sixth and seventh are always set. The
        // other five are hidden when their text is empty.
        if (viewType == viewTypeBasicTags) {
            val b1 = viewHolder as BasicTagsViewHolder
            b1.headerView.setVisibility(View.VISIBLE)
            b1.titleText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.aa))
            b1.firstCell.setTitle(pairData.textD)
            b1.secondCell.setTitle(pairData.textW)
            b1.thirdCell.setTitle(pairData.textC)
            if (pairData.textS2 != null && pairData.textS2.length > 0) {
                b1.fourthCell.setVisibility(View.VISIBLE)
                b1.fourthCell.setTitle(pairData.textS2)
            } else {
                b1.fourthCell.setVisibility(View.GONE)
            }
            // The fifth cell is also hidden when textS equals the value StringDecoder.decode
            // returns for this argument.
            if (pairData.textS != null && pairData.textS.length > 0 &&
                pairData.textS != StringDecoder.decode("Uw===")
            ) {
                b1.fifthCell.setVisibility(View.VISIBLE)
                b1.fifthCell.setTitle(
                    StringDecoder.format("AgMCcUJdSUECHw===", pairData.textS)
                )
            } else {
                b1.fifthCell.setVisibility(View.GONE)
            }
            // valueR is a number and is shown through toString, so 0 shows as "0" rather than
            // hiding the cell.
            b1.sixthCell.setTitle(pairData.valueR.toString())
            b1.seventhCell.setTitle(pairData.textH)
            // The R.string.qg text is appended only when textG does not already contain it, so a
            // value that already carries it is not doubled.
            if (pairData.textG != null && pairData.textG.length > 0) {
                b1.eighthCell.setVisibility(View.VISIBLE)
                if (pairData.textG != null && StringUtils2.contains(
                        pairData.textG,
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.qg),
                        false,
                        2,
                        null
                    )
                ) {
                    b1.eighthCell.setTitle(pairData.textG)
                } else {
                    val s5 = pairData.textG + Profile24XYPHProfileServiceRouter.getStringById(R.string.qg)
                    b1.eighthCell.setTitle(s5)
                }
            } else {
                b1.eighthCell.setVisibility(View.GONE)
            }
            // Same rule as above for textF with R.string.p5.
            if (pairData.textF != null && pairData.textF.length > 0) {
                b1.ninthCell.setVisibility(View.VISIBLE)
                if (pairData.textF != null && StringUtils2.contains(
                        pairData.textF,
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.p5),
                        false,
                        2,
                        null
                    )
                ) {
                    b1.ninthCell.setTitle(pairData.textF)
                } else {
                    b1.ninthCell.setTitle(
                        pairData.textF + Profile24XYPHProfileServiceRouter.getStringById(R.string.p5)
                    )
                }
            } else {
                b1.ninthCell.setVisibility(View.GONE)
            }
            // Same rule as above for textE with R.string.au2.
            if (pairData.textE != null && pairData.textE.length > 0) {
                b1.tenthCell.setVisibility(View.VISIBLE)
                if (pairData.textE != null && StringUtils2.contains(
                        pairData.textE,
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.au2),
                        false,
                        2,
                        null
                    )
                ) {
                    b1.tenthCell.setTitle(pairData.textE)
                } else {
                    b1.tenthCell.setTitle(
                        pairData.textE + Profile24XYPHProfileServiceRouter.getStringById(R.string.au2)
                    )
                }
            } else {
                b1.tenthCell.setVisibility(View.GONE)
            }
            return
        }
        // Primary tags come from itemsY and secondary tags from itemsO. Each tag is highlighted
        // when the viewer's own profile lists a skill with the same id.
        if (viewType == viewTypeFlavorTags) {
            val flavorHolder = viewHolder as FlavorTagsViewHolder
            // getItemCount adds this row only when one list is non-empty, but if the data changes
            // before binding, the holder is left exactly as it was.
            if ((pairData.itemsY == null || pairData.itemsY.size <= 0) &&
                (pairData.itemsO == null || pairData.itemsO.size <= 0)
            ) {
                return
            }
            // Both flex containers are emptied first, so rebinding never stacks tags from earlier
            // data.
            flavorHolder.primaryTagsLayout.removeAllViews()
            flavorHolder.secondaryTagsLayout.removeAllViews()
            flavorHolder.containerView.setVisibility(View.VISIBLE)
            flavorHolder.titleText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.agj))
            flavorHolder.hintText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.ag8))
            if (pairData.itemsY != null && pairData.itemsY.size > 0) {
                flavorHolder.titleText.setVisibility(View.VISIBLE)
                flavorHolder.primaryTagsLayout.setVisibility(View.VISIBLE)
                for (index in 0 until pairData.itemsY.size) {
                    val tag = pairData.itemsY[index]
                    val view = ADTHomeTabEditCellView(context)
                    val params: ViewGroup.MarginLayoutParams =
                        FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.setMargins(
                        0,
                        DensityUtils2.dp2px(4.335f),
                        DensityUtils2.dp2px(8.0f),
                        DensityUtils2.dp2px(4.335f)
                    )
                    view.setLayoutParams(params)
                    // The current profile is looked up again for every tag. A null profile or
                    // detail just leaves all tags in the plain style.
                    val profile = ProfileManager.getInstance().getCurrentOrDefault()
                    val detail: UserProfile2.Detail? = profile?.detail
                    var match = false
                    // There is no highlight on the viewer's own card. Otherwise itemsY tags are
                    // compared by id against skillsTertiary.
                    if (pairData.valueE != Profile24XYPHProfileServiceRouter.getInstance().getUserId() &&
                        detail != null
                    ) {
                        val skills = detail.skillsTertiary
                        if (skills != null && !skills.isEmpty()) {
                            val hasSkill = skills.any { it.id == tag.id }
                            if (hasSkill) {
                                view.setShadow(context.resources.getColor(R.color.d0), 0, 0)
                                view.setTitleColor(context.resources.getColor(R.color.ez))
                                match = true
                            }
                        }
                    }
                    // Tags without a match use the three-argument style: R.color.ge, R.color.c9
                    // and a 0.67 dp value, with title color R.color.b4.
                    if (!match) {
                        view.setShadow(
                            context.resources.getColor(R.color.ge),
                            context.resources.getColor(R.color.c9),
                            DensityUtils2.dp2px(0.67f)
                        )
                        view.setTitleColor(context.resources.getColor(R.color.b4))
                    }
                    view.setTitle(tag.name)
                    flavorHolder.primaryTagsLayout.addView(view)
                }
            } else {
                flavorHolder.titleText.setVisibility(View.GONE)
                flavorHolder.primaryTagsLayout.setVisibility(View.GONE)
            }
            // The secondary list compares itemsO against skillsSecondary. Its highlight uses
            // R.color.bi where the primary list uses R.color.d0.
            if (pairData.itemsO != null && pairData.itemsO.size > 0) {
                flavorHolder.hintText.setVisibility(View.VISIBLE)
                flavorHolder.secondaryTagsLayout.setVisibility(View.VISIBLE)
                for (index in 0 until pairData.itemsO.size) {
                    val tag = pairData.itemsO[index]
                    val view = ADTHomeTabEditCellView(context)
                    val params: ViewGroup.MarginLayoutParams =
                        FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.setMargins(
                        0,
                        DensityUtils2.dp2px(4.335f),
                        DensityUtils2.dp2px(8.0f),
                        DensityUtils2.dp2px(4.335f)
                    )
                    view.setLayoutParams(params)
                    val profile = ProfileManager.getInstance().getCurrentOrDefault()
                    val detail: UserProfile2.Detail? = profile?.detail
                    var match = false
                    if (pairData.valueE != Profile24XYPHProfileServiceRouter.getInstance().getUserId() &&
                        detail != null
                    ) {
                        val skills = detail.skillsSecondary
                        if (skills != null && !skills.isEmpty()) {
                            val hasSkill = skills.any { it.id == tag.id }
                            if (hasSkill) {
                                view.setShadow(context.resources.getColor(R.color.bi), 0, 0)
                                view.setTitleColor(context.resources.getColor(R.color.ez))
                                match = true
                            }
                        }
                    }
                    if (!match) {
                        view.setShadow(
                            context.resources.getColor(R.color.ge),
                            context.resources.getColor(R.color.c9),
                            DensityUtils2.dp2px(0.67f)
                        )
                        view.setTitleColor(context.resources.getColor(R.color.b4))
                    }
                    view.setTitle(tag.name)
                    flavorHolder.secondaryTagsLayout.addView(view)
                }
            } else {
                flavorHolder.hintText.setVisibility(View.GONE)
                flavorHolder.secondaryTagsLayout.setVisibility(View.GONE)
            }
            return
        }
        // Groups itemsN by category and inflates one group view, with an icon and a flex container
        // of tags, for each category that has items.
        if (viewType == viewTypeInterest) {
            val interestHolder = viewHolder as InterestViewHolder
            // The container is cleared before the empty check, so a rebind with no interests
            // leaves it empty instead of showing old groups.
            interestHolder.interestContainer.removeAllViews()
            if (pairData.itemsN == null || pairData.itemsN.size <= 0) {
                return
            }
            interestHolder.interestContainer.setVisibility(View.VISIBLE)
            interestHolder.titleText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.agd))
            // Interest categories in display order
            val interests = intArrayOf(
                1,
                2,
                3,
                4,
                5,
                6,
                0
            )
            // Categories are shown in the order 1 to 6 and then 0. Example: two items of category
            // 3 and one of category 0 give two groups, 3 first. Items with a category outside 0 to
            // 6 are never shown.
            for (categoryIndex in interests.indices) {
                val category = interests[categoryIndex]
                val list = pairData.itemsN
                val matches = ArrayList<ResultEvent>()
                for (itemN in list) {
                    if (itemN.category == category) {
                        matches.add(itemN)
                    }
                }
                if (matches.size > 0) {
                    // Inflated without a parent and then added to interestContainer below.
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.sg, null)
                    val imageView = view.findViewById<ImageView>(R.id.r1)
                    val flexboxLayout = view.findViewById<FlexboxLayout>(R.id.kq)
                    var textColor = 0
                    var shadowColor = 0
                    // Every category has a fixed icon, title color and fill color. These
                    // are applied to all of that category's tags.
                    when (category) {
                        0 -> {
                            imageView.setImageResource(R.drawable.a38)
                            textColor = context.resources.getColor(R.color.b9)
                            shadowColor = context.resources.getColor(R.color.cd)
                        }
                        1 -> {
                            imageView.setImageResource(R.drawable.a37)
                            textColor = context.resources.getColor(R.color.be)
                            shadowColor = context.resources.getColor(R.color.cl)
                        }
                        2 -> {
                            imageView.setImageResource(R.drawable.a36)
                            textColor = context.resources.getColor(R.color.b_)
                            shadowColor = context.resources.getColor(R.color.c5)
                        }
                        3 -> {
                            imageView.setImageResource(R.drawable.a2v)
                            textColor = context.resources.getColor(R.color.bx)
                            shadowColor = context.resources.getColor(R.color.dg)
                        }
                        4 -> {
                            imageView.setImageResource(R.drawable.a2q)
                            textColor = context.resources.getColor(R.color.az)
                            shadowColor = context.resources.getColor(R.color.c4)
                        }
                        5 -> {
                            imageView.setImageResource(R.drawable.a39)
                            textColor = context.resources.getColor(R.color.bt)
                            shadowColor = context.resources.getColor(R.color.de)
                        }
                        6 -> {
                            imageView.setImageResource(R.drawable.a2y)
                            textColor = context.resources.getColor(R.color.bs)
                            shadowColor = context.resources.getColor(R.color.dd)
                        }
                    }
                    // Every tag in a group gets that group's fill and title colors, with 4.665 dp
                    // vertical and 8 dp trailing margins.
                    for (index in 0 until matches.size) {
                        val name = matches[index].name
                        val tagView = ADTHomeTabEditCellView(context)
                        val params: ViewGroup.MarginLayoutParams =
                            FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        params.setMargins(
                            0,
                            DensityUtils2.dp2px(4.665f),
                            DensityUtils2.dp2px(8.0f),
                            DensityUtils2.dp2px(4.665f)
                        )
                        tagView.setLayoutParams(params)
                        tagView.setShadow(shadowColor, 0, 0)
                        tagView.setTitleColor(textColor)
                        tagView.setTitle(name)
                        flexboxLayout.addView(tagView)
                    }
                    interestHolder.interestContainer.addView(view)
                }
            }
        } else if (viewType == viewTypeQuestion) {
            (viewHolder as QuestionViewHolder).bindQuestion(host, context, pairData, forceShowFlag, swipeCallback)
        }
    }

    /**
     * Maps each row type to its layout and holder class. Clipping is turned off on the parent and
     * most rows so their content can draw past their bounds.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        viewGroup.setClipChildren(false)
        val context = context
        if (i == 0) {
            val inflate = LayoutInflater.from(context).inflate(R.layout.o3, viewGroup, false)
            (inflate as ViewGroup).setClipChildren(false)
            val c1 = CoverViewHolder(inflate)
            // Keeps this holder for applyScrollFade. A newer cover holder replaces it.
            coverHolder = c1
            return c1
        } else if (i == viewTypeVoice) {
            val inflate2 = LayoutInflater.from(context).inflate(R.layout.o_, viewGroup, false)
            (inflate2 as ViewGroup).setClipChildren(false)
            val h1 = VoiceViewHolder(inflate2)
            voiceHolder = h1
            return h1
        } else if (i == viewTypeImage) {
            // The o6 layout's root must be an ImageView, since PhotoViewHolder casts the item view
            // to one.
            return PhotoViewHolder(
                LayoutInflater.from(context).inflate(R.layout.o6, viewGroup, false)
            )
        } else if (i == viewTypeBasicTags) {
            val inflate3 = LayoutInflater.from(context).inflate(R.layout.o2, viewGroup, false)
            (inflate3 as ViewGroup).setClipChildren(false)
            return BasicTagsViewHolder(inflate3)
        } else if (i == viewTypeFlavorTags) {
            val inflate4 = LayoutInflater.from(context).inflate(R.layout.o1, viewGroup, false)
            (inflate4 as ViewGroup).setClipChildren(false)
            return FlavorTagsViewHolder(inflate4)
        } else if (i == viewTypeInterest) {
            val inflate5 = LayoutInflater.from(context).inflate(R.layout.o7, viewGroup, false)
            (inflate5 as ViewGroup).setClipChildren(false)
            return InterestViewHolder(inflate5)
        } else if (i == viewTypeQuestion) {
            val inflate6 = LayoutInflater.from(context).inflate(R.layout.o9, viewGroup, false)
            (inflate6 as ViewGroup).setClipChildren(false)
            return QuestionViewHolder(inflate6)
        } else {
            // Fallback for any unknown type: an empty LinearLayout, so the list never gets a null
            // holder.
            val linearLayout = LinearLayout(context)
            linearLayout.setClipChildren(false)
            return EmptyViewHolder(linearLayout)
        }
    }

    /**
     * Looks up views from the o1 layout once, when the holder is created.
     */
    class FlavorTagsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val containerView = itemView.findViewById<View>(R.id.a4x)
        val titleText = itemView.findViewById<TextView>(R.id.as4)
        val hintText = itemView.findViewById<TextView>(R.id.aqp)
        val primaryTagsLayout = itemView.findViewById<FlexboxLayout>(R.id.kr)
        val secondaryTagsLayout = itemView.findViewById<FlexboxLayout>(R.id.ko)
    }

    class BasicTagsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText = itemView.findViewById<TextView>(R.id.aon)
        val headerView = itemView.findViewById<View>(R.id.ki)
        val firstCell = itemView.findViewById<ADTHomeTabEditCellView>(R.id.aad)
        val secondCell = itemView.findViewById<ADTHomeTabEditCellView>(R.id.aaa)
        val thirdCell = itemView.findViewById<ADTHomeTabEditCellView>(R.id.aae)
        val fourthCell = itemView.findViewById<ADTHomeTabEditCellView>(R.id.aag)
        val fifthCell = itemView.findViewById<ADTHomeTabEditCellView>(R.id.aac)
        val sixthCell = itemView.findViewById<ADTHomeTabEditCellView>(R.id.aa9)
        val seventhCell = itemView.findViewById<ADTHomeTabEditCellView>(R.id.aa_)
        val eighthCell = itemView.findViewById<ADTHomeTabEditCellView>(R.id.aab)
        val ninthCell = itemView.findViewById<ADTHomeTabEditCellView>(R.id.aah)
        val tenthCell = itemView.findViewById<ADTHomeTabEditCellView>(R.id.aaf)
    }

    /**
     * Looks up the cover views once. Only this adapter writes to them, in the type-0 branch of
     * onBindViewHolder.
     */
    class CoverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarImage = itemView.findViewById<ImageView>(R.id.pq)
        val tagsContainer = itemView.findViewById<LinearLayout>(R.id.a4w)
        val contentLayout = itemView.findViewById<ConstraintLayout>(R.id.gx)
        val darkBgView = itemView.findViewById<View>(R.id.bkr)
        val ageText = itemView.findViewById<TextView>(R.id.auc)
        val genderIcon = itemView.findViewById<ImageView>(R.id.a0v)
        val verifyIcon = itemView.findViewById<ImageView>(R.id.ve)
        val distanceText = itemView.findViewById<TextView>(R.id.ao7)
        val bottomBar = itemView.findViewById<View>(R.id.bmj)
        val locationText = itemView.findViewById<TextView>(R.id.asw)
        val bottomBarRight = itemView.findViewById<View>(R.id.bmk)
        val statusText = itemView.findViewById<TextView>(R.id.aq0)
        val leftDecor = itemView.findViewById<View>(R.id.a49)
        val rightDecor = itemView.findViewById<View>(R.id.yf)
        val centerDecor = itemView.findViewById<View>(R.id.a3v)
        val heightText = itemView.findViewById<TextView>(R.id.b86)
        val badgeText = itemView.findViewById<TextView>(R.id.av3)
        val infoLayout = itemView.findViewById<RelativeLayout>(R.id.afh)
        val clickableText = itemView.findViewById<TextView>(R.id.b1o)
        val pointIcon = itemView.findViewById<ImageView>(R.id.a0i)
        val rankText = itemView.findViewById<TextView>(R.id.b1p)
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        @JvmStatic
        fun onVoiceToggleClick(h1: VoiceViewHolder, mu: PairCardAdapter2, view: View) {
            toggleVoiceSelection(h1, mu, view)
        }

        @JvmStatic
        fun onIntroClick(mu: PairCardAdapter2, view: View) {
            sendIntroEvent(mu, view)
        }

        private fun sendIntroEvent(mu: PairCardAdapter2, view: View) {
            // Posts message 6601 carrying pairData.valueT under MenuViewFragment.KEY_TERTIARY,
            // then sends one tracked event. The view argument is not read.
            val bundle = Bundle()
            bundle.putInt(MenuViewFragment.KEY_TERTIARY, mu.pairData.valueT)
            val b1 = EventDispatcher2.Message2(6601)
            b1.payload = bundle
            EventDispatcher2.getInstance().post3(b1)
            FormatHelper.sendEvent(
                "EQACQz4YFgAE=",
                TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                    .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("huf/y+zNiv3Alf3+="))
                    .addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), ""),
                ""
            )
        }

        @JvmStatic
        fun onIntroTap(mu: PairCardAdapter2, view: View) {
            sendIntroTapEvent(mu, view)
        }

        /**
         * Same message and tracked event as sendIntroEvent. Only the event is built into a local
         * before it is sent.
         */
        private fun sendIntroTapEvent(mu: PairCardAdapter2, view: View) {
            val bundle = Bundle()
            bundle.putInt(MenuViewFragment.KEY_TERTIARY, mu.pairData.valueT)
            val b1 = EventDispatcher2.Message2(6601)
            b1.payload = bundle
            EventDispatcher2.getInstance().post3(b1)
            val trackedEvent = TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(
                StringDecoder.decode("EQACQz4JAQQTExoaSw==="),
                StringDecoder.decode("huf/y+zNiv3Alf3+=")
            ).addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), "")
            FormatHelper.sendEvent("EQACQz4YFgAE=", trackedEvent, "")
        }

        /**
         * Flips one holder between playing and stopped. The UI changes always run. Playback goes
         * to the host when one is set, and otherwise to the context only if it is a
         * UIBaseSetPswRichViewControllerActivity. With neither, only the views change.
         */
        private fun toggleVoiceSelection(h1: VoiceViewHolder, mu: PairCardAdapter2, view: View) {
            if (h1.voiceSelected) {
                AsyncBuglyLogger.logDebug(
                    StringDecoder.decode("BwsJSgU=="),
                    StringDecoder.decode("AAM7QQgPClACHh0aRQQUUBMOGF0E=")
                )
                h1.connectView.stopAnimation()
                h1.connectView.setImageResource(R.drawable.xy)
                h1.avatarIcon.setSelected(false)
                // Stopping: the host is paused if present, else the activity suspends voice.
                val o = mu.host
                if (o != null) {
                    o.pausePresenter()
                } else {
                    val p1 = mu.context
                    if (p1 is UIBaseSetPswRichViewControllerActivity) {
                        p1.suspendVoice()
                    }
                }
            } else {
                AsyncBuglyLogger.logDebug(
                    StringDecoder.decode("BwsJSgU=="),
                    StringDecoder.decode("AAM7QQgPClACHh0aRQQUUBMDDFc==")
                )
                // Starting: the animation asset is loaded before startAnimation. Playback of textQ
                // is then requested from the host, with fixed arguments 0, 0 and false, or from
                // the activity.
                h1.connectView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="))
                h1.connectView.startAnimation()
                h1.avatarIcon.setSelected(true)
                val o = mu.host
                if (o != null) {
                    o.sendRequestWithIds(0, 0, mu.pairData.textQ, false)
                } else {
                    val p1 = mu.context
                    if (p1 is UIBaseSetPswRichViewControllerActivity) {
                        p1.startVoice(mu.pairData.textQ)
                    }
                }
            }
            // The flag flips at the end on both paths. Calling the method twice therefore starts
            // and then stops playback.
            h1.voiceSelected = !h1.voiceSelected
        }
    }

    class InterestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText = itemView.findViewById<TextView>(R.id.as3)
        val interestContainer = itemView.findViewById<LinearLayout>(R.id.h7)
    }

    /**
     * The whole item view is the photo, so the cast fails for any layout whose root is not an
     * ImageView.
     */
    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView = itemView as ImageView
    }

    /**
     * Holds the question card views from the o9 layout. bindQuestion fills them, and the companion
     * handles taps.
     */
    class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionCard = itemView.findViewById<ConstraintLayout>(R.id.hf)
        val questionContainer = itemView.findViewById<ConstraintLayout>(R.id.hc)
        val questionLabelLayout = itemView.findViewById<LinearLayout>(R.id.a4h)
        val actionText = itemView.findViewById<TextView>(R.id.avn)
        val primaryText = itemView.findViewById<TextView>(R.id.avl)
        val overlayView = itemView.findViewById<View>(R.id.sz)
        val secondaryText = itemView.findViewById<TextView>(R.id.bbj)
        val iconView = itemView.findViewById<ImageView>(R.id.t1)
        val connectView = itemView.findViewById<BWConnectApplicationView>(R.id.amm)
        val bottomLayout = itemView.findViewById<LinearLayout>(R.id.a4v)
        val labelText = itemView.findViewById<TextView>(R.id.axu)

        /**
         * Chooses one of three card states, or hides the card. The first matching test wins, in
         * this order: textV equal to the decoded constant, the question test with valueH != 0,
         * then the forced own-profile case.
         */
        fun bindQuestion(
            host: PresenterFragment?,
            context: Context,
            record: ProfileRecord,
            forceShowFlag: Boolean?,
            swipeCallback: MatchCardFragment.SwipeCallback
        ) {
            // A new listener is created on each bind, so a recycled holder acts on the record it
            // was last bound to.
            val clickListener = QuestionClickListener(
                record,
                host,
                context,
                swipeCallback,
                this
            )
            questionContainer.setOnClickListener(clickListener)
            ShapeStyler.with(questionContainer).setGradient(
                intArrayOf(
                    context.resources.getColor(R.color.cr),
                    context.resources.getColor(R.color.ce)
                ),
                GradientDrawable.Orientation.TOP_BOTTOM, 0, DensityUtils2.dp2px(10.0f).toFloat(),
                DensityUtils2.dp2px(1.0f), Color.parseColor(StringDecoder.decode("QF8sGSBaVzZZ="))
            )
            ShapeStyler.with(questionLabelLayout).setGradient(
                intArrayOf(
                    context.resources.getColor(R.color.da),
                    context.resources.getColor(R.color.d7)
                ),
                GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtils2.dp2px(10.0f).toFloat(), 0, 0
            )
            labelText.setText(
                Profile24XYPHProfileServiceRouter.getStringById(
                    if (record.valueH == 1) R.string.at0 else R.string.yu
                )
            )
            actionText.setText(
                Profile24XYPHProfileServiceRouter.getStringById(
                    if (record.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) R.string.ak4 else R.string.agq
                )
            )
            // Every optional view is hidden first, so a recycled card shows only what the chosen
            // branch turns back on.
            connectView.setVisibility(View.GONE)
            iconView.setVisibility(View.GONE)
            overlayView.setVisibility(View.GONE)
            bottomLayout.setVisibility(View.GONE)
            questionLabelLayout.setVisibility(View.GONE)

            // First state: textU is the headline, or R.string.avv when textU is empty. The voice
            // view and the bottom layout are shown.
            if (!TextUtils.isEmpty(record.textV) && record.textV == StringDecoder.decode("EBodSxMgBhsE=")) {
                questionCard.setVisibility(View.VISIBLE)
                val s: String = if (!TextUtils.isEmpty(record.textU)) {
                    record.textU
                } else {
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.avv)
                }
                primaryText.setText(s)
                secondaryText.setVisibility(View.GONE)
                connectView.setVisibility(View.VISIBLE)
                bottomLayout.setVisibility(View.VISIBLE)
                questionCard.setVisibility(View.VISIBLE)
                return
            }
            // Second state: textN is the headline. The overlay is shown on other people's cards
            // and the icon on the viewer's own.
            if (record.valueP2 == 1 && record.valueO != 0 && record.textN != null && record.textN.length > 0 && record.valueH != 0) {
                questionCard.setVisibility(View.VISIBLE)
                primaryText.setText(record.textN)
                secondaryText.setVisibility(View.GONE)
                overlayView.setVisibility(
                    if (record.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) View.GONE else View.VISIBLE
                )
                iconView.setVisibility(
                    if (record.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) View.VISIBLE else View.GONE
                )
                return
            }
            // The third branch covers the viewer's own profile with a non-zero question state, and
            // only when display is forced (forceShowFlag == true). The cover uses the opposite
            // flag test to hide its status text.
            if (record.valueE == Profile24XYPHProfileServiceRouter.getInstance().getUserId() &&
                Profile24XYPHProfileServiceRouter.getInstance().getQuestionState() != 0 &&
                forceShowFlag == true
            ) {
                questionCard.setVisibility(View.VISIBLE)
                primaryText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.abw))
                secondaryText.setText(
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.abx)
                )
                secondaryText.setVisibility(View.VISIBLE)
                overlayView.setVisibility(View.GONE)
                iconView.setVisibility(View.VISIBLE)
            } else {
                // None of the tests matched, so the whole card is hidden even though the row still
                // takes its place in the list.
                questionCard.setVisibility(View.GONE)
            }
        }

        companion object {
            @JvmStatic
            fun onQuestionClick(
                record: ProfileRecord,
                host: PresenterFragment?,
                context: Context,
                swipeCallback: MatchCardFragment.SwipeCallback,
                holder: QuestionViewHolder,
                view: View
            ) {
                handleQuestionClick(record, host, context, swipeCallback, holder, view)
            }

            /**
             * For another person's card it may first show a guide dialog. If not, it either swipes
             * right or sends a request, and then reports event 802. On the viewer's own card it
             * opens an activity. Nothing happens on the viewer's own card when there is no current
             * profile.
             */
            private fun handleQuestionClick(
                record: ProfileRecord,
                host: PresenterFragment?,
                context: Context,
                swipeCallback: MatchCardFragment.SwipeCallback,
                holder: QuestionViewHolder,
                view: View
            ) {
                val profile = ProfileManager.getInstance().getCurrentOrDefault()
                if (record.valueE != Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                    if (profile != null) {
                        val detail = profile.detail
                        // The guide is needed when coinCount is 2, or when detail exists but
                        // hobbyDetail is null or empty. A null detail with coinCount 1 needs no
                        // guide.
                        val needGuide = profile.coinCount == 2 || (detail != null && detail.hobbyDetail.isNullOrEmpty())
                        if (needGuide) {
                            val dialogCompanion = DisapprovalDialog.Companion
                            val currentDetail = profile.detail
                            val dialog = dialogCompanion.newInstance(currentDetail?.hobbyDetail ?: "")
                            // The host's child fragment manager is preferred, then the activity's
                            // support manager.
                            val fragmentManager = when {
                                host != null -> host.childFragmentManager
                                (context is UIBaseSetPswRichViewControllerActivity) -> context.supportFragmentManager
                                else -> null
                            }
                            // The method returns only when the dialog was actually shown. Without
                            // a fragment manager it carries on to the swipe or request step below.
                            if (fragmentManager != null) {
                                dialog.show(fragmentManager, StringDecoder.decode("Ew4EXCIDGRUTNh0KTxECHxUKCWoIDQMfBjQGGEkMFR4X="))
                                return
                            }
                        }
                    }
                    // The same textV test as in bindQuestion. A matching card is swiped right at
                    // this holder's current adapter position instead of sending a request.
                    if (!record.textV.isNullOrEmpty() && record.textV == StringDecoder.decode("EBodSxMgBhsE=")) {
                        swipeCallback.onSwipeRight(holder.adapterPosition)
                    } else {
                        // Sends a request keyed by record.valueE. QuestionResultCallback handles
                        // the reply.
                        val params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCAAGwYQQAZeEwsKDkUgAhwHBAA1KFsEAwQKAAM=="))
                        params.put(StringDecoder.decode("FwAYRwU=="), record.valueE)
                        HttpClient.request(params, QuestionResultCallback(context, record))
                    }
                    // Reported on both the swipe and the request paths, but not when the guide
                    // dialog returned early.
                    EventTracker.report(802)
                } else if (profile != null) {
                    // The viewer's own card opens CLBaseLayerProtocolActivity with source type 4
                    // and the profile's habitLevel and habit.
                    val intent = Intent(context, CLBaseLayerProtocolActivity::class.java)
                    intent.putExtra(CLBaseLayerProtocolActivity.EXTRA_SOURCE_TYPE, 4)
                    // On the viewer's own profile, profile.detail must be non-null. The !! throws
                    // otherwise.
                    intent.putExtra(CLBaseLayerProtocolActivity.EXTRA_MODE, profile.detail!!.habitLevel)
                    intent.putExtra(CLBaseLayerProtocolActivity.EXTRA_TARGET_ID, profile.detail!!.habit)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Handles the reply to the question request. It keeps the context and record so a
         * follow-up screen can be opened from them.
         */
        class QuestionResultCallback(
            private val context: Context,
            private val record: ProfileRecord
        ) : ResponseCallback<ResponseHolder<Int>>() {

            /**
             * Failures are ignored: no toast and no screen.
             */
            override fun onFailure(code: Int, message: String?, requestCode: Int, extra: Any?) {}

            override fun onSuccess(code: Int, response: ResponseHolder<Int>?, requestCode: Int, extra: Any?) {
                onRequestResult(code, response, requestCode, extra)
            }

            fun onRequestResult(
                code: Int,
                response: ResponseHolder<Int>?,
                requestCode: Int,
                extra: Any?
            ) {
                val result = response?.value
                // Only a value of exactly 1 shows the R.string.b39 toast. A missing response, a
                // missing value or any other number opens UpdateCiInfoResponseActivity with
                // valueO, valueE, textN and textR2.
                if (result == null || result != 1) {
                    UpdateCiInfoResponseActivity.start(
                        context,
                        record.valueO,
                        record.valueE,
                        record.textN,
                        record.textR2
                    )
                } else {
                    val text = Profile24XYPHProfileServiceRouter.getStringById(R.string.b39)
                    ToastUtil2.show(context, text)
                }
            }
        }
    }

    /**
     * Views for the voice row. This holder also keeps the voice playback state.
     */
    class VoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout = itemView.findViewById<ConstraintLayout>(R.id.gy)
        val nameText = itemView.findViewById<TextView>(R.id.azj)
        val playBar = itemView.findViewById<View>(R.id.yg)
        val dotView = itemView.findViewById<View>(R.id.a3v)
        val titleText = itemView.findViewById<TextView>(R.id.b86)
        val subtitleText = itemView.findViewById<TextView>(R.id.aud)
        val leftIcon = itemView.findViewById<ImageView>(R.id.a0v)
        val rightIcon = itemView.findViewById<ImageView>(R.id.ve)
        val countText = itemView.findViewById<TextView>(R.id.ao7)
        val infoText = itemView.findViewById<TextView>(R.id.asx)
        val statusText = itemView.findViewById<TextView>(R.id.aq2)
        val tagsLayout = itemView.findViewById<LinearLayout>(R.id.hj)
        val avatarIcon = itemView.findViewById<ImageView>(R.id.sq)
        val connectView = itemView.findViewById<BWConnectApplicationView>(R.id.a1c)
        val bottomText = itemView.findViewById<TextView>(R.id.aqb)
        /**
         * True while this holder's voice is playing. toggleVoiceSelection flips it, and
         * onBindViewHolder checks it to stop playback left over from a previous record.
         */
        var voiceSelected = false
    }

    /**
     * Copies the constructor arguments into the read-only fields. host and pairData are set
     * through their own property declarations instead.
     */
    init {
        this.context = context
        this.recyclerView = recyclerView
        this.swipeCallback = swipeCallback
        this.forceShowFlag = forceShowFlag
    }
}
