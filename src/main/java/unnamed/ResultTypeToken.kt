/*
 * TypeToken subclasses that capture GameStats, AskAroundItemState and nullable RankInfo, so Gson
 * adapters can target those types.
 */
package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Gson 解析返回数据用的类型
 */
class ResultTypeToken : TypeToken<GameStats>() {
}

class AskAroundResultTypeToken : TypeToken<AskAroundItemState>() {
}

class RankInfoResultTypeToken : TypeToken<RankInfo?>()
