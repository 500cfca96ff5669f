package unnamed;

import java.util.ArrayList;

/**
 * The home page's rank header: five rank groups, each listing its top entries in order (the
 * header shows at most three of each). A group the server leaves out stays null.
 */
public class Top3RankData {
    public ArrayList<Entry> firstGroup;
    public ArrayList<Entry> secondGroup;
    public ArrayList<Entry> thirdGroup;
    public ArrayList<Entry> fourthGroup;
    public ArrayList<Entry> fifthGroup;

    /** One ranked entry; text is what the header shows for it. */
    public static class Entry {
        public String text;

        public String text() {
            return text;
        }
    }
}
