package com.jalvera.classifieddetail.data.remote.model.offer

/**
 * OfferValidationInfoModel is a model for storing displayable validation popup info.
 * @property title title of validation popup
 * @property message description of validation popup
 */
data class OfferValidationInfoModel(var title: String?, var message: String?)
