/*
 * Builds and sends one HTTPS GET request and returns its status code and body as an HttpResult.
 * The caller supplies a base URL and a query map, and can add headers with addHeader before
 * calling execute. execute encodes the query through buildUrl and encodeParams, opens the
 * connection, copies every header onto it, and reads the body through readStream. The stream and
 * the connection are released in a finally block whether the call succeeds or throws.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final String baseUrl;
    public final Map<String, String> queryParams;
    /**
     * Is a raw map that addHeader fills; execute copies each entry onto the connection, casting
     * both the key and the value to String.
     */
    public final HashMap headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.baseUrl = url;
        this.queryParams = params;
        this.headers = new HashMap();
    }

    /**
     * Keys are added as they are, and only the values are URL-encoded as UTF-8, so a null value
     * becomes "key=". The pairs follow the map's iteration order; for example, {a="x y", b=null}
     * gives "a=x+y&b=".
     */
    private String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        // An empty map yields an empty query string.
        if (!it.hasNext()) {
            return "";
        }
        Map.Entry<String, String> entry = it.next();
        stringBuilder.append(entry.getKey());
        stringBuilder.append("=");
        String value = entry.getValue();
        stringBuilder.append(value != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            stringBuilder.append("&");
            stringBuilder.append(next.getKey());
            stringBuilder.append("=");
            String value2 = next.getValue();
            stringBuilder.append(value2 != null ? URLEncoder.encode(next.getValue(), "UTF-8") : "");
        }

        return stringBuilder.toString();
    }

    /**
     * Adds the query to the URL. For example, "path" becomes "path?a=1", "path?x=2" becomes
     * "path?x=2&a=1", and "path?x=2&" gains no second ampersand.
     */
    private String buildUrl(String url, Map<String, String> queryParams) throws UnsupportedEncodingException {
        String query = encodeParams(queryParams);
        if (query.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            String ampersand = "";
            if (!url.endsWith("&")) {
                ampersand = "&";
            }
            return StringUtils.concat(url, ampersand + query);
        } else {
            return CommonUtils.concat(url, "?", query);
        }
    }

    /**
     * Decodes the stream as UTF-8 and reads it in chunks of 8192 chars until read returns -1, so
     * an empty stream yields "".
     */
    private String readStream(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder content = new StringBuilder();
        int bytesRead;
        while ((bytesRead = reader.read(buffer)) != -1) {
            content.append(buffer, 0, bytesRead);
        }
        return content.toString();
    }

    /**
     * The URL must use https, because the cast to HttpsURLConnection fails for any other
     * connection type. Both the connect and read timeouts are 10000 ms. A status that
     * HttpURLConnection treats as an error makes getInputStream throw an IOException, so an
     * HttpResult comes back only for responses whose body could be opened.
     */
    public HttpResult execute() throws IOException {
        InputStream responseInputStream = null;
        HttpsURLConnection connection = null;
        int statusCode;
        String responseBody = null;

        try {
            String fullUrl = buildUrl(baseUrl, queryParams);
            CrashLogger.getInstance().log("GET Request URL: " + fullUrl);

            connection = (HttpsURLConnection) new URL(fullUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (Map.Entry header : (Set<Map.Entry>) headers.entrySet()) {
                connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }

            connection.connect();
            statusCode = connection.getResponseCode();

            responseInputStream = connection.getInputStream();
            if (responseInputStream != null) {
                responseBody = readStream(responseInputStream);
            }

            return new HttpResult(statusCode, responseBody);
        } finally {
            if (responseInputStream != null) {
                responseInputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns this so that calls can be chained; adding a header name a second time replaces the
     * earlier value.
     */
    public HttpGetRequest addHeader(String name, String value) {
        this.headers.put(name, value);
        return this;
    }
}
