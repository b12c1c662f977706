/*
 * Creates the open-sale-lite view model for a ViewModelProvider. It passes on the navigator, sale
 * storage, contacts prefix handler, telemetry interactor and deal-position strategy chooser that
 * this factory received by injection.
 */
package ru.melnenia.features.opensalelite.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.features.opensalelite.utils.ContactsPrefixHandler
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage
import ru.melnenia.features.opensalelite.utils.SaleDealPositionsUpdateStrategyChooser
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigator

class OpenSaleLiteViewModelFactoryNew @Inject constructor(
    private val navigator: OpenSaleLiteNavigator,
    private val processingSaleStorage: ProcessingSaleStorage,
    private val contactsPrefixHandler: ContactsPrefixHandler,
    private val logEventInteractor: LogEventInteractor,
    private val dealPositionCreatorStrategyChooser: SaleDealPositionsUpdateStrategyChooser
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes only when the requested class is this view model class or one of its supertypes;
        // anything else throws IllegalStateException.
        check(modelClass.isAssignableFrom(OpenSaleLiteViewModelNew::class.java)) {
            "Unknown ViewModel class"
        }

        // A new instance is built on every call; because the arguments are named, their order here
        // need not match the constructor, and the cast to T holds because of the check above.
        return OpenSaleLiteViewModelNew(
            navigator = navigator,
            logEventInteractor = logEventInteractor,
            processingSaleStorage = processingSaleStorage,
            dealPositionCreatorStrategyChooser = dealPositionCreatorStrategyChooser,
            contactsPrefixHandler = contactsPrefixHandler
        ) as T
    }
}
