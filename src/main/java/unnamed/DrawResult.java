package unnamed;

/**
 * Result of one lucky-draw request: the wheel index the prize stands at, and the prize's image and
 * quantity shown once the wheel stops. Gson fills it by field name.
 */
public class DrawResult {
    public int prizeIndex;
    public String prizeImage;
    public int prizeCount;

    public int getPrizeIndex() {
        return prizeIndex;
    }

    public String getPrizeImage() {
        return prizeImage;
    }

    public int getPrizeCount() {
        return prizeCount;
    }
}
