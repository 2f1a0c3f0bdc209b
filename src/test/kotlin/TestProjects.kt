import org.gradle.api.Project
import org.gradle.testfixtures.ProjectBuilder
import java.io.File

/** A project that `dev.suresh.plugin.kotlin.mpp` is applied to by its id, after [before]. */
fun mppProject(dir: File, name: String = "app", parent: Project? = null, before: Project.() -> Unit = {}): Project {
    val builder = ProjectBuilder.builder().withProjectDir(dir).withName(name)
    val project = (if (parent == null) builder else builder.withParent(parent)).build()
    // Lets the plugins and dependencies resolve from the local Maven repository.
    project.repositories.mavenLocal()
    // [before] runs ahead of the plugin, so what it sets is there when the plugin applies.
    project.before()
    project.pluginManager.apply("dev.suresh.plugin.kotlin.mpp")
    return project
}
