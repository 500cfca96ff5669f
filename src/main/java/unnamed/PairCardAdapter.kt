/*
 * Turns one ProfileRecord into the rows of a scrolling profile card. getItemCount rebuilds two
 * lists on each call: viewTypes holds the row type per position and labels holds up to five image
 * URLs. getItemViewType and onBindViewHolder then read both lists, so they rely on getItemCount
 * having run first. onCreateViewHolder keeps the cover and voice holders in fields, so
 * applySwipeProgress can crossfade them. The companion's cover handlers post event 6601, and the
 * voice row starts and stops playback through the callback fragment or else the hosting activity.
 * Question taps may show a dialog, retry the card stack, send a request answered by
 * QuestionCallback or open another screen.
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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.aloparty.app.R
import com.google.android.flexbox.FlexboxLayout
import recoed.revocation.about.BWConnectApplicationView
import unnamed.ProfileManager
import recoed.whittaker.derived.adjugate.CLBaseLayerProtocolActivity
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.reduction.ADTHomeTabEditCellView
import recoed.whittaker.derived.reduction.NetworkCheckerUtilView

/**
 * 配对卡片的 adapter，按数据拼出封面、语音、图片、标签和问题等条目。
 */
class PairCardAdapter(
    private val callback: PresenterFragment?,
    private val context: Context,
    /**
     * 用于计算封面比例
     */
    private val swipeCardView: View,
    val pairData: ProfileRecord,
    private val premiumFlag: Boolean?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Static entry points that only forward to the private handlers below, so code holding an
     * adapter reference, such as the voice row's click lambda, can reach them. onCoverPlayClick
     * and onCoverActionClick differ only in that the action path also sends a tracking event.
     */
    companion object {
        @JvmStatic
        fun onCoverPlayClick(adapter: PairCardAdapter, view: View) {
            adapter.sendCoverPlayEvent(view)
        }

        @JvmStatic
        fun onCoverActionClick(adapter: PairCardAdapter, view: View) {
            adapter.sendCoverActionEvent(view)
        }

        @JvmStatic
        fun onVoiceToggleClick(holder: VoiceHolder, adapter: PairCardAdapter, view: View) {
            adapter.toggleVoiceSelection(holder, view)
        }
    }

    /**
     * Posts message 6601 through EventDispatcher2 with a Bundle holding pairData.valueT under
     * MenuViewFragment.KEY_TERTIARY, then reports a tracking event through FormatHelper. The post
     * happens before the tracking call, so the message goes out first.
     */
    private fun sendCoverActionEvent(view: View) {
        val paramBundle = Bundle().apply {
            putInt(MenuViewFragment.KEY_TERTIARY, pairData.valueT)
        }
        val message = EventDispatcher2.Message2(6601)
        message.payload = paramBundle
        EventDispatcher2.getInstance().post3(message)
        //埋点
        FormatHelper.sendEvent(
            "EQACQz4YFgAE=",
            TrackedEvent.Builder(
                StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")
            ).addParam(
                StringDecoder.decode("EQACQz4JAQQTExoaSw==="),
                StringDecoder.decode("huf/y+zNiv3Alf3+=")
            ).addParam(
                StringDecoder.decode("EQACQz4DHRQEAA==="),
                ""
            ),
            ""
        )
    }

    /**
     * Builds the same message as sendCoverActionEvent, with id 6601 and the valueT payload, but
     * sends no tracking event.
     */
    private fun sendCoverPlayEvent(view: View) {
        val paramBundle = Bundle().apply {
            putInt(MenuViewFragment.KEY_TERTIARY, pairData.valueT)
        }
        val message = EventDispatcher2.Message2(6601)
        message.payload = paramBundle
        EventDispatcher2.getInstance().post3(message)
    }

    /**
     * Toggles voice playback for the voice row, with holder.isSelected as the playing flag. When
     * the flag is set, the animation stops, the static drawable returns, the play icon is
     * deselected and playback pauses. When it is clear, the animated asset loads and starts, the
     * icon is selected and playback of pairData.textQ is requested. The flag is inverted only
     * after the branch has run, so each tap takes the opposite branch from the last one.
     */
    private fun toggleVoiceSelection(holder: VoiceHolder, view: View) {
        if (holder.isSelected) {
            AsyncBuglyLogger.logDebug(
                StringDecoder.decode("BwsJSgU=="),
                StringDecoder.decode("AAM7QQgPClACHh0aRQQUUBMOGF0E="),
            )
            holder.playerView.stopAnimation()
            holder.playerView.setImageResource(R.drawable.xy)
            holder.playIcon.isSelected = false

            // The PresenterFragment callback takes precedence. The activity is used only when no
            // callback was passed and the context is a UIBaseSetPswRichViewControllerActivity.
            // With neither, only the views change, and isSelected still flips.
            if (callback != null) {
                callback.pausePresenter()
            } else if (context is UIBaseSetPswRichViewControllerActivity) {
                context.suspendVoice()
            }
        } else {
            AsyncBuglyLogger.logDebug(
                StringDecoder.decode("BwsJSgU=="),
                StringDecoder.decode("AAM7QQgPClACHh0aRQQUUBMDDFc==")
            )
            holder.playerView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="))
            holder.playerView.startAnimation()
            holder.playIcon.isSelected = true
            val caRecord = this.pairData
            if (callback != null) {
                // textQ is passed as it is. The voice row attaches this toggle only when textQ is
                // non-empty, so a tap from that row carries a value.
                callback.sendRequestWithIds(0, 0, caRecord?.textQ, false)
            } else if (context is UIBaseSetPswRichViewControllerActivity) {
                context.startVoice(caRecord?.textQ)
            }

        }
        holder.isSelected = !holder.isSelected
    }

    /**
     * Row type ids stored in viewTypes. The cover uses the literal 0, which is also RecyclerView's
     * default view type, and any other value reaching onCreateViewHolder yields an empty
     * LinearLayout holder. All image rows share type 2, and there is one per URL, so a card holds
     * at most five of them.
     */
    private val typeVoice = 1
    private val typeImage = 2
    private val typeBasicTags = 3
    private val typeFlavorTags = 4
    private val typeGroupTags = 5
    private val typeQuestion = 6
    /**
     * Value shown on the cover when the user is not verified.
     */
    private var remainingCount = 0
    /**
     * Row type for each adapter position, rebuilt from scratch by getItemCount. onBindViewHolder
     * also scans it to count earlier image rows and to check a row's neighbours for image spacing,
     * so it must match the list RecyclerView is laying out.
     */
    private val viewTypes = ArrayList<Int>()

    /**
     * Non-empty image URLs from textI, textJ, textK, textL and textM, in that order, at most five.
     * getItemCount refills it. Image rows index into it by their rank among image rows, and the
     * cover shows its size plus one.
     */
    private val labels = ArrayList<String>()
    /**
     * Most recently created cover and voice holders. onCreateViewHolder assigns them and
     * applySwipeProgress reads them; both stay null until those rows are first created.
     */
    var coverHolder: CoverHolder? = null
    var voiceHolder: VoiceHolder? = null

    /**
     * Only stores the value. It reaches the screen the next time the cover row is bound, because
     * onBindViewHolder reads it there and nothing here requests a rebind.
     */
    fun setRemainingCount(count: Int) {
        remainingCount = count
    }

    /**
     * Adapter position of the question row, or -1 when the row was not added or getItemCount has
     * not yet filled viewTypes.
     */
    fun indexOfQuestion(): Int {
        return viewTypes.indexOf(typeQuestion)
    }

    /**
     * Positions past the end of viewTypes fall back to the base adapter's type, 0, which is the
     * cover type here.
     */
    override fun getItemViewType(pos: Int): Int {
        if (pos < viewTypes.size) {
            return viewTypes[pos]
        }
        return super.getItemViewType(pos)
    }

    /**
     * Clears and rebuilds viewTypes and labels from pairData, then returns the row count, so
     * calling it has side effects the other methods depend on. Row order: cover, voice, image 1,
     * basic tags, image 2, flavor tags, image 3, image (five URLs), group tags, image (four or
     * more URLs). Example: three URLs, a non-empty itemsY, an empty itemsN and a question give [0,
     * 1, 2, 3, 2, 4, 2, 6], which is 8 rows.
     */
    override fun getItemCount(): Int {
        viewTypes.clear()
        viewTypes.add(0)
        val caRecord = this.pairData
        if (caRecord != null) {
            labels.clear()
            // Each of the five fields is added only when non-null and non-empty, so a gap shifts
            // later URLs forward. For example, an empty textI with a set textJ puts textJ at index
            // 0.
            if (!caRecord.textI.isNullOrEmpty())
                labels.add(caRecord.textI!!)
            if (!caRecord.textJ.isNullOrEmpty())
                labels.add(caRecord.textJ!!)
            if (!caRecord.textK.isNullOrEmpty())
                labels.add(caRecord.textK!!)
            if (!caRecord.textL.isNullOrEmpty())
                labels.add(caRecord.textL!!)
            if (!caRecord.textM.isNullOrEmpty())
                labels.add(caRecord.textM!!)

            // The voice row is added for every card, even without textQ; its binding then hides
            // the playback control.
            viewTypes.add(typeVoice)
            if (labels.size >= 1) {
                viewTypes.add(typeImage)
            }

            viewTypes.add(typeBasicTags)

            if (labels.size >= 2) {
                viewTypes.add(typeImage)
            }

            if (!caRecord.itemsY.isNullOrEmpty() || !caRecord.itemsO.isNullOrEmpty()) {
                viewTypes.add(typeFlavorTags)
            }

            if (labels.size >= 3) {
                viewTypes.add(typeImage)
            }

            // The five-URL check comes before group tags and the four-URL check after. With
            // exactly four URLs, the fourth image row follows group tags. With five, one image row
            // goes before group tags and one after. URLs still load in list order, because image
            // rows are indexed by their rank, not by which check added them.
            if (labels.size >= 5) {
                viewTypes.add(typeImage)
            }

            if (!caRecord.itemsN.isNullOrEmpty()) {
                viewTypes.add(typeGroupTags)
            }

            if (labels.size >= 4) {
                viewTypes.add(typeImage)
            }

        }

        // The question row needs valueP2 == 1, a non-zero valueO and a non-empty textN. The
        // cover's height rule and QuestionHolder.bindQuestion test the same three fields, so
        // changing one check alone makes them disagree. bindQuestion also requires valueH != 0, so
        // an added row can still end up hidden when valueH is 0.
        if (pairData.valueP2 == 1) {
            // 有内容才可以展示呐……
            if (pairData.valueO != 0 && !pairData.textN.isNullOrEmpty()) {
                viewTypes.add(typeQuestion)
            }
        }

        return viewTypes.size
    }

    /**
     * Binds the row by the type at pos. urls is the same list as labels. s and n1 are shared by
     * the cover and voice branches for the distance text and the job text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val type = getItemViewType(pos)
        val urls = labels
        val view = this.swipeCardView
        var s = ""
        val ctx = this.context
        val caRecord = this.pairData
        var n1: String? = null
        when (type) {

            0 -> {//封面

                val coverHolder = holder as CoverHolder
                // Sets the avatar's ConstraintLayout dimensionRatio from swipeCardView's size
                // minus 13dp on each side, matching the cover to the card's inner area. This is
                // skipped while the card is unmeasured (height 0), which leaves the layout's own
                // ratio. Example: with 13dp = 39px, a 1080x1920 card yields 1002 and 1842.
                if (view.height != 0) {
                    val layoutParams =
                        coverHolder.avatarImage.layoutParams as ConstraintLayout.LayoutParams
                    val calHeight =
                        StringDecoder.decodeFormat(
                            "K0MMQg4zTEFHQ04YQg4vU1FJXw===",
                            view.width - DensityUtils2.dpToPx(13f) * 2,
                            view.height - DensityUtils2.dpToPx(13f) * 2
                        )
                    layoutParams.dimensionRatio = calHeight
                }


                val options = ImageOptions.Builder()
                    .placeholder(R.drawable.mt)
                    .scaleType(ImageView.ScaleType.CENTER_CROP)
                    .error(R.drawable.mt)
                    .build()
                // The cover image comes from textI2, which is not one of the URLs in labels. The
                // same drawable serves as placeholder and error image.
                ImageLoader2.getInstance()
                    .loadImage(caRecord.textI2, coverHolder.avatarImage, options)

                // Comparing valueE with the userId from Profile24XYPHProfileServiceRouter marks
                // the user's own card. The same comparison recurs throughout this method and in
                // the question click handler.
                if (caRecord.valueE == recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId) {
                    coverHolder.locationLayout.visibility = View.GONE
                } else {
                    coverHolder.locationLayout.visibility = View.VISIBLE
                }

                val itemsZ = caRecord.itemsZ
                if (itemsZ != null && itemsZ.size > 0) {
                    coverHolder.tagsContainer.visibility = View.VISIBLE
                    // Old tag views are removed first, because a recycled holder still holds the
                    // ones added by a previous bind. At most three itemsZ entries are shown, so
                    // five entries give three tags.
                    coverHolder.tagsContainer.removeAllViews()

                    val count = minOf(3, itemsZ.size)
                    var pos = 0
                    while (pos < count) {
                        val tagView = ADTHomeTabEditCellView(ctx)
                        val tagParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        tagParams.setMargins(0, 0, 0, DensityUtils2.dpToPx(6f))
                        tagView.layoutParams = tagParams
                        tagView.setTitle(itemsZ[pos].name)

                        // Entries with status 1 get the d0/ez highlight only on another user's
                        // card. On the own card, every tag uses f9/ap.
                        if (caRecord?.valueE != recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId && itemsZ[pos]?.status == 1) {
                            tagView.setShadow(ctx.resources.getColor(R.color.d0), 0, 0)
                            tagView.setTitleColor(ctx.resources.getColor(R.color.ez))
                        } else {
                            tagView.setShadow(ctx.resources.getColor(R.color.f9), 0, 0)
                            tagView.setTitleColor(ctx.resources.getColor(R.color.ap))
                        }
                        coverHolder.tagsContainer.addView(tagView)
                        pos++
                    }
                } else {
                    coverHolder.tagsContainer.visibility = View.GONE
                }

                // Shows labels.size + 1, for example "4" with three URLs, and hides the count when
                // there are no URLs.
                if (urls.size > 0) {
                    coverHolder.countText.visibility = View.VISIBLE
                    coverHolder.countText.text = "" + (urls.size + 1)
                } else {
                    coverHolder.countText.visibility = View.GONE
                }

                // valueT is tested first, so valueQ is ignored whenever valueT is non-zero. A
                // non-zero valueT shows overlayView and a clickable dividerB (ClickDispatcher5
                // with 0) and sets cityText. A valueQ of 2 shows only the overlay, and anything
                // else hides both. The voice row repeats the same three cases.
                if (caRecord.valueT != 0) {
                    coverHolder.dividerB.visibility = View.VISIBLE
                    coverHolder.overlayView.visibility = View.VISIBLE
                    coverHolder.dividerB.setOnClickListener(
                        ClickDispatcher5(
                            this,
                            0
                        )
                    )
                    coverHolder.cityText.text =
                        recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.ahi)
                } else if (caRecord.valueQ == 2) {
                    coverHolder.dividerB.visibility = View.GONE
                    coverHolder.overlayView.visibility = View.VISIBLE
                } else {
                    coverHolder.overlayView.visibility = View.GONE
                    coverHolder.dividerB.visibility = View.GONE
                }

                coverHolder.nameText.text =
                    StringDecoder.decodeFormat("AgMCcUJdSUE==", caRecord.textF2)
                coverHolder.ageText.text =
                    StringFormatter.format(
                        recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.cw),
                        caRecord.valueG
                    )
                coverHolder.iconRight.visibility = if (caRecord.valueD == 1) View.VISIBLE else View.GONE


                // Distance text appears only for another user's card with valueJ > 0. Values below
                // 1000 give the ag6 string and values above 200000 give the ag5 string. Otherwise
                // the text is valueJ / 1000 with integer division, so 1000 shows 1, 15600 shows 15
                // and 200000 shows 200.
                s = if (caRecord.valueE != recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId) {
                    val distance = caRecord.valueJ
                    if (distance > 0) {
                        if (distance < 1000) {
                            recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.ag6) //字面意思，不够一K
                        } else if (distance > 200000) {
                            recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.ag5) //超远
                        } else {
                            StringDecoder.decodeFormat("AgMCcUJdSUEKHw===", distance / 1000)
                        }

                    } else {
                        ""
                    }
                } else {
                    ""
                }

                // textK2 wins over textL2. When both are empty, n1 is "" and only the distance can
                // fill the job line.
                n1 = if (!caRecord.textK2.isNullOrEmpty()) {
                    caRecord.textK2!!
                } else if (!caRecord.textL2.isNullOrEmpty()) {
                    caRecord.textL2!!
                } else {
                    ""
                }

                // When both parts are present, they are joined with StringUtils.concat, the job part
                // first.
                if (n1.length > 0 || s.length > 0) {
                    // Without n1, the concat starts from an empty string, so the line holds the
                    // distance alone. Without a distance, it holds only the formatted n1.
                    var str = ""
                    if (n1.length > 0) {
                        str = str + StringDecoder.decodeFormat("AgMCcUJdSUFB=", n1)
                    }
                    if (s.length > 0) {
                        str = StringUtils.concat(str, s)
                    }
                    coverHolder.jobText.text = str
                } else {
                    coverHolder.jobText.visibility = View.GONE
                }

                // These two checks read the visibility of jobText and countText, so they must run
                // after both are set above. ageText visibility is not changed in this branch.
                if (coverHolder.jobText.visibility == View.VISIBLE && coverHolder.ageText.visibility == View.VISIBLE) {
                    coverHolder.dividerTop.visibility = View.VISIBLE
                } else {
                    coverHolder.dividerTop.visibility = View.GONE
                }

                if (coverHolder.countText.visibility == View.VISIBLE && coverHolder.ageText.visibility == View.VISIBLE) {
                    coverHolder.dividerBottom.visibility = View.VISIBLE
                } else {
                    coverHolder.dividerBottom.visibility = View.GONE
                }

                coverHolder.heightText.text = caRecord.textM2
                // Hides heightText and gives dividerA an 84dp bottom margin in two cases. The
                // first is when getItemCount adds the question row. The second is the user's own
                // card with a non-zero getQuestionState and premiumFlag true, the case where
                // bindQuestion shows its prompt. Otherwise heightText shows only when textM2 is
                // non-empty. The margin goes back to 0, so a recycled holder does not keep 84dp.
                if ((caRecord.valueP2 == 1 &&
                            caRecord.valueO != 0 &&
                            !caRecord.textN.isNullOrEmpty())
                    || (caRecord.valueE == recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId &&
                            recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().getQuestionState() != 0 &&
                            premiumFlag == true)
                ) {
                    coverHolder.heightText.visibility = View.GONE
                    val dividerParams =
                        coverHolder.dividerA.layoutParams as ConstraintLayout.LayoutParams
                    dividerParams.setMargins(0, 0, 0, DensityUtils2.dpToPx(84.0f))
                } else if (!caRecord.textM2.isNullOrEmpty()) {
                    coverHolder.heightText.visibility = View.VISIBLE
                    coverHolder.heightText.measure(0, 0)
                    coverHolder.heightText.measuredHeight
                    val dividerParams =
                        coverHolder.dividerA.layoutParams as ConstraintLayout.LayoutParams
                    dividerParams.setMargins(0, 0, 0, 0)
                } else {
                    coverHolder.heightText.visibility = View.GONE
                    val dividerParams =
                        coverHolder.dividerA.layoutParams as ConstraintLayout.LayoutParams
                    dividerParams.setMargins(0, 0, 0, 0)
                }

                // Paints darkBackground with a top-to-bottom gradient from colour ei to eo on
                // every bind. applySwipeProgress later fades this view together with the cover
                // card.
                ShapeStyler.builder.target(coverHolder.darkBackground).gradient(
                    intArrayOf(ctx.resources.getColor(R.color.ei), ctx.resources.getColor(R.color.eo)),
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    0,
                    0.0f,
                    0,
                    0
                )

                coverHolder.sloganText.text = recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.ic)
                // Verified users see the status icon. Everyone else sees remainingCount.
                if (recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().isVip) {
                    coverHolder.statusIcon.visibility = View.VISIBLE
                    coverHolder.distanceText.visibility = View.GONE
                } else {
                    coverHolder.distanceText.visibility = View.VISIBLE
                    // Shows remainingCount as a plain number, which is 0 until setRemainingCount
                    // is called.
                    coverHolder.distanceText.text = "" + remainingCount
                    coverHolder.statusIcon.visibility = View.GONE
                }

                // iconLeft follows valueV == 1, the same flag the voice row uses for its avatar
                // and text colour.
                coverHolder.iconLeft.visibility = if (caRecord.valueV == 1) View.VISIBLE else View.GONE


            }

            // Each bind stops the animation and restores the static drawable, so a recycled voice
            // holder starts stopped.
            typeVoice ->  {//语音
                val voiceHolder = holder as VoiceHolder
                voiceHolder.playerView.stopAnimation()
                voiceHolder.playerView.setImageResource(R.drawable.xy)
                voiceHolder.avatarImage.visibility = if (caRecord.valueV == 1) View.VISIBLE else View.GONE
                // One of two fixed colour strings, chosen by valueV == 1, is decoded and parsed
                // with Color.parseColor, which throws on a malformed colour string.
                voiceHolder.durationText.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode(
                            if (caRecord.valueV == 1) "QFgMGFkKVw===" else "QF0OHANfWQ==="
                        )
                    )
                )
                // The voice row repeats the cover's name, age, distance and job text in its own
                // views. durationText takes the name format, sloganText the job line and hintText
                // the textM2 value.
                voiceHolder.durationText.text =
                    StringDecoder.decodeFormat("AgMCcUJdSUE==", caRecord.textF2)
                voiceHolder.ageText.text =
                    StringFormatter.format(
                        recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.cw),
                        caRecord.valueG
                    )
                voiceHolder.voiceIcon.visibility = if (caRecord.valueD == 1) View.VISIBLE else View.GONE

                s = if (caRecord.valueE != recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId) {
                    val distance = caRecord.valueJ
                    if (distance > 0) {
                        if (distance < 1000) {
                            recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.ag6) //字面意思，不够一K
                        } else if (distance > 200000) {
                            recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.ag5) //超远
                        } else {
                            StringDecoder.decodeFormat("AgMCcUJdSUEKHw===", distance / 1000)
                        }
                    } else {
                        ""
                    }
                } else {
                    ""
                }

                n1 = if (!caRecord.textK2.isNullOrEmpty()) {
                    caRecord.textK2!!
                } else if (!caRecord.textL2.isNullOrEmpty()) {
                    caRecord.textL2!!
                } else {
                    ""
                }

                if (n1.length > 0 || s.length > 0) {
                    var str = ""
                    if (n1.length > 0) {
                        str = str + StringDecoder.decodeFormat("AgMCcUJdSUFB=", n1)
                    }
                    if (s.length > 0) {
                        str = StringUtils.concat(str, s)
                    }
                    voiceHolder.sloganText.text = str
                } else {
                    voiceHolder.sloganText.visibility = View.GONE
                }

                if (!caRecord.textM2.isNullOrEmpty()) {
                    voiceHolder.hintText.visibility = View.VISIBLE
                    voiceHolder.hintText.text = caRecord.textM2
                } else {
                    voiceHolder.hintText.visibility = View.GONE
                }

                if (!caRecord.textA.isNullOrEmpty()) {
                    voiceHolder.nameText.text = caRecord.textA
                    voiceHolder.nameText.visibility = View.VISIBLE
                } else {
                    voiceHolder.nameText.visibility = View.GONE
                }

                // Same three cases as the cover's valueT/valueQ block. voiceArea takes dividerB's
                // place, playButton takes overlayView's place, and ClickDispatcher5 gets 1 instead
                // of 0.
                if (caRecord.valueT != 0) {
                    voiceHolder.voiceArea.visibility = View.VISIBLE
                    voiceHolder.playButton.visibility = View.VISIBLE
                    voiceHolder.voiceArea.setOnClickListener(
                        ClickDispatcher5(
                            this,
                            1
                        )
                    )
                    voiceHolder.timeText.text =
                        recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.ahi)
                } else if (caRecord.valueQ == 2) {
                    voiceHolder.voiceArea.visibility = View.GONE
                    voiceHolder.playButton.visibility = View.VISIBLE
                } else {
                    voiceHolder.playButton.visibility = View.GONE
                    voiceHolder.voiceArea.visibility = View.GONE
                }

                // The playback control appears only when textQ, the source handed to playback, is
                // non-empty. speakText shows valueP through a decoded format. Each bind sets a new
                // listener that captures this holder, and onVoiceToggleClick passes that holder
                // on.
                if (!caRecord.textQ.isNullOrEmpty()) {
                    voiceHolder.tagsLayout.visibility = View.VISIBLE
                    voiceHolder.speakText.text =
                        StringDecoder.decodeFormat("AgMCcUJdSUES=", caRecord.valueP)
                    voiceHolder.tagsLayout.setOnClickListener(
                        View.OnClickListener { onVoiceToggleClick(voiceHolder, this, it) }
                    )
                } else {
                    voiceHolder.tagsLayout.visibility = View.GONE
                }

            }

            // The URL index is the number of image rows before pos. Example: in [0, 1, 2, 3, 2, 4,
            // 2, 6], position 4 has one image row before it (position 2), so it loads urls[1].
            typeImage ->  {//封面其余值图片

                val imageHolder = holder as ImageHolder
                var index = 0
                var imageIndex = 0
                // 统计当前位置之前的图片条目数，作为图片下标
                while (index < pos) {
                    if (viewTypes[index] == type) imageIndex++
                    index++
                }
                val options = ImageOptions.Builder()
                    .placeholder(R.drawable.mt)
                    .scaleType(ImageView.ScaleType.CENTER_CROP)
                    .error(R.drawable.mt)
                    .build()
                // getItemCount adds exactly one image row per URL, so this index stays within
                // labels as long as both lists come from the same getItemCount call.
                ImageLoader2.getInstance()
                    .loadImage(urls[imageIndex], imageHolder.imageView, options)
                // Both margins start at 18.67dp. The top margin drops to 0 when the previous row
                // is an image. The bottom margin drops to 0 when the next row is an image or this
                // is the last row. Consecutive images therefore sit flush, like the two image rows
                // before group tags on a five-URL card.
                var spacing = DensityUtils2.dpToPx(18.67f)
                var spacing2 = DensityUtils2.dpToPx(18.67f)
                if (pos + 1 in viewTypes.indices && viewTypes[pos + 1] == type) {
                    spacing2 = 0
                }
                if (pos - 1 in viewTypes.indices && viewTypes[pos - 1] == type) {
                    spacing = 0
                }
                if (pos == viewTypes.size - 1) {
                    spacing2 = 0
                }
                ((imageHolder.itemView.layoutParams) as RecyclerView.LayoutParams).setMargins(
                    0,
                    spacing,
                    0,
                    spacing2
                )
            }

            // The age, height, job, education and children cells are set directly. The income,
            // married, smoking, drinking and extra cells are hidden when their text is empty.
            typeBasicTags ->  {//基础

                val basicTagsHolder = holder as BasicTagsHolder
                basicTagsHolder.divider.visibility = View.VISIBLE
                basicTagsHolder.titleText.text =
                    recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.aa)
                basicTagsHolder.cellAge.setTitle(caRecord.textD)
                basicTagsHolder.cellHeight.setTitle(caRecord.textW)
                basicTagsHolder.cellJob.setTitle(caRecord.textC)
                if (!caRecord.textS2.isNullOrEmpty()) {
                    basicTagsHolder.cellIncome.setTitle(caRecord.textS2)
                } else {
                    basicTagsHolder.cellIncome.visibility = View.GONE
                }

                if (!caRecord.textS.isNullOrEmpty()) {
                    // A textS equal to one decoded constant hides the married cell, just like an
                    // empty value. Any other text goes through a decoded format.
                    if (caRecord.textS != StringDecoder.decode("Uw===")) {
                        basicTagsHolder.cellMarried.setTitle(
                            StringDecoder.decodeFormat(
                                "AgMCcUJdSUECHw===",
                                caRecord.textS
                            )
                        )
                    } else {
                        basicTagsHolder.cellMarried.visibility = View.GONE
                    }
                } else {
                    basicTagsHolder.cellMarried.visibility = View.GONE
                }
                basicTagsHolder.cellEducation.setTitle(caRecord.textR)
                basicTagsHolder.cellChildren.setTitle(caRecord.textH)

                // Appends the qg string to textG unless textG already contains it, so the suffix
                // appears only once. Drinking (textF with p5) and the extra cell (textE with au2)
                // follow the same rule.
                if (!caRecord.textG.isNullOrEmpty()) {
                    val s8 = if (caRecord.textG?.contains(
                            recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.qg)
                        ) == true
                    ) {
                        caRecord.textG!!
                    } else {
                        caRecord.textG + recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.qg)
                    }
                    basicTagsHolder.cellSmoking.setTitle(s8)
                } else {
                    basicTagsHolder.cellSmoking.visibility = View.GONE
                }
                if (!caRecord.textF.isNullOrEmpty()) {
                    val s8 = if (caRecord.textF?.contains(
                            recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.p5)
                        ) == true
                    ) {
                        caRecord.textF!!
                    } else {
                        caRecord.textF + recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.p5)
                    }
                    basicTagsHolder.cellDrinking.setTitle(s8)
                } else {
                    basicTagsHolder.cellDrinking.visibility = View.GONE
                }
                if (!caRecord.textE.isNullOrEmpty()) {
                    val s8 = if (caRecord.textE?.contains(
                            recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.au2)
                        ) == true
                    ) {
                        caRecord.textE!!
                    } else {
                        caRecord.textE + recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.au2)
                    }
                    basicTagsHolder.cellExtra.setTitle(s8)
                } else {
                    basicTagsHolder.cellExtra.visibility = View.GONE
                }
            }

            // Rebuilds both Flexbox groups on every bind. itemsY goes to primaryTags under
            // titleText, and itemsO goes to secondaryTags under labelText. Each group and its
            // heading are hidden when its list is empty. The outer check repeats the one
            // getItemCount uses to add this row.
            typeFlavorTags -> {//风味

                val flavorTagsHolder = holder as FlavorTagsHolder
                if (!caRecord.itemsY.isNullOrEmpty() || (!caRecord.itemsO.isNullOrEmpty())) {
                    flavorTagsHolder.primaryTags.removeAllViews()
                    flavorTagsHolder.secondaryTags.removeAllViews()
                    flavorTagsHolder.rootView.visibility = View.VISIBLE
                    flavorTagsHolder.titleText.text =
                        recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.agj)
                    flavorTagsHolder.labelText.text =
                        recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.ag8)

                    if (!caRecord.itemsY.isNullOrEmpty() && caRecord.itemsY!!.size > 0) {
                        flavorTagsHolder.titleText.visibility = View.VISIBLE
                        flavorTagsHolder.primaryTags.visibility = View.VISIBLE
                        for (item in caRecord.itemsY!!) {
                            val tagView = ADTHomeTabEditCellView(ctx)
                            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            params.setMargins(
                                0,
                                DensityUtils2.dpToPx(4.335f),
                                DensityUtils2.dpToPx(8f),
                                DensityUtils2.dpToPx(4.335f)
                            )
                            tagView.layoutParams = params
                            // The current profile is fetched from ProfileManager once per tag. On
                            // another user's card, a tag whose id also appears in the profile's
                            // skillsTertiary gets the d0/ez highlight. Otherwise flag stays false,
                            // and the tag gets setShadow with ge, c9 and 0.67dp plus the b4 title
                            // colour.
                            val profile: UserProfile2? =
                                ProfileManager.getInstance().getCurrentOrDefault()
                            val detail: UserProfile2.Detail? = profile?.detail
                            var flag = false
                            if (caRecord.valueE != recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId && detail != null && (!detail.skillsTertiary.isNullOrEmpty())) {
                                if (detail.skillsTertiary!!.indexOfFirst { it.id == item.id } != -1) {
                                    flag = true

                                    tagView.setShadow(ctx.resources.getColor(R.color.d0), 0, 0)
                                    tagView.setTitleColor(ctx.resources.getColor(R.color.ez))
                                }

                            }
                            if (flag) {
                            } else {
                                tagView.setShadow(ctx.resources.getColor(R.color.ge), ctx.resources.getColor(R.color.c9), DensityUtils2.dpToPx(0.67f))
                                tagView.setTitleColor(ctx.resources.getColor(R.color.b4))
                            }

                            tagView.setTitle(item.name)
                            flavorTagsHolder.primaryTags.addView(tagView)
                        }

                    } else {
                        flavorTagsHolder.titleText.visibility = View.GONE
                        flavorTagsHolder.primaryTags.visibility = View.GONE
                    }

                    if (!caRecord.itemsO.isNullOrEmpty() && caRecord.itemsO!!.size > 0) {
                        flavorTagsHolder.labelText.visibility = View.VISIBLE
                        flavorTagsHolder.secondaryTags.visibility = View.VISIBLE
                        for (tag in caRecord.itemsO!!) {
                            val tagView = ADTHomeTabEditCellView(ctx)
                            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)


                            params.setMargins(
                                0,
                                DensityUtils2.dpToPx(4.335f),
                                DensityUtils2.dpToPx(8f),
                                DensityUtils2.dpToPx(4.335f)
                            )

                            tagView.layoutParams = params
                            val profile: UserProfile2? =
                                ProfileManager.getInstance().getCurrentOrDefault()
                            val detail: UserProfile2.Detail? = profile?.detail
                            var flag = false
                            // The secondary group matches against skillsSecondary instead, and it
                            // highlights with bi in place of d0.
                            if (caRecord.valueE != recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId && detail != null && (!detail.skillsSecondary.isNullOrEmpty())) {
                                if (detail.skillsSecondary!!.indexOfFirst { it.id == tag.id } != -1) {
                                    flag = true
                                    tagView.setShadow(ctx.resources.getColor(R.color.bi), 0, 0)
                                    tagView.setTitleColor(ctx.resources.getColor(R.color.ez))

                                }
                            }
                            if (flag) {
                            } else {
                                tagView.setShadow(ctx.resources.getColor(R.color.ge), ctx.resources.getColor(R.color.c9), DensityUtils2.dpToPx(0.67f))
                                tagView.setTitleColor(ctx.resources.getColor(R.color.b4))
                            }
                            tagView.setTitle(tag.name)
                            flavorTagsHolder.secondaryTags.addView(tagView)
                        }

                    } else {
                        flavorTagsHolder.labelText.visibility = View.GONE
                        flavorTagsHolder.secondaryTags.visibility = View.GONE
                    }
                }
            }

            // Rebuilds the block list on each bind by grouping itemsN by category in the fixed
            // order 1 to 6, then 0. Empty categories add nothing, and categories outside 0 to 6
            // are never shown. Example: categories [0, 2, 2] produce a block for 2 with two tags,
            // then a block for 0.
            typeGroupTags ->  {//搭子
                val tagsAdapter = holder as GroupTagsHolder
                tagsAdapter.tagsContainer.removeAllViews()
                if (!caRecord.itemsN.isNullOrEmpty() && caRecord.itemsN!!.size > 0) {
                    tagsAdapter.tagsContainer.visibility = View.VISIBLE
                    tagsAdapter.titleText.text = recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.agd)
                    val intArray = intArrayOf(1, 2, 3, 4, 5, 6, 0)

                    for (category in intArray) {
                        val group = caRecord.itemsN!!
                        val matches = ArrayList<ResultEvent>()
                        for (opt in group) {
                            if (opt.category == category) {
                                matches.add(opt)
                            }
                        }
                        if (matches.size > 0) {
                            // The block is inflated with a null parent, so the XML root's layout
                            // attributes are not turned into layout params. The container supplies
                            // defaults when the block is added.
                            val groupView =
                                LayoutInflater.from(ctx).inflate(R.layout.sg, null)
                            //ic
                            val iconView = groupView.findViewById<ImageView>(R.id.r1)
                            //flex
                            val tagsLayout = groupView.findViewById<FlexboxLayout>(R.id.kq)

                            var textColor = 0
                            var shadowColor = 0
                            // Each category has its own icon, text colour and tag colour. The loop
                            // only yields 0 to 6, so the zero defaults are never used.
                            when(category) {
                                0 -> {
                                    iconView.setImageResource(R.drawable.a38)
                                    textColor = ctx.resources.getColor(R.color.b9)
                                    shadowColor = ctx.resources.getColor(R.color.cd)
                                }
                                1 -> {
                                    iconView.setImageResource(R.drawable.a37)
                                    textColor = ctx.resources.getColor(R.color.be)
                                    shadowColor = ctx.resources.getColor(R.color.cl)
                                }
                                2 -> {
                                    iconView.setImageResource(R.drawable.a36)
                                    textColor = ctx.resources.getColor(R.color.b_)
                                    shadowColor = ctx.resources.getColor(R.color.c5)
                                }
                                3 -> {
                                    iconView.setImageResource(R.drawable.a2v)
                                    textColor = ctx.resources.getColor(R.color.bx)
                                    shadowColor = ctx.resources.getColor(R.color.dg)
                                }
                                4 -> {
                                    iconView.setImageResource(R.drawable.a2q)
                                    textColor = ctx.resources.getColor(R.color.az)
                                    shadowColor = ctx.resources.getColor(R.color.c4)
                                }
                                5 -> {
                                    iconView.setImageResource(R.drawable.a39)
                                    textColor = ctx.resources.getColor(R.color.bt)
                                    shadowColor = ctx.resources.getColor(R.color.de)
                                }
                                6 -> {
                                    iconView.setImageResource(R.drawable.a2y)
                                    textColor = ctx.resources.getColor(R.color.bs)
                                    shadowColor = ctx.resources.getColor(R.color.dd)
                                }


                            }
                            var index = 0
                            while (index < matches.size) {
                                val name = matches[index].name
                                //row
                                val tagView = ADTHomeTabEditCellView(ctx)
                                val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                params.setMargins(
                                    0,
                                    DensityUtils2.dpToPx(4.665f),
                                    DensityUtils2.dpToPx(8f),
                                    DensityUtils2.dpToPx(4.665f)
                                )
                                tagView.layoutParams = params
                                tagView.setShadow(shadowColor, 0, 0)
                                tagView.setTitleColor(textColor)
                                tagView.setTitle(name)
                                tagsLayout.addView(tagView)
                                index++
                            }

                            tagsAdapter.tagsContainer.addView(groupView)

                        }
                    }


                }
            }

            typeQuestion ->  {//问题
                val questionHolder = holder as QuestionHolder
                // Only a card stack (NetworkCheckerUtilView) can retry a card; the answer detail's
                // slide view passes null here.
                questionHolder.bindQuestion(callback, context, this.pairData, premiumFlag, this.swipeCardView as? NetworkCheckerUtilView)
            }
        }

    }

    /**
     * Crossfades the cover and voice cards. The factor is progress divided by 50dp in pixels,
     * capped at 1. Example: with 50dp = 150px, progress 75 gives 0.5, so both cards sit at half
     * alpha. Progress of 150 or more hides the cover and its dark background and shows the voice
     * card fully. The null-checked calls do nothing for holders not yet created.
     */
    fun applySwipeProgress(progress: Int) {
        val factor = minOf((progress.toFloat() / DensityUtils2.dpToPxFloat(50f)), 1f)
        coverHolder?.cardLayout?.alpha = 1 - factor
        coverHolder?.darkBackground?.alpha = 1 - factor
        voiceHolder?.cardLayout?.alpha = factor

    }

    /**
     * Turns off child clipping on the RecyclerView and on each inflated row root, so their
     * children can draw beyond their bounds. Types without a case get an empty LinearLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        parent.clipChildren = false
        val context = this.context
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.o3, parent, false)
                (view as ViewGroup).clipChildren = false

                // Kept so applySwipeProgress can reach it. A later creation of the same type
                // replaces the reference.
                coverHolder = CoverHolder(view)
                coverHolder as CoverHolder
            }

            typeVoice -> {
                val view = LayoutInflater.from(context).inflate(R.layout.o_, parent, false)
                (view as ViewGroup).clipChildren = false

                this.voiceHolder = VoiceHolder(view)
                voiceHolder as VoiceHolder
            }

            typeImage -> {
                // This root is not cast to ViewGroup here. ImageHolder casts it to ImageView, so
                // R.layout.o6 must have an ImageView root.
                val view = LayoutInflater.from(context).inflate(R.layout.o6, parent, false)
                ImageHolder(view)
            }

            typeBasicTags -> {
                val view = LayoutInflater.from(context).inflate(R.layout.o2, parent, false)
                (view as ViewGroup).clipChildren = false
                BasicTagsHolder(view)
            }

            typeFlavorTags -> {
                val view = LayoutInflater.from(context).inflate(R.layout.o1, parent, false)
                (view as ViewGroup).clipChildren = false
                FlavorTagsHolder(view)
            }

            typeGroupTags -> {
                val view = LayoutInflater.from(context).inflate(R.layout.o7, parent, false)
                (view as ViewGroup).clipChildren = false
                GroupTagsHolder(view)
            }

            typeQuestion -> {
                val view = LayoutInflater.from(context).inflate(R.layout.o9, parent, false)
                (view as ViewGroup).clipChildren = false
                val holder = QuestionHolder(view)
                holder
            }

            else -> {
                val view = LinearLayout(context)
                view.clipChildren = false
                EmptyHolder(view)
            }
        }
    }

    /**
     * Looks up every cover view once, at creation. Each id must exist in R.layout.o3, or assigning
     * the result to the non-null property fails.
     */
    class CoverHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarImage: ImageView = itemView.findViewById(R.id.pq)
        val tagsContainer: LinearLayout = itemView.findViewById(R.id.a4w)
        val cardLayout: ConstraintLayout = itemView.findViewById(R.id.gx)
        val darkBackground: View = itemView.findViewById(R.id.bkr)
        val nameText: TextView = itemView.findViewById(R.id.auc)
        val iconLeft: ImageView = itemView.findViewById(R.id.a0v)
        val iconRight: ImageView = itemView.findViewById(R.id.ve)
        val ageText: TextView = itemView.findViewById(R.id.ao7)
        val dividerTop: View = itemView.findViewById(R.id.bmj)
        val jobText: TextView = itemView.findViewById(R.id.asw)
        val dividerBottom: View = itemView.findViewById(R.id.bmk)
        val heightText: TextView = itemView.findViewById(R.id.aq0)
        val dividerA: View = itemView.findViewById(R.id.a49)
        val overlayView: View = itemView.findViewById(R.id.yf)
        val dividerB: View = itemView.findViewById(R.id.a3v)
        val cityText: TextView = itemView.findViewById(R.id.b86)
        val countText: TextView = itemView.findViewById(R.id.av3)
        val locationLayout: RelativeLayout = itemView.findViewById(R.id.afh)
        val distanceText: TextView = itemView.findViewById(R.id.b1o)
        val statusIcon: ImageView = itemView.findViewById(R.id.a0i)
        val sloganText: TextView = itemView.findViewById(R.id.b1p)
    }


    /**
     * Looks up its views in R.layout.o_. Several ids are shared with CoverHolder (a3v, b86, a0v,
     * ve, ao7) under different property names; lookups run within each holder's own layout.
     */
    class VoiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardLayout: ConstraintLayout = itemView.findViewById(R.id.gy)
        val nameText: TextView = itemView.findViewById(R.id.azj)
        val playButton: View = itemView.findViewById(R.id.yg)
        val voiceArea: View = itemView.findViewById(R.id.a3v)
        val timeText: TextView = itemView.findViewById(R.id.b86)
        val durationText: TextView = itemView.findViewById(R.id.aud)
        val avatarImage: ImageView = itemView.findViewById(R.id.a0v)
        val voiceIcon: ImageView = itemView.findViewById(R.id.ve)
        val ageText: TextView = itemView.findViewById(R.id.ao7)
        val sloganText: TextView = itemView.findViewById(R.id.asx)
        val hintText: TextView = itemView.findViewById(R.id.aq2)
        val tagsLayout: LinearLayout = itemView.findViewById(R.id.hj)
        val playIcon: ImageView = itemView.findViewById(R.id.sq)
        val playerView: BWConnectApplicationView = itemView.findViewById(R.id.a1c)
        val speakText: TextView = itemView.findViewById(R.id.aqb)

        /**
         * Playing flag that toggleVoiceSelection reads and inverts. It is true after that method
         * has started playback from this holder.
         */
        var isSelected = false
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row's root view is the image itself.
         */
        val imageView = itemView as ImageView

    }

    class BasicTagsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.aon)
        val divider: View = itemView.findViewById(R.id.ki)
        val cellAge: ADTHomeTabEditCellView = itemView.findViewById(R.id.aad)
        val cellHeight: ADTHomeTabEditCellView = itemView.findViewById(R.id.aaa)
        val cellJob: ADTHomeTabEditCellView = itemView.findViewById(R.id.aae)
        val cellIncome: ADTHomeTabEditCellView = itemView.findViewById(R.id.aag)
        val cellMarried: ADTHomeTabEditCellView = itemView.findViewById(R.id.aac)
        val cellEducation: ADTHomeTabEditCellView = itemView.findViewById(R.id.aa9)
        val cellChildren: ADTHomeTabEditCellView = itemView.findViewById(R.id.aa_)
        val cellSmoking: ADTHomeTabEditCellView = itemView.findViewById(R.id.aab)
        val cellDrinking: ADTHomeTabEditCellView = itemView.findViewById(R.id.aah)
        val cellExtra: ADTHomeTabEditCellView = itemView.findViewById(R.id.aaf)
    }

    class FlavorTagsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View = itemView.findViewById(R.id.a4x)
        val titleText: TextView = itemView.findViewById(R.id.as4)
        val labelText: TextView = itemView.findViewById(R.id.aqp)
        val primaryTags: FlexboxLayout = itemView.findViewById(R.id.kr)
        val secondaryTags: FlexboxLayout = itemView.findViewById(R.id.ko)


    }

    class GroupTagsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.as3)
        val tagsContainer: LinearLayout = itemView.findViewById(R.id.h7)
    }

    class QuestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentText: TextView = itemView.findViewById(R.id.avn)
        val infoText: TextView = itemView.findViewById(R.id.avl)
        val dividerView: View = itemView.findViewById(R.id.sz)
        val actionText: TextView = itemView.findViewById(R.id.bbj)
        val avatarIcon: ImageView = itemView.findViewById(R.id.t1)
        val bannerView: BWConnectApplicationView = itemView.findViewById(R.id.amm)
        val labelContainer: LinearLayout = itemView.findViewById(R.id.a4v)
        val titleText: TextView = itemView.findViewById(R.id.axu)
        val cardLayout: ConstraintLayout = itemView.findViewById(R.id.hf)
        val questionLayout: ConstraintLayout = itemView.findViewById(R.id.hc)
        val labelLayout: LinearLayout = itemView.findViewById(R.id.a4h)

        /**
         * Binds the question card. The click listener and both gradients are set on every bind.
         * The title depends on valueH == 1, and the content text depends on whether this is the
         * user's own card. Four optional views are hidden first, so a recycled holder starts
         * clean. Then one of three cases shows the card, or the card is hidden.
         */
        fun bindQuestion(
            callback: PresenterFragment?,
            context: Context,
            item: ProfileRecord,
            premiumFlag: Boolean?,
            swipeCardView: NetworkCheckerUtilView?
        ) {

            questionLayout.setOnClickListener { handleQuestionClick(item, callback, context, swipeCardView, it) }
            val builder = ShapeStyler.builder

            builder
                .target(questionLayout)
                .gradient(
                    intArrayOf(
                        context.resources.getColor(R.color.cr),
                        context.resources.getColor(R.color.ce)
                    ),
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    0,
                    DensityUtils2.dpToPx(10f).toFloat(),
                    DensityUtils2.dpToPx(1f),


                    Color.parseColor(StringDecoder.decode("QF8sGSBaVzZZ="))

                )

            builder
                .target(labelLayout)
                .gradient(
                    intArrayOf(
                        context.resources.getColor(R.color.da),
                        context.resources.getColor(R.color.d7)
                    ),
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    0,

                    DensityUtils2.dpToPx(10f).toFloat(),
                    0,
                    0
                )
            val titleValue =
                recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(if (item.valueH == 1) R.string.at0 else R.string.yu)
            titleText.text = titleValue
            val infoValue =
            recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(
                    if(item.valueE == recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId) R.string.ak4 else R.string.agq
                )
            contentText.text = infoValue

            bannerView.visibility = View.GONE
            dividerView.visibility = View.GONE
            labelContainer.visibility = View.GONE
            labelLayout.visibility = View.GONE
            // When textV equals a decoded constant, the card shows the banner and label container
            // with textU, or with the avv string if textU is empty. The same textV test in
            // openQuestionChannel makes a tap retry the card stack instead of sending a request.
            if (!item.textV.isNullOrEmpty() && item.textV == StringDecoder.decode("EBodSxMgBhsE=")) {
                cardLayout.visibility = View.VISIBLE
                var s = ""
                s = if(!item.textU.isNullOrEmpty()) {
                    item.textU!!
                } else {
                    recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.avv)
                }
                infoText.text = s
                actionText.visibility = View.GONE
                bannerView.visibility = View.VISIBLE
                labelContainer.visibility = View.VISIBLE
                cardLayout.visibility = View.VISIBLE
            } else {
                // The question case uses the three fields getItemCount tests plus valueH != 0.
                // Another user's card shows the divider, and the own card shows the avatar icon,
                // never both.
                if (item.valueP2 == 1 && item.valueO != 0 && !item.textN.isNullOrEmpty()
                    && item.valueH != 0
                ) {
                    cardLayout.visibility = View.VISIBLE
                    infoText.text = item.textN
                    actionText.visibility = View.GONE
                    dividerView.visibility =
                        if (item.valueE != recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId) View.VISIBLE else View.GONE
                    avatarIcon.visibility =
                        if (item.valueE == recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId) View.VISIBLE else View.GONE
                } else {
                    // The own card with a non-zero getQuestionState and premiumFlag true shows the
                    // abw/abx prompt with its action text visible. Every other combination in this
                    // branch hides the card.
                    if (item.valueE == recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId &&
                        recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().getQuestionState() != 0 &&
                        premiumFlag == true
                    ) {
                        cardLayout.visibility = View.VISIBLE
                        infoText.text =
                            recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.abw)
                        actionText.text =
                            recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getStringById(R.string.abx)
                        actionText.visibility = View.VISIBLE
                        dividerView.visibility = View.GONE
                        avatarIcon.visibility = View.VISIBLE
                    } else {
                        cardLayout.visibility = View.GONE
                    }
                }
            }

        }



         /**
          * handleQuestionClick only forwards to openQuestionChannel.
          */
         companion object {
             @JvmStatic
             fun handleQuestionClick(
                 data: ProfileRecord,
                 callback: PresenterFragment?,
                 context: Context,
                 swipeCardView: NetworkCheckerUtilView?,
                 clickView: View
             ) {
                 openQuestionChannel(data, callback, context, swipeCardView, clickView)
             }



             /**
              * On another user's card, a DisapprovalDialog may come first; otherwise the tap
              * either retries the card stack or sends a request, and then tracking event 802
              * fires. On the own card, the tap opens the habit screen. A dialog that is shown
              * returns early, before the request and the tracking event.
              */
             private fun openQuestionChannel(
                 data: ProfileRecord,
                 callback: PresenterFragment?,
                 context: Context,
                 swipeCardView: NetworkCheckerUtilView?,
                 clickView: View
             ) {
                 val profile: UserProfile2? = ProfileManager.getInstance().getCurrentOrDefault()

                 if (data.valueE != recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getInstance().userId) { //不是自己
                     var flag2 = false
                     if (profile != null) {
                         // flag2 is set when coinCount is 2 or when a present detail has an empty
                         // hobbyDetail. With no current profile, flag2 stays false.
                         if (profile.coinCount == 2 || (profile.detail != null && TextUtils.isEmpty(
                                 profile.detail.hobbyDetail
                             ))
                         ) {
                             flag2 = true
                         } else {
                             flag2 = false
                         }
                     }
                     if (flag2) {
                         val dialog =
                             DisapprovalDialog.Companion.newInstance(profile?.detail?.hobbyDetail ?: "")
                         // The dialog uses the callback's child FragmentManager, else the
                         // activity's. With neither, no dialog appears, and the tap continues to
                         // the retry or request path as if flag2 were false.
                         val fm: FragmentManager? =
                             if (callback != null) {
                                 callback.childFragmentManager
                             } else if (context is UIBaseSetPswRichViewControllerActivity) {
                                 context.supportFragmentManager
                             } else {
                                 null
                             }
                         if (fm != null) {
                             dialog.show(
                                 fm,
                                 StringDecoder.decode("Ew4EXCIDGRUTNh0KTxECHxUKCWoIDQMfBjQGGEkMFR4X=")
                             )
                             return
                         }
                     }

                     if (!data.textV.isNullOrEmpty() && data.textV == StringDecoder.decode("EBodSxMgBhsE=")) {
                         // When swipeCardView is null, as the cast in onBindViewHolder yields for
                         // other views, nothing happens here, but event 802 is still tracked.
                         swipeCardView?.retry()
                     } else {

                         // Builds the base parameters for a decoded request name and adds the card
                         // owner's valueE under a decoded key before sending. QuestionCallback
                         // handles the reply with the same context and record.
                         val paramMap = RequestParams.buildBaseParams(
                             StringDecoder.decode("IgwZRw4CQCAAGwYQQAZeEwsKDkUgAhwHBAA1KFsEAwQKAAM==")
                         )


                         paramMap[
                            StringDecoder.decode("FwAYRwU==")
                        ] = data.valueE

                         HttpClient.send(
                             paramMap,
                             QuestionCallback(context, data)
                         )
                     }
                     //埋点
                     EventTracker.track(802)
                 } else {
                     // On the user's own card, the habit screen opens with source type 4. Nothing
                     // happens when there is no current profile or profile detail.
                     if (profile?.detail != null) {
                         // habitLevel is passed as EXTRA_MODE and habit as EXTRA_TARGET_ID, both
                         // read from the current profile's detail.
                         val intent = Intent(context, CLBaseLayerProtocolActivity::class.java)
                         intent.putExtra(
                             CLBaseLayerProtocolActivity.EXTRA_SOURCE_TYPE,
                             4
                         )

                         intent.putExtra(
                             CLBaseLayerProtocolActivity.EXTRA_MODE,
                             profile.detail.habitLevel
                         )
                         intent.putExtra(
                             CLBaseLayerProtocolActivity.EXTRA_TARGET_ID,
                             profile.detail.habit
                         )
                         context.startActivity(intent)
                     }
                 }
             }
         }
    }

    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
