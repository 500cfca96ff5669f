package unnamed;

import java.util.List;

/**
 * One item of a resource pack page: ResourcePackManager fills the quiz fields from the pack's
 * sections, and a seat plays animUrls (the result frame is resultPrefix + index + resultSuffix
 * when hasResult is set).
 */
public class PackItem {
    public String groupType;
    public List<String> options;
    public boolean multiple;
    public int number;
    public String hint;
    public String prompt;
    public String path;
    public int timeLimit;
    public String explanation;
    public int difficulty;
    public List<String> animUrls;
    public String resultPrefix;
    public String resultSuffix;
    public boolean hasResult;
}
