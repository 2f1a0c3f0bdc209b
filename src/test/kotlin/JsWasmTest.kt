/*
 * Checks what the plugin sets up for JS and Wasm: the npm install flags, the node download,
 * separate lock-file directories, and the sharedJsResources and sharedWasmResources
 * configurations. jsAndWasm declares both targets with nodejs on the kotlin extension. Whether it
 * runs before or after the plugin is applied decides which outcome the shared-project tests
 * expect.
 */
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.kotlin
import org.gradle.api.Project
import org.gradle.api.internal.TaskInternal
import org.jetbrains.kotlin.gradle.ExperimentalWasmDsl
import org.jetbrains.kotlin.gradle.targets.js.nodejs.NodeJsEnvSpec
import org.jetbrains.kotlin.gradle.targets.js.npm.NpmExtension
import org.jetbrains.kotlin.gradle.targets.js.npm.tasks.KotlinNpmInstallTask
import org.jetbrains.kotlin.gradle.targets.wasm.nodejs.WasmNodeJsEnvSpec
import org.jetbrains.kotlin.gradle.targets.wasm.npm.WasmNpmExtension
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

@OptIn(ExperimentalWasmDsl::class)
class JsWasmTest {
    @TempDir
    lateinit var dir: File

    private fun Project.jsAndWasm() = kotlin.run {
        js { nodejs() }
        wasmJs { nodejs() }
    }

    @Test
    fun `npm install runs without audit or progress`() {
        val project = mppProject(dir).also { it.jsAndWasm() }
        val install = project.tasks.withType(KotlinNpmInstallTask::class.java).getByName("kotlinNpmInstall")
        assertTrue(install.args.containsAll(listOf("--no-audit", "--no-progress")))
        // The install task must carry a reason for being incompatible with the configuration
        // cache. isPresent only checks that a reason is given, not its text.
        assertTrue((install as TaskInternal).reasonTaskIsIncompatibleWithConfigurationCache.isPresent)
    }

    @Test
    fun `js and wasm download node and keep their own lock-file directories`() {
        val project = mppProject(dir).also { it.jsAndWasm() }
        assertTrue(project.extensions.getByType(NodeJsEnvSpec::class.java).download.get())
        assertTrue(project.extensions.getByType(WasmNodeJsEnvSpec::class.java).download.get())
        assertEquals(dir.resolve("gradle/kotlin-js-store"), project.extensions.getByType(NpmExtension::class.java).lockFileDirectory.get().asFile)
        // Wasm keeps its lock files in a wasm subdirectory of the JS store, so the two lock-file
        // directories differ.
        assertEquals(dir.resolve("gradle/kotlin-js-store/wasm"), project.extensions.getByType(WasmNpmExtension::class.java).lockFileDirectory.get().asFile)
    }

    @Test
    fun `the shared project publishes the js and wasm resources of targets declared before it`() {
        // before runs ahead of the plugin, so the multiplatform plugin and both targets already
        // exist when the plugin is applied.
        val shared = mppProject(dir, "shared") {
            pluginManager.apply("org.jetbrains.kotlin.multiplatform")
            jsAndWasm()
        }
        // Each configuration's single artifact must be the single output of the matching task.
        // sharedJsResources comes from jsProcessResources and sharedWasmResources from
        // wasmJsProcessResources.
        mapOf("sharedJsResources" to "jsProcessResources", "sharedWasmResources" to "wasmJsProcessResources").forEach { (configuration, task) ->
            assertEquals(
                shared.tasks.getByName(task).outputs.files.singleFile,
                shared.configurations.getByName(configuration).artifacts.files.singleFile,
            )
        }
    }

    @Test
    fun `no shared configurations elsewhere, or for targets declared later`() {
        val other = mppProject(dir) {
            pluginManager.apply("org.jetbrains.kotlin.multiplatform")
            jsAndWasm()
        }
        // This project is named shared, but its targets are added only after the plugin is
        // applied, so the configurations must still be absent. The subdirectory keeps it apart
        // from other.
        val later = mppProject(dir.resolve("shared"), "shared").also { it.jsAndWasm() }
        for (project in listOf(other, later)) {
            listOf("sharedJsResources", "sharedWasmResources").forEach { assertNull(project.configurations.findByName(it), it) }
        }
    }
}
