// Plays the part of the missing runtime pipeline: serialize a request, hand a response over, deserialize it.
import aws.sdk.kotlin.services.codedeploy.model.*
import aws.sdk.kotlin.services.codedeploy.serde.*
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * One ExecutionContext is shared by every serialize and deserialize call in this file, so anything
 * one call stores on it is still there for the calls that follow.
 */
private val context = ExecutionContext()

/**
 * Serializes input into a request builder and prints its method, encoded path, Content-Type header
 * and body text. It returns the builder so that receive can pair the same request with a canned
 * response.
 */
private fun <T> send(serializer: HttpSerializer.NonStreaming<T>, input: T): HttpRequestBuilder {
    val request = serializer.serialize(context, input)
    // The safe call means a request with no body prints null here instead of failing.
    val body = request.body.readAll()?.decodeToString()
    println("${request.method} ${request.url.path.encoded} Content-Type: ${request.headers["Content-Type"]} $body")
    return request
}

/**
 * Builds a response from the given status, empty headers and the UTF-8 bytes of body. It then
 * hands that response to the operation's deserializer, which either returns T or throws.
 */
private fun <T> receive(deserializer: HttpDeserializer.NonStreaming<T>, request: HttpRequestBuilder, status: Int, body: String): T {
    val response = HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(body.encodeToByteArray()))
    // The response and its originating request travel together in the HttpCall, and the body bytes
    // are passed separately as the payload argument.
    return deserializer.deserialize(context, HttpCall(request, response), response.body.readAll())
}

fun main() {
    val stop = send(StopDeploymentOperationSerializer(), StopDeploymentRequest { deploymentId = "d-1"; autoRollbackEnabled = true })
    // A 200 response whose JSON carries status and statusMessage, which are read back from the
    // result below.
    val stopped = receive(StopDeploymentOperationDeserializer(), stop, 200, """{"status":"Pending","statusMessage":"stopping"}""")
    println("  -> status=${stopped.status} statusMessage=${stopped.statusMessage}")

    val create = send(CreateDeploymentConfigOperationSerializer(), CreateDeploymentConfigRequest {
        deploymentConfigName = "half-at-a-time"
        computePlatform = ComputePlatform.Server
        // MinimumHealthyHosts is built by its own nested DSL block with type FleetPercent and
        // value 50, then assigned to the outer builder.
        minimumHealthyHosts = MinimumHealthyHosts { type = MinimumHealthyHostsType.FleetPercent; value = 50 }
    })
    val created = receive(CreateDeploymentConfigOperationDeserializer(), create, 200, """{"deploymentConfigId":"c-1"}""")
    println("  -> deploymentConfigId=${created.deploymentConfigId}")

    val get = send(GetApplicationRevisionOperationSerializer(), GetApplicationRevisionRequest {
        applicationName = "app"
        revision = RevisionLocation {
            revisionType = RevisionLocationType.S3
            s3Location = S3Location { bucket = "bucket"; key = "app.zip"; bundleType = BundleType.Zip }
        }
    })
    // The canned JSON nests revision and revisionInfo objects, and bundleType appears in its wire
    // form "zip" rather than the toString form "Zip".
    val revision = receive(GetApplicationRevisionOperationDeserializer(), get, 200,
        """{"applicationName":"app","revision":{"revisionType":"S3","s3Location":{"bucket":"bucket","key":"app.zip","bundleType":"zip"}},""" +
            """"revisionInfo":{"description":"first","deploymentGroups":["prod"],"registerTime":1700000000}}""")
    println("  -> revision=${revision.revision} registered=${revision.revisionInfo?.registerTime} groups=${revision.revisionInfo?.deploymentGroups}")

    // The error path reuses the stop request so that the HttpCall pairs the failing response with
    // the operation that sent it.
    try {
        receive(StopDeploymentOperationDeserializer(), stop, 400, """{"__type":"DeploymentDoesNotExistException","message":"no deployment d-1"}""")
    } catch (e: CodeDeployException) {
        // Prints the concrete exception class the deserializer picked, along with its message. Any
        // throwable that is not a CodeDeployException is not caught here and leaves main.
        println("  -> ${e::class.simpleName}: ${e.message}")
    }
}
