/*
 * Drives a vehicle-information form: it reads the navigation argument once, then in init builds
 * the body-parts picker data, starts loading the vehicle summary and the color list, and logs a
 * page-view event. User input arrives through onMileageChanged, onColorSelected, onCityChanged and
 * the picker's action callback, each writing into state flows the UI observes. The picker callback
 * also rebuilds a summary of non-NONE parts, grouped by status. validateForm sets the four
 * empty-field flags and reports whether they all pass; createIndex builds a request from mileage,
 * color, city and damage parts, and on success logs, navigates with the returned data and hides
 * the bottom sheet.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelectionData
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus
import com.jalvera.common.extensions.normalizeKey
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.data.provehicle.remote.request.VehicleDamagePartDetail
import com.jalvera.data.provehicle.remote.request.VehicleDamagePartEnum
import com.jalvera.data.provehicle.remote.request.VehicleDamageParts
import com.jalvera.data.provehicle.remote.request.VehicleIndexBasicInfoRequestModel
import com.jalvera.data.provehicle.remote.request.VehicleIndexEdrModel
import com.jalvera.data.provehicle.remote.response.ColorItem
import com.jalvera.data.provehicle.remote.response.VehicleIndexBasicInfoResponse
import com.jalvera.domain.provehicle.usecase.VehicleColorUseCase
import com.jalvera.domain.provehicle.usecase.VehicleIndexBasicInfoCreateIndexUseCase
import com.jalvera.domain.provehicle.usecase.VehicleIndexBasicInfoUseCase
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.item.VehicleBodyPartsDataProvider
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.navigation.VehicleIndexBasicInfoArg
import com.ixterio.theme.SColor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.encodeToString

@HiltViewModel
class VehicleIndexBasicInfoViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val vehicleIndexBasicInfoUseCase: VehicleIndexBasicInfoUseCase,
    private val vehicleColorUseCase: VehicleColorUseCase,
    private val vehicleIndexBasicInfoCreateIndexUseCase: VehicleIndexBasicInfoCreateIndexUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper
) : SahiViewModel(savedState) {
    /**
     * navArg may be null. The fields below then fall back to an empty superCode, year 0 and null
     * ids, and the fetches in init still run with those defaults.
     */
    private val navArg = savedState.getArg<VehicleIndexBasicInfoArg>()
    private val superCode = navArg?.superCode.orEmpty()
    private val year = navArg?.year ?: 0
    private val numberOfSeatsId = navArg?.numberOfSeatsId
    private val registrationRecordId = navArg?.registrationRecordId

    val trackId = navArg?.trackId

    /**
     * Starts as Loading and moves to Success in updateVehicleInfo or to Error when
     * fetchVehicleInfo fails. Nothing here sets it back to Loading.
     */
    private val mutableVehicleInfoState = MutableStateFlow<VehicleIndexBasicInfoUiState>(VehicleIndexBasicInfoUiState.Loading)
    val vehicleInfoState = mutableVehicleInfoState.asStateFlow()

    /**
     * Stays null until fetchColors succeeds, so the UI can tell a list that has not loaded yet
     * from an empty one.
     */
    private val mutableColors = MutableStateFlow<List<ColorItem>?>(null)
    val colors: StateFlow<List<ColorItem>?> = mutableColors.asStateFlow()

    private val mutableIsMileageEmpty = MutableStateFlow(value = false)
    val isMileageEmpty: StateFlow<Boolean> = mutableIsMileageEmpty.asStateFlow()

    private val mutableIsColorEmpty = MutableStateFlow(false)
    val isColorEmpty: StateFlow<Boolean> = mutableIsColorEmpty.asStateFlow()

    private val mutableIsCityEmpty = MutableStateFlow(false)
    val isCityEmpty: StateFlow<Boolean> = mutableIsCityEmpty.asStateFlow()

    private val mutableIsAllPartsNone = MutableStateFlow(false)
    val isAllPartsNone: StateFlow<Boolean> = mutableIsAllPartsNone.asStateFlow()

    private val mutablePaintedChangedData = MutableStateFlow<PaintedChangedSelectionData?>(null)
    val paintedChangedData: StateFlow<PaintedChangedSelectionData?> = mutablePaintedChangedData.asStateFlow()

    private val mutableHasSelectedParts = MutableStateFlow(false)
    val hasSelectedParts: StateFlow<Boolean> = mutableHasSelectedParts.asStateFlow()

    private val mutableSelectedSummary = MutableStateFlow<List<SummaryOfVehicleBodySelectedParts>>(mutableListOf())
    val selectedSummary: StateFlow<List<SummaryOfVehicleBodySelectedParts>> = mutableSelectedSummary.asStateFlow()

    /**
     * These two are public mutable flows, so writing them directly skips the empty-flag updates
     * done in onMileageChanged and onColorSelected.
     */
    val mileage = MutableStateFlow<String?>(null)
    val selectedColor = MutableStateFlow<ColorItem?>(null)

    private val funnelEdrPath = "vehicleDemandAndPriceIndex/funnelEdr"
    /**
     * A single instance is mutated by every sendEdrLog call, so any field that a call does not
     * overwrite keeps the value from an earlier call.
     */
    private var edrModel = VehicleIndexEdrModel()

    /**
     * initBodyPartsData runs first so paintedChangedData is set before the UI collects it. The two
     * fetches are launched in viewModelScope and run concurrently.
     */
    init {
        initBodyPartsData()
        fetchVehicleInfo()
        fetchColors()
        sendEdrLog(Action.VehicleInfoPageView)
    }

    private fun initBodyPartsData() {
        // The action callback swaps the picker's new map into the current data. If the current
        // value is null, the copy also yields null. The callback then sets hasSelectedParts to
        // true whatever the map holds, which also clears isAllPartsNone, and rebuilds the summary.
        mutablePaintedChangedData.value = PaintedChangedSelectionData(
            VehicleBodyPartsDataProvider().buildPaintedChangedData().carPartMap,
            action = { map ->
                val current = mutablePaintedChangedData.value
                mutablePaintedChangedData.value = current?.copy(carPartMap = map)
                setHasSelectedParts(true)
                updateSummary()
            }
        )
    }

    private fun fetchColors() {
        // On failure, only withErrorHandler sees the error, and colors stays null.
        vehicleColorUseCase(
            VehicleColorUseCase.Params(superCode)
        )
            .onSuccess { mutableColors.value = it.data }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    private fun fetchVehicleInfo() {
        vehicleIndexBasicInfoUseCase(
            VehicleIndexBasicInfoUseCase.Params(superCode, year)
        )
            .onSuccess { updateVehicleInfo(it) }
            .onError { mutableVehicleInfoState.value = VehicleIndexBasicInfoUiState.Error }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * For each picker entry, the part name is normalized and looked up in a label-to-property
     * table. A match writes that part's damage detail into the matching property. Example: a part
     * whose normalized name equals ROOF.label sets parts.roof. A null CarPart, or a name that
     * matches no label, is skipped, and that property keeps the default from VehicleDamageParts().
     */
    private fun selectedVehicleDamageParts(): VehicleDamageParts {
        val parts = VehicleDamageParts()

        mutablePaintedChangedData.value?.carPartMap?.forEach { (carPart, paintedChangedSelection) ->

            // Maps the normalized car part name to the matching property of the request
            mapOf(
                VehicleDamagePartEnum.FRONT_BUMPER.label to parts::frontBumper,
                VehicleDamagePartEnum.BONNET.label to parts::bonnet,
                VehicleDamagePartEnum.ROOF.label to parts::roof,
                VehicleDamagePartEnum.RIGHT_FRONT_FENDER.label to parts::rightFrontFender,
                VehicleDamagePartEnum.RIGHT_FRONT_DOOR.label to parts::rightFrontDoor,
                VehicleDamagePartEnum.RIGHT_REAR_DOOR.label to parts::rightRearDoor,
                VehicleDamagePartEnum.RIGHT_REAR_FENDER.label to parts::rightRearFender,
                VehicleDamagePartEnum.LEFT_FRONT_FENDER.label to parts::leftFrontFender,
                VehicleDamagePartEnum.LEFT_FRONT_DOOR.label to parts::leftFrontDoor,
                VehicleDamagePartEnum.LEFT_REAR_DOOR.label to parts::leftRearDoor,
                VehicleDamagePartEnum.LEFT_REAR_FENDER.label to parts::leftRearFender,
                VehicleDamagePartEnum.TAILBOARD.label to parts::tailBoard,
                VehicleDamagePartEnum.REAR_BUMPER.label to parts::rearBumper
            )[carPart?.name?.normalizeKey()]?.set(paintedChangedSelection.toDamagePartDetail())
        }

        return parts
    }

    /**
     * Checks mileage, color and city only. Unlike validateForm, it ignores the body-part
     * selections and sets no error flags.
     */
    fun isIncomplete(cityId: Int?): Boolean {
        return mileage.value.isNullOrEmpty() ||
            selectedColor.value == null ||
            cityId == null
    }

    fun hasSelectedCity(cityId: Int?): Boolean = cityId != null

    /**
     * The selected-parts summary below the picker is shown once a part has been selected.
     */
    fun hasFooterVisible(): Boolean = hasSelectedParts.value

    /**
     * Returns false when there is no picker data; otherwise returns true if at least one part is
     * still NONE.
     */
    fun hasNonePart(): Boolean {
        val parts = mutablePaintedChangedData.value?.carPartMap?.values ?: return false
        return parts.any { it.partStatus == PartStatus.NONE }
    }

    /**
     * Also returns false when the data is null. An empty map, however, gives true, because all()
     * holds over no elements.
     */
    private fun allPartsNone(): Boolean {
        val parts = mutablePaintedChangedData.value?.carPartMap?.values ?: return false
        return parts.all { it.partStatus == PartStatus.NONE }
    }

    /**
     * The first part seen with a given status creates a group with that status's color and title;
     * later parts with the same status are appended to that group, so group order follows the
     * map's iteration order. A part with a null status is not skipped: its group gets a
     * Transparent color, an empty title and partStatus NONE. Since findSummary(null) never matches
     * NONE, every null-status part opens a group of its own.
     */
    fun updateSummary() {
        val carPartMap = mutablePaintedChangedData.value?.carPartMap

        val summary = mutableListOf<SummaryOfVehicleBodySelectedParts>()

        carPartMap?.forEach { (_, paintedChangedSelection) ->
            if (paintedChangedSelection.partStatus == PartStatus.NONE) return@forEach
            val status = paintedChangedSelection.partStatus
            val title = status?.title.orEmpty()
            val selectedPart = paintedChangedSelection.paintedChangedCarPartStatus?.title.orEmpty()
            val partDetail = paintedChangedSelection.vehicleDamageDetailEnums?.value

            val existingParts = summary.findSummary(status)?.selectedBodyParts

            if (existingParts != null) {
                existingParts.add(
                    createPartStatus(selectedPart, partDetail)
                )
            } else {
                summary.add(
                    createSummaryOfSelectedParts(
                        color = status.partColor(),
                        title = title,
                        partStatus = status ?: PartStatus.NONE,
                        selectedBodyParts = mutableListOf(
                            createPartStatus(selectedPart, partDetail)
                        )
                    )
                )
            }
        }
        // Replacing the list, rather than mutating the old one, is what makes the StateFlow emit
        // to collectors.
        mutableSelectedSummary.value = summary
    }

    /**
     * Overwrites action, section, track id and superCode on the shared model, then serializes it
     * with the use case's Json. The send is launched on a new MainScope, which is not tied to
     * viewModelScope, so clearing the ViewModel does not cancel it.
     */
    fun sendEdrLog(action: Action) {
        edrModel.apply {
            this.action = action.name
            section = "VehicleInfoPage"
            this.uniqTrackId = trackId
            this.superCode = this@VehicleIndexBasicInfoViewModel.superCode
        }
        val encodedEdrModel = sendEdrLogUseCase.json.encodeToString(edrModel)
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(funnelEdrPath, encodedEdrModel)
        )
            .launchIn(MainScope())
    }

    fun trackCreateClick() {
        // Sends fixed event strings exactly as written, with null as the third argument.
        vehicleAnalyticsHelper.trackEvent(
            "Kurumsal App | Ad\u0131m Ad\u0131m Kategori Se\u00e7imi | Interaction",
            "Olu\u015ftur",
            null
        )
    }

    /**
     * After this call the two flags always hold opposite values. Passing false, as
     * resetSelectedParts does, turns isAllPartsNone on until validateForm recomputes it from the
     * map.
     */
    fun setHasSelectedParts(hasParts: Boolean) {
        mutableHasSelectedParts.value = hasParts
        mutableIsAllPartsNone.value = !hasParts
    }

    /**
     * Compares with ==. A null argument would match only a group whose partStatus is null, and
     * updateSummary never creates one.
     */
    fun List<SummaryOfVehicleBodySelectedParts>.findSummary(
        partStatus: PartStatus?
    ): SummaryOfVehicleBodySelectedParts? {
        return find { it.partStatus == partStatus }
    }

    /**
     * The empty flag follows every edit, so the mileage error clears as soon as any text is typed
     * and returns when the field is cleared.
     */
    fun onMileageChanged(value: String) {
        mileage.value = value
        mutableIsMileageEmpty.value = value.isEmpty()
    }

    fun onColorSelected(colorItem: ColorItem) {
        selectedColor.value = colorItem
        // Any selection counts as a color, so the flag is cleared without looking at the item.
        mutableIsColorEmpty.value = false
    }

    fun createSummaryOfSelectedParts(color: Color, title: String, partStatus: PartStatus, selectedBodyParts: MutableList<SummaryPartStatus>): SummaryOfVehicleBodySelectedParts {
        return SummaryOfVehicleBodySelectedParts(
            color,
            title,
            partStatus,
            selectedBodyParts
        )
    }

    fun createPartStatus(part: String, partDetail: String?): SummaryPartStatus {
        return SummaryPartStatus(
            part,
            partDetail
        )
    }

    /**
     * Recomputes all four error flags before returning, so every missing field is flagged at once
     * rather than stopping at the first. It returns true only when none is set. When the picker
     * data is null, allPartsNone() is false, so the parts check passes.
     */
    fun validateForm(model: CitiesItemUIModel?): Boolean {
        mutableIsMileageEmpty.value = mileage.value.isNullOrEmpty()
        mutableIsColorEmpty.value = selectedColor.value == null
        // The city check here looks at id, while onCityChanged only checks whether the model
        // itself is null.
        mutableIsCityEmpty.value = model?.id == null
        mutableIsAllPartsNone.value = allPartsNone()
        return !mutableIsMileageEmpty.value &&
            !mutableIsColorEmpty.value &&
            !mutableIsCityEmpty.value &&
            !mutableIsAllPartsNone.value
    }

    fun onCityChanged(model: CitiesItemUIModel?) {
        // Clears the city error as soon as any model is chosen. It is set again only by passing
        // null here or by validateForm.
        mutableIsCityEmpty.value = model == null
    }

    fun resetSelectedParts() {
        setHasSelectedParts(false)
        // Empties the summary and, through setHasSelectedParts(false), hides the footer. The
        // picker map itself is left untouched.
        mutableSelectedSummary.value = mutableListOf()
    }

    fun createIndex(cityId: Int?, onNavigateToResult: (String) -> Unit) {
        // A null mileage, color or city becomes 0 in the request. Example: mileage "120000", color
        // id 5 and a null cityId give mileageValue 120000, colorId 5 and cityId 0.
        val createIndexRequest = VehicleIndexBasicInfoRequestModel(
            superCode = superCode,
            year = year,
            mileageValue = mileage.value?.toInt() ?: 0,
            colorId = selectedColor.value?.id ?: 0,
            cityId = cityId ?: 0,
            numberOfSeatsId = numberOfSeatsId,
            registrationRecordId = registrationRecordId,
            damageParts = selectedVehicleDamageParts()
        )

        vehicleIndexBasicInfoCreateIndexUseCase(
            params = VehicleIndexBasicInfoCreateIndexUseCase.Params(createIndexRequest)
        )
            .onSuccess { index ->
                sendEdrLog(Action.NewIndexCreated)
                // The success log is sent before navigating, and the sheet is hidden after the
                // navigation callback returns.
                onNavigateToResult(index.data)
                bottomSheetManager.hideBottomSheet()
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    private fun PaintedChangedSelection.toDamagePartDetail(): VehicleDamagePartDetail {
        // A null status is treated as ORIGINAL, and NONE is also sent as "ORIGINAL". Any other
        // status is sent by its enum name, so PAINTED gives "PAINTED". The detail is the detail
        // enum's name, or null.
        val status = (partStatus ?: PartStatus.ORIGINAL)
        val damageType = if (status == PartStatus.NONE) {
            "ORIGINAL"
        } else {
            status.name
        }

        return VehicleDamagePartDetail(
            type = damageType,
            detail = vehicleDamageDetailEnums?.name
        )
    }

    fun updateVehicleInfo(basicInfoResponse: VehicleIndexBasicInfoResponse?) {
        val horizontalPairs = mutableListOf<VerticalPairUIModel>()
        // A null response leaves the state unchanged, so the screen stays Loading. A missing
        // section title or value becomes "", and a null sections list still produces Success with
        // no pairs.
        basicInfoResponse?.let { basicInfo ->
            basicInfo.data?.sections?.forEach { section ->
                horizontalPairs.add(
                    VerticalPairUIModel(
                        title = section?.title.orEmpty(),
                        description = section?.value.orEmpty()
                    )
                )
            }

            mutableVehicleInfoState.value = VehicleIndexBasicInfoUiState.Success(
                VehicleInfoItemUIModel(
                    title = basicInfo.data?.title.orEmpty(),
                    image = basicInfo.data?.iconUrl.orEmpty(),
                    pairViewUIModel = horizontalPairs
                )
            )
        }
    }

    private fun PartStatus?.partColor(): Color {
        // NONE and null both fall through to Transparent. Only the four listed statuses get a
        // visible summary color.
        return when (this) {
            PartStatus.ORIGINAL -> paletteColor17
            PartStatus.LOCAL_PAINTED -> SColor.Primitive.localPaintedColor()
            PartStatus.PAINTED -> SColor.Primitive.paintedColor()
            PartStatus.CHANGED -> SColor.Primitive.changedColor()
            else -> Color.Transparent
        }
    }
}
