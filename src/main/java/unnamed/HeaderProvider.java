/*
 * Returns the same static header map for every URL and logs its size on each call, so entries put
 * into headers reach every later lookup.
 */
package unnamed;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;
import java.util.Map;

public final class HeaderProvider implements HeaderResolver {
    public static final HashMap headers = new HashMap<>();

    @Override
    public Map<String, String> resolveHeaders(String url) {
        Debuger.printfLog("****** proxy addHeaders ****** " + headers.size());
        return headers;
    }

}
