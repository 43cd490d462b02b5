/*
 * Maps nullable BigDecimal values to and from JSON strings rather than JSON numbers, so the digits
 * travel as text. serialize writes the plain decimal form, and deserialize builds a BigDecimal
 * from any non-blank string. Null and blank are the same on the wire.
 */
package com.jalvera.core.data.remote.serializer

import java.math.BigDecimal
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Serializer(forClass = BigDecimal::class)
internal object BigDecimalSerializer : KSerializer<BigDecimal?> {
    /**
     * Declared as a STRING primitive because the value is always encoded with encodeString.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BigDecimal?) {
        if (value != null) {
            // toPlainString avoids exponent notation, so 1E+3 is written as "1000".
            encoder.encodeString(value.toPlainString())
        } else {
            // Written as a blank string, which deserialize reads back as null.
            encoder.encodeString("")
        }
    }

    override fun deserialize(decoder: Decoder): BigDecimal? {
        // Text is not trimmed, so " 1.5" or any non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException.
        return decoder.decodeString().takeIf { it.isNotBlank() }?.let {
            BigDecimal(it)
        }
    }
}
