/*
 * A form row for picking one value of an element from a list: it shows the current choice and, on
 * tap, opens a single-choice dialog whose options come from the listener. The caller sets the
 * element and its stored value first, then calls setViewData, which reads the element's label,
 * readOnly and dependsOn fields. The dialog's list is rebuilt on every opening with emptyValue in
 * front. The listener is told of every tap through onOpen and gets the chosen id, or null for the
 * empty entry.
 */
package com.jalvera.ui.publishing.custom_views.easyclassifiededit

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast

import com.jalvera.R
import com.jalvera.databinding.ViewSpinnerClassifiedInfoItemNewBinding
import com.jalvera.model.base.entity.Section
import com.jalvera.ui.publishing.ElementValue
import com.jalvera.ui.publishing.PublishClassifiedModel
import com.jalvera.ui.publishing.adapter.EasyClassifiedEditSpinnerAdapter

class SpinnerClassifiedInfoItemView : RelativeLayout {

    /**
     * List behind the open dialog, with emptyValue at index 0, so the dialog's `which` indexes
     * straight into it.
     */
    private var options: ArrayList<Section.Element.EnumValue>? = null

    /**
     * Message used by showError until setErrorText replaces it.
     */
    private var errorText = context.getString(R.string.ru)

    private lateinit var mBinding: ViewSpinnerClassifiedInfoItemNewBinding

    private var listener: SpinnerClassifiedInfoItemViewListener? = null

    private var elementValue: ElementValue? = null
    private var element: Section.Element? = null

    // Leading "no selection" entry of the options dialog
    private val emptyValue = Section.Element.EnumValue("-1", context.getString(R.string.Ft))

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding(context)
    }

    fun inflateBinding(context: Context) {
        mBinding = ViewSpinnerClassifiedInfoItemNewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getElement(): Section.Element? = element

    fun setElement(element: Section.Element) {
        this.element = element
    }

    fun setElementValue(elementValue: ElementValue) {
        this.elementValue = elementValue
    }

    /**
     * Rebuilds the list and preselects the entry matching the stored id; e.g. options [A, B, C]
     * with B stored give [empty, A, B, C] and selectedIndex 2. With no match the empty entry stays
     * selected.
     */
    fun showOptionsDialog(options: List<Section.Element.EnumValue>) {
        var selectedIndex = 0
        val id = PublishClassifiedModel.getSelectedIdFromComboValue(elementValue)
        this.options = ArrayList()
        this.options!!.add(emptyValue)
        options.forEach {
            if (it.id == id) {
                // Shifted by one for the leading empty entry
                selectedIndex = options.indexOf(it) + 1
            }
            this.options!!.add(it)
        }
        val optionsAdapter = EasyClassifiedEditSpinnerAdapter(context)
        optionsAdapter.items = this.options!!
        // Needs element set and readOnly non-null at this point.
        optionsAdapter.setPlaceholderText(element?.label)
        optionsAdapter.setShowPlaceholder(element!!.readOnly!!)
        val builder = AlertDialog.Builder(context)
        builder.setTitle(element?.label)
        // A choice writes its label into the row and reports its id, or null when the empty entry
        // was picked, so picking it clears the value.
        builder.setSingleChoiceItems(optionsAdapter, selectedIndex) { dialog, which ->
            mBinding.valueTextView.text = this.options!![which].label
            if (which > -1) {
                listener?.onValueSelected(element!!, if (this.options!![which].id != emptyValue.id) this.options!![which].id else null)
            }
            dialog.dismiss()
        }
        val d = builder.create()
        d.show()
    }


    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    fun hideError() {
        mBinding.errorTextView.visibility = View.INVISIBLE
    }

    fun showError() {
        mBinding.errorTextView.text = errorText
        mBinding.errorTextView.visibility = View.VISIBLE
    }

    /**
     * Stores the listener, shows the label of the option matching the stored value (or the
     * R.string.Ft text when there are no options), and wires the row's tap according to readOnly.
     */
    fun setViewData(listener: SpinnerClassifiedInfoItemViewListener) {
        this.listener = listener
        val options = listener.getOptions(element!!)
        if (!options.isNullOrEmpty()) {
            val id = PublishClassifiedModel.getSelectedIdFromComboValue(elementValue)
            // When nothing matches, the value text is left as it was.
            options.forEach {
                if (it.id == id)
                    mBinding.valueTextView.text = it.label
            }
        } else {
            mBinding.valueTextView.text = context.getString(R.string.Ft)
        }
        mBinding.titleTextView.text = element?.label
        // Read-only rows only notify and show a toast; no dialog is opened.
        if (element?.readOnly!!) {
            mBinding.setReadOnly(true)
            mBinding.root.setOnClickListener {
                this.listener?.onOpen()
                showToast(context.getString(R.string.p3))
                hideKeyboard()
            }
        } else {
            mBinding.root.setOnClickListener {
                this.listener?.onOpen()
                hideKeyboard()
                val options = this.listener?.getOptions(element!!)
                // With no options and a dependsOn field that has a label, a toast naming that
                // field is shown instead of the dialog.
                if (options == null || options.isEmpty()) {
                    if (!element?.dependsOn.isNullOrEmpty()) {
                        val labelForId = this.listener?.getLabelForId(element!!.dependsOn!!)
                        if (!labelForId.isNullOrEmpty()) {
                            showToast(context.getString(R.string.Cd, this.listener?.getLabelForId(element!!.dependsOn!!)))
                            return@setOnClickListener
                        }
                    }
                }
                // An empty list still opens a dialog holding only the empty entry.
                showOptionsDialog(options!!)
            }
        }
    }

    fun setErrorText(id: Int) {
        errorText = context.getString(id)
    }

    fun setErrorText(errorText: String) {
        this.errorText = errorText
    }

    /**
     * Callbacks the row relies on: onOpen fires first on every tap, getOptions supplies choices
     * per element, getLabelForId resolves a dependsOn id for the toast, and onValueSelected
     * receives the id or null.
     */
    interface SpinnerClassifiedInfoItemViewListener {
        fun onOpen()
        fun onValueSelected(element: Section.Element, value: String?)
        fun getOptions(element: Section.Element): List<Section.Element.EnumValue>?
        fun getLabelForId(id: String): String?
    }
}
