@file:org.gradle.api.Generated

package gradle.kotlin.dsl.accessors._8b8831ba9a781641fbce5eba8a1e9402

import org.gradle.api.Action
import org.gradle.api.artifacts.ConfigurablePublishArtifact
import org.gradle.api.artifacts.Dependency
import org.gradle.api.artifacts.DependencyConstraint
import org.gradle.api.artifacts.ExternalModuleDependency
import org.gradle.api.artifacts.ModuleDependency
import org.gradle.api.artifacts.PublishArtifact
import org.gradle.api.artifacts.dsl.ArtifactHandler
import org.gradle.api.artifacts.dsl.DependencyConstraintHandler
import org.gradle.api.artifacts.dsl.DependencyHandler
import org.gradle.api.provider.Provider
import org.gradle.api.provider.ProviderConvertible
import org.gradle.kotlin.dsl.accessors.runtime.addConfiguredDependencyTo
import org.gradle.kotlin.dsl.accessors.runtime.addDependencyTo
import org.gradle.kotlin.dsl.accessors.runtime.addExternalModuleDependencyTo

/**
 * Adds a dependency to the 'swiftExportClasspathResolvable' configuration.
 *
 * @param dependencyNotation notation for the dependency to be added.
 * @return The dependency.
 *
 * @see [DependencyHandler.add] for the dynamic version of this.
 */
public fun DependencyHandler.`swiftExportClasspathResolvable`(dependencyNotation: Any): Dependency? =
    add("swiftExportClasspathResolvable", dependencyNotation)

/**
 * Creates a dependency from the specified `dependency notation` string, configures it with the specified `configuration` action and adds it to the `swiftExportClasspathResolvable` configuration.
 *
 * @param dependencyNotation a string typed notation for the dependency.
 * @param dependencyConfiguration an action for configuring the dependency.
 * @return The created (and configured) dependency.
 */
public fun DependencyHandler.`swiftExportClasspathResolvable`(dependencyNotation: String, dependencyConfiguration: Action<ExternalModuleDependency>): ExternalModuleDependency =
    addDependencyTo(this, "swiftExportClasspathResolvable", dependencyNotation, dependencyConfiguration) as ExternalModuleDependency

/**
 * Creates a dependency from the specified `dependency notation` provider, configures it with the specified `configuration` action and adds it to the `swiftExportClasspathResolvable` configuration.
 *
 * @param dependencyNotation provider notation for the dependency to be added.
 * @param dependencyConfiguration an action for configuring the dependency.
 */
public fun DependencyHandler.`swiftExportClasspathResolvable`(dependencyNotation: Provider<*>, dependencyConfiguration: Action<ExternalModuleDependency>): Unit =
    addConfiguredDependencyTo(this, "swiftExportClasspathResolvable", dependencyNotation, dependencyConfiguration)

/**
 * Creates a dependency from the specified `dependency notation` provider, configures it with the specified `configuration` action and adds it to the `swiftExportClasspathResolvable` configuration.
 *
 * @param dependencyNotation provider notation for the dependency to be added.
 * @param dependencyConfiguration an action for configuring the dependency.
 */
public fun DependencyHandler.`swiftExportClasspathResolvable`(dependencyNotation: ProviderConvertible<*>, dependencyConfiguration: Action<ExternalModuleDependency>): Unit =
    addConfiguredDependencyTo(this, "swiftExportClasspathResolvable", dependencyNotation, dependencyConfiguration)

/**
 * Adds a dependency to the 'swiftExportClasspathResolvable' configuration.
 *
 * @param group the group of the module to be added as a dependency.
 * @param name the name of the module to be added as a dependency.
 * @param version the optional version of the module to be added as a dependency.
 * @param configuration the optional configuration of the module to be added as a dependency.
 * @param classifier the optional classifier of the module artifact to be added as a dependency.
 * @param ext the optional extension of the module artifact to be added as a dependency.
 * @return The dependency.
 */
public fun DependencyHandler.`swiftExportClasspathResolvable`(
    group: String,
    name: String,
    version: String? = null,
    configuration: String? = null,
    classifier: String? = null,
    ext: String? = null,
    dependencyConfiguration: Action<ExternalModuleDependency>? = null
): ExternalModuleDependency =
    addExternalModuleDependencyTo(this, "swiftExportClasspathResolvable", group, name, version, configuration, classifier, ext, dependencyConfiguration)

/**
 * Adds the given dependency to the 'swiftExportClasspathResolvable' configuration and returns the dependency.
 *
 * @param dependency the dependency to add to swiftExportClasspathResolvable.
 * @return The dependency.
 */
public inline fun <T : ModuleDependency> DependencyHandler.`swiftExportClasspathResolvable`(dependency: T, dependencyConfiguration: T.() -> Unit): T {
    // The block is applied before add, so 'swiftExportClasspathResolvable' only ever sees the
    // configured dependency; swapping these two steps would register it before it was configured.
    dependencyConfiguration(dependency)
    // The result of add is ignored, which keeps the return type as the caller's own T instead of
    // the nullable Dependency returned by add.
    add("swiftExportClasspathResolvable", dependency)

    // The returned value is the very instance passed in, not a copy, so the caller can keep
    // adjusting the registered dependency.
    return dependency
}

/**
 * Adds a dependency constraint to the 'swiftExportClasspathResolvable' configuration. It only
 * affects resolution when the module also arrives through another, direct or transitive,
 * dependency.
 */
public fun DependencyConstraintHandler.`swiftExportClasspathResolvable`(constraintNotation: Any): DependencyConstraint =
    add("swiftExportClasspathResolvable", constraintNotation)

/**
 * Adds a dependency constraint to the 'swiftExportClasspathResolvable' configuration.
 * A dependency constraint is only applied if the dependency is brought through another, direct or transitive dependency.
 *
 * @param constraintNotation the constraint notation.
 * @param block for configuring the constraint.
 * @return The added dependency constraint.
 */
public fun DependencyConstraintHandler.`swiftExportClasspathResolvable`(constraintNotation: Any, block: DependencyConstraint.() -> Unit): DependencyConstraint =
    add("swiftExportClasspathResolvable", constraintNotation, block)

/**
 * Adds an artifact to the 'swiftExportClasspathResolvable' configuration. The notation is
 * forwarded unchanged, so ArtifactHandler.add decides which object types it accepts.
 */
public fun ArtifactHandler.`swiftExportClasspathResolvable`(artifactNotation: Any): PublishArtifact = add("swiftExportClasspathResolvable",
        artifactNotation)

/**
 * Like the single-argument form, but the block configures the created artifact. The name string
 * must match the configuration exactly, otherwise the add fails because no such configuration
 * exists.
 */
public fun ArtifactHandler.`swiftExportClasspathResolvable`(artifactNotation: Any, configureAction: ConfigurablePublishArtifact.() -> Unit): PublishArtifact =
    add("swiftExportClasspathResolvable", artifactNotation, configureAction)
