package tasks

import org.gradle.api.DefaultTask
import org.gradle.api.file.RegularFileProperty
import org.gradle.api.provider.ListProperty
import org.gradle.api.tasks.Input
import org.gradle.api.tasks.InputFile
import org.gradle.api.tasks.OutputFile
import org.gradle.api.tasks.PathSensitive
import org.gradle.api.tasks.PathSensitivity
import org.gradle.api.tasks.TaskAction

/**
 * Writes [execJarFile]: a shell stub that runs `java <javaOpts> -jar` on the file itself, followed
 * by the bytes of [jarFile], so the file runs as it is.
 */
abstract class ReallyExecJar : DefaultTask() {

    /**
     * Only the jar's content counts for up-to-date checks, not its path or name.
     */
    @get:InputFile
    @get:PathSensitive(PathSensitivity.NONE)
    abstract val jarFile: RegularFileProperty

    @get:Input
    abstract val javaOpts: ListProperty<String>

    @get:OutputFile
    abstract val execJarFile: RegularFileProperty

    init {
        description = "Builds an executable from the jar."
    }

    @TaskAction
    fun execute() {
        val execJar = execJarFile.get().asFile
        execJar.outputStream().use { out ->
            out.write("#!/bin/sh\n\nexec java ${javaOpts.get().joinToString(" ")} -jar \"\$0\" \"\$@\"\n\n".toByteArray())
            jarFile.get().asFile.inputStream().use { it.copyTo(out) }
        }
        // Without the execute bit the file can't be run by its path.
        execJar.setExecutable(true)
    }
}
