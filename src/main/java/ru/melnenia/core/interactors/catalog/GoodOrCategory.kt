/*
 * A catalog list entry that is either a good or a category. A non-null nested count marks it as a
 * category, even when that count is zero.
 */
package ru.melnenia.core.interactors.catalog

import ru.melnenia.api.models.Money
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public data class GoodOrCategory(
    val guid: String,
    val name: String,
    val defaultPrice: Money? = null,
    val numberOfNestedCategoriesAndGoods: Int? = null,
) {
    public val isCategory: Boolean
        get() = numberOfNestedCategoriesAndGoods != null
}
