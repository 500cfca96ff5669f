package unnamed;

import java.util.List;

import kotlin.Pair;

import recoed.revocation.damnionic.cmshow.inbound.pickers.CoinReward;

/**
 * Record of a gift, its effect and the call or room session it belongs to, parsed from server JSON
 * or filled in field by field. Code that uses only part of it leaves the rest at the defaults.
 */
public class CallInfo {
    public int id;
    public int giftId;
    public int typeId;
    public int type;
    public int role;
    public int state;
    public int price;
    public int count;
    public int total;
    public int comboCount;
    public int bonus;
    public int sourceId;
    public int priceLevel;
    public int limitCount;
    public int remainSeconds;
    public int repeatCount;
    public int effectType;
    public int removedRoomType;
    public int toAll;
    public int BOOLEAN;
    public int distance;
    public boolean active;
    public long durationSeconds;
    public long endTime;
    public float headIndex;
    public float animationRatio;
    public String name;
    public String displayName;
    public String label;
    public String subtitle;
    public String url;
    public String imageUrl;
    public String iconUrl;
    public String animationUrl;
    public String effectUrl;
    public String effectPath;
    public String extraEffect;
    public String extra;
    public String token;
    public String uniqueId;
    public String receiverIds;
    public String points;
    public String repeatSteps;
    public String rewardJson;
    public List<? extends CoinReward> rewards;
    public Pair<String, String> extras;
    public ApiResult user;
    public CallInfo gift;

    public int getId() {
        return this.id;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public int getRole() {
        return this.role;
    }

    public int getState() {
        return this.state;
    }

    public int getPrice() {
        return this.price;
    }

    public String getName() {
        return this.name;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getUrl() {
        return this.url;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getToken() {
        return this.token;
    }

    public List<String> imageUrls;

    public List<String> getImageUrls() {
        return this.imageUrls;
    }
}
