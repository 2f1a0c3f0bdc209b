/*
 * Checks the generated configuration accessors on a project from mppProject: each accessor call on
 * the dependency, constraint and artifact handlers must land in the configuration of the same
 * name, in call order, with its configure block applied. The three configurations are made up
 * front, so the test does not depend on the plugin having created them.
 */
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.swiftExportClasspath
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.swiftExportClasspathResolvable
import gradle.kotlin.dsl.accessors._8b8831ba9a781641fbce5eba8a1e9402.runtimeOnly
import org.gradle.api.artifacts.ExternalModuleDependency
import org.gradle.api.provider.ProviderConvertible
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals

class AccessorsTest {
    @TempDir
    lateinit var dir: File

    @Test
    fun `configuration accessors add dependencies, constraints and artifacts to their configuration`() {
        val project = mppProject(dir)
        val names = listOf("runtimeOnly", "swiftExportClasspath", "swiftExportClasspathResolvable")
        // maybeCreate returns the configuration if it already exists and creates it otherwise, so
        // a name the plugin already added causes no duplicate error.
        names.forEach { project.configurations.maybeCreate(it) }
        // An empty file is enough, because the artifacts only record the file and never read it.
        val artifact = dir.resolve("a.jar").apply { writeText("") }

        with(project.dependencies) {
            runtimeOnly("g:any:1")
            runtimeOnly("g:string:1") { isTransitive = false }
            runtimeOnly("g", "coordinates", "1", classifier = "c")
            runtimeOnly(create("g:module:1") as ExternalModuleDependency) { because("typed") }
            swiftExportClasspath(project.provider { "g:provider:1" }) { isTransitive = false }
            swiftExportClasspathResolvable(ProviderConvertible { project.provider { "g:convertible:1" } }) { isTransitive = false }
            constraints.runtimeOnly("g:constraint:2")
            constraints.swiftExportClasspath("g:constraint:3") { because("pinned") }
        }
        project.artifacts.runtimeOnly(artifact)
        project.artifacts.swiftExportClasspathResolvable(artifact) { classifier = "c" }

        val runtimeOnly = project.configurations.getByName("runtimeOnly")
        // The order follows the calls: any, string, coordinates, module. The provider and
        // convertible dependencies went to the other two configurations.
        assertEquals(listOf("any", "string", "coordinates", "module"), runtimeOnly.dependencies.map { it.name })
        // drop(1) skips g:any. Index 0 is then the string form with isTransitive off, 1 is the
        // coordinates form carrying classifier c, and 2 is the typed module with its reason.
        assertEquals(listOf(false, "c", "typed"), runtimeOnly.dependencies.drop(1).map { it as ExternalModuleDependency }
            .let { listOf(it[0].isTransitive, it[1].artifacts.single().classifier, it[2].reason) })
        assertEquals(listOf("provider"), project.configurations.getByName("swiftExportClasspath").dependencies.map { it.name })
        val resolvable = project.configurations.getByName("swiftExportClasspathResolvable")
        assertEquals(listOf("convertible"), resolvable.dependencies.map { it.name })
        assertEquals(listOf("2"), runtimeOnly.dependencyConstraints.map { it.version })
        assertEquals("pinned", project.configurations.getByName("swiftExportClasspath").dependencyConstraints.single().reason)
        // The plain artifact call sets no classifier, so its only artifact has null.
        assertEquals(listOf(null), runtimeOnly.artifacts.map { it.classifier })
        assertEquals(listOf("c"), resolvable.artifacts.map { it.classifier })
    }
}
