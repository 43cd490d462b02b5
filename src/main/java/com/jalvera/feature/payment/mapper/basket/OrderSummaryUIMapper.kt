/*
 * Builds the order summary screen model from payment summary domain data. `map()` builds the
 * basket item with fallback values, gets the price rows from `mapOrderInfoRows` and the campaign
 * banners from `mapCampaignInfos`, and passes the shipping info and button title through. Rows are
 * added in a fixed order: price, service fee, commission discount, coupon discount, offer
 * discount, total. Each row appears only when its data is present, so the list can hold anywhere
 * from zero to six rows.
 */
package com.jalvera.feature.payment.mapper.basket

import com.jalvera.common.extensions.toFormattedPrice
import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.basket.ParisCampaignDetailDomainModel
import com.jalvera.domain.payment.model.basket.ParisOrderSummaryDomainModel
import com.jalvera.domain.payment.model.basket.ParisPaymentOrderSummaryDomainModel
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.basket.models.BasketItemUIModel
import com.jalvera.feature.payment.components.models.CampaignInfoUIModel
import com.jalvera.feature.payment.components.models.OrderInfoRowType
import com.jalvera.feature.payment.components.models.OrderInfoRowUIModel
import com.jalvera.feature.payment.components.models.OrderSummaryUIModel
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

internal object OrderSummaryUIMapper :
    BaseUIMapper<ParisPaymentOrderSummaryDomainModel, OrderSummaryUIModel> {

    /**
     * Returns an empty list when the input is null. Otherwise it makes one banner per campaign
     * detail, in input order. Every banner uses the detail's `description` as its title and shares
     * the same title style; only the colours and the icon depend on the type.
     */
    fun mapCampaignInfos(
        parisCampaignDetails: List<ParisCampaignDetailDomainModel>?
    ) : List<CampaignInfoUIModel> {
        val campaignList = mutableListOf<CampaignInfoUIModel>()

        parisCampaignDetails?.forEach{
            // The comparison is exact and case-sensitive, so a type such as "masterpass" falls
            // into the generic campaign branch.
            if(it.type == "MASTERPASS"){
                campaignList.add(
                    CampaignInfoUIModel(
                        title = it.description,
                        titleStyle = STypography.Surface.body().copy(
                            color = SColor.Jalvera.Light.Emphasis.high()),
                        backgroundColor = SColor.Primitive.masterpassBackground(),
                        borderColor = SColor.Primitive.masterpassBorder(),
                        icon = R.drawable.ic_masterpass
                    )
                )
            }else{
                // The generic banner uses an icon from the component library's resources and sets
                // `iconColor` to transparent, which the masterpass branch leaves unset.
                campaignList.add(
                    CampaignInfoUIModel(
                        title = it.description,
                        titleStyle = STypography.Surface.body().copy(
                            color = SColor.Jalvera.Light.Emphasis.high()),
                        backgroundColor = SColor.ParamGuvende.Light.Primary.background(),
                        borderColor = SColor.Primitive.campaignBorder(),
                        icon = com.ixterio.R.drawable.ic_campaign,
                        iconColor = SColor.Global.transparent
                    )
                )
            }
        }


        return campaignList
    }

    /**
     * Returns an empty list when `model` is null. Each row is built and then appended with `also`,
     * so the list order follows the order of the blocks below.
     */
    fun mapOrderInfoRows(
        model: ParisOrderSummaryDomainModel?,
        currency: String?,
    ): List<OrderInfoRowUIModel> {
        val orderInfoRows = mutableListOf<OrderInfoRowUIModel>()

        with(model) {
            this?.let {
                // The price row depends only on `priceDescription`. If `productPrice` is missing,
                // the row still appears, with an empty value string.
                priceDescription?.let { description ->
                    OrderInfoRowUIModel(
                        type = OrderInfoRowType.PRICE,
                        title = description,
                        titleStyle = LabelStyle.Default(
                            primaryColor = SColor.Jalvera.Light.Emphasis.high()
                        ),
                        titleSize = LabelSize.Medium,
                        value = productPrice?.toFormattedPrice().orEmpty(),
                        valueStyle = LabelStyle.Default(
                            primaryColor = SColor.Jalvera.Light.Emphasis.high()
                        ),
                        valueSize = LabelSize.Large
                    ).also { orderInfoRows.add(it) }
                }

                // Like the price row, this one is skipped only when its description is null. It
                // differs by having the service-fee icon tinted with the accent colour.
                serviceFeeDescription?.let {
                    OrderInfoRowUIModel(
                        type = OrderInfoRowType.SERVICE_FEE,
                        title = it,
                        titleStyle = LabelStyle.Default(
                            primaryColor = SColor.Jalvera.Light.Emphasis.high()
                        ),
                        titleSize = LabelSize.Medium,
                        icon = com.ixterio.R.drawable.ic_service_fee,
                        iconColor = SColor.Primitive.accent(),
                        value = serviceFeeAmount?.toFormattedPrice().orEmpty(),
                        valueStyle = LabelStyle.Default(
                            primaryColor = SColor.Jalvera.Light.Emphasis.high()
                        ),
                        valueSize = LabelSize.Large
                    ).also { orderInfoRows.add(it) }
                }

                // The properties are copied into local vals before the check. The row then uses
                // the same values that passed the null test, and the compiler can treat them as
                // non-null inside the block.
                val comissionCampaignDiscountDescription = comissionCampaignDiscountDescription
                val comissionCampaignDiscountAmount = comissionCampaignDiscountAmount
                // Discount rows need both a description and an amount; if either is null, the row
                // is skipped. Their title and value use the discount colour and a medium value
                // size, unlike the large size used for price rows.
                if (
                    comissionCampaignDiscountDescription != null &&
                    comissionCampaignDiscountAmount != null
                ) {
                    OrderInfoRowUIModel(
                        type = OrderInfoRowType.COMISSION_CAMPAIGN_DISCOUNT,
                        title = comissionCampaignDiscountDescription,
                        titleStyle = LabelStyle.Default(
                            primaryColor = SColor.Primitive.discount()
                        ),
                        titleSize = LabelSize.Medium,
                        value = buildString {
                            // A leading '-' marks the value as a deduction. For example, an amount
                            // of 5.0 is shown as "-" followed by `toFormattedPrice()` of 5.0.
                            append('-')
                            append(comissionCampaignDiscountAmount?.toFormattedPrice().orEmpty())
                        },
                        valueStyle = LabelStyle.Default(
                            primaryColor = SColor.Primitive.discount()
                        ),
                        valueSize = LabelSize.Medium
                    ).also { orderInfoRows.add(it) }
                }

                // The coupon discount follows the same rule as the commission row: both fields
                // must be non-null, and the value carries a minus sign.
                val couponCampaignDiscountDescription = couponCampaignDiscountDescription
                val couponCampaignDiscountAmount = couponCampaignDiscountAmount
                if (
                    couponCampaignDiscountDescription != null &&
                    couponCampaignDiscountAmount != null
                ) {
                    OrderInfoRowUIModel(
                        type = OrderInfoRowType.COUPON_CAMPAIGN_DISCOUNT,
                        title = couponCampaignDiscountDescription,
                        titleStyle = LabelStyle.Default(
                            primaryColor = SColor.Primitive.discount()
                        ),
                        titleSize = LabelSize.Medium,
                        value = buildString {
                            append('-')
                            append(couponCampaignDiscountAmount?.toFormattedPrice().orEmpty())
                        },
                        valueStyle = LabelStyle.Default(
                            primaryColor = SColor.Primitive.discount()
                        ),
                        valueSize = LabelSize.Medium
                    ).also { orderInfoRows.add(it) }
                }

                // The offer discount row uses the same both-non-null rule and the same
                // minus-prefixed value as the two discount rows above.
                val offerDiscountDescription = offerDiscountDescription
                val offerDiscountAmount = offerDiscountAmount
                if (offerDiscountDescription != null && offerDiscountAmount != null) {
                    OrderInfoRowUIModel(
                        type = OrderInfoRowType.OFFER_DISCOUNT,
                        title = offerDiscountDescription,
                        titleStyle = LabelStyle.Default(
                            primaryColor = SColor.Primitive.discount()
                        ),
                        titleSize = LabelSize.Medium,
                        value = buildString {
                            append('-')
                            append(offerDiscountAmount?.toFormattedPrice().orEmpty())
                        },
                        valueStyle = LabelStyle.Default(
                            primaryColor = SColor.Primitive.discount()
                        ),
                        valueSize = LabelSize.Medium
                    ).also { orderInfoRows.add(it) }
                }

                // The total row is added last and styled as highlighted. Its value prefers
                // `discountedTotalPrice`: with 90.0 discounted and 100.0 total, the formatted 90.0
                // is shown. It falls back to `totalAmount`, and shows an empty string if both are
                // null.
                totalAmountDescription?.let { description ->
                    OrderInfoRowUIModel(
                        type = OrderInfoRowType.TOTAL_AMOUNT,
                        title = description,
                        titleStyle = LabelStyle.Highlighted(
                            primaryColor = SColor.Jalvera.Light.Emphasis.high()
                        ),
                        titleSize = LabelSize.Large,
                        value = if (discountedTotalPrice != null) {
                            discountedTotalPrice?.toFormattedPrice().orEmpty()
                        } else {
                            totalAmount?.toFormattedPrice().orEmpty()
                        },
                        valueStyle = LabelStyle.Highlighted(
                            primaryColor = SColor.Primitive.accent()
                        ),
                        valueSize = LabelSize.Large
                    ).also { orderInfoRows.add(it) }
                }
            }
        }

        return orderInfoRows
    }

    /**
     * If `parisProductSummary` is null, the basket item gets an empty image and name, quantity and
     * maxQuantity of 1, and price 0.0. In the same case `infoMessage` is null, and `buttonTitle`
     * is null when `parisOrderSummary` is.
     */
    fun ParisPaymentOrderSummaryDomainModel.map() = OrderSummaryUIModel(
        basketItem = with(parisProductSummary) {
            BasketItemUIModel(
                image = this?.imageUrl.orEmpty(),
                name = this?.name.orEmpty(),
                quantity = this?.quantity ?: 1,
                maxQuantity = this?.maxQuantity ?:1,
                price = this?.price ?: 0.0
            )
        },
        orderInfoRow = mapOrderInfoRows(
            parisOrderSummary,
            currency
        ),
        campaingInfos = mapCampaignInfos(parisCampaignDetails),
        infoMessage = parisProductSummary?.shippingTimeInfo,
        buttonTitle = parisOrderSummary?.paymentAction
    )
}
