/*
 * Fragment for the fiscal registrar registration confirmation screen. It builds the Dagger
 * component to inject its view model factory, inflates its layout binding, and resolves its
 * coordinator from the parent fragment or, failing that, the activity. The view model is created
 * lazily by viewModels through the injected factory, so viewModelFactory must be injected before
 * viewModel is first read.
 */
package ru.melnenia.features.registerfiscalregistrar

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
import ru.melnenia.features.registerfiscalregistrar.databinding.FragmentRegisterFiscalRegistrarBinding

class RegisterFiscalRegistrarFragment : MvvmBaseFragment<RegisterFiscalRegistrarFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: RegisterFiscalRegistrarViewModelFactory

    override val viewModel: RegisterFiscalRegistrarViewModel by viewModels { viewModelFactory }

    // Координатор берётся у родительского фрагмента, а при его отсутствии — у активности
    override val provideCoordinator: RegisterFiscalRegistrarFeature.Coordinator
        get() {
            // Both casts throw if the parent fragment or activity does not implement
            // ICoordinatorProvider.
            val coordinator: ICoordinator = if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider)
                    .getCoordinator(RegisterFiscalRegistrarFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider)
                    .getCoordinator(RegisterFiscalRegistrarFeature.Coordinator::class.java)
            }
            // This throws ClassCastException if the provider returns a coordinator of another
            // type.
            return coordinator as RegisterFiscalRegistrarFeature.Coordinator
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // A new component is created on each call, and the fragment does not keep it.
        DaggerRegisterFiscalRegistrarComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRegisterFiscalRegistrarBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }
}
