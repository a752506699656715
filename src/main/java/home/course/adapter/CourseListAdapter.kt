/*
 * Binds HomeCourse items into course rows for a multitype RecyclerView list. Each row shows the
 * name, introduction, live animation, start time, sign-up count and cover image, plus an action
 * button whose label and style follow the course's state. Taps on the row go to itemBack and taps
 * on the button go to childBack; both listeners are set again on every bind.
 */
package home.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nortevio.arch.recyclerview.base.BaseViewHolder
import com.soltetec.home.R
import com.soltetec.home.data.HomeCourse
import com.soltetec.home.databinding.HomeRecyclerItemCourseBinding
import app.stock.common.ui.util.ClickBinder
import app.ui.util.ColorUtil
import app.stock.image.loader.ImageLoader
import com.drakeet.multitype.ItemViewBinder
import live.room.util.DateFormatter

class CourseListAdapter(
    val itemBack: ((HomeCourse) -> Unit),
    val childBack: ((HomeCourse) -> Unit)

) : ItemViewBinder<HomeCourse, BaseViewHolder<HomeRecyclerItemCourseBinding>>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<HomeRecyclerItemCourseBinding> {
        // The inflater is built from the parent's context, and the supplied inflater is not used.
        // attachToParent is false because RecyclerView attaches the row itself.
        return BaseViewHolder(HomeRecyclerItemCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<HomeRecyclerItemCourseBinding>,
        item: HomeCourse
    ) {
        holder.binding.run {
            name.text = item.courseName()
            introduce.text = item.liveIntroduction()
            ClickBinder.setVisible(livingLottie, item.isLiving())
            ClickBinder.setVisible(lottieBack, item.isLiving())
            // Ended or period courses show a time label, live ones a "now live" label and the rest
            // a preview label. Because ending/period is checked first, it wins over isLiving.
            type.text =
                if (item.isEnding() || item.isPeriod()) "直播时间：" else if (item.isLiving()) "正在直播：" else "直播预告："
            time.text = DateFormatter.formatTodayTime(item.liveStartTime())
            // The start time is drawn in the brand colour when it falls today and in grey
            // otherwise.
            time.setTextColor(ColorUtil.getColor(root.context,
                if (DateFormatter.isToday(item.liveStartTime())) R.color.common_brand else R.color.text_999))
            // A null or empty formatted count falls back to "0" before it fills the
            // home_num_already_bm template.
            tvCount.text = root.context.getString(R.string.home_num_already_bm,
                DateFormatter.formatCount(item.signUpNumber())?.takeIf { it.isNotEmpty() } ?: "0")

            // The branches are tried in order, so the first match wins. For example, a live course
            // with isSignUp true fails the first two checks and shows 进入课程 ("enter course"). An
            // ended course that is not signed up reaches the replay branch.
            if (item.isPreview() && item.isSignUp()) {
                goLook.text = "已报名"
                goLook.setSignedUpStyle()
            } else if ((item.isPreview() || item.isLiving()) && !item.isSignUp()) {
                goLook.text = "直播报名"
                goLook.setLiveStyle()
            } else if (item.isLiving() && item.isSignUp()) {
                goLook.text = "进入课程"
                goLook.setLiveStyle()
            } else if (item.isEnding() || item.isPeriod()) {
                goLook.text = "看回放"
                goLook.setReplayStyle()
            } else {
                goLook.text = "直播报名"
                goLook.setLiveStyle()
            }
            goLook.setDealtCorner(16)

            // Listeners are reassigned on every bind, so a recycled holder reports its current
            // item rather than an earlier one.
            goLook.setOnClickListener {
                childBack(item)
            }
            root.setOnClickListener {
                itemBack(item)
            }
            // The cover goes into teacherAvatar with corner 4, and the same placeholder is shown
            // while loading and on error.
            ImageLoader.load(item.coverImage(), teacherAvatar,
                drawable = R.drawable.placeholder_img_middle,
                error = R.drawable.placeholder_img_middle,
                corner = 4
            )
        }

    }

}
