/*
 * Builds login-related server requests: SMS code, SMS login, WeChat login and merging a WeChat
 * account with a phone. Some fields are encrypted before sending, and each method returns the API
 * Observable for the caller to subscribe to.
 */
package app.user.verify

import app.core.common.config.EncryptUtils
import app.config2.AppInfo
import app.user.net.ApiServices
import mvp.model.BaseModel

import com.soltetec.user.data.SmsResult
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.utils.AESEncryptUtils

import io.reactivex.Observable

internal class LoginRepository : BaseModel() {

    /**
     * The phone is encrypted with AESEncryptUtils here, whereas smsLogin and wechatMergePhone
     * use EncryptUtils.
     */
    fun getVerifyCode(phone: String?): Observable<SmsResult> {
        // A null phone becomes an empty string before encryption.
        val encryptedPhone = AESEncryptUtils.encrypt(phone ?: "")
        return ApiServices.userApi.getVerifyCode(
                encryptedPhone, "yintech_hycyzm", "10000000", "10000000")
    }

    /**
     * Only the phone is encrypted; smsCode, token and deviceId are sent as given, nulls included.
     */
    fun smsLogin(mobileNo: String?, smsCode: String?, token: String?, deviceId: String?): Observable<GGTLoginResult> {
        // The user id comes from AppInfo, not from a parameter.
        return ApiServices.userApi.smsLogin(
                EncryptUtils.encrypt(mobileNo ?: ""), smsCode, token, AppInfo.getUserId().toLong(), "10000000", "10000000", deviceId)
    }

    fun wechatLogin(unionId: String?, openId: String?, pid: Long, nickName: String?, sex: String?, headImgUrl: String?, mobileNo: String?, certNo: String?, wechatToken: String?): Observable<GGTLoginResult> {
        // All arguments are passed straight through, none of them encrypted.
        return ApiServices.userApi.wechatLogin(
                unionId, openId, pid, nickName, sex, headImgUrl, mobileNo, certNo, wechatToken)
    }

    fun wechatMergePhone(openId: String?, unionId: String?, thirdPartyName: String?, smsCode: String?, token: String?): Observable<GGTLoginResult> {
        // The API receives unionId before openId and token before smsCode, the reverse of this
        // method's parameter order. Only thirdPartyName is encrypted, with null turned into an
        // empty string first.
        return ApiServices.userApi.wechatMergePhone(
                unionId, openId, EncryptUtils.encrypt(thirdPartyName ?: ""), AppInfo.getUserId().toLong(), token, smsCode, AppInfo.getAppCode())
    }
}
