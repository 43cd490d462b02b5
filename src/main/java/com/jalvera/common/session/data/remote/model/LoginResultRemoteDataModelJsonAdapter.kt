/*
 * Moshi adapter that reads and writes LoginResultRemoteDataModel as a JSON object with six keys.
 * fromJson gathers each recognized key into a local variable through a per-type adapter and skips
 * unknown keys. It then passes every field straight to the constructor, with null for any field
 * that is absent, so no defaults apply. toJson writes the same six names in a fixed order.
 */
package com.jalvera.common.session.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class LoginResultRemoteDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResultRemoteDataModel>() {
  /**
   * These indices are what selectName returns, and the when in fromJson relies on this exact
   * order; for example, returnUrl is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authCode", "user", "flags",
      "twoFactorAuthRequired", "redirectionFlow", "returnUrl")

  private val authCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "authCode")

  private val userAdapter: JsonAdapter<UserRemoteDataModel?> =
      moshi.adapter(UserRemoteDataModel::class.java, emptySet(), "user")

  /**
   * Built from a parameterized List<String> type, so list elements are decoded as strings.
   */
  private val flagsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "flags")

  private val twoFactorAuthAdapter:
      JsonAdapter<LoginResultRemoteDataModel.TwoFactorAuthRequiredUserType?> =
      moshi.adapter(LoginResultRemoteDataModel.TwoFactorAuthRequiredUserType::class.java,
      emptySet(), "twoFactorAuthRequired")

  private val redirectionFlowAdapter:
      JsonAdapter<LoginResultRemoteDataModel.RedirectionFlow?> =
      moshi.adapter(LoginResultRemoteDataModel.RedirectionFlow::class.java, emptySet(),
      "redirectionFlow")

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "LoginResultRemoteDataModel" + ")"

  public override fun fromJson(reader: JsonReader): LoginResultRemoteDataModel {
    var authCode: String? = null
    var user: UserRemoteDataModel? = null
    var flags: List<String>? = null
    var twoFactorAuthRequired: LoginResultRemoteDataModel.TwoFactorAuthRequiredUserType? = null
    var redirectionFlow: LoginResultRemoteDataModel.RedirectionFlow? = null
    var returnUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> authCode = authCodeAdapter.fromJson(reader)
        1 -> user = userAdapter.fromJson(reader)
        2 -> flags = flagsAdapter.fromJson(reader)
        3 -> twoFactorAuthRequired = twoFactorAuthAdapter.fromJson(reader)
        4 -> redirectionFlow = redirectionFlowAdapter.fromJson(reader)
        // returnUrl is also a string, so it reuses the adapter created for authCode.
        5 -> returnUrl = authCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the JSON reach the constructor as null rather than as any default the
    // model may declare.
    return LoginResultRemoteDataModel(
        authCode = authCode,
        user = user,
        flags = flags,
        twoFactorAuthRequired = twoFactorAuthRequired,
        redirectionFlow = redirectionFlow,
        returnUrl = returnUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginResultRemoteDataModel?) {
    // Null values are rejected; wrap this adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authCode")
    authCodeAdapter.toJson(writer, value.authCode)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("flags")
    flagsAdapter.toJson(writer, value.flags)
    writer.name("twoFactorAuthRequired")
    twoFactorAuthAdapter.toJson(writer, value.twoFactorAuthRequired)
    writer.name("redirectionFlow")
    redirectionFlowAdapter.toJson(writer, value.redirectionFlow)
    writer.name("returnUrl")
    authCodeAdapter.toJson(writer, value.returnUrl)
    writer.endObject()
  }
}
