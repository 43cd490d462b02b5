/*
 * Converts UserActionResponse to and from a JSON object with nine keys. Seven are strings,
 * userActionInfos holds a list of UserActionInfo, and secureTradeContentResponse holds a nested
 * SecureTradeContentResponse. fromJson accepts keys in any order and dispatches on their index in
 * options, skipping unknown keys and leaving absent ones null. toJson writes all nine in options
 * order. The seven string fields share stringAdapter, while the list and the nested object use
 * adapters the Moshi instance resolves for those types.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class UserActionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserActionResponse>() {
  /**
   * The nine names map to indexes 0 through 8, and the when in fromJson relies on that order: for
   * example, index 4 is userActionInfos and index 5 is secureTradeContentResponse.
   */
  internal val options: JsonReader.Options = JsonReader.Options.of("timerText", "dueDate",
      "counterOfferInfoText", "faceToFaceInfoText", "userActionInfos",
      "secureTradeContentResponse", "encryptedPhoneToken", "classifiedStatusText",
      "classifiedStatusToastMessage")

  internal val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timerText")

  /**
   * The parameterized type List<UserActionInfo> lets Moshi choose an element adapter for
   * UserActionInfo rather than reading raw maps.
   */
  internal val userActionsAdapter: JsonAdapter<List<UserActionInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserActionInfo::class.java), emptySet(), "userActions")

  internal val secureTradeAdapter: JsonAdapter<SecureTradeContentResponse?> =
      moshi.adapter(SecureTradeContentResponse::class.java, emptySet(), "secureTrade")

  override fun fromJson(reader: JsonReader): UserActionResponse {
    reader.beginObject()
    var timerText: String? = null
    var dueDate: String? = null
    var counterOfferInfoText: String? = null
    var faceToFaceInfoText: String? = null
    var userActions: List<UserActionInfo>? = null
    var secureTrade: SecureTradeContentResponse? = null
    var encryptedPhoneToken: String? = null
    var classifiedStatusText: String? = null
    var classifiedStatusToastMessage: String? = null
    // A duplicated key overwrites the earlier value, and no field is required, so an empty object
    // {} gives an instance with all nine properties null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timerText = stringAdapter.fromJson(reader)
        1 -> dueDate = stringAdapter.fromJson(reader)
        2 -> counterOfferInfoText = stringAdapter.fromJson(reader)
        3 -> faceToFaceInfoText = stringAdapter.fromJson(reader)
        // The JSON key userActionInfos fills the property userActions, and the list adapter
        // consumes the whole array, including every element object.
        4 -> userActions = userActionsAdapter.fromJson(reader)
        5 -> secureTrade = secureTradeAdapter.fromJson(reader)
        6 -> encryptedPhoneToken = stringAdapter.fromJson(reader)
        7 -> classifiedStatusText = stringAdapter.fromJson(reader)
        8 -> classifiedStatusToastMessage = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps objects or arrays under unknown keys from being misread
          // as fields of this object.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so a caller such as a list adapter resumes after this object.
    reader.endObject()
    return UserActionResponse(
        timerText = timerText,
        dueDate = dueDate,
        counterOfferInfoText = counterOfferInfoText,
        faceToFaceInfoText = faceToFaceInfoText,
        userActions = userActions,
        secureTrade = secureTrade,
        encryptedPhoneToken = encryptedPhoneToken,
        classifiedStatusText = classifiedStatusText,
        classifiedStatusToastMessage = classifiedStatusToastMessage
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timerText")
    stringAdapter.toJson(writer, value_.timerText)
    writer.name("dueDate")
    stringAdapter.toJson(writer, value_.dueDate)
    writer.name("counterOfferInfoText")
    stringAdapter.toJson(writer, value_.counterOfferInfoText)
    writer.name("faceToFaceInfoText")
    stringAdapter.toJson(writer, value_.faceToFaceInfoText)
    // The property userActions is written under userActionInfos, the same name that index 4 reads,
    // so the output parses back.
    writer.name("userActionInfos")
    userActionsAdapter.toJson(writer, value_.userActions)
    // The property secureTrade is written under secureTradeContentResponse to match index 5 of
    // options.
    writer.name("secureTradeContentResponse")
    secureTradeAdapter.toJson(writer, value_.secureTrade)
    writer.name("encryptedPhoneToken")
    stringAdapter.toJson(writer, value_.encryptedPhoneToken)
    writer.name("classifiedStatusText")
    stringAdapter.toJson(writer, value_.classifiedStatusText)
    writer.name("classifiedStatusToastMessage")
    stringAdapter.toJson(writer, value_.classifiedStatusToastMessage)
    writer.endObject()
  }

  /**
   * 40 is 21 prefix characters, plus 18 for the type name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserActionResponse").append(')') }
}
