/*
 * Shows a three-item fund module whose data comes from the view model's hotMoneyList and whose
 * detail page opens through a token request. When loaded content has at least three funds, the
 * first three are bound into fixed views and a marker event is posted; otherwise the whole root is
 * hidden. Tapping an item goes through LoginHelper, records the chosen fund in selectedFund and
 * asks the view model for a token. The yingMiToken observer then pairs that token with
 * selectedFund to open the detail screen. onClose drops the cached list and reloads.
 */
package com.soltetec.quotes.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.observe
import app.router.callback.CloseCallback
import app.event.EventMarker
import app.login.helper.LoginHelper
import app.router.service.RouterServices
import com.soltetec.quotes.util.RiseFallColor
import app.router2.ARouterHelper
import app.ui.util.ColorUtil
import com.soltetec.quotes.util.PercentFormatter
import app.stock.common.ext.view.hide
import app.stock.common.ext.number.orZero
import app.stock.common.ext.view.show
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.quotes.data.FundContent
import com.soltetec.quotes.databinding.QuotesFragmentHotMoneyBinding
import com.soltetec.quotes.ui.viewmodel.HotMoneyViewModel
import com.soltetec.widget.text.DinTextView
import com.belromex.view.text.MediumBoldTextView
import org.greenrobot.eventbus.EventBus

@Route(path = "/quotes/hot_money")
class HotMoneyFragment : BaseMVVMFragment<HotMoneyViewModel, QuotesFragmentHotMoneyBinding>(),
    CloseCallback {

    /**
     * Set only by bindFundList and cleared by onClose; openFundPicker reads it, so taps do nothing
     * until a list of at least three has been bound.
     */
    private var fundContentList: List<FundContent>? = null

    /**
     * Written before refreshYingMiToken is called and read by the token observer. It is not
     * cleared afterwards, so a later token emission reopens the same fund.
     */
    private var selectedFund: FundContent? = null

    override fun initView() {
        mViewBinding.run {

            rlHeader.rightArrow.setOnClickListener(MainTabClickListener)


            protect.setOnClickListener {
                openFundPicker(0)
            }
            protect2.setOnClickListener {
                openFundPicker(1)
            }
            protect3.setOnClickListener {
                openFundPicker(2)
            }
        }

        CloseCallback.callbackHolder.bindToLifecycle(this, this)
    }

    object MainTabClickListener: View.OnClickListener{
        override fun onClick(view: View?) {
            ARouterHelper.buildPostcard("/app/main")
                .withInt("selectTabIndex", 2)
                .navigation()
        }
    }

    override fun loadData() {
        mViewModel.refreshList()
    }

    override fun onClose() {
        // Cleared before the reload so item taps are ignored until fresh data is bound again.
        fundContentList = null
        mViewModel.refreshList()
    }

    override fun initViewModel() {
        withViewModel {
            hotMoneyList.observe(this@HotMoneyFragment) { resource ->
                resource.dispatchCallbacks(
                    {
                    },
                    {

                        // Only the first entry of the response is used; any further entries are
                        // ignored.
                        val list = resource.data?.data?.firstOrNull()?.fundContent
                        // Binding indexes positions 0 to 2, so fewer than three funds hides the
                        // module instead of binding part of it.
                        if (!list.isNullOrEmpty() && list.size >= 3) {
                            mViewBinding.root.show()
                            mViewBinding.hotMoneySkeleton.hide()
                            bindFundList(
                                list,
                                resource.data?.data?.firstOrNull()?.homeModularName
                            )
                            EventBus.getDefault().post(EventMarker())
                        } else {
                            mViewBinding.root.hide()
                        }
                    },
                    {
                        mViewBinding.root.hide()
                    }
                )
            }
            yingMiToken.observe(this@HotMoneyFragment) { token ->
                if (selectedFund == null) {
                    return@observe
                }
                RouterServices.financeRouter?.openStockDetail(
                    requireContext(),
                    token,
                    selectedFund?.prodName,
                    selectedFund?.prodCode,
                    selectedFund?.productType,
                    selectedFund?.amacRisk5Level
                )
            }
        }
    }

    private fun formatProfitPercent(value: Double?): String {
        if (value == null) {
            return ""
        }
        // Adds "+" only for non-negative values, zero included. For example, 0.0523 becomes "+"
        // followed by PercentFormatter.format(5.23, 2) and "%".
        return (if (value >= 0) "+" else "") + PercentFormatter.format(value * 100, 2) + "%"
    }

    private fun bindFundList(list: List<FundContent>, cartTitle: String?) {
        fundContentList = list
        mViewBinding.run {
            // Falls back to a fixed title when the response carries a null or empty module name.
            rlHeader.moduleTitle.text = if (!cartTitle.isNullOrEmpty()) cartTitle else "热门理财"
            bindFundItem(list[0], name, priceLimit, rangeText, cafulText)
            bindFundItem(list[1], name2, priceLimit2, rangeText2, cafulText2)
            bindFundItem(list[2], name3, priceLimit3, rangeText3, cafulText3)
        }
    }

    private fun bindFundItem(
        item: FundContent,
        name: MediumBoldTextView,
        priceLimit: DinTextView,
        rangeText: TextView,
        cafulText: TextView
    ) {
        //无收益数据时改用年化收益
        val returnValueList = if (item.returnValue.isNullOrEmpty()) {
            item.returnValueAnnualized
        } else {
            item.returnValue
        }

        name.text = item.prodName
        // Uses the first return entry only; a missing profit leaves the text empty.
        priceLimit.text = formatProfitPercent(returnValueList?.firstOrNull()?.profit)
        priceLimit.setTextColor(
            ColorUtil.getColor(
                requireContext(),
                RiseFallColor.of(
                    PercentFormatter.round(returnValueList?.firstOrNull()?.profit.orZero() * 100, 2)
                )
            )
        )
        rangeText.text = returnValueList?.firstOrNull()?.profitName ?: ""
        cafulText.text = item.subFundTitle
    }

    private fun openFundPicker(position: Int) {
        LoginHelper.toLogin(requireContext(), "") {
            val fundList = fundContentList
            // Guards against taps before data arrives or after onClose has cleared the list, so
            // the position index is always in range.
            if (fundList.isNullOrEmpty() || fundList.size < 3) {
                return@toLogin
            }
            selectedFund = fundList[position]
            // The detail page opens later, when yingMiToken emits and its observer reads
            // selectedFund.
            mViewModel.refreshYingMiToken()

        }
    }
}
