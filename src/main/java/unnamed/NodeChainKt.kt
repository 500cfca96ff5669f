package unnamed

private val Head = object : bm2.c() {
    override fun toString() = "<Head>"
}.also { it.W(-1) }

fun <T : bm2.c> om2<T>.updateNode(node: bm2.c): bm2.c = updateUnsafeNode(node)

/** Casts [node] to the element's node type and lets the element update it. */
private fun <T : bm2.c> om2<T>.updateUnsafeNode(node: bm2.c): bm2.c {
    @Suppress("UNCHECKED_CAST")
    return c(node as T)
}

fun bm2.collectAll(result: bq2<bm2.b>): bq2<bm2.b> = collectLeafNodes(result)

/** Walks the modifier tree and appends every element it contains to [result]. */
private fun bm2.collectLeafNodes(result: bq2<bm2.b>): bq2<bm2.b> {
    val stack = bq2<bm2>(arrayOfNulls(result.s()), 0)
    stack.b(this)

    while (stack.v()) {
        // For r40, a() is pushed before b(), so b() is on top and handled first.
        when (val current = stack.A(stack.s() - 1)) {
            is r40 -> {
                stack.b(current.a())
                stack.b(current.b())
            }

            is bm2.b -> result.b(current)
            else -> current.U {
                result.b(it)
                true
            }
        }
    }

    return result
}

/** Returns the sentinel node that sits at the head of the chain. */
fun chain(): bm2.c = Head

/** Returns 2 when [prev] equals [next], 1 when [k6.a] matches them and 0 otherwise. */
fun compareNodes(prev: bm2.b, next: bm2.b): Int = when {
    // Equality is checked first, so equal elements give 2 even when k6.a also matches.
    prev == next -> 2
    k6.a(prev, next) -> 1
    else -> 0
}
