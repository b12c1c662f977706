package ru.melnenia.core.interactors.quickpayments

import javax.inject.Inject
import ru.melnenia.api.models.base.MetaAwareModelBase
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.paymentPartHashCodeForQuickPayments
import ru.melnenia.core.tools.extentions.putToMetaData
import ru.melnenia.lint.annotations.PublicApi

/**
 * Метод возвращает guid запроса к дополнительному сервису, либо генерирует и возвращает
 * если ранее не генерировали. В зависимости от хэшкода [PaymentPart] генерируется разный guid.
 * Хранится в метаданных сессии.
 * */
@PublicApi
class GetOrCreateRequestGuidForQuickPaymentsInteractor @Inject constructor(
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor
) {

    suspend fun execute(session: ISaleSession, paymentPart: PaymentPart): String {

        // The key is the payment part's hash as text. Each distinct part gets its own guid, and
        // repeated calls for the same part return the stored one.
        val hashCodeForQuickPayments = session.paymentPartHashCodeForQuickPayments(paymentPart).toString()

        // Throws ClassCastException if the session is not a MetaAwareModelBase.
        val metaAwareSession = session as MetaAwareModelBase<*>

        return metaAwareSession.metaData?.get(hashCodeForQuickPayments) as String? ?: run {

            // hashCodeForQuickPayments отсутствует, нужно сгенерировать и сохранить в сессию
            val requestGuid = createGuid()

            // The guid is put before the update, so the session passed on already holds it.
            metaAwareSession.putToMetaData(hashCodeForQuickPayments, requestGuid)

            updateSaleSessionInteractor.invoke(session)
            requestGuid
        }
    }
}
