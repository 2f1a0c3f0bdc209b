@file:org.gradle.api.Generated

package gradle.kotlin.dsl.accessors._1b963f11bc560fdc72d119cad9eefcf9

import org.gradle.api.NamedDomainObjectContainer
import org.gradle.api.NamedDomainObjectProvider
import org.jetbrains.kotlin.gradle.plugin.KotlinSourceSet

/**
 * Provides the existing [commonMain][KotlinSourceSet] element.
 */
public val NamedDomainObjectContainer<KotlinSourceSet>.`commonMain`: NamedDomainObjectProvider<KotlinSourceSet>
    get() = named("commonMain")
