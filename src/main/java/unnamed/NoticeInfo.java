package unnamed;

import java.io.Serializable;

/**
 * A system notice that arrives as an IM custom message (type 1810) and is shown in
 * NoticeDialogFragment. The JSON keys are not given by the callers, so the fields keep their own
 * names.
 */
public class NoticeInfo implements Serializable {
    public String title;
    public String content;
}
