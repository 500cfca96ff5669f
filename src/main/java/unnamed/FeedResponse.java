package unnamed;

import java.util.List;

/**
 * A reward or prize list from the server: the items, how many rewards there are, the seconds
 * left until the next round, the draw chances, the cost of a draw, the score and the value shown
 * in the tip. Gson fills it by field name.
 */
public class FeedResponse {
    public List<FeedItem> list;
    public int count;
    public long remainingSeconds;
    public int chanceCount;
    public int cost;
    public int score;
    public int tipValue;

    public List<FeedItem> getList() {
        return list;
    }

    public List<FeedItem> getItems() {
        return list;
    }

    public List<FeedItem> getPrizes() {
        return list;
    }

    public List<FeedItem> getPrizeList() {
        return list;
    }

    public int getCount() {
        return count;
    }

    public int getRewardCount() {
        return count;
    }

    public long getRemainingSeconds() {
        return remainingSeconds;
    }

    public long getRemainSeconds() {
        return remainingSeconds;
    }

    public int getChanceCount() {
        return chanceCount;
    }

    public int getCost() {
        return cost;
    }

    public int getScore() {
        return score;
    }

    public int getTipValue() {
        return tipValue;
    }

    /**
     * One reward or prize: its name, icon, amount, rank, tip text and whether it was received.
     */
    public static class FeedItem {
        public String name;
        public String icon;
        public int amount;
        public int rank;
        public String tip;
        public boolean received;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconUrl() {
            return icon;
        }

        public String getImageUrl() {
            return icon;
        }

        public int getAmount() {
            return amount;
        }

        public int getCount() {
            return amount;
        }

        public int getQuantity() {
            return amount;
        }

        public int getRank() {
            return rank;
        }

        public String getTip() {
            return tip;
        }

        public boolean isReceived() {
            return received;
        }
    }
}
