/*
 * Shows a centred star-rating dialog for a course questionnaire and posts the result.
 * onViewCreated wires the star view, a three-column tag grid and the buttons, then
 * loadStarLibraries fetches per-star tag lists and tip texts. bindQuestionnaire stores these in
 * two maps keyed by star level and shows level 5; each later star change calls showLevel to swap
 * the grid items, tip and input hint. On commit, submitEvaluate turns the selected tags, title,
 * typed text and score into JSON, posts it, and logs an analytics event. setCourseInfo should run
 * before the view is created, since the fetch reads questionnaireId there.
 */
package com.soltetec.livecourse.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import app.config.ToastUtils
import app.live.adapter.EvaluateTipAdapter
import app.questionnaire.api.QuestionnaireApiHolder
import app.ui.util.DensityUtil
import app.ui.util.NumberUtils
import analytics.event.SensorsTracker
import com.nortevio.arch.base.provider.framework.BaseCenterDialogFragment
import com.google.gson.GsonBuilder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.course.ICourse
import com.soltetec.livecourse.data.CollectContent
import com.soltetec.livecourse.data.CollectStar
import com.soltetec.livecourse.data.CommonStar
import com.soltetec.livecourse.data.QuestionnaireCollectRequest
import com.soltetec.livecourse.data.QuestionnaireStarList
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveDialogEvaluateBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Evaluate弹窗 测评
 */
@NBSInstrumented
class EvaluateDialog : BaseCenterDialogFragment() {
    /**
     * Created in onViewCreated with an empty click callback and registered as the renderer for
     * CommonStar items.
     */
    private var tipAdapter: EvaluateTipAdapter? = null

    /** 1 星 */
    private val level1 = 1

    /** 2 星 */
    private val level2 = 2

    /** 3 星 */
    private val level3 = 3

    /** 4 星 */
    private val level4 = 4

    /** 5 星 */
    private val level5 = 5

    /**
     * An option whose content starts with "N##" gives the tip for star level N; bindQuestionnaire
     * strips the prefix, so "3##Okay" becomes tip "Okay" for level 3.
     */
    private val prefix1 = "1##"

    private val prefix2 = "2##"

    private val prefix3 = "3##"

    private val prefix4 = "4##"

    private val prefix5 = "5##"

    /**
     * Maps levels 1 to 5 to their tag items; a null value makes showLevel keep whatever grid items
     * were already shown.
     */
    private val starsByLevel = hashMapOf<Int, List<CommonStar>?>()

    /**
     * Maps a level to its tip text; a level with no entry shows an empty tip.
     */
    private val tipsByLevel = hashMapOf<Int, String>()

    /**
     * 提交回调
     */
    private var callBack: (() -> Unit)? = null

    /**
     * 关闭
     */
    private var callBackClose: (() -> Unit)? = null

    /**
     * dialog dismiss
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Starts at 5, the same level bindQuestionnaire shows first; it is truncated with toInt
     * wherever it is used, so a rating of 3.5 counts as level 3.
     */
    private var score = 5f
    private var course: ICourse? = null
    private var questionnaireId: String? = null

    private var binding: LiveDialogEvaluateBinding? = null
    override fun applyWindowStyle() {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.run {
                decorView.setPadding(0, 0, 0, 0)
                attributes.apply {
                    width = DensityUtil.dpToPx(300)
                    gravity = Gravity.CENTER
                    // Window.setAttributes must be called with the edited params, because changing
                    // the returned object alone does not update the window.
                    this@run.attributes = this
                }
                //dialog无边框
                setBackgroundDrawable(ColorDrawable())
                //dialog背景
                setDimAmount(0.55f)
                //设置dialog动画
                attributes?.windowAnimations = getWindowAnimations()
            }
            //点击空白是否消失
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Walks the grid in display order and keeps selected CommonStar items; a null content becomes
     * "" so the list has one entry per selected tag.
     */
    private fun selectedContents(): MutableList<String> {
        val result = mutableListOf<String>()
        adapter.items.forEach {
            if (it is CommonStar && it.selected) {
                result.add(it.content ?: "")
            }
        }
        return result
    }

    /**
     * Joins the same selection with "_" for analytics, so selected A, B, C give "A_B_C" and an
     * empty selection gives "".
     */
    private fun joinedSelected(): String {
        val result = adapter.items.filter {
            !(it !is CommonStar || !it.selected)
        }
        val size = result.size
        val builder = StringBuilder()
        result.forEachIndexed { index, item ->
            if (size - 1 > index) {
                builder.append((item as CommonStar).content + "_")
            } else {
                builder.append((item as CommonStar).content)
            }
        }
        return builder.toString()
    }

    // 提交
    private fun submitEvaluate() {

        val selectedContent = selectedContents()
        //获取页面填写的数据
        val title = binding?.title?.text?.toString() ?: ""
        val inputText = binding?.inputText?.text?.toString() ?: ""
        // Pairs the truncated score with the tip text currently shown for that level.
        val commonStar = CollectStar(score.toInt(), binding?.introduction?.text?.toString() ?: "")
        val collectContent = CollectContent(selectedContent, title, inputText, commonStar)
        // The pretty-printed JSON string is sent as the request content rather than as a nested
        // object.
        val content =
            GsonBuilder().setPrettyPrinting().create().toJson(collectContent)
        // A missing course or questionnaire id is sent as an empty string.
        val request = QuestionnaireCollectRequest(
            content,
            course?.courseNo() ?: "",
            course?.lesson() ?: "",
            questionnaireId ?: ""
        )

        // The result is handled on the main thread and disposed with the dialog's lifecycle; only
        // a success toasts, fires callBack and dismisses, while a failure or error just toasts and
        // leaves the dialog open.
        QuestionnaireApiHolder.getService().submitCollection(request)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                {
                    if (it.isNewSuccess()) {
                        ToastUtils.showToastRes(R.string.live_suggest_success)
                        callBack?.invoke()
                        dismiss()
                    } else {
                        ToastUtils.showToastRes(R.string.live_suggest_fail)
                    }
                },
                {
                    ToastUtils.showToastRes(R.string.live_suggest_fail)
                }
            )

        // Runs right after subscribing without waiting for the response, so every commit tap is
        // logged, including ones that later fail.
        SensorsTracker.trackCommentClick(
            score.toInt().toString(),
            joinedSelected(),
            inputText
        )
    }

    /**
     * 获取星级库
     */
    private fun loadStarLibraries() {
        // Errors are ignored, and nothing is bound unless the response succeeds and carries
        // starLibraries.
        QuestionnaireApiHolder.getService().getQuestionnaireStars(questionnaireId.orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                {
                    if (it.isNewSuccess()) {
                        it.data?.starLibraries?.run {
                            bindQuestionnaire(it.data!!)
                        }
                    }
                },
                {

                }
            )
    }

    private fun bindQuestionnaire(data: QuestionnaireStarList) {
        // Clearing first stops a reload from keeping levels or tips the new data no longer has.
        starsByLevel.clear()
        tipsByLevel.clear()
        // Each level gets a copied list, or null when that level is absent.
        starsByLevel[level1] = data.starLibraries?.oneStar?.toList()
        starsByLevel[level2] = data.starLibraries?.twoStar?.toList()
        starsByLevel[level3] = data.starLibraries?.threeStar?.toList()
        starsByLevel[level4] = data.starLibraries?.fourStar?.toList()
        starsByLevel[level5] = data.starLibraries?.fiveStar?.toList()

        // Only the first question's options and title are used.
        data.questionnaire?.questionList?.firstOrNull()?.let { question ->
            question.optionsList?.forEach { item ->
                val content = item.content
                val length = NumberUtils.safeInt(content?.length)
                // The first matching prefix decides the level; options matching none are ignored,
                // and a later option with the same prefix overwrites the earlier tip.
                when {
                    content?.startsWith(prefix1) == true ->
                        tipsByLevel[level1] = content.substring(prefix1.length, length)

                    content?.startsWith(prefix2) == true ->
                        tipsByLevel[level2] = content.substring(prefix2.length, length)

                    content?.startsWith(prefix3) == true ->
                        tipsByLevel[level3] = content.substring(prefix3.length, length)

                    content?.startsWith(prefix4) == true ->
                        tipsByLevel[level4] = content.substring(prefix4.length, length)

                    content?.startsWith(prefix5) == true ->
                        tipsByLevel[level5] = content.substring(prefix5.length, length)
                }
            }
            binding?.title?.text = question.title ?: ""
        }
        // Shows level 5 after loading, the same as the initial score.
        showLevel(level5)
    }

    /**
     * 设置课程数据
     */
    fun setCourseInfo(course: ICourse?, questionnaireId: String?) {
        this.course = course
        this.questionnaireId = questionnaireId
    }

    /**
     * 设置回调
     */
    fun setCallbacks(
        callBack: () -> Unit,
        callBackClose: () -> Unit,
        dismissCallback: (() -> Unit)? = null
    ) {
        this.callBack = callBack
        this.callBackClose = callBackClose
        this.dismissCallback = dismissCallback
    }

    private val adapter by lazy {
        BaseMultiTypeAdapter()
    }

    /**
     * If the level has no list the grid is left unchanged; the hint switches to the suggestion
     * text below 4 stars and to the speak text at 4 or 5.
     */
    private fun showLevel(level: Int) {
        val datas = starsByLevel[level]
        if (datas != null) {
            adapter.setNewData(datas.toList())
        }
        binding?.introduction?.text = tipsByLevel[level] ?: ""
        binding?.inputText?.hint =
            requireContext().getString(if (level < 4) R.string.live_evaluate_suggest else R.string.live_evaluate_speak)
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after both the close button and a successful submit, since both go through dismiss.
        dismissCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LiveDialogEvaluateBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tipAdapter = EvaluateTipAdapter { }
        binding?.apply {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)

            // Ratings below 1 are pushed back to 1, so clearing the stars to 0 resets the bar to
            // 1, sets score to 1 and shows level 1.
            starView.setOnRatingChangeListener { ratingBar, rating ->
                score = rating
                if (rating < 1) {
                    ratingBar.rating = 1f
                    score = 1f
                }
                showLevel(score.toInt())
            }
            // A second listener, on the standard RatingBar callback, repeats the clamp and reports
            // the touch for analytics.
            starView.setOnRatingBarChangeListener(RatingBarListener)
            commitText.setOnClickListener {
                submitEvaluate()
            }

            ivClose.setOnClickListener {
                callBackClose?.invoke()
                dismiss()
            }
        }

        // Registered before the fetch starts, so loaded CommonStar items have a renderer when
        // setNewData runs.
        adapter.register(CommonStar::class.java, tipAdapter!!)

        loadStarLibraries()
    }
}
