package unnamed

import com.google.gson.reflect.TypeToken

/**
 * 解析回應資料用的 TypeToken
 */
class AltDataTypeToken : TypeToken<AskAroundItemState>()
