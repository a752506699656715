/*
 * Drives a home news screen: a header, a rotating marquee of flash news and a list of articles
 * drawn by three delegates. Articles arrive through the view model's detail LiveData, are marked
 * read against the read cache and then handed to the adapter. Flash items arrive through
 * FlashNewsRefresher callbacks, which record the list's boundary timestamps and rebuild the
 * marquee views. Flash refreshing follows visibility: it is requested and started when the
 * fragment becomes visible and cancelled when it is hidden. While flashPresenter is still null,
 * the safe calls make these visibility hooks do nothing.
 */
package com.soltetec.news.ui.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import app.stock.common.ext.view.getColorCompat
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import news.information.FlashNewsRefresher
import app.router.service.RouterServices
import app.web.bridge.WebViewLauncher
import live.room.header.HeaderInitializer
import app.kvstore.NewsReadCache
import app.config2.AppInfo
import app.prefs2.DelegatingKvStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.InformationBySubItem
import com.soltetec.news.R
import com.soltetec.news.databinding.NewsHomeNewsFragmentBinding
import com.soltetec.news.databinding.NewsViewHomeFlashBinding
import com.soltetec.news.recyclerview.delegate.ArticleVideoDelegate
import com.soltetec.news.recyclerview.delegate.HomeEssayNormalDelegate
import com.soltetec.news.recyclerview.delegate.HomeEssayNullThreeDelegate
import com.soltetec.news.repository.data.InformationFlashData
import com.soltetec.news.repository.data.InformationFlashParentData
import com.soltetec.news.ui.ColumnDetailActivity
import com.soltetec.news.ui.InformationActivity
import com.soltetec.news.vm.HomeNewsViewModel
import com.soltetec.widget.view.UPMarqueeView
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter

@Route(path = "/news/home_news")
class HomeNewsFragment : BaseMVVMFragment<HomeNewsViewModel, NewsHomeNewsFragmentBinding>(),
    HeaderInitializer {
    /**
     * One builder is shared by every marquee row, so it is cleared before each row is built.
     */
    private val spannableBuilder by lazy { SpannableStringBuilder() }
    private val adapter by lazy { BaseMultiTypeAdapter() }
    /**
     * Reads the "check_version" flag from the "finance_file_name" store, defaulting to false.
     * Being lazy, it is read once per fragment instance. It picks between the "hyc_sy_shzx" and
     * "hyc_sy_zx" codes used for loading and for detail sources.
     */
    private val isShzxMode by lazy {
        DelegatingKvStore("finance_file_name").getBoolean("check_version", false)
    }


    override fun initView() {
        initHeader(
            viewBinding.rlHeader.root,
            R.mipmap.news_ic_home_icon,
            View.OnClickListener {
                InformationActivity.start(requireContext(), source = "home_area")
            },
            true
        )
        viewBinding.upView.apply {
            setInterval(2000)
            // The position is ignored, so every marquee item opens the same screen with the same
            // arguments.
            setOnItemClickListener(object : UPMarqueeView.OnItemClickListener {
                override fun onItemClick(position: Int, view: View) {
                    InformationActivity.start(
                        requireContext(), "7".toInt(), "home_area"
                    )
                }
            })
        }
        viewBinding.recyclerView.adapter = adapter
        // Each InformationBySubItem goes to exactly one of the three delegates, chosen by the
        // linker below. Each delegate takes an item-click lambda and a column-click lambda.
        adapter
            .register(InformationBySubItem::class.java)
            .to(
                HomeEssayNormalDelegate({
                    // Opens the article detail for the first column code. It passes an empty
                    // channel id when none is set, and a source code that depends on isShzxMode.
                    context?.startActivity(
                        WebViewLauncher.newNewsDetailIntent(
                            context,
                            it.newsId.orEmpty(),
                            AppInfo.getChannelId().orEmpty(),
                            it.columnCodes?.firstOrNull(),
                            if (isShzxMode) "hyc_sy_shzx" else "hyc_sy_zx",
                            "",
                            "home_page",
                            it.title
                        )
                    )
                }, {
                    // When columnCodes or columnBeans is null or empty, null is passed for the
                    // code or name.
                    ColumnDetailActivity.launch(
                        requireContext(),
                        it.columnCodes?.firstOrNull(),
                        it.columnBeans?.firstOrNull()?.name,
                        "",
                        "",
                        "news_id_${it.newsId}"
                    )
                }),
                HomeEssayNullThreeDelegate ({
                    context?.startActivity(
                        WebViewLauncher.newNewsDetailIntent(
                            context,
                            it.newsId.orEmpty(),
                            AppInfo.getChannelId().orEmpty(),
                            it.columnCodes?.firstOrNull(),
                            if (isShzxMode) "hyc_sy_shzx" else "hyc_sy_zx",
                            "",
                            "home_page",
                            it.title
                        )
                    )
                }, {
                    ColumnDetailActivity.launch(
                        requireContext(),
                        it.columnCodes?.firstOrNull(),
                        it.columnBeans?.firstOrNull()?.name,
                        "",
                        "",
                        "news_id_${it.newsId}"
                    )
                }),
                ArticleVideoDelegate({
                    // If liveNewsRouter is null, tapping a video item does nothing.
                    RouterServices.liveNewsRouter?.startNewsPlayDetailActivity(
                        requireContext(), it.newsId.orEmpty()
                    )
                }, {
                    ColumnDetailActivity.launch(
                        requireContext(),
                        it.columnCodes?.firstOrNull(),
                        it.columnBeans?.firstOrNull()?.name,
                        "",
                        "",
                        "news_id_${it.newsId}"
                    )
                })
            )
            .withKotlinClassLinker { _, item ->
                if (item.attributes?.dataType == "4") {
                    ArticleVideoDelegate::class
                } else if (item.appImageUrlList.isNullOrEmpty()) {
                    HomeEssayNullThreeDelegate::class
                } else {
                    HomeEssayNormalDelegate::class
                }
            }
    }


    private var flashPresenter: FlashNewsRefresher? = null

    override fun onUserInvisible(isFirst: Boolean) {
        super.onUserInvisible(isFirst)
        // Stops flash refreshing while the fragment is not visible.
        flashPresenter?.cancel()
    }

    override fun onUserVisible(isFirst: Boolean) {
        super.onUserVisible(isFirst)
        // The second argument is false only on the first visibility and true on every later one.
        // The request is made before start() is called.
        flashPresenter?.requestFlashNews(true, !isFirst)
        flashPresenter?.start()
    }

    override fun initViewModel() {
        flashPresenter = FlashNewsRefresher(object : FlashNewsRefresher.FlashNewsCallback {
            override fun onSuccess(
                flashData: InformationFlashParentData, isRefresh: Boolean, isFromCache: Boolean
            ) {
                val list = flashData.data
                // A null or empty result returns early, so the marquee keeps whatever it showed
                // before.
                if (list.isNullOrEmpty()) {
                    return
                }
                flashPresenter?.apply {
                    // Both values are taken from the ends of the list as received, so the list's
                    // order decides which end counts as newest.
                    newestId = list.firstOrNull()?.sortTimestamp
                    oldestId = list.lastOrNull()?.sortTimestamp
                }
                viewBinding.upView.show()
                renderFlashList(list)
                viewBinding.llTitle.show()
            }

            // An empty result and an error both leave the current marquee and title unchanged.
            override fun onEmpty(isRefresh: Boolean, isFromCache: Boolean) {

            }

            override fun onError(
                errorMessage: String, isRefresh: Boolean, isFromCache: Boolean
            ) {
            }
        }, this)
        withViewModel {
            // The request is made before observing. The observer still gets the result, because
            // LiveData delivers its latest value to an observer when it is attached.
            loadSubjectDetail(code = if (isShzxMode) "hyc_sy_shzx" else "hyc_sy_zx")
            detailLiveData.observe(this@HomeNewsFragment, Observer { resource ->
                resource.dispatchCallbacks({
                    //ignore
                }, {
                    // The read set is fetched once per result. isRead is set on each item before
                    // setNewData, so the delegates see the read state when they bind. For example,
                    // an item whose newsId is in the set gets isRead = true.
                    val readSet = NewsReadCache.getReadCacheMainNews()
                    resource.data.data?.forEach {
                        it.isRead = readSet.contains(it.newsId)
                    }
                    adapter.setNewData(resource.data.data?.toMutableList())
                    viewBinding.llTitle.show()
                }, {
                    //ignore
                })
            })
        }
    }

    /**
     * Re-requests flash news and reloads the article list with the same mode-dependent code used
     * at start-up.
     */
    fun refreshNews() {
        flashPresenter?.requestFlashNews(true)
        viewModel.loadSubjectDetail(code = if (isShzxMode) "hyc_sy_shzx" else "hyc_sy_zx")
    }


    private fun renderFlashList(list: List<InformationFlashData>) {
        val textViewList: MutableList<View> = ArrayList()
        val upView = viewBinding.upView
        if (list.isNotEmpty()) {
            // Old marquee children are removed before new views are built, so rows do not pile up
            // across refreshes.
            upView.removeAllViews()
            upView.show()
        } else {
            upView.hide()
        }
        list.forEach { item ->
            val binding = NewsViewHomeFlashBinding.inflate(
                LayoutInflater.from(requireContext()), null, false
            )
            spannableBuilder.clear()
            binding.tvDate.text = item.showTimeMonthAndDay
            val time = item.showTimeHourAndSecond
            // The span covers only the time prefix. For example, time "09:30" and title "Rates"
            // give "09:30 Rates", and the span from 0 to 5 colours only "09:30" in the brand
            // colour.
            spannableBuilder.append(time + " " + item.title)
            spannableBuilder.setSpan(
                ForegroundColorSpan(requireContext().getColorCompat(R.color.common_brand)),
                0, time.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvNewsTitle.text = spannableBuilder
            textViewList.add(binding.root)
        }
        // Replaces the marquee content with one view per flash item, in the list's order.
        viewBinding.upView.setViews(textViewList)
    }


}
