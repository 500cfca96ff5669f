package unnamed;

/** A row of the game grid: 0 a full-width game, 1 a game cell, 2 the "more" cell. */
public final class GameListEntry {
    public final int type;
    public final GameItem game;
    public final String moreLabel;

    public GameListEntry(int type, GameItem game, String moreLabel) {
        this.type = type;
        this.game = game;
        this.moreLabel = moreLabel;
    }

    public int getType() {
        return type;
    }

    public GameItem getGame() {
        return game;
    }

    public String getMoreLabel() {
        return moreLabel;
    }
}
