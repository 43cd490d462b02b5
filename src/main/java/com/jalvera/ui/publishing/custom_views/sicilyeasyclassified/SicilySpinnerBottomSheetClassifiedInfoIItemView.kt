/*
 * Renders a form row whose value is picked from a bottom-sheet list of enum options. Tapping the
 * row turns the options into bottom-sheet items, shows the list dialog and registers this view as
 * the dialog's item listener. The index the dialog returns selects the label to display and the id
 * to report through mListener. At construction the row starts on the placeholder text and then
 * tries to show the label of a previously stored selection. The placeholder string is the marker
 * that validate treats as "nothing selected".
 */
package com.jalvera.ui.publishing.custom_views.sicilyeasyclassified

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.jalvera.R
import com.jalvera.arch.ui.bottomsheet.BrandListBottomSheetFragment
import com.jalvera.arch.ui.bottomsheet.model.BrandBottomSheetItem
import com.jalvera.model.base.entity.Section
import com.jalvera.ui.publishing.ElementValue
import com.jalvera.ui.publishing.PublishClassifiedModel
import com.jalvera.ui.publishing.custom_views.ClassifiedDetailItemData

class SicilySpinnerBottomSheetClassifiedInfoIItemView(
    context: Context,
    itemTag: String,
    title: String,
    warningMessage: String,
    currentValue: ElementValue,
    required: Boolean,
    emphasized: Boolean,
    options: List<Section.Element.EnumValue>,
    fragmentManager: FragmentManager
) : SicilyBaseClassifiedDetailItemView(context, itemTag, title, warningMessage, currentValue, required, emphasized), BrandListBottomSheetFragment.BottomSheetItemListener {

    /**
     * Set through setSicilySpinnerClassifiedInfoBottomSheetItemViewListener after construction, so
     * it is still null while init runs.
     */
    var mListener: SicilyTextClassifiedInfoIItemViewListener? = null
    var valueText: TextView? = null

    /**
     * Rebuilt on every tap in the same order as the options, so an index from the dialog maps to
     * the same position in options.
     */
    var brandList: ArrayList<BrandBottomSheetItem> = arrayListOf()
    var enumValues: List<Section.Element.EnumValue>? = null
    var isRequired: Boolean = false

    init {
        if (!emphasized) {
            applyTitleFormat()
        }
        valueText?.text = context.getString(R.string.select_placeholder)
        isRequired = required
        restoreSelection(options)
        setOnClickListener {
            showBrandList(options, fragmentManager)
        }
    }

    override fun onItemSelected(integer: Int?) {
        // A null index throws at integer!!, and an index outside brandList throws
        // IndexOutOfBoundsException.
        valueText?.text = brandList[integer!!].label
        setWarningVisibility(false)
        mListener?.onValueChanged(itemTag, brandList[integer!!].id)
    }

    override fun bindViews(view: View?) {
        valueText = view?.findViewById(R.id.value_text)
    }

    override fun validate(showWarning: Boolean): Boolean {
        var isValid = true
        // Rows that are not required are always valid. A required row fails when its text has no
        // characters or still equals the placeholder, so a required row that was never tapped
        // fails.
        if (isRequired) {
            if (TextUtils.isEmpty(valueText?.text.toString()) || valueText?.text.toString() == context.getString(R.string.select_placeholder)) {
                isValid = false
            }
        }
        // The warning text is set on every call; only its visibility depends on the result.
        setWarningText(context.getString(R.string.required_field_warning))
        setWarningVisibility(!isValid)
        return isValid
    }

    override fun setItemData(data: ClassifiedDetailItemData) {}
    override fun getItemDataToSave(): ClassifiedDetailItemData {
        return ClassifiedDetailItemData()
    }

    override fun getViewStubLayout(): Int {
        return R.layout.view_sicily_spinner_bottom_sheet_classified_info_item
    }

    private fun showBrandList(list: List<Section.Element.EnumValue>, fragmentManager: FragmentManager) {
        brandList.clear()
        for (item in list) {
            brandList.add(BrandBottomSheetItem(item.id.toString(), item.label))
        }
        val dialog = BrandListBottomSheetFragment.newInstance(brandList)
        dialog.show(fragmentManager, "TAG_DIALOG_LATEST_VERSION_IN_USE_REJECTED_EDIT")
        dialog.itemListener = this
    }

    private fun restoreSelection(list: List<Section.Element.EnumValue>) {
        val idsList = ArrayList<String>()
        val selectedIndex = PublishClassifiedModel.getSelectedIdFromComboValue(elementValue)

        for (item in list) {
            idsList.add(item.id.toString())
        }

        // A null stored value, a value containing "#ANY" or an empty option list leaves the
        // placeholder in place, and so does an id that matches none of the options.
        if (selectedIndex == null || selectedIndex.contains("#ANY") || idsList.isEmpty()) return
        val position = idsList.indexOf(selectedIndex)
        if (position < 0) return
        valueText?.text = list[position].label
        mListener?.onValueChanged(itemTag, list[selectedIndex.toInt()].id.toString())
    }

    fun setSicilySpinnerClassifiedInfoBottomSheetItemViewListener(listener: SicilyTextClassifiedInfoIItemViewListener) {
        this.mListener = listener
    }

    interface SicilyTextClassifiedInfoIItemViewListener {
        fun onValueChanged(tag: String, value: String?)
    }
}
