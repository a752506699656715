/*
 * Shows a paged list of push messages and keeps their read state in step with an unread count from
 * the view model. initView connects the title bar, retry, item clicks and pull-to-refresh or
 * load-more to view-model calls, and initViewModel observes the three results. Marking one or all
 * messages read emits readResult, whose success asks for the unread count again. That count sets
 * the state of the "mark all read" button, goes to ProgressCallback and, at zero, marks every
 * loaded item read locally.
 */
package com.soltetec.home.ui.fragment

import android.view.View
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.home.R
import com.soltetec.home.data.PushMessageResult
import com.soltetec.home.databinding.HomeFragmentMessageCenterBinding
import com.soltetec.home.ui.adapter.MessageAdapter
import com.soltetec.home.ui.viewmodel.HomeMessageViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.config2.AppInfo
import app.stock.common.ext.view.bindClick
import app.home.util.bindTextColor
import app.stock.common.ext.view.setVisible
import app.web.bridge.WebViewLauncher
import app.router.UriRouter
import app.router.callback.ProgressCallback
import app.page.loader.loadPage
import app.net.result.observeOnSuccess
import app.stock.widget.dialog.ConfirmDialog

// 消息中心
class HomeMessageFragment : BaseMVVMFragment<HomeMessageViewModel, HomeFragmentMessageCenterBinding>() {

    private val mAdapter: BaseQuickAdapter<PushMessageResult.PushMessageBean, BaseViewHolder> by lazy { MessageAdapter() }

    override fun initView() {
        binding.apply {
            titleBar.tvTitle.text = "消息"
            titleBar.tvRight.apply {
                setVisible(true)
                text = "一键已读"
                bindTextColor(R.color.text_666)
                textSize = 16f
                // The button starts disabled; only an unread count above zero enables it.
                isEnabled = false
            }

            titleBar.ivLeft.bindClick {
                requireActivity().finish()
            }
            titleBar.tvRight.bindClick {
                ConfirmDialog(requireContext()).apply {
                    setMessage("是否已读所有消息")
                    setCancelEnabled(false)
                    setPositiveListener(View.OnClickListener {
                        // Confirming only sends markAllRead; rows change later, when the refreshed
                        // unread count reaches zero.
                        viewModel.markAllRead()
                    })
                    show()
                }
            }

            // Retrying from the progress view reloads both the list and the unread count.
            progressContent.setProgressItemClickListener(object: ProgressContent.OnProgressItemClickListener {
                override fun onProgressItemClick() {
                    loadMessages()
                }
            })

            recyclerview.adapter = mAdapter
            mAdapter.apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as PushMessageResult.PushMessageBean
                    // Only an unread item is changed: the bean is marked read before
                    // notifyItemChanged, so the row redraws as read without waiting for the
                    // server.
                    if (!item.isRead) {
                        item.read()
                        viewModel.markRead(item.id)
                        adapter.notifyItemChanged(position)
                    }

                    // The message opens whether or not it was already read.
                    openPushMessage(item)
                }
            }

            smartRefresh.apply {
                setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        viewModel.refresh()
                    }
                })
                setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        viewModel.loadMore()
                    }
                })
            }
        }
    }

    /**
     * The first load starts here rather than in initView.
     */
    override fun lazyLoad() {
        loadMessages()
    }

    override fun initViewModel() {
        withViewModel {
            // Each result goes to loadPage with the view model's isRefresh and hasMore flags, and
            // loadPage drives the refresh layout, progress view and adapter.
            messageResult.observe(this@HomeMessageFragment) {
                it.loadPage(isRefresh, hasMore, binding.smartRefresh, binding.progressContent, mAdapter)
            }
            readResult.observe(this@HomeMessageFragment) {
                it.observeOnSuccess {
                    // 触发重新调用未读消息数
                    viewModel.triggerUnreadCount()
                }
            }
            unreadCount.observe(this@HomeMessageFragment) {
                val unreadCount = it.toLong()
                // The count goes to the held callback only when one is set; a null holder skips
                // it.
                ProgressCallback.callbackHolder.value?.onProgress(unreadCount)
                if (unreadCount > 0) {
                    binding.titleBar.tvRight.apply {
                        bindTextColor(R.color.text_666)
                        isEnabled = true
                    }
                } else {
                    binding.titleBar.tvRight.apply {
                        bindTextColor(R.color.text_999)
                        isEnabled = false
                    }
                    // At zero, every loaded item is marked read and the whole list redraws, so a
                    // mark-all-read shows without reloading the page.
                    mAdapter.data.forEach {
                        it.read()
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun openPushMessage(item: PushMessageResult.PushMessageBean) {
        // Type 3 opens a news detail page by the ext id, and a missing or empty id does nothing;
        // any other type routes the ext url, or an empty string when ext is null.
        if (item.dataType == 3) {
            val messageId = item.ext?.id
            if (messageId.isNullOrEmpty()) {
                return
            }

            // A null context skips opening the page.
            context?.apply {
                startActivity(
                    WebViewLauncher.newNewsDetailIntent(getContext(), messageId, AppInfo.getUid() ?: "","", "", "", "other", "")
                )
            }
        } else {
            UriRouter.routeUrl(context, item.ext?.url ?: "", "")
        }
    }

    private fun loadMessages() {
        withViewModel {
            // Loading is shown first, then the list and the unread count are requested together.
            binding.progressContent.showLoading()
            triggerLoad()
            triggerUnreadCount()
        }
    }

}
