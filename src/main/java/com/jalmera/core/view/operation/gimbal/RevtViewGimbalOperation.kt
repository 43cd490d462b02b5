/*
 * Runs a gimbal-guided capture on top of the shared base view operation. initCamera always starts
 * orientation collection in the owner's lifecycle scope. When the gimbal operation's checkState
 * returns true, it also launches the gimbal initializer and starts a countdown timer, shown in a
 * text view. Coordinate changes are passed to gimbalOperation as step updates, non-null photo data
 * goes to takePhoto, and exceptions go to the listener. At most one timer is kept, and it is
 * cancelled on activity destroy.
 */
package com.jalmera.core.view.operation.gimbal

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.jalmera.common.RevtOperationConfig
import com.jalmera.common.model.CoordinateInfo
import com.jalmera.common.model.OrientationData
import com.jalmera.core.GimbalControllerImpl
import com.jalmera.core.GimbalCountdownTimer
import com.jalmera.core.GimbalInitializer
import com.jalmera.core.GimbalOrientationCollector
import com.jalmera.core.R
import com.jalmera.core.RevtDataController
import com.jalmera.core.view.operation.RevtBaseViewOperation
import com.jalmera.gimbal.controller.RevtGimbalController
import kotlin.jvm.internal.Ref

internal class RevtViewGimbalOperation(
    view: ViewGroup,
    set: AttributeSet?,
    typedArray: TypedArray
) : RevtBaseViewOperation<RevtDataController>(
    view,
    set,
    R.layout.a,
    typedArray
), RevtGimbalController.ViewOperation {

    private var timer: GimbalCountdownTimer? = null

    /**
     * The private countDownView below delegates to this same Lazy, so both names resolve one view
     * found once; the !! throws if R.id.f is missing from the inflated layout.
     */
    internal val countdownView: Lazy<AppCompatTextView> = lazy { view.findViewById<AppCompatTextView>(R.id.f)!! }

    private val countDownView: AppCompatTextView by countdownView

    private val model: RevtDataController by lazy { GimbalControllerImpl(view.context) }

    public override val viewModel: RevtDataController get() = model

    override var gimbalOperation: RevtGimbalController.GimbalOperation? = null

    override fun onCoordinateChanged(info: CoordinateInfo?) {
        super.onCoordinateChanged(info)
        gimbalOperation?.onUpdateCurrentStep(info)
    }

    override fun initCamera(callback: (() -> Unit)?) {
        viewModel.b()
        // The base class gets a null callback; the caller's callback goes only to the countdown
        // timer, so it is never handed on when checkState is not true.
        super.initCamera(callback = null)
        // The !! throws when no lifecycle owner is held, whereas the initializer below is simply
        // skipped in that case because lifecycleCoroutineScope is nullable.
        lifecycleRef.get()!!.lifecycleScope.launchWhenCreated { GimbalOrientationCollector(this@RevtViewGimbalOperation).collectOrientation() }
        if (gimbalOperation?.checkState() == true) {
            lifecycleCoroutineScope?.launchWhenCreated { GimbalInitializer(this@RevtViewGimbalOperation).initialize() }
            // Shared with the timer, which counts it down while it runs
            val countDown = Ref.IntRef()
            // Falls back to 10 when gimbalOperation or its countDown is null; with 10, the timer's
            // last argument is (10 - 1) * 1000 = 9000 ms.
            countDown.element = gimbalOperation?.countDown ?: 10
            countDownView.visibility = View.VISIBLE
            // Cancelling first keeps repeated initCamera calls from leaving two timers running
            // against the same view.
            timer?.cancel()
            timer = GimbalCountdownTimer(
                countDown.element,
                this@RevtViewGimbalOperation,
                callback,
                (countDown.element - 1) * 1000L
            ).apply {
                start()
            }
        }
    }

    override val targetPoints get() = config?.j()

    override val revtOperationConfig: RevtOperationConfig?
        get() = config?.i()

    override val lifecycleCoroutineScope: LifecycleCoroutineScope?
        get() = lifecycleRef.get()?.lifecycleScope

    override fun prepareCapture(data: OrientationData) {

    }

    override fun onTakePhoto(data: OrientationData?) {
        data?.let {
            takePhoto(it)
        }
    }

    override fun onException(ex: Exception) {
        listener?.onError(ex)
    }

    override fun onActivityDestroy() {
        timer?.cancel()
        super.onActivityDestroy()
    }
}
