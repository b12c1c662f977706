/*
 * Declares the Dagger map key annotation. Its single value becomes the map key, and the KClass<out
 * State> bound restricts keys to State subtypes. Because unwrapValue keeps its default, the key
 * type is KClass<out State> itself.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.di

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State

@MapKey
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.TYPE)
annotation class StateMapperKey(
    val value: KClass<out State>
)
