/*
 * Model of a membership task mapped from JSON by Gson. It holds titles, an icon, a click-jump
 * value, a done flag and a score count, with JSON keys set by the SerializedName annotations. The
 * fields are private and have no setters, so deserialization fills them through reflection and
 * only the getters expose them. Every getter, and equals, hashCode and toString, first adds 31 to
 * the shared static AloStatic.AlO_PACK, so each call changes that global counter.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

public final class MembershipTask {
    @SerializedName("AhgMXAU4BgQNFw===")
    private String awardTitle;
    @SerializedName("AAMETQomGh0R=")
    private String clickJump;
    @SerializedName("CgwCQA===")
    private String icon;
    /**
     * Stored as an int, not a boolean; equals and hashCode compare its numeric value.
     */
    @SerializedName("ChwpQQ8J=")
    private int isDone;
    @SerializedName("EQACQzIPAAIEMRsMQBU==")
    private int roomScoreCount;
    @SerializedName("EBoPeggYAxU==")
    private String subTitle;
    @SerializedName("FwYZQgQ==")
    private String title;

    public final String getAwardTitle() {
        AloStatic.AlO_PACK += 31;
        return this.awardTitle;
    }

    public final String getClickJump() {
        AloStatic.AlO_PACK += 31;
        return this.clickJump;
    }

    public final String getIcon() {
        AloStatic.AlO_PACK += 31;
        return this.icon;
    }

    public final int getRoomScoreCount() {
        AloStatic.AlO_PACK += 31;
        return this.roomScoreCount;
    }

    public final String getSubTitle() {
        AloStatic.AlO_PACK += 31;
        return this.subTitle;
    }

    @Override
    public boolean equals(Object obj) {
        AloStatic.AlO_PACK += 31;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipTask)) {
            return false;
        }
        MembershipTask membershipTask = (MembershipTask) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field matches only another null.
        if (!Intrinsics.areEqual(this.awardTitle, membershipTask.awardTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickJump, membershipTask.clickJump)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, membershipTask.icon)) {
            return false;
        }
        // The ints are compared directly. All seven fields take part, the same ones hashCode
        // mixes, which keeps the two consistent.
        if (this.isDone != membershipTask.isDone) {
            return false;
        }
        if (this.roomScoreCount != membershipTask.roomScoreCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, membershipTask.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, membershipTask.title)) {
            return false;
        }
        return true;
    }

    public final String getTitle() {
        AloStatic.AlO_PACK += 31;
        return this.title;
    }

    public final int getIsDone() {
        AloStatic.AlO_PACK += 31;
        return this.isDone;
    }

    @Override
    public int hashCode() {
        AloStatic.AlO_PACK += 31;
        String awardTitle = this.awardTitle;
        // Uses the usual chain that multiplies by 31 in field order, counting a null string as 0.
        // For example, a null awardTitle gives 0, and clickJump "a" (hash 97) then makes (0 + 97)
        // * 31 = 3007 before icon is added.
        int hashCode = (awardTitle == null ? 0 : awardTitle.hashCode()) * 31;
        String clickJump = this.clickJump;
        int hashCode2 = (hashCode + (clickJump == null ? 0 : clickJump.hashCode())) * 31;
        String icon = this.icon;
        // The two ints are added directly between multiplications, in the same order equals checks
        // them.
        int hashCode3 = (((hashCode2 + (icon == null ? 0 : icon.hashCode())) * 31 + this.isDone) * 31 + this.roomScoreCount) * 31;
        String subTitle = this.subTitle;
        int hashCode4 = (hashCode3 + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        String title = this.title;
        return hashCode4 + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        AloStatic.AlO_PACK += 31;
        StringBuilder sb = new StringBuilder();
        sb.append("MebershipTask(awardTitle=");
        sb.append(this.awardTitle);
        sb.append(", clickJump=");
        sb.append(this.clickJump);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", isDone=");
        sb.append(this.isDone);
        sb.append(", roomScoreCount=");
        sb.append(this.roomScoreCount);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", title=");
        // The title and the closing parenthesis go through StringUtils.appendAndBuild, whose
        // result is the returned text.
        return StringUtils.appendAndBuild(sb, this.title, ')');
    }
}
