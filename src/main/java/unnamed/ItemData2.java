package unnamed;

/**
 * A song of the sing room as the search, the mic queue and the download store see it. Gson fills
 * it by field name. The callers pass the same values under several names: the name is also the
 * join parameter (room key), the version also the title and download url, the archive url also
 * the cover url and checksum, the id also the item id.
 */
public class ItemData2 {
    public int id;
    public int type;
    public int status;
    public int sortOrder;
    public int typeFlag;
    public int downloadState;
    public String name;
    public String version;
    public String archiveUrl;
    public String patchUrl;
    public String audioUrl;
    public String thumbUrl;
    public String countLabel;

    public int getId() {
        return id;
    }

    public int getItemId() {
        return id;
    }

    public void setItemId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getTypeFlag() {
        return typeFlag;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJoinParam() {
        return name;
    }

    public String getRoomKey() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return version;
    }

    public void setTitle(String title) {
        this.version = title;
    }

    public String getUrl() {
        return version;
    }

    public String getDownloadUrl() {
        return version;
    }

    public String getArchiveUrl() {
        return archiveUrl;
    }

    public String getImageUrl() {
        return archiveUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.archiveUrl = imageUrl;
    }

    public String getChecksum() {
        return archiveUrl;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getCountLabel() {
        return countLabel;
    }

    /** Song length in seconds, as AloRoomJ.ktvJoinMicAuto takes it; 0 or less means unknown. */
    public int duration;
    /** Where the search that listed this item came from: 1 for a tag click, 0 for typed text. */
    public int source;

    public int getDuration() {
        return duration;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
