/*
 * One form field with its limits, entered text and selection choices, and errorText and
 * editedTextField observable for data binding. @Parcelize and data-class equality cover only
 * constructor properties, so errorText returns to null after unparcelling.
 */
package com.jalvera.model.report.base.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalvera.BR
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class BasicInformationItem(
    var name: String? = null,
    var canonicalName: CanonicalName? = null,
    var label: String? = null,
    var inputType: InputType? = null,
    var dataType: String? = null,
    var minLength: Int? = null,
    var maxLength: Int? = null,
    var minValue: Long? = null,
    var maxValue: Long? = null,
    var editedText: String? = null,
    var selectionItems: List<SelectionItem>? = null,
    var selectedItem: SelectionItem? = null
) : BaseObservable(), Parcelable {

    @Bindable
    var errorText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorText)
        }

    /**
     * Starts from editedText, and its setter copies back into editedText so bound input is
     * parcelled. Direct writes to editedText do not update this field.
     */
    @Bindable
    var editedTextField: String? = editedText
        set(value) {
            field = value
            editedText = value
            notifyPropertyChanged(BR.editedTextField)
        }
}
