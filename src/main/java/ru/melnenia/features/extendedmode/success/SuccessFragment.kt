/*
 * Shows the success screen. It inflates a data-bound layout tied to SuccessViewModel, injects its
 * view model factory through a fresh SuccessComponent, and resolves its coordinator from whichever
 * host holds it.
 */
package ru.melnenia.features.extendedmode.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.extendedmode.databinding.FragmentSuccessBinding

internal class SuccessFragment : MvvmBaseFragment<SuccessCoordinator>() {
	@Inject override lateinit var viewModelFactory: SuccessViewModelFactory
	/**
	 * The delegate creates the view model lazily through viewModelFactory, so injection must have
	 * filled that field before viewModel is first read.
	 */
	override val viewModel: SuccessViewModel by viewModels { viewModelFactory }
	/**
	 * Both casts throw ClassCastException if the host does not implement ICoordinatorProvider or
	 * returns a coordinator that is not a SuccessCoordinator.
	 */
	override val provideCoordinator: SuccessCoordinator
		get() {
			// The coordinator comes from the parent fragment if there is one, otherwise from the activity
			val coordinator: ICoordinator = if (parentFragment != null) {
				(parentFragment as ICoordinatorProvider).getCoordinator(SuccessCoordinator::class.java)
			} else {
				(activity as ICoordinatorProvider).getCoordinator(SuccessCoordinator::class.java)
			}
			return coordinator as SuccessCoordinator
		}

	override fun injectDependencies(appComponent: CoreAppComponent) {
		DaggerSuccessComponent.factory().create(appComponent).inject(this)
	}

	override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return FragmentSuccessBinding.inflate(inflater, container, false).apply {
			// Without a lifecycle owner, LiveData bound in the layout would not update the views.
			this.viewModel = this@SuccessFragment.viewModel
			lifecycleOwner = this@SuccessFragment.viewLifecycleOwner
		}.root
	}
}
