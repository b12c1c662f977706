/*
 * Reacts to INN text input. It stores the text and, when the text is non-empty, looks up legal
 * entities of BranchType.MAIN through the injected interactor. It first emits a loading state with
 * errors cleared. Next it emits a result: NothingFound, or InnList with the entities. Last, it
 * turns isLoading off.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import ru.melnenia.features.registration.presentation.INNErrorState
import ru.melnenia.features.registration.presentation.INNListState
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.libraries.api.operations.interactor.GetLegalEntitiesInteractor
import ru.melnenia.libraries.api.operations.model.signup.BranchType

class HandlerEnterINN @Inject constructor(
    private val getLegalEntitiesInteractor: GetLegalEntitiesInteractor
) : IntentionHandler<RegistrationIntention.EnterINN> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.EnterINN
    ) {
        val emitter = this

        val inn = intention.INNText
        // Empty text skips the lookup. For example, "" gives EnterInn, while "77" gives
        // ListLoading and starts a request.
        val newListState = if (inn.isNotEmpty()) INNListState.ListLoading else INNListState.EnterInn

        // isLoading is set to true even for empty text, and the final emit below turns it off
        // again right away.
        emitter.emitState(
            emitter.state.copy(
                innOrJuridicalAddressText = inn,
                INNErrorState = INNErrorState.NoError,
                isLoading = true,
                INNListState = newListState,
                errorMessage = null
            )
        )

        if (inn.isNotEmpty()) {

            try {
                val list = getLegalEntitiesInteractor.invoke(inn, BranchType.MAIN)

                // An empty result changes only the list state. legalEntities keeps its previous
                // value.
                if (list.isEmpty()) {

                    emitter.emitState(
                        emitter.state.copy(INNListState = INNListState.NothingFound)
                    )

                } else {

                    emitter.emitState(
                        emitter.state.copy(
                            INNListState = INNListState.InnList,
                            legalEntities = list
                        )
                    )
                }

            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it is not handled as a network error by the
                // branch below.
                throw e
            } catch (e: Exception) {
                // Other failures go to handleNetworkException. Execution then reaches the final
                // emit, so isLoading still returns to false.
                emitter.handleNetworkException(e)
            }
        }
        // The form is usable again once the lookup is done (or there was none to run).
        emitter.emitState(emitter.state.copy(isLoading = false))
    }
}
