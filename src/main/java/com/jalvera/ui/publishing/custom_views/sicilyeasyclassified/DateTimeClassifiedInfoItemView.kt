/*
 * A labelled date row: the caller stores an element and its current value, and setViewData shows
 * the element's label and the value's identifier, then makes the whole row open a date picker. A
 * picked date replaces the value text as dd.MM.yyyy and goes to the listener with the element.
 * showError and hideError toggle a tip line that shows the text from either setErrorText overload.
 * setElement must run before the row is tapped or getValueFromView is called.
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.jalvera.R
import com.jalvera.databinding.ViewDateTimeClassifiedInfoItemBinding
import com.jalvera.model.base.entity.Section
import com.jalvera.ui.publishing.ElementValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class DateTimeClassifiedInfoItemView : RelativeLayout
{
    // Starts as a string resource and is read only when showError runs, so setErrorText takes
    // effect on the next showError.
    private var errorText: String = context.getString(R.string.ru)
    private lateinit var mBinding: ViewDateTimeClassifiedInfoItemBinding
    private var element: Section.Element? = null
    private var elementValue: ElementValue? = null
    private var date: Date? = null

    constructor(context: Context) : super(context) {
        initBinding(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initBinding(context)
    }

    constructor(context: Context, attr: AttributeSet, i: Int) : super(context, attr, i) {
        initBinding(context)
    }

    fun hideError() {
        // INVISIBLE keeps the tip's space in the layout, so the row keeps its height when the
        // error toggles.
        mBinding.infoValueTipText.visibility = View.INVISIBLE
    }

    private fun initBinding(context: Context) {
        // Every constructor calls this, so mBinding is ready before any public method;
        // attachToRoot true puts the inflated layout inside this view.
        mBinding = ViewDateTimeClassifiedInfoItemBinding.inflate(LayoutInflater.from(context), this,true)
    }

    fun showError() {
        mBinding.infoValueTipText.text = errorText
        mBinding.infoValueTipText.visibility = View.VISIBLE
    }

    fun getElement(): Section.Element? {
        return element
    }

    fun getValueFromView(): Pair<Section.Element, Date?> {
        // The !! throws if setElement has not been called yet.
        return Pair(element!!, date)
    }

    fun setElement(element: Section.Element) {
        this.element = element
    }

    fun setElementValue(elementValue: ElementValue) {
        this.elementValue = elementValue
    }

    fun setErrorText(i: Int) {
        errorText = context.getString(i)
    }

    // Call after setElement and setElementValue; if either is still null, the safe calls leave
    // that text empty. Each call replaces the previous click listener.
    fun setViewData(listener: DateTimeClassifiedInfoItemViewListener) {
        mBinding.infoTitleText.text = element?.label
        mBinding.infoValueText.text = elementValue?.identifier
        mBinding.root.setOnClickListener { onFieldClick(listener) }
    }

    fun setErrorText(errorString: String) {
        errorText = errorString
    }

    private fun onFieldClick(listener: DateTimeClassifiedInfoItemViewListener) {

        // Today's date is read on every tap, so the picker always opens on the current day rather
        // than on the last pick.
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is passed
        // unchanged.
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

        val dpd = DatePickerDialog(context, { _, year, monthOfYear, dayOfMonth ->
            // Display Selected date in textbox
            val calender = GregorianCalendar(year, monthOfYear, dayOfMonth)
            // The callback month is zero-based like GregorianCalendar's, so month index 0 prints
            // as "01".
            mBinding.infoValueText.text = SimpleDateFormat("dd.MM.yyyy").format(calender.time)
            // Relies on setElement having run before the tap; otherwise !! throws inside the
            // dialog callback.
            listener.onDateSelected(element!!, calender.time)
        }, year, month, day)

        dpd.show()
    }

    interface DateTimeClassifiedInfoItemViewListener {
        fun onDateSelected(element: Section.Element, date: Date)
    }
}
