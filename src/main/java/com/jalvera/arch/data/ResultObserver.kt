/*
 * Wraps an Observer of Result values and routes each emission to a DataView. A Success is
 * forwarded to the wrapped observer, and every state is then reported through handleDataState with
 * the configured progress and fail behavior. An Error first goes through handleError, which
 * installs the retry listener and shows the error only as failBehavior allows. The instance
 * registers itself on the view's lifecycle when it is built and removes itself on ON_DESTROY.
 */
package com.jalvera.arch.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.ui.DataView
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.base.FailBehavior

public class ResultObserver<T : Result<*>>(
    public var dataView: DataView,
    public val showProgress: Boolean = false,
    public val failBehavior: FailBehavior = FailBehavior.SHOW_RETRY_AND_CLOSE,
    public val retryListener: AlertUtil.AlertButtonClickListener? = null,
    public var observer: Observer<T>
) : Observer<T>, LifecycleObserver {

    init {
        dataView.dataLifecycle()?.addObserver(this)
    }

    public fun handleError(error: ResultException) {
        if (failBehavior.showRetry) retryListener?.let { dataView.setAlertButtonClickListener(it) }
        if (failBehavior.showError) dataView.handleResultException(error, failBehavior)
    }

    override fun onChanged(result: T) {
        when (result) {
            is Result.Success<*> -> {
                // The wrapped observer sees a Success before the view state changes, and it never
                // receives Error or Loading.
                observer.onChanged(result)
                dataView.handleDataState(DataState.SUCCESS, showProgress, failBehavior)
            }
            is Result.Error -> {
                handleError(result.exception)
                dataView.handleDataState(DataState.ERROR, showProgress, failBehavior)
            }
            is Result.Loading -> {
                dataView.handleDataState(DataState.LOADING, showProgress, failBehavior)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public fun onDestroy() {
        dataView.dataLifecycle()?.removeObserver(this)
    }
}
