package news.information

import com.nortevio.arch.CommonRefreshHeader
import com.soltetec.news.repository.data.RecommendInfo

// Shows how many new items came in before the previously first recommended item
fun syncRefreshHeader(
    commonRefreshHeader: CommonRefreshHeader,
    old: List<Any?>,
    new: List<Any?>
) {
    if (old.isEmpty()) return
    val oldFirstItem = old.firstOrNull { it is RecommendInfo } ?: return
    val oldFirstTitle = (oldFirstItem as RecommendInfo).newsId ?: ""
    if (new.isEmpty()) {
        commonRefreshHeader.showRefreshSuccess()
        return
    }

    // Items in new that are not a RecommendInfo never match.
    if ((new[0] as? RecommendInfo)?.newsId == oldFirstTitle) {
        commonRefreshHeader.showRefreshSuccess()
    } else {
        // If the old first id sits at index 3, the header shows 3. If it is absent, no text is
        // set.
        for (i in new.indices) {
            if ((new[i] as? RecommendInfo)?.newsId == oldFirstTitle) {
                commonRefreshHeader.setRefreshSuccessfulText(i)
                break
            }
        }
    }
}
