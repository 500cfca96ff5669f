/*
 * Holds refresh, prepend and append states plus a source state and an optional mediator state that
 * defaults to null; equality, hashing and the string form all use all five fields.
 */
package unnamed

class CombinedLoadStates(
    val refresh: fb2,
    val prepend: fb2,
    val append: fb2,

    val source: gb2,
    val mediator: gb2? = null
) {
    /**
     * Requires the exact same runtime class, so a subclass instance never equals a base instance
     * even when every field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CombinedLoadStates

        if (refresh != other.refresh) return false
        if (prepend != other.prepend) return false
        if (append != other.append) return false
        if (source != other.source) return false
        if (mediator != other.mediator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = refresh.hashCode()
        result = 31 * result + prepend.hashCode()
        result = 31 * result + append.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (mediator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CombinedLoadStates(refresh=$refresh, prepend=$prepend, append=$append, source=$source, mediator=$mediator)"
    }
}
