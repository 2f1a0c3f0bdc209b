package tasks

import org.gradle.api.provider.Property

/** The `buildConfig` extension. */
abstract class BuildConfigExtension {
    /** Whether the `buildConfig` task runs; on unless turned off. */
    abstract val enabled: Property<Boolean>

    init {
        // Left unset, this reads true, so the task runs by default.
        enabled.convention(true)
    }
}
