/*
 * Registers an ARouter share service that implements IShareRouterService. Each share method wraps
 * one ShareLauncher call in PermissionHelper.withStoragePermissions, so the launch happens inside
 * that callback rather than directly. The incoming extra-data map is cast from Map<String, Any?>
 * to Map<String, Any> before it is handed on. initShare sets up the share SDK through
 * ShareHandler, and init does nothing.
 */
package com.soltetec.user.provider

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.data.course.CoursePlayerInfo
import com.soltetec.base.routerService.IShareRouterService

import app.share2.PermissionHelper
import app.share2.ShareHandler
import app.share2.ShareLauncher

//分享模块的ARouter服务
@Route(path = "/shareComponent/service/shareService")
class ShareRouterServiceImpl : IShareRouterService{

    /**
     * 分享文本以及图片信息
     */
    override fun shareContent(
            activity: FragmentActivity,
            title: String?,
            content: String?,
            url: String?,
            imageUrl: String,
            map: Map<String, Any?>
    ) {
        PermissionHelper.withStoragePermissions(activity) {
            // The generic cast is not checked at runtime, so map entries are passed to
            // ShareLauncher exactly as received.
            ShareLauncher.shareLinkWithImage(activity, title, content, url, imageUrl, map as Map<String, Any>)
        }
    }

    /**
     * 分享View视图
     */
    override fun shareView(fragment: Fragment, view: View, map: Map<String, Any?>, preview: View) {
        // requireActivity() throws IllegalStateException if the fragment is not attached, before
        // any permission request is made.
        PermissionHelper.withStoragePermissions(fragment.requireActivity()) {
            ShareLauncher.shareViewImage(view, fragment, map as Map<String, Any>, preview)
        }
    }

    /**
     * Same permission wrapper as shareLiveCourse, but this one calls
     * ShareLauncher.shareCourseToFriends instead of shareCourseCenter.
     */
    override fun shareCoursePlayer(fragment: Fragment, info: CoursePlayerInfo?, courseNo: String, map: Map<String, Any?>) {
        PermissionHelper.withStoragePermissions(fragment.requireActivity()) {
            ShareLauncher.shareCourseToFriends(fragment, info, courseNo, map as Map<String, Any>)
        }
    }

    /**
     * 分享文章
     */
    override fun shareArticle(activity: FragmentActivity, title: String?, content: String?, url: String?, map: Map<String, Any?>) {
        PermissionHelper.withStoragePermissions(activity) {
            ShareLauncher.shareLink(activity, title, content, url, map as Map<String, Any>)
        }
    }

    /**
     * 分享直播课
     */
    override fun shareLiveCourse(fragment: Fragment, info: CoursePlayerInfo?, courseNo: String, map: Map<String, Any?>) {
        PermissionHelper.withStoragePermissions(fragment.requireActivity()) {
            ShareLauncher.shareCourseCenter(fragment, info, courseNo, map as Map<String, Any>)
        }
    }


    override fun initShare(context: Context?) {
        // A new ShareHandler is created from the given context on each call, and initSdk is
        // invoked on it.
        ShareHandler.create(context).initSdk()
    }

    override fun init(context: Context?) {}

}
