/*
 * Shows an editable minimum-offer amount for a listing's price, checks it against that price and
 * shows an inline error message. setViewData or setEditTextMinOfferValue split the price on "." or
 * "," into integerPart and decimalPart, then write text into the field. The text watcher added in
 * initView reads integerPart, runs checkMinOfferPrice and reformats the entry with thousand
 * separators. setElement has to be called before bindElement and setViewData, which do nothing
 * while no element is set.
 */
package com.jalvera.ui.publishing.custom_views.easyclassifiededit

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvera.R
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.ui.customview.maskededittext.NumberTextWatcherForThousand
import com.jalvera.databinding.ViewClassifiedMinimumOfferPriceItemBinding
import com.jalvera.model.base.entity.Section

class ClassifiedMinimumOfferPriceItemView : ConstraintLayout {
    private var element: Section.Element? = null
    private lateinit var binding: ViewClassifiedMinimumOfferPriceItemBinding
    private var onMinOfferPriceItemTextChanged: ((String) -> Unit)? = null
    private var onMinOfferPriceChecked: ((Boolean) -> Unit)? = null

    /**
     * Integer and decimal digits of the listing price, stored by setViewData and
     * setEditTextMinOfferValue and read by the watcher and checkMinOfferPrice; decimalPart keeps
     * its previous value when a later price has no decimal part.
     */
    private var integerPart: String = ""
    private var decimalPart: String = ""

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initView(context)
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = ViewClassifiedMinimumOfferPriceItemBinding.inflate(LayoutInflater.from(context), this, true)

        binding.awMinimumOfferPriceEditText.addTextChangedListener(object : TextWatcher {
            @Synchronized
            override fun afterTextChanged(s: Editable) {

                // When the text is longer than one character and starts with "0", the first character
                // is dropped. For example "05" becomes "5". setText re-enters this watcher, so
                // this branch runs nested.
                if (s.toString().length > 1 && s.toString().first().toString() == "0") {
                    binding.awMinimumOfferPriceEditText.setText(s.toString().substring(1))
                    binding.awMinimumOfferPriceEditText.setSelection(s.toString().length - 1)
                }

                // Dots are removed, so a formatted "1.500" becomes "1500" before it is parsed.
                val price = getEditTextMinOfferValue()
                // With no listing price stored, the field is emptied and disabled.
                if (integerPart.isEmpty()) {
                    binding.awMinimumOfferPriceEditText.text?.clear()
                    setEditTextMinOfferValueState(false)
                } else {
                    // Split the same way as in setViewData so index 0 is the integer part of the
                    // listing price.
                    val strArr = integerPart.replace(".", ",").split(",")

                    if (!ValidationUtilities.isEmpty(price)) {
                        checkMinOfferPrice(strArr, price.toLong())
                        // Detach while reformatting so the new text does not re-trigger this watcher
                        binding.awMinimumOfferPriceEditText.removeTextChangedListener(this)
                        binding.awMinimumOfferPriceEditText.setText(NumberTextWatcherForThousand.formatThousands(price))
                        // Puts the cursor at the end of the reformatted text.
                        binding.awMinimumOfferPriceEditText.setSelection(binding.awMinimumOfferPriceEditText.getText().toString().length)
                        binding.awMinimumOfferPriceEditText.addTextChangedListener(this)
                    } else if (integerPart != "0") {
                        // An empty entry shows the empty error unless the listing price is "0".
                        showError(context.getString(R.string.min_offer_price_empty_error))
                    }
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
        })
    }

    private fun getEditTextMinOfferValue(): String {
        return binding.awMinimumOfferPriceEditText.getText().toString().replace(".", "")
    }

    /**
     * Compares value, the entered minimum without separators, with priceList[0], the integer part
     * of the listing price; the first matching branch decides. Zero is always rejected. With price
     * "100,50", 100 clears and 101 is too high; with price "100" and no decimal part stored, 100
     * is too high, while with price "2" an entry of 2 clears.
     */
    fun checkMinOfferPrice(priceList: List<String>, value: Long) {
        if (value == 0L) {
            showError(context.getString(R.string.min_offer_price_zero_error))
        } else if (priceList.isNotEmpty() && decimalPart.length > 0 && decimalPart != "0" && decimalPart != "00"
            && priceList[0].length > 0 && value == priceList[0].toLong()
        ) {
            clearErrorMessage()
        } else if (priceList.isNotEmpty() && priceList[0].length > 0
            && value > priceList[0].toLong()
        ) {
            showError(context.getString(R.string.min_offer_price_too_high_error))
        } else if (priceList.isNotEmpty() && priceList[0].length > 0
            && priceList[0] != "1" && priceList[0] != "2"
            && value == priceList[0].toLong()
        ) {
            showError(context.getString(R.string.min_offer_price_too_high_error))
        } else {
            clearErrorMessage()
        }
    }

    fun clearErrorMessage() {
        binding.awOfferSellerMinimumOfferPriceTextView.setText("")
        binding.awOfferSellerMinimumOfferPriceTextView.setVisibility(GONE)
    }

    fun getElement(): Section.Element? {
        return element
    }

    /**
     * True exactly while the message from showError is visible; clearErrorMessage makes it false
     * again.
     */
    fun getTextViewErrorVisibility(): Boolean {
        return binding.awOfferSellerMinimumOfferPriceTextView.visibility == View.VISIBLE
    }

    fun bindElement() {
        element?.let { element ->
            val extraData = element.elementMeta?.asJsonObject?.get("classifiedMinOfferPriceText")?.asString ?: ""

            binding.awOfferSellerMinimumOfferPriceTextViewTitle.text = element.label
            binding.awMinimumOfferPriceEditText.hint = element.label
            binding.awOfferSellerMinimumOfferPriceTextViewTitleTip.text = Html.fromHtml(extraData)
        }
    }

    fun showError(error: String) {
        binding.awOfferSellerMinimumOfferPriceTextView.setText(error)
        binding.awOfferSellerMinimumOfferPriceTextView.setVisibility(VISIBLE)
    }

    /**
     * Stores the price parts the watcher checks against, then shows length as the field text.
     * Storing first matters because setText runs the watcher, which clears and disables the field
     * while integerPart is empty.
     */
    fun setEditTextMinOfferValue(length: Int, price: String) {
        val strArr = price.replace(".", ",").split(",")

        if (strArr.isNotEmpty()) {
            integerPart = strArr[0]
            if (strArr.size > 1) {
                decimalPart = strArr[1]
            }
        }
        binding.awMinimumOfferPriceEditText.setText(length.toString())
    }

    fun setEditTextMinOfferValueState(isEnable: Boolean) {
        binding.awMinimumOfferPriceEditText.setEnabled(isEnable)
    }

    fun setElement(element: Section.Element) {
        this.element = element
    }

    fun setOnMinOfferPriceChecked(onMinOfferPriceChecked: (Boolean) -> Unit) {
        this.onMinOfferPriceChecked = onMinOfferPriceChecked
    }

    fun setOnMinOfferPriceItemTextChanged(onMinOfferPriceItemTextChanged: (String) -> Unit) {
        this.onMinOfferPriceItemTextChanged = onMinOfferPriceItemTextChanged
    }

    fun setViewData(price: String) {
        element?.let { element ->
            // Percentage of the price suggested as the minimum offer
            val ratio = element.elementMeta?.asJsonObject?.get("classifiedMinOfferPriceConditionRatio")?.asInt ?: 70

            val priceList = price.replace(".", ",").split(",")

            if (priceList.isNotEmpty()) {
                integerPart = priceList[0]

                if (priceList.size > 1) {
                    decimalPart = priceList[1]
                }
            }

            // Stays 0 if the computation below throws, for instance when the integer part is not a
            // number.
            var minimumPrice: Number? = 0
            try {
                minimumPrice = when {
                    element.defaultValue.toString() != "null" && priceList.isEmpty() && priceList[0].length <= 0 ->
                        element.defaultValue?.asInt
                    else -> {
                        // Integer division: price "1000,00" with ratio 70 gives 1000 * 70 / 100 =
                        // 700.
                        priceList[0].toLong() * ratio / 100
                    }
                }
            } catch (e: Throwable) {
            }

            // Stays empty for an empty integer part, for "0", and for "0," with no decimals.
            var priceVal = ""
            if ((priceList.isEmpty() || priceList[0] != "") &&
                (priceList.isEmpty() || priceList.size != 1 || priceList[0].toLong() != 0L) &&
                (priceList.isEmpty() || priceList.size != 2 || priceList[0].toLong() != 0L || priceList[1].length != 0)
            ) {
                // Small prices get fixed minimums: "0,50" and any integer part 1 give "1", and
                // "2,9" or "2,95" give "2". Otherwise the ratio-based minimum is formatted with
                // thousand separators.
                priceVal = if (priceList.isNotEmpty() && priceList.size == 2 && priceList[0].toLong() == 0L
                    && priceList[1].length > 0 || priceList[0].toLong() == 1L
                ) {
                    "1"
                } else if (priceList.isNotEmpty() && priceList.size == 2 && priceList[0] == "2"
                    && priceList[1].length > 0 && (priceList[1] == "9" || priceList[1].toInt() > 89)
                ) {
                    "2"
                } else {
                    NumberTextWatcherForThousand.formatThousands(minimumPrice.toString())
                }
            }
            // setText runs the watcher, which validates and reformats this value against
            // integerPart.
            binding.awMinimumOfferPriceEditText.setText(priceVal)
        }
    }
}
