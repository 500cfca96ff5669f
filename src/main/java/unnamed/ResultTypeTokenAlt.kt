/*
 * Gson TypeToken subclass capturing TaskData for adapter lookups.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ResultTypeTokenAlt : TypeToken<TaskData>()
