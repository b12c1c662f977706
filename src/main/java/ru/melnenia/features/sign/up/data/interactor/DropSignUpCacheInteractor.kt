/*
 * Use case whose execute forwards straight to the sign-up repository's dropCache and returns
 * whatever that call returns.
 */
package ru.melnenia.features.sign.up.data.interactor

import javax.inject.Inject

import ru.melnenia.features.sign.up.data.SignUpRepository

class DropSignUpCacheInteractor @Inject constructor(
    private val repository: SignUpRepository
) {
    fun execute() = repository.dropCache()
}
