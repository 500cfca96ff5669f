/*
 * Wraps a URL so a connection can be opened from it on demand; each openConnection call returns a
 * new connection, and toString shows the URL.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class ConnectionOpener {
    public final URL url;

    /**
     * A null url makes every later call throw NullPointerException.
     */
    public ConnectionOpener(URL url) {
        this.url = url;
    }

    public URLConnection openConnection() throws IOException {
        return this.url.openConnection();
    }

    @Override
    public String toString() {
        return this.url.toString();
    }
}
