package unnamed;

import java.util.List;

/** An invitation: the members offered, the value each one costs, and the invite mode. */
public final class InviteData {
    public List<MemberInfo> members;
    public Integer valuePerMember;
    public Integer mode;
}
