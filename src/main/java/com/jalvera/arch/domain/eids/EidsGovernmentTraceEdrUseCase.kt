/*
 * Declares the contract for logging the verification funnel. Implementations supply only
 * traceGovernmentEdr; trace and the invoke operator pass their arguments to it unchanged, so all
 * three names log the same event and return the same flow.
 */
package com.jalvera.arch.domain.eids

import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

/**
 * Sends one funnel event of the e-identity verification (what the user did, on which page) to
 * the event log; the flow emits whether the server took it.
 */
interface EidsGovernmentTraceEdrUseCase {

    fun traceGovernmentEdr(
        action: EidsGovernmentEdrFunnelAction,
        pages: EidsGovernmentEdrFunnelPages?,
        categoryId: String?,
    ): Flow<Result<Boolean>>

    /**
     * Same call under a shorter name; returns the flow traceGovernmentEdr builds.
     */
    fun trace(action: EidsGovernmentEdrFunnelAction, pages: EidsGovernmentEdrFunnelPages?, categoryId: String?): Flow<Result<Boolean>> =
        traceGovernmentEdr(action, pages, categoryId)

    /**
     * Lets the use case be called like a function: useCase(action, page, categoryId).
     */
    operator fun invoke(action: EidsGovernmentEdrFunnelAction, pages: EidsGovernmentEdrFunnelPages?, categoryId: String?): Flow<Result<Boolean>> =
        traceGovernmentEdr(action, pages, categoryId)

    /**
     * Every value string equals its constant name, so renaming a constant must keep its value or
     * the server receives a different action.
     */
    enum class EidsGovernmentEdrFunnelAction(val value: String) {
        WIZARD_STEP1("WIZARD_STEP1"),
        WIZARD_STEP2("WIZARD_STEP2"),
        MY_CLASSIFIEDS("MY_CLASSIFIEDS"),
        VIEW_MY_ACCOUNT("VIEW_MY_ACCOUNT"),
        USER_CONFIRMATION_REQUIRED("USER_CONFIRMATION_REQUIRED"),
        USER_CONFIRMATION_CONTINUE("USER_CONFIRMATION_CONTINUE"),
        USER_CONFIRMATION_CANCELLED("USER_CONFIRMATION_CANCELLED"),
        USER_VERIFICATION_SECOND_STEP_CANCELLED("USER_VERIFICATION_SECOND_STEP_CANCELLED")
    }

    /**
     * May be passed as null in the calls above; its four names also appear among the actions.
     */
    enum class EidsGovernmentEdrFunnelPages(val value: String) {
        WIZARD_STEP1("WIZARD_STEP1"),
        WIZARD_STEP2("WIZARD_STEP2"),
        MY_CLASSIFIEDS("MY_CLASSIFIEDS"),
        MY_ACCOUNT("MY_ACCOUNT")
    }
}
