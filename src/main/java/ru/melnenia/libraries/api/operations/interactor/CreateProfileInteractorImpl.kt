/*
 * Creates a profile by passing every argument, in the same order, to
 * OperationsRepository.createProfile and returning the String it yields.
 */
package ru.melnenia.libraries.api.operations.interactor

import java.util.HashMap
import javax.inject.Inject
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

internal class CreateProfileInteractorImpl @Inject constructor(private val repository: OperationsRepository) : CreateProfileInteractor {

    /**
     * The null defaults are declared on the interface and inherited here, because Kotlin forbids
     * an override from restating them.
     */
    override suspend operator fun invoke(name: String, authorizationToken: String, email: String?, juridicalName: String?, juridicalAddress: String?, inn: String?, kpp: String?, metaData: HashMap<String, String>?): String {
        return repository.createProfile(name, authorizationToken, email, juridicalName, juridicalAddress, inn, kpp, metaData)
    }
}
