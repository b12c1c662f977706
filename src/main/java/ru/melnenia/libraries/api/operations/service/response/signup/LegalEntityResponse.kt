/*
 * Maps a deserialized legal-entity response to the LegalEntityShort model, copying all five fields
 * unchanged.
 */
package ru.melnenia.libraries.api.operations.service.response.signup

import ru.melnenia.libraries.api.operations.model.signup.LegalEntityShort

fun LegalEntityShortResponse.toLegalEntity(): LegalEntityShort = LegalEntityShort(
    juridicalName = juridicalName,
    juridicalAddress = juridicalAddress,
    inn = inn,
    kpp = kpp,
    ogrn = ogrn
)
