/*
 * Contract for screens that expose their lifecycle, render data states and result exceptions, each
 * with a FailBehavior, and accept an alert button listener.
 */
package com.jalvera.arch.ui

import androidx.lifecycle.Lifecycle

import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.DataState
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil.AlertButtonClickListener
import com.jalvera.base.FailBehavior

interface DataView {

    fun dataLifecycle(): Lifecycle?
    fun handleDataState(dataState: DataState, animate: Boolean, behavior: FailBehavior)

    fun handleResultException(exception: ResultException, behavior: FailBehavior)

    fun setAlertButtonClickListener(listener: AlertButtonClickListener?)

}
