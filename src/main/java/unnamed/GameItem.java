package unnamed;

/**
 * One game of the game list: a game room when gameId is above zero, else a link that opens in a
 * dialog when heightRatio is positive, or in a page.
 */
public class GameItem {
    public int gameId;
    public int gameType;
    public String gameLabel;
    public String link;
    public String icon;
    public int iconRes;
    public float heightRatio;
    public String extraText;
    public int statEventId;
    public String category;
    public int sortOrder;

    public GameItem() {
    }

    public GameItem(float heightRatio, String gameLabel, String link, int iconRes, int sortOrder, int statEventId) {
        this.heightRatio = heightRatio;
        this.gameLabel = gameLabel;
        this.link = link;
        this.iconRes = iconRes;
        this.sortOrder = sortOrder;
        this.statEventId = statEventId;
    }
}
