/*
 * Turns a received hub message into a SaleWithUomList by reading its first argument as JSON and
 * parsing it twice, as SaleWrapper for the sale and as UomsWrapper for the units.
 */
package ru.melnenia.features.importorder.interactor

import com.selderen.dotnetcoresignalrclientjava.HubMessage
import ru.melnenia.api.models.Uom
import ru.melnenia.common.extensions.GSONConverter

/**
 * A null message or a null first argument fails checkNotNull with "message has no arguments".
 */
fun HubMessage?.getSale(): SaleWithUomList {
    return checkNotNull(
        this?.arguments?.first()?.toString()?.let { message ->
            SaleWithUomList(
                sale = GSONConverter.fromJSON(message, SaleWrapper::class.java).sale,
                uomList = getUoms(message)
            )
        }
    ) { "message has no arguments" }
}

private fun getUoms(receivedSale: String): List<Uom> {
    // Units are deduplicated by guid, keeping the first: entries with guids A, B, A give two.
    return GSONConverter.fromJSON(receivedSale, UomsWrapper::class.java).saleUoms.listUom
        .map { it.uom }
        .distinctBy { it.guid }
}
