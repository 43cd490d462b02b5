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


    internal lateinit var view: RevtView2

    private var viewConfig: RevtViewConfig? = null

    private val styledAttrs: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.d)


    /**
     * Every delegating call except setViewConfig needs onCreate to have run first. Otherwise it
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

    override fun onResume() {
        checkInitialized()
        this.view.onResume()
    }

    override fun onPause() {
        checkInitialized()
        this.view.onPause()
    }

    override fun setOnSwitchCallback(onCallback: (() -> Unit)?) {
        checkInitialized()
        this.view.setOnSwitchCallback(onCallback)
    }

    override fun onCreate(
        revtConfig: RevtConfig,
        lifecycle: LifecycleOwner,
    ) {
        // The operation mode chosen at creation fixes which implementation receives all later
        // calls. Any mode other than manual or gimbal throws.
        this.view = when (revtConfig.h()) {
            RevtOperation.MANUAL -> RevtViewManuelOperation(
                this,
                attrs, styledAttrs
            )

            RevtOperation.GIMBAL -> {
                RevtViewGimbalOperation(
                    this,
                    attrs, styledAttrs
                )
                    .also { operation ->
                        operation.suggestedId = RevtGimbal.createOperation(operation)
                    }

            }

            else -> throw IllegalArgumentException()
        }

        // A local copy lets the nullable property be smart-cast. A config set before onCreate is
        // applied here, before the delegate's own onCreate runs.
        val viewConfig = viewConfig

        if (viewConfig != null) {
            this.view.setViewConfig(viewConfig)
        }

        this.view.onCreate(revtConfig, lifecycle)
    }

    override fun onDestroy() {
        checkInitialized()
        this.view.onDestroy()
    }

    override fun getCameraInfoData(): CameraInfoModel {
        checkInitialized()
        return this.view.getCameraInfoData()
    }

    override fun setInfoText(text: String?, showSuggestedId: Boolean) {
        checkInitialized()
        this.view.setInfoText(text, showSuggestedId)
    }

    override fun setListener(revtViewListener: RevtViewListener) {
        checkInitialized()
        this.view.setListener(revtViewListener)
    }

    /**
     * This can be called before onCreate. The config is stored so that onCreate can apply it, and
     * it is passed on at once if the delegate already exists.
     */
    override fun setViewConfig(revtViewConfig: RevtViewConfig) {
        viewConfig = revtViewConfig
        if (this::view.isInitialized) {
            this.view.setViewConfig(revtViewConfig)
        }
    }


}
