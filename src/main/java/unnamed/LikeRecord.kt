package unnamed

/** The name the contacts list uses for LikeUser. */
typealias LikeRecord = LikeUser
