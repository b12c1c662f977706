/*
 * Public contract of the cloud fiscalization device. It joins the fiscal registrar interface with
 * receipt and correction registration, duplication safety, payment recipients, additional
 * attribute filtering, metadata transfer and marking operations. It adds nullable target KKT group
 * and serial properties and a suspending clearCache.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.common.ISupportsAdditionalAttributesFilter
import ru.melnenia.periphery.drivers.features.common.ISupportsMetadataTransfer
import ru.melnenia.periphery.drivers.features.common.ISupportsPaymentRecipients
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalRegistrarDuplicationSafety
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsMarkingOperations
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfCorrectionReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfReceipt

@PublicApi
interface MelneniaCloudFiscalizationDevice : 
    IFiscalRegistrar,
    ISupportsRegistrationOfReceipt,
    ISupportsRegistrationOfCorrectionReceipt,
    ISupportsFiscalRegistrarDuplicationSafety,
    ISupportsPaymentRecipients,
    ISupportsAdditionalAttributesFilter,
    ISupportsMetadataTransfer,
    ISupportsMarkingOperations
{
    // Both targets are nullable, so callers must handle either being unset.
    val targetKktGroupUuid: String?
    val targetSerial: String?
    suspend fun clearCache()
}
