/*
 * Maps a nested JSON object onto public fields with plain getters. No field has a name annotation,
 * so Gson matches each key to the field name exactly, and renaming a field changes which key is
 * read. Keys missing from the JSON leave objects null and numbers 0, so callers must check each
 * level before going deeper. Every class implements Serializable so the whole tree can be put in a
 * Bundle or Intent; none declares serialVersionUID, so changing the fields makes copies serialized
 * before the change unreadable.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The payload of a card message in the chat, read with Gson (PageInfo.menu, RecordData.chatMenu):
 * the media that the card plays, its section (track and tags), or a service card with its extras,
 * and the source and target whose track a click on the cover plays.
 */
public class ChatMenuHelper implements Serializable {
    /**
     * Each of these six parts is null unless the JSON carries it, so a card can fill only some of
     * them.
     */
    public Media media;
    public Section section;
    public Card card;
    public Extras extras;
    public Source source;
    public Target target;

    public Media getMedia() {
        return media;
    }

    public Section getSection() {
        return section;
    }

    public Card getCard() {
        return card;
    }

    public Extras getExtras() {
        return extras;
    }

    public Source getSource() {
        return source;
    }

    public Target getTarget() {
        return target;
    }

    /** An entry that opens a page by its URL. */
    public static class MenuItem implements Serializable {
        /**
         * The URL is stored exactly as given; this class does not check it.
         */
        public String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Media implements Serializable {
        public int id;
        public String coverUrl;
        public String durationText;
        public int playCount;
        /** 0 and other values only pick the count's background. */
        public int state;
        /**
         * For the card to serialize, this list must be a Serializable implementation at runtime;
         * Gson fills it with an ArrayList.
         */
        public List<Credit> credits;

        public int getId() {
            return id;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDurationText() {
            return durationText;
        }

        public int getPlayCount() {
            return playCount;
        }

        public int getState() {
            return state;
        }

        public List<Credit> getCredits() {
            return credits;
        }

        public static class Credit implements Serializable {
            public String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class Section implements Serializable {
        public Track track;
        /**
         * The same Labels type also carries a service's guarantees in Extras, so a change to it
         * affects both.
         */
        public Labels tags;

        public Track getTrack() {
            return track;
        }

        public Labels getTags() {
            return tags;
        }
    }

    public static class Track implements Serializable {
        public String text;
        public String title;
        public String playUrl;

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String getPlayUrl() {
            return playUrl;
        }
    }

    /** A list of plain labels (section tags, a service's guarantees). */
    public static class Labels implements Serializable {
        public List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    /** A service card. */
    public static class Card implements Serializable {
        public String iconUrl;
        public String title;
        public int count;
        public int state;
        /**
         * These tags are objects with a name, unlike the plain strings in Labels, so the two JSON
         * shapes differ.
         */
        public List<Tag> tags;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }

        public int getState() {
            return state;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public static class Tag implements Serializable {
            public String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class Extras implements Serializable {
        public Notice notice;
        public Labels guarantees;

        public Notice getNotice() {
            return notice;
        }

        public Labels getGuarantees() {
            return guarantees;
        }
    }

    public static class Notice implements Serializable {
        public String text;
        public String link;
        /**
         * The amount is kept as text, exactly as the JSON gives it; nothing here parses it as a
         * number.
         */
        public String amount;

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class Source implements Serializable {
        /**
         * A missing JSON id reads as 0.
         */
        public int id;

        public int getId() {
            return id;
        }
    }

    public static class Target implements Serializable {
        /**
         * Reaching the owner's name takes getTarget(), then getOwner(), then getName(); either of
         * the first two can return null.
         */
        public Owner owner;

        public Owner getOwner() {
            return owner;
        }
    }

    public static class Owner implements Serializable {
        public String name;

        public String getName() {
            return name;
        }
    }
}
