/*
 * Feeds device orientation readings from the view model's orientation source into the gimbal
 * operation for as long as the flow keeps emitting, and collectOrientation suspends for that whole
 * collection.
 */
package com.jalmera.core

import com.jalmera.common.model.OrientationData
import com.jalmera.core.view.operation.gimbal.RevtViewGimbalOperation
import kotlinx.coroutines.flow.FlowCollector

/**
 * 🔄 جمع‌آوری جهت‌گیری دستگاه و ارسال آن به عملیات ژیمبال
 */

internal class GimbalOrientationCollector(private val operation: RevtViewGimbalOperation) {

    internal suspend fun collectOrientation() {
        operation.viewModel.orientationSource().getOrientationFlow()
            .collect(OrientationFlowCollector(operation))
    }

    private class OrientationFlowCollector(
        private val operation: RevtViewGimbalOperation
    ) : FlowCollector<DataResult<OrientationData>> {

        override suspend fun emit(value: DataResult<OrientationData>) {
            // Only successful readings are forwarded; error codes and throwables are dropped, as
            // is every reading while gimbalOperation is null.
            when (value) {
                is DataResult.SuccessResult2 -> {
                    operation.gimbalOperation?.setOrientationData(value.value)
                }

                else -> {}
            }
        }
    }
}
