package ru.melnenia.features.registrarautoregistrationadminarea

import ru.melnenia.features.registrarautoregistrationadminarea.api.response.RegistrationInfoResponse
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterParams

object RegistrationInfoMapper {

    /**
     * Fixed cashier name used for every registration built by this mapper.
     */
    private const val CASHIER_NAME = "СИС. АДМИН"

    fun mapToFCRegisterParams(
        registrationInfoResponse: RegistrationInfoResponse,
    ): FCRegisterParams {
        // Missing KKM attributes, OFD attributes or KKM registration id throw
        // IllegalStateException with no message, so no params are built.
        val kkmAttributes = registrationInfoResponse.kkmAttributes ?: throw IllegalStateException()
        val ofdAttributes = registrationInfoResponse.ofdAttributes ?: throw IllegalStateException()
        // Encryption of the fiscal drive is always sent as false. useEncryption falls back to
        // false when the response omits it.
        return FCRegisterParams(
            organizationName = registrationInfoResponse.title,
            organizationInn = registrationInfoResponse.inn,

            kktRegId = registrationInfoResponse.kkmRegId ?: throw IllegalStateException(),
            kktAddress = registrationInfoResponse.address,
            kktPos = registrationInfoResponse.place,
            taxTypes = registrationInfoResponse.taxationType.toHashSet(),
            fnSn = kkmAttributes.automaticDevice,
            fnEncryption = false,
            ofdInn = ofdAttributes.ofdInn,
            ofdName = ofdAttributes.ofdName,
            useEncryption = kkmAttributes.usesEncryption ?: false,
            ofdSite = "https://www.nalog.gov.ru/",
            ofdEmail = ofdAttributes.senderAddress,
            automaticNumberMachine = kkmAttributes.automaticDevicesInfo.firstOrNull()?.number,
            usingConditions = HashSet<FEFiscalRegistrarUsingConditions>().apply {
                // Each flag adds one condition; an empty set means none apply. Nullable bso and
                // markingMode count only when exactly true, and null counts as false.
                // automaticNumberMachine takes only the first device's number, null when the list
                // is empty.
                if (kkmAttributes.internet) add(FEFiscalRegistrarUsingConditions.USED_FOR_INTERNET_ONLY)
                if (kkmAttributes.bso == true) add(FEFiscalRegistrarUsingConditions.USED_FOR_STRICT_FORMS)
                if (kkmAttributes.lottery) add(FEFiscalRegistrarUsingConditions.USED_FOR_LOTTERIES)
                if (kkmAttributes.gambling) add(FEFiscalRegistrarUsingConditions.USED_FOR_GAMBLING)
                if (kkmAttributes.excise) add(FEFiscalRegistrarUsingConditions.USED_FOR_EXCISABLE_GOODS)
                if (kkmAttributes.markingMode == true) add(FEFiscalRegistrarUsingConditions.USED_FOR_MARKED_POSITIONS)
            },
            ofdPortInn = ofdAttributes.host,
            ofdPort = ofdAttributes.port,
            oismPortInn = ofdAttributes.oismHost,
            oismPort = ofdAttributes.oismPort,
            cashierName = CASHIER_NAME
        )
    }
}
