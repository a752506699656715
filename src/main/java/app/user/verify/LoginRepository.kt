package app.user.verify

import app.core.common.config.EncryptUtils
import app.config2.AppInfo
import app.user.net.ApiServices
import mvp.model.BaseModel

import com.soltetec.base.data.SmsResult
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.utils.AESEncryptUtils

import io.reactivex.Observable

internal class LoginRepository : BaseModel() {

    /**
     * The phone is encrypted with AESEncryptUtils here, whereas smsLogin and mergePhoneWithWechat
     * use EncryptUtils.
     */
    fun getVerifyCode(phone: String?): Observable<SmsResult> {
        // A null phone is encrypted as an empty string instead of throwing.
        val encryptedPhone = AESEncryptUtils.encrypt(phone ?: "")
        return ApiServices.userApi.getVerifyCode(
                encryptedPhone, "yintech_hycyzm", "10000000", "10000000")
    }

    /**
     * Only the phone is encrypted; smsCode, verifyId and reqId are sent as given, nulls included.
     */
    fun smsLogin(phone: String?, smsCode: String?, verifyId: String?, reqId: String?): Observable<GGTLoginResult> {
        return ApiServices.userApi.smsLogin(
                EncryptUtils.encrypt(phone ?: ""), smsCode, verifyId, AppInfo.getUserId().toLong(), "10000000", "10000000", reqId)
    }

    fun wechatLogin(unionId: String?, openId: String?, wxId: Long, imgUri: String?, nickname: String?, token: String?, location: String?, device: String?, accessToken: String?): Observable<GGTLoginResult> {
        return ApiServices.userApi.wechatLogin(
                unionId, openId, wxId, imgUri, nickname, token, location, device, accessToken)
    }

    /**
     * Only thirdPartyName is encrypted, with null treated as empty; the current user id is sent as
     * a Long.
     */
    fun mergePhoneWithWechat(unionId: String?, openId: String?, thirdPartyName: String?, nationCode: String?, smsCode: String?): Observable<GGTLoginResult> {
        return ApiServices.userApi.wechatMergePhone(
                unionId, openId, EncryptUtils.encrypt(thirdPartyName ?: ""), AppInfo.getUserId().toLong(), nationCode, smsCode, AppInfo.getAppCode())
    }
}
