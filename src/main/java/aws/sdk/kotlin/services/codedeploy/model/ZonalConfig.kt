/*
 * Holds three optional zonal settings: two Long durations and a MinimumHealthyHostsPerZone value.
 * Callers create it through the companion invoke DSL.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ZonalConfig private constructor(builder: Builder) {
    /**
     * Both durations are Long, so values beyond the Int range are held without overflow. Null
     * means the field was never set.
     */
    public val firstZoneMonitorDurationInSeconds: Long? = builder.firstZoneMonitorDurationInSeconds
    public val monitorDurationInSeconds: Long? = builder.monitorDurationInSeconds
    public val minimumHealthyHostsPerZone: MinimumHealthyHostsPerZone? = builder.minimumHealthyHostsPerZone

    @SdkDsl
    public class Builder {
        public var firstZoneMonitorDurationInSeconds: Long? = null
        public var monitorDurationInSeconds: Long? = null
        public var minimumHealthyHostsPerZone: MinimumHealthyHostsPerZone? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ZonalConfig = ZonalConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ZonalConfig = Builder().apply(block).build()
    }
}
