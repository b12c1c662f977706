package ru.melnenia.api.client.models

import java.util.Locale
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.lint.annotations.PublicApi

/**
 * Параметры запроса списка моделей
 *
 * @property orderBy параметры упорядочивания ответа
 * @property pageToken полученный ранее из ответа [Page] токен для получения следующей порции моделей
 * @property query поисковый запрос
 * @property presentation возможные степени детализации
 * @property selection контроль состояния активности моделей в ответе
 * @property updatedFrom возвращать модели, время обновления которых больше или равно указанному
 * @property updatedTo возвращать модели, время обновления которых меньше или равно указанному
 * @property createdFrom возвращать модели, время создания которых больше или равно указанному
 * @property createdTo возвращать модели, время создания которых меньше или равно указанному
 */
@PublicApi
class QueryParameters(
    val orderBy: Ordering = Ordering.CREATED_AT_DESC,
    val pageToken: String? = null,
    val query: String? = null,
    val presentation: Presentation = Presentation.COMPACT,
    val selection: Selection = Selection.ALIVE_ONLY,
    val updatedFrom: OffsetDateTime? = null,
    val updatedTo: OffsetDateTime? = null,
    val createdFrom: OffsetDateTime? = null,
    val createdTo: OffsetDateTime? = null
) {
    private companion object {
        /**
         * ISO_DATE_TIME keeps the offset, e.g. 2020-01-02T03:04:05+03:00. The fixed English locale
         * keeps the output independent of the device default. The formatter is built lazily, once,
         * and shared by all instances.
         */
        private val FORMATTER by lazy { DateTimeFormatter.ISO_DATE_TIME.withLocale(Locale.ENGLISH) }
    }

    /**
     * order_by, presentation and selection are always present. Null optional fields are left out
     * rather than sent empty. A new map is built on every call.
     */
    fun getParametersMap(): Map<String, String> {
        val parameters = mutableMapOf<String, String>()
        pageToken?.let { parameters["page_token"] = it }
        query?.let { parameters["query"] = it }
        parameters["order_by"] = orderBy.value
        parameters["presentation"] = presentation.value
        parameters["selection"] = selection.value
        updatedFrom?.let { parameters["updated_from"] = it.format(FORMATTER) }
        updatedTo?.let { parameters["updated_to"] = it.format(FORMATTER) }
        createdFrom?.let { parameters["created_from"] = it.format(FORMATTER) }
        createdTo?.let { parameters["created_to"] = it.format(FORMATTER) }
        return parameters
    }

}
