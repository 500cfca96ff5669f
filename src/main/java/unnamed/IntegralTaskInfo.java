package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A room's points tasks as the server sends them, read by Gson: the reply code (500 and the VIP
 * codes pick the title and page), the user's points, and the task rows.
 */
public class IntegralTaskInfo {
    public int code;
    public int count;
    public List<MembershipTask> tasks = new ArrayList<>();
}
