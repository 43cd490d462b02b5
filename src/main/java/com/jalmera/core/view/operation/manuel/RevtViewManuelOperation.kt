/*
 * Runs manual capture: a TargetPointView reports hover and reach events, which feed the view model
 * and trigger takePhoto. observeViewModel ties view model streams to image deletion, point view
 * visibility, alert dialogs and an optional step info line. initCamera starts manual orientation
 * collection and keeps its Job, so that reset, onResult and a dialog button can cancel it.
 * setViewConfig must run before attach and onActivityDestroy, since it assigns the lateinit
 * pointView they use.
 */
package com.jalmera.core.view.operation.manuel

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.jalmera.common.model.CoordinateInfo
import com.jalmera.common.model.OrientationData
import com.jalmera.common.model.RevtResultData
import com.jalmera.core.AlertDialogHelper
import com.jalmera.core.GuideHint
import com.jalmera.core.ManualOrientationCollector
import com.jalmera.core.OrientationProcessor
import com.jalmera.core.R
import com.jalmera.core.RevtConfig
import com.jalmera.core.RevtGuideViewModel
import com.jalmera.core.RevtViewConfig
import com.jalmera.core.RevtViewModel
import com.jalmera.core.view.operation.RevtBaseViewOperation
import com.jalmera.core.widget.targetpoint.TargetPointView
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class RevtViewManuelOperation(
    view: ViewGroup,
    set: AttributeSet?,
    typedArray: TypedArray
) : RevtBaseViewOperation<RevtViewModel>(
    view,
    set,
    R.layout.c,
    typedArray
), OrientationProcessor {

    lateinit var infoStepTextView: AppCompatTextView

    private var job: Job? = null

    private val model: RevtViewModel by lazy { RevtGuideViewModel(view.context) }

    public override val viewModel: RevtViewModel get() = model

    override fun observeViewModel() {
        super.observeViewModel()
        // With no lifecycle owner held, no observers are registered at all.
        val owner = lifecycleRef.get() ?: return
        with(viewModel) {
            // Each emission launches its own coroutine, and viewModel.e() runs without waiting for
            // that deletion to finish.
            c().observe(owner) { info ->
                owner.lifecycleScope.launch {
                    // Deletion waits until every pending job has finished; joinAll on an empty
                    // list returns at once.
                    pendingJobs.joinAll()
                    helper.deleteImage(
                        container.context,
                        info.g(),
                        info.c()
                    )
                }
                viewModel.e()
            }

            m().observe(owner) {
                // A true value hides the target point view; false shows it.
                pointView.setVisibility(if (it) View.GONE else View.VISIBLE)
            }
            // A dialog is built only for a non-null model whose isShow is set.
            o().observe(owner, { textModel ->
                textModel?.let {
                    with(it) {
                        if (isShow) {
                            AlertDialogHelper.Builder(container.context).apply {
                                title = container.context.getString(it.title)
                                message = container.context.getString(text)
                                positiveText = container.context.getString(R.string.f)
                                negativeText = container.context.getString(R.string.e)
                                // Not cancelable, so the dialog closes only through one of its two
                                // buttons.
                                cancelable = false
                                // Cancels the collection job started in initCamera before running
                                // the model's callback.
                                positiveAction = {
                                    job?.cancel()
                                    onNegative?.invoke()
                                }
                                negativeAction = {
                                    onPositive?.invoke()
                                }
                                // The !! throws if no view config has been set.
                                textColor = viewConfig!!.a()
                            }.create()

                        }
                    }
                }
            })

            // infoEnabled is read once, when observers are registered, so changing it later adds
            // or removes no observer.
            if (infoEnabled) {
                g().observe(owner, { state ->
                    state.let {
                        if (infoStepTextView.visibility == View.GONE) {
                            infoStepTextView.visibility = View.VISIBLE
                        }
                        with(it) {
                            // For index 3 this gives "Step Count:3 Status:" followed by the
                            // movement state's enum name.
                            infoStepTextView.text =
                                String.format("Step Count:%s Status:%s", index, movementState.name)
                        }
                    }
                })
            }
        }
    }

    override fun setViewConfig(revtViewConfig: RevtViewConfig) {
        super.setViewConfig(revtViewConfig)
        // Both lookups use !! and throw if the layout lacks the id.
        pointView = container.findViewById(R.id.e)!!
        infoStepTextView = container.findViewById(R.id.d)!!
        pointView.setViewConfig(
            revtViewConfig.b(),
            revtViewConfig.d(),
            revtViewConfig.c(),
            revtViewConfig.e(),
            infoEnabled
        )
    }

    override fun getGuideHint(data: OrientationData): GuideHint? {
        return viewModel.a().value?.tourWarningType
    }

    override fun initCamera(callback: (() -> Unit)?) {
        // Collection starts and the info text is set only while cameraId is null; the base
        // initCamera gets the callback either way.
        if (cameraId == null) {
            viewModel.b()
            lifecycleRef.get()?.let {
                // launchWhenCreated holds the collector suspended while the lifecycle is below
                // CREATED.
                job = it.lifecycle.coroutineScope.launchWhenCreated { ManualOrientationCollector(this@RevtViewManuelOperation).collectManual() }
            }
            updateInfoText(container.context.getString(R.string.g))
        }
        super.initCamera(callback)
    }

    override fun reset() {
        job?.cancel()
        super.reset()
    }

    override fun onResult(resultData: RevtResultData) {
        val owner = lifecycleRef.get()
        // lifecycleScope is always there for a held owner, so the job is cancelled exactly when an
        // owner is still held.
        if (owner?.lifecycleScope != null) {
            job?.cancel()
        }
        super.onResult(resultData)
    }

    lateinit var pointView: TargetPointView

    override fun attach(
        revtConfig: RevtConfig,
        lifecycle: LifecycleOwner
    ) {
        super.attach(revtConfig, lifecycle)
        with(pointView) {
            // The alpha is forwarded to the view model; onActivityDestroy clears this listener so
            // the point view no longer reaches this operation.
            lowPassFilterAlphaListener = { value ->
                viewModel.b(value)
            }
            setTargetViewListener(this@RevtViewManuelOperation)
        }
    }

    override fun onStop() {
        viewModel.l()
    }

    override fun onActivityDestroy() {
        with(pointView) {
            lowPassFilterAlphaListener = null
        }
        super.onActivityDestroy()
    }

    override fun onCoordinateChanged(info: CoordinateInfo?) {
        // A null info or an e() of 0 just marks the point view centered; otherwise the view model
        // is updated only when both config and an owner exist.
        if (info == null || info.e() == 0) {
            pointView.isCentered = true
        } else {
            val owner = lifecycleRef.get()
            config?.let { config ->
                owner?.let {
                    viewModel.c(owner, config)
                }
            }
        }
        super.onCoordinateChanged(info)
    }

    override fun prepareCapture(data: OrientationData) {
        viewModel.a(data)
    }

    /**
     * The view model gets the data's c() and the config's k() first, then the centered flag.
     */
    override fun onTargetHovered(centered: Boolean, data: OrientationData) {
        viewModel.f(data.c(), config?.k())
        viewModel.a(centered)
    }

    /**
     * Reaching a target takes the photo directly, with no view model step.
     */
    override fun onTargetReached(data: OrientationData) {
        takePhoto(data)
    }
}
