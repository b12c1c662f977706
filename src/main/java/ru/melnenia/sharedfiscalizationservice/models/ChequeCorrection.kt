/*
 * Combines a correction's id and uuid, which its two interfaces require, with the correction kind
 * and its Gson-mapped payload.
 */
package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.HasUuidDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.SocketDataInterface

data class ChequeCorrection (
    override val id: String,
    override val uuid: String,
    val type: ChequeCorrectionType,
    val data: ChequeCorrectionData
) : SocketDataInterface, HasUuidDataInterface
