package unnamed;

import java.util.List;

/**
 * The party-celebrity list that PartyCelebrityLoader reads with Gson: its entries, each with the
 * image url that the family rank header shows. Fields carry the names their readers use.
 */
public class ProfileResponse {
    public List<ResultItem> entries;

    public static class ResultItem {
        public String url;
    }
}
