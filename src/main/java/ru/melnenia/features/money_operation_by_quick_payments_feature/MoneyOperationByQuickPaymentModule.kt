/*
 * Dagger module that supplies the parameters object given to its constructor, returning that same
 * instance on every request.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import dagger.Module
import dagger.Provides

@Module
internal class MoneyOperationByQuickPaymentModule(private val _params: MoneyOperationByQuickPaymentsParams) {
    @Provides
    fun provideParams(): MoneyOperationByQuickPaymentsParams {
        return _params
    }
}
