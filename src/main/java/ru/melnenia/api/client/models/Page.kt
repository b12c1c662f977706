/*
 * Holds one page of items with an optional token for the next page. It writes itself as JSON
 * through toJson and labels itself with a type_of string taken from the element class.
 */
package ru.melnenia.api.client.models

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.IModel
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

/**
 * Список моделей [T] с указанием токена для получения доступных следующих элементов
 */
@PublicApi
class Page<T>(
    @SerializedName("items")
    var items: List<T>,
    @SerializedName("next_page_token")
    var nextPageToken: String? = null,
    clazz: Class<T>
) : IModel,
    GSONConvertible<T>
{
    /**
     * For example, a class named User gives "Page[User]". An anonymous class has an empty
     * simpleName and gives "Page[]".
     */
    @SerializedName("type_of")
    final override var typeOf: String = clazz.simpleName?.let { "Page[$it]" } ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps subclasses unequal to Page. Because generics are erased at
        // runtime, typeOf is the field that records the element class.
        if (javaClass != other?.javaClass) return false

        other as Page<*>

        if (items != other.items) return false
        if (nextPageToken != other.nextPageToken) return false
        if (typeOf != other.typeOf) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using the 31 multiplier, so equal pages
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + typeOf.hashCode()
        return result
    }

    override fun toJSON(): String = toJson(this)
}
