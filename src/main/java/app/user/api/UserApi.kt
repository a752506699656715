package app.user.api

/**
 * 用户模块
 */
interface UserApi {

}
