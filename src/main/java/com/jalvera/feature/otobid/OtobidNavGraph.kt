/*
 * Builds a multi-step flow on a NavGraphBuilder: a landing screen, category and basic-info steps,
 * painted/damaged parts, extra attributes, phone verification, the valuation result, and an
 * appointment sub-flow (info, location, city/town, date, personal info, success). Each screen's
 * callbacks are wired to private NavHostController helpers. Each helper packs its values into one
 * BaseNavArg object and passes it to navigateTo, which finds the destination by the argument's
 * class name and writes the object into the route. Most close callbacks finish the hosting
 * Activity, and two can open the legacy homepage instead. The city/town step returns its choice
 * through the previous back-stack entry's savedStateHandle, not through a route.
 */
package com.jalvera.feature.otobid

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.CarPart
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.model.AppointmentSuccessLocationUiModel
import com.jalvera.feature.otobid.model.ExpertiseCityUiModel
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.TriggerPage
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.basicinfo.navigation.BasicInfoArg
import com.jalvera.feature.otobid.ui.basicinfo.navigation.basicInfoScreen
import com.jalvera.feature.otobid.ui.categoryselection.navigation.CategorySelectionArg
import com.jalvera.feature.otobid.ui.categoryselection.navigation.categorySelectionScreen
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.navigation.CityTownSelectionArg
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.navigation.cityTownSelectionScreen
import com.jalvera.feature.otobid.ui.expertizeappointment.dateselection.navigation.DateSelectionArg
import com.jalvera.feature.otobid.ui.expertizeappointment.dateselection.navigation.dateSelectionScreen
import com.jalvera.feature.otobid.ui.expertizeappointment.info.navigation.infoScreen
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.navigation.LocationSelectionArg
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.navigation.locationSelectionScreen
import com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation.navigation.PersonalInformationArg
import com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation.navigation.personalInformationScreen
import com.jalvera.feature.otobid.ui.expertizeappointment.success.navigation.SuccessArg
import com.jalvera.feature.otobid.ui.expertizeappointment.success.navigation.successScreen
import com.jalvera.feature.otobid.ui.otobidlanding.navigation.otoBidLandingScreen
import com.jalvera.feature.otobid.ui.painteddamaged.navigation.PaintedDamagedArg
import com.jalvera.feature.otobid.ui.painteddamaged.navigation.paintedDamagedScreen
import com.jalvera.feature.otobid.ui.phoneverification.code.navigation.PhoneVerificationCodeArg
import com.jalvera.feature.otobid.ui.phoneverification.code.navigation.phoneVerificationCodeScreen
import com.jalvera.feature.otobid.ui.phoneverification.navigation.PhoneVerificationArg
import com.jalvera.feature.otobid.ui.phoneverification.navigation.addPhoneVerificationScreen
import com.jalvera.feature.otobid.ui.vehicleextraattributes.navigation.VehicleExtraAttributesArg
import com.jalvera.feature.otobid.ui.vehicleextraattributes.navigation.vehicleExtraAttributesScreen
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.navigation.VehicleValuationSuccessArg
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.navigation.registerVehicleValuationSuccessScreen

/**
 * Registers every destination of the flow on this builder. Each screen gets the shared
 * navController plus lambdas that decide where its buttons lead. navigateTo looks destinations up
 * in navController.graph, so a screen can only be reached once it has been registered here and the
 * built graph has been set on that controller. legacyAppNavigator is used only by the landing and
 * category-selection close callbacks.
 */
fun NavGraphBuilder.addOtobidNavGraph(
    navController: NavHostController,
    legacyAppNavigator: LegacyAppNavigatorProvider,
) {
    // The context is read once, when the graph is built, and every callback below captures the
    // same value rather than reading it at click time.
    val context = navController.context
    // A safe cast: if the controller's context is not itself an Activity, activity is null. Every
    // activity?.finish() below then does nothing, and navigateToHomepage receives null. The
    // default city name in navigateToLocationSelectionWithAddress is also read through this value.
    val activity = context as? Activity

    // auction landing
    otoBidLandingScreen(
        navController = navController,
        onClose = { openLegacyApp ->
            if (openLegacyApp) {
                // With openLegacyApp true, the user leaves to the legacy homepage. This Activity
                // is not finished here, so it stays in place unless the navigator closes it.
                legacyAppNavigator.navigateToHomepage(activity)
            } else {
                // With openLegacyApp false, the hosting Activity is closed. This ends the whole
                // flow, because every step lives in this one Activity.
                activity?.finish()
            }
        },
        onNavigateToNextStep = { trackId, preValuationId, triggerPage, preSelectedKm, preSelectedAddressUiModel ->
            navController.navigateToCategorySelection(
                preValuationId = preValuationId,
                trackId = trackId,
                triggerPage = triggerPage,
                vehicleValuationUiModel = null,
                preSelectedKm = preSelectedKm,
                preSelectedAddressUiModel = preSelectedAddressUiModel,
            )
        },
        onNavigateToBasicInfo = { trackId, preValuationId, preSelectedKm, preSelectedAddressUiModel ->
            navController.navigateToBasicInfo(
                preValuationId = preValuationId,
                trackId = trackId,
                preSelectedKm = preSelectedKm,
                preSelectedAddressUiModel = preSelectedAddressUiModel,
            )
        },
    )

    // category selection
    categorySelectionScreen(
        navController = navController,
        onBack = { shouldDismiss ->
            if (shouldDismiss == true) {
                // shouldDismiss is nullable, so only an explicit true closes the Activity. Both
                // false and null fall through to an ordinary back step.
                activity?.finish()
            } else {
                // Pops one entry. This goes back to whichever step pushed this category screen:
                // the landing screen, or an earlier category-selection entry.
                navController.popBackStack()
            }
        },
        onClose = { finishActivity ->
            if (finishActivity) {
                // Same pattern as the landing close, with the flag named finishActivity: true
                // opens the legacy homepage through legacyAppNavigator.
                legacyAppNavigator.navigateToHomepage(activity)
            } else {
                // With a false flag, the Activity is finished and the homepage is not opened.
                activity?.finish()
            }
        },
        onNavigateToNextStep = { trackId, preValuationId, triggerPage, vehicleValuationUiModel, preSelectedKm, preSelectedAddressUiModel ->
            navController.navigateToCategorySelection(
                preValuationId = preValuationId,
                trackId = trackId,
                triggerPage = triggerPage,
                vehicleValuationUiModel = vehicleValuationUiModel,
                preSelectedKm = preSelectedKm,
                preSelectedAddressUiModel = preSelectedAddressUiModel,
            )
        },
        onNavigateToBasicInfo = { trackId, preValuationId, preSelectedKm, preSelectedAddressUiModel ->
            navController.navigateToBasicInfo(
                preValuationId = preValuationId,
                trackId = trackId,
                preSelectedKm = preSelectedKm,
                preSelectedAddressUiModel = preSelectedAddressUiModel
            )
        }
    )

    // basic info
    basicInfoScreen(
        navController = navController,
        onClose = {
            activity?.finish()
        },
        onNavigateToPaintedChanged = { trackId, preValuationId, vehicleValuationUiModel, isAuction, preSelectedAddressUiModel ->
            navController.navigateToPaintedDamaged(
                preValuationId = preValuationId,
                trackId = trackId,
                vehicleValuationUiModel = vehicleValuationUiModel,
                isAuction = isAuction,
                preSelectedAddressUiModel = preSelectedAddressUiModel,
            )
        },
    )

    // Auction Painted Damaged
    paintedDamagedScreen(
        navController = navController,
        onClose = {
            activity?.finish()
        },
        onNavigateToNextStep = { trackId, preValuationId, vehicleValuationUiModel, preSelectedAddressUiModel, plateNumber ->
            navController.navigateToVehicleExtraAttributes(
                preValuationId = preValuationId,
                trackId = trackId,
                vehicleValuationUiModel = vehicleValuationUiModel,
                preSelectedAddressUiModel = preSelectedAddressUiModel,
                plateNumber = plateNumber,
            )
        },
    )

    // vehicle extra attributes
    vehicleExtraAttributesScreen(
        navController = navController,
        onClose = {
            activity?.finish()
        },
        onNavigateToNextStep = { vehicleValuationUiModel, trackId, preValuationId, plateNumber, preSelectedKm, carBrand, ownerPhoneNumber, selectedTab, name, preSelectedAddressUiModel, selectedCarBrand, fullAddress, partList ->
            navController.navigateToPhoneVerification(
                vehicleValuationUiModel = vehicleValuationUiModel as? VehicleValuationUiModel,
                preValuationId = preValuationId as? String,
                trackId = trackId as? String,
                plateNumber = plateNumber as? String,
                carBrand = carBrand as? String,
                ownerPhoneNumber = ownerPhoneNumber as? String,
                selectedCarBrand = selectedCarBrand as? String,
                selectedTab = selectedTab as? String,
                name = name as? String,
                preSelectedAddressUiModel = preSelectedAddressUiModel as? PreSelectedAddressUiModel,
                preSelectedKm = preSelectedKm as? String,
                fullAddress = fullAddress as? String,
                partList = (partList as? List<*>)?.filterIsInstance<CarPart>(),
            )
        },
    )

    // phone verification
    addPhoneVerificationScreen(
        navController = navController,
        onClose = {
            activity?.finish()
        },
        onNavigatePhoneVerificationCode = { trackId, preValuationId, vehicleValuationUiModel, ownerPhoneNumber, phoneNumberChangeable, selectedCarBrand, carBrand, preChosenAddressModel, plateNumber ->
            navController.navigateToPhoneVerificationCode(
                preValuationId = preValuationId,
                trackId = trackId,
                vehicleValuationUiModel = vehicleValuationUiModel,
                plateNumber = plateNumber,
                carBrand = carBrand,
                ownerPhoneNumber = ownerPhoneNumber,
                phoneNumberValidationTimeInMinutes = phoneNumberChangeable,
                preSelectedAddressUiModel = preChosenAddressModel,
                selectedCarBrand = selectedCarBrand
            )
        },
    )

    // phone verification code
    phoneVerificationCodeScreen(
        navController = navController,
        onClose = {
            activity?.finish()
        },
        navigateToVehicleValuationSuccess = { trackId, preValuationId, vehicleValuationUiModel, carBrand, preSelectedKm, _, ownerPhoneNumber, plateNumber ->
            vehicleValuationUiModel?.let {
                // Navigation happens only when the verification screen reports a valuation model.
                // If it is null, this callback does nothing and the user stays on the code screen.
                // Inside the let block, "it" is the non-null model that
                // navigateToVehicleValuationSuccess requires. The sixth callback value is ignored,
                // the address is sent as null, and the helper itself sets fullAddress and partList
                // to null.
                navController.navigateToVehicleValuationSuccess(
                    preValuationId = preValuationId,
                    trackId = trackId,
                    plateNumber = plateNumber,
                    carBrand = carBrand,
                    ownerPhoneNumber = ownerPhoneNumber,
                    preSelectedAddressUiModel = null,
                    preSelectedKm = preSelectedKm,
                    vehicleValuationUiModel = it
                )
            }
        },
    )

    // vehicle valuation success
    registerVehicleValuationSuccessScreen(
        navController = navController,
        finish = {
            activity?.finish()
        },
        navigateToLocationSelection = { preValuationId, trackId, preSelectedAddressUiModel, vehicleValuationUiModel, plateNumber ->
            navController.navigateToLocationSelectionWithAddress(
                activity = activity,
                preValuationId = preValuationId,
                trackId = trackId,
                preSelectedAddressUiModel = preSelectedAddressUiModel,
                vehicleValuationUiModel = vehicleValuationUiModel,
                plateNumber = plateNumber
            )
        },
    )

    // appointment info
    infoScreen(
        navController = navController,
        onClose = {
            activity?.finish()
        },
        onNavigateToNextStep = { trackId, preValuationId, preSelectedAddressUiModel, vehicleValuationUiModel, plateNumber ->
            navController.navigateToLocationSelection(
                preValuationId = preValuationId,
                trackId = trackId,
                preSelectedAddressUiModel = preSelectedAddressUiModel,
                vehicleValuationUiModel = vehicleValuationUiModel,
                plateNumber = plateNumber
            )
        }
    )

    // appointment location selection
    locationSelectionScreen(
        navController = navController,
        finish = {
            activity?.finish()
        },
        navigateToNext = { preValuationId, trackId, addressId, plateNumber, vehicleValuationUiModel ->
            navController.navigateToDateSelection(
                preValuationId = preValuationId,
                trackId = trackId,
                addressId = addressId,
                plateNumber = plateNumber,
                vehicleValuationUiModel = vehicleValuationUiModel
            )
        },
        navigateToCityTownSelection = { preValuationId, trackId, locationSelectionPreSelectedAddressUiModel, expertiseCities ->
            navController.navigateToCityTownSelection(
                preValuationId = preValuationId,
                trackId = trackId,
                preSelectedAddressUiModel = locationSelectionPreSelectedAddressUiModel,
                expertiseCities = expertiseCities
            )
        },
    )

    // appointment CityTown selection
    cityTownSelectionScreen(
        navController = navController,
        onBack = {
            navController.popBackStack()
        },
        onNavigateToBack = { cityTownSelectionPreSelectedAddressUiModel ->
            // pass the selected address back to the previous entry through its savedStateHandle
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "preSelectedAddressUiModel",
                cityTownSelectionPreSelectedAddressUiModel
            )
            navController.popBackStack()
        },
    )

    // appointment date selection
    dateSelectionScreen(
        navController = navController,
        onBack = {
            navController.popBackStack()
        },
        onClose = {
            activity?.finish()
        },
        onNavigateToNextStep = { trackId, preValuationId, vehicleValuationUiModel, plateNumber ->
            navController.navigateToPersonalInformation(
                preValuationId = preValuationId,
                trackId = trackId,
                vehicleValuationUiModel = vehicleValuationUiModel,
                plateNumber = plateNumber
            )
        }
    )

    // appointment personal information
    personalInformationScreen(
        navController = navController,
        onBack = {
            navController.popBackStack()
        },
        onClose = {
            activity?.finish()
        },
        onBackToLocationSelection = {
            navController.popBackStack(route = LocationSelectionArg::class.qualifiedName + "/{arg}", inclusive = false)
        },
        onNavigateToNextStep = { trackId, preValuationId, vehicleValuationUiModel, appointmentSuccessLocationUiModel, fullAddress ->
            navController.navigateToSuccess(
                preValuationId = preValuationId,
                trackId = trackId,
                vehicleValuationUiModel = vehicleValuationUiModel,
                appointmentSuccessLocationUiModel = appointmentSuccessLocationUiModel,
                fullAddress = fullAddress
            )
        },
    )

    // appointment success
    successScreen(
        navController = navController,
        onClose = {
            activity?.finish()
        },
    )
}

/**
 * Opens the basic-info step with the tracking ids, the preselected km text and the preselected
 * address from the landing or category step. It does not pass a valuation model, because at this
 * point none has been built.
 */
private fun NavHostController.navigateToBasicInfo(
    preValuationId: String?,
    trackId: String?,
    preSelectedKm: String?,
    preSelectedAddressUiModel: PreSelectedAddressUiModel?,
) {
    // The route is the BasicInfoArg object itself. navigateTo turns it into "<class name>/<encoded
    // serialized arg>".
    navigateTo(
        route = BasicInfoArg(
            preValuationId = preValuationId,
            trackId = trackId,
            preSelectedKm = preSelectedKm,
            preSelectedAddressUiModel = preSelectedAddressUiModel
        ),
    )
}

/**
 * Opens the painted/damaged step. The caller's isAuction flag is carried into the destination's
 * isNewColors field, and a null isAuction stays null.
 */
private fun NavHostController.navigateToPaintedDamaged(
    preValuationId: String?,
    trackId: String?,
    vehicleValuationUiModel: VehicleValuationUiModel?,
    isAuction: Boolean?,
    preSelectedAddressUiModel: PreSelectedAddressUiModel?,
) {
    // Field names on PaintedDamagedArg differ from the parameter names here. Renaming either side
    // must keep this mapping in step.
    navigateTo(
        route = PaintedDamagedArg(
            preValuationId = preValuationId,
            trackId = trackId,
            vehicleValuationUiModel = vehicleValuationUiModel,
            isNewColors = isAuction,
            preSelectedAddressUiModel = preSelectedAddressUiModel,
        ),
    )
}

/**
 * Opens the extra-attributes step, carrying the plate number obtained on the painted/damaged
 * screen along with the valuation model and address.
 */
private fun NavHostController.navigateToVehicleExtraAttributes(
    preValuationId: String?,
    trackId: String?,
    vehicleValuationUiModel: VehicleValuationUiModel?,
    preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    plateNumber: String?,
) {
    // All values are passed through unchanged. Any of them may be null, because every parameter of
    // this helper is nullable.
    navigateTo(
        route = VehicleExtraAttributesArg(
            vehicleValuationUiModel = vehicleValuationUiModel,
            preValuationId = preValuationId,
            trackId = trackId,
            preSelectedAddressUiModel = preSelectedAddressUiModel,
            plateNumber = plateNumber,
        ),
    )
}

/**
 * Picks one of two destinations from the extra-attributes result. The callback that feeds this
 * helper hands over untyped values and casts each one with as?. A value of the wrong type
 * therefore arrives here as null instead of throwing. In the same way, partList keeps only its
 * CarPart elements, so [CarPart, "x"] becomes [CarPart].
 */
private fun NavHostController.navigateToPhoneVerification(
    vehicleValuationUiModel: VehicleValuationUiModel?,
    preValuationId: String?,
    trackId: String?,
    plateNumber: String?,
    carBrand: String?,
    ownerPhoneNumber: String?,
    selectedCarBrand: String?,
    selectedTab: String?,
    name: String?,
    preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    preSelectedKm: String?,
    fullAddress: String?,
    partList: List<CarPart>?,
) {
    // a pre-valuation result goes straight to the valuation success page
    if (selectedTab == "PRE_VALUATE" && name == "ValuationResult") {
        // Only the exact pair selectedTab "PRE_VALUATE" and name "ValuationResult" takes this
        // branch. The comparison is case-sensitive, and a null in either value goes to the else
        // branch. This branch skips phone verification and opens the valuation-success screen,
        // carrying fullAddress and partList. selectedCarBrand, selectedTab and name themselves are
        // not forwarded.
        navigateTo(
            route = VehicleValuationSuccessArg(
                vehicleValuationUiModel = vehicleValuationUiModel,
                preValuationId = preValuationId,
                trackId = trackId,
                plateNumber = plateNumber,
                carBrand = carBrand,
                ownerPhoneNumber = ownerPhoneNumber,
                preSelectedAddressUiModel = preSelectedAddressUiModel,
                preSelectedKm = preSelectedKm,
                fullAddress = fullAddress,
                partList = partList,
            ),
        )
    } else {
        // Any other combination opens phone verification. PhoneVerificationArg has no fields for
        // fullAddress or partList, so those values are dropped on this path. The arg fields are
        // filled from the parameters exactly as written here, which is not always from the
        // parameter with the same name.
        navigateTo(
            route = PhoneVerificationArg(
                vehicleValuationUiModel = vehicleValuationUiModel,
                preValuationId = preValuationId,
                trackId = trackId,
                plateNumber = selectedCarBrand,
                carBrand = carBrand,
                ownerPhoneNumber = ownerPhoneNumber,
                preSelectedAddressUiModel = preSelectedAddressUiModel,
                vehicleInformation = preSelectedKm,
            ),
        )
    }
}

/**
 * Opens the code-entry step after a phone number has been submitted. The phone screen's
 * phoneNumberChangeable and preChosenAddressModel values reach this helper as
 * phoneNumberValidationTimeInMinutes and preSelectedAddressUiModel.
 */
private fun NavHostController.navigateToPhoneVerificationCode(
    preValuationId: String?,
    trackId: String?,
    vehicleValuationUiModel: VehicleValuationUiModel?,
    plateNumber: String?,
    carBrand: String?,
    ownerPhoneNumber: String?,
    phoneNumberValidationTimeInMinutes: String?,
    preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    selectedCarBrand: String?,
) {
    // The arg's vehicleInformation field is filled from selectedCarBrand. Keep this pairing when
    // editing either argument class.
    navigateTo(
        route = PhoneVerificationCodeArg(
            preValuationId = preValuationId,
            trackId = trackId,
            vehicleValuationUiModel = vehicleValuationUiModel,
            plateNumber = plateNumber,
            carBrand = carBrand,
            ownerPhoneNumber = ownerPhoneNumber,
            phoneNumberValidationTimeInMinutes = phoneNumberValidationTimeInMinutes,
            preSelectedAddressUiModel = preSelectedAddressUiModel,
            vehicleInformation = selectedCarBrand,
        ),
    )
}

/**
 * This is the only helper whose valuation model parameter is non-null. The phone-code callback
 * guarantees this with its let block.
 */
private fun NavHostController.navigateToVehicleValuationSuccess(
    preValuationId: String?,
    trackId: String?,
    plateNumber: String?,
    carBrand: String?,
    ownerPhoneNumber: String?,
    preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    preSelectedKm: String?,
    vehicleValuationUiModel: VehicleValuationUiModel,
) {
    // fullAddress and partList are always null on this path. A non-null address list or full
    // address reaches the success screen only through the pre-valuation branch of
    // navigateToPhoneVerification.
    navigateTo(
        route = VehicleValuationSuccessArg(
            vehicleValuationUiModel = vehicleValuationUiModel,
            preValuationId = preValuationId,
            trackId = trackId,
            plateNumber = plateNumber,
            carBrand = carBrand,
            ownerPhoneNumber = ownerPhoneNumber,
            preSelectedAddressUiModel = preSelectedAddressUiModel,
            preSelectedKm = preSelectedKm,
            fullAddress = null,
            partList = null,
        ),
    )
}

/**
 * Opens location selection from the valuation-success screen and makes sure a city name is set
 * first. By contrast, navigateToLocationSelection, used from the appointment info screen, passes
 * the address through untouched.
 */
private fun NavHostController.navigateToLocationSelectionWithAddress(
    activity: Activity?,
    preValuationId: String?,
    trackId: String?,
    preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    vehicleValuationUiModel: VehicleValuationUiModel?,
    plateNumber: String?,
) {
    // When no address model is given, a model of four nulls is the base and copy fills only the
    // city and town. Any other fields of a given model keep their values. Example: a model with
    // city null and town "T" produces the default city text with town "T". A null model produces
    // the default city and a null town.
    val preSelectedAddress = (preSelectedAddressUiModel ?: PreSelectedAddressUiModel(null, null, null, null)).copy(
        selectedCityName = if (preSelectedAddressUiModel?.selectedCityName == null) {
            // The fallback comes from a string resource and needs the Activity. If activity is
            // null, the city stays null even after this fallback.
            activity?.getString(R.string.default_city_name)
        } else {
            // This branch runs only when the model and its city are both non-null, so the city
            // name the caller chose is kept.
            preSelectedAddressUiModel.selectedCityName
        },
        selectedTownName = preSelectedAddressUiModel?.selectedTownName,
    )
    // The route always carries a non-null address object, even when the caller passed none.
    navigateTo(
        route = LocationSelectionArg(
            preValuationId = preValuationId,
            trackId = trackId,
            preSelectedAddressUiModel = preSelectedAddress,
            vehicleValuationUiModel = vehicleValuationUiModel,
            plateNumber = plateNumber
        ),
    )
}

/**
 * Opens location selection from the appointment info screen with the address exactly as given,
 * which may be null.
 */
private fun NavHostController.navigateToLocationSelection(
    preValuationId: String?,
    trackId: String?,
    preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    vehicleValuationUiModel: VehicleValuationUiModel?,
    plateNumber: String?,
) {
    navigateTo(
        route = LocationSelectionArg(
            preValuationId = preValuationId,
            trackId = trackId,
            preSelectedAddressUiModel = preSelectedAddressUiModel,
            vehicleValuationUiModel = vehicleValuationUiModel,
            plateNumber = plateNumber
        ),
    )
}

/**
 * Opens date selection with the address id chosen on the location screen. The id is a nullable Int
 * and is passed through without checks.
 */
private fun NavHostController.navigateToDateSelection(
    preValuationId: String?,
    trackId: String?,
    addressId: Int?,
    plateNumber: String?,
    vehicleValuationUiModel: VehicleValuationUiModel?,
) {
    navigateTo(
        route = DateSelectionArg(
            preValuationId = preValuationId,
            trackId = trackId,
            addressId = addressId,
            plateNumber = plateNumber,
            vehicleValuationUiModel = vehicleValuationUiModel
        ),
    )
}

/**
 * Used both from the landing screen, with a null valuation model, and from category selection
 * itself. In the second case the same destination is pushed again with the model built so far, so
 * each category level becomes its own back-stack entry that the category screen's back callback
 * can pop.
 */
private fun NavHostController.navigateToCategorySelection(
    preValuationId: String?,
    trackId: String?,
    triggerPage: TriggerPage?,
    vehicleValuationUiModel: VehicleValuationUiModel?,
    preSelectedKm: String?,
    preSelectedAddressUiModel: PreSelectedAddressUiModel?,
) {
    navigateTo(
        route = CategorySelectionArg(
            preValuationId = preValuationId,
            trackId = trackId,
            triggerPage = triggerPage,
            vehicleValuationUiModel = vehicleValuationUiModel,
            preSelectedKm = preSelectedKm,
            preSelectedAddressUiModel = preSelectedAddressUiModel,
        ),
    )
}

/**
 * Opens city/town selection with the cities the location screen already has. The chosen address
 * does not come back through a route. The city/town screen's onNavigateToBack callback writes it
 * into the previous entry's savedStateHandle under "preSelectedAddressUiModel", and then pops
 * back.
 */
private fun NavHostController.navigateToCityTownSelection(
    preValuationId: String?,
    trackId: String?,
    preSelectedAddressUiModel: PreSelectedAddressUiModel?,
    expertiseCities: List<ExpertiseCityUiModel>?,
) {
    navigateTo(
        route = CityTownSelectionArg(
            preValuationId = preValuationId,
            trackId = trackId,
            preSelectedAddressUiModel = preSelectedAddressUiModel,
            expertiseCities = expertiseCities,
        ),
    )
}

/**
 * Opens the personal-information step with the ids, valuation model and plate number. That step
 * can later pop back to the location-selection entry, which this flow keeps on the stack below it.
 */
private fun NavHostController.navigateToPersonalInformation(
    preValuationId: String?,
    trackId: String?,
    vehicleValuationUiModel: VehicleValuationUiModel?,
    plateNumber: String?,
) {
    navigateTo(
        route = PersonalInformationArg(
            preValuationId = preValuationId,
            trackId = trackId,
            vehicleValuationUiModel = vehicleValuationUiModel,
            plateNumber = plateNumber
        ),
    )
}

/**
 * Opens the appointment success screen. The location model is stored in the arg's
 * appointmentSuccessLocationData field, and the success screen's only callback finishes the
 * Activity.
 */
private fun NavHostController.navigateToSuccess(
    preValuationId: String?,
    trackId: String?,
    vehicleValuationUiModel: VehicleValuationUiModel?,
    appointmentSuccessLocationUiModel: AppointmentSuccessLocationUiModel?,
    fullAddress: String?,
) {
    navigateTo(
        route = SuccessArg(
            preValuationId = preValuationId,
            trackId = trackId,
            vehicleValuationUiModel = vehicleValuationUiModel,
            appointmentSuccessLocationData = appointmentSuccessLocationUiModel,
            fullAddress = fullAddress,
        ),
    )
}

/**
 * Opens the screen that registered "<name of the argument's class>/{arg}" (its qualified or its simple name), with
 * [route] written as that destination's own "arg" type writes it.
 */
private fun NavHostController.navigateTo(route: BaseNavArg) {
    // Tries the qualified class name first, then the simple name, and uses the first one for which
    // the graph holds a "<name>/{arg}" destination. The winning name is reused below to build the
    // route. If neither is found, firstNotNullOf throws NoSuchElementException. For example,
    // BasicInfoArg matches on its qualified name when it was registered as "<qualified
    // name>/{arg}".
    val (name, destination) = listOf(route::class.qualifiedName, route::class.simpleName)
        .firstNotNullOf { name -> graph.findNode("$name/{arg}")?.let { name to it } }
    // getValue throws if the found destination declares no "arg" argument. The cast to
    // NavType<Any?> lets the route object be serialized by whatever type that destination
    // registered.
    @Suppress("UNCHECKED_CAST")
    val type = destination.arguments.getValue("arg").type as NavType<Any?>
    // serializeAsValue writes the object the way the destination's own NavType will read it back.
    // Uri.encode percent-encodes the result, so characters such as "/" or "?" in the serialized
    // text cannot split the route path.
    navigate(name + "/" + Uri.encode(type.serializeAsValue(route)))
}
