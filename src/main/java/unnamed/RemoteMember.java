package unnamed;

import java.io.Serializable;

/**
 * One member of a RemoteConfig list, as the server sends it: a title, a level from 1 to 4 with an
 * icon and an animation URL for each level, and the list mode it belongs to.
 */
public final class RemoteMember implements Serializable {
    private String title;
    private int level;
    private int type;
    private String level1Icon;
    private String level1Animation;
    private String level2Icon;
    private String level2Animation;
    private String level3Icon;
    private String level3Animation;
    private String level4Icon;
    private String level4Animation;

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLevel1Icon() {
        return level1Icon;
    }

    public String getLevel1Animation() {
        return level1Animation;
    }

    public String getLevel2Icon() {
        return level2Icon;
    }

    public String getLevel2Animation() {
        return level2Animation;
    }

    public String getLevel3Icon() {
        return level3Icon;
    }

    public String getLevel3Animation() {
        return level3Animation;
    }

    public String getLevel4Icon() {
        return level4Icon;
    }

    public String getLevel4Animation() {
        return level4Animation;
    }
}
