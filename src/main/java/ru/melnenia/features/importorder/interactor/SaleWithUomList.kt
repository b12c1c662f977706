/*
 * Pairs a sale with its units of measure, and this is what the sale publisher emits.
 */
package ru.melnenia.features.importorder.interactor

import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.Sale

class SaleWithUomList(val sale: Sale, val uomList: List<Uom>)
