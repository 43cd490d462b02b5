/*
 * Holds the state of a payment choice form: the current PaymentStateType, the card list and
 * selected card, Masterpass entry data for each field, expiry month and year texts with their
 * errors, agreement checkbox values, installment data and campaign flags. It also keeps direct
 * MasterPassEditText references for card number and CVV.
 */
package com.jalvera.feature.payment.payment.paris.model

import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.feature.mapper.BaseUIModel

/**
 * Agreement flags default to null rather than false, so readers must handle null separately;
 * equals and copy include the view references, and changing a var in place creates no new
 * instance.
 */
data class PaymentChoiceUIModel(

    var state: PaymentStateType = PaymentStateType.SAHI_PAY,
    val cardList: List<CardListItemUIModel?>? = null,
    var selectedCardItem: CardListItemUIModel? = null,
    var registeredCardName: String? = "",
    var userNameEdittextData: MasterpassEdittextData = MasterpassEdittextData(),
    var cardNumberEdittextData: MasterpassEdittextData = MasterpassEdittextData(),
    var cvvEdittextData: MasterpassEdittextData = MasterpassEdittextData(),
    var cardNameEdittextData: MasterpassEdittextData = MasterpassEdittextData(),
    var installmentUIModel: ParisPaymentInstallmentUIModel? = null,
    var isCheckedMasterpassAgreement: Boolean? = null,
    var isCheckedThreeDAgreement: Boolean? = null,
    var isShowMasterpassAgreementErrorMessage: Boolean? = false,

    var selectedMonthOptionText: String? = null,
    var selectedYearOptionText: String? = null,
    var monthOptionErrorText: String? = null,
    var yearOptionErrorText: String? = null,

    val cardNumberEdittext: MasterPassEditText? = null,
    val cvvEdittext: MasterPassEditText? = null,

    var isMasterpassConnected: Boolean = false,
    var isEnableThreeDRequired: Boolean = false,

    val isThreedSelected: Boolean = false,
    val isOtherCardSelected: Boolean = false,

    val hasInstallmentCampaign: Boolean? = null,
    val installmentCampaignDescription: String? = null,
    val hasSavedCardCampaign: Boolean? = null,
    val savedCardCampaignDescription: String? = null,
    val isUserCardNameEdited: Boolean = false,
) : BaseUIModel()
