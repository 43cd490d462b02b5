/*
 * Shows a labelled price field that groups digits with '.' and uses ',' for decimals as the user
 * types, and reports the price to a listener. The host sets the element and its value, then calls
 * setViewData to apply the element's max length, its label and the starting price. A TextWatcher
 * on editPrice limits the decimals, removes a leading zero or a doubled comma, regroups the
 * integer part through getDecimalFormattedString, and shows an error label when the price is empty
 * or zero. Listener callbacks receive the raw text and a dot-decimal string, and getValueFromView
 * returns the element paired with that same dot-decimal string.
 */
package com.jalvera.ui.publishing.custom_views.easyclassifiededit

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.jalvera.R
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.databinding.ViewPriceClassifiedInfoItemBinding
import com.jalvera.model.base.entity.Section
import com.jalvera.ui.publishing.ElementValue
import com.jalvera.ui.publishing.PublishClassifiedModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.StringTokenizer

class PriceClassifiedInfoItemView : RelativeLayout {
    private var listener: PriceClassifiedInfoItemViewListener? = null
    private var element: Section.Element? = null
    private var elementValue: ElementValue? = null

    companion object {
        private val TURKISH_LOCALE = Locale("tr", "TR")
        /**
         * The separators are set explicitly so that formatted prices match the ',' and '.'
         * handling in the watcher and in getValueFromView.
         */
        private val DECIMAL_SYMBOLS =
            DecimalFormatSymbols(TURKISH_LOCALE).apply { decimalSeparator = ','; groupingSeparator = '.' }

        fun formatPrice(number: Number?): String {
            // A null number formats as zero, giving "0,00". For example, 1234.5 becomes
            // "1.234,50".
            return DecimalFormat("#,##0.00", DECIMAL_SYMBOLS).format(number ?: 0L)
        }

        // Inserts '.' every three digits of the integer part and keeps the part after ','
        fun getDecimalFormattedString(value: String): String? {
            var lst = ""
            var str = value
            // Because ',' is the delimiter, "1234," yields a single token and stays whole in str.
            // Only "1234,5" splits, into "1234" and "5".
            val tokenizer = StringTokenizer(value, ",")
            if (tokenizer.countTokens() > 1) {
                str = tokenizer.nextToken()
                lst = tokenizer.nextToken()
            }
            var j = 0
            var ostr: StringBuilder = StringBuilder()
            var i = str.length - 1
            // Expects a non-empty string, which the caller ensures. A trailing comma is kept in
            // front of the rebuilt digits: "1234," is walked from index 3 and ends as "1.234,".
            if (str[str.length - 1] == ',') {
                i = str.length - 2
                ostr = StringBuilder(",")
            }
            // Walks the digits from right to left and inserts '.' before each new group of three.
            // For example, "1234567" becomes "1.234.567".
            while (i >= 0) {
                if (j == 3) {
                    ostr.insert(0, '.')
                    j = 0
                }
                ostr.insert(0, str[i])
                j++
                i--
            }
            if (lst.length > 0) {
                ostr.append(",")
                ostr.append(lst)
            }
            return ostr.toString()
        }
    }

    private lateinit var mBinding: ViewPriceClassifiedInfoItemBinding
    /**
     * Text shown by showErrorLabel. Either setErrorText overload replaces it, and afterTextChanged
     * sets it before showing the empty-price error.
     */
    private var errorText = context.getString(R.string.ru)

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        // Each constructor calls this method, so mBinding is set before any other member uses it.
        mBinding = ViewPriceClassifiedInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.editPrice.setOnClickListener {
            listener?.onFieldTapped()
        }
        mBinding.editPrice.addTextChangedListener(object : TextWatcher {
            var isUpdating = false
            var previousLength = 0
            // Runs before every edit. When two or more digits already follow ',' and the edit is a
            // pure insertion after ',', the old text is written back, so the new character is lost
            // and at most two decimals survive.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousLength = s.length
                // The watcher is detached while the old text is written back, so the setText call
                // does not pass through this watcher again.
                mBinding.editPrice.removeTextChangedListener(this)
                val currentText = mBinding.editPrice.text.toString()
                if (currentText.contains(",")) {
                    val decimalPartLength = currentText.length - currentText.indexOf(",") - 1;
                    if (decimalPartLength > 1 && count == 0 && after != 0 && start > currentText.indexOf(",")) {
                        mBinding.editPrice.setText(s.toString())
                        mBinding.editPrice.setSelection(s.toString().length)
                    }
                }
                mBinding.editPrice.addTextChangedListener(this)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listener?.onPriceTextChanged(s)
            }

            @Synchronized
            override fun afterTextChanged(s: Editable) {
                val len = s.toString().length
                if (len > 1) {
                    val firstChar = s.toString().first().toString()
                    val lastChar = s.toString().last().toString()
                    // Strips a leading zero only when there is no comma, so "05" becomes "5" while
                    // "0,5" is kept.
                    if (firstChar == "0" && lastChar != "," && !s.toString().contains(",")) {
                        mBinding.editPrice.setText(s.toString().substring(1))
                    } else if (lastChar == "," && s.toString()[len - 2] == ',') {
                        mBinding.editPrice.setText(s.toString().substring(0, len - 1))
                    }
                }

                // An empty or zero amount is reported to the listener as "" and shows the error
                // label. It also skips the regrouping step below.
                if (s.toString().isEmpty() || s.toString() == "0" || s.toString() == "0,") {
                    listener?.onPriceValueChanged("")
                    setErrorText(context.getString(R.string.DC))
                    showErrorLabel()
                    return
                } else {
                    hideErrorLabel()

                }
                // isUpdating and the detached watcher together keep this method's own setText from
                // running the formatting again.
                if (!isUpdating) {
                    isUpdating = true
                    try {
                        mBinding.editPrice.removeTextChangedListener(this)
                        val cadena = mBinding.editPrice.text.toString()
                        if (!ValidationUtilities.isEmpty(cadena)) {
                            // Existing group dots are removed before regrouping, so "1.2345"
                            // becomes "12345" and then "12.345".
                            val parsed = mBinding.editPrice.text.toString().replace(".", "")
                            if (cadena != "")
                                mBinding.editPrice.setText(getDecimalFormattedString(parsed))
                            // Moves the cursor to the end, because setText would otherwise leave
                            // it at the start.
                            mBinding.editPrice.setSelection(
                                mBinding.editPrice.text.toString().length
                            )
                        }

                        mBinding.editPrice.addTextChangedListener(this)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // Re-attaches the watcher even after a failure, so later edits are still
                        // formatted.
                        mBinding.editPrice.addTextChangedListener(this)
                    }
                    // Reports a numeric value only when the length changed. The value is
                    // converted to dot-decimal form, e.g.
                    // "1.234,50" becomes "1234.50".
                    if (previousLength != s.length) {
                        listener?.onPriceValueChanged(
                            mBinding.editPrice.text.toString().replace(".", "").replace(",", ".")
                        )
                    }
                    isUpdating = false
                }
            }

        })

    }

    fun clearText() {
        mBinding.editPrice.text?.clear()
    }

    fun showErrorLabel() {
        mBinding.textCurrency.text = errorText
        mBinding.textCurrency.visibility = View.VISIBLE
    }

    fun hideErrorLabel() {
        // INVISIBLE, unlike GONE, keeps the label's space so the layout does not shift.
        mBinding.textCurrency.text = ""
        mBinding.textCurrency.visibility = View.INVISIBLE
    }

    fun getEditTextPrice(): String {
        return mBinding.editPrice.text.toString()
    }

    fun getElement(): Section.Element? {
        return element
    }

    fun setElement(element: Section.Element) {
        this.element = element
    }

    fun setElementValue(elementValue: ElementValue) {
        this.elementValue = elementValue
    }

    fun setPriceClassifiedInfoItemViewListener(listener: PriceClassifiedInfoItemViewListener) {
        this.listener = listener
    }

    fun getValueFromView(): Pair<Section.Element, String> {
        // Falls back to a default-constructed element when setElement was never called. The text
        // uses the same dot-decimal conversion as onPriceValueChanged.
        val elementSafe = element ?: Section.Element()
        val textSafe = mBinding.editPrice.text.toString().replace(".", "")
            .replace(",", ".")
        return Pair(first = elementSafe, second = textSafe)
    }

    fun setViewData() {
        // Does nothing until setElement has been called. setElementValue should also come first so
        // that the starting price is shown.
        if (element == null) return
        // LengthFilter counts the '.' and ',' separators too, so maxLength limits the formatted
        // text and not just the digits.
        mBinding.editPrice.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(element!!.maxLength))
        mBinding.textValue.text = element?.label
        PublishClassifiedModel.getPriceAmountFromInputPrice(elementValue)?.let {
            try {
                val price = PriceClassifiedInfoItemView.formatPrice(it)
                // The formatted price passes through the text watcher, which regroups it and
                // notifies the listener.
                mBinding.editPrice.setText(price)
            } catch (ex: java.lang.Error) {
            }
        }
    }

    fun setErrorText(strId: Int) {
        errorText = context.getString(strId)
    }

    fun setErrorText(errorString: String) {
        errorText = errorString
    }

    /**
     * onPriceTextChanged receives the raw text on every change. onPriceValueChanged receives ""
     * for an empty or zero price, and otherwise a dot-decimal string.
     */
    interface PriceClassifiedInfoItemViewListener {
        fun onFieldTapped()
        fun onPriceTextChanged(priceTypeText: CharSequence?)
        fun onPriceValueChanged(priceTypeText: String?)
    }
}
