/*
 * Custom price input that reformats typed amounts with thousand separators and publishes the
 * whole-number value through priceLiveData. All three constructors call initLayout, which inflates
 * the layout and attaches a TextWatcher to secondaryEdit. The watcher detaches itself while it
 * rewrites the text. titleText serves as the error line, switched by showError and hideError using
 * the configurable errorText. valueText shows the title when setViewData runs. getValueFromView
 * reads the edit text directly, treating dots as grouping and the comma as the decimal mark.
 */
package com.jalvera.arch.ui.services.vehiclecreditoffers.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalvera.R
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.extension.FormatUtils
import com.jalvera.databinding.ViewVehicleCreditOffersPriceItemBinding
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.PriceClassifiedInfoItemView

class PriceItemView : ConstraintLayout {

    private lateinit var mBinding: ViewVehicleCreditOffersPriceItemBinding

    /**
     * Only stored here; it appears in valueText when setViewData runs, so set it before that call.
     */
    private var title: String? = null
    /**
     * Default error message, replaced by either setErrorText overload.
     */
    private var errorText: String = context.getString(R.string.vehicle_credit_offers_price_error)

    private val priceLiveData = MutableLiveData<Int>()
    /**
     * Exposes the price read-only, so observers cannot post values themselves.
     */
    fun getPriceLiveData(): LiveData<Int> = priceLiveData

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initLayout(context)
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        // Passing true attaches the inflated content directly as children of this
        // ConstraintLayout.
        mBinding = ViewVehicleCreditOffersPriceItemBinding.inflate(LayoutInflater.from(context), this, true)

        mBinding.secondaryEdit.addTextChangedListener(object : TextWatcher {
            // Flags a run already in progress, working alongside removing the listener so the
            // watcher's own setText does not re-enter it.
            internal var isUpdating = false
            private var previousLength = 0

            // Reformats the entered amount with thousand separators and publishes it
            @Synchronized
            override fun afterTextChanged(s: Editable) {
                if (!isUpdating) {
                    isUpdating = true
                    try {
                        // Detaching the listener first keeps the setText below from calling this
                        // watcher again.
                        mBinding.secondaryEdit.removeTextChangedListener(this)
                        val currentText = mBinding.secondaryEdit.text.toString()

                        // Empty text publishes 0.
                        if (!ValidationUtilities.isEmpty(currentText)) {
                            // Dots are grouping separators, so stripping them gives the raw
                            // digits. For example, "1.234" becomes "1234", which is reformatted by
                            // getDecimalFormattedString and published as 1234.
                            val value = mBinding.secondaryEdit.text.toString().replace(".", "")
                            if (currentText != "") mBinding.secondaryEdit.setText(
                                PriceClassifiedInfoItemView.getDecimalFormattedString(
                                    value
                                )
                            )
                            // Puts the cursor back at the end after the text is replaced, so
                            // typing continues from there.
                            mBinding.secondaryEdit.setSelection(mBinding.secondaryEdit.text.toString().length)

                            // The part after the decimal comma is dropped. A value above
                            // Int.MAX_VALUE throws here. The catch re-adds the listener, and the
                            // LiveData is not updated.
                            priceLiveData.value = value.substringBefore(",").toInt()
                        } else {
                            priceLiveData.value = 0
                        }
                        // The listener is re-attached on both the success path and the failure
                        // path, so later edits are still formatted.
                        mBinding.secondaryEdit.addTextChangedListener(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mBinding.secondaryEdit.addTextChangedListener(this)
                    }

                    // Cleared only after the listener is back, so the next user edit is processed.
                    isUpdating = false
                }
            }

            // Checks whether the text already has at least two characters after the comma and the
            // change is a pure insertion (count 0, after non-zero). For "12,50" the comma is at
            // index 2 and the length 5 exceeds 4, so typing one more character meets the
            // condition. The text is then set again with the cursor at the end.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousLength = s.length
                mBinding.secondaryEdit.removeTextChangedListener(this)
                val tempString = mBinding.secondaryEdit.text.toString()
                if (tempString.contains(",") && tempString.length
                    > tempString.indexOf(",") + 1 + 1 && count == 0 && after != 0
                ) {
                    mBinding.secondaryEdit.setText(s.toString())
                    mBinding.secondaryEdit.setSelection(s.toString().length)
                }
                mBinding.secondaryEdit.addTextChangedListener(this)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * INVISIBLE hides the error line but keeps its space, so the surrounding layout does not
     * shift.
     */
    fun hideError() {
        mBinding.titleText.text = ""
        mBinding.titleText.visibility = View.INVISIBLE
    }

    fun showError() {
        mBinding.titleText.text = errorText
        mBinding.titleText.visibility = View.VISIBLE
    }

    fun getValueFromView(): Double {
        return if (mBinding.secondaryEdit.text.toString().isNotEmpty()) {
            mBinding.secondaryEdit.text.toString().replace(".", "").replace(",", ".").toDouble()
        } else {
            0.0
        }
    }

    /**
     * Takes effect on the next showError call; an error already on screen keeps its old text.
     */
    fun setErrorText(resId: Int) {
        this.errorText = context.getString(resId)
    }

    fun setErrorText(errorString: String) {
        this.errorText = errorString
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setTitle(resId: Int) {
        this.title = context.getString(resId)
    }

    /**
     * Writing the formatted price into the edit fires the watcher above, so the text goes through
     * the same reformatting path as typed input.
     */
    fun setViewData(d: Double) {
        mBinding.valueText.text = title ?: ""
        mBinding.secondaryEdit.setText(FormatUtils.formatPrice(d, context))
    }
}
