/*
 * Builds MoneyOperationByBNPLViewModel for a ViewModelProvider. The input params, string resolver,
 * scan-type detector and interactors are injected into the factory once. Every create call passes
 * those same instances into a new view model.
 */
package ru.melnenia.features.moneyoperationbybnplnew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melnenia.core.interactors.global.CreateGuidInteractor
import ru.melnenia.core.interactors.global.GetAppConfigurationInteractor
import ru.melnenia.core.interactors.global.GetDefaultBNPLTerminalInteractor
import ru.melnenia.core.interactors.global.SetSkipQRScanningForBNPLPaymentInteractor
import ru.melnenia.core.interactors.global.ShouldSkipQRScanningForBNPLPaymentInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.scanningcore.barcodedatasource.PreferredScanTypeDetector

/**
 * Every constructor parameter is resolved through javax.inject constructor injection. Adding a
 * dependency to the view model means adding it here and in the argument list in create.
 */
class MoneyOperationByBNPLViewModelFactory @Inject constructor(
    private val params: MoneyOperationByBNPLInputParams,
    private val stringResolver: StringResolver,
    private val getDefaultBNPLTerminalInteractor: GetDefaultBNPLTerminalInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val updateSaleInteractor: UpdateSaleInteractor,
    private val createGuidInteractor: CreateGuidInteractor,
    private val shouldSkipQRScanningForBNPLPaymentInteractor: ShouldSkipQRScanningForBNPLPaymentInteractor,
    private val setSkipQRScanningForBNPLPaymentInteractor: SetSkipQRScanningForBNPLPaymentInteractor,
    private val preferredScanTypeDetector: PreferredScanTypeDetector,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val getAppConfigurationInteractor: GetAppConfigurationInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
) : ViewModelProvider.Factory {

    /**
     * The cast to T cannot be checked because T is erased at runtime. The isAssignableFrom test
     * guarding the return keeps the cast from producing a wrongly typed result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The test passes for MoneyOperationByBNPLViewModel itself and for any of its supertypes,
        // such as ViewModel::class.java. It fails for sibling subclasses.
        if (modelClass.isAssignableFrom(MoneyOperationByBNPLViewModel::class.java)) {
            // The arguments are positional, and their order differs from this factory's parameter
            // order. For example, getAppConfigurationInteractor comes before the QR-skip
            // interactors, and preferredScanTypeDetector comes last.
            return MoneyOperationByBNPLViewModel(
                params,
                stringResolver,
                getDefaultBNPLTerminalInteractor,
                logEventInteractor,
                updateSaleInteractor,
                createGuidInteractor,
                getAppConfigurationInteractor,
                shouldSkipQRScanningForBNPLPaymentInteractor,
                setSkipQRScanningForBNPLPaymentInteractor,
                getSaleSessionInteractor,
                updateSaleSessionInteractor,
                preferredScanTypeDetector,
            ) as T
        }

        // This is reached for any class that MoneyOperationByBNPLViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
