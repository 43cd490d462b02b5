/*
 * Supplies static data-binding adapters that layouts call by attribute name to render vehicle
 * inquiry results, package details and prices onto TextViews, a LinearLayout and an ImageView.
 * Each adapter returns early on null or zero input and then leaves the view untouched. The rest of
 * the work is formatting resource strings, parsing HTML and decoding Base64 images.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry

import android.content.Context
import android.graphics.BitmapFactory
import android.text.Html
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.jalvera.R
import com.jalvera.arch.util.extension.padRegexMatch
import com.jalvera.model.vehicleinquiry.entity.VehicleInquiryDisplayModel
import com.jalvera.model.vehicleinquiry.response.HasPackageResponse
import java.util.Calendar
import java.util.Locale

class VehicleInquiryBindingAdapter {
    companion object {
        /**
         * JvmStatic exposes the companion functions as static methods, which generated binding
         * code calls by attribute.
         */
        @JvmStatic
        @BindingAdapter(value = ["discountedPrice", "realPrice"], requireAll = true)
        fun bindPrices(textView: TextView, discountedPrice: Double, realPrice: Double) {
            // A zero real price would divide by zero, and a zero discounted price shows nothing;
            // in both cases the text keeps its previous content.
            if (realPrice == 0.0 || discountedPrice == 0.0) return
            // The integer conversion truncates: real 300 and discounted 200 give 33.33, shown as
            // 33; real 200 and discounted 150 give 25.
            val percentage = ((realPrice - discountedPrice) * 100 / realPrice).toInt()
            textView.text = textView.context.resources.getString(R.string.xK, percentage)
        }

        @JvmStatic
        @BindingAdapter("vehicleInquiryContent")
        fun bindResultContainer(view: LinearLayout, inquiryDataModel: VehicleInquiryDisplayModel?) {
            // A null model or null count leaves gravity as it was; only a count that converts to
            // zero centers the content.
            if (inquiryDataModel != null && inquiryDataModel.damageCount?.toInt() == 0) {
                view.gravity = Gravity.CENTER
            }
        }

        @JvmStatic
        @BindingAdapter("packageInfo")
        fun bindSectionSelected(textView: TextView, hasPackageResponse: HasPackageResponse?) {
            if (hasPackageResponse != null && hasPackageResponse.endDate != null) {
                // endDate is taken as epoch milliseconds and shown in the default locale's
                // calendar as day-month-year.
                val endDate = hasPackageResponse.endDate!!.toLong()
                val calendar = Calendar.getInstance(Locale.getDefault())
                calendar.timeInMillis = endDate
                val displayDate = DateFormat.format("dd-MM-yyyy", calendar)
                textView.text = Html.fromHtml(
                    textView.context.resources.getString(
                        R.string.pK,
                        hasPackageResponse.remainingCount,
                        displayDate
                    )
                )
            }
        }

        @JvmStatic
        @BindingAdapter("vehicleInquiryHeader")
        fun buildInquiryInfoHeaderText(view: TextView, inquiryDataModel: VehicleInquiryDisplayModel?) {
            if (inquiryDataModel == null) return
            val context: Context = view.context
            val typeString: String
            val numberString: String?
            if (inquiryDataModel.plateNoExist) {
                typeString = context.getString(R.string.Es)
                val plateNo: String? = inquiryDataModel.plateNo?.let {
                    it.padRegexMatch(
                        "[a-zA-Z]{1,4}"
                    )
                }
                // Locale.ROOT keeps uppercasing independent of the device language, which matters
                // for letters such as i in Turkish.
                numberString = plateNo?.uppercase(Locale.ROOT)
            } else {
                typeString = context.getString(R.string.T5)
                numberString = inquiryDataModel.chassisNo
            }
            val damageCount: String
            // Only display type 1 shows a damage count, using yK with the count when it is
            // positive and zK when it is zero or missing; every other type uses CK.
            if (inquiryDataModel.displayType == 1) {
                damageCount = if (inquiryDataModel.damageCount != null) {
                    if (inquiryDataModel.damageCount!!.toInt() > 0) {
                        context.getString(R.string.yK, inquiryDataModel.damageCount)
                    } else {
                        context.getString(R.string.zK)
                    } ?: context.getString(R.string.zK)
                } else {
                    context.getString(R.string.zK)
                }
            } else {
                damageCount = context.getString(R.string.CK)
            }

            view.text = HtmlCompat.fromHtml(
                context.getString(R.string.MK, numberString, typeString, damageCount),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        @JvmStatic
        @BindingAdapter("inquiryPackageSummary")
        fun buildInquiryPackageSummary(view: TextView, summary: VehicleInquiryDisplayModel.PackageSummary?) {
            if (summary == null) return
            view.text = Html.fromHtml(
                view.context.getString(
                    R.string.OK,
                    summary.remainingCount - 1,
                    summary.dateExpired
                )
            )
        }

        @JvmStatic
        @BindingAdapter("vehicleInquiryResultImage")
        fun buildInquiryPackageSummary(view: ImageView, inquiryDataModel: VehicleInquiryDisplayModel?) {
            if (inquiryDataModel == null) return
            // For display type 1, no image is set when the damage count is missing or not
            // positive.
            if (inquiryDataModel.displayType == 1 && (inquiryDataModel.damageCount == null || inquiryDataModel.damageCount!!.toInt() <= 0)) {
                return
            }
            // The imageData field is preferred when it is flagged as Base64 and non-empty;
            // imageContent is only the fallback.
            if (inquiryDataModel.hasBase64Image && !TextUtils.isEmpty(inquiryDataModel.imageData)) {
                // Base64.decode throws on malformed input, and decodeByteArray returns null for
                // bytes it cannot decode, which clears the ImageView.
                val raw = Base64.decode(inquiryDataModel.imageData, Base64.DEFAULT)
                view.setImageBitmap(BitmapFactory.decodeByteArray(raw, 0, raw.size))
            } else if (inquiryDataModel.imageContent != null) {
                val raw = Base64.decode(inquiryDataModel.imageContent, Base64.DEFAULT)
                view.setImageBitmap(BitmapFactory.decodeByteArray(raw, 0, raw.size))
            }
        }
    }
}
