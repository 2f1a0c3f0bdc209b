// Stand-in for Gradle's Kotlin DSL (not served by any registry): reified and delegated access to
// Gradle's containers, as this project calls it.
package org.gradle.kotlin.dsl

import org.gradle.api.DomainObjectCollection
import org.gradle.api.NamedDomainObjectCollection
import org.gradle.api.NamedDomainObjectProvider
import org.gradle.api.PolymorphicDomainObjectContainer
import org.gradle.api.Task
import org.gradle.api.plugins.ExtensionContainer
import org.gradle.api.tasks.TaskContainer
import org.gradle.api.tasks.TaskProvider
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

inline fun <reified T : Any> ExtensionContainer.configure(noinline configuration: T.() -> Unit) =
    configure(T::class.java, configuration)

inline fun <reified T : Any> ExtensionContainer.create(name: String, vararg constructionArguments: Any): T =
    create(name, T::class.java, *constructionArguments)

inline fun <reified T : Task> TaskContainer.register(name: String, vararg arguments: Any): TaskProvider<T> =
    register(name, T::class.java, *arguments)

inline fun <reified T : Task> TaskContainer.named(name: String): TaskProvider<T> =
    named(name, T::class.java)

inline fun <reified S : Any> DomainObjectCollection<in S>.withType(): DomainObjectCollection<S> =
    withType(S::class.java)

inline fun <reified S : Any> DomainObjectCollection<in S>.withType(noinline configuration: S.() -> Unit): DomainObjectCollection<S> =
    withType(S::class.java, configuration)

/** `provider { }`: configures the element when it is realized. */
operator fun <T : Any> NamedDomainObjectProvider<T>.invoke(action: T.() -> Unit) =
    configure(action)

/** `val x by container.registering(Type::class) { }`: registers `x` once, lazily. */
fun <T : Any, U : T> PolymorphicDomainObjectContainer<T>.registering(type: KClass<U>, action: U.() -> Unit) =
    RegisteringDomainObjectDelegateProvider(this, type, action)

class RegisteringDomainObjectDelegateProvider<T : Any, U : T>(
    val container: PolymorphicDomainObjectContainer<T>,
    val type: KClass<U>,
    val action: U.() -> Unit
)

class ExistingDomainObjectDelegate<T>(val delegate: T)

operator fun <T : Any, U : T> RegisteringDomainObjectDelegateProvider<T, U>.provideDelegate(
    thisRef: Any?,
    property: KProperty<*>
) = ExistingDomainObjectDelegate(container.register(property.name, type.java, action))

operator fun <T> ExistingDomainObjectDelegate<T>.getValue(thisRef: Any?, property: KProperty<*>): T = delegate

/** `val x by provider`: the element, realized. */
operator fun <T : Any> NamedDomainObjectProvider<T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()

/** `val x by container`: the element named `x`; fails when there is none. */
operator fun <T : Any> NamedDomainObjectCollection<T>.getValue(thisRef: Any?, property: KProperty<*>): T =
    getByName(property.name)
