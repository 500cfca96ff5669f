package unnamed;

import java.io.Serializable;

/**
 * One entry of a room rank list, read by Gson from the rank update event: the ranked user.
 */
public class Score implements Serializable {
    public ApiResult uinfo;
}
