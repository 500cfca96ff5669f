/*
 * Holds one user's profile and builds it from JSON. Gson can fill it through the @SerializedName
 * keys, or fromJson and fromJsonArray can fill it; those two read most keys only when present, so
 * missing keys keep the field defaults. Nested classes carry sub-objects: some are handed to
 * JsonUtils as JSON text, and others are filled key by key. Option, Link, Badge and BadgeIcon also
 * travel through an Android Parcel, where writeToParcel and the Parcel constructor must keep one
 * field order. Several numbers arrive as text, and get...Value methods turn them into ints, giving
 * 0 for empty or marker text. Many methods also add 31 to the static field AloStatic.AlO_PACK.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.Pair;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;



/**
 * Gson's default rules skip transient fields, as Java serialization does, both here and in the
 * nested classes. With those defaults, markChar and creationTime are not filled from JSON and are
 * dropped when a profile is serialized.
 */
public class UserProfile2 implements Serializable {

    /**
     * Held as text. getStatusCodeValue parses it, and getUid and getLevelValue return that same
     * parse, so all three read one value. When the key is missing, fromJson stores a fixed
     * constant from StringDecoder here rather than leaving it null.
     */
    @SerializedName("FgYJ=")
    public String statusCode;

    /**
     * fromJson reads this top-level key first. It then overwrites the value with
     * detail.hometownCode whenever the nested detail object carries a non-empty value there, so
     * the nested value wins.
     */
    @SerializedName("GQADSw===")
    public String displayName;

    @SerializedName("AAcMWiMZDRINFw===")
    private String realName;

    /**
     * fromJson fills this by passing the nested object's JSON text to JsonUtils.fromJson. It is
     * also the source that may replace displayName.
     */
    @SerializedName("FgYDSA4zCggVABU==")
    public Detail detail;

    @SerializedName("Ex0IWhUVMAUIFisQQAcf=")
    public Countdown countdown;

    @SerializedName("FQYdcQgCCR8==")
    public Stats stats;

    @SerializedName("FQYIWT4BCg===")
    public Tag tag;

    @SerializedName("CwYJSgQCPBUVBh0XSRI==")
    public Counter counter;

    @SerializedName("DQAPQgQzAxUXFxg==")
    public int ageLimit;

    @SerializedName("Cw4ebxEcAwkmBx0VSg===")
    public boolean pending;

    @SerializedName("EQoMQj4KAxEG=")
    public int pointCount;

    /**
     * Stays null when the key is absent. When the key is present, fromJson assigns a new empty
     * list before reading. A value that is not an array, or a non-string element, therefore still
     * leaves a list holding the strings read before the failure.
     */
    @SerializedName("AgwZeggYAxUS=")
    public List<String> albums;

    @SerializedName("ChwvTw8CChQ==")
    public int sortWeight;

    @SerializedName("FQYJSw5eOj4EFxA6QQgeAw===")
    public int chatCount;

    @SerializedName("FQYJSw5eOj4EFxA9SwcRBQ8bLkEIAhw==")
    public int messageCount;

    @SerializedName("FQAETQReOj4EFxA6QQgeAw===")
    public int likeCount;

    @SerializedName("CgJfey8JChQiHR0XXQ===")
    public int visitCount;

    @SerializedName("FQAETQReOj4EFxA9SwcRBQ8bLkEIAhw==")
    public int matchCount;

    @SerializedName("CgJfey8JChQlFxIYWw0EMwwGA10==")
    public int replyCount;

    @SerializedName("CgI/SxEAFicOABA1RwwZBA===")
    public int commentCount;

    @SerializedName("DgAPRw0J=")
    public String phone;

    @SerializedName("Chw9XAQfBhQEHAA==")
    public boolean anonymous;

    @SerializedName("FAcEWgQABgMV=")
    public int ranking;

    @SerializedName("ChwoQBUEGgMIEwcN=")
    public boolean premium;

    @SerializedName("Chw/QQ4HBhU==")
    public boolean blocked;

    /**
     * Numeric text. getWealthValue parses it, and setWealthValue writes an int back as text, so
     * whatever is stored here must be empty, the marker text, or parse as an int.
     */
    @SerializedName("EAoV=")
    public String wealth;

    @SerializedName("DQYORQ===")
    public String bio;

    @SerializedName("EAYKQA===")
    public String region;

    @SerializedName("AhkMWgAe=")
    public String remark;

    @SerializedName("AQYfWgkIDgk==")
    public String nationality;

    @SerializedName("CgsIQBUFGwk==")
    public String company;

    @SerializedName("BQ4DXS8ZAg===")
    public String credit;

    @SerializedName("BQAOWxIiGh0==")
    public String vipLevel;

    @SerializedName("DwYGSxI==")
    public String district;

    @SerializedName("DwYeWgQC=")
    public String industry;

    @SerializedName("EAADSRI==")
    public String birthday;

    @SerializedName("AQoMQBI==")
    public String occupation;

    @SerializedName("EwofSAQPGw===")
    public String zodiac;

    @SerializedName("EAwFQQ4A=")
    public String religion;

    @SerializedName("CwoESQkY=")
    public String score;

    @SerializedName("EwcCWg4f=")
    public String wealthLevel;

    @SerializedName("AggI=")
    public String cover;

    @SerializedName("BwYeWgACDBU==")
    public String nickname;

    @SerializedName("BR0ESw8I=")
    public String rank;

    @SerializedName("DwAORQ===")
    public boolean verified;

    @SerializedName("EAYDSQQePBMOABE==")
    public String signature;

    @SerializedName("DwobSw0iDh0E=")
    public String city;

    @SerializedName("EAYDSQQePREPGQ===")
    public int followCount;

    @SerializedName("Ah8dXA4aDhw+EwIYWgAC=")
    public int coinCount;

    /**
     * isOnline treats only the value 1 as online; 0, 2 or any other number reads as offline.
     */
    @SerializedName("FQAETQQzHxgOHBE==")
    public int onlineState;

    /**
     * An int rather than a flag; isCertified is true only for exactly 1.
     */
    @SerializedName("FQYJSw4zHxgOHBE==")
    public int certified;

    @SerializedName("FhwCQAYzBxESLQEJSgAEFQ===")
    public boolean shielded;

    /**
     * getTagIds hands out this array itself, so a caller that writes into it changes the profile's
     * tags. fromJson sizes it to the JSON array's length.
     */
    @SerializedName("DAEBRw8J=")
    private int[] tagIds;

    /**
     * Once fromJson gets past the skills step, this is a list even when the key is missing, so
     * readers of such a profile can iterate it directly. A profile built by Gson alone has no such
     * guarantee.
     */
    @SerializedName("FhwIXD4ADhIEHg===")
    public List<ResultEvent> skillList;

    /**
     * getImageInfos pairs this list by index with photoTitles; the two lists may differ in length.
     */
    @SerializedName("DgoJTw0==")
    public List<String> photos;

    @SerializedName("DgoJTw0+CgM==")
    public List<String> photoTitles;

    @SerializedName("AAcMXAw==")
    public String height;

    @SerializedName("AAAeWg===")
    public String hobby;

    @SerializedName("DwobSw0==")
    public String job;

    @SerializedName("EQYJ=")
    public String salary;

    @SerializedName("Bw4UXQ===")
    public String education;

    @SerializedName("EQACQzUVHxU==")
    private String introduction;

    @SerializedName("EwAdWw0NHQ===")
    private String priceText;

    @SerializedName("ChweWwM==")
    public String gender;

    @SerializedName("EBYATA4A=")
    public int distance;

    @SerializedName("Fw4K=")
    public String school;

    @SerializedName("AhkMWgAeKQIAHxE==")
    public String hometown;

    @SerializedName("AA4faBMNAhU==")
    public String birthplace;

    @SerializedName("CgEyXA4DAg===")
    public int age;

    @SerializedName("ChwsShcJAQQUABEyRw8X=")
    public boolean hasVideo;

    /**
     * Starts as AppConfig.appName and keeps that value unless fromJson finds the key or
     * getConstellation writes a computed value here.
     */
    @SerializedName("AAADXRUJAxwABh0WQA===")
    public String constellation = AppConfig.appName;

    @SerializedName("CgEZRwwNDAk==")
    public Metrics privilege;

    @SerializedName("FhwIXDMJAxEVGxsX=")
    public Rating rating;

    @SerializedName("AB8yRw8KAA===")
    public Badge badge;

    // Members the screens read under these names (the chat screen, the conference list).
    public boolean multiChat;
    public boolean canVideoCall;
    public int callStatus;
    public int state;
    public int guideFlag;
    public boolean voiceCallOn;
    public int bannerType;
    public boolean vip;
    public boolean badgeActive;
    public Room room;
    public Progress progress;
    /** The room card's seat state of this user, copied from the room user's seat entry. */
    public int rankState;
    public int starCount;
    public int quota;
    /** The id and name that a mention of this user carries. */
    public String mentionId;
    public String mentionName;

    public boolean canVideoCall() {
        return canVideoCall;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public int getGuideFlag() {
        return guideFlag;
    }

    public boolean isVoiceCallOn() {
        return voiceCallOn;
    }

    public int getBannerType() {
        return bannerType;
    }

    public boolean isBadgeActive() {
        return badgeActive;
    }

    public int getState() {
        return state;
    }

    /** The room the user owns or sits in. */
    public static final class Room implements Serializable {
        public int ownerId;
        public String coverUrl;
        public String name;
        /**
         * owner is itself a full UserProfile2, so serializing a profile that holds a Room also
         * writes the owner's whole profile, including any Room that owner holds.
         */
        public UserProfile2 owner;

        public String getName() {
            return name;
        }

        public UserProfile2 getOwner() {
            return owner;
        }
    }

    /** Progress toward a target, e.g. current 70 of target 100. */
    public static final class Progress implements Serializable {
        public int current;
        public int target;
    }

    /**
     * A time in seconds. isWithinSevenDays multiplies it by 1000 before comparing it with
     * System.currentTimeMillis, so storing milliseconds here would put the comparison off by a
     * factor of 1000.
     */
    @SerializedName("EQoKWggBCg===")
    public long expireSeconds;

    @SerializedName("CgELQSMLJh0G=")
    public String lastLogin;

    @SerializedName("FAoMQhUEIwY==")
    public int rankNo;

    @SerializedName("FAoMQhUEKggR=")
    public int fansCount;

    @SerializedName("DQoVWjYJDhwVGjgPaxkA=")
    public int giftCount;

    @SerializedName("BQ4ARw0V=")
    public Option primaryOption;

    @SerializedName("BBoEQgU==")
    public Link shareLink;

    @SerializedName("DgAJRwcV=")
    public long updateTime;

    @SerializedName("ChwvQgAPBA===")
    public boolean flagged;

    @SerializedName("DhoZSy4c=")
    public int memberType;

    @SerializedName("DhoZSy4cLhQMGw===")
    public int memberTypeDays;

    @SerializedName("AAMESw8YIhkCJg0JSw===")
    public int activityScore;

    public transient char markChar;
    public transient long creationTime;

    /**
     * Parses the elements in array order; an empty array gives an empty list. getJSONObject runs
     * outside fromJson's catch, so one element that is not an object makes the whole call throw
     * JSONException and no list is returned. A profile whose own parse stopped midway is still
     * added.
     */
    public static List<UserProfile2> fromJsonArray(JSONArray array) throws JSONException {
        AloStatic.AlO_PACK += 31;
        ArrayList<UserProfile2> users = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            users.add(fromJson(json));
        }
        return users;
    }

    // Returns the partly filled profile if parsing fails midway; null only if it fails before creation.
    public static UserProfile2 fromJson(JSONObject json) throws JSONException {
        AloStatic.AlO_PACK += 31;
        // This default applies only when the key is absent. When the key is present, optString
        // replaces it, even with an empty string.
        String statusCode = StringDecoder.decode("Uw===");
        UserProfile2 user = null;
        try {
            // The blocks below follow this pattern: a field is touched only when has() finds its
            // key. Absent keys leave the initializer values, that is 0, false, null, pageSize 10,
            // sortOrder -1 and constellation AppConfig.appName.
            if (json.has(StringDecoder.decode("FgYJ="))) {
                statusCode = json.optString(StringDecoder.decode("FgYJ="));
            }

            user = new UserProfile2();
            user.statusCode = statusCode;

            if (json.has(StringDecoder.decode("GQADSw==="))) {
                user.displayName = json.optString(StringDecoder.decode("GQADSw==="));
            }

            if (json.has(StringDecoder.decode("AAcMWiMZDRINFw==="))) {
                user.realName = json.optString(StringDecoder.decode("AAcMWiMZDRINFw==="));
            }

            if (json.has(StringDecoder.decode("FgYDSA4zCggVABU=="))) {
                // getJSONObject throws JSONException when the value is not an object, for example
                // a string or JSON null. The outer catch then takes over, so every key after this
                // one is skipped and the profile comes back partly filled.
                user.detail = JsonUtils.fromJson(json.getJSONObject(StringDecoder.decode("FgYDSA4zCggVABU==")).toString(), Detail.class);
                // The null check means a null detail leaves displayName as read above.
                // TextUtils.isEmpty also treats an empty hometownCode as absent, which keeps the
                // top-level name.
                if (user.detail != null && !TextUtils.isEmpty(user.detail.hometownCode)) {
                    user.displayName = user.detail.hometownCode;
                }
            }

            if (json.has(StringDecoder.decode("Ex0IWhUVMAUIFisQQAcf="))) {
                user.countdown = JsonUtils.fromJson(json.getJSONObject(StringDecoder.decode("Ex0IWhUVMAUIFisQQAcf=")).toString(), Countdown.class);
            }

            if (json.has(StringDecoder.decode("FQYdcQgCCR8=="))) {
                user.stats = JsonUtils.fromJson(json.getJSONObject(StringDecoder.decode("FQYdcQgCCR8==")).toString(), Stats.class);
            }

            if (json.has(StringDecoder.decode("FQYIWT4BCg==="))) {
                user.tag = JsonUtils.fromJson(json.getJSONObject(StringDecoder.decode("FQYIWT4BCg===")).toString(), Tag.class);
            }

            if (json.has(StringDecoder.decode("CwYJSgQCMAMEBgAQQAYD="))) {
                user.counter = JsonUtils.fromJson(json.getJSONObject(StringDecoder.decode("CwYJSgQCMAMEBgAQQAYD=")).toString(), Counter.class);
            }

            if (json.has(StringDecoder.decode("DQAPQgQzAxUXFxg=="))) {
                // optInt coerces numbers and numeric text, so 42, 42.9 and "42" all give 42, while
                // text such as "abc" falls back to 0. The blocks that call optInt without a
                // fallback argument also fall back to 0.
                user.ageLimit = json.optInt(StringDecoder.decode("DQAPQgQzAxUXFxg=="), 0);
            }

            if (json.has(StringDecoder.decode("Cw4ebxEcAwkmBx0VSg==="))) {
                // optBoolean is true for a JSON true or the text "true" in any letter case.
                // Everything else gives false, including the number 1.
                user.pending = json.optBoolean(StringDecoder.decode("Cw4ebxEcAwkmBx0VSg==="));
            }

            if (json.has(StringDecoder.decode("EQoMQj4KAxEG="))) {
                user.pointCount = json.optInt(StringDecoder.decode("EQoMQj4KAxEG="));
            }

            if (json.has(StringDecoder.decode("AgwZeggYAxUS="))) {
                // The list is assigned before the inner try. Even when getJSONArray fails inside
                // it, the field ends as an empty list and the outer parse continues with the next
                // key.
                user.albums = new ArrayList<>();
                try {
                    JSONArray array = json.getJSONArray(StringDecoder.decode("AgwZeggYAxUS="));
                    for (int i = 0; i < array.length(); i++) {
                        // The cast throws ClassCastException for a number, a nested object or JSON
                        // null. The inner catch keeps the strings added so far, so ["a", 5, "b"]
                        // leaves ["a"].
                        user.albums.add((String) array.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (json.has(StringDecoder.decode("ChwvTw8CChQ=="))) {
                user.sortWeight = json.optInt(StringDecoder.decode("ChwvTw8CChQ=="));
            }

            if (json.has(StringDecoder.decode("FQYJSw5eOj4EFxA6QQgeAw==="))) {
                user.chatCount = json.optInt(StringDecoder.decode("FQYJSw5eOj4EFxA6QQgeAw==="));
            }

            if (json.has(StringDecoder.decode("FQYJSw5eOj4EFxA9SwcRBQ8bLkEIAhw=="))) {
                user.messageCount = json.optInt(StringDecoder.decode("FQYJSw5eOj4EFxA9SwcRBQ8bLkEIAhw=="));
            }

            if (json.has(StringDecoder.decode("FQAETQReOj4EFxA6QQgeAw==="))) {
                user.likeCount = json.optInt(StringDecoder.decode("FQAETQReOj4EFxA6QQgeAw==="));
            }

            if (json.has(StringDecoder.decode("CgJfey8JChQiHR0XXQ==="))) {
                user.visitCount = json.optInt(StringDecoder.decode("CgJfey8JChQiHR0XXQ==="));
            }

            if (json.has(StringDecoder.decode("FQAETQReOj4EFxA9SwcRBQ8bLkEIAhw=="))) {
                user.matchCount = json.optInt(StringDecoder.decode("FQAETQReOj4EFxA9SwcRBQ8bLkEIAhw=="));
            }

            if (json.has(StringDecoder.decode("CgJfey8JChQlFxIYWw0EMwwGA10=="))) {
                user.replyCount = json.optInt(StringDecoder.decode("CgJfey8JChQlFxIYWw0EMwwGA10=="));
            }

            if (json.has(StringDecoder.decode("CgI/SxEAFicOABA1RwwZBA==="))) {
                user.commentCount = json.optInt(StringDecoder.decode("CgI/SxEAFicOABA1RwwZBA==="));
            }

            if (json.has(StringDecoder.decode("DgAPRw0J="))) {
                user.phone = json.optString(StringDecoder.decode("DgAPRw0J="));
            }

            if (json.has(StringDecoder.decode("Chw9XAQfBhQEHAA=="))) {
                user.anonymous = json.optBoolean(StringDecoder.decode("Chw9XAQfBhQEHAA=="));
            }

            if (json.has(StringDecoder.decode("FAcEWgQABgMV="))) {
                user.ranking = json.optInt(StringDecoder.decode("FAcEWgQABgMV="));
            }

            if (json.has(StringDecoder.decode("ChwoQBUEGgMIEwcN="))) {
                user.premium = json.optBoolean(StringDecoder.decode("ChwoQBUEGgMIEwcN="));
            }

            if (json.has(StringDecoder.decode("Chw/QQ4HBhU=="))) {
                user.blocked = json.optBoolean(StringDecoder.decode("Chw/QQ4HBhU=="));
            }

            if (json.has(StringDecoder.decode("EAoV="))) {
                user.wealth = json.optString(StringDecoder.decode("EAoV="));
            }

            if (json.has(StringDecoder.decode("DQYORQ==="))) {
                user.bio = json.optString(StringDecoder.decode("DQYORQ==="));
            }

            if (json.has(StringDecoder.decode("EAYKQA==="))) {
                user.region = json.optString(StringDecoder.decode("EAYKQA==="));
            }

            if (json.has(StringDecoder.decode("AhkMWgAe="))) {
                user.remark = json.optString(StringDecoder.decode("AhkMWgAe="));
            }

            if (json.has(StringDecoder.decode("AQYfWgkIDgk=="))) {
                user.nationality = json.optString(StringDecoder.decode("AQYfWgkIDgk=="));
            }

            if (json.has(StringDecoder.decode("CgsIQBUFGwk=="))) {
                user.company = json.optString(StringDecoder.decode("CgsIQBUFGwk=="));
            }

            if (json.has(StringDecoder.decode("EAwFQQ4A="))) {
                user.religion = json.optString(StringDecoder.decode("EAwFQQ4A="));
            }

            if (json.has(StringDecoder.decode("CwoESQkY="))) {
                user.score = json.optString(StringDecoder.decode("CwoESQkY="));
            }

            if (json.has(StringDecoder.decode("BQ4DXQ==="))) {
                user.credit = json.optString(StringDecoder.decode("BQ4DXQ==="));
            }

            if (json.has(StringDecoder.decode("EBoPXQ==="))) {
                user.vipLevel = json.optString(StringDecoder.decode("EBoPXQ==="));
            }

            if (json.has(StringDecoder.decode("DwYGSxI=="))) {
                user.district = json.optString(StringDecoder.decode("DwYGSxI=="));
            }

            if (json.has(StringDecoder.decode("EAADSRI=="))) {
                user.birthday = json.optString(StringDecoder.decode("EAADSRI=="));
            }

            if (json.has(StringDecoder.decode("EwofSAQPGw==="))) {
                user.zodiac = json.optString(StringDecoder.decode("EwofSAQPGw==="));
            }

            if (json.has(StringDecoder.decode("EwcCWg4f="))) {
                user.wealthLevel = json.optString(StringDecoder.decode("EwcCWg4f="));
            }

            if (json.has(StringDecoder.decode("AggI="))) {
                user.cover = json.optString(StringDecoder.decode("AggI="));
            }

            if (json.has(StringDecoder.decode("DwYeWgQC="))) {
                user.industry = json.optString(StringDecoder.decode("DwYeWgQC="));
            }

            if (json.has(StringDecoder.decode("BwYeWgACDBU=="))) {
                user.nickname = json.optString(StringDecoder.decode("BwYeWgACDBU=="));
            }

            if (json.has(StringDecoder.decode("AhkMWgAe="))) {
                user.remark = json.optString(StringDecoder.decode("AhkMWgAe="));
            }

            if (json.has(StringDecoder.decode("AhkMWgAe="))) {
                user.remark = json.optString(StringDecoder.decode("AhkMWgAe="));
            }

            if (json.has(StringDecoder.decode("BR0ESw8I="))) {
                user.rank = json.optString(StringDecoder.decode("BR0ESw8I="));
            }

            if (json.has(StringDecoder.decode("DwAORQ==="))) {
                user.verified = json.optBoolean(StringDecoder.decode("DwAORQ==="));
            }

            if (json.has(StringDecoder.decode("EAYDSQQePBMOABE=="))) {
                user.signature = json.optString(StringDecoder.decode("EAYDSQQePBMOABE=="));
            }

            if (json.has(StringDecoder.decode("DwobSw0iDh0E="))) {
                user.city = json.optString(StringDecoder.decode("DwobSw0iDh0E="));
            }

            if (json.has(StringDecoder.decode("EAYDSQQePREPGQ==="))) {
                user.followCount = json.optInt(StringDecoder.decode("EAYDSQQePREPGQ==="));
            }

            if (json.has(StringDecoder.decode("Ah8dXA4aDhw+EwIYWgAC="))) {
                user.coinCount = json.optInt(StringDecoder.decode("Ah8dXA4aDhw+EwIYWgAC="));
            }

            if (json.has(StringDecoder.decode("FQAETQQzHxgOHBE=="))) {
                user.onlineState = json.optInt(StringDecoder.decode("FQAETQQzHxgOHBE=="));
            }

            if (json.has(StringDecoder.decode("FQYJSw4zHxgOHBE=="))) {
                user.certified = json.optInt(StringDecoder.decode("FQYJSw4zHxgOHBE=="));
            }

            if (json.has(StringDecoder.decode("FhwCQAYzBxESLQEJSgAEFQ==="))) {
                user.shielded = json.optBoolean(StringDecoder.decode("FhwCQAYzBxESLQEJSgAEFQ==="));
            }

            if (json.has(StringDecoder.decode("DAEBRw8J="))) {
                // Unlike the albums block, getJSONArray sits outside the inner try here. A value
                // that is not an array therefore ends the whole parse through the outer catch, and
                // tagIds stays null.
                JSONArray tagArray = json.getJSONArray(StringDecoder.decode("DAEBRw8J="));
                user.tagIds = new int[tagArray.length()];
                try {
                    for (int i = 0; i < tagArray.length(); i++) {
                        // optInt gives 0 for elements that are not numbers, so the array keeps its
                        // full length: [3, "x", 5] becomes {3, 0, 5}.
                        int tag = tagArray.optInt(i);
                        user.tagIds[i] = tag;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (json.has(StringDecoder.decode("FhwIXD4ADhIEHg==="))) {
                // optString turns the JSON array back into its text, and JsonUtils.fromJsonType
                // parses that text as a list of ResultEvent. The anonymous TypeToken subclass
                // exists so that getType can report the generic List<ResultEvent>; its extra
                // members play no part in that.
                user.skillList = (List<ResultEvent>) JsonUtils.fromJsonType(json.optString(StringDecoder.decode("FhwIXD4ADhIEHg===")), new TypeToken<List<ResultEvent>>() {
                    public transient float scale;
                    public transient char markChar;
                    public transient long stamp;

                    public float ratio(float first, float second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public float baseRatio() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public float ratioAt(long time) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }
                }.getType());
            }

            // Runs whether or not the key was present. It replaces a null, whether from a missing
            // key or a null parse result, with an empty list.
            if (user.skillList == null) {
                user.skillList = new ArrayList<>();
            }

            if (json.has(StringDecoder.decode("DgoJTw0=="))) {
                // getJSONArray runs before the list is created and outside the inner try, so a
                // non-array value leaves photos null and ends the parse. A non-string element only
                // stops this list, and the earlier entries are kept.
                JSONArray photoArray = json.getJSONArray(StringDecoder.decode("DgoJTw0=="));
                user.photos = new ArrayList<>();
                try {
                    for (int i = 0; i < photoArray.length(); i++) {
                        String photo = (String) photoArray.get(i);
                        user.photos.add(photo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (json.has(StringDecoder.decode("DgoJTw0+CgM=="))) {
                // Same handling as photos, so photoTitles can end shorter than photos when an
                // element fails the cast. getImageInfos copes with that by leaving the later
                // images untitled.
                JSONArray titleArray = json.getJSONArray(StringDecoder.decode("DgoJTw0+CgM=="));
                user.photoTitles = new ArrayList<>();
                try {
                    for (int i = 0; i < titleArray.length(); i++) {
                        String title = (String) titleArray.get(i);
                        user.photoTitles.add(title);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (json.has(StringDecoder.decode("AAcMXAw=="))) {
                user.height = json.optString(StringDecoder.decode("AAcMXAw=="));
            }

            if (json.has(StringDecoder.decode("AAAeWg==="))) {
                user.hobby = json.optString(StringDecoder.decode("AAAeWg==="));
            }

            if (json.has(StringDecoder.decode("DwobSw0=="))) {
                user.job = json.optString(StringDecoder.decode("DwobSw0=="));
            }

            if (json.has(StringDecoder.decode("EQYJ="))) {
                user.salary = json.optString(StringDecoder.decode("EQYJ="));
            }

            if (json.has(StringDecoder.decode("Bw4UXQ==="))) {
                user.education = json.optString(StringDecoder.decode("Bw4UXQ==="));
            }

            if (json.has(StringDecoder.decode("EQABSw==="))) {
                // Overwrites the default page size of 10 only when the key is present. A present
                // but non-numeric value gives 0, not 10.
                user.pageSize = json.optInt(StringDecoder.decode("EQABSw==="));
            }

            if (json.has(StringDecoder.decode("EQACQzUVHxU=="))) {
                user.introduction = json.optString(StringDecoder.decode("EQACQzUVHxU=="));
            }

            if (json.has(StringDecoder.decode("EwAdWw0NHQ==="))) {
                user.priceText = json.optString(StringDecoder.decode("EwAdWw0NHQ==="));
            }

            if (json.has(StringDecoder.decode("ChweWwM=="))) {
                user.gender = json.optString(StringDecoder.decode("ChweWwM=="));
            }

            if (json.has(StringDecoder.decode("EBYATA4A="))) {
                user.distance = json.optInt(StringDecoder.decode("EBYATA4A="));
            }

            if (json.has(StringDecoder.decode("Fw4K="))) {
                user.school = json.optString(StringDecoder.decode("Fw4K="));
            }

            if (json.has(StringDecoder.decode("AhkMWgAeKQIAHxE=="))) {
                user.hometown = json.optString(StringDecoder.decode("AhkMWgAeKQIAHxE=="));
            }

            if (json.has(StringDecoder.decode("AA4faBMNAhU=="))) {
                user.birthplace = json.optString(StringDecoder.decode("AA4faBMNAhU=="));
            }

            if (json.has(StringDecoder.decode("CgEyXA4DAg==="))) {
                user.age = json.optInt(StringDecoder.decode("CgEyXA4DAg==="));
            }

            if (json.has(StringDecoder.decode("ChwsShcJAQQUABEyRw8X="))) {
                user.hasVideo = json.optBoolean(StringDecoder.decode("ChwsShcJAQQUABEyRw8X="));
            }

            if (json.has(StringDecoder.decode("CgEZRwwNDAk=="))) {
                // The Metrics object is created before getJSONObject runs. A value that is not an
                // object therefore leaves privilege as an all-zero Metrics and ends the parse.
                user.privilege = new Metrics();
                JSONObject priv = json.getJSONObject(StringDecoder.decode("CgEZRwwNDAk=="));
                if (priv.has(StringDecoder.decode("FwAZTw0=="))) {
                    user.privilege.spanX = priv.optInt(StringDecoder.decode("FwAZTw0=="));
                }
                if (priv.has(StringDecoder.decode("EQoBTxUFAB4=="))) {
                    user.privilege.originY = priv.optInt(StringDecoder.decode("EQoBTxUFAB4=="));
                }
                if (priv.has(StringDecoder.decode("EBsMXA==="))) {
                    user.privilege.originX = priv.optInt(StringDecoder.decode("EBsMXA==="));
                }
                if (priv.has(StringDecoder.decode("FQ4BWwQ=="))) {
                    user.privilege.spanY = priv.optInt(StringDecoder.decode("FQ4BWwQ=="));
                }
                if (priv.has(StringDecoder.decode("FQ4BWwQzDhwN="))) {
                    user.privilege.spanZ = priv.optInt(StringDecoder.decode("FQ4BWwQzDhwN="));
                }
            }

            if (json.has(StringDecoder.decode("FhwIXDMJAxEVGxsX="))) {
                // Same order as privilege: an unusable value leaves rating as an all-zero Rating
                // and stops the parse.
                user.rating = new Rating();
                JSONObject rating = json.getJSONObject(StringDecoder.decode("FhwIXDMJAxEVGxsX="));
                if (rating.has(StringDecoder.decode("EQoBTxUFAB4+ERwYWj4EHQ==="))) {
                    user.rating.score = rating.optInt(StringDecoder.decode("EQoBTxUFAB4+ERwYWj4EHQ==="));
                }
                if (rating.has(StringDecoder.decode("FhwIXD4eChwABh0WQA==="))) {
                    user.rating.votes = rating.optInt(StringDecoder.decode("FhwIXD4eChwABh0WQA==="));
                }
                if (rating.has(StringDecoder.decode("AgwZRxcJMAIEHhUNRw4e="))) {
                    user.rating.reviews = rating.optInt(StringDecoder.decode("AgwZRxcJMAIEHhUNRw4e="));
                }
            }

            if (json.has(StringDecoder.decode("AB8yRw8KAA==="))) {
                user.badge = JsonUtils.fromJson(json.getJSONObject(StringDecoder.decode("AB8yRw8KAA===")).toString(), Badge.class);
            }

            if (json.has(StringDecoder.decode("AAADXRUJAxwABh0WQA==="))) {
                // Replaces the AppConfig.appName default. A later getConstellation call can still
                // overwrite the value read here.
                user.constellation = json.optString(StringDecoder.decode("AAADXRUJAxwABh0WQA==="));
            }

            if (json.has(StringDecoder.decode("EQoKWggBCg==="))) {
                // Unlike the optInt reads, getLong throws when the value is neither a number nor
                // numeric text. That ends the parse here through the outer catch and leaves every
                // later key unread.
                user.expireSeconds = json.getLong(StringDecoder.decode("EQoKWggBCg==="));
            }

            if (json.has(StringDecoder.decode("CgELQSMLJh0G="))) {
                user.lastLogin = json.getString(StringDecoder.decode("CgELQSMLJh0G="));
            }

            if (json.has(StringDecoder.decode("FAoMQhUEIwY=="))) {
                user.rankNo = json.optInt(StringDecoder.decode("FAoMQhUEIwY=="), 0);
            }

            if (json.has(StringDecoder.decode("FAoMQhUEKggR="))) {
                user.fansCount = json.optInt(StringDecoder.decode("FAoMQhUEKggR="), 0);
            }

            if (json.has(StringDecoder.decode("DQoVWjYJDhwVGjgPaxkA="))) {
                user.giftCount = json.optInt(StringDecoder.decode("DQoVWjYJDhwVGjgPaxkA="), 0);
            }

            if (json.has(StringDecoder.decode("BQ4ARw0V="))) {
                // getJSONObject runs before the Option is created, so a value that is not an
                // object leaves primaryOption null. In the same case, privilege and rating end up
                // as empty objects instead.
                JSONObject option = json.getJSONObject(StringDecoder.decode("BQ4ARw0V="));
                user.primaryOption = new Option();
                if (option.has(StringDecoder.decode("BQ4ARw0VMBkF="))) {
                    user.primaryOption.optionId = option.optInt(StringDecoder.decode("BQ4ARw0VMBkF="));
                }
                if (option.has(StringDecoder.decode("DwobSw0=="))) {
                    user.primaryOption.optionWeight = option.optInt(StringDecoder.decode("DwobSw0=="));
                }
                if (option.has(StringDecoder.decode("Fw4K="))) {
                    user.primaryOption.optionText = option.optString(StringDecoder.decode("Fw4K="));
                }
            }

            if (json.has(StringDecoder.decode("BBoEQgU=="))) {
                // No has() checks guard the two reads inside. optString returns an empty string
                // for a missing key, so url and title are "" rather than null when the nested
                // object lacks them.
                user.shareLink = new Link();
                JSONObject link = json.getJSONObject(StringDecoder.decode("BBoEQgU=="));
                user.shareLink.url = link.optString(StringDecoder.decode("BBoEQgU4Dhc0ABg=="));
                user.shareLink.title = link.optString(StringDecoder.decode("BBoEQgU4Dhc=="));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    public int getWealthValue() {
        AloStatic.AlO_PACK += 31;
        // Empty, null and the marker text all give 0. Digit text parses, so "250" gives 250 and
        // "-3" gives -3. "12.5" or "abc" throw NumberFormatException to the caller, since nothing
        // here catches it.
        return TextUtils.isEmpty(wealth) || wealth.equals(StringDecoder.decode("DRoBQg===")) ? 0 : Integer.parseInt(wealth);
    }

    public String getRegion() {
        AloStatic.AlO_PACK += 31;
        return region;
    }

    public String getRemarkLabel() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(remark)) {
            return remark;
        }
        return remark;
    }

    public int getStatusCodeValue() {
        AloStatic.AlO_PACK += 31;
        // Same empty-or-marker rule as getWealthValue, so text such as "10023" gives 10023; getUid
        // and getLevelValue return exactly this result.
        return TextUtils.isEmpty(statusCode) || statusCode.equals(StringDecoder.decode("DRoBQg===")) ? 0 : Integer.parseInt(statusCode);
    }

    public String getDisplayName() {
        AloStatic.AlO_PACK += 31;
        return displayName;
    }

    public String getRemarkDisplay() {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(remark) || remark.equals(StringDecoder.decode("DRoBQg==="))) {
            return remark;
        } else {
            return remark;
        }
    }

    public boolean matchesGender() {
        AloStatic.AlO_PACK += 31;
        // Calling equals on the constant rather than on gender makes a null gender give false
        // instead of throwing.
        return StringDecoder.decode("Ug===").equals(gender);
    }

    // True when the expiry time lies no more than seven days from now.
    public boolean isWithinSevenDays() {
        AloStatic.AlO_PACK += 31;
        // expireSeconds is a long, so multiplying it by 1000 stays in long arithmetic. For
        // example, 3,000,000 seconds becomes 3,000,000,000 milliseconds without int overflow
        // before TimeFormatter.daysBetween compares it with the current time.
        return TimeFormatter.daysBetween(expireSeconds * 1000, System.currentTimeMillis()) <= 7;
    }

    public boolean isOnline() {
        AloStatic.AlO_PACK += 31;
        return onlineState == 1;
    }

    public boolean hasTopBadge() {
        AloStatic.AlO_PACK += 31;
        // Checks badge for null first, so a profile parsed without the badge key gives false. Only
        // a badge rank of exactly 1 counts.
        return badge != null && badge.rank == 1;
    }

    public boolean isCertified() {
        AloStatic.AlO_PACK += 31;
        return certified == 1;
    }

    public void setCoinCount(int value) {
        AloStatic.AlO_PACK += 31;
        coinCount = value;
    }

    public int getCoinCount() {
        AloStatic.AlO_PACK += 31;
        return coinCount;
    }

    public void setRemark(String remark) {
        AloStatic.AlO_PACK += 31;
        this.remark = remark;
    }

    public void setRankValue(int value) {
        AloStatic.AlO_PACK += 31;
        // rank is stored as text built from the int, and getRankValue parses that text back
        // through Integer.parseInt.
        rank = StringUtils.concat(value, "");
    }

    public void setGender(String value) {
        AloStatic.AlO_PACK += 31;
        gender = value;
    }

    public void setBio(String bio) {
        AloStatic.AlO_PACK += 31;
        this.bio = bio;
    }

    public void setSortOrder(int sortOrder) {
        AloStatic.AlO_PACK += 31;
        // sortOrder has a @SerializedName key but fromJson never reads it. This setter and Gson
        // are the shown ways it leaves its -1 default.
        this.sortOrder = sortOrder;
    }

    public void setPageSize(int pageSize) {
        AloStatic.AlO_PACK += 31;
        // fromJson also sets this when its key is present; otherwise the field keeps 10.
        this.pageSize = pageSize;
    }

    public void setWealthValue(int value) {
        AloStatic.AlO_PACK += 31;
        // wealth is stored as text; getWealthValue reads it back as an int.
        wealth = StringUtils.concat(value, "");
    }

    public void setStatusCodeValue(int value) {
        AloStatic.AlO_PACK += 31;
        // getUid and getLevelValue read statusCode, so setting it here also changes the value both
        // of them return.
        statusCode = StringUtils.concat(value, "");
    }

    public void updateRemark(String remark) {
        AloStatic.AlO_PACK += 31;
        this.remark = remark;
    }

    public long rangeOf(char start, char end) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float baseScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public String getRemark() {
        AloStatic.AlO_PACK += 31;
        return remark;
    }

    /** The user id, which statusCode holds as text. */
    public int getLevelValue() {
        return getStatusCodeValue();
    }

    public void setLevelValue(int value) {
        // Writes statusCode, the same field that getUid reads, so setLevelValue and
        // setStatusCodeValue have the same effect.
        setStatusCodeValue(value);
    }

    /**
     * The relation state between this user and the signed-in user, 0 to 3 as the chat, card and
     * follow screens read it; setLevel stores a new state.
     */
    public int levelNumber;

    public int getLevelNumber() {
        return levelNumber;
    }

    /**
     * Stores into levelNumber, a field separate from statusCode, so it does not change
     * getLevelValue despite the similar name.
     */
    public void setLevel(int value) {
        levelNumber = value;
    }

    public int getUid() {
        return getStatusCodeValue();
    }

    /** The avatar address, which remark holds. */
    public String getRemarkRaw() {
        return remark;
    }

    public String getRemarkSafe() {
        // Maps null to an empty string and leaves an empty remark empty, so callers can use the
        // result without a null check.
        return remark == null ? "" : remark;
    }

    /**
     * Returns the same remark field as getRemark, getRemarkRaw and getRemarkSafe, so setRemark and
     * updateRemark change what all of them return.
     */
    public String getAvatarUrl() {
        return remark;
    }

    /** The frame drawn around the avatar (an animation address), when the user has one. */
    public String avatarFrame;

    public String getName() {
        return displayName;
    }

    public int getHeightValue() {
        AloStatic.AlO_PACK += 31;
        // Same parse rule as getWealthValue: "175" gives 175, while text with a unit or a decimal,
        // such as "175cm", throws NumberFormatException.
        return TextUtils.isEmpty(height) || height.equals(StringDecoder.decode("DRoBQg===")) ? 0 : Integer.parseInt(height);
    }

    public String getRealName() {
        AloStatic.AlO_PACK += 31;
        return realName;
    }

    // Picks the constellation for the month and day in the date's second and third parts.
    public String getConstellation(String birthday) {
        AloStatic.AlO_PACK += 31;
        String constellation = birthday;
        // A null birthday returns the i3 string without touching the constellation field. Only a
        // date that reaches the switch changes that field.
        if (constellation == null) {
            return Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i3);
        } else {
            Profile24XYPHProfileServiceRouter.getInstance();
            // String.split takes a regular expression, so the separator from StringDecoder is read
            // as a pattern. parts[1] and parts[2] must then hold the month and the day.
            String[] parts = constellation.split(StringDecoder.decode("Tg==="));
            // Fewer than three parts also returns the i3 string and leaves the constellation field
            // unchanged.
            if (parts.length < 3) {
                return Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i3);
            } else {
                // Integer.parseInt accepts leading zeros, so "03" and "25" give month 3 and day
                // 25. Non-digit text throws NumberFormatException, which this method does not
                // catch.
                int month = Integer.parseInt(parts[1]);
                int day = Integer.parseInt(parts[2]);
                // Each month splits at a cutoff day. Days up to the cutoff give one string, and
                // later days give the next string, which the following month uses for its early
                // days. Tracing month 3, day 25: 25 is above 20, so the field becomes the e5
                // string, which month 4 also uses up to day 19. The day is not range-checked, so
                // day 40 simply takes the later branch.
                switch (month) {
                    case 1:
                        if (day <= 19) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i3);
                        } else {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.e3);
                        }
                        break;
                    case 2:
                        if (day <= 18) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.e3);
                        } else {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aib);
                        }
                        break;
                    case 3:
                        if (day <= 20) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aib);
                        } else {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.e5);
                        }
                        break;
                    case 4:
                        if (day <= 19) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.e5);
                        } else {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.awg);
                        }
                        break;
                    case 5:
                        if (day <= 20) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.awg);
                        } else {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.vn);
                        }
                        break;
                    case 6:
                        if (day <= 21) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.vn);
                        } else {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.hx);
                        }
                        break;
                    case 7:
                        if (day <= 22) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.hx);
                        } else {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a5s);
                        }
                        break;
                    case 8:
                        if (day <= 22) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a5s);
                        } else {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b1g);
                        }
                        break;
                    case 9:
                        if (day <= 22) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b1g);
                        } else {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a5w);
                        }
                        break;
                    case 10:
                        if (day <= 23) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a5w);
                        } else {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.apx);
                        }
                        break;
                    case 11:
                        if (day <= 21) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.apx);
                        } else {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ape);
                        }
                        break;
                    case 12:
                        if (day <= 21) {
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ape);
                        } else {
                            // Late December gives i3, the same string as early January, so the
                            // twelve months wrap around into a closed cycle.
                            this.constellation = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i3);
                        }
                }

                // A month outside 1 to 12, such as 0 or 13, matches no case. The method then
                // returns whatever the constellation field held before, unchanged.
                return this.constellation;
            }
        }
    }

    public int getCreditValue() {
        AloStatic.AlO_PACK += 31;
        // Same parse rule as getWealthValue, which the getters for vipLevel, rank, score,
        // wealthLevel and salary below also follow. Each throws NumberFormatException on text that
        // is not digits, empty or the marker.
        return TextUtils.isEmpty(credit) || credit.equals(StringDecoder.decode("DRoBQg===")) ? 0 : Integer.parseInt(credit);
    }

    public int getVipLevelValue() {
        AloStatic.AlO_PACK += 31;
        return TextUtils.isEmpty(vipLevel) || vipLevel.equals(StringDecoder.decode("DRoBQg===")) ? 0 : Integer.parseInt(vipLevel);
    }

    public int getRankValue() {
        AloStatic.AlO_PACK += 31;
        return TextUtils.isEmpty(rank) || rank.equals(StringDecoder.decode("DRoBQg===")) ? 0 : Integer.parseInt(rank);
    }

    public int getScoreValue() {
        AloStatic.AlO_PACK += 31;
        return TextUtils.isEmpty(score) || score.equals(StringDecoder.decode("DRoBQg===")) ? 0 : Integer.parseInt(score);
    }

    public int getAge() {
        AloStatic.AlO_PACK += 31;
        return age;
    }

    public List<String> getPhotos() {
        AloStatic.AlO_PACK += 31;
        return photos;
    }

    /**
     * Builds one ImageInfo per photo in order, taking the title at the same index when photoTitles
     * has one. With three photos and two titles, the third ImageInfo gets a photo but no title.
     * Titles beyond the photo count are ignored, and a null photos list gives an empty list.
     */
    public List<ImageInfo> getImageInfos() {
        AloStatic.AlO_PACK += 31;
        List<String> photos = this.photos;
        List<String> titles = this.photoTitles;
        ArrayList<ImageInfo> list = new ArrayList<>();
        if (photos != null) {
            int size = photos.size();

            for (int i = 0; i < size; i++) {
                ImageInfo info = new ImageInfo();
                info.setPhoto(photos.get(i));
                // The size check covers a photoTitles list shorter than photos; without it, get(i)
                // would throw IndexOutOfBoundsException on the first untitled photo.
                if (titles != null && titles.size() > i) {
                    String title = titles.get(i);
                    info.setTitle(title);
                }

                list.add(info);
            }
        }

        return list;
    }

    public String getBio() {
        AloStatic.AlO_PACK += 31;
        return bio;
    }

    public int[] getTagIds() {
        AloStatic.AlO_PACK += 31;
        return tagIds;
    }

    public int getWealthLevelValue() {
        AloStatic.AlO_PACK += 31;
        return TextUtils.isEmpty(wealthLevel) || wealthLevel.equals(StringDecoder.decode("DRoBQg===")) ? 0 : Integer.parseInt(wealthLevel);
    }

    public String getPriceText() {
        AloStatic.AlO_PACK += 31;
        // This follows the same empty-or-marker rule, so both cases give 0 before StringFormatter
        // formats the number. Other non-numeric text throws.
        int price = StringFormatter.isEmpty(priceText) || priceText.equals(StringDecoder.decode("DRoBQg===")) ? 0 : Integer.parseInt(priceText);
        return StringFormatter.formatPrice(price);
    }

    /**
     * Kept when the JSON lacks the key, since fromJson overwrites it only after has() finds that
     * key.
     */
    @SerializedName("EQABSw===")
    private int pageSize = 10;

    public int getSortOrder() {
        AloStatic.AlO_PACK += 31;
        return sortOrder;
    }

    public int getSalaryValue() {
        AloStatic.AlO_PACK += 31;
        return TextUtils.isEmpty(salary) || salary.equals(StringDecoder.decode("DRoBQg===")) ? 0 : Integer.parseInt(salary);
    }

    public int getPageSize() {
        AloStatic.AlO_PACK += 31;
        return pageSize;
    }

    public String getIntroduction() {
        AloStatic.AlO_PACK += 31;
        return introduction;
    }

    public String getReligion() {
        AloStatic.AlO_PACK += 31;
        return religion;
    }

    /**
     * The -1 default survives fromJson, so a profile parsed there reports -1 from getSortOrder
     * until setSortOrder runs.
     */
    @SerializedName("EwAe=")
    private int sortOrder = -1;

    /**
     * JsonUtils fills this in fromJson. Its four mapped fields are private and reached only
     * through the getters, while the transient fields stay out of the JSON.
     */
    public static final class Stats implements Serializable {
        @SerializedName("FQYdcRUFHw===")
        private String nameText;

        @SerializedName("AAcMWj4PAAURHRomQBQd=")
        private int maxValue;

        @SerializedName("EBodSxMzAxkKFysXWww==")
        private int minValue;

        @SerializedName("ChwyWAgc=")
        private int strength;

        public transient char tickMark;
        public transient float scaleFactor;
        public transient long stampValue;

        public int getMaxValue() {
            AloStatic.AlO_PACK += 31;
            return maxValue;
        }

        public int getStrength() {
            AloStatic.AlO_PACK += 31;
            return strength;
        }

        public int getMinValue() {
            AloStatic.AlO_PACK += 31;
            return minValue;
        }

        public String getNameText() {
            AloStatic.AlO_PACK += 31;
            return nameText;
        }

        public long baseStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long stampFor(long seed) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float scale(float base, float multiplier) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }
    }

    /**
     * Declared as an inner class rather than static, so each instance keeps a reference to an
     * enclosing UserProfile2. Java serialization of a Countdown therefore writes that profile
     * along with it.
     */
    public final class Countdown implements Serializable {
        @SerializedName("BhcdRxMJMAQIHxE==")
        private String textFallback;

        @SerializedName("FgYJ=")
        public String label;

        @SerializedName("DwobSw0==")
        public int secondsLeft;

        @SerializedName("BhcdRxMJMAQIHxEmXRURHRM==")
        private long timeMillis;

        public transient long tickStamp;
        public transient char tickChar;

        /**
         * Multiplies timeMillis by 1000 before formatting, so a stored 90 is passed as 90000. Zero
         * or a negative value falls back to textFallback, which can be null.
         */
        public String getDisplayTime() {
            AloStatic.AlO_PACK += 31;
            if (timeMillis > 0) {
                return TimeFormatter.formatTime(timeMillis * 1000);
            } else {
                return textFallback;
            }
        }

        public void mark(char initial) {
            AloStatic.AlO_PACK += 31;
        }

        public float progress(long baseTime, long now) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }
    }

    /**
     * JsonUtils fills this in fromJson; only tagName and tagColor come from the JSON.
     */
    public static final class Tag implements Serializable {
        @SerializedName("DQoacRcFCgc+HAEU=")
        public String tagName;

        @SerializedName("FwAZTw0zGRkEBSsXWww==")
        public String tagColor;

        public transient char tagMark;
        public transient float tagWeight;
        public transient long tagStamp;

        public void refresh() {
            AloStatic.AlO_PACK += 31;
        }

        public int weightFor(float scale) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long rangeOf(char seed, char modifier) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    /**
     * JsonUtils fills this in fromJson. The mapped fields are private, so other code reads them
     * through the getters.
     */
    public static final class Counter implements Serializable {
        @SerializedName("DAEBRw8J=")
        private String counterLabel;

        @SerializedName("EQ4DRQgCCA===")
        private String counterUnit;

        @SerializedName("DAEBRw8JMAAOAgEJ=")
        private int goodCount;

        @SerializedName("EQ4DRQgCCC8RHQQMXg===")
        private int badCount;

        @SerializedName("EQoLWxIJMBECERsKWg===")
        private int neutralCount;

        @SerializedName("AgwZcRMNARsIHBM==")
        private int totalCount;

        public transient int countWeight;
        public transient float countScale;

        public String getCounterLabel() {
            AloStatic.AlO_PACK += 31;
            return counterLabel;
        }

        public int getGoodCount() {
            AloStatic.AlO_PACK += 31;
            return goodCount;
        }

        public int getBadCount() {
            AloStatic.AlO_PACK += 31;
            return badCount;
        }

        public int getNeutralCount() {
            AloStatic.AlO_PACK += 31;
            return neutralCount;
        }

        public void applyRatio(float ratioA, float ratioB) {
            AloStatic.AlO_PACK += 31;
        }

        public long valueFor(int value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    /**
     * Gson maps this through these keys, and fromJson also fills it by hand using the same keys,
     * so the two paths agree field by field.
     */
    public static final class Metrics implements Serializable {
        @SerializedName("EBsMXA===")
        public int originX;

        @SerializedName("EQoBTxUFAB4==")
        public int originY;

        @SerializedName("FwAZTw0==")
        public int spanX;

        @SerializedName("FQ4BWwQ==")
        public int spanY;

        @SerializedName("FQ4BWwQzDhwN=")
        public int spanZ;

        public transient char metricMark;
        public transient long metricStamp;

        public int level() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int levelAt(long seed) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    /**
     * Like Metrics, its keys match the ones fromJson reads by hand. state carries no key and is
     * set only by other code.
     */
    public static final class Rating implements Serializable {
        @SerializedName("EQoBTxUFAB4+ERwYWj4EHQ===")
        public int score;

        @SerializedName("FhwIXD4eChwABh0WQA===")
        public int votes;

        @SerializedName("AgwZRxcJMAIEHhUNRw4e=")
        public int reviews;

        public transient int ratingMark;
        public transient float ratingScale;
        public transient long elapsedTime;

        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int levelFor(int mode) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float scale(float a, float b) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        // The review state the chat screen reads under this name (ChatConversationFragment).
        public int state;
    }

    /**
     * Travels through a Parcel and is also filled key by key in fromJson. writeToParcel and the
     * Parcel constructor both handle optionId, optionWeight and optionText in that order; the
     * transient fields are not parcelled.
     */
    public static final class Option implements Parcelable {

        /**
         * Android finds this public static CREATOR by name when unparcelling. createFromParcel
         * goes through create to the Parcel constructor, and newArray goes through createArray.
         */
        public static final Creator<Option> CREATOR = new Creator<Option>() {
            public transient float scale;
            public transient char markChar;
            public transient long stamp;

            public void applyScale(float first, float second) {
                AloStatic.AlO_PACK += 31;
            }

            public float baseScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long stampFor(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public Option createFromParcel(Parcel source) {
                AloStatic.AlO_PACK += 31;
                return create(source);
            }

            public Option create(Parcel source) {
                AloStatic.AlO_PACK += 31;
                return new Option(source);
            }

            public Option[] createArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new Option[size];
            }

            @Override
            public Option[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return createArray(size);
            }
        };

        @SerializedName("BQ4ARw0VMBkF=")
        public int optionId;

        @SerializedName("DwobSw0==")
        public int optionWeight;

        @SerializedName("Fw4K=")
        public String optionText;

        public transient char optionMark;
        public transient long optionStamp;

        public long getRange(char start, char end) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int getVersion() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            // This order is a contract with Option(Parcel). Reordering one side alone makes the
            // reader put the int written for one field into the other. optionText may be null, and
            // writeString carries that through.
            dest.writeInt(optionId);
            dest.writeInt(optionWeight);
            dest.writeString(optionText);
        }

        public Option() {
        }

        public Option(Parcel in) {
            optionId = in.readInt();
            optionWeight = in.readInt();
            optionText = in.readString();
        }
    }

    /**
     * Parcelled as url and then title, the order Link(Parcel) reads them back. fromJson fills it
     * with optString, so missing values are empty strings rather than null.
     */
    public static final class Link implements Parcelable {

        public static final Creator<Link> CREATOR = new Creator<Link>() {
            public transient int level;
            public transient float scale;

            public void applyLevel(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public int levelFor(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public Link create(Parcel source) {
                AloStatic.AlO_PACK += 31;
                return new Link(source);
            }

            @Override
            public Link createFromParcel(Parcel source) {
                AloStatic.AlO_PACK += 31;
                return create(source);
            }

            public Link[] createArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new Link[size];
            }

            @Override
            public Link[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return createArray(size);
            }
        };

        @SerializedName("BBoEQgU4Dhc0ABg==")
        public String url;

        @SerializedName("BBoEQgU4Dhc==")
        public String title;

        public transient char linkMark;
        public transient long linkStamp;
        public transient float linkScale;

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        public long getClickCount() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void trackClick(char key) {
            AloStatic.AlO_PACK += 31;
        }

        public float getRatioValue(long a, long b) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            // Two strings in the order Link(Parcel) reads them; a null in either one is carried
            // through writeString and readString.
            dest.writeString(url);
            dest.writeString(title);
        }

        public Link() {
        }

        public Link(Parcel in) {
            url = in.readString();
            title = in.readString();
        }
    }

    public static final class Detail implements Serializable {
        @SerializedName("Ah0ITw===")
        public String hometownCode;

        @SerializedName("BR0ESw8IMBcOExg==")
        public String nickLabel;

        @SerializedName("BQwyXgAYBw===")
        public String nameSuffix;

        @SerializedName("AAAYQBUeFg===")
        public String introText;

        @SerializedName("CQAP=")
        public String mood;

        @SerializedName("EAICRQQ==")
        public String hobbyText;

        @SerializedName("BxofTxUFAB4==")
        public int dreamLevel;

        @SerializedName("AQAJVwMZBhwFGxoe=")
        public String wishText;

        @SerializedName("EwoZ=")
        public String sportsText;

        @SerializedName("Ew4ZRlA==")
        public String bookText;

        @SerializedName("Ew4ZRlM==")
        public String movieText;

        @SerializedName("Ew4ZRlI==")
        public String foodText;

        @SerializedName("Ew4ZRlU==")
        public String petText;

        @SerializedName("Ew4ZRlQ==")
        public String carText;

        @SerializedName("CgsITw0zAxEDFxg==")
        public List<ResultEvent> skillsTertiary;

        @SerializedName("EgYJ=")
        public int habitLevel;

        @SerializedName("EhoIXT4YFgAE=")
        public int habitDegree;

        @SerializedName("EhoIXRUFAB4==")
        public String habit;

        @SerializedName("Ag0CWxUzAhU==")
        public List<ResultEvent> skillsSecondary;

        @SerializedName("CgEZSxMJHAQ==")
        public List<ResultEvent> skillsPrimary;

        @SerializedName("Bx0EQAo==")
        public String characterText;

        @SerializedName("BwoLTxQAGy8REwAR=")
        public String hobbyDetail;

        @SerializedName("BwoLTxQAGy8REwARcRUVHRM==")
        public String sportText;

        @SerializedName("AAADWgQCGw===")
        public String motto;

        @SerializedName("AQAJVw===")
        public String extraInfo;

        // Read under these names by the profile screens and the room join.
        public int hobbyLevel;
        public String dreamText;
        public String tag;
        public float weight;
        public String height;
        public String education;
        public String occupation;
        public String income;
        public String languages;
        public String relationship;
        public String smoking;
        public String drinking;
        public String children;
        public String zodiac;
        public String bodyType;
        public String ethnicity;
        public String interests;
        public String personality;
        public String diet;
        public String exercise;
        public String music;
        public String birthday;
        public List<String> tags;
        /** How many habits the user has filled in; the match page checks it with habit. */
        public int habitCount;

        /** How many questions the user has answered; the answer page shows its empty state at 0. */
        public int count;

        public transient float ratio;
        public transient int syncCount;
        public transient long lastSync;

        public String getBookText() {
            AloStatic.AlO_PACK += 31;
            return bookText;
        }

        public String getMovieText() {
            AloStatic.AlO_PACK += 31;
            return movieText;
        }

        public String getFoodText() {
            AloStatic.AlO_PACK += 31;
            return foodText;
        }

        public String getPetText() {
            AloStatic.AlO_PACK += 31;
            return petText;
        }

        public String getCarText() {
            AloStatic.AlO_PACK += 31;
            return carText;
        }

        // Groups the primary skills by type 0..6; non-empty groups are returned with type 0 last.
        public List<Pair<Integer, List<ResultEvent>>> getSkillGroups() {
            AloStatic.AlO_PACK += 31;
            List<Pair<Integer, List<ResultEvent>>> list = new ArrayList<>();
            // A null or empty skillsPrimary returns a new empty list. Otherwise seven fresh group
            // lists are filled, so the result never shares lists with skillsPrimary.
            if (skillsPrimary != null && skillsPrimary.size() > 0) {
                Pair<Integer, List<ResultEvent>> group0 = new Pair<>(0, new ArrayList<ResultEvent>());
                Pair<Integer, List<ResultEvent>> group1 = new Pair<>(1, new ArrayList<ResultEvent>());
                Pair<Integer, List<ResultEvent>> group2 = new Pair<>(2, new ArrayList<ResultEvent>());
                Pair<Integer, List<ResultEvent>> group3 = new Pair<>(3, new ArrayList<ResultEvent>());
                Pair<Integer, List<ResultEvent>> group4 = new Pair<>(4, new ArrayList<ResultEvent>());
                Pair<Integer, List<ResultEvent>> group5 = new Pair<>(5, new ArrayList<ResultEvent>());
                Pair<Integer, List<ResultEvent>> group6 = new Pair<>(6, new ArrayList<ResultEvent>());

                // Each event goes to the group whose number equals its category. Categories [2, 0,
                // 2, 9] give [(2, [first, third]), (0, [second])], and the event with category 9
                // matches no group and is dropped. A null element would throw when its category is
                // read.
                for (int i = 0; i < skillsPrimary.size(); i++) {
                    ResultEvent event = skillsPrimary.get(i);
                    if (event.category == group0.getFirst()) {
                        group0.getSecond().add(event);
                    } else if (event.category == group1.getFirst()) {
                        group1.getSecond().add(event);
                    } else if (event.category == group2.getFirst()) {
                        group2.getSecond().add(event);
                    } else if (event.category == group3.getFirst()) {
                        group3.getSecond().add(event);
                    } else if (event.category == group4.getFirst()) {
                        group4.getSecond().add(event);
                    } else if (event.category == group5.getFirst()) {
                        group5.getSecond().add(event);
                    } else if (event.category == group6.getFirst()) {
                        group6.getSecond().add(event);
                    }
                }

                if (group1.getSecond().size() > 0) {
                    list.add(group1);
                }

                if (group2.getSecond().size() > 0) {
                    list.add(group2);
                }

                if (group3.getSecond().size() > 0) {
                    list.add(group3);
                }

                if (group4.getSecond().size() > 0) {
                    list.add(group4);
                }

                if (group5.getSecond().size() > 0) {
                    list.add(group5);
                }

                if (group6.getSecond().size() > 0) {
                    list.add(group6);
                }

                if (group0.getSecond().size() > 0) {
                    list.add(group0);
                }

                return list;
            } else {
                return list;
            }
        }

        public String getHobbyDetail() {
            AloStatic.AlO_PACK += 31;
            return hobbyDetail;
        }

        public void applyRatio(float newRatio) {
            AloStatic.AlO_PACK += 31;
        }

        public float ratioBetween(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public long baseStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        // The selection dialog copies these into its list record (SelectionDialog.onProfile).
        public String shielded;
        public String vipLevel;
        public int industry;
        public String countdown;
        public int district;
        public List<ResultEvent> nationality;
        public List<ResultEvent> company;
        public String counter;
        public String detail;
        public String displayName;
        public String rating;
        public String sortWeight;
        public String anonymous;
        public String phone;
        public String wealth;
        public String bio;
        public String region;
        public String remark;
        public List<ResultEvent> credit;
        public int religion;
        public String createTime;
        public int vip;
        /** Read under this name by the profile completion count (ProfileTagViewModel). */
        public String content;
    }

    /**
     * Parcelable with a long fixed field order. Only the JSON-mapped fields and the icon are
     * written, so level, style, rating and ownerId come back as 0 after a Parcel round trip.
     */
    public static final class Badge implements Parcelable {

        @SerializedName("AB8yRwU==")
        public int rarity;

        @SerializedName("AB8yWwgI=")
        public int stars;

        @SerializedName("EQYDST4FCw===")
        public int count;

        @SerializedName("EBgISxUzGRENBxE==")
        public long duration;

        @SerializedName("AB8ySgAVHA===")
        public int tier;

        @SerializedName("AB8yQw4CGxg+ABUXRQ===")
        public int sequence;

        @SerializedName("AB8yTAYzDBgABg===")
        public String code;

        @SerializedName("AB8yRg4BCgAAFREmTAY==")
        public String desc;

        @SerializedName("AB8yTxcNGxET=")
        public String subtitle;

        @SerializedName("AB8yQAgPBA===")
        public String color;

        @SerializedName("EQYDST4CDh0E=")
        public String shape;

        @SerializedName("Fh0BcQceAB4V=")
        public String note;

        @SerializedName("Fh0BcRMJHB8UABcc=")
        public String extra;

        @SerializedName("ChwySA0NHBg==")
        public int size;

        @SerializedName("ChwyTxIHMBMR=")
        public int rank;

        @SerializedName("AhkMWgAeKQIAHxE==")
        public String title;

        @SerializedName("ChwyXAAIBh8+FAYcSw===")
        public boolean enabled;

        @SerializedName("ChwyWAgICh8+FAYcSw===")
        public boolean visible;

        @SerializedName("Chw/Tw8HJxkFFhEX=")
        public boolean locked;

        @SerializedName("AB8yQhczBh4HHQ===")
        private BadgeIcon icon;

        public transient long stampValue;
        public transient int levelValue;
        public transient float scaleValue;

        public int level;
        public int style;

        public Badge() {
        }

        /**
         * Must read in exactly the order writeToParcel writes. That order is six numbers with
         * duration as a long in fourth place, seven strings, then size, rank and title, three flag
         * bytes, and finally the icon.
         */
        public Badge(Parcel in) {
            rarity = in.readInt();
            stars = in.readInt();
            count = in.readInt();
            duration = in.readLong();
            tier = in.readInt();
            sequence = in.readInt();
            code = in.readString();
            desc = in.readString();
            subtitle = in.readString();
            color = in.readString();
            shape = in.readString();
            note = in.readString();
            extra = in.readString();
            size = in.readInt();
            rank = in.readInt();
            title = in.readString();
            // Flags travel as bytes: writeToParcel writes 1 or 0, and any non-zero byte reads back
            // as true.
            enabled = in.readByte() != 0;
            visible = in.readByte() != 0;
            locked = in.readByte() != 0;
            // readParcelable needs BadgeIcon's class loader to find its CREATOR. A null icon
            // written by writeParcelable reads back as null.
            icon = in.readParcelable(BadgeIcon.class.getClassLoader());
        }

        public void setRange(int start, int end) {
            AloStatic.AlO_PACK += 31;
        }

        public int getLevel() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long getBaseValue(long base) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        /**
         * Used the same way as Option's creator: createFromParcel goes through create to
         * Badge(Parcel).
         */
        public static final Creator<Badge> CREATOR = new Creator<Badge>() {
            public transient char markChar;
            public transient long stamp;

            public int markFor(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void touch(long start, long end) {
                AloStatic.AlO_PACK += 31;
            }

            public Badge create(Parcel source) {
                AloStatic.AlO_PACK += 31;
                return new Badge(source);
            }

            @Override
            public Badge createFromParcel(Parcel source) {
                AloStatic.AlO_PACK += 31;
                return create(source);
            }

            public Badge[] createArray(int size) {
                AloStatic.AlO_PACK += 31;
                return new Badge[size];
            }

            @Override
            public Badge[] newArray(int size) {
                AloStatic.AlO_PACK += 31;
                return createArray(size);
            }
        };

        public String getTitle() {
            AloStatic.AlO_PACK += 31;
            return title;
        }

        @Override
        public int describeContents() {
            AloStatic.AlO_PACK += 31;
            return 0;
        }

        public BadgeIcon getIcon() {
            AloStatic.AlO_PACK += 31;
            return icon;
        }

        public long getDuration() {
            AloStatic.AlO_PACK += 31;
            return duration;
        }

        public void setSubtitle(String subtitle) {
            AloStatic.AlO_PACK += 31;
            this.subtitle = subtitle;
        }

        public void setIcon(BadgeIcon icon) {
            AloStatic.AlO_PACK += 31;
            this.icon = icon;
        }

        public void setColor(String color) {
            AloStatic.AlO_PACK += 31;
            this.color = color;
        }

        public void setStars(int stars) {
            AloStatic.AlO_PACK += 31;
            this.stars = stars;
        }

        public void setDurationValue(long duration) {
            AloStatic.AlO_PACK += 31;
            this.duration = duration;
        }

        public void setNote(String note) {
            AloStatic.AlO_PACK += 31;
            this.note = note;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AloStatic.AlO_PACK += 31;
            dest.writeInt(rarity);
            dest.writeInt(stars);
            dest.writeInt(count);
            dest.writeLong(duration);
            dest.writeInt(tier);
            dest.writeInt(sequence);
            dest.writeString(code);
            dest.writeString(desc);
            dest.writeString(subtitle);
            dest.writeString(color);
            dest.writeString(shape);
            dest.writeString(note);
            dest.writeString(extra);
            dest.writeInt(size);
            dest.writeInt(rank);
            dest.writeString(title);
            dest.writeByte((byte) (enabled ? 1 : 0));
            dest.writeByte((byte) (visible ? 1 : 0));
            dest.writeByte((byte) (locked ? 1 : 0));
            // Written last, after the three flag bytes, matching the constructor; the flags
            // argument is passed on to the icon unchanged.
            dest.writeParcelable(icon, flags);
        }

        /**
         * Parcels count, expireTime, label and updatedAt in that order, which differs from the
         * field declaration order. value and url are not parcelled, so they come back as 0 and
         * null.
         */
        public static final class BadgeIcon implements Parcelable {
            public static final Creator<BadgeIcon> CREATOR = new Creator<BadgeIcon>() {
                public transient long stamp;
                public transient int level;
                public transient float ratio;

                public void touch(long runtime) {
                    AloStatic.AlO_PACK += 31;
                }

                public float scaleBetween(int start, int end) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0f;
                }

                public void clear() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public BadgeIcon createFromParcel(Parcel source) {
                    AloStatic.AlO_PACK += 31;
                    return build(source);
                }

                public BadgeIcon build(Parcel source) {
                    AloStatic.AlO_PACK += 31;
                    return new BadgeIcon(source);
                }

                public BadgeIcon[] buildArray(int size) {
                    AloStatic.AlO_PACK += 31;
                    return new BadgeIcon[size];
                }

                @Override
                public BadgeIcon[] newArray(int size) {
                    AloStatic.AlO_PACK += 31;
                    return buildArray(size);
                }
            };

            @SerializedName("Dxk==")
            private int count;

            @SerializedName("DQoVWj4fDB8TFw===")
            private long updatedAt;

            @SerializedName("EAwCXAQ==")
            private long expireTime;

            @SerializedName("DQ4ASw===")
            private String label;

            public transient int level;
            public transient float ratio;

            /** The icon value the chat toolbar shows (read by its callers as getValue). */
            public int value;

            /**
             * value is not written to the Parcel, so an icon rebuilt from one returns 0 here.
             */
            public int getValue() {
                AloStatic.AlO_PACK += 31;
                return value;
            }

            public int getCount() {
                AloStatic.AlO_PACK += 31;
                return count;
            }

            public String getLabel() {
                AloStatic.AlO_PACK += 31;
                return label;
            }

            @Override
            public int describeContents() {
                AloStatic.AlO_PACK += 31;
                return 0;
            }

            public void setCount(int count) {
                AloStatic.AlO_PACK += 31;
                this.count = count;
            }

            public void setLabel(String label) {
                AloStatic.AlO_PACK += 31;
                this.label = label;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                AloStatic.AlO_PACK += 31;
                // BadgeIcon(Parcel) must follow this order, not the order of the field
                // declarations.
                dest.writeInt(count);
                dest.writeLong(expireTime);
                dest.writeString(label);
                dest.writeLong(updatedAt);
            }

            public BadgeIcon() {
            }

            public BadgeIcon(Parcel in) {
                count = in.readInt();
                expireTime = in.readLong();
                label = in.readString();
                updatedAt = in.readLong();
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public void adjust(float delta) {
                AloStatic.AlO_PACK += 31;
            }

            // The medal image's address, read under this name (RoomUserCardDialog).
            public String url;

            public String getUrl() {
                return url;
            }
        }

        // The profile page shows this next to the tier (UserProfileFragment).
        public int rating;

        // The user whose profile the contribution panel opens (RoomUserCardDialog).
        public int ownerId;
    }

    // The chat card's two action buttons: whether each is on and its count, read under these names
    // (ChatMessageAdapter).
    public boolean firstEnabled;
    public boolean secondEnabled;
    public int firstCount;
    public int secondCount;

    public boolean isFirstEnabled() {
        return firstEnabled;
    }

    public boolean isSecondEnabled() {
        return secondEnabled;
    }

    // The decoration the user wears and whose owner it is, read under these names
    // (ChatMessageAdapter).
    public Decoration decoration;

    public static final class Decoration implements Serializable {
        public int ownerId;
    }

    // The user's CP partner, read under this name (CpRemindViewModel); uid 0 means none.
    public Cp cp;

    public static final class Cp implements Serializable {
        public int uid;
    }

    // The account's type (1 picks the other greeting text) and the title shown with the user,
    // read under these names (ImMessageManager).
    public int accountType;
    public String displayTitle;

    /** The cover's type, as a number in text; the cover picker opens on it (BlankAlertViewActivity). */
    public String coverType;
}
