/*
 * Gives the subject page one method per remote call. Each method builds a new call object from its
 * arguments and returns that call's own LiveData. No call object is kept between invocations.
 */
package app.news.subject

import androidx.lifecycle.MutableLiveData
import app.net.result.Resource
import com.soltetec.base.data.IconListInfo
import com.soltetec.news.repository.data.ColumnDetailResponse
import com.soltetec.news.repository.data.ColumnInfo
import com.soltetec.news.repository.data.SubjectDetailRequest
import com.soltetec.news.repository.data.SubjectInfoResponse

/**
 * @Description 专题页详情仓库
 */
class SubjectRepository {

    /**
     * 获取主题详情
     */
    fun getColumnDetail(request: SubjectDetailRequest): MutableLiveData<Resource<ColumnDetailResponse>> {
        return ColumnDetailCall(request).getLiveData()
    }

    /**
     * 获取专题节点列表
     */
    fun getIconList(subjectCode: String): MutableLiveData<Resource<List<IconListInfo>>> {
        return IconListCall(subjectCode).getLiveData()
    }

    /**
     * 获取专题详情信息
     */
    fun getSubjectInfo(subjectCode: String): MutableLiveData<Resource<SubjectInfoResponse>> {
        return SubjectInfoCall(subjectCode).getLiveData()
    }

    /**
     * 根据栏目ID查询栏目详情信息
     */
    fun getColumnNews(
        columnCodes: String,
        type: Int,// 未参与请求
        pageNo: Int,
        pageSize: Int,
        sortType: Int,
        lastTime: Long?
    ): MutableLiveData<Resource<ColumnInfo>> {
        // Arguments are reordered here to match ColumnInfoCall's constructor, which takes sortType
        // before pageSize and pageNo; swapping pageNo and pageSize would still compile, since both
        // are Int.
        return ColumnInfoCall(columnCodes, sortType, pageSize, pageNo, lastTime).getLiveData()
    }

}
