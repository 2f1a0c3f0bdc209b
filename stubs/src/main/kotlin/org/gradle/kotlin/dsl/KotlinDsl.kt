// Stand-in for Gradle's Kotlin DSL (not served by any registry): the extensions of
// org.gradle.kotlin.dsl that this project calls, each doing its work on the Gradle API.
package org.gradle.kotlin.dsl

import org.gradle.api.Project
import org.gradle.api.artifacts.dsl.DependencyHandler
import org.gradle.api.file.ContentFilterable
import org.gradle.api.plugins.ExtensionAware
import org.gradle.api.provider.HasMultipleValues
import org.gradle.api.provider.Property
import org.gradle.plugin.use.PluginDependenciesSpec
import org.gradle.plugin.use.PluginDependencySpec

/** The Kotlin version of the standard library that the host runs on. */
val embeddedKotlinVersion: String
    get() = KotlinVersion.CURRENT.toString()

/** Requests the Kotlin plugin `org.jetbrains.kotlin.<module>`. */
fun PluginDependenciesSpec.kotlin(module: String): PluginDependencySpec =
    id("org.jetbrains.kotlin.$module")

/** `property = value` in a script. */
fun <T> Property<T>.assign(value: T?) = set(value)

/** `property = elements` in a script, replacing the elements held. */
fun <T> HasMultipleValues<T>.assign(elements: Iterable<T?>?) = set(elements)

/** Expands `${key}` templates in the content with the given values. */
fun ContentFilterable.expand(vararg properties: Pair<String, Any?>): ContentFilterable =
    expand(mapOf(*properties))

/** Configures the dependencies of the project. */
fun Project.dependencies(configuration: DependencyHandler.() -> Unit) =
    dependencies.configuration()

/** The extension of type [T]; fails when there is none. */
inline fun <reified T : Any> ExtensionAware.the(): T =
    extensions.getByType(T::class.java)
