/*
 * Gives the permission request feature's entry points: a coordinator contract with a completion
 * callback, and a fragment factory.
 */
package ru.melnenia.features.permissionrequest

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object PermissionRequestFeature {

	@PublicApi
	interface Coordinator : ICoordinator {
		fun complete()
	}

	fun createFragment(): Fragment {
		return PermissionRequestFragment.create()
	}
}
