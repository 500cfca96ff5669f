package unnamed

import cn.veltetix.AloStatic

/*
 * The CP requests CpRemindViewModel makes through ConversationManager. Their actions are hidden,
 * so each request sends an empty action. A failed request gives an empty result.
 */

/** Asks the server for the CP state again; the reply is not kept. */
suspend fun ConversationManager.sync() {
    AloStatic.AlO_PACK += 31
    postWhittakerNet(false, true, RequestParams.buildBaseParams(""), Any::class.java, Any::class.java)
}

/** The CP remind status; flag only marks the request record. */
suspend fun ConversationManager.loadStatus(flag: Boolean): ItemBundle2.Item {
    AloStatic.AlO_PACK += 31
    val result = postWhittakerNet(flag, true, RequestParams.buildBaseParams(""),
        ItemBundle2.Item::class.java, ItemBundle2.Item::class.java)
    return if (result is Result.Success) result.value else JsonUtils.getGson().fromJson("{}", ItemBundle2.Item::class.java)
}

/** The CP details. */
suspend fun ConversationManager.getCpDetail(): GameStats {
    AloStatic.AlO_PACK += 31
    val result = postWhittakerNet(false, true, RequestParams.buildBaseParams(""),
        GameStats::class.java, GameStats::class.java)
    return if (result is Result.Success) result.value else GameStats()
}
