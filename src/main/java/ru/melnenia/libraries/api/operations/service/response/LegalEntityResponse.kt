/*
 * Maps a legal-entity response to LegalEntityShort, passing its five fields in order by position.
 */
package ru.melnenia.libraries.api.operations.service.response

import ru.melnenia.libraries.api.operations.model.LegalEntityShort

fun LegalEntityShortResponse.toLegalEntity() = LegalEntityShort(
    juridicalName,
    juridicalAddress,
    inn,
    kpp,
    ogrn
)
