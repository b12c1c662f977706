/*
 * Scope for MarketComponent: bindings marked with it get one instance per component.
 */
package ru.melnenia.features.market.main.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class MarketFeatureScope
