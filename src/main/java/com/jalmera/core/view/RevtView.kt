/*
 * A RelativeLayout that implements RevtView2 by forwarding each call to a delegate. attach picks
 * the delegate from the config's operation mode, either manual or gimbal. The other calls must
 * come after attach, or checkInitialized throws. setViewConfig alone may come first: its config is
 * held and handed to the delegate when attach creates it. The styled attributes are read once at
 * construction and shared with whichever delegate is built.
 */
package com.jalmera.core.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.jalmera.common.RevtOperation
import com.jalmera.core.R
import com.jalmera.core.RevtConfig
import com.jalmera.core.RevtView2
import com.jalmera.core.RevtViewConfig
import com.jalmera.core.RevtViewListener
import com.jalmera.core.model.CameraInfoModel
import com.jalmera.core.view.operation.gimbal.RevtViewGimbalOperation
import com.jalmera.core.view.operation.manuel.RevtViewManuelOperation
import com.jalmera.gimbal.RevtGimbal

class RevtView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), RevtView2 {


    /**
     * Set only by attach; being lateinit lets checkInitialized test isInitialized instead of
     * checking for null.
     */
    internal lateinit var view: RevtView2

    private var viewConfig: RevtViewConfig? = null

    /**
     * Read in the constructor and passed, together with attrs, to whichever delegate attach
     * builds.
     */
    private val styledAttrs: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.d)


    /**
     * Every delegating call except setViewConfig needs attach to have run first. Otherwise it
     * throws.
     */
    private fun checkInitialized() {
        if (!this::view.isInitialized) {
            throw Exception("First the onCreate method must be called")
        }
    }

    override fun isReady(): Boolean {
        checkInitialized()
        return this.view.isReady()
    }

    override fun reset() {
        checkInitialized()
        this.view.reset()
    }

    override fun selectCamera() {
        checkInitialized()
        this.view.selectCamera()
    }

    override fun initCamera(onCallback: (() -> Unit)?) {
        checkInitialized()
        this.view.initCamera(onCallback)
    }

    override fun attach(
        revtConfig: RevtConfig,
        lifecycle: LifecycleOwner,
    ) {
        // Any operation other than MANUAL or GIMBAL throws IllegalArgumentException before
        // assignment, leaving view as it was, so a first failed attach keeps every delegating call
        // throwing.
        this.view = when (revtConfig.operation) {
            RevtOperation.MANUAL -> RevtViewManuelOperation(
                this,
                attrs, styledAttrs
            )

            // The gimbal delegate also gets a gimbal operation built from itself, set right after
            // construction and before its attach runs.
            RevtOperation.GIMBAL -> {
                RevtViewGimbalOperation(
                    this,
                    attrs, styledAttrs
                )
                    .also { operation ->
                        operation.gimbalOperation = RevtGimbal.createOperation(operation)
                    }

            }

            else -> throw IllegalArgumentException()
        }

        // A local copy lets the nullable property be smart-cast. A config set before attach is
        // applied here, before the delegate's own attach runs.
        val viewConfig = viewConfig

        if (viewConfig != null) {
            this.view.setViewConfig(viewConfig)
        }

        this.view.attach(revtConfig, lifecycle)
    }

    override fun onStop() {
        checkInitialized()
        this.view.onStop()
    }

    override fun getCameraInfoData(): CameraInfoModel {
        checkInitialized()
        return this.view.getCameraInfoData()
    }

    override fun setInfoText(text: String?, showSuggestedId: Boolean) {
        checkInitialized()
        this.view.setInfoText(text, showSuggestedId)
    }

    /**
     * Unlike setViewConfig, a listener is not kept for later, so calling this before attach throws
     * instead of waiting for the delegate.
     */
    override fun setListener(revtViewListener: RevtViewListener) {
        checkInitialized()
        this.view.setListener(revtViewListener)
    }

    /**
     * This can be called before attach. The config is stored so that attach can apply it, and
     * it is passed on at once if the delegate already exists.
     */
    override fun setViewConfig(revtViewConfig: RevtViewConfig) {
        viewConfig = revtViewConfig
        if (this::view.isInitialized) {
            this.view.setViewConfig(revtViewConfig)
        }
    }


}
