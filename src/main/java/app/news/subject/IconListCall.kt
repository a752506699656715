/*
 * Fetches the list of node icons for one subject code through the news API.
 */
package app.news.subject

import app.net.result.RemoteDataFetcher
import news.provider.NewsApiHolder
import com.soltetec.base.data.IconListInfo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

/**
 * @Description 获取专题节点列表
 */
class IconListCall(private val subjectCode: String) : RemoteDataFetcher<List<IconListInfo>>() {

    /**
     * The page argument is ignored; each call sends only subjectCode.
     */
    override fun createObservable(page: Int): Observable<Result<List<IconListInfo>>> {
        return NewsApiHolder.serviceLazy.getColumnSubjectIcons(subjectCode)
    }

}
