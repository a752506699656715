/*
 * Fetches display titles for six privacy documents from the server and keeps them in mutable
 * fields that start with built-in defaults. requestPrivacyVersions fires six independent requests,
 * one per protocol code "0" to "5". Each result is delivered on the Android main thread to its own
 * subscriber, which overwrites only its matching title. A title changes only when the response
 * passes isNewSuccess and carries a non-empty protocolName; otherwise the default or the last
 * fetched value stays. Readers such as buildPrivacyText see whatever value is current when they
 * read, so text built before the responses arrive shows the defaults.
 */
package app.privacy

import android.annotation.SuppressLint
import app.net.result.DefaultResourceObserver
import app.stock.StockApiHolder
import com.soltetec.base.data.PrivacyVersionRequest
import com.soltetec.base.data.PrivacyVersionResponse
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers

object PrivacyManager {

    /**
     * Each title is written only by its subscriber on the main thread; it keeps its initial value
     * until a successful response with a non-empty name arrives.
     */
    var personalInfoTitle = "个人信息保护指引"
    var userAgreementTitle = "用户协议"
    var disclaimerTitle = "免责声明"
    var appPermissionTitle = "应用权限"
    var infoCollectionTitle = "个人信息收集清单"
    var thirdPartySdkTitle = "第三方sdk列表"

    /**
     * The six requests are sent back to back without waiting, so titles may update in any order;
     * nothing here keeps or cancels the subscriptions, and each call starts six more requests.
     */
    @SuppressLint("CheckResult")
    fun requestPrivacyVersions() {
        // Codes map 0 to personal info, 1 to user agreement, 2 to disclaimer, 3 to app permission,
        // 4 to info collection and 5 to third-party SDK; codes 0 to 2 are also the ones
        // buildPrivacyText's links open.
        StockApiHolder.api.getPrivacyVersion(
            PrivacyVersionRequest(protocolCode = "0")
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PersonalInfoGuideSubscriber())


        StockApiHolder.api.getPrivacyVersion(
            PrivacyVersionRequest(protocolCode = "1")
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserAgreementSubscriber())

        StockApiHolder.api.getPrivacyVersion(
            PrivacyVersionRequest(protocolCode = "2")
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DisclaimerSubscriber())

        StockApiHolder.api.getPrivacyVersion(
            PrivacyVersionRequest(protocolCode = "3")
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AppPermissionSubscriber())

        StockApiHolder.api.getPrivacyVersion(
            PrivacyVersionRequest(protocolCode = "4")
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InfoCollectionSubscriber())


        StockApiHolder.api.getPrivacyVersion(
            PrivacyVersionRequest(protocolCode = "5")
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ThirdPartySdkSubscriber())
    }

    /**
     * Handles code "0" and updates personalInfoTitle; the other five subscribers repeat this
     * pattern for their own field.
     */
    class PersonalInfoGuideSubscriber : DefaultResourceObserver<Result<PrivacyVersionResponse?>>() {
        override fun onNext(result: Result<PrivacyVersionResponse?>) {
            // The base observer's handling runs first, before the title check.
            super.onNext(result)
            if (result.isNewSuccess()) {
                // Null data, a null name and an empty name are all skipped, so a failed or blank
                // reply never clears a title.
                if (result.data?.protocolName.isNullOrEmpty().not()) {
                    personalInfoTitle = result.data?.protocolName ?: ""
                }
            }
        }
    }

    /**
     * Same rule as above, writing userAgreementTitle for code "1".
     */
    class UserAgreementSubscriber : DefaultResourceObserver<Result<PrivacyVersionResponse?>>() {
        override fun onNext(result: Result<PrivacyVersionResponse?>) {
            super.onNext(result)
            if (result.isNewSuccess()) {
                if (result.data?.protocolName.isNullOrEmpty().not()) {
                    userAgreementTitle = result.data?.protocolName ?: ""
                }
            }
        }
    }

    /**
     * Same rule, writing disclaimerTitle for code "2".
     */
    class DisclaimerSubscriber : DefaultResourceObserver<Result<PrivacyVersionResponse?>>() {
        override fun onNext(result: Result<PrivacyVersionResponse?>) {
            super.onNext(result)
            if (result.isNewSuccess()) {
                if (result.data?.protocolName.isNullOrEmpty().not()) {
                    disclaimerTitle = result.data?.protocolName ?: ""
                }
            }
        }
    }

    /**
     * Same rule, writing appPermissionTitle for code "3".
     */
    class AppPermissionSubscriber : DefaultResourceObserver<Result<PrivacyVersionResponse?>>() {
        override fun onNext(result: Result<PrivacyVersionResponse?>) {
            super.onNext(result)
            if (result.isNewSuccess()) {
                if (result.data?.protocolName.isNullOrEmpty().not()) {
                    appPermissionTitle = result.data?.protocolName ?: ""
                }
            }
        }
    }

    /**
     * Same rule, writing infoCollectionTitle for code "4".
     */
    class InfoCollectionSubscriber : DefaultResourceObserver<Result<PrivacyVersionResponse?>>() {
        override fun onNext(result: Result<PrivacyVersionResponse?>) {
            super.onNext(result)
            if (result.isNewSuccess()) {
                if (result.data?.protocolName.isNullOrEmpty().not()) {
                    infoCollectionTitle = result.data?.protocolName ?: ""
                }
            }
        }
    }

    /**
     * Same rule, writing thirdPartySdkTitle for code "5".
     */
    class ThirdPartySdkSubscriber : DefaultResourceObserver<Result<PrivacyVersionResponse?>>() {
        override fun onNext(result: Result<PrivacyVersionResponse?>) {
            super.onNext(result)
            if (result.isNewSuccess()) {
                if (result.data?.protocolName.isNullOrEmpty().not()) {
                    thirdPartySdkTitle = result.data?.protocolName ?: ""
                }
            }
        }
    }
}
