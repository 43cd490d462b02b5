/*
 * Shows a labelled checkbox for the offer option and an info icon, and forwards both to callbacks
 * set by the host. A checked-state change passes the new state to the flag callback. An icon click
 * reads classifiedOfferTitle and classifiedOfferText from the element's meta and passes them on;
 * each is null when its key is absent or no element is set. Both callbacks are lateinit, so they
 * must be set before the checkbox changes or the icon is tapped, including changes made through
 * setCheckboxOfferValue.
 */
package com.jalvera.ui.publishing.custom_views.easyclassifiededit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvera.databinding.ViewClassifiedOfferFlagItemBinding
import com.jalvera.model.base.entity.Section

class ClassifiedOfferFlagItemView : ConstraintLayout {
    private var element: Section.Element? = null
    private lateinit var mBinding: ViewClassifiedOfferFlagItemBinding
    /**
     * Invoking either callback before its setter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var onOfferFlagItemViewClicked: (isWarning: Boolean) -> Unit
    private lateinit var onOfferQuestionItemViewClicked: (title: String?, message: String?) -> Unit

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initView(context)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initView(context)
    }

    fun getCheckboxOfferValue(): Boolean {
        return mBinding.awBoxFlagContainerFlag.isChecked
    }

    /**
     * Changing the state this way also fires the checked-change listener and so the flag callback;
     * setting the state it already has fires nothing.
     */
    fun setCheckboxOfferValue(value: Boolean) {
        mBinding.awBoxFlagContainerFlag.isChecked = value
    }

    fun getElement(): Section.Element? {
        return element
    }

    fun setElement(element: Section.Element) {
        this.element = element
    }

    fun setOnOfferFlagItemViewClicked(onOfferFlagItemViewClicked: (Boolean) -> Unit) {
        this.onOfferFlagItemViewClicked = onOfferFlagItemViewClicked
    }

    fun setOnOfferQuestionItemViewClicked(onOfferQuestionItemViewClicked: (String?, String?) -> Unit) {
        this.onOfferQuestionItemViewClicked = onOfferQuestionItemViewClicked
    }

    private fun initView(context: Context) {
        mBinding = ViewClassifiedOfferFlagItemBinding.inflate(LayoutInflater.from(context), this, true)
        // The listener's second argument is the new checked state, passed on under the name
        // isWarning.
        mBinding.awBoxFlagContainerFlag.setOnCheckedChangeListener { button, isWarning ->
            notifyOfferFlagChanged(this, button, isWarning)
        }
        mBinding.awOfferSellerGoodAwOfferFlagIconView.setOnClickListener { view ->
            notifyOfferQuestionClicked(this, view)
        }
    }

    private fun notifyOfferFlagChanged(view: ClassifiedOfferFlagItemView, button: CompoundButton, isWarning: Boolean) {
        view.onOfferFlagItemViewClicked(isWarning)
    }

    private fun notifyOfferQuestionClicked(view: ClassifiedOfferFlagItemView, clickedView: View) {
        // Title and text are read separately, so one can be null while the other is present.
        val title = view.getElement()?.elementMeta?.asJsonObject?.run {
            get("classifiedOfferTitle")?.asString
        }
        val text = view.getElement()?.elementMeta?.asJsonObject?.run {
            get("classifiedOfferText")?.asString
        }
        view.onOfferQuestionItemViewClicked(title, text)
    }

    /**
     * Uses the element label as the checkbox text, leaving it empty when no element is set.
     */
    fun setViewData() {
        mBinding.awBoxFlagContainerFlag.text = getElement()?.label
    }
}
