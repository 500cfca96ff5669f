package unnamed;

import java.io.Serializable;

/**
 * The data of a chat card message: the card's menu, its type (2 shows the skills below the card)
 * and up to two skills, each with a title, a text and a duration in seconds. The JSON keys are
 * not given by the caller, so the fields keep their own names.
 */
public final class RecordData implements Serializable {
    public ChatMenuHelper chatMenu;
    public int type;
    public Skill firstSkill;
    public Skill secondSkill;

    public ChatMenuHelper getChatMenu() {
        return chatMenu;
    }

    public int getType() {
        return type;
    }

    public Skill getFirstSkill() {
        return firstSkill;
    }

    public Skill getSecondSkill() {
        return secondSkill;
    }

    public static final class Skill implements Serializable {
        public String title;
        public String content;
        public int seconds;
    }

    // The card's duration in milliseconds, read under this name (ChatMessageAdapter).
    public int duration;

    public int getDuration() {
        return duration;
    }
}
