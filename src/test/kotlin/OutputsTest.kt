/*
 * Checks what the plugin generates for module app under a root project named root at version
 * 1.2.3: the buildConfig source and its on/off switch, the manifest and duplicates strategy of
 * jars, and token filling during resource processing. Tasks that write files run in-process
 * through execute, and their outputs are read back.
 */
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.kotlin
import org.gradle.api.file.DuplicatesStrategy
import org.gradle.api.tasks.bundling.Jar
import org.gradle.testfixtures.ProjectBuilder
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import tasks.BuildConfig
import tasks.BuildConfigExtension
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class OutputsTest {
    @TempDir
    lateinit var dir: File

    /** Module `app` of the root project `root`, at version 1.2.3. */
    private fun appProject() = mppProject(dir.resolve("app"), parent = ProjectBuilder.builder().withProjectDir(dir).withName("root").build()) {
        // The version is set in before, so it is already 1.2.3 when the plugin is applied.
        version = "1.2.3"
    }

    @Test
    fun `buildConfig generates a commonMain source with name, module and version`() {
        val project = appProject()
        val task = project.tasks.getByName("buildConfig") as BuildConfig
        assertTrue(task.enabled)
        // The output directory must be a commonMain source directory, so the generated object is
        // compiled along with the common code for every target.
        assertTrue(task.outputDir.get().asFile in project.kotlin.sourceSets.getByName("commonMain").kotlin.srcDirs)

        task.execute()
        val source = task.outputDir.get().asFile.resolve("BuildConfig.kt").readText()
        listOf("object BuildConfig", "name = \"root\"", "module = \"app\"", "version = \"1.2.3\"", "object Host")
            .forEach { assertTrue(it in source, it) }
    }

    @Test
    fun `buildConfig turned off in the extension disables the task`() {
        val project = appProject()
        project.extensions.getByType(BuildConfigExtension::class.java).enabled.set(false)
        // Only the extension's flag changes here, and the task's enabled must follow it.
        assertFalse(project.tasks.getByName("buildConfig").enabled)
    }

    @Test
    fun `every jar gets the default manifest and includes duplicates`() {
        // A Jar registered after the plugin is applied still gets the defaults, so they apply to
        // any Jar task, not only to those that existed earlier.
        val jar = appProject().tasks.register("probeJar", Jar::class.java).get()
        assertEquals("app", jar.manifest.attributes["Implementation-Title"])
        assertEquals("1.2.3", jar.manifest.attributes["Implementation-Version"])
        assertEquals(DuplicatesStrategy.INCLUDE, jar.duplicatesStrategy)
    }

    @Test
    fun `processing resources fills res templates and yaml tokens`() {
        val project = appProject()
        project.kotlin.jvm()
        val resources = project.file("src/jvmMain/resources").apply { mkdirs() }
        resources.resolve("app-res.txt").writeText("\${name} \${module} \${version}")
        resources.resolve("app.yaml").writeText("name: {project.name}\nversion: {project.version}\nhome: \${HOME} \$x")

        val task = project.tasks.getByName("jvmProcessResources")
        task.execute()
        val out = task.outputs.files.singleFile
        assertEquals("root app 1.2.3", out.resolve("app-res.txt").readText())
        // In the yaml file only the {project.*} tokens are filled in. ${HOME} and $x come out
        // unchanged, whereas the res file's ${name}, ${module} and ${version} are expanded.
        assertEquals("name: root\nversion: 1.2.3\nhome: \${HOME} \$x", out.resolve("app.yaml").readText())
    }
}
