/*
 * Converts OfferDetailResponseModel to and from JSON. The model is the outer object holding a
 * success flag, an offers list, a user action response, a classified card, a toast message and
 * post-offer info. Each member has its own adapter obtained from Moshi at construction, so nested
 * objects and list elements are parsed by whatever adapter Moshi resolves for their types. Because
 * every property is read into a nullable local and no member is required, fromJson always calls
 * the primary constructor directly and never needs a default mask.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class OfferDetailResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferDetailResponseModel>() {
  /**
   * This order sets the indexes 0 to 5 used in fromJson's when, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "offers",
      "userActionResponse", "classifiedCardDTO", "toastMessage", "info")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  /**
   * The element type OfferResponse is resolved by Moshi, so each element of the offers array is
   * parsed by the adapter registered for that type.
   */
  private val nullableListOfOfferResponseAdapter: JsonAdapter<List<OfferResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OfferResponse::class.java),
      emptySet(), "offers")

  private val nullableUserActionResponseAdapter: JsonAdapter<UserActionResponse?> =
      moshi.adapter(UserActionResponse::class.java, emptySet(), "userActionResponse")

  private val nullableClassifiedCardDTOAdapter: JsonAdapter<ClassifiedCardDTO?> =
      moshi.adapter(ClassifiedCardDTO::class.java, emptySet(), "classifiedCardDTO")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "toastMessage")

  private val nullablePostOfferInfoAdapter: JsonAdapter<PostOfferInfo?> =
      moshi.adapter(PostOfferInfo::class.java, emptySet(), "info")

  /**
   * A nested member that fails to parse throws out of this method before the return, so no partly
   * built model is produced; absent members stay null.
   */
  override fun fromJson(reader: JsonReader): OfferDetailResponseModel {
    reader.beginObject()
    var _success: Boolean? = null
    var _offers: List<OfferResponse>? = null
    var _userActionResponse: UserActionResponse? = null
    var _classifiedCardDTO: ClassifiedCardDTO? = null
    var _toastMessage: String? = null
    var _info: PostOfferInfo? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _success = nullableBooleanAdapter.fromJson(reader)
        1 -> _offers = nullableListOfOfferResponseAdapter.fromJson(reader)
        2 -> _userActionResponse = nullableUserActionResponseAdapter.fromJson(reader)
        3 -> _classifiedCardDTO = nullableClassifiedCardDTOAdapter.fromJson(reader)
        4 -> _toastMessage = nullableStringAdapter.fromJson(reader)
        5 -> _info = nullablePostOfferInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferDetailResponseModel(
        success = _success,
        offers = _offers,
        userActionResponse = _userActionResponse,
        classifiedCardDTO = _classifiedCardDTO,
        toastMessage = _toastMessage,
        info = _info
    )
  }

  /**
   * Writes the six members in options order, passing nested values to the same adapters that
   * fromJson reads them with.
   */
  override fun toJson(writer: JsonWriter, value: OfferDetailResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("offers")
    nullableListOfOfferResponseAdapter.toJson(writer, value.offers)
    writer.name("userActionResponse")
    nullableUserActionResponseAdapter.toJson(writer, value.userActionResponse)
    writer.name("classifiedCardDTO")
    nullableClassifiedCardDTOAdapter.toJson(writer, value.classifiedCardDTO)
    writer.name("toastMessage")
    nullableStringAdapter.toJson(writer, value.toastMessage)
    writer.name("info")
    nullablePostOfferInfoAdapter.toJson(writer, value.info)
    writer.endObject()
  }

  /**
   * 46 is the length of GeneratedJsonAdapter(OfferDetailResponseModel).
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OfferDetailResponseModel").append(')') }
}
