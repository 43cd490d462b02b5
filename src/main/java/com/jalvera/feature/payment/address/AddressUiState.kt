/*
 * Holds the address form's screen state. It has loading and saved flags and an optional address
 * id. It keeps one holder per text field and per province, district and neighborhood selection. It
 * also holds the lists that feed those selections and the tax-office choice.
 */
package com.jalvera.feature.payment.address

import com.jalvera.feature.payment.address.models.AddressInformationUIModel
import com.jalvera.feature.payment.address.models.KVKKInfoUIModel
import com.jalvera.feature.payment.address.models.TaxOfficeInformationUIModel

data class AddressUiState(
    var isLoading: Boolean = false,
    var successfullySaved: Boolean = false,
    var addressId: Int? = null,
    val addressNameTextFieldData: TextFieldData? = TextFieldData(),
    val nameTextFieldData: TextFieldData? = TextFieldData(),
    val surnameTextFieldData: TextFieldData? = TextFieldData(),
    val phoneTextFieldData: TextFieldData? = TextFieldData(),
    val provinceSelectData: SelectData? = SelectData(),
    val districtSelectData: SelectData? = SelectData(),
    val neighborhoodSelectData: SelectData? = SelectData(),
    val fullAddressTextFieldData: TextFieldData? = TextFieldData(),
    val invoiceType: List<InvoiceType>? = emptyList(),
    val addressInformation: AddressInformationUIModel? = AddressInformationUIModel(),
    val cityList: List<Any>? = emptyList(),
    val districtList: List<Any>? = emptyList(),
    val neighborhoodList: List<Any>? = emptyList(),
    val taxOfficeList: List<TaxOfficeInformationUIModel?>? = emptyList(),
    val kvkkInfo: KVKKInfoUIModel? = null,
)
