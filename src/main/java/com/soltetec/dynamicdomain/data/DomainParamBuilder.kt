/*
 * Fills one DomainParamData through chained setters, each returning this builder, and hands out
 * that same instance from build.
 */
package com.soltetec.dynamicdomain.data

class DomainParamBuilder {
    private val paramData: DomainParamData = DomainParamData()

    /**
     * The debug flag and appcode are set here; other fields keep their DomainParamData defaults
     * until a setter runs.
     */
    constructor(isDebugEvn: Boolean?, appcode: String?) {
        paramData.isDebugEvn = isDebugEvn
        paramData.appcode = appcode
    }

    fun isForceUseBackupDomain(isForceUseBackupDomain: Boolean): DomainParamBuilder {
        paramData.isForceUseBackupDomain = isForceUseBackupDomain
        return this
    }

    /**
     * Can only set this flag to true; nothing in the builder clears it.
     */
    fun mathMainDomain(): DomainParamBuilder {
        paramData.mathMainDomain = true
        return this
    }

    fun setBackupDomain(backupDomain: String): DomainParamBuilder {
        paramData.backupDomain = backupDomain
        return this
    }

    fun setOnResult(onResult: ((Boolean?)-> Unit)? = null): DomainParamBuilder {
        paramData.onResult = onResult
        return this
    }

    /**
     * Returns the same instance rather than a copy, so later setter calls still change the built
     * object.
     */
    fun build(): DomainParamData {
        return paramData
    }
}
