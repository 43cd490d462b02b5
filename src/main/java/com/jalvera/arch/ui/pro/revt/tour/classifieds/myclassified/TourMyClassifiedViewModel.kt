/*
 * Holds the state of the screen that attaches a tour to one of the store's classifieds. Each page
 * reports its count through countListener and its selection through adapterListener. onButtonClick
 * raises the dialog event only while a classified is selected. Confirming the dialog sends the
 * tour id stored by getClassifiedInformation, together with that classified, to the use case.
 * Results come back as state, navigation and toast events.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.domain.pro.tour.addtomyclassified.AddTourToMyClassifiedUseCase
import com.jalvera.arch.util.extension.getStringFromResId
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.model.tour.addmyclassified.AddToMyClassifiedRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * Attaching a tour to one of the store's classifieds: the live and draft classifieds in two tabs,
 * the chosen classified, and the request that attaches the tour to it.
 */
@HiltViewModel
class TourMyClassifiedViewModel @Inject constructor(
    application: Application,
    private val addTourToMyClassifiedUseCase: AddTourToMyClassifiedUseCase
) : AndroidViewModel(application) {

    /**
     * Parcelable, so a tab type can be stored in a Bundle.
     */
    @Parcelize
    enum class TourMyClassifiedType : Parcelable {
        LIVE,
        DRAFT
    }

    /**
     * count stays null until the page of that type reports it.
     */
    class ClassifiedStatus(val type: TourMyClassifiedType, val title: String, var count: Long? = null)

    /**
     * Fixed order, LIVE then DRAFT; countListener changes the counts inside these same objects.
     */
    val classifiedStatuses: List<ClassifiedStatus> = listOf(
        ClassifiedStatus(TourMyClassifiedType.LIVE, getStringFromResId(R.string.FI)),
        ClassifiedStatus(TourMyClassifiedType.DRAFT, getStringFromResId(R.string.DI))
    )

    val stateEvent = SingleLiveEvent<DataState>()
    val selectedClassifiedId = MutableLiveData<Long?>()
    val refreshTabs = MutableLiveData<Unit>()
    val openTourList = SingleLiveEvent<Unit>()
    val tabListLiveData = MutableLiveData<List<ClassifiedStatus>?>()
    val toastEvent = SingleLiveEvent<String>()
    val tourMyClassifiedViewEvent = SingleLiveEvent<TourMyClassifiedViewEvent>()

    /**
     * Stays null until getClassifiedInformation is called, and is sent in the request as it is.
     */
    private var tourId: Long? = null

    /** A page selects or deselects a classified. */
    val adapterListener: (Long?, Boolean) -> Unit = { classifiedId, selected ->
        selectedClassifiedId.value = if (selected) classifiedId else null
    }

    /** A page reports how many classifieds of its type there are. */
    val countListener: (Long?, TourMyClassifiedType?) -> Unit = { count, type ->
        classifiedStatuses.firstOrNull { it.type == type }?.count = count
        if (classifiedStatuses.any { (it.count ?: 0) > 0 }) {
            // Tabs are published only once some type has more than zero classifieds. For example,
            // LIVE reporting 0 publishes nothing, and a later DRAFT report of 3 publishes both
            // statuses. refreshTabs fires on every report.
            tabListLiveData.value = classifiedStatuses
        }
        refreshTabs.value = Unit
    }

    fun getClassifiedInformation(tourId: Long?) {
        this.tourId = tourId
        // A new tour clears any earlier selection, so the dialog cannot open for a classified
        // chosen before.
        selectedClassifiedId.value = null
    }

    fun onButtonClick() {
        if (selectedClassifiedId.value != null) {
            tourMyClassifiedViewEvent.setValue(TourMyClassifiedViewEvent.OnShowClassifiedDialog)
        }
    }

    fun onClassifiedDialogConfirmed() {
        // Returns without a request or a state change when nothing is selected.
        val classifiedId = selectedClassifiedId.value ?: return
        stateEvent.value = DataState.FETCHING
        // The selected id is passed both as the first argument and as the only entry of
        // classifiedIds.
        addTourToMyClassifiedUseCase.addToMyClassifieds(
            classifiedId,
            AddToMyClassifiedRequest(virtualTourId = tourId, classifiedIds = mutableListOf(classifiedId)),
            object : AddTourToMyClassifiedUseCase.AddToMyClassifiedCallback {
                override fun onAddedToMyClassifieds(result: Any) {
                    stateEvent.value = DataState.SUCCESS
                    // The tour list opens only after the attach succeeds.
                    openTourList.setValue(Unit)
                }

                override fun onError(error: com.jalvera.arch.data.Error?) {
                    stateEvent.value = DataState.ERROR
                    // The error's own message is shown when there is one; with no error or no
                    // message, the generic error text is used.
                    toastEvent.setValue(error?.message ?: getStringFromResId(R.string.generic_error))
                }
            }
        )
    }
}
