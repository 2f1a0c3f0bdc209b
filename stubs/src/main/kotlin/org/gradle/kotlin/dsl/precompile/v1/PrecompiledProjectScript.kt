// Stand-in for Gradle's Kotlin DSL (not served by any registry): the base class of a compiled
// precompiled project script. Only the members that this project's script calls.
package org.gradle.kotlin.dsl.precompile.v1

import org.gradle.api.Project
import org.gradle.api.provider.Provider
import org.gradle.plugin.use.PluginDependenciesSpec
import org.gradle.plugin.use.PluginDependencySpec

open class PrecompiledProjectScript(private val target: Project) {

    /**
     * Applies every plugin that [block] requests to the target project, in the order requested.
     * A request marked `apply false` is left out; versions are not used, since the plugins are
     * taken from the classpath.
     */
    fun plugins(block: PluginDependenciesSpec.() -> Unit) {
        val requests = mutableListOf<PluginRequest>()
        PluginDependenciesSpec { id -> PluginRequest(id).also { requests += it } }.block()
        requests.filter { it.apply }.forEach { target.pluginManager.apply(it.id) }
    }

    private class PluginRequest(val id: String) : PluginDependencySpec {
        var apply = true

        /**
         * Ignored here, unlike Gradle, which rejects plugin versions in precompiled script
         * plugins.
         */
        override fun version(version: String?): PluginDependencySpec = this

        override fun version(version: Provider<String>): PluginDependencySpec = this

        override fun apply(apply: Boolean): PluginDependencySpec = also { it.apply = apply }
    }
}
