/*
 * Helpers for AnimationVector values: each vector operation walks the indices from 0 to size and
 * copies values slot by slot into a vector made by newVector.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE")
inline fun createVector1D(v1: Float) =
    FloatAnimationVector(
        v1
    )

fun <T : AnimationVector> copyVector(v1: T): T {
    // The copy takes its size from the new instance, so newVector must build a vector with the
    // same dimensions as v1.
    val ret = newVectorInstance(v1)
    for (i in 0 until ret.size) {
        ret.set(i, v1.get(i))
    }
    return ret
}

fun <T : AnimationVector> assignVector(ret: T, source: T) {
    for (i in 0 until ret.size) {
        ret.set(i, source.get(i))
    }
}

fun <T : AnimationVector> newVectorInstance(v1: T): T {
    @Suppress("UNCHECKED_CAST")
    return v1.newVector() as T
}
