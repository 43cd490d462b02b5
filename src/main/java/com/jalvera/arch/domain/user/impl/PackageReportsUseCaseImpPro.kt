/*
 * Loads package reports by forwarding each request to UserDataSource and relaying its answer to
 * the caller's UseCaseCallback. Each data-source callback maps onto one UseCaseCallback method,
 * and errors are passed through unchanged. A null success payload is dropped, and the caller then
 * gets no callback at all. Only loadPackagePeriods changes data: it rewrites period start and end
 * strings into display form before handing the response on.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.UserDataSource
import com.jalvera.arch.domain.user.impl.PackageReportsUseCasePro.UseCaseCallback
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.model.report.base.response.PackagePeriodsResponse
import com.jalvera.model.report.store.productusage.response.ProductDetailPackage
import com.jalvera.model.report.store.productusage.response.ProductPackage
import com.jalvera.model.report.store.productusage.response.UsageClassifiedPackage

class PackageReportsUseCaseImpPro constructor(private val mUserDataSource: UserDataSource) : PackageReportsUseCasePro {

    /**
     * productId, start, end and masked are forwarded as given; no parsing or validation of the
     * range happens here.
     */
    override fun getProductDetail(productId: String, start: String, end: String, masked: Boolean, callback: UseCaseCallback) {
        mUserDataSource.updateUserSettings(productId, start, end, masked, object : BaseCallback<ProductDetailPackage> {
            override fun onSuccess(pdp: ProductDetailPackage?) {
                if (pdp != null) {
                    callback.onProductDetail(pdp)
                }
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })

    }

    override fun loadProductPackageList(start: String, end: String, callback: UseCaseCallback) {
        mUserDataSource.fetchUserInfo(start, end, object : BaseCallback<ArrayList<ProductPackage>> {
            override fun onSuccess(list: ArrayList<ProductPackage>?) {
                if (list != null) {
                    callback.onProductPackageList(list)
                }
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }

    override fun getUserUsageDetail(userId: String, productId: String, start: String, end: String, masked: Boolean, callback: UseCaseCallback) {
        mUserDataSource.updateUserProfile(userId, productId, start, end, masked, object : BaseCallback<UsageClassifiedPackage> {
            override fun onSuccess(ucp: UsageClassifiedPackage?) {
                if (ucp != null) {
                    callback.onUsageDetail(ucp)
                }
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }

        })
    }

    /**
     * callback may be null; the fetch still runs, and its result is then discarded.
     */
    override fun loadPackagePeriods(callback: UseCaseCallback?) {
        mUserDataSource.fetchCommitment(object : BaseCallback<PackagePeriodsResponse> {
            override fun onSuccess(response: PackagePeriodsResponse?) {
                if (response != null) {
                    // Each period's start and end, when present, are reformatted in place with the
                    // pattern dd MMM yyyy (two-digit day, abbreviated month, four-digit year); a
                    // null value stays null.
                    response.periods?.withIndex()?.forEach {
                        it.value.start = it.value.start?.let { start -> DateUtils.formatIsoWithPattern(start, "dd MMM yyyy") }
                        it.value.end = it.value.end?.let { end -> DateUtils.formatIsoWithPattern(end, "dd MMM yyyy") }
                    }
                    // The current period gets the same in-place reformatting; if it is null,
                    // nothing changes.
                    val currentPeriod = response.currentPeriod
                    currentPeriod?.let { it.start = it.start?.let { start -> DateUtils.formatIsoWithPattern(start, "dd MMM yyyy") } }
                    currentPeriod?.let { it.end = it.end?.let { end -> DateUtils.formatIsoWithPattern(end, "dd MMM yyyy") } }
                    response.currentPeriod = currentPeriod
                    // Listeners therefore receive formatted strings rather than the values the
                    // data source returned, in every non-null start and end.
                    callback?.onPackagePeriods(response)
                }
            }

            override fun onError(error: Error?) {
                callback?.onError(error)
            }

        })
    }
}
