/*
 * Contract for objects that carry cash register and fiscal storage details. Every property is a
 * nullable var, so implementers may fill it in part by part and readers must handle absent values.
 */
package ru.melnenia.sharedfiscalizationservice.interfaces

import ru.melnenia.sharedfiscalizationservice.models.FFDVersion
import ru.melnenia.sharedfiscalizationservice.models.OfdStatus

interface FiscalKktDataInterface {
    var internetSign: Boolean?
    var address: String?
    var inn: String?
    var fnSn: String?
    var kkmSn: String?
    var agent: Int?
    var ofdUrl: String?

    var kktNum: String?

    var username: String?

    var ofdStatus: OfdStatus?
    var cashAmount: Double?

    public var ffdVersion: FFDVersion?
}
