/*
 * Shows one subject's screen: a header with the subject's name, introduction and image, and a
 * paged list of its columns, where tapping a column opens ColumnDetailActivity. The Launcher puts
 * three string extras into the Intent, and readIntentExtras reads them back under the same keys;
 * initViews uses subjectCode, so the extras must be read before it runs. initViews sizes the
 * header below the status bar, fades the title in as the app bar collapses, and wires the list to
 * the view model. observeViewModel fills the header from subjectInfoLiveData, and skeleton
 * placeholders stay visible until a load ends.
 */
package com.soltetec.news.ui

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.ui.util.DensityUtil
import app.stock.common.ext.view.hide
import app.net.result.observeCallback
import news.information.InformationTracker
import lib.base.util.StatusBarUtil
import app.stock.image.loader.ImageLoader
import app.stock.support.skeleton.showSkeleton
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsActivityColumnListBinding
import com.soltetec.news.recyclerview.delegate.ThreeColumnDelegate
import com.soltetec.news.repository.data.ColumnBySubCodeItem
import com.soltetec.news.vm.ColumnListViewModel
import kotlin.math.abs

class ColumnListActivity : BaseMVVMActivity<ColumnListViewModel, NewsActivityColumnListBinding>() {
    companion object Launcher {
        /**
         * Any of the three values may be null; the key strings must match those read in
         * readIntentExtras.
         */
        fun start(context: Context, subjectCode: String?, subjectName: String?, source: String?) {
            val intent = Intent().apply {
                putExtra("subjectCode", subjectCode)
                putExtra("subjectName", subjectName)
                putExtra("source", source)
                setClass(context, ColumnListActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    /**
     * These three stay null when the launching Intent lacks the matching extra.
     */
    private var source: String? = null
    private var subjectName: String? = null
    private var subjectCode: String? = null
    /**
     * Holds the list placeholder from showSkeleton so onSuccess can hide it after the first loaded
     * page.
     */
    var skeletonLoader: SkeletonScreen? = null

    override fun observeViewModel() {
        // On success the header skeleton hides and missing name or introduction fields become
        // empty text. On error only the skeleton hides and the header views keep their current
        // content.
        viewModel?.subjectInfoLiveData?.observe(this, Observer { resource ->
            resource.observeCallback {
                onSuccess {
                    binding.skeletonHeader.hide()
                    binding.subName.text = resource.data?.name ?: ""
                    binding.subIntroduce.text = resource.data?.introduction ?: ""
                    binding.titleBar.setTitle(resource.data?.name ?: "")
                    ImageLoader.loadImage(resource.data?.imageUrl, binding.headerImage)
                }
                onError {
                    binding.skeletonHeader.hide()
                }
            }
        })
    }

    override fun readIntentExtras() {
        super.readIntentExtras()

        intent.apply {
            subjectCode = getStringExtra("subjectCode")
            subjectName = getStringExtra("subjectName")
            source = getStringExtra("source")
        }
    }

    override fun initViews() {
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setStatusBarMode(true, true, this)
        binding.run {
            // Push the content below the status bar
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(this@ColumnListActivity)
            // The cast requires status to sit inside a LinearLayout; any other parent makes it
            // throw ClassCastException.
            val layoutParams = this.status.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                statusBarHeight,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            this.status.layoutParams = layoutParams

            // The header's top margin is the status bar height plus 45 dp of title bar. For
            // example, a 72 px status bar plus 90 px from dpToPx(45) gives a 162 px margin.
            val targetHeight = DensityUtil.dpToPx(45)
            val p = this.headerLayout.layoutParams as CollapsingToolbarLayout.LayoutParams
            p.setMargins(p.leftMargin, statusBarHeight + targetHeight, p.rightMargin, p.bottomMargin)
            this.headerLayout.layoutParams = p

            titleBar.setLeftIconAction { finish() }

            // Fade the title in as the app bar collapses
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val absOffset: Float = abs(verticalOffset * 1.0f)
                // verticalOffset runs from 0 when expanded to minus totalScrollRange when
                // collapsed, so alpha goes from 0 to 1. An offset of -150 with a range of 300
                // gives 0.5.
                var alpha = absOffset / appBarLayout.totalScrollRange
                titleBar.tvTitle.alpha = alpha
            })

            recyclerView.run {
                val header = CommonRefreshHeader(this@ColumnListActivity, null)
                header.applyStyle()
                setRefreshHeader(header)

                // Each page request passes getCurrPage() and subjectCode, and every tapped column
                // opens its detail screen with a source of "subject_id_" plus the code. Refresh
                // and error-click both call setSubjectCode again; error-click then also repeats
                // the request.
                setup(
                    observable = {
                        viewModel?.loadColumnsBySubCode(getCurrPage(), subjectCode)!!
                    },
                    onRegister = {
                        it.register(
                            ColumnBySubCodeItem::class.java, ThreeColumnDelegate { column ->
                                ColumnDetailActivity.launch(
                                    context,
                                    column.code,
                                    column.name,
                                    subjectCode,
                                    subjectName,
                                    "subject_id_$subjectCode"
                                )
                            }
                        )
                    },
                    options = {
                        it.isRefreshing = true
                        it.isLoadFailed = false
                    },
                    onRefresh = {
                        viewModel!!.setSubjectCode(subjectCode ?: "")
                    },
                    onSuccess = {
                        skeletonLoader?.hide()
                        skeletonView.hide()
                    },
                    onError = {
                        (binding.recyclerView.refreshHeader as CommonRefreshHeader).showRefreshFailure()
                    },
                    onErrorClick = {
                        viewModel!!.setSubjectCode(subjectCode ?: "")
                        this@run.requestData()
                    },
                    onDataReplaced = { _, _ -> }
                )

                // Starts the first page load as soon as the list is set up.
                requestData()
            }

            // Shows 10 placeholder rows until onSuccess hides skeletonLoader.
            skeletonLoader = skeletonView.showSkeleton(
                R.layout.news_recycler_skeleton_column_list_item,
                10
            )

            // Passes an empty string when the Intent carried no subject code.
            viewModel!!.setSubjectCode(subjectCode ?: "")
        }
    }

    override fun trackPage() {
        // Null extras are passed on to the tracker unchanged.
        InformationTracker.trackSubjectEnter(subjectCode, subjectName, source);
    }

    /**
     * Listeners are attached in initViews, so nothing is set up here.
     */
    override fun initListeners() {}
}
