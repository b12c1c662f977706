package ru.melnenia.libraries.api.operations.interactor

import java.util.HashMap
import ru.melnenia.lint.annotations.PublicApi

/**
 * Default values are declared only here. Kotlin forbids redeclaring them in overrides, so callers
 * get these nulls even through the Impl type.
 */
@PublicApi
interface CreateProfileInteractor {

    /**
     * Creates a profile.
     *
     * @param name Profile name
     * @param authorizationToken Authorization token
     */
    suspend operator fun invoke(name: String, authorizationToken: String, email: String? = null, juridicalName: String? = null, juridicalAddress: String? = null, inn: String? = null, kpp: String? = null, metaData: HashMap<String, String>? = null): String
}
