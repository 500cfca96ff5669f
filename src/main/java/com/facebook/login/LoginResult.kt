package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Contains the access token, authentication token, recently granted permissions, and recently denied
 * permissions of a logged in user. The authentication token may be `null`.
 */
data class LoginResult @JvmOverloads constructor(
  /**
   * The [AccessToken] representing the newly logged in user's session.
   */
  val accessToken: AccessToken,
  /**
   * The [AuthenticationToken] representing the newly logged in user's session. This may be `null`.
   */
  val authenticationToken: AuthenticationToken? = null,
  /**
   * The set of permissions that were recently granted.
   */
  val recentlyGrantedPermissions: Set<String>,
  /**
   * The set of permissions that were recently declined.
   */
  val recentlyDeniedPermissions: Set<String>
)
