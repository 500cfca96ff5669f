package unnamed;

/** How the current user stands with a room he may join. */
public enum JoinType {
    /** May join at once. */
    JOIN,
    /** Must apply to join. */
    APPLY,
    /** Has applied and waits. */
    APPLYING,
    /** The room is full. */
    FULL,
    /** The room takes no one. */
    BLOCK
}
