/*
 * Public entry point of the registration feature. It builds the registration fragment from the
 * user's name and surname, and declares the go-back and complete callbacks that a host coordinator
 * must implement.
 */
package ru.melnenia.features.registration

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.registration.presentation.RegistrationFragment
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object RegistrationFeature {
	fun newInstance(userNameAndSurname: String): Fragment =
		RegistrationFragment.create(userNameAndSurname)

	@PublicApi
	interface Coordinator : ICoordinator {
		fun goBack()
		fun complete()
	}
}
