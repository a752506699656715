package com.soltetec.livecourse.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.course.CatalogLabelSet
import com.soltetec.base.data.course.CatalogLessonBean
import com.soltetec.base.data.course.SectionBean
import com.tencent.liteav.demo.play.PlayMode

/**
 * @Description: 课程共享viewModel
 */
class CoursePlaybackViewModel: LifecycleViewModel() {

    /**
     * 播放模式
     */
    val playModeData = MutableLiveData<PlayMode>()

    /**
     * 选择课程
     */
    val sectionLiveData = MutableLiveData<SectionBean>()

    /**
     * 课程列表
     */
    val lessonListData = MutableLiveData<MutableList<CatalogLessonBean>>()

    /**
     * 课程目录标签
     */
    val labelSetData = MutableLiveData<ArrayList<CatalogLabelSet>>()
}
