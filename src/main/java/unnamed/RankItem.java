package unnamed;

import java.io.Serializable;

/**
 * One row of the rank popup (the selected user's own row and each listed row): avatar, nickname,
 * count, score, level text, and the icon and title resources shown for the row. Gson fills it
 * from the server's rank list; the JSON keys are not given by the callers, so the fields keep
 * their own names.
 */
public final class RankItem implements Serializable {
    public String avatarUrl;
    public String nickname;
    public int count;
    public String score;
    public String levelText;
    public int iconRes;
    public int titleRes;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getCount() {
        return count;
    }

    public String getScore() {
        return score;
    }

    public String getLevelText() {
        return levelText;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
