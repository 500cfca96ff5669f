package unnamed

/**
 * Asset file names of the birthday seat effect; [DEFAULT_NAME] is the default shown asset and
 * [SEAT_FILE_NAME] the one set on seat 0's style (see RoomSeatPanel).
 */
object BirthdayPresenter {
    const val DEFAULT_NAME = "DEFAULT_NAME"
    const val SEAT_FILE_NAME = "SEAT_FILE_NAME"
}
