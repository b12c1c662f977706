/*
 * Builds the parameters for registering a fiscal registrar from a registration info response. Most
 * fields are copied across directly. Three parts of the response must be present, and nullable
 * flags count as off unless they are exactly true. Some values are always the same: autonomous
 * mode is off, the cashier name is fixed and the tax service URL is fixed.
 */
package ru.melnenia.features.registrarautoregistration

import ru.melnenia.features.registrarautoregistration.api.response.RegistrationInfoResponse
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterParams

object RegistrationInfoMapper {

    /**
     * Every mapped registration uses this cashier name, whatever the response contains.
     */
    private const val CASHIER_NAME: String = "СИС. АДМИН"

    fun mapToFCRegisterParams(registrationInfoResponse: RegistrationInfoResponse): FCRegisterParams {
        // If the KKM attributes, the OFD attributes or the registration number are missing,
        // mapping stops with an IllegalStateException that has no message, so callers must handle
        // it.
        val kkmAttributes = registrationInfoResponse.kkmAttributes ?: throw IllegalStateException()
        val ofdAttributes = registrationInfoResponse.ofdAttributes ?: throw IllegalStateException()
        // The tax systems go into a HashSet, so duplicates collapse. The machine number comes from
        // the first automatic device only, and is null when that list is empty.
        return FCRegisterParams(
            organizationName = registrationInfoResponse.title,
            organizationInn = registrationInfoResponse.inn,
            fiscalRegistrarRegistrationNumber = registrationInfoResponse.kkmRegId
                ?: throw IllegalStateException(),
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
                // Non-null flags are tested directly, and nullable ones only when they are ==
                // true. For example, internet=true, bso=null and lottery=true give
                // {USED_FOR_INTERNET_ONLY, USED_FOR_LOTTERIES}.
                if (kkmAttributes.internet) {
                    add(FEFiscalRegistrarUsingConditions.USED_FOR_INTERNET_ONLY)
                }
                if (kkmAttributes.usedForServiceClearing == true) {
                    add(FEFiscalRegistrarUsingConditions.USED_FOR_SERVICE_CLEARING)
                }
                if (kkmAttributes.bso == true) {
                    add(FEFiscalRegistrarUsingConditions.USED_FOR_STRICT_FORMS)
                }
                if (kkmAttributes.lottery) {
                    add(FEFiscalRegistrarUsingConditions.USED_FOR_LOTTERIES)
                }
                if (kkmAttributes.gambling) {
                    add(FEFiscalRegistrarUsingConditions.USED_FOR_GAMBLING)
                }
                if (kkmAttributes.excise) {
                    add(FEFiscalRegistrarUsingConditions.USED_FOR_EXCISABLE_GOODS)
                }
                if (kkmAttributes.markingMode == true) {
                    add(FEFiscalRegistrarUsingConditions.USED_FOR_MARKED_POSITIONS)
                }
                // printerMode, not automaticDevice, decides USED_BY_MACHINE. automaticDevice only
                // feeds usedInAutomaticMode.
                if (kkmAttributes.printerMode == true) {
                    add(FEFiscalRegistrarUsingConditions.USED_BY_MACHINE)
                }
                if (kkmAttributes.usedForPawnshops == true) {
                    add(FEFiscalRegistrarUsingConditions.USED_FOR_PAWNSHOPS)
                }
                if (kkmAttributes.usedForInsurance == true) {
                    add(FEFiscalRegistrarUsingConditions.USED_FOR_INSURANCE)
                }
            },
            ofdHost = ofdAttributes.host,
            ofdPort = ofdAttributes.port,
            oismHost = ofdAttributes.oismHost,
            oismPort = ofdAttributes.oismPort,
            cashierName = CASHIER_NAME,
        )
    }
}
