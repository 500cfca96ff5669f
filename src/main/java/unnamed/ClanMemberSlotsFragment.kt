/*
 * Shows a roster of member slots: one patriarch slot, three deputy-patriarch slots and eight
 * assistant slots, as the code names them, each with an avatar, a name label and, except for the
 * patriarch, a delete icon. Views are found lazily by id and reached through private getters.
 * onViewCreated styles the role labels once, then observes PageViewModel and rebinds the slots
 * whenever patriarch, deputy or assistant data arrives. bindSlot and bindEmptySlot set each slot's
 * look and tap action, and several of those choices depend on whether the viewer's current role
 * equals 1. Confirming a dialog calls approveMember or removeMember; almost every method, getter
 * and lazy block first adds 31 to AloStatic.AlO_PACK, which this class only ever adds to.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.veltetix.AloStatic

import com.aloparty.app.R

import de.hdodenhof.circleimageview.CircleImageView

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity

/**
 * Each slot is reached through its own fixed lazy field and getter rather than through a list or
 * array. Adding a slot therefore means adding a lazy field, a getter, a label-styling line and a
 * branch in the matching observer.
 */
class ClanMemberSlotsFragment : BaseFragment2<BaseViewModel<*>>() {

    /**
     * Each lazy block looks up its view by id in requireView() on first access and keeps that
     * result from then on. Touching one before onCreateView has produced a view makes requireView
     * throw IllegalStateException. The 31 is added to AloStatic.AlO_PACK only on that first
     * evaluation.
     */
    private val ivBgLazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.p9) }
    private val ivAvatarPatriarchLazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.ou) }
    private val tvRolePatriarchLazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awm) }
    private val tvNamePatriarchLazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.au8) }
    /**
     * Deputy slots 0 to 2 each have an avatar, a delete icon, a role label and a name label. Slot
     * 0 is always bound from deputies[0]; slots 1 and 2 depend on deputyCount().
     */
    private val ivAvatarDeputyPatriarch0Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.ok) }
    private val ivDeleteDeputyPatriarch0Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.q4) }
    private val tvRoleDeputyPatriarch0Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awj) }
    private val tvNameDeputyPatriarch0Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.au5) }
    private val ivAvatarDeputyPatriarch1Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.ol) }
    private val ivDeleteDeputyPatriarch1Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.q5) }
    private val tvRoleDeputyPatriarch1Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awk) }
    private val tvNameDeputyPatriarch1Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.au6) }
    private val ivAvatarDeputyPatriarch2Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.om) }
    private val ivDeleteDeputyPatriarch2Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.q6) }
    private val tvRoleDeputyPatriarch2Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awl) }
    private val tvNameDeputyPatriarch2Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.au7) }
    /**
     * Assistant slots 0 to 7 follow the same four-view pattern. Their binding depends on
     * assistantCount() in the assistant observer.
     */
    private val ivAvatarAssistant0Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.oc) }
    private val ivDeleteAssistant0Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.pw) }
    private val tvRoleAssistant0Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awb) }
    private val tvNameAssistant0Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.atx) }
    private val ivAvatarAssistant1Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.od) }
    private val ivDeleteAssistant1Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.px) }
    private val tvRoleAssistant1Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awc) }
    private val tvNameAssistant1Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.aty) }
    private val ivAvatarAssistant2Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.oe) }
    private val ivDeleteAssistant2Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.py) }
    private val tvRoleAssistant2Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awd) }
    private val tvNameAssistant2Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.atz) }
    private val ivAvatarAssistant3Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.of) }
    private val ivDeleteAssistant3Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.pz) }
    private val tvRoleAssistant3Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awe) }
    private val tvNameAssistant3Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.au0) }
    private val ivAvatarAssistant4Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.og) }
    private val ivDeleteAssistant4Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.q0) }
    private val tvRoleAssistant4Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awf) }
    private val tvNameAssistant4Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.au1) }
    private val ivAvatarAssistant5Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.oh) }
    private val ivDeleteAssistant5Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.q1) }
    private val tvRoleAssistant5Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awg) }
    private val tvNameAssistant5Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.au2) }
    private val ivAvatarAssistant6Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.oi) }
    private val ivDeleteAssistant6Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.q2) }
    private val tvRoleAssistant6Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awh) }
    private val tvNameAssistant6Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.au3) }
    private val ivAvatarAssistant7Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<CircleImageView>(R.id.oj) }
    private val ivDeleteAssistant7Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<ImageView>(R.id.q3) }
    private val tvRoleAssistant7Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.awi) }
    private val tvNameAssistant7Lazy = lazy { AloStatic.AlO_PACK += 31; requireView().findViewById<TextView>(R.id.au4) }

    /**
     * Unlike the lazy blocks, every getter adds 31 on each call. The count therefore grows with
     * every access, including the many repeated getter calls inside the observers.
     */
    private fun getIvBg(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivBgLazy.value
    }

    private fun getIvAvatarPatriarch(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarPatriarchLazy.value
    }

    private fun getTvRolePatriarch(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRolePatriarchLazy.value
    }

    private fun getTvNamePatriarch(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNamePatriarchLazy.value
    }

    /**
     * Getters for each deputy and assistant index come in fours: delete icon, role label, name
     * label and avatar.
     */
    private fun getIvDeleteDeputyPatriarch0(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivDeleteDeputyPatriarch0Lazy.value
    }

    private fun getTvRoleDeputyPatriarch0(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRoleDeputyPatriarch0Lazy.value
    }

    private fun getTvNameDeputyPatriarch0(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNameDeputyPatriarch0Lazy.value
    }

    private fun getIvAvatarDeputyPatriarch0(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarDeputyPatriarch0Lazy.value
    }

    private fun getIvDeleteDeputyPatriarch1(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivDeleteDeputyPatriarch1Lazy.value
    }

    private fun getTvRoleDeputyPatriarch1(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRoleDeputyPatriarch1Lazy.value
    }

    private fun getTvNameDeputyPatriarch1(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNameDeputyPatriarch1Lazy.value
    }

    private fun getIvAvatarDeputyPatriarch1(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarDeputyPatriarch1Lazy.value
    }

    private fun getIvDeleteDeputyPatriarch2(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivDeleteDeputyPatriarch2Lazy.value
    }

    private fun getTvRoleDeputyPatriarch2(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRoleDeputyPatriarch2Lazy.value
    }

    private fun getTvNameDeputyPatriarch2(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNameDeputyPatriarch2Lazy.value
    }

    private fun getIvAvatarDeputyPatriarch2(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarDeputyPatriarch2Lazy.value
    }

    private fun getIvDeleteAssistant0(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivDeleteAssistant0Lazy.value
    }

    private fun getTvRoleAssistant0(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRoleAssistant0Lazy.value
    }

    private fun getTvNameAssistant0(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNameAssistant0Lazy.value
    }

    private fun getIvAvatarAssistant0(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarAssistant0Lazy.value
    }

    private fun getIvDeleteAssistant1(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivDeleteAssistant1Lazy.value
    }

    private fun getTvRoleAssistant1(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRoleAssistant1Lazy.value
    }

    private fun getTvNameAssistant1(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNameAssistant1Lazy.value
    }

    private fun getIvAvatarAssistant1(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarAssistant1Lazy.value
    }

    private fun getIvDeleteAssistant2(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivDeleteAssistant2Lazy.value
    }

    private fun getTvRoleAssistant2(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRoleAssistant2Lazy.value
    }

    private fun getTvNameAssistant2(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNameAssistant2Lazy.value
    }

    private fun getIvAvatarAssistant2(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarAssistant2Lazy.value
    }

    private fun getIvDeleteAssistant3(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivDeleteAssistant3Lazy.value
    }

    private fun getTvRoleAssistant3(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRoleAssistant3Lazy.value
    }

    private fun getTvNameAssistant3(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNameAssistant3Lazy.value
    }

    private fun getIvAvatarAssistant3(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarAssistant3Lazy.value
    }

    private fun getIvDeleteAssistant4(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivDeleteAssistant4Lazy.value
    }

    private fun getTvRoleAssistant4(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRoleAssistant4Lazy.value
    }

    private fun getTvNameAssistant4(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNameAssistant4Lazy.value
    }

    private fun getIvAvatarAssistant4(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarAssistant4Lazy.value
    }

    private fun getIvDeleteAssistant5(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivDeleteAssistant5Lazy.value
    }

    private fun getTvRoleAssistant5(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRoleAssistant5Lazy.value
    }

    private fun getTvNameAssistant5(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNameAssistant5Lazy.value
    }

    private fun getIvAvatarAssistant5(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarAssistant5Lazy.value
    }

    private fun getIvDeleteAssistant6(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivDeleteAssistant6Lazy.value
    }

    private fun getTvRoleAssistant6(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRoleAssistant6Lazy.value
    }

    private fun getTvNameAssistant6(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNameAssistant6Lazy.value
    }

    private fun getIvAvatarAssistant6(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarAssistant6Lazy.value
    }

    private fun getIvDeleteAssistant7(): ImageView {
        AloStatic.AlO_PACK += 31
        return ivDeleteAssistant7Lazy.value
    }

    private fun getTvRoleAssistant7(): TextView {
        AloStatic.AlO_PACK += 31
        return tvRoleAssistant7Lazy.value
    }

    private fun getTvNameAssistant7(): TextView {
        AloStatic.AlO_PACK += 31
        return tvNameAssistant7Lazy.value
    }

    private fun getIvAvatarAssistant7(): CircleImageView {
        AloStatic.AlO_PACK += 31
        return ivAvatarAssistant7Lazy.value
    }

    /**
     * Casts getViewModel() to PageViewModel on every read, so any other view-model type there
     * would throw ClassCastException. createViewModel builds a PageViewModel.
     */
    private val pageViewModel: PageViewModel get() = getViewModel() as PageViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AloStatic.AlO_PACK += 31
        // The root view is inflated once and reused, so the lazy view lookups, which cache their
        // first result, keep pointing at the views on screen when the view is made again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.g8, container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, savedInstanceState)

        // Loads drawable vr into the background view with memory caching on. Both size values
        // passed to the builder are Int.MIN_VALUE.
        ImageLoader2.getInstance().loadImage(
            R.drawable.vr,
            getIvBg(),
            ImageOptions.Builder()
                .setSize(Int.MIN_VALUE, Int.MIN_VALUE)
                .memoryCache(true)
                .build()
        )

        // The patriarch label gets a stroke in color d3 and the text getRoleName(1). The density
        // read here once is reused for every label stroke below.
        val patriarchStroke = ShapeStyler.with(getTvRolePatriarch())
        val patriarchColor = Profile24XYPHProfileServiceRouter.getColor(R.color.d3)
        val density = DensityUtils2.density
        patriarchStroke.setStroke(patriarchColor, density)
        getTvRolePatriarch().text = FeatureFlags3.getRoleName(1)

        // All three deputy labels share color bz and getRoleName(2). This matches the role value 2
        // that the deputy observer passes to bindSlot.
        ShapeStyler.with(getTvRoleDeputyPatriarch0()).setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.bz), density)
        getTvRoleDeputyPatriarch0().text = FeatureFlags3.getRoleName(2)

        ShapeStyler.with(getTvRoleDeputyPatriarch1()).setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.bz), density)
        getTvRoleDeputyPatriarch1().text = FeatureFlags3.getRoleName(2)

        ShapeStyler.with(getTvRoleDeputyPatriarch2()).setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.bz), density)
        getTvRoleDeputyPatriarch2().text = FeatureFlags3.getRoleName(2)

        // All eight assistant labels share color ar and getRoleName(3), matching the role value 3
        // the assistant observer passes to bindSlot. The observers never touch the role labels, so
        // this styling is set once per onViewCreated.
        ShapeStyler.with(getTvRoleAssistant0()).setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.ar), density)
        getTvRoleAssistant0().text = FeatureFlags3.getRoleName(3)

        ShapeStyler.with(getTvRoleAssistant1()).setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.ar), density)
        getTvRoleAssistant1().text = FeatureFlags3.getRoleName(3)

        ShapeStyler.with(getTvRoleAssistant2()).setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.ar), density)
        getTvRoleAssistant2().text = FeatureFlags3.getRoleName(3)

        ShapeStyler.with(getTvRoleAssistant3()).setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.ar), density)
        getTvRoleAssistant3().text = FeatureFlags3.getRoleName(3)

        ShapeStyler.with(getTvRoleAssistant4()).setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.ar), density)
        getTvRoleAssistant4().text = FeatureFlags3.getRoleName(3)

        ShapeStyler.with(getTvRoleAssistant5()).setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.ar), density)
        getTvRoleAssistant5().text = FeatureFlags3.getRoleName(3)

        ShapeStyler.with(getTvRoleAssistant6()).setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.ar), density)
        getTvRoleAssistant6().text = FeatureFlags3.getRoleName(3)

        ShapeStyler.with(getTvRoleAssistant7()).setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.ar), density)
        getTvRoleAssistant7().text = FeatureFlags3.getRoleName(3)

        pageViewModel.patriarch().observe(this, Observer2 { member ->
            AloStatic.AlO_PACK += 31
            // A null patriarch leaves that slot as last bound. Otherwise it is bound with no
            // delete view, role 1 and index 0, so bindSlot skips every delete step for it.
            if (member != null) {
                bindSlot(
                    member,
                    getIvAvatarPatriarch(),
                    getTvNamePatriarch(),
                    null,
                    1,
                    0
                )
            }
        })

        pageViewModel.deputySlots().observe(this, Observer2 { deputies ->
            AloStatic.AlO_PACK += 31
            // A null list is ignored. deputies[0] is bound without checking deputyCount(), so the
            // list needs at least one entry. A null entry there gets bindSlot's vacant look, not
            // bindEmptySlot's.
            if (deputies != null) {
                bindSlot(
                    deputies[0],
                    getIvAvatarDeputyPatriarch0(),
                    getTvNameDeputyPatriarch0(),
                    getIvDeleteDeputyPatriarch0(),
                    2,
                    0
                )

                // Deputy slot k is filled when deputyCount() is at least k + 1; otherwise it goes
                // to bindEmptySlot. The count comes from deputyCount(), not from the list size.
                // Example: a count of 2 binds deputies[0] and deputies[1], and slot 2 is shown as
                // empty.
                if (pageViewModel.deputyCount() >= 2) {
                    bindSlot(
                        deputies[1],
                        getIvAvatarDeputyPatriarch1(),
                        getTvNameDeputyPatriarch1(),
                        getIvDeleteDeputyPatriarch1(),
                        2,
                        1
                    )
                } else {
                    bindEmptySlot(
                        getIvAvatarDeputyPatriarch1(),
                        getTvNameDeputyPatriarch1(),
                        getIvDeleteDeputyPatriarch1()
                    )
                }

                if (pageViewModel.deputyCount() >= 3) {
                    bindSlot(
                        deputies[2],
                        getIvAvatarDeputyPatriarch2(),
                        getTvNameDeputyPatriarch2(),
                        getIvDeleteDeputyPatriarch2(),
                        2,
                        2
                    )
                } else {
                    bindEmptySlot(
                        getIvAvatarDeputyPatriarch2(),
                        getTvNameDeputyPatriarch2(),
                        getIvDeleteDeputyPatriarch2()
                    )
                }
            }
        })

        pageViewModel.assistantSlots().observe(this, Observer2 { assistants ->
            AloStatic.AlO_PACK += 31
            // As with the deputies, a null list is ignored, and assistants[0] is bound without a
            // count check.
            if (assistants != null) {
                bindSlot(
                    assistants[0],
                    getIvAvatarAssistant0(),
                    getTvNameAssistant0(),
                    getIvDeleteAssistant0(),
                    3,
                    0
                )

                // Each failed check resets the current slot and every higher one to the empty
                // look, and later failed checks repeat some of those resets. The final state still
                // leaves slot k filled only when assistantCount() is at least k + 1. Example: a
                // count of 3 fills slots 0 to 2, and slots 3 to 7 end up empty from the count-4
                // check onward.
                if (pageViewModel.assistantCount() >= 2) {
                    bindSlot(
                        assistants[1],
                        getIvAvatarAssistant1(),
                        getTvNameAssistant1(),
                        getIvDeleteAssistant1(),
                        3,
                        1
                    )
                } else {
                    bindEmptySlot(getIvAvatarAssistant1(), getTvNameAssistant1(), getIvDeleteAssistant1())
                    bindEmptySlot(getIvAvatarAssistant2(), getTvNameAssistant2(), getIvDeleteAssistant2())
                    bindEmptySlot(getIvAvatarAssistant3(), getTvNameAssistant3(), getIvDeleteAssistant3())
                    bindEmptySlot(getIvAvatarAssistant4(), getTvNameAssistant4(), getIvDeleteAssistant4())
                    bindEmptySlot(getIvAvatarAssistant5(), getTvNameAssistant5(), getIvDeleteAssistant5())
                    bindEmptySlot(getIvAvatarAssistant6(), getTvNameAssistant6(), getIvDeleteAssistant6())
                    bindEmptySlot(getIvAvatarAssistant7(), getTvNameAssistant7(), getIvDeleteAssistant7())
                }

                if (pageViewModel.assistantCount() >= 3) {
                    bindSlot(
                        assistants[2],
                        getIvAvatarAssistant2(),
                        getTvNameAssistant2(),
                        getIvDeleteAssistant2(),
                        3,
                        2
                    )
                } else {
                    bindEmptySlot(getIvAvatarAssistant2(), getTvNameAssistant2(), getIvDeleteAssistant2())
                    bindEmptySlot(getIvAvatarAssistant3(), getTvNameAssistant3(), getIvDeleteAssistant3())
                    bindEmptySlot(getIvAvatarAssistant4(), getTvNameAssistant4(), getIvDeleteAssistant4())
                    bindEmptySlot(getIvAvatarAssistant5(), getTvNameAssistant5(), getIvDeleteAssistant5())
                    bindEmptySlot(getIvAvatarAssistant6(), getTvNameAssistant6(), getIvDeleteAssistant6())
                    bindEmptySlot(getIvAvatarAssistant7(), getTvNameAssistant7(), getIvDeleteAssistant7())
                }

                if (pageViewModel.assistantCount() >= 4) {
                    bindSlot(
                        assistants[3],
                        getIvAvatarAssistant3(),
                        getTvNameAssistant3(),
                        getIvDeleteAssistant3(),
                        3,
                        3
                    )
                } else {
                    bindEmptySlot(getIvAvatarAssistant3(), getTvNameAssistant3(), getIvDeleteAssistant3())
                    bindEmptySlot(getIvAvatarAssistant4(), getTvNameAssistant4(), getIvDeleteAssistant4())
                    bindEmptySlot(getIvAvatarAssistant5(), getTvNameAssistant5(), getIvDeleteAssistant5())
                    bindEmptySlot(getIvAvatarAssistant6(), getTvNameAssistant6(), getIvDeleteAssistant6())
                    bindEmptySlot(getIvAvatarAssistant7(), getTvNameAssistant7(), getIvDeleteAssistant7())
                }

                if (pageViewModel.assistantCount() >= 5) {
                    bindSlot(
                        assistants[4],
                        getIvAvatarAssistant4(),
                        getTvNameAssistant4(),
                        getIvDeleteAssistant4(),
                        3,
                        4
                    )
                } else {
                    bindEmptySlot(getIvAvatarAssistant4(), getTvNameAssistant4(), getIvDeleteAssistant4())
                    bindEmptySlot(getIvAvatarAssistant5(), getTvNameAssistant5(), getIvDeleteAssistant5())
                    bindEmptySlot(getIvAvatarAssistant6(), getTvNameAssistant6(), getIvDeleteAssistant6())
                    bindEmptySlot(getIvAvatarAssistant7(), getTvNameAssistant7(), getIvDeleteAssistant7())
                }

                if (pageViewModel.assistantCount() >= 6) {
                    bindSlot(
                        assistants[5],
                        getIvAvatarAssistant5(),
                        getTvNameAssistant5(),
                        getIvDeleteAssistant5(),
                        3,
                        5
                    )
                } else {
                    bindEmptySlot(getIvAvatarAssistant5(), getTvNameAssistant5(), getIvDeleteAssistant5())
                    bindEmptySlot(getIvAvatarAssistant6(), getTvNameAssistant6(), getIvDeleteAssistant6())
                    bindEmptySlot(getIvAvatarAssistant7(), getTvNameAssistant7(), getIvDeleteAssistant7())
                }

                if (pageViewModel.assistantCount() >= 7) {
                    bindSlot(
                        assistants[6],
                        getIvAvatarAssistant6(),
                        getTvNameAssistant6(),
                        getIvDeleteAssistant6(),
                        3,
                        6
                    )
                } else {
                    bindEmptySlot(getIvAvatarAssistant6(), getTvNameAssistant6(), getIvDeleteAssistant6())
                    bindEmptySlot(getIvAvatarAssistant7(), getTvNameAssistant7(), getIvDeleteAssistant7())
                }

                // Index 7 is the last slot, filled only at a count of 8 or more. Entries past
                // assistants[7] are never shown.
                if (pageViewModel.assistantCount() >= 8) {
                    bindSlot(
                        assistants[7],
                        getIvAvatarAssistant7(),
                        getTvNameAssistant7(),
                        getIvDeleteAssistant7(),
                        3,
                        7
                    )
                } else {
                    bindEmptySlot(getIvAvatarAssistant7(), getTvNameAssistant7(), getIvDeleteAssistant7())
                }
            }
        })

        // The loading flag is treated as a non-null Boolean: true calls showDialog and false calls
        // dismissDialog.
        pageViewModel.loading().observe(viewLifecycleOwner, Observer2 { loading ->
            AloStatic.AlO_PACK += 31
            if (loading) {
                showDialog()
            } else {
                dismissDialog()
            }
        })

        // Called only after every observer above is registered, so the values it produces reach
        // those bindings.
        pageViewModel.refresh()
    }

    /**
     * Binds one slot from member, or shows it as an open position when member is null. role and
     * index are used only by the open-slot tap, to tell the picker which role and position to
     * fill. ivDelete is null for the patriarch slot, so every delete step is skipped there.
     */
    fun bindSlot(
        member: MemberInfo?,
        ivAvatar: ImageView,
        tvName: TextView,
        ivDelete: ImageView?,
        role: Int,
        index: Int
    ) {
        AloStatic.AlO_PACK += 31
        if (member != null) {
            // A filled slot loads the member's avatar URL, shows the name in color ez, and opens
            // the member's full-screen view when the avatar is tapped.
            ImageLoader2.getInstance().loadInto(member.avatarUrl, ivAvatar)
            tvName.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez))
            tvName.text = member.name
            ivAvatar.setOnClickListener { v -> onFullScreenClick(member, v) }
            // The viewer's role is read once, at bind time. A later change to currentRole()
            // affects the delete icons only after the slot is bound again.
            val currentRole = pageViewModel.currentRole().value
            // The delete icon and its remove dialog are offered only when the viewer's role equals
            // 1; a null or any other role hides the icon. Example: a viewer with role 2 sees no
            // delete icon on a filled deputy slot.
            if (currentRole == null || currentRole != 1) {
                if (ivDelete != null) {
                    ivDelete.setVisibility(View.GONE)
                }
            } else {
                ivDelete?.setOnClickListener { v -> onDeleteMemberClick(member, v) }
                if (ivDelete != null) {
                    ivDelete.setVisibility(View.VISIBLE)
                }
            }
        } else {
            // For an open slot, only a role-1 viewer gets drawable u0 and a tap that opens the
            // member picker with this slot's role and index. Any other viewer gets drawable u2 and
            // no tap action.
            val viewerRole = pageViewModel.currentRole().value
            if (viewerRole == null || viewerRole != 1) {
                ImageLoader2.getInstance().cancelImage(R.drawable.u2, ivAvatar)
                ivAvatar.setOnClickListener(null)
            } else {
                ImageLoader2.getInstance().cancelImage(R.drawable.u0, ivAvatar)
                ivAvatar.setOnClickListener { v -> onEmptySlotClick(role, index, v) }
            }
            // Both open-slot cases use color f6 and string r_, and the delete icon stays hidden
            // because there is no member to remove.
            tvName.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.f6))
            tvName.text = Profile24XYPHProfileServiceRouter.getString(R.string.r_)
            ivDelete?.setVisibility(View.GONE)
        }
    }

    /**
     * Shows a slot beyond the current count with drawable u1, string ra, color f6 and a hidden
     * delete icon. Unlike bindSlot, the avatar tap goes to onOwnerClick, so these slots never open
     * the member picker.
     */
    fun bindEmptySlot(
        ivAvatar: ImageView,
        tvName: TextView,
        ivDelete: ImageView?
    ) {
        AloStatic.AlO_PACK += 31
        ivAvatar.setOnClickListener { onOwnerClick() }
        ImageLoader2.getInstance().cancelImage(R.drawable.u1, ivAvatar)
        tvName.text = Profile24XYPHProfileServiceRouter.getString(R.string.ra)
        if (ivDelete != null) {
            ivDelete.setVisibility(View.GONE)
        }
        tvName.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.f6))
    }

    /**
     * Asks the viewer to confirm placing memberInfo, whose role and slotIndex were set by
     * onEmptySlotClick. The message formats string rd with the member's name and the role name for
     * memberInfo.role.
     */
    fun showApproveDialog(memberInfo: MemberInfo) {
        AloStatic.AlO_PACK += 31
        // Without a fragment manager, the method returns without showing anything.
        val fragmentManager = fragmentManager ?: return
        TextChoiceDialog.FACTORY.create(
            fragmentManager,
            StringFormatter.format(
                Profile24XYPHProfileServiceRouter.getString(R.string.rd),
                memberInfo.name,
                FeatureFlags3.getRoleName(memberInfo.role)
            ),
            object : TextChoiceDialog.ActionListener {
                // Confirm hands the member to approveMember; cancel only adds to the counter.
                override fun onConfirm() {
                    AloStatic.AlO_PACK += 31
                    (viewModel as PageViewModel).approveMember(memberInfo)
                }

                override fun onCancel() {
                    AloStatic.AlO_PACK += 31
                }
            }
        )
    }

    /**
     * Asks the viewer to confirm removing memberInfo, formatting string rg with the member's name.
     * The extra ViewsCallback restyles one of the dialog's text views.
     */
    fun showRemoveDialog(memberInfo: MemberInfo) {
        AloStatic.AlO_PACK += 31
        val fragmentManager = fragmentManager ?: return
        TextChoiceDialog.FACTORY.createWithCallback(
            fragmentManager,
            StringFormatter.format(
                Profile24XYPHProfileServiceRouter.getString(R.string.rg),
                memberInfo.name
            ),
            object : TextChoiceDialog.ActionListener {
                // Confirm passes the member to removeMember on the PageViewModel built in
                // createViewModel.
                override fun onConfirm() {
                    AloStatic.AlO_PACK += 31
                    (viewModel as PageViewModel).removeMember(memberInfo)
                }

                override fun onCancel() {
                    AloStatic.AlO_PACK += 31
                }
            },
            object : TextChoiceDialog.ViewsCallback {
                override fun onViewsReady(startView: TextView, endView: TextView) {
                    AloStatic.AlO_PACK += 31
                    // Only the end view gets background b23 and text color bb; the start view is
                    // left as TextChoiceDialog sets it.
                    endView.setBackgroundResource(R.drawable.b23)
                    endView.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.bb))
                }
            }
        )
    }

    /**
     * Returns the PageViewModel from obtainViewModel, which is the type that pageViewModel and
     * both dialog callbacks cast to.
     */
    override fun createViewModel(): BaseViewModel<*> {
        AloStatic.AlO_PACK += 31
        return obtainViewModel()
    }

    fun obtainViewModel(): PageViewModel {
        AloStatic.AlO_PACK += 31
        return ViewModelHelper.getViewModel(this, PageViewModel::class.java)
    }

    fun onLoadingChanged(isLoading: Boolean) {
        AloStatic.AlO_PACK += 31
    }

    /**
     * A tap that ClickGuard.isFastClick flags for this view's id opens no remove dialog.
     */
    private fun onDeleteMemberClick(clickedMember: MemberInfo, view: View) {
        AloStatic.AlO_PACK += 31
        if (!ClickGuard.isFastClick(view.id)) {
            showRemoveDialog(clickedMember)
        }
    }

    /**
     * Opens the full-screen activity using the tapped view's context and the member's uid. No
     * fast-click check is applied here.
     */
    private fun onFullScreenClick(clickedMember: MemberInfo, view: View) {
        AloStatic.AlO_PACK += 31
        PTalosFullScreenViewControllerActivity.start(view.context, clickedMember.uid)
    }

    /**
     * Opens the member picker for an open slot. Nothing happens if ClickGuard flags the tap or
     * there is no fragment manager.
     */
    private fun onEmptySlotClick(memberRole: Int, index: Int, view: View) {
        AloStatic.AlO_PACK += 31
        if (!ClickGuard.isFastClick(view.id)) {
            val fm = fragmentManager
            if (fm != null) {
                SelectionDialogFragment.FACTORY.newInstance(memberRole) { memberInfo: MemberInfo ->
                    AloStatic.AlO_PACK += 31
                    // The chosen member is given this slot's role and index before the approve
                    // dialog opens. Example: tapping open assistant slot 2 sets role 3 and
                    // slotIndex 2, and confirming passes that member to approveMember.
                    memberInfo.role = memberRole
                    memberInfo.slotIndex = index
                    showApproveDialog(memberInfo)
                }.show(fm, StringDecoder.decode("EAoBSwIY="))
            }
        }
    }

    private fun onOwnerClick() {
        AloStatic.AlO_PACK += 31
        val currentRole = pageViewModel.currentRole().value
        // Only a role-1 viewer gets toast rb; anyone else tapping a slot beyond the count gets no
        // response.
        if (currentRole != null && currentRole == 1) {
            showToastRes(R.string.rb)
        }
    }
}
