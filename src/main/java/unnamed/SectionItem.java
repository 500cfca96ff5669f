package unnamed;

/**
 * A section of timed text. Only its Entry type is named by the code (the time entry that
 * MessageHandler.onMessage hands on); no member of either is read.
 */
public final class SectionItem {

    public static final class Entry {
    }
}
