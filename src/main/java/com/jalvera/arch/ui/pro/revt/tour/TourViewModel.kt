package com.jalvera.arch.ui.pro.revt.tour

import android.app.Application
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.BR
import com.jalvera.api.Utilities
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.domain.pro.tour.edr.TourEdrUseCase
import com.jalvera.arch.ui.pro.revt.tour.list.VirtualTourSorting
import com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageViewModel
import com.jalvera.model.report.store.base.tour.virtualtouragreement.VirtualTourAgreementPage
import com.jalvera.model.tour.edr.EquipmentType
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import com.jalvera.model.tour.edr.TourEdrRequest
import com.jalvera.model.tour.presentation.PresentationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

/**
 * State of the virtual tour flow shared by the tour screens: the tour being created or edited,
 * the header state, the current step, and the navigation the activity performs for the steps.
 */
@HiltViewModel
class TourViewModel @Inject constructor(
    application: Application,
    private val tourEdrUseCase: TourEdrUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase
) : AndroidViewModel(application), DefaultLifecycleObserver {

    /**
     * Implemented by the host activity, which owns the fragment back stack.
     */
    interface Presenter {
        fun clearBackStack()
        fun popBackStackTo(screenType: TourCreateScreenType)
        fun popBackStackEntries(entryCount: Int)
        fun initGimbal()
        fun navigateTo(screenType: TourCreateScreenType, arg: Any? = null)
        fun showSortDialog()
    }

    enum class TourCreateScreenType {
        LAUNCH, ENTRANCE, TERMSOFUSE, NAMING, RENAMING, TOURLIST, CLASSIFIEDLIST, MYCLASSIFIED,
        AREACHOOSERCREATE, AREACHOOSERUPDATE, AREACHOOSERTYPE, AREACREATE, AREALIST, INTRO, INFO,
        CAMERA, GIMBALINTRO, GIMBALINTROPAGE, GIMBALINTROVIDEO, GIMBALSELECTION, GIMBALSEARCH,
        GIMBALERROR, GIMBALUPDATE, TOURTUTORIALSANDSETTINGS, TOURCONNECTIONSETTING
    }

    enum class TourDeviceType {
        GIMBAL, MANUEL;

        companion object {
            /**
             * Null for a null or unknown name.
             */
            fun nullableValueOf(name: String?): TourDeviceType? = entries.firstOrNull { it.name == name }
        }
    }

    /**
     * The tour and room being worked on. The ids are filled in as the tour and its rooms are
     * created; revtTourId identifies the capture session in the funnel events.
     */
    @Parcelize
    data class TourInfoUIModel(
        var tourId: Long?,
        var tourName: String?,
        var tourCode: String?,
        var roomId: Long?,
        var deviceType: TourDeviceType?,
        var captureCount: Int,
        var revtTourId: String?,
        var nameValue: String?
    ) : BaseObservable(), Parcelable {
        // Bindable view of nameValue: the naming step's field writes it, and its Continue button hears of each change
        @get:Bindable
        var name: String?
            get() = nameValue
            set(value) {
                nameValue = value
                notifyPropertyChanged(BR.name)
            }

        var title: String? = null
        var areaId: Long? = null
        var areaName: String? = null
        var areaTitle: String? = null
        var areaCode: String? = null
    }

    var presenter: Presenter? = null

    val tourInfoLiveData = MutableLiveData<TourInfoUIModel?>()

    val sortingLiveData = MutableLiveData(VirtualTourSorting.createDateDescending)

    val viewState = ObservableField(TourViewState())

    /**
     * The header title.
     */
    val title = ObservableField<String>()

    var currentScreen: TourCreateScreenType? = null

    /**
     * Set when the header's close button started the current back navigation.
     */
    var isCloseAction = false

    private var presentation: PresentationResponse? = null

    private var virtualTourAgreementPage: VirtualTourAgreementPage? = null

    private val trackId = UUID.randomUUID().toString()

    /**
     * Without the gimbal feature, tours are always captured by hand.
     */
    val isDeviceSelected: Boolean
        get() = featureFlagUseCase.observeFeatureFlag().value?.data?.isVirtualTourGimbalFlag == true

    fun getState(): ObservableField<TourViewState> = viewState

    fun getViewStateRef(): ObservableField<TourViewState> = viewState

    fun getTourInfo(): MutableLiveData<TourInfoUIModel?> = tourInfoLiveData

    /**
     * Set once the terms of use of a new tour have been read.
     */
    var isTermsOfUseLoaded = false
        private set

    fun setTermsOfUseLoaded(loaded: Boolean) {
        isTermsOfUseLoaded = loaded
    }

    /**
     * Drops the tour in work, so a new one starts from empty (the naming step writes its name into it).
     */
    fun clearTourInfo() {
        tourInfoLiveData.value = TourInfoUIModel(null, null, null, null, null, 0, Utilities.generateUuid(), null)
    }

    /**
     * The tour shown by the my-classified screens; -1 when none was passed.
     */
    val tourId = ObservableField<Long>()

    /**
     * Whether the gimbal capture is offered, which decides the area chooser's layout.
     */
    fun getTourState(): Boolean = isDeviceSelected

    /**
     * Makes the tour picked from the tour list the tour in work.
     */
    fun selectTour(item: TourListPageViewModel.TourListUIModel?) {
        tourInfoLiveData.value = item?.let {
            TourInfoUIModel(
                tourId = it.id,
                tourName = it.title,
                tourCode = it.visualizationId,
                roomId = null,
                deviceType = tourInfoLiveData.value?.deviceType,
                captureCount = it.imageCount ?: 0,
                revtTourId = null,
                nameValue = it.title
            )
        }
    }

    /**
     * Leaving the entrance starts from a clean state: no tour is in work yet.
     */
    fun prepareNextStep() {
        clearTourInfo()
    }

    /**
     * Closes a finished sub-step and returns to the screen that opened it.
     */
    fun onStepCompleted() {
        presenter?.popBackStackEntries(0)
    }

    /**
     * Goes on from the gimbal update to the capture, the step the update was started from.
     */
    fun updateCurrentTourState() {
        navigateTo(TourCreateScreenType.CAMERA)
    }

    /**
     * Takes the name typed in the naming step as the tour's name (the one created or renamed) and hands the tour info
     * edited through the bindings on to its observers.
     */
    fun publishTourInfo() {
        tourInfoLiveData.value = tourInfoLiveData.value?.apply { tourName = name }
    }

    fun clearBackStack() {
        presenter?.clearBackStack()
    }

    /**
     * Leaves the tour flow, as the header's close button does.
     */
    fun closeTour() {
        onCloseClick()
    }

    /**
     * Called by each screen when it comes back to the front, which ends any back navigation that
     * led to it.
     */
    fun onScreenResumed() {
        isCloseAction = false
    }

    fun setCurrentScreenType(screenType: TourCreateScreenType) {
        currentScreen = screenType
    }

    fun navigateTo(screenType: TourCreateScreenType, arg: Any? = null) {
        presenter?.navigateTo(screenType, arg)
    }

    fun popBackStackTo(screenType: TourCreateScreenType) {
        presenter?.popBackStackTo(screenType)
    }

    /**
     * Goes back stepCount screens in the tour flow.
     */
    fun updateState(stepCount: Int) {
        presenter?.popBackStackEntries(stepCount - 1)
    }

    /**
     * The area is created by the capture screen (TourPictureTakingViewModel) for the tour in work.
     */
    fun createArea() {
        navigateTo(TourCreateScreenType.CAMERA)
    }

    fun setPresentationResponse(presentationResponse: PresentationResponse?) {
        presentation = presentationResponse
    }

    fun getPresentation(): PresentationResponse? = presentation

    fun setVirtualTourAgreementPage(virtualTourAgreementPage: VirtualTourAgreementPage?) {
        this.virtualTourAgreementPage = virtualTourAgreementPage
    }

    fun getTermsOfUsePage(): VirtualTourAgreementPage? = virtualTourAgreementPage

    /**
     * Sends a funnel event for the current tour and room.
     */
    fun trackEdrFunnel(
        page: TourEdrFunnelPages,
        action: TourEdrFunnelAction,
        equipmentType: EquipmentType? = null,
        selectedGimbal: String? = null,
        warningType: String? = null
    ) {
        val tourInfo = tourInfoLiveData.value
        tourEdrUseCase.tourEdr(
            TourEdrRequest(
                uniqTrackId = tourInfo?.revtTourId ?: trackId,
                page = page,
                action = action,
                virtualTourTitle = tourInfo?.tourName,
                roomTitle = tourInfo?.areaTitle,
                virtualTourId = tourInfo?.tourId?.toString(),
                roomId = tourInfo?.roomId?.toString(),
                equipmentType = equipmentType ?: EquipmentType.deviceTypeToEquipmentType(tourInfo?.deviceType),
                warningType = warningType,
                selectedGimbalInfo = selectedGimbal
            )
        )
    }

    fun onBackClick() {
        isCloseAction = false
        presenter?.popBackStackEntries(0)
    }

    fun onCloseClick() {
        isCloseAction = true
        presenter?.popBackStackEntries(0)
    }

    /**
     * Called by the activity after every back press.
     */
    fun onBackHandled() {
        isCloseAction = false
    }

    fun onHelpClick() {
        viewState.get()?.infoButtonClick?.invoke()
    }

    fun onPictureClick() {
        viewState.get()?.searchBarVisibility?.let { it.value = !it.value }
    }

    fun onPreviousClick() {
        navigateTo(TourCreateScreenType.TOURTUTORIALSANDSETTINGS)
    }

    fun onNextClick() {
        presenter?.showSortDialog()
    }
}
