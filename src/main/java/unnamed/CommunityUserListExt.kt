package unnamed

/** The number a community item's text field holds, or 0 when it holds none. */
fun String?.toSafeNumber(): Int = this?.trim()?.toIntOrNull() ?: 0
