package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Manages the various callbacks used to interact with the Facebook SDK.
 */
interface CallbackManager {
  /**
   * Should be called from the `onActivityResult` method of an activity.
   *
   * @param requestCode the request code
   * @param resultCode  the result code
   * @param data        the data
   * @return true if the result was handled
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

  /**
   * Container for data that is set from activity in activity's onActivityResult method.
   */
  data class ActivityResultParameters(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
  )

  /**
   * Each create call builds a new CallbackManagerImpl. Keep one instance and forward the
   * activity's onActivityResult calls to that same instance.
   */
  object Factory {

    /**
     * A factory method to build the default implementation of a CallbackManager
     * @return an object for the CallbackManager interface
     */
    @JvmStatic
    fun create(): CallbackManager = CallbackManagerImpl()
  }
}
