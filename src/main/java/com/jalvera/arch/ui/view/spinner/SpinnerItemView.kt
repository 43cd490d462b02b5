/*
 * Custom form field that shows a title and a selected value, and on tap opens a single-choice
 * dialog listing its items. Callers store items and a selected index with setViewData, then call
 * updateView to refresh the text and colours. selectedIndex is the shared state read by
 * updateView, getValueFromView and the dialog. Each showDialog builds a fresh adapter. Picking a
 * row stores the index, refreshes the view, notifies the item listener and dismisses the dialog. A
 * caller-set show-dialog listener replaces the built-in dialog on tap.
 */
package com.jalvera.arch.ui.view.spinner

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalvera.R
import com.jalvera.arch.ui.view.spinner.adapter.SpinnerAdapter
import com.jalvera.arch.ui.view.spinner.model.SpinnerItemModel
import com.jalvera.databinding.ViewSpinnerFieldItemBinding

class SpinnerItemView : ConstraintLayout {

    private lateinit var mBinding: ViewSpinnerFieldItemBinding
    private var items: List<SpinnerItemModel>? = null
    private var adapter: SpinnerAdapter? = null
    private var title: String? = null
    private var dialogTitle: String? = null

    /**
     * Receives the chosen position and item after a selection in the built-in dialog.
     */
    private var itemClickListener: ((Int?, SpinnerItemModel?) -> Unit)? = null

    /**
     * NO_POSITION (-1) means nothing is selected, and getValueFromView then yields null through
     * getOrNull.
     */
    private var selectedIndex = RecyclerView.NO_POSITION

    /**
     * Read from the context when the view is constructed, replaced by setErrorText, and displayed
     * only when showErrorText is called.
     */
    private var errorText: String = context.getString(R.string.spinner_default_error)

    constructor(ctx: Context) : super(ctx) {
        initBinding(ctx)
    }
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        initBinding(ctx)
    }
    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        initBinding(ctx)
    }

    private fun initBinding(ctx: Context) {
        // Inflates the layout and attaches it to this view. A tap on the root invokes
        // showDialogClickListener when one is set; otherwise it opens the built-in dialog. The
        // listener is read at tap time, so it can be set after construction.
        mBinding = ViewSpinnerFieldItemBinding
                .inflate(LayoutInflater.from(ctx), this, true)
                .apply { root.setOnClickListener { if (showDialogClickListener != null) showDialogClickListener?.invoke(Unit) else showDialog() } }
    }

    fun setSpinnerItemClickListener(listener: ((Int?, SpinnerItemModel?) -> Unit)) {
        this.itemClickListener = listener
    }

    /**
     * When set, a tap invokes this instead of showDialog, so the caller decides whether any dialog
     * appears.
     */
    private var showDialogClickListener: ((Unit) -> Unit)? = null

    fun setShowDialogClickListener(listener: ((Unit) -> Unit)) {
        this.showDialogClickListener = listener
    }

    /**
     * Stores the values without redrawing, so updateView must follow. The index is not checked
     * against the size of data.
     */
    fun setViewData(data: List<SpinnerItemModel>, selectedIndex: Int) {
        this.items = data
        this.selectedIndex = selectedIndex
    }

    fun updateView() {
        // With no valid selection, the selected-item slot shows the title as a hint in the hint
        // colour, and the separate field title is hidden.
        if (this.getValueFromView() == null) {
            with(mBinding) {
                tvFieldTitle.visibility = View.GONE
                tvSelectedItem.text = title
                tvSelectedItem.setTextColor(ContextCompat.getColor(context, R.color.spinner_hint_text))
            }
        } else {
            with(mBinding) {
                tvFieldTitle.visibility = View.VISIBLE
                // getValueFromView returned an item, so selectedIndex lies within items' bounds
                // here. The text comes from the value's toString.
                tvSelectedItem.text = items?.get(selectedIndex)?.value.toString()
                tvSelectedItem.setTextColor(ContextCompat.getColor(context, R.color.spinner_selected_text))
            }
        }

        with(mBinding) {
            tvFieldTitle.text = title
        }
        // adapter stays null until showDialog first runs, so these two calls only take effect
        // after a dialog has been built.
        adapter?.setSelectedPosition(selectedIndex)
        adapter?.notifyDataSetChanged()
    }

    fun getSelectedIndex(): Int = selectedIndex

    /**
     * Returns the item at selectedIndex, or null when no items have been set or none is selected.
     */
    fun getValueFromView(): SpinnerItemModel? = items?.getOrNull(selectedIndex)

    fun showErrorText() {
        mBinding.tvErrorMessage.text = errorText
        mBinding.tvErrorMessage.visibility = View.VISIBLE
    }

    fun showDialog() {
        // A new adapter is made for every dialog, seeded with the current index and a mutable copy
        // of items.
        adapter = SpinnerAdapter(context).apply {
            setSelectedPosition(
                selectedIndex
            )
            setItems(this@SpinnerItemView.items?.toMutableList())
        }

        AlertDialog.Builder(context)
            .setTitle(dialogTitle)
            .setSingleChoiceItems(adapter, selectedIndex) { dialog, which ->
                selectedIndex = which
                // The index is stored before updateView so the refreshed text shows the chosen
                // item. The item listener then receives that position and item.
                updateView()
                items?.get(which)?.let { item -> itemClickListener?.invoke(which, item) }
                dialog.dismiss()
            }.setNegativeButton(com.jalvera.common.feature.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .apply {
                show()
                // The negative button is fetched only after show, because the dialog creates its
                // buttons when shown.
                getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false)
            }
    }

    /**
     * The string resource is resolved at call time, then handed to the String overload.
     */
    fun setTitle(@StringRes resId: Int) {
        setTitle(context.getString(resId))
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setSpinnerDialogTitle(@StringRes resId: Int) {
        setSpinnerDialogTitle(context.getString(resId))
    }

    fun setSpinnerDialogTitle(title: String) {
        this.dialogTitle = title
    }

    fun setErrorText(@StringRes resId: Int) {
        this.errorText = context.getString(resId)
    }

    fun setErrorText(errorString: String) {
        this.errorText = errorString
    }

    /**
     * Unlike setViewData, this also pushes the index to an existing adapter. It does not call
     * updateView, so the displayed text stays as it was.
     */
    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
        adapter?.setSelectedPosition(index)
    }
}
