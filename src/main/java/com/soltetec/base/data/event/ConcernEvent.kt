/*
 * Event describing a follow or unfollow of a stock code. Each constructor fills a different subset
 * of fields and leaves the rest at their defaults: empty source, null code, and zero for
 * everything else. The two three-argument constructors differ only in their third argument: a
 * String is stored in source and an Int in tag.
 */
package com.soltetec.base.data.event

/**
 * 个股关注event
 */
class ConcernEvent {

    companion object {
        const val CONCERN = 1
        const val DIS_CONCERN = 0
        const val MY_FOCUS = "myFocus"
    }

    var source: String = ""
    //1为添加，0为取消关注
    var isConcern: Int = 0
    public var code: String? = null
    var tag: Int = 0
    var baseConcern: Long = 0
    var refType: Int = 0

    /**
     * Leaves isConcern at 0, so concernStatus returns false.
     */
    constructor(code: String?) {
        this.code = code
    }

    constructor(isConcern: Int) {
        this.isConcern = isConcern
    }

    constructor(
        code: String?,
        isConcern: Int
    ) {
        this.code = code
        this.isConcern = isConcern
    }

    constructor(
        code: String?, isConcern: Int, source: String
    ) {
        this.code = code
        this.isConcern = isConcern
        this.source = source
    }

    constructor(code: String?, isConcern: Int, tag: Int) {
        this.code = code
        this.isConcern = isConcern
        this.tag = tag
    }

    /**
     * The argument order matters because baseConcern is a Long while refType and isConcern are
     * both Int.
     */
    constructor(code: String?, baseConcern: Long, refType: Int, isConcern: Int) {
        this.code = code
        this.baseConcern = baseConcern
        this.refType = refType
        this.isConcern = isConcern
    }

    /**
     * 获取关注状态
     *
     * @return 关注状态 true：已关注 false：未关注
     */
    fun concernStatus(): Boolean {
        // Only a value exactly equal to 1 counts as followed, so an isConcern of 2 returns false.
        return isConcern == CONCERN
    }
}
