/*
 * Routes each target result from the view model's target source to the manual operation. Successes
 * update the point view, and errors go to the listener as status codes or exceptions.
 */
package com.jalmera.core

import com.jalmera.core.view.operation.manuel.RevtViewManuelOperation
import kotlinx.coroutines.flow.FlowCollector

internal class ManualOrientationCollector(private val operation: RevtViewManuelOperation) {

    internal suspend fun collectManual() {
        operation.viewModel.targetSource().getTargetFlow()
            .collect(ManualFlowCollector(operation))
    }

    private class ManualFlowCollector(
        private val operation: RevtViewManuelOperation
    ) : FlowCollector<DataResult<TargetData>> {

        override suspend fun emit(value: DataResult<TargetData>) {
            when (value) {
                is DataResult.SuccessResult2 -> {
                    operation.pointView.setData(value.value)
                    // The orientation readout is refreshed only while infoEnabled is set.
                    if (operation.infoEnabled) operation.showOrientation(value.value.orientationData)
                }

                is DataResult.ErrorCode -> {
                    // With no listener set, status codes and errors are silently dropped.
                    operation.listener?.onStatus(value.code)
                }

                is DataResult.ErrorResult2 -> {
                    operation.listener?.onError(Exception(value.throwable))
                }
            }
        }
    }
}
