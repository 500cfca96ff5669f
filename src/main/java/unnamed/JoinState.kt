package unnamed

/** The name the room cards use for JoinType. */
typealias JoinState = JoinType
