package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/** One row of a menu: an icon, a title and subtitle, the action it stands for and its marks. */
public class MenuItem2 {
    public int iconRes;
    public int textRes;
    public String title;
    public String subtitle;
    public int actionId;
    /** The count shown on the row's badge; -1 hides the badge. */
    public int badgeCount = -1;
    public boolean checked;
    public boolean flagged;

    public MenuItem2(int iconRes, int textRes, int actionId) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.title = Profile24XYPHProfileServiceRouter.getString(textRes);
        this.actionId = actionId;
    }

    public MenuItem2(int iconRes, String title, String subtitle) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }

    public MenuItem2(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
