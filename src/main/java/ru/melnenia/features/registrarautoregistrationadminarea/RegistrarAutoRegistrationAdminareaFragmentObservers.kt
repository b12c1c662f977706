package ru.melnenia.features.registrarautoregistrationadminarea

/**
 * Collects [RegistrarAutoRegistrationAdminareaViewModel.actionsFlow] and passes every action the viewModel
 * emits to [RegistrarAutoRegistrationAdminareaFragment.processObservedAction].
 */
internal suspend fun RegistrarAutoRegistrationAdminareaFragment.collectObservedActions() {
  // collect suspends the caller until the flow completes or its coroutine is cancelled.
  viewModel.actionsFlow.collect { action ->
    processObservedAction(action)
  }
}
