/*
 * Holds one mutable, process-wide string that Java code can read and set through static accessors.
 */
package app.login2

object LoginJumpConfig {
    /**
     * 登录成功后跳转路径
     */
    @JvmStatic
    var afterLoginJumpPath: String = "after_login_jump_path"
}
