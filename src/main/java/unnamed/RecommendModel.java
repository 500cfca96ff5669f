package unnamed;

import android.net.Uri;

/**
 * One song of the local music list: the audio file on the device (MediaStore id, path and uri),
 * its title, artist and duration, and when it was added to the list.
 */
public class RecommendModel {
    public long id;
    public String path;
    public String title;
    public String artist;
    public long duration;
    public long time;
    public Uri uri;
}
