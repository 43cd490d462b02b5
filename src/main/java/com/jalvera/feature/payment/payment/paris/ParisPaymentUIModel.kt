/*
 * Holds the payment screen's state: basket, agreement texts, checkbox and error flags, delivery
 * and invoice addresses, price info, loading flags and the identity-number field. Every property
 * has a default, so ParisPaymentUIModel() with no arguments is a full empty state, and changes are
 * made through copy.
 */
package com.jalvera.feature.payment.payment.paris

import com.jalvera.core.ui.BaseUiState
import com.jalvera.feature.payment.address.models.AddressInformationUIModel
import com.jalvera.feature.payment.payment.paris.model.CalculatedPriceInfoUIModel
import com.jalvera.feature.payment.payment.paris.model.ParisBasketUIModel
import com.jalvera.feature.payment.payment.paris.model.TextFieldUiData

data class ParisPaymentUIModel(
    val basketUIModel: ParisBasketUIModel? = null,
    val withdrawalAgreement: String? = null,
    val distanceSalesAgreement: String? = null,
    val servicePriceAgreement: String? = null,
    val isDistanceSalesAgreementCheckboxChecked: Boolean = false,
    val isDistanceSalesAgreementErrorVisibility: Boolean = false,
    val isMarketPlaceProviderAgreementCheckboxChecked: Boolean = false,
    val isMarketPlaceProviderAgreementErrorVisibility: Boolean = false,
    val parameterValues: HashMap<String, String>? = null,
    val selectedDeliveryAddress: AddressInformationUIModel? = null,
    val selectedInvoiceAddress: AddressInformationUIModel? = null,
    val invoiceAndDeliveryAddressAreSame: Boolean = false,
    val invoiceAddressAvailable: Boolean = false,
    val isAddressBottomSheetOpenForDeliveryAddress: Boolean? = false,
    val addressList: List<AddressInformationUIModel>? = emptyList(),
    val addressItemForDelete: AddressInformationUIModel? = null,
    val paymentId: String? = null,
    val calculatedPriceInfo: CalculatedPriceInfoUIModel? = null,
    val loading: Boolean = false,
    val skeleton: Boolean = false,
    val tcknTextFieldUiData: TextFieldUiData? = TextFieldUiData(),
    val isIdentityNumberRequired: Boolean? = false,
    var isValidationEnable: Boolean = false,
    val isEditMode: Boolean = false,
    val isBillingMode: Boolean = false,
    val selectedAddressItem: AddressInformationUIModel? = null,
    val isAddressLoading: Boolean = false,
    val isEnabled: Boolean = false
) : BaseUiState()
