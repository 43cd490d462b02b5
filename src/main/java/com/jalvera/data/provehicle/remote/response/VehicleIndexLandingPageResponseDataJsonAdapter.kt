/*
 * Maps the "data" object of the landing page response, which holds one key "availableItems", to
 * and from VehicleIndexLandingPageResponseData. The list is handed whole to an adapter for
 * List<AvailableItems>, which reads each element. A missing key gives null, while an empty JSON
 * array gives an empty list.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class VehicleIndexLandingPageResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleIndexLandingPageResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availableItems")

  /**
   * The parameterized type keeps the element type AvailableItems, which the raw List class would
   * lose to erasure.
   */
  private val availableItemsAdapter: JsonAdapter<List<AvailableItems>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AvailableItems::class.java), emptySet(), "availableItems")

  public override fun fromJson(reader: JsonReader): VehicleIndexLandingPageResponseData? {
    var availableItems: List<AvailableItems>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> availableItems = availableItemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping keeps the reader in step so that the loop can go on to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VehicleIndexLandingPageResponseData(
        availableItems = availableItems
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VehicleIndexLandingPageResponseData?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableItems")
    availableItemsAdapter.toJson(writer, value_.availableItems)
    writer.endObject()
  }

  /**
   * Capacity 57 is 21 + 35 + 1, the exact length of the label.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("VehicleIndexLandingPageResponseData").append(')') }
}
