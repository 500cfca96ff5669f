// Stand-in for androidx.constraintlayout:constraintlayout-compose (not served here): a small
// ConstraintLayout on the served Compose 1.0.0 Layout, with the members that the app calls:
// references, start/end/top/bottom links with margins, centring, fill-to-constraints widths and
// packed vertical chains, baseline links. Two links on one axis centre the child between them.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class ChainStyle { Spread, Packed }

class Dimension private constructor(internal val fill: Boolean) {
    companion object {
        val fillToConstraints = Dimension(true)
        val wrapContent = Dimension(false)
    }
}

/** One edge of a reference: side 0 start, 1 end, 2 top, 3 bottom, 4 first baseline. */
class Anchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val side: Int)

class ConstrainedLayoutReference internal constructor(internal val isParent: Boolean = false) {
    val start = Anchor(this, 0)
    val end = Anchor(this, 1)
    val top = Anchor(this, 2)
    val bottom = Anchor(this, 3)
    val baseline = Anchor(this, 4)
    internal val links = arrayOfNulls<Anchor>(5)
    internal val margins = Array(5) { 0.dp }
    internal var width = Dimension.wrapContent
    internal var chain: List<ConstrainedLayoutReference>? = null
    internal var placeable: Placeable? = null
    internal var x = -1
    internal var y = -1
}

class ConstrainScope internal constructor(private val ref: ConstrainedLayoutReference, val parent: ConstrainedLayoutReference) {
    inner class Link internal constructor(private val side: Int) {
        fun linkTo(anchor: Anchor, margin: Dp = 0.dp) {
            ref.links[side] = anchor
            ref.margins[side] = margin
        }
    }
    val start = Link(0)
    val end = Link(1)
    val top = Link(2)
    val bottom = Link(3)
    val baseline = Link(4)
    var width: Dimension
        get() = ref.width
        set(value) { ref.width = value }

    fun centerVerticallyTo(other: ConstrainedLayoutReference) {
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
    }

    fun centerTo(other: ConstrainedLayoutReference) {
        start.linkTo(other.start)
        end.linkTo(other.end)
        centerVerticallyTo(other)
    }
}

class ConstrainedLayoutReferences internal constructor(private val refs: List<ConstrainedLayoutReference>) {
    operator fun component1() = refs[0]
    operator fun component2() = refs[1]
    operator fun component3() = refs[2]
    operator fun component4() = refs[3]
    operator fun component5() = refs[4]
}

class ConstraintLayoutScope internal constructor() {
    internal val refs = mutableListOf<ConstrainedLayoutReference>()
    internal val chains = mutableListOf<List<ConstrainedLayoutReference>>()
    val parent = ConstrainedLayoutReference(isParent = true)

    internal fun reset() {
        refs.clear()
        chains.clear()
    }

    fun createRefs(): ConstrainedLayoutReferences =
        ConstrainedLayoutReferences(List(16) { ConstrainedLayoutReference().also { refs += it } })

    fun createVerticalChain(vararg elements: ConstrainedLayoutReference, chainStyle: ChainStyle = ChainStyle.Spread) {
        chains += elements.toList()
    }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        ConstrainScope(ref, parent).constrainBlock()
        return this.layoutId(ref)
    }
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    scope.reset()
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val placed = measurables.mapNotNull { m -> (m.layoutId as? ConstrainedLayoutReference)?.let { it to m } }
        val used = placed.map { it.first }
        used.forEach { it.placeable = null; it.x = -1; it.y = -1; it.chain = null }
        scope.chains.forEach { c -> c.forEach { it.chain = c } }
        val w = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        // a child without a first baseline uses its bottom edge
        fun baselineOf(r: ConstrainedLayoutReference): Int =
            r.placeable!![FirstBaseline].let { if (it == AlignmentLine.Unspecified) r.placeable!!.height else it }
        fun pos(a: Anchor?, size: Int, h: Boolean): Int? = when {
            a == null -> null
            a.ref.isParent -> if (a.side == 0 || a.side == 2) 0 else size
            h && a.ref.x < 0 -> null
            !h && a.ref.y < 0 -> null
            a.side == 0 -> a.ref.x
            a.side == 1 -> a.ref.x + a.ref.placeable!!.width
            a.side == 2 -> a.ref.y
            a.side == 4 -> a.ref.y + baselineOf(a.ref)
            else -> a.ref.y + a.ref.placeable!!.height
        }
        // between two known edges the child is centred; with one edge it keeps its margin
        fun place(lo: Int?, hi: Int?, mLo: Int, mHi: Int, size: Int): Int = when {
            lo != null && hi != null -> lo + mLo + ((hi - mHi) - (lo + mLo) - size) / 2
            lo != null -> lo + mLo
            hi != null -> hi - mHi - size
            else -> 0
        }
        // horizontal: measure and place in the order in which the anchors become known
        var left = placed.toMutableList()
        while (left.isNotEmpty()) {
            val next = left.filter { (r, _) ->
                (r.links[0] == null || pos(r.links[0], w, true) != null) && (r.links[1] == null || pos(r.links[1], w, true) != null)
            }.ifEmpty { left }
            next.forEach { (r, m) ->
                val lo = pos(r.links[0], w, true)
                val hi = pos(r.links[1], w, true)
                val mLo = r.margins[0].roundToPx()
                val mHi = r.margins[1].roundToPx()
                val p = if (r.width.fill && lo != null && hi != null) {
                    val fw = maxOf(0, hi - mHi - lo - mLo)
                    m.measure(Constraints(fw, fw, 0, constraints.maxHeight))
                } else {
                    m.measure(Constraints(0, w, 0, constraints.maxHeight))
                }
                r.placeable = p
                r.x = place(lo, hi, mLo, mHi, p.width)
            }
            left = left.filter { it.first.placeable == null }.toMutableList()
        }
        val chainHeights = scope.chains.map { c -> c.sumOf { it.placeable?.height ?: 0 } }
        val tallest = (used.map { it.placeable!!.height } + chainHeights).maxOrNull() ?: 0
        val h = if (constraints.hasFixedHeight) constraints.maxHeight
            else tallest.coerceIn(constraints.minHeight, constraints.maxHeight)
        // vertical: chains are stacked between the head's top link (else the parent's top) and
        // the tail's bottom link (else the parent's bottom)
        var pending = used.toMutableList()
        var guard = used.size + 1
        while (pending.isNotEmpty() && guard-- > 0) {
            pending.toList().forEach { r ->
                val c = r.chain
                if (c != null) {
                    val head = c.first()
                    val tail = c.last()
                    val lo = if (head.links[2] == null) 0 else pos(head.links[2], h, false)
                    val hi = if (tail.links[3] == null) h else pos(tail.links[3], h, false)
                    if (lo != null && hi != null) {
                        var y = place(lo, hi, head.margins[2].roundToPx(), tail.margins[3].roundToPx(), c.sumOf { it.placeable?.height ?: 0 })
                        c.forEach { it.y = y; y += it.placeable?.height ?: 0 }
                        pending.removeAll(c)
                    }
                } else if (r.links[4] != null) {
                    val b = pos(r.links[4], h, false)
                    if (b != null) {
                        r.y = b - baselineOf(r)
                        pending.remove(r)
                    }
                } else {
                    val lo = pos(r.links[2], h, false)
                    val hi = pos(r.links[3], h, false)
                    if ((r.links[2] == null || lo != null) && (r.links[3] == null || hi != null)) {
                        r.y = place(lo, hi, r.margins[2].roundToPx(), r.margins[3].roundToPx(), r.placeable!!.height)
                        pending.remove(r)
                    }
                }
            }
        }
        pending.forEach { it.y = 0 }
        layout(w, h) {
            placed.forEach { (r, _) -> r.placeable!!.placeRelative(r.x, r.y) }
        }
    }
}
