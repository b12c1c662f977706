/*
 * Picks the input method for adding items to a sale. The default from the outlet permissions wins;
 * the locally stored Prefs value is used when the permissions or that default are null.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetPreferredSaleAddTypeInteractor @Inject constructor(
  private val _prefs: Prefs,
  private val _getCurrentOutletPermissionsInteractor: GetCurrentOutletPermissionsInteractor
) {

  suspend fun execute(): RetailAppPreferredInputMethods =
    _getCurrentOutletPermissionsInteractor.execute()?.defaultPreferredInputMethod ?: _prefs.preferredInputMethod
}
