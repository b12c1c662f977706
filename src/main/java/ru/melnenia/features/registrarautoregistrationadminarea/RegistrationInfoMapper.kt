/*
 * Converts a registration-info response into the FCRegisterParams used to register a fiscal
 * registrar. It throws IllegalStateException when the KKM attributes, OFD attributes or KKM
 * registration id are null. Most fields are copied across as they are, usage conditions are
 * collected from the KKM flags into a set, and the cashier name and tax service URL are fixed
 * values.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import ru.melnenia.features.registrarautoregistrationadminarea.api.response.RegistrationInfoResponse
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterParams

/**
 * A stateless object, so the mapper is called directly without creating an instance.
 */
object RegistrationInfoMapper {

    /**
     * Every mapping sends this constant as cashierName, whatever the response holds.
     */
    private const val CASHIER_NAME = "СИС. АДМИН"

    fun mapToFCRegisterParams(
        registrationInfoResponse: RegistrationInfoResponse,
    ): FCRegisterParams {
        // Both attribute blocks are checked before construction begins, and kkmRegId is checked
        // while the arguments are evaluated. A null in any of the three stops the mapping, so no
        // partial params object is ever returned.
        val kkmAttributes = registrationInfoResponse.kkmAttributes ?: throw IllegalStateException()
        val ofdAttributes = registrationInfoResponse.ofdAttributes ?: throw IllegalStateException()
        // Autonomous mode is always sent as false. usesEncryption falls back to
        // false when the response omits it.
        return FCRegisterParams(
            organizationName = registrationInfoResponse.title,
            organizationInn = registrationInfoResponse.inn,

            fiscalRegistrarRegistrationNumber = registrationInfoResponse.kkmRegId ?: throw IllegalStateException(),
            settlementAddress = registrationInfoResponse.address,
            settlementLocation = registrationInfoResponse.place,
            taxSystems = registrationInfoResponse.taxationType.toHashSet(),
            usedInAutomaticMode = kkmAttributes.automaticDevice,
            usedInAutonomousMode = false,
            ofdInn = ofdAttributes.ofdInn,
            ofdName = ofdAttributes.ofdName,
            usesEncryption = kkmAttributes.usesEncryption ?: false,
            federalTaxServiceUrl = "https://www.nalog.gov.ru/",
            receiptSenderEmail = ofdAttributes.senderAddress,
            machineNumber = kkmAttributes.automaticDevicesInfo.firstOrNull()?.number,
            fiscalRegistrarUsingConditions = HashSet<FEFiscalRegistrarUsingConditions>().apply {
                // Each flag adds one condition; an empty set means none apply. Nullable bso and
                // markingMode count only when exactly true, and null counts as false.
                // machineNumber takes only the first device's number, null when the list
                // is empty.
                if (kkmAttributes.internet) add(FEFiscalRegistrarUsingConditions.USED_FOR_INTERNET_ONLY)
                if (kkmAttributes.bso == true) add(FEFiscalRegistrarUsingConditions.USED_FOR_STRICT_FORMS)
                // internet, lottery, gambling and excise are read as plain booleans. For example,
                // internet=true, excise=true and bso=null give the set {USED_FOR_INTERNET_ONLY,
                // USED_FOR_EXCISABLE_GOODS}.
                if (kkmAttributes.lottery) add(FEFiscalRegistrarUsingConditions.USED_FOR_LOTTERIES)
                if (kkmAttributes.gambling) add(FEFiscalRegistrarUsingConditions.USED_FOR_GAMBLING)
                if (kkmAttributes.excise) add(FEFiscalRegistrarUsingConditions.USED_FOR_EXCISABLE_GOODS)
                if (kkmAttributes.markingMode == true) add(FEFiscalRegistrarUsingConditions.USED_FOR_MARKED_POSITIONS)
            },
            ofdHost = ofdAttributes.host,
            ofdPort = ofdAttributes.port,
            oismHost = ofdAttributes.oismHost,
            oismPort = ofdAttributes.oismPort,
            cashierName = CASHIER_NAME
        )
    }
}
