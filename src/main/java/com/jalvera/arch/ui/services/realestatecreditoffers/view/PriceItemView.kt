/*
 * Custom layout for entering a money amount: an input that reformats itself as the user types and
 * publishes the whole-number part through priceLiveData, plus a title label and an error line.
 * Each constructor calls initView, so binding is set before any other method runs. The title and
 * error text are only stored by their setters and are shown when setViewData or showError runs.
 */
package com.jalvera.arch.ui.services.realestatecreditoffers.view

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
import com.jalvera.databinding.ViewRealEstateCreditOffersPriceItemBinding
import com.jalvera.ui.publishing.custom_views.easyclassifiededit.PriceClassifiedInfoItemView

class PriceItemView : ConstraintLayout {

    private lateinit var binding: ViewRealEstateCreditOffersPriceItemBinding
    private var title: String? = null
    /**
     * Default error message, replaced by either setErrorText overload.
     */
    private var errorText: String = context.getString(R.string.ru)
    private val priceLiveData = MutableLiveData<Int>()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initView(context)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initView(context)
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the error line, so the layout does not shift
     * when the error is toggled.
     */
    fun hideError() {
        with(binding.titleText) {
            text = ""
            visibility = View.INVISIBLE
        }
    }

    fun setErrorText(i: Int) {
        errorText = context.getString(i)
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setErrorText(errorString: String) {
        errorText = errorString
    }

    fun setTitle(i: Int) {
        title = context.getString(i)
    }

    /**
     * Shows the stored title, or empty text if none was set, and puts the formatted value in the
     * input; setText there also runs the text watcher, which updates priceLiveData.
     */
    fun setViewData(value: Double) {

        with(binding.valueText) {
            text = title ?: ""
        }

        binding.amountInput.setText(FormatUtils.formatPrice(value, context))
    }

    /**
     * Reverses the display format, where dots group digits and the comma marks decimals: "1.234,5"
     * becomes "1234.5" and then 1234.5. Empty input yields 0.0.
     */
    fun getValueFromView(): Double {
        return if (binding.amountInput.text.toString().isNotEmpty()) {
            binding.amountInput
                .text
                .toString()
                .replace(".", "")
                .replace(",", ".").toDouble()
        } else {
            0.0
        }
    }

    fun showError() {
        with(binding.titleText) {
            text = errorText
            visibility = View.VISIBLE
        }
    }

    fun getPriceLiveData(): LiveData<Int> = this.priceLiveData

    fun initView(context: Context?) {

        binding = ViewRealEstateCreditOffersPriceItemBinding.inflate(LayoutInflater.from(context), this, true)

        binding.amountInput.addTextChangedListener(object : TextWatcher {

            private var previousLength = 0
            // Blocks re-entry while afterTextChanged rewrites the text.
            private var isUpdating = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousLength = s.length
                // The watcher is removed for this step so the setText below does not call this
                // same watcher again.
                binding.amountInput.removeTextChangedListener(this)
                val numericText = binding.amountInput.text.toString()
                // Keeps the previous text when input is added after two decimal digits
                if (numericText.contains(",")) {
                    // With "12,50" the comma is at index 2 and the length 5 is greater than 4, so
                    // a pure insertion (nothing replaced, something added) resets the text to s
                    // and moves the cursor to its end.
                    if (numericText.length > numericText.indexOf(",") + 2) {
                        if (count == 0 && after != 0) {
                            binding.amountInput.setText(s.toString())
                            binding.amountInput.setSelection(s.toString().length)
                        }
                    }
                }
                binding.amountInput.addTextChangedListener(this)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @Synchronized
            override fun afterTextChanged(s: Editable) {
                if (!isUpdating) {
                    isUpdating = true
                    try {
                        //removeListener
                        binding.amountInput.removeTextChangedListener(this)
                        //text convert operations
                        val toBeConverted = binding.amountInput.text.toString()
                        // Non-empty text has its group dots stripped and is reformatted by
                        // getDecimalFormattedString. The cursor then goes to the end, because the
                        // reformatting can change the text's length.
                        if (!ValidationUtilities.isEmpty(toBeConverted)) {
                            val numericString = binding.amountInput.text.toString().replace(".", "")
                            if (toBeConverted != "") {
                                binding.amountInput.setText(PriceClassifiedInfoItemView.getDecimalFormattedString(numericString))
                            }
                            binding.amountInput.setSelection(binding.amountInput.text.toString().length)
                            // The part after the decimal comma is dropped. Any other text that is
                            // not a plain integer throws here; the catch below makes sure the
                            // listener is still added back.
                            priceLiveData.value = numericString.substringBefore(",").toInt() // livedata
                        } else {
                            // An emptied field publishes 0, so observers see the cleared value.
                            priceLiveData.value = 0
                        }
                        binding.amountInput.addTextChangedListener(this)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        binding.amountInput.addTextChangedListener(this)
                    }
                    isUpdating = false
                }
            }
        })
    }
}
