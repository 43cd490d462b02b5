/*
 * Holds the state of a search filter: the search text and one chosen item for each of up to three
 * radio lists. Data binding reads it through the getters, and each setter calls
 * notifyPropertyChanged so the views refresh. When nothing has been chosen, the picked getters
 * store the first item of the list and return it. Only the constructor values are parceled, so the
 * sheet can be passed as a fragment argument.
 */
package com.jalvera.arch.ui.view.dialog.filter

import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.jalvera.BR
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilterBottomSheet(
    private var searchText: String? = null,
    var users: List<RadioSelectionItem>? = null,
    private var _selectedUser: RadioSelectionItem? = null,
    var options: List<RadioSelectionItem>? = null,
    private var _selectedOption: RadioSelectionItem? = null,
    var periods: List<RadioSelectionItem>? = null,
    private var _selectedPeriod: RadioSelectionItem? = null
) : BaseObservable(), Parcelable {

    /**
     * Not parceled, so when the sheet is rebuilt from a parcel this starts again from the
     * constructor's searchText; setSearchText keeps the two in step.
     */
    @IgnoredOnParcel
    private var displayedSearchText = searchText

    @IgnoredOnParcel
    private var selectedOption: RadioSelectionItem? = null

    @IgnoredOnParcel
    private var selectedUser: RadioSelectionItem? = null

    fun hasUsers() = users != null

    fun hasOptions() = options != null
    fun hasPeriods() = periods != null

    fun setSelectedOption(item: RadioSelectionItem?) {
        _selectedOption = item
        selectedOption = item
        notifyPropertyChanged(BR.F3)
    }

    fun setSelectedPeriod(item: RadioSelectionItem?) {
        _selectedPeriod = item
        notifyPropertyChanged(BR.G3)
    }

    fun setSelectedUser(item: RadioSelectionItem?) {
        _selectedUser = item
        selectedUser = item
        notifyPropertyChanged(BR.I3)
    }

    fun setSearchText(query: String?) {
        searchText = query
        displayedSearchText = query
        notifyPropertyChanged(BR.x3)
    }

    fun getSearchText(): String? {
        return displayedSearchText
    }

    // Falls back to the first user when none has been picked yet.
    fun getPickedUser(): RadioSelectionItem? {
        // The default is written back into _selectedUser, so it stays fixed even if users changes
        // later; a non-null but empty list throws here.
        if (_selectedUser == null) {
            _selectedUser = users?.get(0)
        }

        return _selectedUser
    }

    fun getPickedOption(): RadioSelectionItem? {
        if (_selectedOption == null) {
            _selectedOption = options?.get(0)
        }

        return _selectedOption
    }

    fun getPickedPeriod(): RadioSelectionItem? {
        if (_selectedPeriod == null) {
            _selectedPeriod = periods?.get(0)
        }

        return _selectedPeriod
    }

    /**
     * Counts a changed user, non-empty search text and a changed option, and calling it also
     * stores any defaults as picks. Example: users [A, B] with B picked, text "flat" and the
     * option left on its default gives 2.
     */
    fun countActiveFilters(): Int {
        var out = 0
        if (getPickedUser() != users?.get(0)) out++
        if (!searchText.isNullOrEmpty()) out++
        if (getPickedOption() != options?.get(0)) out++

        return out
    }
}
