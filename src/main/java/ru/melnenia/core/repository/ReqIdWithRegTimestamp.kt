/*
 * Pairs a request id with its timestamp, both kept as strings.
 */
package ru.melnenia.core.repository

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
data class ReqIdWithRegTimestamp(val reqId: String, val reqTimestamp: String)
