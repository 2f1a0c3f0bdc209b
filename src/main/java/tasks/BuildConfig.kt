package tasks

import org.gradle.api.DefaultTask
import org.gradle.api.file.DirectoryProperty
import org.gradle.api.provider.Property
import org.gradle.api.tasks.Input
import org.gradle.api.tasks.Internal
import org.gradle.api.tasks.OutputDirectory
import org.gradle.api.tasks.TaskAction
import javax.inject.Inject

/**
 * Generates `BuildConfig.kt`, an `object BuildConfig` with the project's name, module and version
 * and the build host's OS, for common code to compile.
 */
abstract class BuildConfig @Inject constructor(@get:Internal val extension: BuildConfigExtension) : DefaultTask() {

    /** The root project's name. */
    @get:Input
    abstract val projectName: Property<String>

    /** This project's name. */
    @get:Input
    abstract val moduleName: Property<String>

    @get:Input
    abstract val version: Property<String>

    @get:OutputDirectory
    abstract val outputDir: DirectoryProperty

    init {
        description = "Generates the BuildConfig source."
        projectName.convention(project.rootProject.name)
        moduleName.convention(project.name)
        // Read when the task runs, so a version set after the plugin is applied is seen.
        version.convention(project.provider { project.version.toString() })
        outputDir.convention(project.layout.buildDirectory.dir("generated/buildconfig"))
    }

    @TaskAction
    fun generate() {
        val dir = outputDir.get().asFile
        dir.deleteRecursively()
        dir.mkdirs()
        dir.resolve("BuildConfig.kt").writeText(
            """
            |object BuildConfig {
            |    const val name = ${projectName.get().literal()}
            |    const val module = ${moduleName.get().literal()}
            |    const val version = ${version.get().literal()}
            |
            |    object Host {
            |        const val os = ${System.getProperty("os.name").literal()}
            |        const val arch = ${System.getProperty("os.arch").literal()}
            |    }
            |}
            |""".trimMargin()
        )
    }

    /** This text as a Kotlin string literal. */
    private fun String.literal() =
        "\"" + replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$") + "\""
}
