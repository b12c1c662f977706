/*
 * Immutable response record for a registration request, carrying the regCode, taxpayer and
 * location details, and optional KKM and OFD attribute blocks.
 */
package ru.melnenia.features.registrarautoregistration.api.response

import ru.melnenia.common.enums.TaxSystems

/**
 * Nullable fields such as kkmRegId, declineReason and ofdAttributes may be null, and because
 * taxationType is a Set, a repeated TaxSystems value is stored only once.
 */
data class RegistrationInfoResponse (
    val regCode: String,
    val kkmRegId: String?,
    val kkmFactoryNumber: String?,
    val fnFactoryNumber: String?,
    val inn: String,
    val kpp: String?,
    val title: String,
    val kktModelName: String?,
    val address: String,
    val place: String,
    val declineReason: String?,
    val taxationType: Set<TaxSystems>,
    val kkmAttributes: KKMAttributes?,
    val ofdAttributes: OfdAttributes?,
)
