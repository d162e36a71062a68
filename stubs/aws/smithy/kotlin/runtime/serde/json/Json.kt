// Stand-in for the runtime that this library imports, which is not served here: only what the library calls.
// JSON is read and written by jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

public class JsonSerialName(public val name: String)

private val factory = JsonFactory()

/** One cursor over the payload's tokens: nested readers share it. */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    /**
     * The whole payload is split into tokens when the deserializer is built, so malformed JSON
     * anywhere throws DeserializationException from the constructor; the runtime's own JSON
     * deserializer reads tokens lazily as it goes.
     */
    private val tokens: List<Pair<JsonToken, String>> = try {
        factory.createParser(payload).use { parser -> generateSequence { parser.nextToken()?.let { it to parser.text } }.toList() }
    } catch (e: JsonProcessingException) {
        throw DeserializationException("Invalid JSON: ${e.originalMessage}", e)
    }
    private var position = 0
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun next(): Pair<JsonToken, String> =
        tokens.getOrNull(position++) ?: throw DeserializationException("Unexpected end of JSON")

    private fun peek(): JsonToken? = tokens.getOrNull(position)?.first

    private fun expect(vararg expected: JsonToken): String {
        val (token, text) = next()
        if (token !in expected) throw DeserializationException("Expected ${expected.joinToString()} but found $token")
        return text
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator = apply {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator = apply { expect(JsonToken.START_ARRAY) }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            val (token, name) = next()
            if (token == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            // A null member counts as absent.
            if (peek() == JsonToken.VALUE_NULL) {
                next()
                continue
            }
            val fields = structs.last().fields
            // A member with no matching descriptor gives fields.size in this stub, where the
            // runtime returns the FieldIterator.UNKNOWN_FIELD constant instead.
            return fields.find { it.serialName.name == name }?.index ?: fields.size
        }
    }

    override fun skipValue() {
        var depth = 0
        do {
            when (next().first) {
                JsonToken.START_OBJECT, JsonToken.START_ARRAY -> depth++
                JsonToken.END_OBJECT, JsonToken.END_ARRAY -> depth--
                else -> {}
            }
        } while (depth > 0)
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String = expect(JsonToken.VALUE_STRING)

    override fun deserializeInt(): Int = expect(JsonToken.VALUE_NUMBER_INT).toInt()

    override fun deserializeLong(): Long = expect(JsonToken.VALUE_NUMBER_INT).toLong()

    override fun deserializeInstant(format: TimestampFormat): Instant {
        val seconds = BigDecimal(expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT))
        return Instant.ofEpochSecond(seconds.toLong(), seconds.remainder(BigDecimal.ONE).movePointRight(9).toLong())
    }
}

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = factory.createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName.name, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        generator.writeBooleanField(descriptor.serialName.name, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        generator.writeNumberField(descriptor.serialName.name, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Long) {
        generator.writeNumberField(descriptor.serialName.name, value)
    }

    override fun structField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeFieldName(descriptor.serialName.name)
        block()
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}
