/*
 * Applies a shared Kotlin Multiplatform convention to a Gradle project. It applies the plugins,
 * forces Kotlin dependency versions, sets compiler, KSP, power-assert and redacted options, and
 * wires a generated BuildConfig source into commonMain. It also adjusts jar, resource, npm and
 * packaging tasks. All of this runs in the init block against implicitProject. Parts that depend
 * on optional plugins are deferred through pluginManager.withPlugin or plugins.withType, so they
 * take effect only once those plugins are applied.
 */
import com.github.jengelman.gradle.plugins.shadow.tasks.ShadowJar
import com.google.cloud.tools.jib.gradle.JibTask
import common.defaultJarManifest
import common.isSharedProject
import common.runJvmArgs
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.build
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.commonMain
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.kotlin
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.ksp
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.powerAssert
import gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9.redacted
import gradle.kotlin.dsl.plugins._3f0c783fba165dfe93496464d7b11b75.com
import gradle.kotlin.dsl.plugins._3f0c783fba165dfe93496464d7b11b75.dev
import gradle.kotlin.dsl.plugins._3f0c783fba165dfe93496464d7b11b75.devtools
import gradle.kotlin.dsl.plugins._3f0c783fba165dfe93496464d7b11b75.google
import gradle.kotlin.dsl.plugins._3f0c783fba165dfe93496464d7b11b75.ksp
import gradle.kotlin.dsl.plugins._3f0c783fba165dfe93496464d7b11b75.redacted
import gradle.kotlin.dsl.plugins._3f0c783fba165dfe93496464d7b11b75.zacsweers
import kotlinx.validation.ApiValidationExtension
import kotlinx.validation.KotlinApiBuildTask
import org.gradle.api.Project
import org.gradle.api.Transformer
import org.gradle.api.file.DuplicatesStrategy
import org.gradle.api.tasks.bundling.Jar
import org.gradle.internal.os.OperatingSystem
import org.gradle.kotlin.dsl.assign
import org.gradle.kotlin.dsl.configure
import org.gradle.kotlin.dsl.create
import org.gradle.kotlin.dsl.dependencies
import org.gradle.kotlin.dsl.embeddedKotlinVersion
import org.gradle.kotlin.dsl.expand
import org.gradle.kotlin.dsl.getValue
import org.gradle.kotlin.dsl.invoke
import org.gradle.kotlin.dsl.kotlin
import org.gradle.kotlin.dsl.named
import org.gradle.kotlin.dsl.provideDelegate
import org.gradle.kotlin.dsl.register
import org.gradle.kotlin.dsl.registering
import org.gradle.kotlin.dsl.the
import org.gradle.kotlin.dsl.withType
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript
import org.gradle.language.jvm.tasks.ProcessResources
import org.jetbrains.kotlin.gradle.targets.js.nodejs.NodeJsEnvSpec
import org.jetbrains.kotlin.gradle.targets.js.nodejs.NodeJsPlugin
import org.jetbrains.kotlin.gradle.targets.js.npm.NpmExtension
import org.jetbrains.kotlin.gradle.targets.js.npm.tasks.KotlinNpmInstallTask
import org.jetbrains.kotlin.gradle.targets.wasm.nodejs.WasmNodeJsEnvSpec
import org.jetbrains.kotlin.gradle.targets.wasm.nodejs.WasmNodeJsPlugin
import org.jetbrains.kotlin.gradle.targets.wasm.npm.WasmNpmExtension
import tasks.BuildConfig
import tasks.BuildConfigExtension
import tasks.ReallyExecJar
import kotlin.script.experimental.jvm.runCompiledScript

/**
 * Precompiled project script whose constructor does all the work: the init block configures
 * implicitProject as soon as an instance is created.
 */
class Dev_suresh_plugin_kotlin_mpp_gradle(
    val target: Project,
    private val implicitProject: Project
) : PrecompiledProjectScript(target) {
    init {
        // Plugins are applied first because the kotlin, ksp, powerAssert and redacted blocks below
        // configure extensions that these plugins register.
        plugins {
            kotlin("multiplatform")
            kotlin("plugin.serialization")
            kotlin("plugin.power-assert")
            kotlin("plugin.js-plain-objects")
            id("dev.suresh.plugin.common")
            id("dev.suresh.plugin.kotlin.docs")
            com.google.devtools.ksp
            dev.zacsweers.redacted
        }

        with(implicitProject) {
            configurations.configureEach {
                resolutionStrategy {
                    eachDependency {
                        // Every request for an org.jetbrains.kotlin artifact, in any configuration
                        // including ones created later, resolves to embeddedKotlinVersion; a
                        // kotlin-stdlib request at any other version is rewritten to that version.
                        if (requested.group == "org.jetbrains.kotlin") {
                            useVersion(embeddedKotlinVersion)
                        }
                    }
                }
            }

            kotlin {
                compilerOptions {
                    // Warnings fail the build only when the strict property is passed (for example
                    // -Pstrict), and extra warnings are enabled only with the debug property; both
                    // are read once, at configuration time.
                    allWarningsAsErrors.set(project.hasProperty("strict"))
                    progressiveMode = true
                    optIn.add("kotlin.RequiresOptIn")
                    extraWarnings.set(project.hasProperty("debug"))
                }
            }

            ksp {
                // The schema location is resolved against the project directory, so each module
                // gets its own schemas folder.
                arg("room.schemaLocation", project.file("schemas").path)
                arg("moshi.generated","javax.annotation.processing.Generated")
                arg("MOSHI_ADAPTERS_PACKAGE","dev.suresh.moshi.adapters")
                arg("AUTO_SERVICES_GENERATE_NON_STRICT", "true")
            }

            powerAssert {
                // Only calls to these listed functions are rewritten by power-assert; other
                // assertion functions keep their plain failure messages.
                functions.set(listOf("kotlin.assert", "kotlin.test.assertTrue", "kotlin.test.assertEquals", "kotlin.test.assertNull", "kotlin.require"))
            }

            redacted {
                // Redaction is switched off, so the replacement string has no effect unless
                // enabled is set to true.
                enabled.set(false)
                replacementString.set("█")
            }

            // Create a project-scoped instance.
            val buildConfigExtn = extensions.create<BuildConfigExtension>("buildConfig")

            // Register an instance of your task using the extension
            val buildConfig = tasks.register<BuildConfig>("buildConfig", buildConfigExtn)
            // enabled is copied from the extension when the task is configured; later changes to
            // the extension after that point are not seen.
            buildConfig.configure {
                enabled = buildConfigExtn.enabled.get()
            }

            // wire to kotlin sources
            kotlin.sourceSets.commonMain {
                // Passing the task provider as a source dir makes its outputs part of commonMain
                // and makes compilation depend on the buildConfig task.
                kotlin.srcDirs(buildConfig)
            }

            tasks.withType<KotlinNpmInstallTask>().configureEach {
                notCompatibleWithConfigurationCache("See: https://github.com/gradle/gradle/issues/23988")
                // The extra flags are appended to whatever args the npm install task already has.
                args += listOf("--no-audit", "--no-progress")
            }


            tasks.withType<Jar>().configureEach {
                manifest {
                    // Every Jar task, including shadow jars, gets the shared manifest attributes;
                    // INCLUDE keeps duplicate entries instead of failing.
                    attributes(implicitProject.defaultJarManifest)
                }
                duplicatesStrategy = DuplicatesStrategy.INCLUDE
            }

            tasks.withType<ProcessResources>().configureEach {
                val version: String = project.version.toString()
                val rootProjectName = implicitProject.rootProject.name
                val moduleName = project.name

                // Only version is declared as an input, so a version change reruns resource
                // processing and re-expands the files below.
                inputs.property("version", version)

                // Template expansion applies only to files ending in -res.txt, where placeholders
                // such as ${version} are replaced with the values given here.
                filesMatching("**/*-res.txt") {
                    expand("name" to rootProjectName, "module" to moduleName, "version" to version)
                }

                // YAML files get literal line-by-line substitution instead; with version 1.2.0,
                // "tag: {project.version}" becomes "tag: 1.2.0".
                filesMatching("**/*.yaml") {
                    @Suppress("UNCHECKED_CAST")
                    filter(Transformer<String, String> { line ->
                        line.replace("{project.name}", rootProjectName)
                            .replace("{project.version}", version)
                    })
                }
            }


            // This block runs only if and when the shadow plugin is applied to the project.
            pluginManager.withPlugin("com.gradleup.shadow") {
                // Takes the shadowJar archive and runJvmArgs and writes an executable named after
                // the project into build/libs; the task is skipped on non-Unix systems.
                val buildExecutable by tasks.registering(ReallyExecJar::class) {
                    jarFile.set(tasks.named<ShadowJar>("shadowJar").flatMap { it.archiveFile })
                    javaOpts.set(runJvmArgs)
                    execJarFile.set(layout.buildDirectory.dir("libs").map {
                        it.file(project.name)
                    })
                    onlyIf { OperatingSystem.current().isUnix }
                }

                tasks.build {
                    // finalizedBy makes the executable run after every build, without build
                    // depending on it.
                    finalizedBy(buildExecutable)
                }

                // Bundles the jvm target's main compilation outputs with its runtime dependencies
                // into a jar classified jvm-all, merging service files.
                tasks.register("shadowJvmJar", ShadowJar::class.java) {
                    val main by kotlin.jvm().compilations
                    from(main.output.allOutputs)
                    configurations = listOf(project.configurations.getByName(main.runtimeDependencyConfigurationName))
                    archiveClassifier.set("jvm-all")
                    mergeServiceFiles()
                    duplicatesStrategy = DuplicatesStrategy.INCLUDE
                }
            }

            pluginManager.withPlugin("com.google.cloud.tools.jib") {
                tasks.withType<JibTask>().configureEach {
                    notCompatibleWithConfigurationCache("because Jib#3132")
                }
            }


            pluginManager.withPlugin("org.jetbrains.kotlinx.binary-compatibility-validator") {
                // BuildConfig and its nested Host class are left out of the API dump, and
                // validation checks are disabled while klib dumps stay enabled.
                extensions.configure<ApiValidationExtension> {
                    ignoredPackages.add("dev.suresh.test")
                    ignoredClasses.addAll(listOf("BuildConfig", "BuildConfig\$Host"))
                    validationDisabled = true
                    klib {
                        enabled = true
                    }
                }

                tasks.withType<KotlinApiBuildTask>().configureEach {
                }
            }

            plugins.withType<NodeJsPlugin> {
                // Node is downloaded instead of being taken from the system; lock files go under
                // gradle/kotlin-js-store, with wasm in its own subfolder so the two stores never
                // overwrite each other.
                the<NodeJsEnvSpec>().download.set(true)
                rootProject.the<NpmExtension>().apply {
                    lockFileDirectory.set(project.rootDir.resolve("gradle/kotlin-js-store"))
                }
            }
            plugins.withType<WasmNodeJsPlugin> {
                the<WasmNodeJsEnvSpec>().download.set(true)
                rootProject.the<WasmNpmExtension>().apply {
                    lockFileDirectory.set(project.rootDir.resolve("gradle/kotlin-js-store/wasm"))
                }
            }

            artifacts {
                // Only shared projects expose their processed JS and wasm resources as consumable
                // artifacts; findByName returns null when the target is absent, so that artifact
                // is skipped.
                if (implicitProject.isSharedProject()) {
                    tasks.findByName("jsProcessResources")?.let { jsProcessResources ->
                        val sharedJsResources by configurations.consumable("sharedJsResources")
                        // The provider defers singleFile until the artifact is resolved, and
                        // singleFile throws unless the task outputs exactly one file.
                        add(sharedJsResources.name, provider { jsProcessResources.outputs.files.singleFile })
                    }
                    tasks.findByName("wasmJsProcessResources")?.let { wasmJsProcessResources ->
                        val sharedWasmResources by configurations.consumable("sharedWasmResources")
                        add(sharedWasmResources.name, provider { wasmJsProcessResources.outputs.files.singleFile })
                    }
                }
            }

            dependencies {
            }
        }
    }

    companion object {
        /**
         * Entry point that runs this script class through runCompiledScript, passing the
         * command-line args through.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            runCompiledScript(Dev_suresh_plugin_kotlin_mpp_gradle::class.java, *args)
        }
    }
}
