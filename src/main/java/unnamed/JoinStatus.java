package unnamed;

import java.io.Serializable;

/** Who may join a room: the join type the server holds for it. */
public class JoinStatus implements Serializable {
    public Integer joinType;

    public Integer getJoinType() {
        return joinType;
    }
}
