/*
 * Adds userApi and accountApi to HttpApiFactory, read from ApiServices on each access.
 */
package app.user.net

import app.stock.HttpApiFactory
import app.user.api.AccountApi
import app.user.api.UserApi

val HttpApiFactory.userApi: UserApi get() = ApiServices.userApi
val HttpApiFactory.accountApi: AccountApi get() = ApiServices.getAccountApi()
