/*
 * Pins the edge rules of the generated serde. Unknown enum strings become SdkUnknown values, while
 * null list elements and malformed or mistyped bodies throw DeserializationException. Unknown keys
 * and explicit nulls are skipped, unset request members are left out, and a missing payload gives
 * a response whose members are all null.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class SerdeRulesTest {
    @Test
    fun unknownEnumValueReadsAsSdkUnknown() {
        val response = StopDeploymentOperationDeserializer().receive("""{"status":"Paused"}""")
        // Paused is not a StopStatus value. Instead of failing, it reads as SdkUnknown holding the
        // raw string.
        assertEquals(StopStatus.SdkUnknown("Paused"), response.status)
        val info = GetDeploymentConfigOperationDeserializer()
            .receive("""{"deploymentConfigInfo":{"computePlatform":"Mainframe","minimumHealthyHosts":{"type":"HALF"}}}""")
            .deploymentConfigInfo!!
        // value returns the raw wire string Mainframe for a platform the enum does not know.
        assertEquals("Mainframe", info.computePlatform!!.value)
        assertEquals(MinimumHealthyHostsType.SdkUnknown("HALF"), info.minimumHealthyHosts!!.type)
    }

    @Test
    fun nullListElementThrows() {
        // A null element throws, whether the list holds structures or strings; it is neither
        // dropped nor kept as null.
        assertThrows(DeserializationException::class.java) {
            DeleteDeploymentGroupOperationDeserializer().receive("""{"hooksNotCleanedUp":[{"name":"a"},null]}""")
        }
        assertThrows(DeserializationException::class.java) {
            GetApplicationRevisionOperationDeserializer().receive("""{"revisionInfo":{"deploymentGroups":["g1",null]}}""")
        }
    }

    @Test
    fun unknownKeysAndNullMembersAreSkipped() {
        // extra is skipped along with everything nested in it, here arrays inside objects inside
        // arrays. The unknown keys future and more inside known structures are skipped too. The
        // explicit null for applicationName leaves that member null.
        val response = GetApplicationRevisionOperationDeserializer().receive(
            """{"extra":{"a":[1,{"b":[]}],"c":null},"applicationName":null,"revision":{"future":true,"revisionType":"AppSpecContent",""" +
                """"appSpecContent":{"content":"c","more":[1,2]}},"revisionInfo":{"description":"d","deploymentGroups":[]}}""",
        )
        assertNull(response.applicationName)
        assertEquals(RevisionLocationType.AppSpecContent, response.revision!!.revisionType)
        assertEquals("c", response.revision!!.appSpecContent!!.content)
        assertEquals("d", response.revisionInfo!!.description)
        // An empty JSON array gives an empty list, not null.
        assertEquals(emptyList<String>(), response.revisionInfo!!.deploymentGroups)
    }

    @Test
    fun nullMembersAreLeftOutOfRequestBodies() {
        // A request with nothing set still serializes to an empty object, not an empty body.
        assertEquals("{}", UntagResourceOperationSerializer().bodyOf(UntagResourceRequest {}))
        assertEquals("{}", DeleteGitHubAccountTokenOperationSerializer().bodyOf(DeleteGitHubAccountTokenRequest {}))
        // MinimumHealthyHosts.value is always written; the nested members are written only when set.
        val body = CreateDeploymentConfigOperationSerializer().bodyOf(CreateDeploymentConfigRequest {
            minimumHealthyHosts = MinimumHealthyHosts {}
            trafficRoutingConfig = TrafficRoutingConfig { timeBasedLinear = TimeBasedLinear {} }
            zonalConfig = ZonalConfig { minimumHealthyHostsPerZone = MinimumHealthyHostsPerZone {} }
        })
        // Empty nested structures are kept as {} rather than dropped, while the unset type enums
        // are left out.
        assertEquals(
            """{"minimumHealthyHosts":{"value":0},"trafficRoutingConfig":{"timeBasedLinear":{}},"zonalConfig":{"minimumHealthyHostsPerZone":{}}}""",
            body,
        )
        val revision = RegisterApplicationRevisionOperationSerializer().bodyOf(RegisterApplicationRevisionRequest {
            revision = RevisionLocation { s3Location = S3Location {}; gitHubLocation = GitHubLocation {} }
        })
        assertEquals("""{"revision":{"s3Location":{},"gitHubLocation":{}}}""", revision)
    }

    @Test
    fun missingPayloadLeavesTheResponseEmpty() {
        // With a null body, receive passes a null payload and an empty HttpBody. Every member
        // stays null, and no exception is thrown.
        val stop = StopDeploymentOperationDeserializer().receive(null)
        assertNull(stop.status)
        assertNull(stop.statusMessage)
        assertNull(GetDeploymentConfigOperationDeserializer().receive(null).deploymentConfigInfo)
        // The list stays null here, unlike the empty list read from [] above.
        assertNull(DeleteDeploymentGroupOperationDeserializer().receive(null).hooksNotCleanedUp)
    }

    @Test
    fun malformedSuccessBodyThrows() {
        assertThrows(DeserializationException::class.java) {
            // JSON that is cut off after a key throws.
            CreateDeploymentConfigOperationDeserializer().receive("""{"deploymentConfigId":""")
        }
        assertThrows(DeserializationException::class.java) {
            // A number where a string enum is expected throws rather than being read as the text
            // 42.
            StopDeploymentOperationDeserializer().receive("""{"status":42}""")
        }
    }
}
