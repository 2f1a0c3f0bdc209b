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
 * Adds a dependency to the 'runtimeOnly' configuration.
 *
 * @param dependencyNotation notation for the dependency to be added.
 * @return The dependency.
 *
 * @see [DependencyHandler.add] for the dynamic version of this.
 */
public fun DependencyHandler.`runtimeOnly`(dependencyNotation: Any): Dependency? =
    add("runtimeOnly", dependencyNotation)

/**
 * Creates a dependency from the specified `dependency notation` string, configures it with the specified `configuration` action and adds it to the `runtimeOnly` configuration.
 *
 * @param dependencyNotation a string typed notation for the dependency.
 * @param dependencyConfiguration an action for configuring the dependency.
 * @return The created (and configured) dependency.
 */
public fun DependencyHandler.`runtimeOnly`(dependencyNotation: String, dependencyConfiguration: Action<ExternalModuleDependency>): ExternalModuleDependency =
    addDependencyTo(this, "runtimeOnly", dependencyNotation, dependencyConfiguration) as ExternalModuleDependency

/**
 * Creates a dependency from the specified `dependency notation` provider, configures it with the specified `configuration` action and adds it to the `runtimeOnly` configuration.
 *
 * @param dependencyNotation provider notation for the dependency to be added.
 * @param dependencyConfiguration an action for configuring the dependency.
 */
public fun DependencyHandler.`runtimeOnly`(dependencyNotation: Provider<*>, dependencyConfiguration: Action<ExternalModuleDependency>): Unit =
    addConfiguredDependencyTo(this, "runtimeOnly", dependencyNotation, dependencyConfiguration)

/**
 * Creates a dependency from the specified `dependency notation` provider, configures it with the specified `configuration` action and adds it to the `runtimeOnly` configuration.
 *
 * @param dependencyNotation provider notation for the dependency to be added.
 * @param dependencyConfiguration an action for configuring the dependency.
 */
public fun DependencyHandler.`runtimeOnly`(dependencyNotation: ProviderConvertible<*>, dependencyConfiguration: Action<ExternalModuleDependency>): Unit =
    addConfiguredDependencyTo(this, "runtimeOnly", dependencyNotation, dependencyConfiguration)

/**
 * Adds a dependency to the 'runtimeOnly' configuration.
 *
 * @param group the group of the module to be added as a dependency.
 * @param name the name of the module to be added as a dependency.
 * @param version the optional version of the module to be added as a dependency.
 * @param configuration the optional configuration of the module to be added as a dependency.
 * @param classifier the optional classifier of the module artifact to be added as a dependency.
 * @param ext the optional extension of the module artifact to be added as a dependency.
 * @return The dependency.
 */
public fun DependencyHandler.`runtimeOnly`(
    group: String,
    name: String,
    version: String? = null,
    configuration: String? = null,
    classifier: String? = null,
    ext: String? = null,
    dependencyConfiguration: Action<ExternalModuleDependency>? = null
): ExternalModuleDependency =
    addExternalModuleDependencyTo(this, "runtimeOnly", group, name, version, configuration, classifier, ext, dependencyConfiguration)

/**
 * Adds the given dependency to the 'runtimeOnly' configuration and returns the dependency.
 *
 * @param dependency the dependency to add to runtimeOnly.
 * @return The dependency.
 */
public inline fun <T : ModuleDependency> DependencyHandler.`runtimeOnly`(dependency: T, dependencyConfiguration: T.() -> Unit): T {
    // The configuration block runs before the dependency is added, so the configuration receives
    // it already configured; reversing the order would register an unconfigured dependency.
    dependencyConfiguration(dependency)
    // The return value of add is ignored; the same instance passed in is returned, keeping its
    // exact type T for further chaining.
    add("runtimeOnly", dependency)

    // The caller gets back the object it supplied, not a copy, so later changes to it still affect
    // the added dependency.
    return dependency
}

/**
 * Adds a dependency constraint to the 'runtimeOnly' configuration. Constraints only shape versions
 * of modules that some other dependency brings in; they add no module by themselves.
 */
public fun DependencyConstraintHandler.`runtimeOnly`(constraintNotation: Any): DependencyConstraint =
    add("runtimeOnly", constraintNotation)

/**
 * Adds a dependency constraint to the 'runtimeOnly' configuration.
 * A dependency constraint is only applied if the dependency is brought through another, direct or transitive dependency.
 *
 * @param constraintNotation the constraint notation.
 * @param block for configuring the constraint.
 * @return The added dependency constraint.
 */
public fun DependencyConstraintHandler.`runtimeOnly`(constraintNotation: Any, block: DependencyConstraint.() -> Unit): DependencyConstraint =
    add("runtimeOnly", constraintNotation, block)

/**
 * Adds an artifact to the 'runtimeOnly' configuration. The notation is passed through unchanged,
 * so what kinds of object it accepts is decided by ArtifactHandler.add.
 */
public fun ArtifactHandler.`runtimeOnly`(artifactNotation: Any): PublishArtifact = add("runtimeOnly",
        artifactNotation)

/**
 * Like the single-argument form, but the block configures the artifact that is created. The name
 * string must match the configuration name exactly, or the add fails for an unknown configuration.
 */
public fun ArtifactHandler.`runtimeOnly`(artifactNotation: Any, configureAction: ConfigurablePublishArtifact.() -> Unit): PublishArtifact =
    add("runtimeOnly", artifactNotation, configureAction)
