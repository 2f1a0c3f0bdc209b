@file:org.gradle.api.Generated

package gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9

import org.gradle.api.DefaultTask
import org.gradle.api.tasks.TaskContainer
import org.gradle.api.tasks.TaskProvider
import org.gradle.kotlin.dsl.named

/**
 * Provides the existing [build][DefaultTask] task.
 */
public val TaskContainer.`build`: TaskProvider<DefaultTask>
    get() = named<DefaultTask>("build")
