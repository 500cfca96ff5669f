package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The app's stored settings and small per-user records (counts, levels, room passwords, pending
 * invites), kept in one SharedPreferences file. Switches that the app turns off after their first
 * use (guides, tips, prompts) start on; the others start off.
 */
public final class ConversationManager {
    private static final String FILE = "conversation_settings";
    private static ConversationManager instance;

    public static final class Companion {
        private Companion() {
        }

        public static ConversationManager getInstance() {
            return ConversationManager.getInstance();
        }
    }

    public static synchronized ConversationManager getInstance() {
        if (instance == null) {
            instance = new ConversationManager();
        }
        return instance;
    }

    public static ConversationManager get() {
        return getInstance();
    }

    private SharedPreferences prefs() {
        return Profile24XYPHProfileServiceRouter.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public boolean isGuideEnabled() {
        return prefs().getBoolean("isGuideEnabled", true);
    }

    /** The chat list's second-entry tip, shown until the user has seen it. */
    public boolean isSecondTipEnabled() {
        return prefs().getBoolean("isSecondTipEnabled", true);
    }

    /** The chat list's first-entry dialog, pending until it has been shown once. */
    public boolean isFirstDialogPending() {
        return prefs().getBoolean("isFirstDialogPending", true);
    }

    public void setFirstDialogPending(boolean value) {
        prefs().edit().putBoolean("isFirstDialogPending", value).apply();
    }

    /** Unread count of the chat list's notice row. */
    public void setNoticeUnread(int count) {
        prefs().edit().putInt("noticeUnread", count).apply();
    }

    /** The chat list's order: 0 or 1. */
    public int getSortMode() {
        return prefs().getInt("sortMode", 0);
    }

    public void setSortMode(int mode) {
        prefs().edit().putInt("sortMode", mode).apply();
    }

    public boolean shouldShowRecordGuide() {
        return prefs().getBoolean("shouldShowRecordGuide", true);
    }

    public boolean shouldShowPlaybackGuide() {
        return prefs().getBoolean("shouldShowPlaybackGuide", true);
    }

    public boolean isRecordTipEnabled() {
        return prefs().getBoolean("isRecordTipEnabled", true);
    }

    public boolean shouldShowGuide() {
        return prefs().getBoolean("shouldShowGuide", true);
    }

    public boolean isPopupKeyEnabled() {
        return prefs().getBoolean("isPopupKeyEnabled", true);
    }

    public boolean isLongPressEnabled() {
        return prefs().getBoolean("isLongPressEnabled", true);
    }

    public boolean isVideoCallGuideEnabled() {
        return prefs().getBoolean("isVideoCallGuideEnabled", true);
    }

    public boolean isFirstEnter() {
        return prefs().getBoolean("isFirstEnter", true);
    }

    public boolean isProtectionEnabled() {
        return prefs().getBoolean("isProtectionEnabled", true);
    }

    public boolean shouldShowLocationPrompt() {
        return prefs().getBoolean("shouldShowLocationPrompt", true);
    }

    public boolean isPageDialogEnabled() {
        return prefs().getBoolean("isPageDialogEnabled", true);
    }

    public boolean isCpRemindEnabled() {
        return prefs().getBoolean("isCpRemindEnabled", true);
    }

    public boolean isRewardEnabled() {
        return prefs().getBoolean("isRewardEnabled", true);
    }

    public boolean isScoreReminderEnabled() {
        return prefs().getBoolean("isScoreReminderEnabled", true);
    }

    public boolean isGreetingEnabled() {
        return prefs().getBoolean("isGreetingEnabled", true);
    }

    public boolean isPromptEnabled() {
        return prefs().getBoolean("isPromptEnabled", true);
    }

    public boolean isSettingBadgeShown() {
        return prefs().getBoolean("isSettingBadgeShown", true);
    }

    public boolean isSecondaryMode() {
        return prefs().getBoolean("isSecondaryMode", false);
    }

    public boolean isPrimaryMode() {
        return prefs().getBoolean("isPrimaryMode", false);
    }

    public boolean isFullRewardClaimed() {
        return prefs().getBoolean("isFullRewardClaimed", false);
    }

    public boolean isPartRewardClaimed() {
        return prefs().getBoolean("isPartRewardClaimed", false);
    }

    public boolean hasImageSource() {
        return prefs().getBoolean("hasImageSource", false);
    }

    public boolean isPhotoMode() {
        return prefs().getBoolean("isPhotoMode", false);
    }

    public boolean isGiftChecked() {
        return prefs().getBoolean("isGiftChecked", false);
    }

    public boolean isGiftEffectHidden() {
        return prefs().getBoolean("isGiftEffectHidden", false);
    }

    public boolean isEntryEffectHidden() {
        return prefs().getBoolean("isEntryEffectHidden", false);
    }

    public boolean isDivineEffectHidden() {
        return prefs().getBoolean("isDivineEffectHidden", false);
    }

    public boolean isFollowTipHidden() {
        return prefs().getBoolean("isFollowTipHidden", false);
    }

    public boolean isOptionalFlag() {
        return prefs().getBoolean("isOptionalFlag", false);
    }

    public boolean isTrackedFlag() {
        return prefs().getBoolean("isTrackedFlag", false);
    }

    public boolean isSecondTrackedFlag() {
        return prefs().getBoolean("isSecondTrackedFlag", false);
    }

    public boolean isLoopStarted() {
        return prefs().getBoolean("isLoopStarted", false);
    }

    public void setShowRecordGuide(boolean value) {
        prefs().edit().putBoolean("shouldShowRecordGuide", value).apply();
    }

    public void setShowPlaybackGuide(boolean value) {
        prefs().edit().putBoolean("shouldShowPlaybackGuide", value).apply();
    }

    public void setRecordTipEnabled(boolean value) {
        prefs().edit().putBoolean("isRecordTipEnabled", value).apply();
    }

    public void setShowGuide(boolean value) {
        prefs().edit().putBoolean("shouldShowGuide", value).apply();
    }

    public void setPopupKeyEnabled(boolean value) {
        prefs().edit().putBoolean("isPopupKeyEnabled", value).apply();
    }

    public void setLongPressEnabled(boolean value) {
        prefs().edit().putBoolean("isLongPressEnabled", value).apply();
    }

    public void setVideoCallGuideEnabled(boolean value) {
        prefs().edit().putBoolean("isVideoCallGuideEnabled", value).apply();
    }

    public void setFirstEnter(boolean value) {
        prefs().edit().putBoolean("isFirstEnter", value).apply();
    }

    public void setGuideEnabled(boolean value) {
        prefs().edit().putBoolean("isGuideEnabled", value).apply();
    }

    public void setPromptEnabled(boolean value) {
        prefs().edit().putBoolean("isPromptEnabled", value).apply();
    }

    public void setSettingBadgeShown(boolean value) {
        prefs().edit().putBoolean("isSettingBadgeShown", value).apply();
    }

    public void setOptionalFlag(boolean value) {
        prefs().edit().putBoolean("isOptionalFlag", value).apply();
    }

    public void setTrackedFlag(boolean value) {
        prefs().edit().putBoolean("isTrackedFlag", value).apply();
    }

    public void setSecondTrackedFlag(boolean value) {
        prefs().edit().putBoolean("isSecondTrackedFlag", value).apply();
    }

    public void setLoopStarted(boolean value) {
        prefs().edit().putBoolean("isLoopStarted", value).apply();
    }

    public String getTextSetting() {
        return prefs().getString("TextSetting", "");
    }

    public void setTextSetting(String value) {
        prefs().edit().putString("TextSetting", value).apply();
    }

    public String getGroupText() {
        return prefs().getString("GroupText", "");
    }

    public void setGroupText(String value) {
        prefs().edit().putString("GroupText", value).apply();
    }

    public String getFirstPairText() {
        return prefs().getString("FirstPairText", "");
    }

    public void setFirstPairText(String value) {
        prefs().edit().putString("FirstPairText", value).apply();
    }

    public String getSecondPairText() {
        return prefs().getString("SecondPairText", "");
    }

    public void setSecondPairText(String value) {
        prefs().edit().putString("SecondPairText", value).apply();
    }

    public String getLastDate() {
        return prefs().getString("LastDate", "");
    }

    public void setLastDate(String value) {
        prefs().edit().putString("LastDate", value).apply();
    }

    public String getProfileJson() {
        return prefs().getString("ProfileJson", "");
    }

    public void setProfileJson(String value) {
        prefs().edit().putString("ProfileJson", value).apply();
    }

    public String getDisplayName() {
        return prefs().getString("DisplayName", "");
    }

    public void setDisplayName(String value) {
        prefs().edit().putString("DisplayName", value).apply();
    }

    public String getImageUrl() {
        return prefs().getString("ImageUrl", "");
    }

    public void setImageUrl(String value) {
        prefs().edit().putString("ImageUrl", value).apply();
    }

    public String getPhotoName() {
        return prefs().getString("PhotoName", "");
    }

    public void setPhotoName(String value) {
        prefs().edit().putString("PhotoName", value).apply();
    }

    public String getPhone() {
        return prefs().getString("Phone", "");
    }

    public void setPhone(String value) {
        prefs().edit().putString("Phone", value).apply();
    }

    public String getEmail() {
        return prefs().getString("Email", "");
    }

    public void setEmail(String value) {
        prefs().edit().putString("Email", value).apply();
    }

    public String getCachedPath() {
        return prefs().getString("CachedPath", "");
    }

    public void setCachedPath(String value) {
        prefs().edit().putString("CachedPath", value).apply();
    }

    public long getLastMatchTime() {
        return prefs().getLong("lastMatchTime", 0L);
    }

    public void setLastMatchTime(long time) {
        prefs().edit().putLong("lastMatchTime", time).apply();
    }

    /** The formatted time of the last profile summary check. */
    public void saveTime(String time) {
        prefs().edit().putString("savedTime", time).apply();
    }

    public void setGroupNumber(int number) {
        prefs().edit().putInt("groupNumber", number).apply();
    }

    public int getGroupNumber() {
        return prefs().getInt("groupNumber", 0);
    }

    public void saveProfileJson(String json) {
        setProfileJson(json);
    }

    public int getLevel(int userId) {
        return prefs().getInt("level_" + userId, 0);
    }

    public void setLevel(int userId, int level) {
        prefs().edit().putInt("level_" + userId, level).apply();
    }

    public int getLikeCount(int userId) {
        return prefs().getInt("likeCount_" + userId, 0);
    }

    public int getChatCount(int userId) {
        return prefs().getInt("chatCount_" + userId, 0);
    }

    public int getCallCount(int userId) {
        return prefs().getInt("callCount_" + userId, 0);
    }

    public int getChatLevel(int score) {
        return prefs().getInt("chatLevel_" + score, 0);
    }

    public int getSavedCount(int peerId) {
        return prefs().getInt("savedCount_" + peerId, 0);
    }

    public void saveCount(int peerId, int count) {
        prefs().edit().putInt("savedCount_" + peerId, count).apply();
    }

    public int getPendingCallId(int level) {
        return prefs().getInt("pendingCallId_" + level, 0);
    }

    public boolean hasShown(int key) {
        SharedPreferences prefs = prefs();
        boolean shown = prefs.getBoolean("shown_" + key, false);
        if (!shown) {
            prefs.edit().putBoolean("shown_" + key, true).apply();
        }
        return shown;
    }

    public boolean hasPendingInvite(int roomId) {
        return prefs().getBoolean("pendingInvite_" + roomId, false);
    }

    public void clearPendingInvite(int roomId) {
        prefs().edit().remove("pendingInvite_" + roomId).apply();
    }

    public boolean hasPendingWelcome(int roomId) {
        return prefs().getBoolean("pendingWelcome_" + roomId, false);
    }

    public void clearPendingWelcome(int roomId) {
        prefs().edit().remove("pendingWelcome_" + roomId).apply();
    }

    public String getPassword(int roomId) {
        return prefs().getString("password_" + roomId, "");
    }

    public void savePassword(int roomId, String password) {
        prefs().edit().putString("password_" + roomId, password).apply();
    }

    /** Stops the prompt of this type for this item from showing again. */
    public void disablePrompt(int type, int itemId) {
        prefs().edit().putBoolean("promptDisabled_" + type + "_" + itemId, true).apply();
    }

    public boolean isPromptDisabled(int type, int itemId) {
        return prefs().getBoolean("promptDisabled_" + type + "_" + itemId, false);
    }

    /** Drops the values that belong to the signed-in account, keeping device settings. */
    public void refresh() {
        prefs().edit().remove("ProfileJson").remove("DisplayName").remove("ImageUrl").remove("Phone")
                .remove("Email").remove("CachedPath").apply();
    }

    public void refreshAccount() {
        refresh();
    }

    /** Removes every stored conversation setting. */
    public void clear() {
        prefs().edit().clear().apply();
    }

    /** The connection holder; its manager carries the three connection states. */
    public static final Holder holder = new Holder();

    public static final class Holder {
        public final ConnectionState manager = new ConnectionState();
    }

    /** Any one of these being set counts as a valid login (see ReportPartyRoomReqUtil). */
    public static final class ConnectionState {
        public volatile boolean isConnectedState;
        public volatile boolean isOnlineState;
        public volatile boolean isLoggedInState;
    }
}
