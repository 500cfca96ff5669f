package unnamed;

/** One entry of the share menu: its icon and its name. */
public class CatalogItem {
    public int iconRes;
    public String name;

    public CatalogItem(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    /** Hears which share menu entry was picked. */
    public interface ShareListener {
        void onShareLinkSelected();

        void onExtraOptionSelected();

        void onSpareOptionSelected();

        void onMoreOptionSelected();

        void onOtherOptionSelected();

        void onShowSessionSelected();

        void onShareTextSelected();

        void onReportTextSelected();

        void onDeleteTextSelected();

        void onCopyTextSelected();

        void onShareSessionSelected();

        void onCopyLinkSelected();
    }
}
