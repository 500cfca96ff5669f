/*
 * Holds the app's process-wide settings as static fields, in two groups. Storage paths, host
 * addresses and page URLs are computed once in the static initializer when the class first loads.
 * A second, larger set of URLs is rebuilt from scratch on every applyConfig call, from a SongInfo.
 * The initializer works in a fixed order: decoded name pieces first, then paths under
 * FileStorage's base directory, then Android resource reads, then hosts taken either from the
 * backend.url system property or from decrypted payloads, and last the page URLs built on pushUrl.
 * applyConfig joins config values with cacheDirName, cacheRoot, the parameter names and appLabel,
 * all of which the initializer must already have set. The remaining helpers describe the device
 * and its network type.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.text.TextUtils;

import cn.veltetix.AloStatic;

import java.util.HashSet;


public final class AppConfig {

    /**
     * Every String field in this first block holds null, and configVersion holds 0, until
     * applyConfig runs. Each call overwrites all of them from the config it is given, so readers
     * always see values derived from the latest call.
     */
    public static String secretServiceUrl;
    public static String secretServiceThirdUrl;
    public static String secretServiceSecondUrl;
    public static String mainParamsSecondUrl;
    public static String mainParamsLabelUrl;
    public static String mainParamsThirdUrl;
    public static String mainParamsFourthUrl;
    public static String mainParamsFifthUrl;
    public static String mainQuerySecondUrl;
    public static String mainRootSharedFirstUrl;
    public static String keyLabelUrl;
    public static String mainRootSharedSecondUrl;
    public static String mainDirThirdUrl;
    public static String mainRootSharedUrl;
    public static String mainFixedUrl;
    public static String mainRootSharedThirdUrl;
    public static String mainFixedSecondUrl;
    public static String mainRootSharedFourthUrl;
    public static String mainParamsSchemeUrl;
    public static String mainRootSchemeUrl;
    /**
     * Copied from config.fileSize; nothing in this class reads it back.
     */
    public static long configVersion;
    public static String mainRootFifthUrl;
    public static String mainRootSixthUrl;
    /**
     * Base for most URLs in applyConfig. It is also the fallback base for the alternate URLs when
     * config.alternateHost is empty.
     */
    public static String title;
    public static String mainQueryUrl;
    public static String appKey;
    public static String mainParamsOnlyUrl;
    /**
     * Taken from config.path. It is the leading part of secretQueryUrl and of every secretPage and
     * secretService URL.
     */
    public static String appSecret;
    public static String mainRootSeventhUrl;
    public static String channelId;
    public static String mainRootEighthUrl;
    public static String deviceKey;
    public static String mainRootNinthUrl;
    public static String mainParamsDirUrl;
    public static String mainRootTenthUrl;
    public static String mainPageUrl;
    public static String mainRootSuffixUrl;
    public static String mainPageSecondUrl;
    public static String mainRootEleventhUrl;
    public static String mainQueryThirdUrl;
    public static String mainRootSchemeThirdUrl;
    public static String mainQuerySixthUrl;
    public static String mainRootSchemeFourthUrl;
    public static String mainQuerySeventhUrl;
    public static String mainRootSchemeFifthUrl;
    public static String deviceUrl;
    public static String mainRootThirteenthUrl;
    public static String secretQueryUrl;
    public static String secretPageThirdUrl;
    public static String secretPageUrl;
    public static String secretPageSecondUrl;
    public static String keySchemeLabelUrl;
    public static String alternateDirUrl;
    public static String mainDirUrl;
    public static String alternateDirSecondUrl;
    public static String mainPackageUrl;
    public static String mainParamsUrl;
    public static String mainRootUrl;
    public static String mainSchemeLabelUrl;
    public static String mainRootSecondUrl;
    public static String mainRootFourteenthUrl;
    public static String channelUrl;
    public static String mainRootTwelfthUrl;
    public static String channelSecondUrl;
    public static String mainRootSuffixSecondUrl;
    public static String channelThirdUrl;
    public static String mainQueryFourthUrl;
    public static String mainQueryFifthUrl;
    public static String mainDirSecondUrl;
    public static String mainParamsSchemeSecondUrl;
    public static String mainRootThirdUrl;
    public static String mainRootFourthUrl;
    public static String mainParamsSixthUrl;
    public static String mainRootSchemeSecondUrl;
    /**
     * Raw HashSet that applyConfig clears and refills on each call, so entries from an earlier
     * config never survive a later call. Duplicates between the tags and lyricsPath collapse into
     * one entry.
     */
    public static final HashSet whiteList = new HashSet<>();
    /**
     * Static field initializers and the static block run in source order. These two are therefore
     * decoded before the block uses them to build cacheRoot, and before applyConfig uses them in
     * its query parts.
     */
    public static final String paramNameA = StringDecoder.decode("QCYpDQ===");
    public static final String paramNameB = StringDecoder.decode("QDsiZSQiTA===");
    /**
     * Each final field without an initializer is assigned exactly once in the static block below.
     * The compiler rejects the class if any path leaves one unset.
     */
    public static final String keySuffix;
    public static final String keyPrefix;
    public static final String keyMiddle;
    public static final String schemeSuffix;
    public static final String cacheDirName;
    public static final String cacheRoot;
    /**
     * Root of most storage paths: FileStorage.buildBaseDir(false) followed by a decoded suffix.
     * Every directory up to exportDirectory starts with it, followed by AppConstants.appSuffix.
     */
    public static final String baseDirectory;
    public static final String appDirectory;
    public static final String imageDirectory;
    public static final String audioDirectory;
    public static final String videoDirectory;
    public static final String logDirectory;
    public static final String storageDirectory;
    public static final String dataDirectory;
    public static final String mediaFilePath;
    public static final String recordFilePath;
    public static final String appFilePath;
    /**
     * Uses the same tail as mediaFilePath but starts at appSuffix, without baseDirectory, so it is
     * relative to the base directory.
     */
    public static final String relativeMediaFilePath;
    public static final String backupDirectory;
    public static final String patchDirectory;
    public static final String tempDirectory;
    public static final String recordDir;
    public static final String VideoWAVPath;
    public static final String DEFAULT_REQUEST;
    /** Plain tails that callers append to a directory or a user's file name. */
    public static final String fontDirectory = "fontDirectory";
    public static final String voiceExt = "voiceExt";
    public static final String recordExt = "recordExt";
    public static final String packageSuffix = "packageSuffix";
    /**
     * A decoded prefix followed by the literal "aloalo".
     */
    public static final String schemeName;
    public static final String emptyMarkerPath;
    public static final String hashCachePath;
    public static final String fileSizeLimit;
    public static final String thumbCachePath;
    public static final String pluginDirectory;
    public static final String pluginStore;
    public static final String pluginLogPath;
    public static final String appName;
    public static final String separator;
    public static final boolean resourceFlag;
    /**
     * Non-final copy of a string resource. reloadAppLabel re-reads it, but URLs already built from
     * it keep the old text until applyConfig runs again.
     */
    public static String appLabel;
    public static String pendingTag;
    /**
     * Assigned in the static block. All of these start as "" and are then overwritten by either
     * the backend.url branch or the decryption branch.
     */
    public static String primaryHost;
    public static String secondaryHost;
    public static String tertiaryHost;
    public static String groupLocalPath;
    public static String backupHost;
    public static String mirrorHost;
    public static String edgeHost;
    public static String cdnHost;
    public static String relayHost;
    public static String fallbackHost;
    /**
     * Equal to primaryHost at load time. Every page URL below is concatenated from it once, so
     * writing pushUrl later does not change them.
     */
    public static String pushUrl;
    public static String themeUrl;
    public static String commentUrl;
    public static String blockLocalPath;
    public static String signLocalPath;
    public static String exportDirectory;
    public static String inviteUrl;
    public static String shopUrl;
    public static String ticketUrl;
    public static String avatarUrl;
    public static String groupUrl;
    public static String likeUrl;
    public static String WEB_URL_PREFIX;
    public static String backBackUrl;
    public static String banUrl;
    public static String blockUrl;
    public static String configSyncUrl;
    public static String coverUrl;
    public static String downloadUrl;
    public static String eventUrl;
    public static String feedUrl;
    public static String gameUrl;
    public static String IMAGE_BASE_URL;
    public static String liveUrl;
    public static String noticeUrl;
    public static String orderUrl;
    public static String paymentUrl;
    public static String pollUrl;
    public static String profileUrl;
    public static String roomUrl;
    public static String searchHistoryUrl;
    public static String tagUrl;
    public static String vipUrl;
    public static String authHeader;
    public static String cookieHeader;
    public static String userAgent;
    public static String notifySource;
    public static String chatLocalPath;
    public static String eventLocalPath;
    public static String topicLocalPath;
    public static String voteLocalPath;
    public static boolean pushDisabled = false;
    public static long pushBusinessId;
    public static String AGORA_APP_ID = "";
    public static String buglyAppId = "";
    /**
     * These are per-instance fields marked transient, so Java's default serialization skips them.
     * The static settings above are shared by the whole process instead.
     */
    public transient float weight;
    public transient char marker;
    public transient long counter;

    static {
        StringDecoder.decode("QDwlbzMpMCQ4IjFa=");
        StringDecoder.decode("QCY+eCg8TA===");
        // keySuffix, keyPrefix, keyMiddle and schemeSuffix are later appended into the query parts
        // that applyConfig builds.
        keySuffix = StringDecoder.decode("QDwkakI==");
        keyPrefix = StringDecoder.decode("QDokakI==");
        keyMiddle = StringDecoder.decode("QCgsYyQzJjRC=");
        StringDecoder.decode("QCkkakI==");
        schemeSuffix = StringDecoder.decode("QD0kakI==");
        // Reused in cacheRoot and in most applyConfig URLs, so it must be set before both.
        cacheDirName = StringDecoder.decode("QAMMQAZP=");
        StringBuilder rootBuilder = new StringBuilder();
        // Writes the decoded pieces, cacheDirName and paramNameB into rootBuilder. The next line
        // then adds a separator and paramNameA. This only works because paramNameA, paramNameB and
        // cacheDirName are already assigned at this point.
        StringUtils.appendDecodedSegments("Dw4DSVw==", rootBuilder, cacheDirName, "RRsCRQQCUg===", paramNameB);
        cacheRoot = rootBuilder.append(StringDecoder.decode("RRoESlw==")).append(paramNameA).toString();
        StringDecoder.decode("QCIifCQzJj4nPVc==");
        StringDecoder.decode("IgEJXA4FC10==");
        // Runs before FileStorage.buildBaseDir, so anything it prepares from the router's context
        // is already in place when the base directory is computed.
        ContextUtils.prepare(Profile24XYPHProfileServiceRouter.getContext());
        baseDirectory = FileStorage.buildBaseDir(false) + StringDecoder.decode("TA===");
        // Seeds a builder with baseDirectory. appendText then adds appSuffix and an encoded tail,
        // giving appDirectory.
        StringBuilder appDirectoryBuilder = CommonUtils.newBuilder(baseDirectory);
        String appSuffix = AppConstants.appSuffix;
        appDirectory = FormatHelper.appendText(appDirectoryBuilder, appSuffix, "CBsbbAYBQEBOBxoYTQIfHRMOA0cECEEDDgcaHQ===");
        // buildPair seeds a builder with baseDirectory and appSuffix, and appendTranslated adds an
        // encoded tail. Each directory in this run shares that prefix and differs only in its
        // tail.
        imageDirectory = FormatHelper.appendTranslated("EQoOQRMICgJPAhcU=", FormatHelper.buildPair(baseDirectory, appSuffix));
        audioDirectory = FormatHelper.appendTranslated("AgwOQQwcDh4YXAQaQw===", FormatHelper.buildPair(baseDirectory, appSuffix));
        videoDirectory = FormatHelper.appendTranslated("EQoOQRMICgJPGxofQQ===", FormatHelper.buildPair(baseDirectory, appSuffix));
        logDirectory = FormatHelper.appendTranslated("BwoOcQAPDB8MXAQaQw===", FormatHelper.buildPair(baseDirectory, appSuffix));
        StringDecoder.decode("FA4fQ08BH0M==");
        // Builds the same baseDirectory plus appSuffix prefix by hand instead of through
        // buildPair, so the result has the same shape as its neighbours.
        storageDirectory = FormatHelper.appendTranslated("FQYJSw4zCxUCXAMYWAQ==", new StringBuilder().append(baseDirectory).append(appSuffix));
        dataDirectory = FormatHelper.appendTranslated("FQYJSw4zCxUCXBgLTQ===", FormatHelper.buildPair(baseDirectory, appSuffix));
        StringDecoder.decode("EAADST4YCh0RXBkJHQ===");
        mediaFilePath = FormatHelper.appendTranslated("EQoOQRMIAgBSXAAUXg===", new StringBuilder().append(baseDirectory).append(appSuffix));
        recordFilePath = FormatHelper.appendTranslated("EQoOQRMIHxMMXAAUXg===", FormatHelper.buildPair(baseDirectory, appSuffix));
        appFilePath = FormatHelper.appendTranslated("BgEOABUBHw===", FormatHelper.buildPair(baseDirectory, appSuffix));
        // Starts the builder from appSuffix alone. That is why relativeMediaFilePath has no
        // baseDirectory prefix.
        relativeMediaFilePath = FormatHelper.appendTranslated("EQoOQRMIAgBSXAAUXg===", CommonUtils.newBuilder(appSuffix));
        // Plain paths: baseDirectory + appSuffix + a tail named after the field.
        backupDirectory = baseDirectory + appSuffix + "backupDirectory";
        patchDirectory = baseDirectory + appSuffix + "patchDirectory";
        tempDirectory = baseDirectory + appSuffix + "tempDirectory";
        recordDir = baseDirectory + appSuffix + "recordDir";
        VideoWAVPath = baseDirectory + appSuffix + "VideoWAVPath";
        DEFAULT_REQUEST = baseDirectory + appSuffix + "DEFAULT_REQUEST";
        // exportDirectory follows the same pattern as the final paths above it but is declared
        // non-final, so other code can replace it later.
        exportDirectory = baseDirectory + appSuffix + "exportDirectory";
        StringDecoder.decode("EwcCQAQzAQUMEBEL=");
        StringDecoder.decode("EwcCQAQzAQUMEBELcQQeEwwLCA===");
        StringDecoder.decode("Ew4eXRYDHRQ==");
        StringDecoder.decode("FgYJ=");
        StringDecoder.decode("Ah8dcQgCCR8==");
        StringDecoder.decode("FA4DWj4YAA===");
        schemeName = StringDecoder.decode("TQ===") + "aloalo";
        StringDecoder.decode("EBYeWgQB=");
        StringDecoder.decode("AR0MQAU==");
        StringDecoder.decode("DgAJSw0==");
        StringDecoder.decode("FQofXQgDAQ===");
        // These paths are decoded whole and do not depend on baseDirectory or appSuffix. They stay
        // the same whatever FileStorage returns.
        emptyMarkerPath = StringDecoder.decode("CR9DQAAaCgJPHh0XS08RHgcdAkcF=");
        hashCachePath = StringDecoder.decode("AAAAABsFARdPCBUVQQ===");
        fileSizeLimit = StringDecoder.decode("AAAAAAcNDBUDHRsSAA4CEwI==");
        thumbCachePath = StringDecoder.decode("AAAAABYEDgQSEwQJ=");
        StringDecoder.decode("AAAAAAgCHAQAFQYYQ08RHgcdAkcF=");
        StringDecoder.decode("AAAAABUbBgQVFwZXTw8UAgwGCQ===");
        pluginDirectory = StringDecoder.decode("AAAAABICDgACGhUNAAAeFBEABEo==");
        StringDecoder.decode("DxYfRwIzAhETGSs==");
        StringBuilder pluginStoreBuilder = new StringBuilder();
        // The plugin paths use AppConstants.userSuffix rather than appSuffix. pluginLogPath also
        // starts from userSuffix alone, with no directory prefix.
        String userSuffix = AppConstants.userSuffix;
        pluginStore = FormatHelper.appendText(pluginStoreBuilder, userSuffix, "DwAOTw0zHBUAABcRcQkZAxcAH1c==");
        pluginLogPath = FormatHelper.appendTranslated("DwAOTw0zBAQXLQccTxMTGDwHBF0VAx0J=", CommonUtils.newBuilder(userSuffix));
        // These resource reads need Profile24XYPHProfileServiceRouter.getContext() to return a live context at
        // class-load time. A null context throws here and fails class initialisation.
        appName = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i3);
        separator = StringDecoder.decode("QAxO=");
        // This is a direct resource read, so it has the same need for a non-null context as the
        // string reads above.
        resourceFlag = Profile24XYPHProfileServiceRouter.getContext().getResources().getBoolean(com.aloparty.app.R.bool.f);
        appLabel = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.dp);
        // Every host and groupLocalPath gets "" first. Any value that the second, silent try block
        // fails to set therefore ends up as an empty string rather than null.
        pendingTag = "";
        primaryHost = "";
        secondaryHost = "";
        tertiaryHost = "";
        groupLocalPath = "";
        backupHost = "";
        mirrorHost = "";
        edgeHost = "";
        cdnHost = "";
        relayHost = "";
        fallbackHost = "";

        // The backend.url setting points every host at one server (the local backend) and skips
        // the hidden hosts.
        String backendUrl = System.getProperty("backend.url");
        // An empty property counts as unset and falls through to decryption. With backend.url set
        // to V, all nine host fields equal V and groupLocalPath stays "".
        if (backendUrl != null && !backendUrl.isEmpty()) {
            primaryHost = secondaryHost = tertiaryHost = backupHost = mirrorHost = backendUrl;
            edgeHost = cdnHost = relayHost = fallbackHost = backendUrl;
        } else {
            try {
                // Each value is decoded, passed through PayloadTransformer.transform, then XORed
                // into text with the package-style key in the call. secondaryHost is assigned
                // first and primaryHost copies it, so the two are always equal in this branch.
                String decryptedHost = secondaryHost = CryptoUtils.xorToString(PayloadTransformer.transform(StringDecoder.decode("IBcedDkEJScwNEwxbyMDKDQEVWgnLSYSIjdMK2YkNSQnB1RMJipbOTkVNTVmFk1N=")), "com.aloparty.app");
                tertiaryHost = CryptoUtils.xorToString(PayloadTransformer.transform(StringDecoder.decode("IBcedDkAGzQwMyYpaCApJzItO0sjPQw/JicHOGYjSRUiB110NwdXIiYkQC1sGUBN=")), "com.aloparty.app");
                primaryHost = decryptedHost;
                groupLocalPath = CryptoUtils.xorToString(PayloadTransformer.transform(StringDecoder.decode("IgcKZTY9Ogk5GjE/fQo9TQ===")), "com.aloparty.app");
            } catch (Throwable e) {
                // A failure here is rethrown, which makes class initialization fail. The JVM
                // reports ExceptionInInitializerError on first use and NoClassDefFoundError on
                // later uses, so these three values are required.
                throw new RuntimeException(e);
            }

            // Failures here are swallowed, and the hosts are set in order. If mirrorHost's
            // decryption throws, backupHost keeps its value while mirrorHost, edgeHost, cdnHost,
            // relayHost and fallbackHost all stay "".
            try {
                backupHost = CryptoUtils.xorToString(PayloadTransformer.transform(StringDecoder.decode("Jwg0ezA+Pk0==")), "com.aloparty.app");
                mirrorHost = CryptoUtils.xorToString(PayloadTransformer.transform(StringDecoder.decode("Ni5cTSkbPRElJxc4fwZNTQ===")), "com.aloparty.app");
                edgeHost = CryptoUtils.xorToString(PayloadTransformer.transform(StringDecoder.decode("IBcedDkAGzQwMz4pbBkxKTQIPHwgLiEyJRkxNH8WRDEgKV1tMi0qJCcjNTRmMxsyJgg4bCcbXyg==")), "com.aloparty.app");
                cdnHost = CryptoUtils.xorToString(PayloadTransformer.transform(StringDecoder.decode("IBcedDkEJScwNEwqaBkfKTsIBUswOj4TIzc1Pn8JAzg3CCh4MwBbJCkKGz5qIxskJy44eSkUPSUnICYceQYhFiAuAmokFCYgIwohNGsbFyEyGAprJz0LMzE3ExViGxc3Jz04Ew===")), "com.aloparty.app");
                relayHost = CryptoUtils.xorToString(PayloadTransformer.transform(StringDecoder.decode("JwhZTDcUBDMmJzkyaAk5Iw===")), "com.aloparty.app");
                fallbackHost = CryptoUtils.xorToString(PayloadTransformer.transform(StringDecoder.decode("IQgkSzMbORU==")), "com.aloparty.app");
            } catch (Throwable ignored) {
            }
        }
        // Every URL below is pushUrl plus a slash and a fixed path. For example, pushUrl "P" gives
        // themeUrl "P/themeUrl", and an empty pushUrl gives "/themeUrl".
        pushUrl = primaryHost;
        // Plain page URLs: pushUrl + a path named after the field.
        themeUrl = pushUrl + "/themeUrl";
        commentUrl = pushUrl + "/commentUrl";
        blockLocalPath = pushUrl + "/blockLocalPath";
        signLocalPath = pushUrl + "/signLocalPath";
        inviteUrl = pushUrl + "/inviteUrl";
        shopUrl = pushUrl + "/shopUrl";
        ticketUrl = pushUrl + "/ticketUrl";
        avatarUrl = pushUrl + "/avatarUrl";
        groupUrl = pushUrl + "/groupUrl";
        likeUrl = pushUrl + "/likeUrl";
        WEB_URL_PREFIX = pushUrl + "/WEB_URL_PREFIX";
        backBackUrl = pushUrl + "/backBackUrl";
        banUrl = pushUrl + "/banUrl";
        blockUrl = pushUrl + "/blockUrl";
        configSyncUrl = pushUrl + "/configSyncUrl";
        coverUrl = pushUrl + "/coverUrl";
        downloadUrl = pushUrl + "/downloadUrl";
        eventUrl = pushUrl + "/eventUrl";
        feedUrl = pushUrl + "/feedUrl";
        gameUrl = pushUrl + "/gameUrl";
        IMAGE_BASE_URL = pushUrl + "/IMAGE_BASE_URL";
        liveUrl = pushUrl + "/liveUrl";
        noticeUrl = pushUrl + "/noticeUrl";
        orderUrl = pushUrl + "/orderUrl";
        paymentUrl = pushUrl + "/paymentUrl";
        pollUrl = pushUrl + "/pollUrl";
        profileUrl = pushUrl + "/profileUrl";
        roomUrl = pushUrl + "/roomUrl";
        searchHistoryUrl = pushUrl + "/searchHistoryUrl";
        tagUrl = pushUrl + "/tagUrl";
        vipUrl = pushUrl + "/vipUrl";
        authHeader = pushUrl + "/authHeader";
        cookieHeader = pushUrl + "/cookieHeader";
        userAgent = pushUrl + "/userAgent";
        notifySource = pushUrl + "/notifySource";
        chatLocalPath = pushUrl + "/chatLocalPath";
        eventLocalPath = pushUrl + "/eventLocalPath";
        topicLocalPath = pushUrl + "/topicLocalPath";
        voteLocalPath = pushUrl + "/voteLocalPath";

        // Runs after both host branches, so it logs final values. It is wrapped so that a logger
        // failure cannot abort class initialization after every field is already set.
        try {
            AsyncBuglyLogger.logDebug(StringDecoder.decode("IAADXRUNAQQS="), StringDecoder.decode("ARoKQhhMBhRBTw===") + mirrorHost);
            AsyncBuglyLogger.logDebug(StringDecoder.decode("IAADXRUNAQQS="), StringDecoder.decode("hcLOy93jiezsl+jJy/zwUF4==") + secondaryHost);
            AsyncBuglyLogger.logDebug(StringDecoder.decode("IAADXRUNAQQS="), StringDecoder.decode("hdrmxs75iezsl+jJy/zwTQ===") + tertiaryHost);
            AsyncBuglyLogger.logDebug(StringDecoder.decode("IAADXRUNAQQS="), StringDecoder.decode("h9fnyOvJT00==") + edgeHost);
            AsyncBuglyLogger.logDebug(StringDecoder.decode("IAADXRUNAQQS="), StringDecoder.decode("hMrzycz6T00==") + cdnHost);
            AsyncBuglyLogger.logDebug(StringDecoder.decode("IAADXRUNAQQS="), StringDecoder.decode("h9fnyOvJiuDsUkk==") + backupHost);
            AsyncBuglyLogger.logDebug(StringDecoder.decode("IAADXRUNAQQS="), StringDecoder.decode("AgsHWxIYTwQOGREXDlw==") + relayHost);
            AsyncBuglyLogger.logDebug(StringDecoder.decode("IAADXRUNAQQS="), StringDecoder.decode("AgsHWxIYT5bS2pH/okFN=") + fallbackHost);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Joins the device description, a decoded separator and normalizeNetType applied to that same
     * description. If the description matches none of the network labels, the result ends with the
     * separator and an empty part. Any Exception prints its stack trace and returns "".
     */
    public static String buildDeviceTag() {
        AloStatic.AlO_PACK += 31;
        try {
            String device = DeviceInfoProvider.describe(DeviceContextSource.getContext());
            return device + StringDecoder.decode("Tg===") + normalizeNetType(device);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Maps a network label to a fixed output using case-insensitive comparison, and the first
     * matching branch wins. Input judged empty by StringFormatter.isEmpty, or matching no branch,
     * returns "". Some branches return the label they matched, so they only fix its case. Others
     * merge several inputs into one output: the two labels tested together and the label in the
     * later branch all give the same result.
     */
    public static String normalizeNetType(String network) {
        AloStatic.AlO_PACK += 31;
        if (StringFormatter.isEmpty(network)) {
            return "";
        }
        if (network.equalsIgnoreCase(StringDecoder.decode("GQc=="))) {
            return StringDecoder.decode("AAE==");
        } else if (network.equalsIgnoreCase(StringDecoder.decode("FQY=="))) {
            return StringDecoder.decode("FQE==");
        } else if (network.equalsIgnoreCase(StringDecoder.decode("CgE==")) || network.equalsIgnoreCase(StringDecoder.decode("Cgs=="))) {
            return StringDecoder.decode("Cgs==");
        } else if (network.equalsIgnoreCase(StringDecoder.decode("Ah0=="))) {
            return StringDecoder.decode("Ah0==");
        } else if (network.equalsIgnoreCase(StringDecoder.decode("BgE=="))) {
            return StringDecoder.decode("BgE==");
        } else if (network.equalsIgnoreCase(StringDecoder.decode("Fx0=="))) {
            return StringDecoder.decode("Fx0==");
        } else if (network.equalsIgnoreCase(StringDecoder.decode("AQE=="))) {
            return StringDecoder.decode("AQs==");
        } else if (network.equalsIgnoreCase(StringDecoder.decode("Fwc=="))) {
            return StringDecoder.decode("Fwc==");
        } else if (network.equalsIgnoreCase(StringDecoder.decode("CwY=="))) {
            return StringDecoder.decode("Cgs==");
        } else if (network.equalsIgnoreCase(StringDecoder.decode("Fh0=="))) {
            return StringDecoder.decode("EwQ==");
        } else {
            return "";
        }
    }

    /**
     * Adds to the shared counter, then returns whatever StringFormatter.isConnected reports at the
     * moment of the call.
     */
    public static boolean isNetworkReady() {
        AloStatic.AlO_PACK += 31;
        return StringFormatter.isConnected();
    }

    /**
     * Requires a non-null config, since its fields are read right away. It copies fileSize, title,
     * album, path, url and artist into the static fields, rebuilds whiteList, and then recomputes
     * every URL field from title, appSecret, appKey, deviceKey, channelId and alternateHost. It
     * relies on the static initializer's cacheDirName, cacheRoot, parameter names, key pieces and
     * appLabel.
     */
    public static void applyConfig(final SongInfo config) {
        AloStatic.AlO_PACK += 31;
        configVersion = config.fileSize;
        title = config.title;
        appKey = config.album;
        appSecret = config.path;
        channelId = config.url;
        deviceKey = config.artist;
        String configLabel = config.lyricsPath;

        // Clears first so that the set reflects only this config. With tags [a, b] and lyricsPath
        // "b" the set becomes {a, b}; with null tags and an empty lyricsPath it ends up empty.
        whiteList.clear();
        if (config.tags != null) {
            whiteList.addAll(config.tags);
        }
        if (!TextUtils.isEmpty(config.lyricsPath)) {
            whiteList.add(config.lyricsPath);
        }

        // Both page URLs are title plus an encoded path. appendText fills a fresh builder each
        // time, so there is no carry-over between fields.
        mainPageUrl = FormatHelper.appendText(new StringBuilder(), title, "TAYDSgQUQQAJAg===");
        mainPageSecondUrl = FormatHelper.appendText(new StringBuilder(), title, "TA4dR08cBwA==");

        // secretQueryUrl is appSecret, two decoded segments, the paramNameB and paramNameA pairs,
        // cacheDirName, a decoded piece, and then StringFormatter.getNetLabel(false). That last
        // part is read at call time, so the stored URL reflects the network state when applyConfig
        // ran.
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append(appSecret);
        queryBuilder.append(StringDecoder.decode("TAEIWRENFl8IHBAcVk8YBA4D="));
        queryBuilder.append(StringDecoder.decode("XBsCRQQCUg==="));
        FormatHelper.appendPair(queryBuilder, paramNameB, "RRoESlw==");
        FormatHelper.appendPair(queryBuilder, paramNameA, "RQMMQAZR=");
        secretQueryUrl = queryBuilder.append(cacheDirName).append(StringDecoder.decode("RQuTVp0VJRbaUGXrVk===")).append(StringFormatter.getNetLabel(false)).toString();

        // Each secret URL is appSecret followed by its own encoded path.
        secretPageUrl = FormatHelper.appendText(new StringBuilder(), appSecret, "TAuDGVTBEfFJTq2HTwJoOZVPULJNPzxoOMjX=");
        secretPageSecondUrl = FormatHelper.appendText(new StringBuilder(), appSecret, "TAgCQQYACgANEw1WSQQEIgYMCEcRGEEACQI==");
        secretPageThirdUrl = FormatHelper.appendText(new StringBuilder(), appSecret, "TAgCQQYACgANEw1WSQQEPxELCFxPHAcAXg===");
        secretServiceUrl = FormatHelper.appendText(new StringBuilder(), appSecret, "TAvPOTZVMbSPAd4yKgNpTbLVKNoWPMfMVY7mHmxFDUlR=");
        secretServiceSecondUrl = FormatHelper.appendText(new StringBuilder(), appSecret, "TAeOZUXWHmBRXf9lDjXfRtTcQryZPw7YZMEvPLZS=");
        secretServiceThirdUrl = FormatHelper.appendText(new StringBuilder(), appSecret, "TAyCNICCRfDCAk8vNfKvNlIrAppLPgcSEAzSBQGLNWT==");

        // keySchemeLabelUrl is built from appKey, schemeSuffix, keyPrefix and appLabel in that
        // order. appLabel is whatever load time or the last reloadAppLabel left, so call
        // reloadAppLabel first to get a fresh label into this URL.
        StringBuilder deepLinkBuilder = new StringBuilder();
        FormatHelper.appendPair(deepLinkBuilder, appKey, "TBnDVyVLYHTMIWySZr4RYTlRQUNBOa1QWV1==");
        FormatHelper.appendPair(deepLinkBuilder, schemeSuffix, "RRoESlw==");
        FormatHelper.appendPair(deepLinkBuilder, keyPrefix, "RQ4dXlw==");
        keySchemeLabelUrl = deepLinkBuilder.append(appLabel).toString();

        // keyLabelUrl starts from appKey and two decoded pieces, and appendText then adds appLabel
        // with an encoded tail.
        keyLabelUrl = FormatHelper.appendText(
                new StringBuilder().append(appKey).append(StringDecoder.decode("TBwFTxMJMBIOBgAVS04ZHgcKFQARBB9P=")).append(StringDecoder.decode("Ah8dEw===")),
                appLabel,
                "RRoeRwVR="
        );
        StringDecoder.decode("TA4dR04aXl8UAhgWTwVfERMfAUEG=");
        // deviceUrl is based on deviceKey, and the three channel URLs on channelId, each followed
        // by its own encoded path.
        deviceUrl = FormatHelper.appendText(new StringBuilder(), deviceKey, "TA4dR04aXl8TFwQWXBVfAwoBCkIE=");
        channelUrl = FormatHelper.appendText(new StringBuilder(), channelId, "TB8YXQkBCgMSExMcARMVBjEKHUETGA===");
        channelSecondUrl = FormatHelper.appendText(new StringBuilder(), channelId, "TB8YXQkBCgMSExMcAQIcGQAEP0sRAx0E=");
        channelThirdUrl = FormatHelper.appendText(new StringBuilder(), channelId, "TB8YXQkBCgMSExMcAQ0fEwIbCHwEHAACFQ===");

        // The alternate host falls back to the main host when it is not configured
        String baseHost;
        // For example, with an empty or null alternateHost and title T, both alternate URLs begin
        // with T. Otherwise they begin with the configured host.
        if (StringFormatter.isEmpty(config.alternateHost)) {
            baseHost = title;
        } else {
            baseHost = config.alternateHost;
        }
        alternateDirUrl = CommonUtils.newBuilder(baseHost).append(StringDecoder.decode("TB8fRxcNDAk+EwQJAAkEHQ8==")).append(StringDecoder.decode("XAMMQAZR=")).append(cacheDirName).toString();
        alternateDirSecondUrl = CommonUtils.newBuilder(baseHost).append(StringDecoder.decode("TBwIXBcFDBU+EwQJAAkEHQ8==")).append(StringDecoder.decode("XAMMQAZR=")).append(cacheDirName).toString();
        // mainDirUrl always uses title, even when an alternate host is configured.
        mainDirUrl = title + StringDecoder.decode("TAcZQw1DHAURAhsLWk4ZHgcKFQARBB8==") + StringDecoder.decode("XAMMQAZR=") + cacheDirName;

        // The mainParams URLs share one shape: title, an encoded path, cacheDirName, paramNameB
        // and paramNameA. They differ in the path and in any trailing part.
        StringBuilder mainParamsBuilder = new StringBuilder();
        StringUtils.appendSegments(mainParamsBuilder, title, "TAcZQw1DHRURHQYNAQgeFAYXQ0YVAQNPDRMaHhM==", cacheDirName, "RRsCRQQCUg===");
        mainParamsUrl = mainParamsBuilder.append(paramNameB).append(StringDecoder.decode("RRoESlw==")).append(paramNameA).append(StringDecoder.decode("RRsCWwgIUg===")).toString();

        StringBuilder mainParamsSecondBuilder = new StringBuilder();
        StringUtils.appendSegments(mainParamsSecondBuilder, title, "TAcZQw1DBh4VGxkYTRhfGQ0LCFZPBBsdDU0YGEAGTQ===", cacheDirName, "RRsCRQQCUg===");
        mainParamsSecondUrl = mainParamsSecondBuilder.append(paramNameB).append(StringDecoder.decode("RRoESlw==")).append(paramNameA).append(StringDecoder.decode("RQwdewgIUg===")).toString();

        StringBuilder mainParamsLabelBuilder = new StringBuilder();
        StringUtils.appendSegments(mainParamsLabelBuilder, title, "TAcZQw1DDh4PHQEXTQQdFQ0bQkcPCAoITxoAFEJeHBENCFA==", cacheDirName, "RRsCRQQCUg===");
        StringUtils.appendSegments(mainParamsLabelBuilder, paramNameB, "RRoESlw==", paramNameA, "RQ4dXlw==");
        mainParamsLabelUrl = mainParamsLabelBuilder.append(appLabel).toString();

        // The mainRoot URLs append cacheRoot, which already embeds cacheDirName and both parameter
        // names, so they need no separate parameter pieces.
        StringBuilder mainRootBuilder = new StringBuilder();
        FormatHelper.appendPair(mainRootBuilder, title, "TAcZQw1DGxESGVsQQAUVCE0HGUMNUw===");
        mainRootUrl = mainRootBuilder.append(cacheRoot).toString();
        // finishString appends title, the encoded path and cacheRoot into a fresh builder and
        // returns the finished string.
        mainRootSecondUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DGRkRIgYQWAgcFQQKHgEIAgsVGVwcDUMNTw===", cacheRoot);
        mainDirSecondUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DHREPGVsLWw0VXgsbAEJeAA4eBk8==", cacheDirName);
        StringDecoder.decode("TAcZQw1DHR8OH1sLTw8bXgsbAEJeAA4eBk8==");
        StringDecoder.decode("TAcZQw1DHR8OH1sKRw8XFREwH1sNCUEYFR8YRkIAHhde=");
        StringDecoder.decode("TAcZQw1DHREPGVsJTw0vAhYDCAAJGAIcXh4VF0lc=");

        StringBuilder mainParamsThirdBuilder = new StringBuilder();
        StringUtils.appendSegments(mainParamsThirdBuilder, title, "TAcZQw1DGBUAHgARcQYCEQcKQkcPCAoITxoAFEJeHBENCFA==", cacheDirName, "RRsCRQQCUg===");
        mainParamsThirdUrl = StringUtils.finishString(mainParamsThirdBuilder, paramNameB, "RRoESlw==", paramNameA);

        StringBuilder mainParamsFourthBuilder = new StringBuilder();
        StringUtils.appendSegments(mainParamsFourthBuilder, title, "TAcZQw1DDh4CGhsLAQgeFAYXQ0YVAQNPDRMaHhM==", cacheDirName, "RRsCRQQCUg===");
        mainParamsFourthUrl = StringUtils.finishString(mainParamsFourthBuilder, paramNameB, "RRoESlw==", paramNameA);

        StringBuilder mainParamsFifthBuilder = new StringBuilder();
        StringUtils.appendSegments(mainParamsFifthBuilder, title, "TAcZQw1DDh4CGhsLagAEEUwGA0oEFEEYFR8YRkIAHhde=", cacheDirName, "RRsCRQQCUg===");
        mainParamsFifthUrl = StringUtils.finishString(mainParamsFifthBuilder, paramNameB, "RRoESlw==", paramNameA);

        mainDirThirdUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DHR8OH1sKRw8XLwYXHUIABQFeCQYZFRENER4EUg===", cacheDirName);
        mainFixedUrl = FormatHelper.appendText(new StringBuilder(), title,
                "TAcZQw1DHREPGSsJXAgKFUwGA0oEFEEYFR8YRkIAHhdeTAFPDwtMVhQbEEQNKDRTRRsCRQQCUlM1PT88YEJWBBofCBM==");
        mainFixedSecondUrl = FormatHelper.appendText(new StringBuilder(), title,
                "TAcZQw1DHREPGSsJXAgKFTwMAUESCUAZDxYRAQAJBB0PUAFPDwtSUw0TGh4NRwUZB1JOZyVPSQQOGREXE0IkPygqIw0==");
        // Embeds the running app's package name from the router's context, so this call needs a
        // live context just as the static initializer does.
        mainPackageUrl = title + StringDecoder.decode("TAcZQw1DAh8DGzcRSwIbFRFABEAFCRdeERoERkwUHhQPCiRKXA===")
                + Profile24XYPHProfileServiceRouter.getContext().getPackageName() + StringDecoder.decode("RQMMQAZR=") + cacheDirName;
        // The four mainRootShared URLs share one encoded path plus cacheRoot and differ only in
        // the decoded tail. mainRootSharedUrl, built just below, has no tail at all.
        mainRootSharedFirstUrl = title + StringDecoder.decode("TAcZQw1DDAAgHBoQWAQCAwIdFAEIAgsVGVwcDUMNTw===") + cacheRoot + StringDecoder.decode("QEAZTxIH=");
        mainRootSharedSecondUrl = title + StringDecoder.decode("TAcZQw1DDAAgHBoQWAQCAwIdFAEIAgsVGVwcDUMNTw===") + cacheRoot + StringDecoder.decode("QEAfWw0J=");
        mainRootSharedUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DDAAgHBoQWAQCAwIdFAEIAgsVGVwcDUMNTw===", cacheRoot);
        mainRootSharedThirdUrl = title + StringDecoder.decode("TAcZQw1DDAAgHBoQWAQCAwIdFAEIAgsVGVwcDUMNTw===") + cacheRoot + StringDecoder.decode("QEABWCQdGhkVCw===");
        mainRootSharedFourthUrl = title + StringDecoder.decode("TAcZQw1DDAAgHBoQWAQCAwIdFAEIAgsVGVwcDUMNTw===") + cacheRoot + StringDecoder.decode("QEAOXAQNGzECBg===");

        StringBuilder mainParamsSixthBuilder = new StringBuilder();
        StringUtils.appendSegments(mainParamsSixthBuilder, title, "TAcZQw1DHxUTARsXcQAFBAsKA1oIDw4ECB0aVkcPFBUbQQVaDABQHAAcE0Q==", cacheDirName, "RRsCRQQCUg===");
        mainParamsSixthUrl = StringUtils.finishString(mainParamsSixthBuilder, paramNameB, "RRoESlw==", paramNameA);

        // Both scheme variants add the parameter pairs and then end with schemeSuffix.
        StringBuilder mainParamsSchemeBuilder = new StringBuilder();
        StringUtils.appendSegments(mainParamsSchemeBuilder, title, "TAcZQw1DAhEGGxc7QRlfGQ0LCFZPBBsdDU0YGEAGTQ===", cacheDirName, "RRsCRQQCUg===");
        StringUtils.appendSegments(mainParamsSchemeBuilder, paramNameB, "RRoESlw==", paramNameA, "RR0ESlw==");
        mainParamsSchemeUrl = mainParamsSchemeBuilder.append(schemeSuffix).toString();

        StringBuilder mainParamsSchemeSecondBuilder = new StringBuilder();
        StringUtils.appendSegments(mainParamsSchemeSecondBuilder, title, "TAcZQw1DHAQTExoeSycRBAZABEAFCRdeCQYZFRENER4EUg===", cacheDirName, "RRsCRQQCUg===");
        StringUtils.appendSegments(mainParamsSchemeSecondBuilder, paramNameB, "RRoESlw==", paramNameA, "RR0ESlw==");
        mainParamsSchemeSecondUrl = mainParamsSchemeSecondBuilder.append(schemeSuffix).toString();

        mainRootThirdUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DAgkxABsJXU4ZHgcKFQAJGAIcXg===", cacheRoot);
        mainRootFourthUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DHRUXFxoMSyIVHhcKHwEIAgsVGVwcDUMNTw===", cacheRoot);

        StringBuilder mainRootSchemeBuilder = new StringBuilder();
        StringUtils.appendSegments(mainRootSchemeBuilder, title, "TAcZQw1DAhEKFzILRwQeFBAwCFYRAA4ZD10dF0oECF4LGwBCXg===", cacheRoot, "RR0ESlw==");
        mainRootSchemeUrl = mainRootSchemeBuilder.append(schemeSuffix).toString();

        mainRootFifthUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DHREPGVseWwACFDwdGEIEQgcEDB5L=", cacheRoot);
        StringDecoder.decode("CxsZXhJWQF8GABUJRk8WEQAKD0EOB0ETDh9bXF1OABkAGxhcBFMbCREXSQpDABwc=");
        mainRootSixthUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DAR8DHhFWRw8UFRtBBVoMAFA==", cacheRoot);

        // The mainQuery URLs order their parts as paramNameA, cacheDirName, then paramNameB. That
        // is the reverse of the mainParams shape above.
        StringBuilder mainQueryBuilder = new StringBuilder();
        StringUtils.appendSegments(mainQueryBuilder, title, "TAcZQw1DAwUCGQ07QRlfGQ0LCFZPBBsdDU0BEEpc=", paramNameA, "RQMMQAZR=");
        mainQueryUrl = StringUtils.finishString(mainQueryBuilder, cacheDirName, "RRsCRQQCUg===", paramNameB);

        StringBuilder mainQuerySecondBuilder = new StringBuilder();
        StringUtils.appendSegments(mainQuerySecondBuilder, title, "TAcZQw1DCREMGxgAehMVERAaH1dOBQEUBApaEVoMHE8WBgkT=", paramNameA, "RQMMQAZR=");
        mainQuerySecondUrl = mainQuerySecondBuilder.append(cacheDirName).append(StringDecoder.decode("RRsCRQQCUg===")).append(paramNameB).append(StringDecoder.decode("RQkESlw==")).toString();

        StringBuilder mainRootSchemeSecondBuilder = new StringBuilder();
        StringUtils.appendSegments(mainRootSchemeSecondBuilder, title, "TAcZQw1DHR8OHyQYXBUJXwoBCUsZQgcEDB5L=", cacheRoot, "RR0ESlw==");
        mainRootSchemeSecondUrl = mainRootSchemeSecondBuilder.append(schemeSuffix).toString();

        // mainParamsDirUrl puts paramNameB first, then paramNameA, then cacheDirName.
        StringBuilder mainParamsDirBuilder = new StringBuilder();
        StringUtils.appendSegments(mainParamsDirBuilder, title, "TAcZQw1DCBkHBiYcTQ4CFBBABEAFCRdeCQYZFREVHxsGAVA==", paramNameB, "RRoESlw==");
        mainParamsDirUrl = StringUtils.finishString(mainParamsDirBuilder, paramNameA, "RQMMQAZR=", cacheDirName);

        // mainParamsOnlyUrl carries the two parameter names but no cacheDirName.
        StringBuilder mainParamsOnlyBuilder = new StringBuilder();
        StringUtils.appendSegments(mainParamsOnlyBuilder, title, "TAcZQw1DHAURFwY1RwoVJAofHgEIAgsVGVwcDUMNTwQMBAhAXA===", paramNameB, "RRoESlw==");
        mainParamsOnlyUrl = mainParamsOnlyBuilder.append(paramNameA).toString();

        mainRootSeventhUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DBxENHjsfaAAdFUwGA0oEFEEYFR8YRg===", cacheRoot);
        mainRootEighthUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DCBkHBiAQXhJfGQ0LCFZPBBsdDU0==", cacheRoot);
        mainRootNinthUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DAhUFExgrTw8bXwoBCUsZQgcEDB5L=", cacheRoot);
        mainRootTenthUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DCREMGxgAYw4eBAsDFGIIHxtfCBwQHFZPGAQOA1I==", cacheRoot);
        // Concatenates title, an encoded path, cacheRoot and a decoded tail directly, without a
        // helper.
        mainRootSuffixUrl = title + StringDecoder.decode("TAcZQw1DCREMGxgAexIVAi8GHlpOBQEUBApaEVoMHE8==") + cacheRoot + StringDecoder.decode("RRsUXgRR=");

        StringBuilder mainQueryThirdBuilder = new StringBuilder();
        StringUtils.appendSegments(mainQueryThirdBuilder, title, "TAcZQw1DDh4PHQEXTQQdFQ0bK08MBQMJThsaHUsZXhgXAgERFAULTQ===", paramNameA, "RQMMQAZR=");
        mainQueryThirdUrl = StringUtils.finishString(mainQueryThirdBuilder, cacheDirName, "RRsCRQQCUg===", paramNameB);

        StringBuilder mainQueryFourthBuilder = new StringBuilder();
        StringUtils.appendSegments(mainQueryFourthBuilder, title, "TAcZQw1DDB8IHAc0SxMTGAIBGQEIAgsVGVwcDUMNTwUKC1A==", paramNameA, "RQMMQAZR=");
        mainQueryFourthUrl = StringUtils.finishString(mainQueryFourthBuilder, cacheDirName, "RRsCRQQCUg===", paramNameB);

        StringBuilder mainQueryFifthBuilder = new StringBuilder();
        StringUtils.appendSegments(mainQueryFifthBuilder, title, "TAcZQw1DDRQiFxoNSxNfGQ0LCFZPBBsdDU0BEEpc=", paramNameA, "RQMMQAZR=");
        mainQueryFifthUrl = StringUtils.finishString(mainQueryFifthBuilder, cacheDirName, "RRsCRQQCUg===", paramNameB);

        StringBuilder mainQuerySixthBuilder = new StringBuilder();
        StringUtils.appendSegments(mainQuerySixthBuilder, title, "TAcZQw1DDh4PHQEXTQQdFQ0bKkcHGEAZDxYRAQAJBB0PUBhHBVE==", paramNameA, "RQMMQAZR=");
        mainQuerySixthUrl = StringUtils.finishString(mainQuerySixthBuilder, cacheDirName, "RRsCRQQCUg===", paramNameB);

        StringBuilder mainQuerySeventhBuilder = new StringBuilder();
        StringUtils.appendSegments(mainQuerySeventhBuilder, title, "TAcZQw1DHxUTARsXTw01CBMKH0cEAgwVMxcXFlwFXxkNCwhWTwQbHQ1NARBKXA===", paramNameA, "RQMMQAZR=");
        mainQuerySeventhUrl = StringUtils.finishString(mainQuerySeventhBuilder, cacheDirName, "RRsCRQQCUg===", paramNameB);

        mainRootEleventhUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DAhUMEBELYwAeEQQKAEsPGD0VAh0GHV1OGR4HChUACRgCHF4UHR0TREFUEEk==", cacheRoot);

        // These scheme URLs append cacheRoot, then a decoded separator, then schemeSuffix.
        StringBuilder mainRootSchemeThirdBuilder = new StringBuilder();
        StringUtils.appendSegments(mainRootSchemeThirdBuilder, title, "TAcZQw1DHR8OHycaQRMVIgIBBgEIAgsVGVwcDUMNTwQaHwgTRF1LA0c==", cacheRoot, "RR0ESlw==");
        mainRootSchemeThirdUrl = mainRootSchemeThirdBuilder.append(schemeSuffix).toString();

        StringBuilder mainRootSchemeFourthBuilder = new StringBuilder();
        StringUtils.appendSegments(mainRootSchemeFourthBuilder, title, "TAcZQw1DGRkRIRcWXAQiEQ0EQkcPCAoITxoAFEJeBAkTClALUEgcVg===", cacheRoot, "RR0ESlw==");
        mainRootSchemeFourthUrl = mainRootSchemeFourthBuilder.append(schemeSuffix).toString();

        StringBuilder mainRootSchemeFifthBuilder = new StringBuilder();
        StringUtils.appendSegments(mainRootSchemeFifthBuilder, title, "TAcZQw1DHR8OHzMLQRQAIhYDCAEIAgsVGVwcDUMNTxkNBhlgFAFSVVBWB18==", cacheRoot, "RR0ESlw==");
        mainRootSchemeFifthUrl = mainRootSchemeFifthBuilder.append(schemeSuffix).toString();

        mainRootTwelfthUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DCBEMFyYYQApfGQ0LCFZPBBsdDU0==", cacheRoot);
        // Same pattern as mainRootSuffixUrl, with a different path and tail.
        mainRootSuffixSecondUrl = title + StringDecoder.decode("TAcZQw1DCxUNFwAcbwITHxYBGQEIAgsVGVwcDUMNTw===") + cacheRoot + StringDecoder.decode("QEAJSw0JGxU==");
        mainRootThirteenthUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DBh4XGwAcbwIEGRUGGVdOBQEUBApaEVoMHE8==", cacheRoot);

        // This is the only URL that uses keyMiddle. It chains schemeSuffix, keyPrefix, appLabel,
        // keyMiddle and cacheDirName after title and an encoded path.
        StringBuilder mainSchemeLabelBuilder = new StringBuilder();
        StringUtils.appendSegments(mainSchemeLabelBuilder, title, "TAcZQw1DHBgAABE+TwwVXw8aCUFOBQEUBApaCUYRTwIKC1A==", schemeSuffix, "RRoESlw==");
        FormatHelper.appendPair(mainSchemeLabelBuilder, keyPrefix, "RQ4dXlw==");
        FormatHelper.appendPair(mainSchemeLabelBuilder, appLabel, "RQgMQwQlC00==");
        mainSchemeLabelUrl = StringUtils.finishString(mainSchemeLabelBuilder, keyMiddle, "RQMMQAZR=", cacheDirName);
        // Last URL rebuilt. After this line every field in the first block reflects the config
        // passed in.
        mainRootFourteenthUrl = StringUtils.finishString(new StringBuilder(), title, "TAcZQw1DDRkFXR0XSgQIXgsbAEJe=", cacheRoot);
    }

    /**
     * Refreshes appLabel from the string resource. keySchemeLabelUrl, keyLabelUrl,
     * mainParamsLabelUrl and mainSchemeLabelUrl still hold the old label until applyConfig is
     * called again.
     */
    public static void reloadAppLabel() {
        AloStatic.AlO_PACK += 31;
        appLabel = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.dp);
    }

    /**
     * Adds to the shared counter and returns the constant 1; the multiplier has no effect on the
     * result.
     */
    public long scaleValue(final float multiplier) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Adds to the shared counter and returns 1 whatever the two characters are.
     */
    public long compareCharCodes(final char first, final char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Its only effect is adding 31 to AloStatic.AlO_PACK; no field of this class changes.
     */
    public void resetState() {
        AloStatic.AlO_PACK += 31;
    }
}
