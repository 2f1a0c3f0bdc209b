@file:org.gradle.api.Generated

package gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9

import com.google.devtools.ksp.gradle.KspExtension
import dev.zacsweers.redacted.gradle.RedactedPluginExtension
import org.gradle.api.Action
import org.gradle.api.Project
import org.gradle.api.plugins.ExtensionAware
import org.jetbrains.kotlin.gradle.dsl.KotlinMultiplatformExtension
import org.jetbrains.kotlin.powerassert.gradle.PowerAssertGradleExtension

/**
 * Retrieves the [kotlin][KotlinMultiplatformExtension] extension.
 */
public val Project.`kotlin`: KotlinMultiplatformExtension get() =
    (this as ExtensionAware).extensions.getByName("kotlin") as KotlinMultiplatformExtension

/**
 * Configures the [kotlin][KotlinMultiplatformExtension] extension.
 */
public fun Project.`kotlin`(configure: Action<KotlinMultiplatformExtension>): Unit =
    (this as ExtensionAware).extensions.configure("kotlin", configure)

/**
 * Configures the [ksp][KspExtension] extension.
 */
public fun Project.`ksp`(configure: Action<KspExtension>): Unit =
    (this as ExtensionAware).extensions.configure("ksp", configure)

/**
 * Configures the [powerAssert][PowerAssertGradleExtension] extension.
 */
public fun Project.`powerAssert`(configure: Action<PowerAssertGradleExtension>): Unit =
    (this as ExtensionAware).extensions.configure("powerAssert", configure)

/**
 * Configures the [redacted][RedactedPluginExtension] extension.
 */
public fun Project.`redacted`(configure: Action<RedactedPluginExtension>): Unit =
    (this as ExtensionAware).extensions.configure("redacted", configure)
