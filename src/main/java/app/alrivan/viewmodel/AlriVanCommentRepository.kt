/*
 * Wraps the comment endpoints of AlriVanApi: publishing, paging the comment list, and liking or
 * unliking a comment. Each method returns the API Observable with results delivered on the Android
 * main thread. The caller must subscribe, because the request does not run until then, and this
 * class does not set the thread the request runs on.
 */
package app.alrivan.viewmodel

import app.alrivan.api.AlriVanApi
import com.soltetec.alrivan.data.MicroCommentBean
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 评论的仓库
 */
class AlriVanCommentRepository(private val api: AlriVanApi) {

    /**
     * 发表评论
     * @param newsId 资源id
     */
    fun publishComment(newsId: String?, parentId: String?, content: String?): Observable<Result<String>> {
        return api.updatePublishComment(newsId, parentId, content).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 查询评论列表
     * @param newsId 资源id
     */
    fun getCommentList(newsId: String?, pageNo: Number?): Observable<Result<List<MicroCommentBean>>> {
        // Only the page is passed, so sort stays createTime and pageSize stays 20 from the
        // interface defaults.
        return api.getMicroCommentList(newsId, page = pageNo).observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 评论点赞
     * @param newsId 资源id
     * @param reviewId 评论id
     */
    fun commentLike(newsId: String?, reviewId: String?): Observable<Result<String>> {
        // serverId is left out, so it falls back to the interface default, AppInfo.getServerId(),
        // which is read on each call.
        return api.getMicroCommentLike(newsId, reviewId)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 取消点赞
     * @param newsId 资源id
     * @param reviewId 评论id
     */
    fun cancelCommentLike(newsId: String?,
                          reviewId: String?): Observable<Result<String>> {
        return api.getMicroCommentCancelLike(newsId, reviewId)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
