package recoed.revocation.about;

/** The notice list page: EXTRA_TYPE is the kind of notices it lists (one of NoticeTypes). */
public final class NoticePageView {
    public static final String EXTRA_TYPE = "notice_type";

    private NoticePageView() {
    }
}
