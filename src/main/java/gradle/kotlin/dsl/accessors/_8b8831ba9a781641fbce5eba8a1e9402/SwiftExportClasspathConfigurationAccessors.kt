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
 * Adds a dependency to the 'swiftExportClasspath' configuration.
 *
 * @param dependencyNotation notation for the dependency to be added.
 * @return The dependency.
 *
 * @see [DependencyHandler.add] for the dynamic version of this.
 */
public fun DependencyHandler.`swiftExportClasspath`(dependencyNotation: Any): Dependency? =
    add("swiftExportClasspath", dependencyNotation)

/**
 * Creates a dependency from the specified `dependency notation` string, configures it with the specified `configuration` action and adds it to the `swiftExportClasspath` configuration.
 *
 * @param dependencyNotation a string typed notation for the dependency.
 * @param dependencyConfiguration an action for configuring the dependency.
 * @return The created (and configured) dependency.
 */
public fun DependencyHandler.`swiftExportClasspath`(dependencyNotation: String, dependencyConfiguration: Action<ExternalModuleDependency>): ExternalModuleDependency =
    addDependencyTo(this, "swiftExportClasspath", dependencyNotation, dependencyConfiguration) as ExternalModuleDependency

/**
 * Creates a dependency from the specified `dependency notation` provider, configures it with the specified `configuration` action and adds it to the `swiftExportClasspath` configuration.
 *
 * @param dependencyNotation provider notation for the dependency to be added.
 * @param dependencyConfiguration an action for configuring the dependency.
 */
public fun DependencyHandler.`swiftExportClasspath`(dependencyNotation: Provider<*>, dependencyConfiguration: Action<ExternalModuleDependency>): Unit =
    addConfiguredDependencyTo(this, "swiftExportClasspath", dependencyNotation, dependencyConfiguration)

/**
 * Creates a dependency from the specified `dependency notation` provider, configures it with the specified `configuration` action and adds it to the `swiftExportClasspath` configuration.
 *
 * @param dependencyNotation provider notation for the dependency to be added.
 * @param dependencyConfiguration an action for configuring the dependency.
 */
public fun DependencyHandler.`swiftExportClasspath`(dependencyNotation: ProviderConvertible<*>, dependencyConfiguration: Action<ExternalModuleDependency>): Unit =
    addConfiguredDependencyTo(this, "swiftExportClasspath", dependencyNotation, dependencyConfiguration)

/**
 * Adds a dependency to the 'swiftExportClasspath' configuration.
 *
 * @param group the group of the module to be added as a dependency.
 * @param name the name of the module to be added as a dependency.
 * @param version the optional version of the module to be added as a dependency.
 * @param configuration the optional configuration of the module to be added as a dependency.
 * @param classifier the optional classifier of the module artifact to be added as a dependency.
 * @param ext the optional extension of the module artifact to be added as a dependency.
 * @return The dependency.
 */
public fun DependencyHandler.`swiftExportClasspath`(
    group: String,
    name: String,
    version: String? = null,
    configuration: String? = null,
    classifier: String? = null,
    ext: String? = null,
    dependencyConfiguration: Action<ExternalModuleDependency>? = null
): ExternalModuleDependency =
    addExternalModuleDependencyTo(this, "swiftExportClasspath", group, name, version, configuration, classifier, ext, dependencyConfiguration)

/**
 * Adds the given dependency to the 'swiftExportClasspath' configuration and returns the dependency.
 *
 * @param dependency the dependency to add to swiftExportClasspath.
 * @return The dependency.
 */
public inline fun <T : ModuleDependency> DependencyHandler.`swiftExportClasspath`(dependency: T, dependencyConfiguration: T.() -> Unit): T {
    // The block runs first so that the dependency is fully configured when it reaches
    // 'swiftExportClasspath'; calling add first would register it before settings such as
    // exclusions or attributes were applied.
    dependencyConfiguration(dependency)
    // Whatever add returns is discarded, because the caller needs the original instance with its
    // static type T rather than a plain Dependency.
    add("swiftExportClasspath", dependency)

    // This returns the same object the caller passed in, so a reference kept by the caller keeps
    // pointing at the registered dependency.
    return dependency
}

/**
 * Adds a dependency constraint to the 'swiftExportClasspath' configuration. The constraint only
 * takes effect when another direct or transitive dependency brings the module in.
 */
public fun DependencyConstraintHandler.`swiftExportClasspath`(constraintNotation: Any): DependencyConstraint =
    add("swiftExportClasspath", constraintNotation)

/**
 * Adds a dependency constraint to the 'swiftExportClasspath' configuration.
 * A dependency constraint is only applied if the dependency is brought through another, direct or transitive dependency.
 *
 * @param constraintNotation the constraint notation.
 * @param block for configuring the constraint.
 * @return The added dependency constraint.
 */
public fun DependencyConstraintHandler.`swiftExportClasspath`(constraintNotation: Any, block: DependencyConstraint.() -> Unit): DependencyConstraint =
    add("swiftExportClasspath", constraintNotation, block)

/**
 * Adds an artifact to the 'swiftExportClasspath' configuration, passing the notation through
 * unchanged to ArtifactHandler.add, which decides which notations are accepted.
 */
public fun ArtifactHandler.`swiftExportClasspath`(artifactNotation: Any): PublishArtifact = add("swiftExportClasspath",
        artifactNotation)

/**
 * Like the single-argument form, with a block that configures the created artifact before it is
 * returned. The literal name has to match a configuration that exists in the project.
 */
public fun ArtifactHandler.`swiftExportClasspath`(artifactNotation: Any, configureAction: ConfigurablePublishArtifact.() -> Unit): PublishArtifact =
    add("swiftExportClasspath", artifactNotation, configureAction)
