package unnamed

/**
 * Helpers for creating arrays and checking index ranges.
 */
object ArrayUtils2 {

    /** Creates an array of [newSize] nulls with the component type of [reference]. */
    @JvmStatic fun <T> copyOfArray(reference: Array<T>, newSize: Int): Array<T> {
        // newInstance returns Object; the component type comes from reference, so the array holds
        // T.
        @Suppress("UNCHECKED_CAST")
        return java.lang.reflect.Array.newInstance(reference.javaClass.componentType, newSize) as Array<T>
    }
    /**
     * Only the upper bound is checked, and toIndex equal to size passes.
     */
    @JvmStatic fun checkRange(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }
}
