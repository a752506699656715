/*
 * Enumerates the outcomes of the login flow, each constant carrying a LoginResultData with an
 * optional message and user.
 */
package app.user.login

enum class LoginEvent(@JvmField var data: LoginResultData) {
    /**
     * 显示loading
     */
    SHOW_LOADING(LoginResultData()),

    /**
     * 短信验证码发送成功
     */
    SEND_SMS_SUCCESS(LoginResultData()),

    /**
     * 短信验证码发送失败
     */
    SEND_SMS_FAIL(LoginResultData()),

    /**
     * 登录请求成功
     */
    LOGIN_SUCCESS(LoginResultData()),

    /**
     * 请求失败
     */
    FAIL(LoginResultData()),

    /**
     * 微信登录成功但未绑定
     */
    WX_LOGIN_SUCCESS_UNBIND(LoginResultData()),

    /**
     * 账户在黑名单中
     */
    BLACK_LIST(LoginResultData());

    /**
     * Enum constants are singletons, so this replaces the data that every holder of the constant
     * sees.
     */
    fun setData(data: LoginResultData) {
        this.data = data
    }
}
