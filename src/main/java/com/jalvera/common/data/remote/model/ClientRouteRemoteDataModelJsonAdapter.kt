/*
 * Moshi adapter for ClientRouteRemoteDataModel, which holds a route type, a list of key/value
 * routing parameters and an optional route message. Each field is delegated to an adapter resolved
 * from the Moshi instance. The routing parameters are decoded as key/value pairs with String keys
 * and untyped values, then handed to the model under a different element value type through an
 * unchecked cast.
 */
package com.jalvera.common.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClientRouteRemoteDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientRouteRemoteDataModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "routeType",
        "routingParameters",
        "routeMessage"
    )

    private val routeTypeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "routeType"
    )

    /**
     * The nested parameterized type makes Moshi look up the adapter for
     * KeyValueRemoteDataModel<String, Any> for each element; with Any as the value type, values
     * come back as Moshi's generic types, such as a Double for a number or a Map for an object.
     */
    private val routingParametersAdapter: JsonAdapter<List<KeyValueRemoteDataModel<String, Any?>?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Types.newParameterizedType(
                KeyValueRemoteDataModel::class.java,
                String::class.java,
                Any::class.java
            )
        ),
        emptySet(),
        "routingParameters"
    )

    /**
     * The nested message object is decoded by whatever adapter Moshi has for
     * RouteMessageRemoteDataModel.
     */
    private val routeMessageAdapter: JsonAdapter<RouteMessageRemoteDataModel?> = moshi.adapter(
        RouteMessageRemoteDataModel::class.java,
        emptySet(),
        "routeMessage"
    )

    /**
     * Fields missing from the JSON stay null.
     */
    override fun fromJson(reader: JsonReader): ClientRouteRemoteDataModel {
        var routeType: String? = null
        var routingParameters: List<KeyValueRemoteDataModel<String, Any?>?>? = null
        var routeMessage: RouteMessageRemoteDataModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> routeType = routeTypeAdapter.fromJson(reader)
                1 -> routingParameters = routingParametersAdapter.fromJson(reader)
                2 -> routeMessage = routeMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return ClientRouteRemoteDataModel(
            routeType,
            routingParameters as List<KeyValueRemoteDataModel<String, kotlinx.serialization.json.JsonElement>>?,
            routeMessage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ClientRouteRemoteDataModel?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routeType")
        routeTypeAdapter.toJson(writer, value_.routeType)
        writer.name("routingParameters")
        // Casts the model's list back to the Any-valued element type so that the adapter used for
        // reading also writes it.
        routingParametersAdapter.toJson(writer, value_.routingParameters as List<KeyValueRemoteDataModel<String, Any?>?>?)
        writer.name("routeMessage")
        routeMessageAdapter.toJson(writer, value_.routeMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(48).append("GeneratedJsonAdapter(").append("ClientRouteRemoteDataModel")
            .append(')')
            .toString()
    }
}
