/*
 * Checks the parts of the plugin that turn on only when shadow, jib or the binary-compatibility
 * validator is applied, and that none of them appear otherwise. The shadow test runs end to end:
 * it compiles a Java class into the JVM classes directory, runs shadowJar and then buildExecutable
 * in-process, and finally starts the resulting file as a process.
 */
import com.github.jengelman.gradle.plugins.shadow.tasks.ShadowJar
import com.google.cloud.tools.jib.gradle.JibTask
import common.runJvmArgs
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.kotlin
import kotlinx.validation.ApiValidationExtension
import org.gradle.api.internal.TaskInternal
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import tasks.ReallyExecJar
import java.io.File
import javax.tools.ToolProvider
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class OptionalPluginsTest {
    @TempDir
    lateinit var dir: File

    @Test
    fun `with shadow, buildExecutable turns the shadow jar into a file that runs its main class`() {
        val project = mppProject(dir) { pluginManager.apply("com.gradleup.shadow") }
        project.kotlin.jvm()
        // This is the output directory of the jvm main compilation, so shadowJar packs Hello
        // without the Kotlin compiler ever running.
        val classes = project.file("build/classes/kotlin/jvm/main").apply { mkdirs() }
        val source = dir.resolve("Hello.java").apply {
            writeText("public class Hello { public static void main(String[] a) { System.out.print(\"hello \" + a[0]); } }")
        }
        // The Java compiler returns 0 on success, so a nonzero code stops the test before any task
        // runs.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.path, source.path))

        val shadowJar = project.tasks.getByName("shadowJar") as ShadowJar
        val buildExecutable = project.tasks.getByName("buildExecutable") as ReallyExecJar
        assertEquals(shadowJar.archiveFile.get(), buildExecutable.jarFile.get())
        assertEquals(runJvmArgs, buildExecutable.javaOpts.get())
        // buildExecutable finalizes build, so it runs whenever build does.
        assertTrue(buildExecutable in project.tasks.getByName("build").finalizedBy.getDependencies(null))
        assertEquals("jvm-all", (project.tasks.getByName("shadowJvmJar") as ShadowJar).archiveClassifier.get())

        // The manifest names Hello as the entry point, because the stub that buildExecutable
        // writes only runs java -jar on the file itself.
        shadowJar.manifest.attributes["Main-Class"] = "Hello"
        shadowJar.execute()
        buildExecutable.execute()
        val executable = dir.resolve("build/libs/app")
        assertTrue(executable.canExecute())
        // The file runs because ReallyExecJar writes a sh stub ahead of the jar bytes and marks
        // the file executable. A zip is read from its end, so the prefix does not disturb java.
        // The argument world reaches a[0] through "$@".
        val run = ProcessBuilder(executable.path, "world").start()
        assertEquals("hello world", run.inputStream.bufferedReader().readText())
        assertEquals(0, run.waitFor())
    }

    @Test
    fun `with jib, its tasks are marked incompatible with the configuration cache`() {
        val project = mppProject(dir) { pluginManager.apply("com.google.cloud.tools.jib") }
        val jibTasks = project.tasks.withType(JibTask::class.java).toList()
        assertTrue(jibTasks.isNotEmpty())
        // The task name is the assertion message, so a failure names the jib task involved.
        jibTasks.forEach { assertTrue((it as TaskInternal).reasonTaskIsIncompatibleWithConfigurationCache.isPresent, it.name) }
    }

    @Test
    fun `with the validator, its extension is configured`() {
        val project = mppProject(dir)
        project.pluginManager.apply("org.jetbrains.kotlinx.binary-compatibility-validator")
        val api = project.extensions.getByType(ApiValidationExtension::class.java)
        assertTrue("dev.suresh.test" in api.ignoredPackages)
        assertTrue(api.ignoredClasses.containsAll(listOf("BuildConfig", "BuildConfig\$Host")))
        // Validation is expected to be off, while klib checking is still enabled.
        assertTrue(api.validationDisabled)
        assertTrue(api.klib.enabled)
    }

    @Test
    fun `without shadow, jib or the validator, none of their tasks or settings appear`() {
        val project = mppProject(dir).also { it.kotlin.jvm() }
        listOf("buildExecutable", "shadowJvmJar", "shadowJar").forEach { assertNull(project.tasks.findByName(it), it) }
        assertTrue(project.tasks.withType(JibTask::class.java).isEmpty())
        assertNull(project.extensions.findByType(ApiValidationExtension::class.java))
    }
}
