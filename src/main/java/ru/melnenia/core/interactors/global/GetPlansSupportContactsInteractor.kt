/*
 * Returns exactly what the injected provider supplies as plan support contacts, with no
 * processing; the return type is the provider's.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.core.IPlansSupportContactsProvider
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetPlansSupportContactsInteractor @Inject constructor(
    private val plansSupportContactsProvider: IPlansSupportContactsProvider
) {

    fun execute() = plansSupportContactsProvider.providePlansSupportContacts()
}
