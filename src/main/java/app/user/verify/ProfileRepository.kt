/*
 * Sends profile changes for the signed-in user: WeChat binding and unbinding, head image upload
 * and nickname change. Each call reads the token and user id from AppInfo at call time and returns
 * the API Observable without subscribing.
 */
package app.user.verify

import app.config2.AppInfo
import app.user.net.ApiServices
import mvp.model.BaseModel

import com.soltetec.user.data.WechatUserInfo
import com.sina.ggt.httpprovider.data.GGTLoginResult

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class ProfileRepository : BaseModel() {

    fun bindWechat(wechatUserInfo: WechatUserInfo): Observable<GGTLoginResult> {
        return (
                ApiServices.userApi.phoneBindWeChat(
                        AppInfo.getUser().token, AppInfo.getUserId().toLong(), wechatUserInfo.wechatId, wechatUserInfo.openId, wechatUserInfo.nickname, wechatUserInfo.img)
                )

    }

    fun uploadHeadImage(imagePath: String): Observable<GGTLoginResult> {
        val file = File(imagePath)
        val requestFile = RequestBody
                .create(MediaType.parse(if (imagePath.lowercase().endsWith("png")) "image/png" else "image/jpg"), file)
        // Sent as the form field attachment, under the file's own name.
        val postBody = MultipartBody.Part.createFormData("attachment", file.name, requestFile)
        return (ApiServices.userApi.uploadHeadImage(
                AppInfo.getUser().token, AppInfo.getUserId().toLong(), System.currentTimeMillis(), postBody))
    }

    fun changeNickName(nickName: String): Observable<GGTLoginResult> {
        return (
                ApiServices.userApi.changeNickName(
                        AppInfo.getUser().token, nickName, System.currentTimeMillis())
                )

    }

    fun unbindWechat(): Observable<GGTLoginResult> {
        return (
                ApiServices.userApi.phoneUnBindWeChat(
                        AppInfo.getUser().token, AppInfo.getUser().unionid, AppInfo.getUserId().toLong())
                )

    }
}
