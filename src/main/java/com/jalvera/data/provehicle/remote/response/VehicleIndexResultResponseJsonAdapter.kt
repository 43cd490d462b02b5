/*
 * Maps VehicleIndexResultResponse to a JSON object made of nine optional sections, each handled by
 * its own adapter that is taken from the Moshi instance at construction. fromJson walks the
 * object's keys and asks selectName for each key's index in options. It hands the value to the
 * matching section adapter, then builds the response from whatever was found. toJson writes all
 * nine names in the same order as options. The key "interestedVehicles" is stored in the property
 * vehiclesMayBeInterestedIn, so both names must change together on both paths.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleIndexResultResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleIndexResultResponse>() {
  /**
   * The position in this list is the index that selectName returns and that the when in fromJson
   * uses: 0 is "vehicleInfo" and 8 is "brandNewCar". If a key is added here without a matching
   * branch, its value is left unread and in the way of the next selectName call.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "vehicleInfo", "activeClassifiedsStatistic", "impressionStatistic",
      "averageVehicleSellingTimeValuation", "historicalVehicleSupplyDemandScore",
      "vehiclePriceEvaluation", "secondHandHistoryAnalysis", "interestedVehicles", "brandNewCar")

  /**
   * Each section adapter is looked up once, when this adapter is constructed, and is reused on
   * every call.
   */
  private val vehicleInfoAdapter: JsonAdapter<VehicleInfo?> = moshi.adapter(VehicleInfo::class.java,
      emptySet(), "vehicleInfo")

  private val activeClassifiedsStatisticAdapter:
      JsonAdapter<ActiveClassifiedsStatistic?> = moshi.adapter(ActiveClassifiedsStatistic::class.java,
      emptySet(), "activeClassifiedsStatistic")

  private val impressionStatisticAdapter: JsonAdapter<ImpressionStatistic?> =
      moshi.adapter(ImpressionStatistic::class.java, emptySet(), "impressionStatistic")

  private val averageVehicleSellingTimeValuationAdapter:
      JsonAdapter<AverageVehicleSellingTimeValuation?> =
      moshi.adapter(AverageVehicleSellingTimeValuation::class.java, emptySet(),
      "averageVehicleSellingTimeValuation")

  private val historicalVehicleSupplyDemandScoreAdapter:
      JsonAdapter<HistoricalVehicleSupplyDemandScore?> =
      moshi.adapter(HistoricalVehicleSupplyDemandScore::class.java, emptySet(),
      "historicalVehicleSupplyDemandScore")

  private val vehiclePriceEvaluationAdapter: JsonAdapter<VehiclePriceEvaluation?> =
      moshi.adapter(VehiclePriceEvaluation::class.java, emptySet(), "vehiclePriceEvaluation")

  private val secondHandHistoryAnalysisAdapter: JsonAdapter<SecondHandHistoryAnalysis?> =
      moshi.adapter(SecondHandHistoryAnalysis::class.java, emptySet(), "secondHandHistoryAnalysis")

  /**
   * This adapter is paired with the JSON key "interestedVehicles", at index 7 in options, and not
   * with a key of its own name.
   */
  private val vehiclesMayBeInterestedInAdapter: JsonAdapter<VehiclesMayBeInterestedIn?> =
      moshi.adapter(VehiclesMayBeInterestedIn::class.java, emptySet(), "vehiclesMayBeInterestedIn")

  private val brandNewCarAdapter: JsonAdapter<BrandNewCar?> = moshi.adapter(BrandNewCar::class.java,
      emptySet(), "brandNewCar")

  /**
   * Every section starts as null and stays null unless its key appears, so an empty object still
   * parses into a response whose nine sections are all null.
   */
  public override fun fromJson(reader: JsonReader): VehicleIndexResultResponse {
    var vehicleInfo: VehicleInfo? = null
    var activeClassifiedsStatistic: ActiveClassifiedsStatistic? = null
    var impressionStatistic: ImpressionStatistic? = null
    var averageVehicleSellingTimeValuation: AverageVehicleSellingTimeValuation? = null
    var historicalVehicleSupplyDemandScore: HistoricalVehicleSupplyDemandScore? = null
    var vehiclePriceEvaluation: VehiclePriceEvaluation? = null
    var secondHandHistoryAnalysis: SecondHandHistoryAnalysis? = null
    var vehiclesMayBeInterestedIn: VehiclesMayBeInterestedIn? = null
    var brandNewCar: BrandNewCar? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"brandNewCar":{...},"extra":1}, selectName returns 8 for the first key, and
      // brandNewCarAdapter reads the nested object. For "extra" it returns -1 and leaves the
      // unmatched name in place, which is why skipName runs before skipValue.
      when (reader.selectName(options)) {
        0 -> vehicleInfo = vehicleInfoAdapter.fromJson(reader)
        1 -> activeClassifiedsStatistic = activeClassifiedsStatisticAdapter.fromJson(reader)
        2 -> impressionStatistic = impressionStatisticAdapter.fromJson(reader)
        3 -> averageVehicleSellingTimeValuation =
            averageVehicleSellingTimeValuationAdapter.fromJson(reader)
        4 -> historicalVehicleSupplyDemandScore = historicalVehicleSupplyDemandScoreAdapter.fromJson(reader)
        5 -> vehiclePriceEvaluation = vehiclePriceEvaluationAdapter.fromJson(reader)
        6 -> secondHandHistoryAnalysis = secondHandHistoryAnalysisAdapter.fromJson(reader)
        7 -> vehiclesMayBeInterestedIn = vehiclesMayBeInterestedInAdapter.fromJson(reader)
        8 -> brandNewCar = brandNewCarAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This discards the whole value, including any nested object or array, so that the next
          // iteration starts at the following key.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed only after hasNext reports that no keys remain.
    reader.endObject()

    return VehicleIndexResultResponse(
        vehicleInfo = vehicleInfo,
        activeClassifiedsStatistic = activeClassifiedsStatistic,
        impressionStatistic = impressionStatistic,
        averageVehicleSellingTimeValuation = averageVehicleSellingTimeValuation,
        historicalVehicleSupplyDemandScore = historicalVehicleSupplyDemandScore,
        vehiclePriceEvaluation = vehiclePriceEvaluation,
        secondHandHistoryAnalysis = secondHandHistoryAnalysis,
        vehiclesMayBeInterestedIn = vehiclesMayBeInterestedIn,
        brandNewCar = brandNewCar
    )
  }

  /**
   * A null response throws instead of being written as JSON null. Each value is delegated to its
   * section adapter, under names written in options order.
   */
  public override fun toJson(writer: JsonWriter, value: VehicleIndexResultResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vehicleInfo")
    vehicleInfoAdapter.toJson(writer, value.vehicleInfo)
    writer.name("activeClassifiedsStatistic")
    activeClassifiedsStatisticAdapter.toJson(writer, value.activeClassifiedsStatistic)
    writer.name("impressionStatistic")
    impressionStatisticAdapter.toJson(writer, value.impressionStatistic)
    writer.name("averageVehicleSellingTimeValuation")
    averageVehicleSellingTimeValuationAdapter.toJson(writer, value.averageVehicleSellingTimeValuation)
    writer.name("historicalVehicleSupplyDemandScore")
    historicalVehicleSupplyDemandScoreAdapter.toJson(writer, value.historicalVehicleSupplyDemandScore)
    writer.name("vehiclePriceEvaluation")
    vehiclePriceEvaluationAdapter.toJson(writer, value.vehiclePriceEvaluation)
    writer.name("secondHandHistoryAnalysis")
    secondHandHistoryAnalysisAdapter.toJson(writer, value.secondHandHistoryAnalysis)
    // The outgoing name matches the incoming key "interestedVehicles", so a response that is
    // written and then read again fills the same property.
    writer.name("interestedVehicles")
    vehiclesMayBeInterestedInAdapter.toJson(writer, value.vehiclesMayBeInterestedIn)
    writer.name("brandNewCar")
    brandNewCarAdapter.toJson(writer, value.brandNewCar)
    writer.endObject()
  }

  /**
   * 48 is the 21-character prefix, plus 26 characters of type name, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VehicleIndexResultResponse").append(')') }
}
