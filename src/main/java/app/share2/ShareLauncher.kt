/*
 * Builds Share payloads for courses, links and rendered views, then hands each one with a tracking
 * map to ShareFragment or ShareCenterFragment. Link and course shares set title, content and URL.
 * Image shares first give a view real bounds at display width through measureAndLayout, then
 * capture it with ScreenshotUtils into an image path. That layout has to come before the capture,
 * because a view that was inflated off-screen and never laid out has no size to draw. Every share
 * built here sets shareMiniProgram to false.
 */
package app.share2

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.web.bridge.WebViewLauncher
import com.soltetec.base.data.course.CoursePlayerInfo
import com.soltetec.base.webview.data.Share
import com.soltetec.user.R
import com.soltetec.user.data.track.shareMineTrack
import com.soltetec.user.ui.share.ShareCenterFragment
import com.soltetec.user.ui.share.ShareFragment

class ShareLauncher {
    companion object {

        /**
         * 页面视图最外层控件适应屏幕宽度
         */
        fun layoutToWindow(view: View, fragment: Fragment): View {
            // The width and height are the default display's pixel size, so the view is sized to
            // the whole screen rather than to a parent container.
            val density = DisplayMetrics()
            fragment.requireActivity().windowManager.defaultDisplay.getMetrics(density)
            val widthSize = density.widthPixels
            val heightSize = density.heightPixels

            measureAndLayout(view, widthSize, heightSize)

            return view
        }

        fun createInviteView(context: Activity): View {
            // The view is inflated with no parent, so it is not attached to any window and the
            // root's XML layout parameters are not applied. It only gets a size through
            // measureAndLayout.
            val view = LayoutInflater.from(context).inflate(R.layout.view_me_invite_friends, null, false)
            val density = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(density)
            val widthSize = density.widthPixels
            val heightSize = density.heightPixels

            measureAndLayout(view, widthSize, heightSize)

            return view
        }

        /**
         * 计算和布局视图
         */
        fun measureAndLayout(view: View, widthSize: Int, heightSize: Int) {
            // This gives the view full-screen bounds before the measure pass runs.
            view.layout(0, 0, widthSize, heightSize)

            // The width is forced to the display width, while the height may grow up to 10000
            // pixels. For example, on a 1080-wide screen a long page measures 1080 wide and as
            // tall as its content, capped at 10000.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
            // The final bounds match the measured size, and that is the area the capture draws.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }


        /**
         * 课程分享给好友
         *
         * @param fragment
         * @param courseInfo    课程信息
         * @param courseNo      课程编号
         * @param map 埋点属性
         */
        fun shareCourseToFriends(fragment: Fragment, courseInfo: CoursePlayerInfo?, courseNo: String, map: Map<String, Any>) {
            // A null courseInfo gives a title with an empty course name and empty content, but the
            // share still goes out with the URL built from courseNo.
            val customShare = Share("", "")
            customShare.title = "我正在学习「${courseInfo?.name ?: ""}」"
            customShare.content = courseInfo?.introduction ?: ""

            val context = fragment.requireContext()
            customShare.url = WebViewLauncher.buildCourseShareUrl(context, courseNo)
            customShare.shareMiniProgram = false
            // This uses the fragment's own fragmentManager, while shareViewImage uses
            // childFragmentManager.
            ShareFragment.showShare(fragment.fragmentManager, customShare, map)
        }

        /**
         * 页面转成截屏分享
         *
         * @param view 分享的图片
         * @param preview 预览用的自定义view
         * @param map 埋点属性
         */
        fun shareViewImage(view: View, fragment: Fragment, map: Map<String, Any>, preview: View) {
            val shareWithShortUrl = Share("", "")
            // This must run before the capture so the view has its measured size.
            layoutToWindow(view, fragment)
            shareWithShortUrl.imagePath = ScreenshotUtils.captureViewAsPath(view)
            shareWithShortUrl.shareMiniProgram = false
            ShareFragment.showShareWithPreview(fragment.childFragmentManager, shareWithShortUrl, map, preview)
        }

        /**
         * 课程分享到分享中心
         *
         * @param fragment
         * @param courseInfo    课程信息
         * @param courseNo      课程编号
         * @param map 埋点属性
         */
        fun shareCourseCenter(fragment: Fragment, courseInfo: CoursePlayerInfo?, courseNo: String, map: Map<String, Any>) {
            val customShare = Share("", "")
            customShare.title = "我正在学习「${courseInfo?.name ?: ""}」"
            customShare.content = courseInfo?.introduction ?: ""

            val context = fragment.requireContext()
            customShare.url = WebViewLauncher.buildCourseShareUrl(context, courseNo)
            customShare.shareMiniProgram = false
            // The payload is the same as in shareCourseToFriends, but it is shown through the
            // share-center dialog.
            ShareCenterFragment.showShareCenterSimple(fragment.fragmentManager, customShare, map)
        }

        /**
         * Activity布局的截屏分享
         *
         * @param map 埋点属性
         */
        fun shareActivityScreenshot(activity: FragmentActivity, map: Map<String, Any>) {
            val shareWithShortUrl = Share("", "")
            // The captured image is a freshly inflated invite view laid out at display size, not
            // the activity's current content.
            shareWithShortUrl.imagePath = ScreenshotUtils.captureViewAsPath(createInviteView(activity))
            shareWithShortUrl.shareMiniProgram = false
            ShareFragment.showShare(activity.supportFragmentManager, shareWithShortUrl, map)
            // Tracking fires after the dialog is requested, using the same map.
            shareMineTrack(map)
        }

        /**
         * 自定义分享链接
         *
         * @param map 埋点属性
         */
        fun shareLink(
            activity: FragmentActivity,
            title: String?,
            text: String?,
            url: String?,
            map: Map<String, Any>
        ) {
            // A null title, text or url becomes an empty string.
            val customShare = Share(title ?: "", text ?:"")
            customShare.url = url ?: ""
            customShare.shareMiniProgram = false
            ShareFragment.showShare(activity.supportFragmentManager, customShare, map)
        }

        /**
         * 自定义分享链接
         *
         * @param map 埋点属性
         */
        fun shareLinkWithImage(
            activity: FragmentActivity,
            title: String?,
            text: String?,
            url: String?,
            imageUrl: String,
            map: Map<String, Any>
        ) {
            val customShare = Share(title ?: "", text ?: "")
            customShare.url = url ?: ""
            customShare.imageUrl = imageUrl
            customShare.shareMiniProgram = false
            ShareFragment.showShare(activity.supportFragmentManager, customShare, map)
        }

    }



}
