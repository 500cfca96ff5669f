package unnamed;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * A system notice: the payload of a room notice line (its icon and text style come from
 * IconStyle; a non-blank link makes the line clickable), or a notice pushed by IM with its id and
 * two texts.
 */
public class SystemNotice extends IconStyle {
    public int id;
    public String link;
    public String title;
    public String text;

    public SystemNotice() {
    }

    public SystemNotice(int id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }

    /**
     * Reads a notice from the room message's data. The server's key names are not known here, so
     * the fields are read under their own names.
     */
    public static SystemNotice fromJson(JSONObject data) {
        SystemNotice notice = new Gson().fromJson(data.toString(), SystemNotice.class);
        return notice != null ? notice : new SystemNotice();
    }
}
