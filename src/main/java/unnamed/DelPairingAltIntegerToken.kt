/*
 * Subclass of Gson's TypeToken that captures the boxed Int type for adapters.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class DelPairingAltIntegerToken : TypeToken<Int>()
