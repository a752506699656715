/*
 * Backs a user profile screen. It mirrors the stored user into LiveData for avatar, nickname,
 * masked phone and WeChat id, and it runs profile edits (avatar upload, nickname change, WeChat
 * bind and unbind) through ProfileRepository. Each edit posts LOADING and then SUCCESS or FAIL,
 * with a UiMessage attached to the enum constant. A server result with code 1 is saved through
 * SessionManager.login before the related LiveData is updated. For WeChat, refresh registers this
 * object as the ShareHandler callback. onWeChatClick then either starts authorization or asks the
 * listener to confirm an unbind, and onUserInfo or onShowMessage continue the flow.
 */
package com.soltetec.user.ui.userinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.user.R
import com.soltetec.user.data.WechatUserInfo
import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.data.User
import app.user.verify.ProfileRepository
import app.share2.SessionManager
import app.share2.ShareHandler
import app.share2.UserHelper
import app.net.result.DefaultResourceObserver
import app.config2.AppInfo
import app.util.NetworkUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class UserInfoViewModel : LifecycleViewModel(), ShareHandler.ShareCallback {

    private val userRepository = ProfileRepository()
    private val headImage = MutableLiveData<String>()
    private val nickname = MutableLiveData<String>()
    private val phone = MutableLiveData<String>()
    private val wechatId = MutableLiveData<String>()
    /**
     * State is always sent with postValue, which is asynchronous. Several posts made before the
     * main thread runs may be merged, so observers then see only the last one.
     */
    private val state = MutableLiveData<UserInfoState>()

    /**
     * This stays null until initWeChatAuth runs. Until then, the safe calls make startWeChatAuth
     * post LOADING without calling authorize.
     */
    private var wechatAuth: ShareHandler? = null

    fun initWeChatAuth() {
        wechatAuth = ShareHandler.create(findActivity())
        wechatAuth?.initSdk()
        wechatAuth?.setCallback(this)
    }

    private fun unbindWeChat() {
        UserInfoState.LOADING.data = UiMessage("解绑微信")
        state.postValue(UserInfoState.LOADING)
        userRepository.unbindWechat()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
                .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                    override fun onNext(result: GGTLoginResult) {
                        if (result.code != 1) {
                            UserInfoState.FAIL.data = UiMessage("解绑失败")
                            state.postValue(UserInfoState.FAIL)
                        } else {
                            // The current token is copied into the returned user before it is
                            // saved, so the stored session keeps that token.
                            result.data.token = UserHelper.instance.getToken()
                            SessionManager.login(result.data, findActivity(), "")
                            UserInfoState.SUCCESS.data = UiMessage("解绑成功")
                            state.postValue(UserInfoState.SUCCESS)
                            // refreshUserInfo sets its values synchronously on the main thread,
                            // while the SUCCESS post above is delivered later.
                            refreshUserInfo()
                        }
                    }

                    override fun onError(e: Throwable) {
                        // When the network is unavailable, the string resource is used; otherwise
                        // a fixed unbind-failure text is shown.
                        UserInfoState.FAIL.data = UiMessage(if (!NetworkUtils.isNetworkAvailable(findActivity())) {
                            getStringOrEmpty(R.string.login_net_exception)
                        } else {
                            "解绑失败"
                        })
                        state.postValue(UserInfoState.FAIL)
                    }

                    override fun onComplete() {

                    }
                })
    }

    private fun refreshUserInfo() {
        // Empty strings stand in for null fields so views never receive null.
        val user = UserHelper.instance.getUser()
        headImage.value = user.headImage ?: ""
        nickname.value = user.nickname ?: ""
        // A null or blank phone shows as empty; any other phone is shown through
        // PhoneUtils.maskPhone, never raw.
        phone.value = if (user.phone.isNullOrBlank()) "" else PhoneUtils.maskPhone(user.phone)
        // The unionid decides whether wechatId is shown. For example, a user with a blank unionid
        // shows an empty WeChat id even if wechatId is set.
        wechatId.value = if (user.unionid.isNullOrBlank()) "" else user.wechatId
    }

    fun onWeChatClick(listener: WeChatUnbindListener) {
        // The choice reads AppInfo.userInfo(), while the displayed values come from UserHelper.
        val unionId = AppInfo.userInfo().unionid
        if (unionId.isNullOrBlank()) {
            startWeChatAuth()
        } else {
            // The unbind runs only if the listener invokes the action it receives, for example
            // after the user confirms.
            listener.onAction {
                unbindWeChat()
            }
        }
    }

    private fun startWeChatAuth() {
        UserInfoState.LOADING.data = UiMessage("微信授权")
        state.postValue(UserInfoState.LOADING)
        wechatAuth?.authorize()
    }

    override fun onUserInfo(userInfo: WechatUserInfo) {
        // SUCCESS is posted first and bindWeChat is queued on the main thread after it, so
        // observers see SUCCESS before LOADING.
        UserInfoState.SUCCESS.data = UiMessage("微信授权成功")
        state.postValue(UserInfoState.SUCCESS)
        AndroidSchedulers.mainThread().scheduleDirect { bindWeChat(userInfo) }
    }

    /**
     * The incoming message is ignored; FAIL always carries the fixed authorization-failure text.
     */
    override fun onShowMessage(message: String?) {
        UserInfoState.FAIL.data = UiMessage("微信授权失败")
        state.postValue(UserInfoState.FAIL)
    }

    /**
     * This runs on the main thread because onUserInfo schedules it there, and it subscribes with
     * lifecycleOwner, which must be non-null.
     */
    private fun bindWeChat(info: WechatUserInfo) {
        UserInfoState.LOADING.data = UiMessage("绑定微信")
        state.postValue(UserInfoState.LOADING)
        userRepository.bindWechat(info)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
                .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                    override fun onNext(result: GGTLoginResult) {
                        if (result.code != 1) {
                            UserInfoState.FAIL.data = UiMessage("绑定失败")
                            state.postValue(UserInfoState.FAIL)
                        } else {
                            // Unlike the unbind path, the returned data is saved without copying
                            // in the current token.
                            SessionManager.login(result.data, findActivity(), "")
                            UserInfoState.SUCCESS.data = UiMessage("绑定成功")
                            state.postValue(UserInfoState.SUCCESS)
                            refreshUserInfo()
                        }
                    }

                    override fun onError(e: Throwable) {
                        UserInfoState.FAIL.data = UiMessage(if (!NetworkUtils.isNetworkAvailable(findActivity())) {
                            getStringOrEmpty(R.string.login_net_exception)
                        } else {
                            "绑定失败"
                        })
                        state.postValue(UserInfoState.FAIL)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * The path is passed to the repository unchanged; no check on the file is made here.
     */
    fun uploadHeadImage(imagePath: String) {
        UserInfoState.LOADING.data = UiMessage("上传头像")
        state.postValue(UserInfoState.LOADING)
        userRepository.uploadHeadImage(imagePath)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
                .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                    override fun onNext(result: GGTLoginResult) {
                        if (result.code != 1) {
                            UserInfoState.FAIL.data = UiMessage("上传失败！请稍后重试")
                            state.postValue(UserInfoState.FAIL)
                        } else {
                            SessionManager.login(result.data, findActivity(), "")
                            // On success, only the avatar LiveData is updated, from the returned
                            // data; the other fields are left as they are.
                            headImage.value = result.data.headImage ?: ""
                            UserInfoState.SUCCESS.data = UiMessage("头像上传成功~")
                            state.postValue(UserInfoState.SUCCESS)
                        }
                    }

                    override fun onError(e: Throwable) {
                        UserInfoState.FAIL.data = UiMessage(if (!NetworkUtils.isNetworkAvailable(findActivity())) {
                            getStringOrEmpty(R.string.login_net_exception)
                        } else {
                            "上传失败！请稍后重试"
                        })
                        state.postValue(UserInfoState.FAIL)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * The new name is sent as given, with no trimming or blank check here.
     */
    fun changeNickName(nickName: String) {
        UserInfoState.LOADING.data = UiMessage("修改昵称")
        state.postValue(UserInfoState.LOADING)
        userRepository.changeNickName(nickName)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner!!)))
                .subscribe(object : DefaultResourceObserver<GGTLoginResult>() {
                    override fun onNext(result: GGTLoginResult) {
                        if (result.code != 1) {
                            UserInfoState.FAIL.data = UiMessage("修改失败")
                            state.postValue(UserInfoState.FAIL)
                        } else {
                            SessionManager.login(result.data, findActivity(), "")
                            // The displayed nickname comes from the server response, not from the
                            // argument, so the view shows what the server saved.
                            nickname.value = result.data.nickname ?: ""
                            UserInfoState.SUCCESS.data = UiMessage("昵称修改成功")
                            state.postValue(UserInfoState.SUCCESS)
                        }
                    }

                    override fun onError(e: Throwable) {
                        UserInfoState.FAIL.data = UiMessage(if (!NetworkUtils.isNetworkAvailable(findActivity())) {
                            getStringOrEmpty(R.string.login_net_exception)
                        } else {
                            "修改失败"
                        })
                        state.postValue(UserInfoState.FAIL)
                    }

                    override fun onComplete() {

                    }
                })
    }

    fun getHeadImageLiveData(): LiveData<String> = headImage

    fun getNicknameLiveData(): LiveData<String> = nickname

    fun getPhoneLiveData(): LiveData<String> = phone

    fun getStateLiveData(): LiveData<UserInfoState> = state

    fun getWechatIdLiveData(): LiveData<String> = wechatId

    /**
     * Each call runs initWeChatAuth again, which creates a new ShareHandler and registers this
     * object as its callback.
     */
    fun refresh() {
        // 刷新用户信息
        refreshUserInfo()
        // 初始化微信授权
        initWeChatAuth()
    }

    // The user argument is accepted but not kept.
    class UiMessage(var message: String? = null, user: User? = null)

    /**
     * The data field of each constant is shared and is overwritten before every post, so it always
     * holds the most recent message written for that constant.
     */
    enum class UserInfoState(var data: UiMessage) {
        LOADING(UiMessage()), SUCCESS(UiMessage()), FAIL(UiMessage())
    }

    /**
     * The view supplies the action gate, so it decides whether, and when, an unbind runs.
     */
    interface WeChatUnbindListener {
        fun onAction(action: () -> Unit)
    }
}
