/*
 * Tests one operation at a time in both directions. bodyOf runs the operation serializer, checks
 * that the request is a POST to / with the application/x-amz-json-1.1 content type, and returns
 * the body text. That text is compared as an exact string, so key order, enum wire spellings and
 * number formats are all pinned. receive wraps JSON text in a 200 response and passes the same
 * bytes as the payload to the matching deserializer, whose parsed members are then checked. The
 * tests share only the empty ExecutionContext from TestSupport.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.*
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test

class OperationsTest {
    @Test
    fun continueDeployment() {
        val body = ContinueDeploymentOperationSerializer().bodyOf(ContinueDeploymentRequest {
            deploymentId = "d-1"
            deploymentWaitType = DeploymentWaitType.ReadyWait
        })
        // ReadyWait goes on the wire as READY_WAIT, so an enum's serialized value is not its
        // Kotlin name.
        assertEquals("""{"deploymentId":"d-1","deploymentWaitType":"READY_WAIT"}""", body)
        // An empty JSON object still gives a response object rather than null or an exception.
        assertNotNull(ContinueDeploymentOperationDeserializer().receive("{}"))
    }

    @Test
    fun createDeploymentConfig() {
        val body = CreateDeploymentConfigOperationSerializer().bodyOf(CreateDeploymentConfigRequest {
            deploymentConfigName = "canary"
            computePlatform = ComputePlatform.Lambda
            minimumHealthyHosts = MinimumHealthyHosts { type = MinimumHealthyHostsType.FleetPercent; value = 75 }
            trafficRoutingConfig = TrafficRoutingConfig {
                type = TrafficRoutingType.TimeBasedCanary
                timeBasedCanary = TimeBasedCanary { canaryPercentage = 10; canaryInterval = 5 }
            }
            zonalConfig = ZonalConfig {
                firstZoneMonitorDurationInSeconds = 600L
                monitorDurationInSeconds = 300L
                minimumHealthyHostsPerZone = MinimumHealthyHostsPerZone { type = MinimumHealthyHostsPerZoneType.HostCount; value = 1 }
            }
        })
        // computePlatform comes first although it was set after deploymentConfigName, so key order
        // follows the serializer's fixed field order, not the order of assignment. Enum spellings
        // differ by type: Lambda and TimeBasedCanary keep their case, while FleetPercent and
        // HostCount become FLEET_PERCENT and HOST_COUNT. The Long 600L is written as plain 600.
        assertEquals(
            """{"computePlatform":"Lambda","deploymentConfigName":"canary","minimumHealthyHosts":{"type":"FLEET_PERCENT","value":75},""" +
                """"trafficRoutingConfig":{"type":"TimeBasedCanary","timeBasedCanary":{"canaryPercentage":10,"canaryInterval":5}},""" +
                """"zonalConfig":{"firstZoneMonitorDurationInSeconds":600,"monitorDurationInSeconds":300,""" +
                """"minimumHealthyHostsPerZone":{"type":"HOST_COUNT","value":1}}}""",
            body,
        )
        assertEquals("c-1", CreateDeploymentConfigOperationDeserializer().receive("""{"deploymentConfigId":"c-1"}""").deploymentConfigId)
    }

    @Test
    fun deleteDeploymentGroup() {
        val body = DeleteDeploymentGroupOperationSerializer().bodyOf(DeleteDeploymentGroupRequest {
            applicationName = "app"
            deploymentGroupName = "group"
        })
        assertEquals("""{"applicationName":"app","deploymentGroupName":"group"}""", body)
        // Each element sets only some members: the first has hook and the second has
        // terminationHook. A member that an element lacks stays null.
        val response = DeleteDeploymentGroupOperationDeserializer()
            .receive("""{"hooksNotCleanedUp":[{"name":"asg-1","hook":"h-1"},{"name":"asg-2","terminationHook":"t-2"}]}""")
        val hooks = response.hooksNotCleanedUp!!
        assertEquals(listOf("asg-1", "asg-2"), hooks.map { it.name })
        assertEquals("h-1", hooks[0].hook)
        assertEquals("t-2", hooks[1].terminationHook)
    }

    @Test
    fun deleteGitHubAccountToken() {
        val body = DeleteGitHubAccountTokenOperationSerializer().bodyOf(DeleteGitHubAccountTokenRequest { tokenName = "t" })
        assertEquals("""{"tokenName":"t"}""", body)
        // The request body is fed back as a response. This works because both shapes carry
        // tokenName under the same key.
        assertEquals("t", DeleteGitHubAccountTokenOperationDeserializer().receive(body).tokenName)
    }

    @Test
    fun getApplicationRevision() {
        val s3 = RevisionLocation {
            revisionType = RevisionLocationType.S3
            s3Location = S3Location { bucket = "b"; key = "app.zip"; bundleType = BundleType.Zip; eTag = "e" }
        }
        val body = GetApplicationRevisionOperationSerializer().bodyOf(GetApplicationRevisionRequest {
            applicationName = "app"
            revision = s3
        })
        // BundleType.Zip is written in lower case as zip, while RevisionLocationType.S3 stays S3.
        assertEquals(
            """{"applicationName":"app","revision":{"revisionType":"S3","s3Location":{"bucket":"b","key":"app.zip","bundleType":"zip","eTag":"e"}}}""",
            body,
        )
        // Timestamps arrive as epoch seconds, whole or fractional. For example, 1700000000.5 reads
        // as 1700000000 seconds plus 500,000,000 nanoseconds.
        val response = GetApplicationRevisionOperationDeserializer().receive(
            """{"applicationName":"app","revision":{"revisionType":"S3","s3Location":{"bucket":"b","key":"app.zip","bundleType":"zip","eTag":"e"}},""" +
                """"revisionInfo":{"description":"first","deploymentGroups":["g1","g2"],"firstUsedTime":1700000000.5,""" +
                """"lastUsedTime":1700000100,"registerTime":1690000000}}""",
        )
        assertEquals("app", response.applicationName)
        // The revision read back equals the s3 value used in the request, so the nested S3Location
        // and its enum survive the round trip.
        assertEquals(s3, response.revision)
        val info = response.revisionInfo!!
        assertEquals("first", info.description)
        assertEquals(listOf("g1", "g2"), info.deploymentGroups)
        assertEquals(Instant.ofEpochSecond(1700000000, 500_000_000), info.firstUsedTime)
        assertEquals(Instant.ofEpochSecond(1700000100), info.lastUsedTime)
        assertEquals(Instant.ofEpochSecond(1690000000), info.registerTime)
    }

    @Test
    fun getDeploymentConfig() {
        // Only the deserializer is exercised here, across three levels of nesting inside
        // deploymentConfigInfo.
        val info = GetDeploymentConfigOperationDeserializer().receive(
            """{"deploymentConfigInfo":{"deploymentConfigId":"c-1","deploymentConfigName":"linear",""" +
                """"minimumHealthyHosts":{"type":"HOST_COUNT","value":2},"createTime":1600000000,"computePlatform":"ECS",""" +
                """"trafficRoutingConfig":{"type":"TimeBasedLinear","timeBasedLinear":{"linearPercentage":20,"linearInterval":3}},""" +
                """"zonalConfig":{"firstZoneMonitorDurationInSeconds":60,"monitorDurationInSeconds":30,""" +
                """"minimumHealthyHostsPerZone":{"type":"FLEET_PERCENT","value":40}}}}""",
        ).deploymentConfigInfo!!
        assertEquals("c-1", info.deploymentConfigId)
        assertEquals("linear", info.deploymentConfigName)
        assertEquals(MinimumHealthyHostsType.HostCount, info.minimumHealthyHosts!!.type)
        assertEquals(2, info.minimumHealthyHosts!!.value)
        assertEquals(Instant.ofEpochSecond(1600000000), info.createTime)
        // ECS reads as ComputePlatform.Ecs, the reverse of the name mapping seen on the
        // serializing side.
        assertEquals(ComputePlatform.Ecs, info.computePlatform)
        assertEquals(TrafficRoutingType.TimeBasedLinear, info.trafficRoutingConfig!!.type)
        assertEquals(20, info.trafficRoutingConfig!!.timeBasedLinear!!.linearPercentage)
        assertEquals(3, info.trafficRoutingConfig!!.timeBasedLinear!!.linearInterval)
        // The zonal durations are Long members, so JSON 60 reads as 60L.
        assertEquals(60L, info.zonalConfig!!.firstZoneMonitorDurationInSeconds)
        assertEquals(30L, info.zonalConfig!!.monitorDurationInSeconds)
        assertEquals(MinimumHealthyHostsPerZoneType.FleetPercent, info.zonalConfig!!.minimumHealthyHostsPerZone!!.type)
        assertEquals(40, info.zonalConfig!!.minimumHealthyHostsPerZone!!.value)
    }

    @Test
    fun registerApplicationRevision() {
        val serializer = RegisterApplicationRevisionOperationSerializer()
        // One serializer instance serves two requests. The second body holds none of the first
        // request's members, so nothing carries over between calls.
        val gitHub = serializer.bodyOf(RegisterApplicationRevisionRequest {
            applicationName = "app"
            description = "d"
            revision = RevisionLocation {
                revisionType = RevisionLocationType.GitHub
                gitHubLocation = GitHubLocation { repository = "org/repo"; commitId = "abc" }
            }
        })
        assertEquals(
            """{"applicationName":"app","description":"d","revision":{"revisionType":"GitHub","gitHubLocation":{"repository":"org/repo","commitId":"abc"}}}""",
            gitHub,
        )
        // applicationName and description are unset, so the body holds only revision, since unset
        // members are left out.
        val inline = serializer.bodyOf(RegisterApplicationRevisionRequest {
            revision = RevisionLocation {
                revisionType = RevisionLocationType.String
                string = RawString { content = "spec"; sha256 = "s1" }
                appSpecContent = AppSpecContent { content = "app"; sha256 = "s2" }
            }
        })
        // revisionType String selects the inline form. The RawString goes under the key string and
        // the AppSpecContent under appSpecContent, each with content and sha256.
        assertEquals(
            """{"revision":{"revisionType":"String","string":{"content":"spec","sha256":"s1"},"appSpecContent":{"content":"app","sha256":"s2"}}}""",
            inline,
        )
        assertNotNull(RegisterApplicationRevisionOperationDeserializer().receive("{}"))
    }

    @Test
    fun stopDeployment() {
        val body = StopDeploymentOperationSerializer().bodyOf(StopDeploymentRequest { deploymentId = "d-1"; autoRollbackEnabled = true })
        // autoRollbackEnabled comes before deploymentId in the output, and the Boolean is written
        // as the bare literal true.
        assertEquals("""{"autoRollbackEnabled":true,"deploymentId":"d-1"}""", body)
        val response = StopDeploymentOperationDeserializer().receive("""{"status":"Pending","statusMessage":"s"}""")
        assertEquals(StopStatus.Pending, response.status)
        assertEquals("s", response.statusMessage)
    }

    @Test
    fun untagResource() {
        val body = UntagResourceOperationSerializer().bodyOf(UntagResourceRequest { resourceArn = "arn:a"; tagKeys = listOf("k1", "k2") })
        // This operation's keys are capitalized as ResourceArn and TagKeys, unlike the camelCase
        // keys of the others. The tag keys become a JSON array of strings.
        assertEquals("""{"ResourceArn":"arn:a","TagKeys":["k1","k2"]}""", body)
        // An empty string becomes a zero-length payload rather than a null one, and the body
        // becomes HttpBody.Empty. The deserializer still returns a response.
        assertNotNull(UntagResourceOperationDeserializer().receive(""))
    }

    @Test
    fun putLifecycleEventHookExecutionStatus() {
        val body = PutLifecycleEventHookExecutionStatusOperationSerializer().bodyOf(PutLifecycleEventHookExecutionStatusRequest {
            deploymentId = "d-1"
            lifecycleEventHookExecutionId = "h-1"
            status = LifecycleEventStatus.Succeeded
        })
        // LifecycleEventStatus.Succeeded keeps its case on the wire.
        assertEquals("""{"deploymentId":"d-1","lifecycleEventHookExecutionId":"h-1","status":"Succeeded"}""", body)
    }

    @Test
    fun skipWaitTimeForInstanceTermination() {
        val body = SkipWaitTimeForInstanceTerminationOperationSerializer().bodyOf(SkipWaitTimeForInstanceTerminationRequest { deploymentId = "d-1" })
        // Only the request side is checked for this operation and the one before it.
        assertEquals("""{"deploymentId":"d-1"}""", body)
    }
}
