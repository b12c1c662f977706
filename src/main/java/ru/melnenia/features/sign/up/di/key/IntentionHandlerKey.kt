/*
 * Dagger map key that tags each multibound entry with a SignUpIntention subclass, so one handler
 * can be stored per intention type.
 */
package ru.melnenia.features.sign.up.di.key

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

import ru.melnenia.features.sign.up.presentation.SignUpIntention

@MapKey
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.TYPE
)
/**
 * Dagger exposes the key as the intention's Java class.
 */
annotation class IntentionHandlerKey(val value: KClass<out SignUpIntention>)
