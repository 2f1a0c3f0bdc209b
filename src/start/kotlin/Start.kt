// The host's part of a Gradle build, run in-process through ProjectBuilder, since Gradle's command
// line can't run here: builds the project, sets what a user's build script would, then runs the
// actions of each named task in the order given.
import org.gradle.api.Task
import org.gradle.api.internal.TaskOutputsInternal
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.ExperimentalWasmDsl
import org.jetbrains.kotlin.gradle.dsl.KotlinMultiplatformExtension
import java.io.File
import kotlin.system.exitProcess

@OptIn(ExperimentalWasmDsl::class)
fun main(args: Array<String>) {
    // At least the directory and version; with no task names the project is only configured.
    require(args.size >= 2) { "usage: <project dir> <version> <task>..." }
    val dir = File(args[0]).absoluteFile
    val project = ProjectBuilder.builder().withProjectDir(dir).withName(dir.name).build()
    project.version = args[1]
    project.repositories.mavenLocal()
    project.pluginManager.apply("dev.suresh.plugin.kotlin.mpp")
    project.pluginManager.apply("com.gradleup.shadow")
    project.extensions.configure(KotlinMultiplatformExtension::class.java) {
        jvm()
        js { nodejs() }
        wasmJs { nodejs() }
    }
    for (name in args.drop(2)) {
        val task = project.tasks.getByName(name)
        task.execute()
        // Each file under the task's outputs is printed as `name: path`.
        task.outputs.files.asFileTree.forEach { println("$name: $it") }
    }
    // Gradle's services leave threads running.
    exitProcess(0)
}

/** Runs the task's actions, as Gradle's engine would. */
fun Task.execute() {
    // Parent folders are made here because ReallyExecJar opens its output file without making its
    // folder.
    outputs.files.forEach { it.parentFile.mkdirs() }
    (outputs as TaskOutputsInternal).setPreviousOutputFiles(project.files())
    // Actions only, with no dependencies run, so tasks must be named in the order they need, such
    // as shadowJar before buildExecutable.
    actions.forEach { it.execute(this) }
}
