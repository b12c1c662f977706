/*
 * Qualifier marking the product id Long, so it is not mixed up with other Long bindings.
 */
package ru.melnenia.features.market.productdetails.di.qualifier

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class ProductId
