/*
 * Gives Gson the full generic type of ResponseData for use with getAdapter.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ResponseDataTypeToken : TypeToken<ResponseData>()
