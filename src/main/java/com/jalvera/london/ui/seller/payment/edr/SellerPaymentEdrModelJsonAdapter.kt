/*
 * Converts SellerPaymentEdrModel to and from a JSON object with fifteen fixed keys, reusing one
 * nested Moshi adapter per value type. While reading, a bit mask records which keys appeared. When
 * all of them did, the constructor is called directly; otherwise the model's default-argument
 * constructor is called through reflection so that absent keys get the model's defaults. Writing
 * names every property in a fixed order.
 */
package com.jalvera.london.ui.seller.payment.edr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SellerPaymentEdrModelJsonAdapter(moshi: Moshi) : JsonAdapter<SellerPaymentEdrModel>() {
  /**
   * The order of these names sets the indices that selectName returns, and they must match the
   * when branches and each key's mask bit; for example, "cvv" is index 8 and bit 0x100.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uniqTrackId",
      "vehicleId", "page", "action", "cardName", "cardNumber", "expireDateMonth",
      "expireDateYear", "cvv", "threeDSecureFlag", "vehicleInfo", "plateNumber",
      "withdrawalFee", "acceptContractFlag", "provisionId")

  /**
   * Shared by all ten String properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "uniqTrackId")

  /**
   * Uses the boxed Long type, which matches the nullable vehicleId and the constructor parameter
   * type looked up below.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
      Long::class.javaObjectType, emptySet(), "vehicleId")

  private val pageAdapter: JsonAdapter<SellerPaymentEdrModel.Page?> =
      moshi.adapter<SellerPaymentEdrModel.Page?>(SellerPaymentEdrModel.Page::class.java, emptySet(),
      "page")

  private val actionAdapter: JsonAdapter<SellerPaymentEdrModel.Action?> =
      moshi.adapter<SellerPaymentEdrModel.Action?>(SellerPaymentEdrModel.Action::class.java, emptySet(),
      "action")

  /**
   * One boxed Boolean adapter serves both threeDSecureFlag and acceptContractFlag.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "threeDSecureFlag")

  @Volatile
  private var constructorRef: Constructor<SellerPaymentEdrModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"SellerPaymentEdrModel"})"

  override fun fromJson(reader: JsonReader): SellerPaymentEdrModel {
    reader.beginObject()
    // Starts with all 32 bits set; reading key i clears bit i, so any bits still set after the
    // loop mark keys that were absent.
    var mask0 = -1
    var page: SellerPaymentEdrModel.Page? = null
    var action: SellerPaymentEdrModel.Action? = null
    var plateNumber: String? = null
    var uniqTrackId: String? = null
    var cardName: String? = null
    var threeDSecureFlag: Boolean? = null
    var vehicleId: Long? = null
    var cardNumber: String? = null
    var expireDateMonth: String? = null
    var expireDateYear: String? = null
    var cvv: String? = null
    var vehicleInfo: String? = null
    var withdrawalFee: String? = null
    var acceptContractFlag: Boolean? = null
    var provisionId: String? = null
    // A key repeated in the input is read again and its last value wins; its bit is already clear,
    // so the mask does not change.
    while (reader.hasNext())
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options return -1 and are skipped together with their value, so extra
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uniqTrackId = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          vehicleId = longAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          page = pageAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          action = actionAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          cardName = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          cardNumber = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          expireDateMonth = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          expireDateYear = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          // A JSON null for a key that is present stores null and still clears the bit, so that
          // property ends up null instead of taking its default.
          cvv = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          threeDSecureFlag = booleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          vehicleInfo = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          plateNumber = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          withdrawalFee = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          acceptContractFlag = booleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 13).inv()
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          provisionId = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 14).inv()
          mask0 = mask0 and 0x4000.inv()
        }
      }
    reader.endObject()
    // 0xFFFF8000 is -1 with the low fifteen bits cleared, so this holds only when all fifteen keys
    // appeared. If only "cvv" were missing, the mask would be 0xFFFF8100 and the reflective path
    // below would run.
    if (mask0 == 0xFFFF8000.toInt()) {
      // All parameters with defaults are set
      return SellerPaymentEdrModel(
          uniqTrackId = uniqTrackId,
          vehicleId = vehicleId,
          page = page,
          action = action,
          cardName = cardName,
          cardNumber = cardNumber,
          expireDateMonth = expireDateMonth,
          expireDateYear = expireDateYear,
          cvv = cvv,
          threeDSecureFlag = threeDSecureFlag,
          vehicleInfo = vehicleInfo,
          plateNumber = plateNumber,
          withdrawalFee = withdrawalFee,
          acceptContractFlag = acceptContractFlag,
          provisionId = provisionId
      )
    }
    // Reflection invocation
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The parameter list is the fifteen properties in declaration order, then an Int mask and
      // the marker type, which is the shape Kotlin gives a constructor with default arguments.
      constructorRef = SellerPaymentEdrModel::class.java.getDeclaredConstructor(
          String::class.java,
          Long::class.javaObjectType, SellerPaymentEdrModel.Page::class.java,
          SellerPaymentEdrModel.Action::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    }
    // The mask tells that constructor which parameters to replace with their defaults; the
    // trailing null fills the marker slot.
    return constructorRef.newInstance(
        uniqTrackId, vehicleId,
        page,
        action, cardName, cardNumber, expireDateMonth, expireDateYear, cvv, threeDSecureFlag, vehicleInfo, plateNumber,
        withdrawalFee, acceptContractFlag, provisionId, mask0, null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SellerPaymentEdrModel?) {
    // Only non-null values are accepted; writing a nullable value needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is named in the same order as options. Null values go through the nullable
    // adapters, and whether they appear in the output depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("uniqTrackId")
    stringAdapter.toJson(writer, value_.uniqTrackId)
    writer.name("vehicleId")
    longAdapter.toJson(writer, value_.vehicleId)
    writer.name("page")
    pageAdapter.toJson(writer, value_.page)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("cardName")
    stringAdapter.toJson(writer, value_.cardName)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("expireDateMonth")
    stringAdapter.toJson(writer, value_.expireDateMonth)
    writer.name("expireDateYear")
    stringAdapter.toJson(writer, value_.expireDateYear)
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.name("threeDSecureFlag")
    booleanAdapter.toJson(writer, value_.threeDSecureFlag)
    writer.name("vehicleInfo")
    stringAdapter.toJson(writer, value_.vehicleInfo)
    writer.name("plateNumber")
    stringAdapter.toJson(writer, value_.plateNumber)
    writer.name("withdrawalFee")
    stringAdapter.toJson(writer, value_.withdrawalFee)
    writer.name("acceptContractFlag")
    booleanAdapter.toJson(writer, value_.acceptContractFlag)
    writer.name("provisionId")
    stringAdapter.toJson(writer, value_.provisionId)
    writer.endObject()
  }
}
