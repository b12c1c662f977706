/*
 * Puts the fragment's decoded Params into the Dagger graph for the view-model factory.
 */
package ru.melnenia.features.moneyoperationbycashlessnew

import dagger.Module
import dagger.Provides

@Module
class MoneyOperationByCashlessModule(private val params: MoneyOperationByCashlessViewModel.Params) {

    @Provides
    fun provideParams() = params
}
