package gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9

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
 */
public
/**
 * Returns null when the handler adds nothing for the notation, so callers must not assume a
 * dependency came back; the configuration name must match the one registered in the build or the
 * add fails.
 */
fun DependencyHandler.`swiftExportClasspathResolvable`(dependencyNotation: Any): Dependency? =
    add("swiftExportClasspathResolvable", dependencyNotation)

/**
 * Adds a dependency to the 'swiftExportClasspathResolvable' configuration.
 *
 * @param dependencyNotation [String]
 * @param dependencyConfiguration Expression to configure the [dependency][ModuleDependency].
 */
public
fun DependencyHandler.`swiftExportClasspathResolvable`(
    dependencyNotation: String,
    dependencyConfiguration: Action<ExternalModuleDependency>
): ExternalModuleDependency {
    // A String notation resolves to an external module dependency, which is why the cast is
    // expected to hold; a notation that resolves to another kind fails here with a
    // ClassCastException before the caller sees it.
    return addDependencyTo(this, "swiftExportClasspathResolvable", dependencyNotation, dependencyConfiguration) as ExternalModuleDependency
}

/**
 * Adds a dependency to the 'swiftExportClasspathResolvable' configuration.
 *
 * @param dependencyNotation [Provider] of the dependency to be added.
 * @param dependencyConfiguration Expression to configure the [dependency][ModuleDependency].
 */
public
fun DependencyHandler.`swiftExportClasspathResolvable`(
    dependencyNotation: Provider<*>,
    dependencyConfiguration: Action<ExternalModuleDependency>
) {
    // Unlike the String overload this returns nothing, since the provider is resolved lazily and
    // no dependency object exists yet when the call returns.
    addConfiguredDependencyTo(this, "swiftExportClasspathResolvable", dependencyNotation, dependencyConfiguration)
}

/**
 * Adds a dependency to the 'swiftExportClasspathResolvable' configuration.
 *
 * @param dependencyNotation [ProviderConvertible] of the dependency to be added.
 * @param dependencyConfiguration Expression to configure the [dependency][ModuleDependency].
 */
public
fun DependencyHandler.`swiftExportClasspathResolvable`(
    dependencyNotation: ProviderConvertible<*>,
    dependencyConfiguration: Action<ExternalModuleDependency>
) {
    // A ProviderConvertible follows the same lazy path as a Provider, so it also returns nothing
    // and its value is only read later.
    addConfiguredDependencyTo(this, "swiftExportClasspathResolvable", dependencyNotation, dependencyConfiguration)
}

/**
 * Adds a dependency to the 'swiftExportClasspathResolvable' configuration.
 *
 * @param group [String]
 * @param name [String]
 * @param version [String]
 * @param configuration [String]
 * @param classifier [String]
 * @param ext [String]
 * @param dependencyConfiguration Expression to configure the [dependency][ExternalModuleDependency].
 */
@Suppress("unused", "NOTHING_TO_INLINE")
public inline fun DependencyHandler.`swiftExportClasspathResolvable`(
    group: String,
    name: String,
    version: String? = null,
    configuration: String? = null,
    classifier: String? = null,
    ext: String? = null,
    dependencyConfiguration: Action<ExternalModuleDependency>? = null
): ExternalModuleDependency {
    // Null version, configuration, classifier or ext are left unset rather than written as empty
    // values, and a null action means the dependency is added without extra configuration.
    return addExternalModuleDependencyTo(
            this, "swiftExportClasspathResolvable", group, name, version, configuration, classifier, ext, dependencyConfiguration
    )
}

/**
 * Adds a dependency to the 'swiftExportClasspathResolvable' configuration.
 *
 * @param dependency The dependency.
 * @param dependencyConfiguration Expression to configure the [dependency][dependency].
 */
@Suppress("unused", "NOTHING_TO_INLINE")
inline fun <T : ModuleDependency> DependencyHandler.`swiftExportClasspathResolvable`(
    dependency: T,
    dependencyConfiguration: T.() -> Unit
): T {
    // The block runs before the dependency is added, so the configuration receives it already
    // configured; swapping these two lines would add it before the block's changes are applied.
    dependencyConfiguration(dependency)
    // The result of add is ignored and the same instance passed in is returned, keeping its
    // concrete type T for the caller.
    add("swiftExportClasspathResolvable", dependency)
    return dependency
}

/**
 * Adds a dependency constraint to the 'swiftExportClasspathResolvable' configuration.
 *
 * @param constraintNotation notation for the dependency constraint to be added.
 */
public
/**
 * Constraints only shape version selection for this configuration and add no dependency of their
 * own.
 */
fun DependencyConstraintHandler.`swiftExportClasspathResolvable`(constraintNotation: Any): DependencyConstraint =
    add("swiftExportClasspathResolvable", constraintNotation)

/**
 * Adds a dependency constraint to the 'swiftExportClasspathResolvable' configuration.
 *
 * @param constraintNotation notation for the dependency constraint to be added.
 * @param block Expression to configure the [dependency constraint][DependencyConstraint].
 */
fun DependencyConstraintHandler.`swiftExportClasspathResolvable`(
    constraintNotation: Any,
    block: DependencyConstraint.() -> Unit
): DependencyConstraint =
    add("swiftExportClasspathResolvable", constraintNotation, block)

/**
 * Adds an artifact to the 'swiftExportClasspathResolvable' configuration.
 *
 * @param artifactNotation [org.gradle.api.tasks.bundling.AbstractArchiveTask] or [java.util.Map] or [Object]
 * @return The published artifact
 */
public
/**
 * Registers an outgoing artifact on this configuration rather than a dependency it consumes.
 */
fun ArtifactHandler.`swiftExportClasspathResolvable`(artifactNotation: Any): PublishArtifact =
    add("swiftExportClasspathResolvable", artifactNotation)

/**
 * Adds an artifact to the 'swiftExportClasspathResolvable' configuration.
 *
 * @param artifactNotation [org.gradle.api.tasks.bundling.AbstractArchiveTask] or [java.util.Map] or [Object]
 * @param configureAction The action to configure the artifact
 * @return The published artifact
 */
public
/**
 * The block receives a ConfigurablePublishArtifact, while the return type is the narrower
 * PublishArtifact.
 */
fun ArtifactHandler.`swiftExportClasspathResolvable`(
    artifactNotation: Any,
    configureAction: ConfigurablePublishArtifact.() -> Unit
): PublishArtifact =
    add("swiftExportClasspathResolvable", artifactNotation, configureAction)
