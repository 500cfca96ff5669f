package unnamed;

import java.util.List;

/** The game list: the grid's games, the footer's games and the label of the "more" cell. */
public final class GameListResult {
    public List<GameItem> games;
    public List<GameItem> footerGames;
    public String moreLabel;

    public List<GameItem> getGames() {
        return games;
    }

    public List<GameItem> getFooterGames() {
        return footerGames;
    }

    public String getMoreLabel() {
        return moreLabel;
    }
}
