/*
 * Signup copy of the legal entity summary: inn, name and address are required, and kpp and ogrn
 * are nullable.
 */
package ru.melnenia.libraries.api.operations.model.signup

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public class LegalEntityShort(
    public val juridicalName: String,
    public val juridicalAddress: String,
    public val inn: String,
    public val kpp: String?,
    public val ogrn: String?
)
