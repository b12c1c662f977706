/*
 * Defines the Dagger @MapKey used by the mapper bindings. Its single KClass value is unwrapped
 * into the map key, so each entry is keyed by the State subtype it handles.
 */
package ru.melnenia.features.registrarautoregistration.di

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel

@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class StateMapperKey(
    val value: KClass<out RegistrarAutoRegistrationViewModel.State>
)
