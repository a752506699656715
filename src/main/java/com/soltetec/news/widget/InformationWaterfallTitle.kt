/*
 * setData stores the module content and tab id in fields, and the click listener reads them at tap
 * time to start ColumnListActivity. setTitle writes into the child title view found through the
 * layout's binding.
 */
package com.soltetec.news.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.util.NumberUtils
import com.soltetec.news.databinding.NewsInformationWaterfallTitleBinding
import com.soltetec.news.repository.data.ModuleContent
import com.soltetec.news.ui.ColumnListActivity

/**
 * Title above the waterfall list of a subject's columns; a tap opens the subject's column list.
 */
class InformationWaterfallTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var moduleContent: ModuleContent? = null
    private var tabId: Int? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only after inflation from XML, so a view built in code gets no
        // click listener.
        setOnClickListener {
            // The fields are read at tap time, so setData called after inflation still takes
            // effect; before setData, subjectCode and subjectName are passed as null.
            ColumnListActivity.start(context, moduleContent?.subjectCode, moduleContent?.subjectName,
                "tab_id_${NumberUtils.formatNumber(tabId)}")
        }
    }

    fun setTitle(title: String) {
        // bind looks the title view up again on every call.
        NewsInformationWaterfallTitleBinding.bind(this).title.text = title
    }

    fun setData(moduleContent: ModuleContent, tabId: Int?) {
        this.moduleContent = moduleContent
        this.tabId = tabId
    }
}
