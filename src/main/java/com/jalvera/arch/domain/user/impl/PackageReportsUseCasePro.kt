/*
 * Contract for loading package reports: product detail, product package list, per-user usage
 * detail and package periods. All four calls answer through one shared UseCaseCallback. Each of
 * its methods matches one call, and errors arrive through BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.report.base.response.PackagePeriodsResponse
import com.jalvera.model.report.store.productusage.response.ProductDetailPackage
import com.jalvera.model.report.store.productusage.response.UsageClassifiedPackage

interface PackageReportsUseCasePro {

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onUsageDetail(usageClassifiedPackage: UsageClassifiedPackage?)
        fun onProductDetail(productDetailPackage: ProductDetailPackage?)
        fun onProductPackageList(productPackageList: ArrayList<*>)
        fun onPackagePeriods(packagePeriodsResponse: PackagePeriodsResponse)
    }

    fun getProductDetail(productId: String, start: String, end: String, masked: Boolean, callback: UseCaseCallback)
    fun loadProductPackageList(start: String, end: String, callback: UseCaseCallback)
    fun getUserUsageDetail(userId: String, productId: String, start: String, end: String, masked: Boolean, callback: UseCaseCallback)
    /**
     * Unlike the other calls, this one accepts a null callback.
     */
    fun loadPackagePeriods(callback: UseCaseCallback?)

}
