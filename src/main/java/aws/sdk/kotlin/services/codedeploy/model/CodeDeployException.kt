package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service related exceptions thrown by the CodeDeploy client
 */
public open class CodeDeployException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    /**
     * Lets a subclass pass only a message; the cause is left null.
     */
    public constructor(message: String?) : this(message, null)
}
