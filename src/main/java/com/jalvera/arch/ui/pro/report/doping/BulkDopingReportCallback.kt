/*
 * Takes doping report results from DopingsUseCase and writes them into a
 * BulkDopingReportViewModel. The viewModel must be assigned before any callback runs. An error
 * only sets the report state.
 */
package com.jalvera.arch.ui.pro.report.doping

import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.doping.DopingsUseCase
import com.jalvera.model.doping.entity.DopingReport

class BulkDopingReportCallback : DopingsUseCase.UseCaseCallback {

    lateinit var viewModel: BulkDopingReportViewModel

    override fun onError(error: Error?) {
        viewModel.reportState.set(DataState.ERROR)
    }

    override fun onDopingReportsLoaded(giftPromotionList: List<DopingReport>?) {
        viewModel.reportState.set(DataState.SUCCESS)
        viewModel.dopingList.value = giftPromotionList!!
        viewModel.hasGiftDopings.set(giftPromotionList.isNotEmpty())
    }
}
