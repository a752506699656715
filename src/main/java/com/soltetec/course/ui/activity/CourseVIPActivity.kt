/*
 * Hosts the VIP course page. initView makes the status bar translucent, places a CourseVIPFragment
 * in fragment_container and sets up the title bar: the back icon finishes the activity and the
 * right text goes through handleVipClick. The fragment and any UserServeInfo given to setServeInfo
 * are kept in fields that the nested RightTextClickListener reads at click time, so a click sees
 * whatever was last set. applyTheme switches the title bar and status spacer between a VIP
 * background with white content and a white background with dark text. initData reports the entry
 * source that Launcher.start put in the Intent.
 */
package com.soltetec.course.ui.activity

import app.course.track.onVipPageEnter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.course.R
import com.soltetec.course.databinding.CourseActivityCourseVipBinding
import com.soltetec.course.repository.data.UserServeInfo
import com.soltetec.course.ui.fragment.CourseVIPFragment
import app.ui.core.FragmentUtils
import app.course.vip.header.handleVipClick
import app.ui.util.DensityUtil
import app.router2.ARouterHelper
import course.util.StatusBarHelper

@Route(path = "/course/course_vip_activity")
class CourseVIPActivity : BaseMVVMActivity<LifecycleViewModel, CourseActivityCourseVipBinding>() {
    /**
     * Null until setServeInfo is called, and handed as is to handleVipClick on each right-text
     * click.
     */
    private var serveInfo: UserServeInfo? = null
    /**
     * Kept so the right-text listener can pause this fragment's controller.
     */
    private var fragment: CourseVIPFragment? = null

    override fun initView() {
        StatusBarHelper.setTranslucent(this)
        StatusBarHelper.setLightMode(false, true, this)
        fragment = CourseVIPFragment.newInstance()
        FragmentUtils.replaceFragment(supportFragmentManager, R.id.fragment_container, fragment)
        viewBinding.apply {
            titleBar.setLeftIconAction(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    finish()
                }
            })
            titleBar.titleContainer.setBackgroundResource(R.drawable.course_bg_shape_vip_title)
            // Sizes the status spacer to the status bar height so the title bar starts below the
            // translucent bar.
            status.layoutParams = (status.layoutParams as LinearLayout.LayoutParams).apply {
                height = StatusBarHelper.getStatusBarHeight(this@CourseVIPActivity)
            }

            titleBar.setRightText("我的课程")
            titleBar.setRightTextVisibility(View.VISIBLE)
            titleBar.tvRight.setCompoundDrawablePadding(DensityUtil.dp2px(16))
            titleBar.tvRight.setTextSize(16F)
            titleBar.setRightTextAction(RightTextClickListener(this@CourseVIPActivity))
        }
    }

    fun setServeInfo(serveInfo: UserServeInfo?) {
        this.serveInfo = serveInfo
        viewBinding.titleBar.setRightTextVisibility(2)
    }

    /**
     * true gives the VIP background with a white title, back icon and right text; false gives
     * white backgrounds, text_333 text and the black back icon, and passes true as the first
     * setLightMode argument to match the light background.
     */
    fun applyTheme(isVip: Boolean) {
        viewBinding.apply {
            if (isVip) {
                titleBar.titleContainer.setBackgroundResource(R.drawable.course_bg_shape_vip_title)
                titleBar.setTitleWhite()
                titleBar.setLeftIcon(R.mipmap.course_back_write)
                titleBar.setRightTextWhite()
                status.setBackgroundResource(R.drawable.course_bg_shape_vip_title)
                StatusBarHelper.setLightMode(false, true, this@CourseVIPActivity)
            } else {
                titleBar.titleContainer.setBackgroundColor(Color.WHITE)
                titleBar.setTitleColor(resources.getColor(R.color.text_333))
                titleBar.setLeftIcon(R.mipmap.course_back_black)
                titleBar.setRightTextColor(resources.getColor(R.color.text_333))
                status.setBackgroundColor(Color.WHITE)
                StatusBarHelper.setLightMode(true, true, this@CourseVIPActivity)
            }
        }
    }

    override fun loadData() {
    }

    override fun initObserver() {
    }

    class RightTextClickListener(private val activity: CourseVIPActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The first block opens the main route with selectTabIndex 1 and closes this page; the
            // second pauses the fragment's controller. Which block runs is decided inside
            // handleVipClick.
            activity.handleVipClick(activity.serveInfo, {
                // 跳转主页指定tab
                ARouterHelper.buildPostcard("/app/main")
                    .withInt("selectTabIndex", 1)
                    .navigation()
                activity.finish()
            }, {
                activity.fragment?.pauseController()
            })
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra, or a null source passed to Launcher.start, becomes an empty string
        // before it is reported.
        val stringExtra = intent.getStringExtra("source") ?: ""
        onVipPageEnter(stringExtra)
    }

    companion object Launcher {
        /**
         * 启动VIP页
         * @param context Context
         * @param source 来源
         */
        fun start(context: Context, source: String?) {
            context.startActivity(Intent().also {
                it.setClass(context, CourseVIPActivity::class.java)
                it.putExtra("source", source)
            })
        }
    }
}
