/*
 * Entry point for opening card-transaction post-processing. createFragment packs its arguments
 * into Params, which the fragment stores as JSON and reads back when it builds its Dagger graph.
 * Coordinator is the callback interface the fragment looks up on whatever hosts it.
 */
package ru.melnenia.features.cardtransactionpostprocessing

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CardTransactionPostProcessingFeature {

    fun createFragment(
        sessionGuid: String,
        saleGuid: String,
        paymentPartGuid: String,
        bankTransaction: BankTransaction?,
        completeRefundDespiteError: Boolean,
        onBackWithError: Boolean
    ): Fragment {
        // Arguments are passed by name, so the two Strings or the two Booleans cannot be swapped
        // without notice.
        return CardTransactionPostProcessingFragment.newInstance(
            Params(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                paymentPartGuid = paymentPartGuid,
                bankTransaction = bankTransaction,
                completeRefundDespiteError = completeRefundDespiteError,
                onBackWithError = onBackWithError
            )
        )
    }

    @PublicApi
    internal data class Params(
        var sessionGuid: String,
        var saleGuid: String,
        var paymentPartGuid: String,
        var bankTransaction: BankTransaction?,
        var completeRefundDespiteError: Boolean,
        var onBackWithError: Boolean
    ) : GSONConvertible<Params> {
        override fun toJSON(): String {
            // The fragment decodes this string with GSONConverter.fromJSON into
            // Params::class.java, so every field must survive that round trip.
            return toJson(this)
        }
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully()
        fun completeRefundDespiteError()
        fun onBackWithError()
    }
}
