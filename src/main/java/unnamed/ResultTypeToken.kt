package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Gson 解析返回数据用的类型
 */
class ResultTypeToken : TypeToken<GameStats>() {
}
