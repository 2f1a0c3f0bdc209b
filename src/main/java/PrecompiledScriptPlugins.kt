import org.gradle.api.Plugin
import org.gradle.api.Project

/** The plugin `dev.suresh.plugin.kotlin.mpp`: runs its precompiled script on the project. */
class DevSureshPluginKotlinMppPlugin : Plugin<Project> {
    override fun apply(target: Project) {
        // The target is passed as both arguments to the compiled script of
        // `dev.suresh.plugin.kotlin.mpp`.
        Dev_suresh_plugin_kotlin_mpp_gradle(target, target)
    }
}

/** The plugin `dev.suresh.plugin.common`. */
class DevSureshPluginCommonPlugin : Plugin<Project> {
    /**
     * Empty body: applying this only marks the plugin as applied, which PluginTest checks with
     * hasPlugin.
     */
    override fun apply(target: Project) {}
}

/** The plugin `dev.suresh.plugin.kotlin.docs`. */
class DevSureshPluginKotlinDocsPlugin : Plugin<Project> {
    /**
     * Empty body, like the common plugin: only its id is applied.
     */
    override fun apply(target: Project) {}
}
