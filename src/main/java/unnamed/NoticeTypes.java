package unnamed;

/**
 * The kinds of notices a notice list shows (NoticePageView.EXTRA_TYPE): the message rows 1234 and
 * 2000 list the notices of their own message type; NOTICE, from the list header, all the others.
 */
public final class NoticeTypes {
    public static final int NOTICE = 0;
    public static final int NOTICE_1234 = 1234;
    public static final int NOTICE_2000 = 2000;

    private NoticeTypes() {
    }
}
