/*
 * Wraps the register-funnel tracing use case and exposes its progress as a LiveData of
 * DataResource. Each trace call first publishes a fetching state. That state is then replaced by
 * success, holding the use case's Boolean result, or by an error holding the Error it reported.
 */
package com.jalvera.arch.ui.account.registerlaststep

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.impl.TraceRegisterFunnelEdrUseCase
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterLastStepViewModel @Inject constructor(private val traceUseCase: TraceRegisterFunnelEdrUseCase) : ViewModel() {

    /**
     * Holds only the latest state, so a newer call's states overwrite an earlier call's in the
     * order they arrive.
     */
    val resultLiveData: MutableLiveData<DataResource<Boolean>> = MutableLiveData()

    fun traceRegisterFunnelEdr(registerFunnelEdr: RegisterFunnelEdr) {
        // LiveData.setValue must run on the main thread, so this method and the use case callbacks
        // below are expected on it too.
        resultLiveData.value = DataResource.fetching(null)
        traceUseCase.traceRegisterFunnelEdr(registerFunnelEdr, object : TraceRegisterFunnelEdrUseCase.UseCaseCallback {
            override fun onResult(result: Boolean) {
                resultLiveData.value = DataResource.success(result)
            }

            override fun onError(t: Error) {
                resultLiveData.value = DataResource.forError(null, t)
            }
        })
    }
}
