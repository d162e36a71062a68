/*
 * Defines the error for a rejected application name. It can only be created through its nested
 * builder, whose optional message is passed up to CodeDeployException.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InvalidApplicationNameException private constructor(builder: Builder) : CodeDeployException(builder.message) {

    /**
     * Runs on every construction and marks the instance as a client-side error in its error
     * metadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidApplicationNameException = InvalidApplicationNameException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
