/*
 * Contract that the sale session classes implement: a required sale reference, plus optional
 * actions and fiscal document references.
 */
package ru.melnenia.api.models.deals

import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.fiscalization.IReceiptFiscalDocument

interface ISaleSession: ILifeCycleAware
{
    var sale: Reference<Sale>

    var actions: SaleActions?

    var fiscalDocuments: List<Reference<IReceiptFiscalDocument>>?
}
