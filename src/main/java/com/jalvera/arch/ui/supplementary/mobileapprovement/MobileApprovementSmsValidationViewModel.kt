/*
 * Drives the SMS code step of phone approval. initMobilePhone asks the backend to start approval
 * for a number and route type and publishes the result in initResult. verifyCode sends the
 * received code with a route type and publishes a fetching state, then success or error, in
 * verifyCodeResult. sendSsnVerificationEdr sends a tracking event and exposes no result. Each
 * result LiveData holds only the latest outcome, and its callbacks set values directly, so they
 * must run on the main thread.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.publishing.SsnVerificationWithOperatorUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.MyMobilePhoneInitUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.MyMobilePhoneVerifyCodeUseCase
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneVerificationObject
import com.jalvera.model.account.mobileapprovement.response.MobilePhoneApproveResult
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileApprovementSmsValidationViewModel @Inject constructor(
    private val myMobilePhoneVerifyCodeUseCase: MyMobilePhoneVerifyCodeUseCase,
    private val myMobilePhoneInitUseCase: MyMobilePhoneInitUseCase,
    private val ssnVerificationUseCase: SsnVerificationWithOperatorUseCase
) : ViewModel() {
    private val verifyCodeResult: MutableLiveData<DataResource<Boolean>> = MutableLiveData()
    private val initResult: MutableLiveData<DataResource<MobilePhoneApproveResult>> = MutableLiveData()

    fun getInitResult(): LiveData<DataResource<MobilePhoneApproveResult>> = initResult

    fun getVerifyCodeResult(): LiveData<DataResource<Boolean>> = verifyCodeResult

    /**
     * Fire-and-forget: no callback is passed, so a failed send cannot be seen from here.
     */
    fun sendSsnVerificationEdr(
        trackId: String,
        page: SsnVerificationEdrRequest.SsnVerificationClickEdrPage,
        action: SsnVerificationEdrRequest.SsnVerificationClickEdrAction
    ) {
        ssnVerificationUseCase.sendSsnVerificationEdr(
            SsnVerificationEdrRequest.Request(
                page,
                action,
                trackId,
                ""
            )
        )
    }

    /**
     * The code and the route type are sent together in one request object; the route type should
     * match the one used in initMobilePhone.
     */
    fun verifyCode(mCode: String, mRouteType: String) {
        val obj = MobilePhoneVerificationObject()
        obj.verificationCode = mCode
        obj.routeType = mRouteType
        // Fetching is posted before the request so observers can show progress at once. If the use
        // case called back synchronously, the success or error value would replace it right away,
        // in that order.
        verifyCodeResult.value = DataResource.fetching(null)

        myMobilePhoneVerifyCodeUseCase.verifyMyMobilePhoneCode(
            obj,
            object : MyMobilePhoneVerifyCodeUseCase.MyMobilePhoneVerifyCodeCallback {
                // A null flag is passed through as a success, so observers must treat null
                // separately from true and false.
                override fun onMyMobilePhoneCodeVerified(b: Boolean?) {
                    verifyCodeResult.value = DataResource.success(b)
                }

                override fun onError(error: Error?) {
                    // Error results carry null data, so observers must read the status and the
                    // error, not the data.
                    verifyCodeResult.value = DataResource.forError(null, error)
                }
            }
        )
    }

    /**
     * No fetching state is posted here, unlike verifyCode, so initResult keeps the previous
     * outcome until the new response arrives.
     */
    fun initMobilePhone(phoneNumber: String, routeType: String) {
        myMobilePhoneInitUseCase.initMyMobilePhone(
            phoneNumber,
            routeType,
            object : MyMobilePhoneInitUseCase.MyMobilePhoneInitCallback {
                override fun onMobilePhoneInit(result: MobilePhoneApproveResult) {
                    initResult.value = DataResource.success(result)
                }

                override fun onError(error: Error?) {
                    initResult.value = DataResource.forError(null, error)
                }
            }
        )
    }
}
