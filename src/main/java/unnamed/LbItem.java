package unnamed;

/**
 * A link card in a chat: a game (first id, name and image) and the room it is played in (second
 * id, name and status), with a description. The chat reads the card as name, image, subtitle,
 * number and description, and opens it by id and count.
 */
public class LbItem {
    public String firstName;
    public String firstExtra;
    public int firstId;
    public int kind;
    public String desc;
    public int secondId;
    public String secondName;
    public int secondStatus;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstExtra(String firstExtra) {
        this.firstExtra = firstExtra;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setSecondStatus(int secondStatus) {
        this.secondStatus = secondStatus;
    }

    /** The game's name. */
    public String getName() {
        return firstName;
    }

    /** The game's image. */
    public String getImageUrl() {
        return firstExtra;
    }

    /** The room's name. */
    public String getSubtitle() {
        return secondName;
    }

    /** The room's id, shown as the card's number. */
    public int getNumber() {
        return secondId;
    }

    public String getDescription() {
        return desc;
    }

    /** The game's id. */
    public int getId() {
        return firstId;
    }

    public int getGameId() {
        return firstId;
    }

    /** The room's id; a positive one opens the game in that room. */
    public int getCount() {
        return secondId;
    }
}
