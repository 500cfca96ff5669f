package unnamed;

/**
 * The card of a chat message of type 106: an item (name, image, id, count) shared by its owner,
 * with a line of content. ChatMessageAdapter fills it from the message's data and binds it.
 */
public class ProfileCardItem {
    private String primaryName;
    private String primaryImage;
    private int primaryId;
    private int secondaryCount;
    private String content;
    private int ownerId;
    private String ownerName;
    private int ownerType;

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public int getPrimaryId() {
        return primaryId;
    }

    public void setSecondaryCount(int secondaryCount) {
        this.secondaryCount = secondaryCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public int getOwnerType() {
        return ownerType;
    }

    /** The item's image. */
    public String getImageUrl() {
        return primaryImage;
    }

    /** The item's name, the card's title. */
    public String getPrimaryTitle() {
        return primaryName;
    }

    /** The owner's name, under the title. */
    public String getSubtitle() {
        return ownerName;
    }

    /** The item's level, shown when positive. */
    public int getLevel() {
        return secondaryCount;
    }

    public String getOwnerName() {
        return ownerName;
    }
}
