/*
 * Builds correction receipt params from a ChequeCorrection that carries no item positions.
 * Instead, the correction is described by payment sums and a single vat_rate additional attribute.
 * normalizeTax first settles the rate from the tax system and the explicit and default taxes, then
 * build maps it with mapTax. CorrectionBasisBuilder supplies the correction basis.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.builders

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.sharedfiscalizationservice.extensions.convertToLong
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapCorrectionInitiator
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapCorrectionType
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapTax
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper.mapTaxSystem
import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrection
import ru.melnenia.sharedfiscalizationservice.models.Tax
import ru.melnenia.sharedfiscalizationservice.models.TaxSystem

object RegisterReceiptOfCorrectionParamsBuilder {

    /**
     * Here the correction type comes from mapCorrectionInitiator and the operation type from
     * mapCorrectionType. A customerData object is always created, even when both the name and the
     * INN are null.
     */
    fun build(correction: ChequeCorrection): FCRegisterReceiptOfCorrectionParams {
        val data = correction.data
        // Worked cases: with no tax system, no tax and no default, the rate is VAT_20. Under OSN
        // with only a default set, the rate is the default. Any other system gives NONE even when
        // a tax is given.
        val tax = normalizeTax(data.tax, data.taxSystem, data.taxDefault)

        // A null taxSystem falls back to TaxSystems.OSN, which matches normalizeTax treating null
        // as OSN, so the reported system and the VAT rate agree. The attribute value is the enum
        // constant name of mapTax's result. totalDiscount is fixed at 0 because there are no
        // positions.
        return FCRegisterReceiptOfCorrectionParams(
            correctionType = mapCorrectionInitiator(data.initiator),
            basisForCorrection = CorrectionBasisBuilder.from(data),
            operationType = mapCorrectionType(correction.type),
            settlementLocation = data.paymentPlace,
            customerData = FTCustomerData(
                customerName = data.customerName,
                customerInn = data.customerInn,
            ),
            taxSystem = data.taxSystem?.let { mapTaxSystem(it) } ?: TaxSystems.OSN,
            positions = emptyList(),
            sumByCash = data.cashAmount?.convertToLong(2) ?: 0L,
            sumByCard = data.cardAmount?.convertToLong(2) ?: 0L,
            sumByPrepayment = data.prepaymentAmount?.convertToLong(2) ?: 0L,
            sumByPostpayment = data.creditAmount?.convertToLong(2) ?: 0L,
            sumByConsiderations = data.otherAmount?.convertToLong(2) ?: 0L,
            additionalAttributes = listOf(
                FCAdditionalAttribute("vat_rate", mapTax(tax).name)
            ),
            totalDiscount = 0,
            cashierName = data.operatorName,
            cashierInn = data.operatorInn,
        )
    }

    /**
     * Any tax system other than OSN always gives Tax.NONE; a missing one counts as OSN, as in build.
     * Under OSN the explicit tax is used first, then the default, then VAT_20.
     */
    private fun normalizeTax(tax: Tax?, taxSystem: TaxSystem?, defaultTax: Tax?): Tax =
        if (taxSystem != null && taxSystem != TaxSystem.OSN) Tax.NONE
        else tax ?: defaultTax ?: Tax.VAT_20
}
