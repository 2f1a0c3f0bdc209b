@file:org.gradle.api.Generated

package gradle.kotlin.dsl.plugins._3f0c783fba165dfe93496464d7b11b75

import org.gradle.plugin.use.PluginDependenciesSpec
import org.gradle.plugin.use.PluginDependencySpec

/**
 * The `com` plugin group.
 */
public class `ComPluginGroup`(public val plugins: PluginDependenciesSpec)

/**
 * Plugin ids starting with `com`.
 */
public val PluginDependenciesSpec.`com`: `ComPluginGroup`
    get() = `ComPluginGroup`(this)

/**
 * The `com.google` plugin group.
 */
public class `ComGooglePluginGroup`(public val plugins: PluginDependenciesSpec)

/**
 * Plugin ids starting with `com.google`.
 */
public val `ComPluginGroup`.`google`: `ComGooglePluginGroup`
    get() = `ComGooglePluginGroup`(plugins)

/**
 * The `com.google.devtools` plugin group.
 */
public class `ComGoogleDevtoolsPluginGroup`(public val plugins: PluginDependenciesSpec)

/**
 * Plugin ids starting with `com.google.devtools`.
 */
public val `ComGooglePluginGroup`.`devtools`: `ComGoogleDevtoolsPluginGroup`
    get() = `ComGoogleDevtoolsPluginGroup`(plugins)

/**
 * The `com.google.devtools.ksp` plugin implemented by [com.google.devtools.ksp.gradle.KspGradleSubplugin].
 */
public val `ComGoogleDevtoolsPluginGroup`.`ksp`: PluginDependencySpec
    get() = plugins.id("com.google.devtools.ksp")

/**
 * The `dev` plugin group.
 */
public class `DevPluginGroup`(public val plugins: PluginDependenciesSpec)

/**
 * Plugin ids starting with `dev`.
 */
public val PluginDependenciesSpec.`dev`: `DevPluginGroup`
    get() = `DevPluginGroup`(this)

/**
 * The `dev.zacsweers` plugin group.
 */
public class `DevZacsweersPluginGroup`(public val plugins: PluginDependenciesSpec)

/**
 * Plugin ids starting with `dev.zacsweers`.
 */
public val `DevPluginGroup`.`zacsweers`: `DevZacsweersPluginGroup`
    get() = `DevZacsweersPluginGroup`(plugins)

/**
 * The `dev.zacsweers.redacted` plugin implemented by [dev.zacsweers.redacted.gradle.RedactedGradleSubplugin].
 */
public val `DevZacsweersPluginGroup`.`redacted`: PluginDependencySpec
    get() = plugins.id("dev.zacsweers.redacted")
