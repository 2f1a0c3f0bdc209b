package common

import org.gradle.api.Project

/** The manifest attributes that every jar of the project gets. */
val Project.defaultJarManifest: Map<String, String>
    get() = mapOf(
        "Implementation-Title" to name,
        "Implementation-Version" to version.toString(),
    )

/** Whether this is the project whose JS and Wasm resources are shared with the others. */
fun Project.isSharedProject() = name == "shared"

/** The JVM options that the executable starts java with. */
val runJvmArgs = listOf("-XX:+UseG1GC", "-XX:+UseStringDeduplication", "-Xss8m")
