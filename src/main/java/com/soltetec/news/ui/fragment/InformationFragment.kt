/*
 * Shows a tabbed news screen: the view model loads a tab configuration, and the observer in
 * initViewModel switches the progress view between loading, empty, error and content states. A
 * non-null result goes to setupTabs, which builds one child fragment per kept tab inside a
 * ViewPager with a tab strip. dataLoaded records whether the last result arrived with data. While
 * the fragment is visible it listens for network events and reloads when that flag is false. Page
 * changes are reported to InformationTracker.
 */
package com.soltetec.news.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import androidx.viewpager.widget.ViewPager
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.ui.util.eventbus.EventBusUtils
import app.common.ext.android.util.bundle.IntentFactory
import app.common.ui.SwitchState
import app.common.ui.VersionCheckPrefs
import news.information.InformationTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.base.adapter.BaseFragmentPagerAdapter
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.event.NetWorkStatusEvent
import com.soltetec.news.databinding.NewsFragmentInformationBinding
import com.soltetec.news.repository.data.NewsConfigResponse
import com.soltetec.news.vm.InformationViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/information_fragment")
class InformationFragment :
    BaseMVVMFragment<InformationViewModel, NewsFragmentInformationBinding>(),
    ViewPager.OnPageChangeListener {

    companion object {
        /**
         * targetTab is read back in parseArguments, and setupTabs compares it as text with
         * moduleStyle, so only 7 selects a tab other than the first.
         */
        fun newInstance(targetTab: Int) = InformationFragment().apply {
            arguments = IntentFactory.bundleOf("targetTab" to targetTab)
        }
    }

    private var targetTab = 0
    private var pagerAdapter: BaseFragmentPagerAdapter? = null
    private var tabConfigs: List<NewsConfigResponse>? = null
    private val tabNames = mutableListOf<String>()
    private var dataLoaded = false

    /**
     * Stays 0 unless a switch in initView sets it to 1; every reload sends this value, and
     * setupTabs drops 7x24 tabs when it is 1.
     */
    private var requestType = 0

    override fun initView() {
        viewBinding.progressContent.run {
            // Either switch being on makes the config request use type 1
            if (VersionCheckPrefs.shouldCheckVersion() || SwitchState.enabled) {
                requestType = 1
            }
            showProgress()
            // The empty and item click listeners both show progress and repeat the same request.
            setProgressEmptyClickListener {
                showProgress()
                viewModel.loadNewsConfig(requestType)
            }
            setProgressItemClickListener {
                showProgress()
                viewModel.loadNewsConfig(requestType)
            }
        }
        // Loaded once requestType is known; the view model hooks run before this one.
        viewModel.loadNewsConfig(requestType)
    }

    override fun initViewModel() {
        withViewModel {
            newsConfigLiveData.observe(this@InformationFragment) {
                it.dispatchCallbacks(
                    {
                        viewBinding.progressContent.showProgress()
                    },
                    {
                        val data = it.data
                        // An empty list is not null, so it reaches setupTabs and yields zero tabs
                        // instead of the empty state.
                        if (data == null) {
                            viewBinding.progressContent.showEmpty()
                            viewBinding.lines.hide()
                            dataLoaded = false
                        } else {
                            dataLoaded = true
                            viewBinding.progressContent.showContent()
                            viewBinding.lines.show()
                            setupTabs(data)
                        }
                    },
                    {
                        dataLoaded = false
                        viewBinding.progressContent.showError()
                        viewBinding.lines.hide()
                    }
                )
            }
        }
    }

    /**
     * With no arguments, or no "targetTab" key, the tab stays at 0 and the first page is selected.
     */
    override fun parseArguments() {
        arguments?.let {
            targetTab = it.getInt("targetTab", 0)
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        EventBusUtils.register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBusUtils.unregister(this)
    }

    private fun setupTabs(data: List<NewsConfigResponse>) {
        val keptConfigs = mutableListOf<NewsConfigResponse>()
        // tabConfigs refers to the same list that the loop fills, so its positions match tabNames
        // and fragments.
        tabConfigs = keptConfigs
        var selectedIndex = 0
        tabNames.clear()
        val fragments = mutableListOf<Fragment>()
        pagerAdapter = BaseFragmentPagerAdapter(childFragmentManager, fragments)
        // Example: data [A, B with style 7, C]. With requestType 1 the tabs are A and C. With
        // requestType 0 the tabs are A, B as FlashNewsFragment and C, and a targetTab of 7 selects
        // index 1.
        data.forEachIndexed { index, newsConfigResponse ->
            tabNames.add(newsConfigResponse.tabName.orEmpty())
            newsConfigResponse.apply {
                moduleContentList?.forEach {
                    if (it.moduleStyle == "7") {
                        //7x24不渲染
                        if (requestType == 1) {
                            tabNames.removeLast()
                            // Since forEach is inline, this leaves the whole config's iteration,
                            // so the config gets no entry in keptConfigs and no fragment.
                            return@forEachIndexed
                        }
                        is724 = true
                        if (targetTab.toString() == it.moduleStyle) {
                            // fragments.size is read before this config's fragment is added, so it
                            // equals the index the page will get.
                            selectedIndex = fragments.size
                        }
                    }
                }
                keptConfigs.add(newsConfigResponse)
                // is724 is written on the config object itself, and onPageSelected later reads it
                // there.
                if (is724 == true) {
                    fragments.add(FlashNewsFragment())
                } else {
                    fragments.add(InformationPagerFragment.newInstance(newsConfigResponse))
                }
            }

        }

        viewBinding.run {
            viewPager.run {
                adapter = pagerAdapter
                // Keeps every tab's page alive rather than only its neighbours.
                offscreenPageLimit = tabNames.size
                currentItem = selectedIndex
            }
            tabLayout.run {
                setViewPager(viewPager, tabNames.toTypedArray())
                onPageSelected(selectedIndex)
            }
            // With zero tabs, selectedIndex 0 fails this check and nothing is tracked.
            if (selectedIndex < tabNames.size) {
                InformationTracker.trackTabClick(
                    tabNames[selectedIndex],
                    tabConfigs?.get(selectedIndex)?.tabId.toString(),
                    selectedIndex.toString()
                )
            }
            // Registered on every call, replacing any earlier registration of this listener.
            viewPager.removeOnPageChangeListener(this@InformationFragment)
            viewPager.addOnPageChangeListener(this@InformationFragment)
        }
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    /**
     * position indexes tabNames and tabConfigs, which setupTabs keeps the same length and order.
     */
    override fun onPageSelected(position: Int) {
        InformationTracker.trackTabClick(
            tabNames[position],
            tabConfigs?.get(position)?.tabId.toString(),
            position.toString()
        )
        if (tabConfigs?.get(position)?.is724 == true) {
            InformationTracker.trackKxEnter("zixun_page")
        }
    }

    /**
     * Receives events only between onUserVisible and onUserInvisible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netWorkStatusChange(event: NetWorkStatusEvent) {
        if (event.isConnect) {
            // dataLoaded is still false while a request is pending, so a reconnect at that moment
            // starts another request.
            if (!dataLoaded) {
                viewModel.loadNewsConfig(requestType)
            }
        }
    }

}
