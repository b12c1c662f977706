/*
 * Hosts the sale search screen. The feature's Dagger component injects the factory that the lazy
 * view model delegate reads, so injection must happen before the view model is first used. The
 * view is a UI kit view that renders the search UI from that view model.
 */
package ru.melnenia.features.salesearchnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.salesearchnew.di.DaggerSalesSearchComponent
import ru.melnenia.features.salesearchnew.view.ui.SalesSearchUI

class SalesSearchFragmentNew :
	MvvmBaseFragment<SalesSearchFeature.Coordinator>() {

	@Inject
	override lateinit var viewModelFactory: SalesSearchViewModelFactory

	override val viewModel: SalesSearchViewModel by viewModels { viewModelFactory }

	/**
	 * Uses the parent fragment when there is one, otherwise the activity; either must implement
	 * ICoordinatorProvider or the cast throws.
	 */
	override val provideCoordinator: SalesSearchFeature.Coordinator
		get() = (if (parentFragment != null) parentFragment as ICoordinatorProvider else activity as ICoordinatorProvider)
			.run { getCoordinator(SalesSearchFeature.Coordinator::class.java) }

	override fun injectDependencies(appComponent: CoreAppComponent) {
		DaggerSalesSearchComponent.factory().create(appComponent).inject(this)
	}

	override fun onCreateViewInternal(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return UIKitView(requireContext()) {
			SalesSearchUI(viewModel)
		}
	}

}
