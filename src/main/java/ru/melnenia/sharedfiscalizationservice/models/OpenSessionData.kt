/*
 * Mutable session record that implements the session, document and kkt data interfaces, so one
 * instance can be passed wherever any of those three views is expected. Every property is a
 * nullable var defaulting to null, so callers can build it empty and fill fields later.
 */
package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalDocDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalKktDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalSessionDataInterface

/**
 * Data-class equals and hashCode cover all sixteen properties, so changing a var after the object
 * is put in a hash-based collection changes its hash.
 */
data class OpenSessionData(
    override var checkSession: String? = null,
    override var fdNum: String? = null,
    override var fdDatetime: String? = null,
    override var fdValue: String? = null,
    override var ffdVersion: FFDVersion? = null,
    override var internetSign: Boolean? = null,
    override var inn: String? = null,
    override var kktNum: String? = null,
    override var kkmSn: String? = null,
    override var fnSn: String? = null,
    override var address: String? = null,
    override var username: String? = null,
    override var ofdUrl: String? = null,
    override var ofdStatus: OfdStatus? = null,
    override var agent: Int? = null,
    override var cashAmount: Double? = null
) : FiscalSessionDataInterface,
    FiscalDocDataInterface,
    FiscalKktDataInterface
