package unnamed;

import java.io.Serializable;

/**
 * One member of the party invite list: the user and the relation to them, as the list shows it
 * (relation, and the state that the row's action shows). The JSON keys are not given by the
 * callers, so the fields keep their own names.
 */
public class PartyMember implements Serializable {
    public int userId;
    public String relation;
    public String relationState;

    public int getUserId() {
        return userId;
    }

    public String getRelationState() {
        return relationState;
    }

    public void setRelationState(String relationState) {
        this.relationState = relationState;
    }

    /** The member's invite status; a positive one keeps the member out of a new invite. */
    public int status;

    public int getStatus() {
        return status;
    }
}
