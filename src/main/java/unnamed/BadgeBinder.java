package unnamed;

/**
 * A seat overlay model that a seat adapter (ItemAdapter4) hands its holders to, so that it can
 * bind, attach and refresh a badge on each seat; destroy ends it with the overlay.
 */
public interface BadgeBinder extends Decorations {
    void refreshBadges();

    void bindBadge(ItemAdapter4.ItemHolder holder, int position);

    void refreshBadge(int position);

    void attachBadge(ItemAdapter4.ItemHolder holder, int position);
}
