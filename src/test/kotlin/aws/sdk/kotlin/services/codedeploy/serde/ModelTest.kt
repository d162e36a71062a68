/*
 * Checks that the generated model classes behave as value types. Each is built with a builder
 * block, prints its members as Name(member=value,...), equals and hashes by content, and copies
 * with or without an override block. The same holds for eight exception classes, which print only
 * their message and carry the Client error type in their metadata.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ModelTest {
    @Test
    fun firstCommitModelsBuildCopyCompareAndPrint() {
        val target = GetDeploymentTargetRequest { deploymentId = "d-1"; targetId = "t-1" }
        // String members print unquoted, in the order the class declares them, separated by commas
        // with no spaces.
        assertEquals("GetDeploymentTargetRequest(deploymentId=d-1,targetId=t-1)", target.toString())
        assertEquals(target, target.copy())
        assertEquals(target.hashCode(), target.copy().hashCode())
        // The copy block starts from the current values, so only targetId changes and deploymentId
        // stays d-1.
        val retargeted = target.copy { targetId = "t-2" }
        assertEquals("d-1", retargeted.deploymentId)
        assertNotEquals(target, retargeted)

        val deployment = GetDeploymentRequest { deploymentId = "d-1" }
        assertEquals("GetDeploymentRequest(deploymentId=d-1)", deployment.toString())
        assertEquals(deployment, deployment.copy())
        // A copy block can also set a member back to null.
        assertNull(deployment.copy { deploymentId = null }.deploymentId)

        val list = ListApplicationsRequest { nextToken = "n" }
        assertEquals("ListApplicationsRequest(nextToken=n)", list.toString())
        assertNotEquals(list, list.copy { nextToken = "m" })

        val response = ListApplicationRevisionsResponse {
            nextToken = "n"
            revisions = listOf(RevisionLocation { revisionType = RevisionLocationType.GitHub; gitHubLocation = GitHubLocation { commitId = "c" } })
        }
        val same = ListApplicationRevisionsResponse {
            nextToken = "n"
            revisions = listOf(RevisionLocation { revisionType = RevisionLocationType.GitHub; gitHubLocation = GitHubLocation { commitId = "c" } })
        }
        // These two responses are built separately but have equal nested lists and structures.
        // They are equal and hash alike, so equality reaches through the list into
        // RevisionLocation and GitHubLocation.
        assertEquals(response, same)
        assertEquals(response.hashCode(), same.hashCode())
        // Members that were never set print as null, and the enum prints as its Kotlin name
        // GitHub.
        assertEquals(
            "ListApplicationRevisionsResponse(nextToken=n,revisions=[RevisionLocation(revisionType=GitHub,s3Location=null," +
                "gitHubLocation=GitHubLocation(repository=null,commitId=c),string=null,appSpecContent=null)])",
            response.toString(),
        )

        val exceptions: List<ServiceException> = listOf(
            BatchLimitExceededException { message = "m" }, DeploymentConfigAlreadyExistsException { message = "m" },
            DeploymentConfigDoesNotExistException { message = "m" }, DeploymentConfigInUseException { message = "m" },
            InvalidBlueGreenDeploymentConfigurationException { message = "m" }, InvalidBucketNameFilterException { message = "m" },
            InvalidComputePlatformException { message = "m" }, InvalidDeployedStateFilterException { message = "m" },
        )
        for (e in exceptions) {
            assertEquals("${e::class.simpleName}(message=m)", e.toString())
            assertEquals(ServiceException.ErrorType.Client, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
            // Each exception equals only itself in the list, so two different exception classes
            // with the same message never compare equal.
            assertEquals(1, exceptions.count { it == e })
        }
        val copied = BatchLimitExceededException { message = "m" }.copy { message = "n" }
        assertEquals("n", copied.message)
        assertEquals(InvalidComputePlatformException { message = "m" }, InvalidComputePlatformException { message = "m" }.copy())
        // With a null message the hash code is 0.
        assertEquals(DeploymentConfigInUseException { message = null }.hashCode(), 0)
    }
}
