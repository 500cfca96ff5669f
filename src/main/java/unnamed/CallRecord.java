package unnamed;

/**
 * One call or reminder entry as the call log and reminder store keep it: who, when, how long and
 * its state flags.
 */
public class CallRecord {
    public long id;
    public long recordId;
    public int callId;
    public int userId;
    public int peerId;
    public int type;
    public int mode;
    public int role;
    public int status;
    public int flag;
    public int[] flags;
    public int enabled;
    public int category;
    public int direction;
    public int readState;
    public int interval;
    public int lastSync;
    public long time;
    public long timestamp;
    public long startTime;
    public long connectTime;
    public long endTime;
    public long duration;
    public long seen;
    public long schedule;
    public long repeat;
    public long ringFlag;
    public String title;
    public String text;
    public String summary;
    public String nick;
    public String avatar;
    public String bio;
    public String remark;
    public String peerBio;
    public String peerRemark;

    /** As the recommend list shows an entry: 1 shows the time line, else the text of textType. */
    public int displayType;
    public int textType;
    public int selectedState;
    public long timeValue;
    public long dateValue;
}
