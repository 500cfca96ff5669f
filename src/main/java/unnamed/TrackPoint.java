package unnamed;

/**
 * One point of a drawn track, as read from "x,y".
 */
public final class TrackPoint {
    public int x;
    public int y;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
