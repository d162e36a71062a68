/*
 * Checks how the error deserializers of several operations turn a 400 response into exceptions.
 * Each test walks the operations table, using the fail helper to send a body, status 400 and
 * headers through receive, assert that a CodeDeployException is thrown, and return it. The cases
 * cover the code in the body's __type key, in the x-amzn-errortype header, in namespace-qualified
 * form, an unknown code, a non-JSON body and a missing body.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CodeDeployException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class ErrorMappingTest {
    /** Each operation that has an error path, with the error codes that it maps. */
    private val operations: Map<HttpDeserializer.NonStreaming<Any>, List<String>> = mapOf(
        ContinueDeploymentOperationDeserializer() to listOf(
            "DeploymentAlreadyCompleted", "DeploymentDoesNotExist", "DeploymentIdRequired", "DeploymentIsNotInReadyState",
            "InvalidDeploymentId", "InvalidDeploymentStatus", "InvalidDeploymentWaitType", "UnsupportedActionForDeploymentType",
        ),
        CreateDeploymentConfigOperationDeserializer() to listOf(
            "DeploymentConfigAlreadyExists", "DeploymentConfigLimitExceeded", "DeploymentConfigNameRequired", "InvalidComputePlatform",
            "InvalidDeploymentConfigName", "InvalidMinimumHealthyHostValue", "InvalidTrafficRoutingConfiguration",
            "InvalidZonalDeploymentConfiguration",
        ),
        DeleteDeploymentGroupOperationDeserializer() to listOf(
            "InvalidRole", "ApplicationNameRequired", "InvalidApplicationName", "InvalidDeploymentGroupName", "DeploymentGroupNameRequired",
        ),
        DeleteGitHubAccountTokenOperationDeserializer() to listOf(
            "InvalidGitHubAccountTokenName", "GitHubAccountTokenDoesNotExist", "GitHubAccountTokenNameRequired", "ResourceValidation",
            "OperationNotSupported",
        ),
        GetApplicationRevisionOperationDeserializer() to listOf(
            "RevisionDoesNotExist", "ApplicationDoesNotExist", "InvalidRevision", "ApplicationNameRequired", "InvalidApplicationName",
            "RevisionRequired",
        ),
        GetDeploymentConfigOperationDeserializer() to listOf(
            "InvalidDeploymentConfigName", "DeploymentConfigNameRequired", "DeploymentConfigDoesNotExist", "InvalidComputePlatform",
        ),
        RegisterApplicationRevisionOperationDeserializer() to listOf(
            "DescriptionTooLong", "ApplicationDoesNotExist", "InvalidRevision", "ApplicationNameRequired", "InvalidApplicationName",
            "RevisionRequired",
        ),
        StopDeploymentOperationDeserializer() to listOf(
            "DeploymentAlreadyCompleted", "DeploymentDoesNotExist", "DeploymentGroupDoesNotExist", "InvalidDeploymentId",
            "DeploymentIdRequired", "UnsupportedActionForDeploymentType",
        ),
        UntagResourceOperationDeserializer() to listOf(
            "ArnNotSupported", "InvalidArn", "ApplicationDoesNotExist", "InvalidTagsToAdd", "ResourceArnRequired",
            "DeploymentConfigDoesNotExist", "TagRequired", "DeploymentGroupDoesNotExist",
        ),
    )

    /**
     * Headers default to none, and assertThrows fails the test if nothing is thrown or the
     * exception is not a CodeDeployException.
     */
    private fun HttpDeserializer.NonStreaming<Any>.fail(body: String?, headers: Map<String, String> = emptyMap()): CodeDeployException =
        assertThrows(CodeDeployException::class.java) { receive(body, 400, headers) }

    @Test
    fun eachErrorCodeInTheBodyThrowsItsOwnExceptionWithMetadata() {
        for ((operation, codes) in operations) {
            for (code in codes) {
                // The table holds bare codes, so Exception is appended both to build the __type
                // value and to name the expected class; "TagRequired" expects
                // TagRequiredException.
                val e = operation.fail("""{"__type":"${code}Exception","message":"m"}""")
                // Comparing simpleName checks the concrete subclass, and passing the operation as
                // the message shows which deserializer mapped the code wrongly.
                assertEquals("${code}Exception", e::class.simpleName, "$operation")
                assertEquals("m", e.message)
                val attributes = e.sdkErrorMetadata.attributes
                // The metadata must record a client error type, the full code string, the same
                // message, and the raw HttpResponse with status 400.
                assertEquals(ServiceException.ErrorType.Client, attributes[ServiceErrorMetadata.ErrorType])
                assertEquals("${code}Exception", attributes[ServiceErrorMetadata.ErrorCode])
                assertEquals("m", attributes[ServiceErrorMetadata.ErrorMessage])
                assertEquals(400, (attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse).status.value)
            }
        }
    }

    @Test
    fun errorCodeIsReadFromTheHeaderAndFromQualifiedNames() {
        for ((operation, codes) in operations) {
            // The header value carries a colon and a suffix after the code, and the expected class
            // shows that only the part before the colon counts.
            val header = operation.fail("""{"message":"m"}""", mapOf("x-amzn-errortype" to "${codes[0]}Exception:http://internal/"))
            assertEquals("${codes[0]}Exception", header::class.simpleName)
            assertEquals("m", header.message)
            // A __type prefixed with a namespace and # must resolve to the same class as the bare
            // name; this reads codes[1], so every list in the table needs at least two codes.
            val qualified = operation.fail("""{"__type":"ns.example#${codes[1]}Exception","message":"q"}""")
            assertEquals("${codes[1]}Exception", qualified::class.simpleName)
            assertEquals("q", qualified.message)
        }
    }

    @Test
    fun unknownCodeThrowsPlainCodeDeployException() {
        for (operation in operations.keys) {
            // The code sits under "code" and the message under capitalised "Message";
            // ThrottlingException is in no table, so the base CodeDeployException must come back
            // still carrying both values.
            val e = operation.fail("""{"code":"ThrottlingException","Message":"slow down"}""")
            assertSame(CodeDeployException::class.java, e.javaClass)
            assertEquals("slow down", e.message)
            assertEquals("ThrottlingException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }
    }

    @Test
    fun errorBodyThatIsNotJsonKeepsTheParseFailureAsCause() {
        for (operation in operations.keys) {
            // The parse failure must not escape on its own: the base exception wraps the
            // DeserializationException as its cause and still keeps the response in its metadata.
            val e = operation.fail("<html>Bad Gateway</html>")
            assertSame(CodeDeployException::class.java, e.javaClass)
            assertInstanceOf(DeserializationException::class.java, e.cause)
            assertInstanceOf(HttpResponse::class.java, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse])
        }
    }

    @Test
    fun errorWithoutPayloadTakesTheCodeFromTheHeader() {
        for ((operation, codes) in operations) {
            // With a null body the header, written here in different letter case than in the
            // earlier test, is the only source of the code, and the message must stay null.
            val e = operation.fail(null, mapOf("X-Amzn-ErrorType" to "${codes[0]}Exception"))
            assertEquals("${codes[0]}Exception", e::class.simpleName)
            assertNull(e.message)
        }
    }
}
