/*
 * Payload of a login event: an optional message and the logged-in user.
 */
package app.user.login

import com.sina.ggt.httpprovider.data.User

class LoginResultData(
        var message: String? = null,
        var user: User? = null
)
