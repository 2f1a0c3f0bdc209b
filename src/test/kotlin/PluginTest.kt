/*
 * Checks the plugin's core setup on a project from mppProject: which other plugins it applies, how
 * it pins Kotlin module versions, its compiler options with the strict and debug switches, and the
 * settings it gives ksp, power-assert and redacted.
 */
import com.google.devtools.ksp.gradle.KspExtension
import dev.zacsweers.redacted.gradle.RedactedPluginExtension
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.kotlin
import org.gradle.kotlin.dsl.embeddedKotlinVersion
import org.jetbrains.kotlin.powerassert.gradle.PowerAssertGradleExtension
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class PluginTest {
    @TempDir
    lateinit var dir: File

    @Test
    fun `applies the plugins of its plugins block`() {
        val project = mppProject(dir)
        listOf(
            "org.jetbrains.kotlin.multiplatform", "org.jetbrains.kotlin.plugin.serialization",
            "org.jetbrains.kotlin.plugin.power-assert", "org.jetbrains.kotlin.plugin.js-plain-objects",
            "dev.suresh.plugin.common", "dev.suresh.plugin.kotlin.docs", "com.google.devtools.ksp", "dev.zacsweers.redacted",
        ).forEach { assertTrue(project.pluginManager.hasPlugin(it), it) }
    }

    @Test
    fun `pins org_jetbrains_kotlin modules, and only those, to the embedded Kotlin version`() {
        val project = mppProject(dir)
        // The configuration is non-transitive, so only the two declared modules resolve and the
        // map has exactly two entries.
        val probe = project.configurations.create("probe") { isTransitive = false }
        project.dependencies.add("probe", "org.jetbrains.kotlin:kotlin-stdlib:1.9.0")
        project.dependencies.add("probe", "org.jetbrains:annotations:13.0")
        val versions = probe.resolvedConfiguration.resolvedArtifacts.associate { it.moduleVersion.id.name to it.moduleVersion.id.version }
        // Requested at 1.9.0, kotlin-stdlib comes back at embeddedKotlinVersion.
        // org.jetbrains:annotations stays at 13.0 because its group is not org.jetbrains.kotlin.
        assertEquals(mapOf("kotlin-stdlib" to embeddedKotlinVersion, "annotations" to "13.0"), versions)
    }

    @Test
    fun `sets compiler options, strict and debug only when asked`() {
        val options = mppProject(dir).kotlin.compilerOptions
        assertTrue(options.progressiveMode.get())
        assertTrue("kotlin.RequiresOptIn" in options.optIn.get())
        assertFalse(options.allWarningsAsErrors.get())
        assertFalse(options.extraWarnings.get())

        // A separate directory gives a second, independent project. The extra properties are set
        // in before, so the plugin sees them when it is applied.
        val asked = mppProject(dir.resolve("asked").apply { mkdirs() }) {
            extensions.extraProperties["strict"] = true
            extensions.extraProperties["debug"] = true
        }.kotlin.compilerOptions
        // The test sets strict and debug together, so it shows only that these options turn on
        // when both are set, not which flag drives which option.
        assertTrue(asked.allWarningsAsErrors.get())
        assertTrue(asked.extraWarnings.get())
    }

    @Test
    fun `configures ksp, power-assert and redacted`() {
        val project = mppProject(dir)
        // The schema location must resolve to the schemas directory under the project directory,
        // and the map must match in full.
        assertEquals(
            mapOf(
                "room.schemaLocation" to dir.resolve("schemas").path,
                "moshi.generated" to "javax.annotation.processing.Generated",
                "MOSHI_ADAPTERS_PACKAGE" to "dev.suresh.moshi.adapters",
                "AUTO_SERVICES_GENERATE_NON_STRICT" to "true",
            ),
            project.extensions.getByType(KspExtension::class.java).arguments,
        )
        // The set must equal these five functions exactly, not merely contain them.
        assertEquals(
            setOf("kotlin.assert", "kotlin.test.assertTrue", "kotlin.test.assertEquals", "kotlin.test.assertNull", "kotlin.require"),
            project.extensions.getByType(PowerAssertGradleExtension::class.java).functions.get(),
        )
        val redacted = project.extensions.getByType(RedactedPluginExtension::class.java)
        // The redacted plugin is applied but left disabled.
        assertFalse(redacted.enabled.get())
        assertEquals("█", redacted.replacementString.get())
    }
}
