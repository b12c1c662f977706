/*
 * Map key annotation for Dagger multibindings. A binding marked with it is stored under the given
 * Dependencies subtype class, which is how MarketComponent's dependencies map is keyed.
 */
package ru.melnenia.features.market.main.di.mapkey

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass
import ru.melnenia.features.market.common.utils.depencency.Dependencies

@MapKey
@MustBeDocumented
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.TYPE,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.RUNTIME)
annotation class DependenciesKey(
    val value: KClass<out Dependencies>
)
