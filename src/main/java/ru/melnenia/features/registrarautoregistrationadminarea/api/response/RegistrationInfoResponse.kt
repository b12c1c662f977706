/*
 * Response data for one regCode: optional kkmRegId, kkmFactoryNumber, fnFactoryNumber,
 * kktModelName, kkmAttributes and ofdAttributes, plus required inn, title, address, place and a
 * set of TaxSystems.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api.response

import ru.melnenia.common.enums.TaxSystems

data class RegistrationInfoResponse(
    val regCode: String,
    val kkmRegId: String?,
    val kkmFactoryNumber: String?,
    val fnFactoryNumber: String?,
    val inn: String,
    val title: String,
    val kktModelName: String?,
    val address: String,
    val place: String,
    val taxationType: Set<TaxSystems>,
    val kkmAttributes: KKMAttributes?,
    val ofdAttributes: OfdAttributes?
)
