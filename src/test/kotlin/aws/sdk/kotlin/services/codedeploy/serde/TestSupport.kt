package aws.sdk.kotlin.services.codedeploy.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals

/**
 * One execution context is shared by every test.
 */
val context = ExecutionContext()

/** Serializes [input], checks the parts every request shares, and returns the JSON body. */
fun <T> HttpSerializer.NonStreaming<T>.bodyOf(input: T): String {
    val request = serialize(context, input)
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-amz-json-1.1", request.headers["content-type"])
    // A request without a body would read as null here and fail the test.
    return request.body.readAll()!!.decodeToString()
}

/** Hands a response to the deserializer as the runtime would: the body's bytes as the payload. */
fun <T> HttpDeserializer.NonStreaming<T>.receive(body: String?, status: Int = 200, headers: Map<String, String> = emptyMap()): T {
    // The same bytes are passed twice, as the response body and as the already read payload. For
    // "" the body becomes Empty but the payload is an empty array, not null.
    val payload = body?.encodeToByteArray()
    val response = HttpResponse(HttpStatusCode(status), Headers(headers), HttpBody.fromBytes(payload))
    return deserialize(context, HttpCall(HttpRequestBuilder(), response), payload)
}
