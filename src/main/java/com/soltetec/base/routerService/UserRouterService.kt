package com.soltetec.base.routerService

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.sina.ggt.httpprovider.data.User

import io.reactivex.Observable

/**
 * getUser is declared non-null, so it yields a User whether or not isLogin is true.
 * openUserProfile takes the target id as Long, while openUserHome takes it as a nullable String.
 */
interface UserRouterService : IProvider {

	/**
	 * The permission result is an RxJava Observable, so callers must subscribe to receive it.
	 */
	fun checkPermissions(vararg permissions: String): Observable<Boolean>

	fun logout()

	/**
	 * 获取用户信息
	 */
	fun getUser(): User

	/**
	 * 获取登录的状态
	 */
	fun isLogin(): Boolean

	/**
	 * 初始化用户信息
	 */
	fun initUserData(context: Context)

	/**
	 * 打开登录界面
	 *
	 * @param context
	 */
	fun openLogin(context: Context?)

	/**
	 * 打开注册界面
	 *
	 * @param context
	 * @param from
	 */
	fun openRegister(context: Context?, from: String)

	/**
	 * 打开手机登录界面
	 *
	 * @param context
	 * @param phone   手机号
	 * @param appRegisterTrackSource 手机登录时快速注册的神策埋点堆栈信息 file + page + element
	 */
	fun openPhoneLogin(context: Context?, phone: String, appRegisterTrackSource: String)

	/**
	 * Unlike openPhoneLogin, this takes no tracking source.
	 */
	fun openBindPhone(context: Context?, phone: String)

	/**
	 * 打开用户中心
	 * @param context
	 */
	fun openUserCenter(context: Context?)

	/**
	 * 打开用户信息
	 *
	 * @param context
	 * @param targetUserId   目标用户Id
	 * @param targetUserName 目标用户名称
	 * @param posterId       视频作者Id
	 * @param from           来源模块
	 */
	fun openUserProfile(context: Context, targetUserId: Long, targetUserName: String?, posterId: Any?, from: String)

	/**
	 * 打开用户个人中心
	 *
	 * @param context
	 * @param targetUserId   目标用户Id
	 * @param targetUserName 目标用户名字
	 * @param posterId       帖子作者Id
	 * @param from           来源模块
	 */
	fun openUserHome(context: Context?, targetUserId: String?, targetUserName: String?, posterId: String?, from: String)

	/**
	 * 跳转到登录界面(Dialog)
	 *
	 * @param activity
	 */
	fun startLoginForResult(activity: FragmentActivity?, requestCode: Int, resultCode : Int)

	/**
	 * 跳转到登录界面（带参数）
	 *
	 * @param context
	 * @param from
	 */
	fun startLoginWithParams(context: Context?, from: String, md5: String, map: java.util.HashMap<String, Any>)

	/**
	 * 用于微课解锁账户绑定
	 */
	fun bindAccount(context: Context, phone: String?)

	fun setNeedAuth(boolean: Boolean)

	/**
	 * 登录成功广播
	 */
	fun notifyLoginSuccess()
}
