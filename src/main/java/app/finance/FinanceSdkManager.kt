package app.finance

/**
 * The fund partner's (YingMi) SDK session. The partner SDK is not to be had here, so a sync after
 * login brings no token: the stored session ("finance_file_name") stays as it is.
 */
class FinanceSdkManager {
    fun syncConfig() {}
}
