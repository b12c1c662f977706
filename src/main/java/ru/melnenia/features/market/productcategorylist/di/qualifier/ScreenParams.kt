/*
 * Qualifier marking the ProductCategoryScreenParams bound in ProductsCategoryListComponent's
 * builder.
 */
package ru.melnenia.features.market.productcategorylist.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class ScreenParams
