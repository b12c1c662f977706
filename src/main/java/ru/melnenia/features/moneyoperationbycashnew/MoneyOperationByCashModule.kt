/*
 * Hands the params given at construction to Dagger for injection into the factory.
 */
package ru.melnenia.features.moneyoperationbycashnew

import dagger.Module
import dagger.Provides

@Module
class MoneyOperationByCashModule(private val params: MoneyOperationByCashParams) {
    @Provides
    fun provideParams(): MoneyOperationByCashParams = params

}
