/*
 * Builds a ShiftTaxSum from the SDK's shift totals, mapping each of four counter groups with
 * SdkToFptrTypesMapper.mapTaxSum. Inflow counters become sell and outflow counters become buy,
 * with refunds mapped the same way. A missing group stays null, and the last two positional
 * arguments are always null.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.builders

import ru.melnenia.periphery.models.fiscalregistrars.common.FTTotalCounters
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.SdkToFptrTypesMapper
import ru.melnenia.sharedfiscalizationservice.models.ShiftTaxSum

object ShiftTaxSumBuilder {
    fun from(totalCounters: FTTotalCounters): ShiftTaxSum {
        return ShiftTaxSum(
            sell = totalCounters.inflowCounters?.let(SdkToFptrTypesMapper::mapTaxSum),
            sellRefund = totalCounters.inflowRefundCounters?.let(SdkToFptrTypesMapper::mapTaxSum),
            buy = totalCounters.outflowCounters?.let(SdkToFptrTypesMapper::mapTaxSum),
            buyRefund = totalCounters.outflowRefundCounters?.let(SdkToFptrTypesMapper::mapTaxSum),
            null,
            null,
        )
    }
}
