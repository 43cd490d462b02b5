/*
 * Holds the demand-list filter selections in view-model fields and mirrors them into the subtitles
 * of the FilterItem's children, then writes them into the DemandListRequest. applyFilterItem must
 * run first, because it sets the lateinit filterItem that every other method reads, and request
 * must be assigned before buildListRequest is called. After that, setSelectedItems and
 * updateDateRange change one criterion at a time and refresh that child's flags and subtitle.
 * buildListRequest then turns the stored fields into criteria on the same request object.
 */
package com.jalvera.arch.ui.pro.demand.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.model.base.entity.MultiChoiceItem
import com.jalvera.model.demand.Children
import com.jalvera.model.demand.ChildrenItem
import com.jalvera.model.demand.ChoiceType
import com.jalvera.model.demand.DemandDateRequest
import com.jalvera.model.demand.DemandListRequest
import com.jalvera.model.demand.FilterItem
import com.jalvera.model.demand.NormalFilterCriteria
import com.jalvera.model.demand.ParentType
import com.jalvera.model.demand.ProjectStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DemandFilterViewModel @Inject constructor(
    app: Application
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Must be assigned by the caller before buildListRequest; buildRequest changes this object in
     * place and returns it.
     */
    lateinit var request: DemandListRequest
    lateinit var filterItem: FilterItem

    /**
     * Null means no selection: toChildrenItems turns an empty list into null, so an empty list is
     * never stored here, and buildRequest relies on that.
     */
    var projectItems: ArrayList<ChildrenItem>? = null
        private set
    private var apartmentTypeItems: ArrayList<ChildrenItem>? = null
    private var requestStatusItems: ArrayList<ChildrenItem>? = null
    /**
     * Null when neither date bound is set.
     */
    private var requestDate: DemandDateRequest? = null
    private var lastActionDate: DemandDateRequest? = null

    /**
     * Rebuilds field state from the item's selected flags and stored dates. For example, a project
     * child with items A, B and C where A and C are selected gives projectItems [A, C] and the
     * subtitle "A, C". Children of other choice types are left untouched.
     */
    fun applyFilterItem(item: FilterItem) {
        this.filterItem = item
        filterItem.children?.forEach { child ->
            when (child.choiceType) {
                ChoiceType.PROJECT -> {
                    val selectedItems = child.items?.filter { it.selected } as ArrayList
                    projectItems = selectedItems.toChildrenItems()
                    child.updateSubTitle()
                }
                ChoiceType.APARTMENT_TYPE -> {
                    val selectedItems = child.items?.filter { it.selected } as ArrayList
                    apartmentTypeItems = selectedItems.toChildrenItems()
                    child.updateSubTitle()
                }
                ChoiceType.REQUEST_STATUS -> {
                    val selectedItems = child.items?.filter { it.selected } as ArrayList
                    requestStatusItems = selectedItems.toChildrenItems()
                    child.updateSubTitle()
                }
                ChoiceType.REQUEST_DATE -> {
                    // createDateRequest returns null when both bounds are null, which makes
                    // setDateSubtitle clear the subtitle.
                    requestDate = child.createDateRequest()
                    child.setDateSubtitle(requestDate)
                }
                ChoiceType.LAST_ACTION_DATE -> {
                    lastActionDate = child.createDateRequest()
                    child.setDateSubtitle(lastActionDate)
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces the field for the given type, then syncs the matching child's selected flags and
     * subtitle. For a date type no field changes, but the child is still resynced.
     */
    fun setSelectedItems(items: List<MultiChoiceItem>, type: ChoiceType) {
        if (type == ChoiceType.PROJECT) {
            projectItems = items.toChildrenItems()
            // An empty project selection also clears the apartment-type flags, field and subtitle.
            if (items.isEmpty()) {
                clearApartmentTypeSelection()
            }
        } else if (type == ChoiceType.APARTMENT_TYPE) {
            this.apartmentTypeItems = items.toChildrenItems()
        } else if (type == ChoiceType.REQUEST_STATUS) {
            this.requestStatusItems = items.toChildrenItems()
        }

        // first throws if no child has this type, so the children must include one for every type
        // passed in.
        val child = filterItem.children?.first { it.choiceType == type }

        child.updateChildSelection(items)
    }

    private fun clearApartmentTypeSelection() {
        val apartmentTypeChild = filterItem.children?.firstOrNull { it.choiceType == ChoiceType.APARTMENT_TYPE }

        apartmentTypeChild?.items?.forEach {
            it.selected = false
        }

        this.apartmentTypeItems = null
        apartmentTypeChild?.subTitleBinding = null
    }

    /**
     * Every flag is reset first, then set again on the items that compare equal to an entry in
     * selectedItems, so the matching uses MultiChoiceItem equality.
     */
    private fun Children?.updateChildSelection(selectedItems: List<MultiChoiceItem>) {
        this?.items?.forEach { child ->
            child.selected = false
            selectedItems.forEach { selected ->
                if (child == selected) {
                    child.selected = true
                }
            }
        }

        updateSubTitle()
    }

    /**
     * Either bound alone gives a half-open range: start 1000 and no end gives
     * DemandDateRequest(1000, null).
     */
    private fun Children.createDateRequest(): DemandDateRequest? {
        val startData = startDate?.value
        val endDate = endDate?.value
        if (startData != null || endDate != null) {
            return DemandDateRequest(startDate = startData, endDate = endDate)
        }

        return null
    }

    /**
     * Unlike createDateRequest, this always stores a DemandDateRequest, even when both bounds are
     * null, and buildRequest counts any non-null one as set. The bounds are also written back to
     * the child, so a later applyFilterItem reads them again.
     */
    fun updateDateRange(children: Children, startDate: Long?, endDate: Long?, type: ChoiceType) {
        val request = DemandDateRequest(startDate, endDate)
        if (type == ChoiceType.REQUEST_DATE) {
            this.requestDate = request
        } else if (type == ChoiceType.LAST_ACTION_DATE) {
            this.lastActionDate = request
        }

        children.startDate?.value = startDate
        children.endDate?.value = endDate

        children.setDateSubtitle(request)
    }

    /**
     * Each element must be a ChildrenItem. An empty list maps to null so that the fields use null
     * to mean no selection.
     */
    private fun List<MultiChoiceItem>.toChildrenItems(): ArrayList<ChildrenItem>? {
        if (this.isNotEmpty()) {
            return this.map {
                it as ChildrenItem
            } as ArrayList
        }
        return null
    }

    /**
     * Joins the selected values in item order with ", ". If nothing is selected, the subtitle
     * becomes null.
     */
    private fun Children?.updateSubTitle() {
        var subTitle: String? = null
        this?.items?.forEach {
            if (it.selected) {
                if (subTitle == null) {
                    subTitle = it.value
                } else {
                    subTitle += (", ${it.value}")
                }
            }
        }

        this?.subTitleBinding = subTitle
    }

    private fun Children.setDateSubtitle(dateReq: DemandDateRequest?) {
        val startDate = dateReq?.startDate
        val endDate = dateReq?.endDate

        if (startDate != null && endDate != null) {
            // Pattern "yyyy" is the calendar year; "YYYY" would be the week-based year, which can
            // differ from the calendar year around the new year.
            this.subTitleBinding = "${DateUtils.formatTimestamp(startDate, "dd/MM/yyyy")}-${DateUtils.formatTimestamp(endDate, "dd/MM/yyyy")}"
        } else if (startDate != null) {
            // With only a start bound, the subtitle shows a start label followed by the date; the
            // next branch does the same for an end bound.
            this.subTitleBinding = "Başlangıç tarihi ${DateUtils.formatTimestamp(startDate, "dd/MM/yyyy")}"
        } else if (endDate != null) {
            this.subTitleBinding = "Bitiş tarihi ${DateUtils.formatTimestamp(endDate, "dd/MM/yyyy")}"
        } else {
            this.subTitleBinding = null
        }
    }

    /**
     * With no criterion set, the criteria are nulled and only NORMAL_FILTER is removed; other
     * parent types stay. If the set is not a MutableSet, the add and remove calls are skipped.
     */
    private fun buildRequest(): DemandListRequest {
        if (projectItems == null && apartmentTypeItems == null &&
            requestStatusItems == null && requestDate == null &&
            lastActionDate == null
        ) {
            this.request.normalFilterCriteria = null
            (this.request.parentFilterTypes as? MutableSet<ParentType>)?.remove(ParentType.NORMAL_FILTER)
        } else {
            if (request.parentFilterTypes == null) {
                // A LinkedHashSet keeps the insertion order of parent types.
                request.parentFilterTypes = LinkedHashSet()
            }
            (this.request.parentFilterTypes as? MutableSet<ParentType>)?.add(ParentType.NORMAL_FILTER)

            // A fresh object on each build keeps earlier selections from carrying over.
            val normalFilterCriteria = NormalFilterCriteria()
            this.request.normalFilterCriteria = normalFilterCriteria

            // Only criteria with a selection are set; the rest keep their defaults
            val projectIds = projectItems?.map {
                it.numericItemId
            } as ArrayList<Int>?

            projectIds?.let { normalFilterCriteria.projectIds = it }

            val roomTypes = apartmentTypeItems?.map { it.itemName }
            roomTypes?.let { normalFilterCriteria.roomTypes = it as ArrayList<String> }

            val statuses = requestStatusItems?.map { it.status!! }
            statuses?.let { normalFilterCriteria.status = it as ArrayList<ProjectStatus> }

            // Both dates are assigned even when null, which clears them on the criteria.
            normalFilterCriteria.createdDate = requestDate
            normalFilterCriteria.lastModifiedDate = lastActionDate
        }
        // The offset is reset so the filtered list starts from the first item.
        this.request.offset = 0
        return request
    }

    fun buildListRequest(): DemandListRequest {
        return buildRequest()
    }
}
