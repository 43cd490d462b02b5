/*
 * Converts ProvisionPurchaseRequest to and from JSON with Moshi. The adapters for each value type,
 * including a List of card entries, are looked up once in the constructor, and fromJson and toJson
 * reuse them. fromJson reads the keys in any order into locals and builds the request once the
 * object closes. toJson writes the four keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ProvisionPurchaseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProvisionPurchaseRequest>() {
  /**
   * Positions 0 to 3 pair with the when branches in fromJson; reordering one without the other
   * would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auctionId", "paymentType", "use3D", "ccParams")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "auctionId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "paymentType")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "use3D")

  /**
   * This adapter is built from the parameterized type List<ProvisionCardParamsModel>, so each
   * array element goes through the adapter Moshi holds for that class.
   */
  private val listAdapter: JsonAdapter<List<ProvisionPurchaseRequest.ProvisionCardParamsModel>?> =
      moshi.adapter<List<ProvisionPurchaseRequest.ProvisionCardParamsModel>?>(Types.newParameterizedType(List::class.java,
      ProvisionPurchaseRequest.ProvisionCardParamsModel::class.java), emptySet(), "ccParams")

  /**
   * The capacity of 46 equals the length of the result: 21 + 24 + 1 characters.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProvisionPurchaseRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ProvisionPurchaseRequest {
    var auctionId: Int? = null
    var paymentType: String? = null
    var use3D: Boolean? = null
    var ccParams: List<ProvisionPurchaseRequest.ProvisionCardParamsModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key missing from the input leaves its local null, and a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> auctionId = integerAdapter.fromJson(reader)
        1 -> paymentType = stringAdapter.fromJson(reader)
        2 -> use3D = booleanAdapter.fromJson(reader)
        3 -> ccParams = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProvisionPurchaseRequest(
        auctionId = auctionId,
        paymentType = paymentType,
        use3D = use3D,
        ccParams = ccParams
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProvisionPurchaseRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auctionId")
    integerAdapter.toJson(writer, value_.auctionId)
    writer.name("paymentType")
    stringAdapter.toJson(writer, value_.paymentType)
    writer.name("use3D")
    booleanAdapter.toJson(writer, value_.use3D)
    writer.name("ccParams")
    listAdapter.toJson(writer, value_.ccParams)
    writer.endObject()
  }
}
