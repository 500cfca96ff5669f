package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One part of a download or media item: its url and the byte range already fetched. A part is
 * stored in one database column as the JSON text from serialize(), and read back with parse().
 */
public class DownloadPart {
    public String url;
    public long offset;
    public long length;

    public String getUrl() {
        return this.url;
    }

    public String serialize() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", this.url);
            json.put("offset", this.offset);
            json.put("length", this.length);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** Reads a serialized part; text that is not such JSON is taken as the url alone. */
    public void parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            this.url = json.optString("url", null);
            this.offset = json.optLong("offset");
            this.length = json.optLong("length");
        } catch (JSONException e) {
            this.url = text;
        }
    }
}
