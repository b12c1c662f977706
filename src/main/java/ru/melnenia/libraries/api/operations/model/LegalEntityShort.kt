/*
 * Public read-only legal entity summary: name, address and inn are required, while kpp and ogrn
 * may be null.
 */
package ru.melnenia.libraries.api.operations.model

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public class LegalEntityShort(
    public val juridicalName: String,
    public val juridicalAddress: String,
    public val inn: String,
    public val kpp: String?,
    public val ogrn: String?
)
