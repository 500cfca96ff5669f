package unnamed;

import java.util.List;

/**
 * A reply that lists entries: the emoticons (or, for the area picker, the countries), the areas of
 * the group groupId, and the saved area and selection ids. Gson fills it by field name.
 */
public class EmoticonData {
    public int groupId;
    public int areaId;
    public int selectedId;
    public List<EmoticonEntry> emoticons;
    public List<EmoticonEntry> areaList;
}
