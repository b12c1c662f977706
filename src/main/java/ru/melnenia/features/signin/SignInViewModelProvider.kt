package ru.melnenia.features.signin

/**
 * Интерфейс для получения viewModel
 */
interface SignInViewModelProvider {
    /**
     * Возвращает ViewModel для Fragment
     */
    fun getSignInViewModel(): SignInViewModel
}
