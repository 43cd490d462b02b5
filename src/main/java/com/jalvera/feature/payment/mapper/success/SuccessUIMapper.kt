/*
 * Turns a completed payment's domain model into the success screen model. The result holds a
 * header with the product and formatted total, a disclaimer carrying the transaction id as text,
 * three fixed order steps, seller info and a footer button taken from meta. buildSummarySteps puts
 * the two address texts in the last step, and each text passes its phone field through formatDate.
 */
package com.jalvera.feature.payment.mapper.success

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.common.extensions.formatPrice
import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.ParisSuccessDomainModel
import com.jalvera.feature.payment.success.model.OrderSummaryHeaderUiModel
import com.jalvera.feature.payment.success.model.OrderSummarySellerUiModel
import com.jalvera.feature.payment.success.model.OrderSummaryStepItemType
import com.jalvera.feature.payment.success.model.OrderSummaryStepItemUiModel
import com.jalvera.feature.payment.success.model.PaymentSuccessDisclaimerUiModel
import com.jalvera.feature.payment.success.model.PaymentSuccessFooterUiModel
import com.jalvera.feature.payment.success.model.SuccessUiModel

import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 1)
object SuccessUIMapper :
    BaseUIMapper<ParisSuccessDomainModel, SuccessUiModel> {

    /**
     * Splits on dashes and uses the first three parts, so "a-b-cdefg" returns "a (b) cde fg". Null
     * input gives null. If there are fewer than three parts, or the third part is shorter than
     * three characters, the code throws inside try, which yields null and falls back to the
     * unchanged input. Parts after the third are ignored.
     */
    fun formatDate(date: String?): String? {
        return date?.let {
            try {
                val parts = it.split("-")
                val day = parts[0]
                val monthNum = parts[1]
                val month = parts[2].substring(0, 3)
                val year = parts[2].substring(3, parts[2].length)
                "$day ($monthNum) $month $year"
            } catch (e: Exception) {
                null
            } ?: it
        }
    }

    fun buildSummarySteps(
        model: ParisSuccessDomainModel
    ): List<OrderSummaryStepItemUiModel> {

        val step1 = OrderSummaryStepItemUiModel(
            type = OrderSummaryStepItemType.PAYMENT_COMPLETE,
            showDivider = true
        )

        val step2 = OrderSummaryStepItemUiModel(
            type = OrderSummaryStepItemType.WAITING_CARGO,
            showDivider = true
        )

        val step3 = OrderSummaryStepItemUiModel(
            type = OrderSummaryStepItemType.DELIVERED_YOUR_ADDRESS,
            description = buildBillingAddressText(model),
            secondDescription = buildShippingAddressText(model),
            showDivider = false
        )

        // Only the last step has no divider, and only it carries descriptions.
        return listOf(step1, step2, step3)
    }

    fun buildBillingAddressText(model: ParisSuccessDomainModel): String? =
        model.deliveryAddress?.let {
            "${it.firstName} ${it.lastName}\n${it.address}\n${formatDate(it.phoneNumber)}"
        }

    fun buildShippingAddressText(model: ParisSuccessDomainModel): String? =
        model.invoiceAddress?.let {
            "${it.firstName} ${it.lastName}\n${it.address}\n${formatDate(it.phoneNumber)}"
        }

    fun ParisSuccessDomainModel.toUiModel(): SuccessUiModel {
        return SuccessUiModel(
            orderSummaryHeaderUiModel = OrderSummaryHeaderUiModel(
                productName = productName,
                productImage = productImage,
                totalAmount = totalAmount?.formatPrice() ?: "",

                quantity = quantity
            ),
            paymentSuccessDisclaimerUiModel = PaymentSuccessDisclaimerUiModel(secureTransactionId?.toString()),
            orderSummaryStepItemUiModelList = buildSummarySteps(this),
            orderSummarySellerUiModel = OrderSummarySellerUiModel(sellerName, classifiedId),
            paymentSuccessFooterUiModel = PaymentSuccessFooterUiModel(
                primaryButtonText = meta?.text,
                primaryButtonUrl = meta?.url
            )

        )
    }
}
