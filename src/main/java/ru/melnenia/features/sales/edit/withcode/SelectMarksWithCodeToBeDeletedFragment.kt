/*
 * Hosts one child scanner fragment, chosen by the view model's scanType. EXTERNAL and CAMERA each
 * get a child built from the same params JSON read from this fragment's arguments, and NONE or
 * null runs the go-back command. Dagger injection, built from the app component, supplies the view
 * model factory and scanner handler. The coordinator comes from the parent fragment if there is
 * one, otherwise from the activity.
 */
package ru.melnenia.features.sales.edit.withcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.ScannerDeviceHandler
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.sales.edit.withcode.databinding.MarksScanningFragmentBinding
import ru.melnenia.features.scanningcore.ScanType

class SelectMarksWithCodeToBeDeletedFragment :
    MvvmBaseFragment<SelectMarksWithCodeToBeDeletedFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: SelectMarksWithCodeToBeDeletedViewModelFactory

    @Inject
    lateinit var scannerDeviceHandler: ScannerDeviceHandler

    /**
     * Json с сериализованными параметрами для [SelectMarksWithCodeToBeDeletedFragment].
     */
    private val paramsJson: String
        get() = requireArguments().getString(PARAMS, null) ?: throw IllegalStateException()

    /**
     * PARAMS is the only argument key. paramsJson throws IllegalStateException when it is absent,
     * so instances must come from createFragment.
     */
    companion object {
        const val PARAMS = "select_marks_with_code_to_delete_params"

        fun createFragment(
            params: SelectMarksWithCodeToBeDeletedFeature.Params
        ): Fragment = SelectMarksWithCodeToBeDeletedFragment().withArguments(
            PARAMS to params.toJSON()
        )
    }

    /**
     * This must run before viewModel is first read, because the lazy viewModels delegate reads
     * viewModelFactory, which stays uninitialized until injection.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSelectMarksWithCodeToBeDeletedComponent.factory().create(appComponent).inject(this)
    }

    override val viewModel: SelectMarksWithCodeToBeDeletedViewModel by viewModels { viewModelFactory }

    private var _binding: MarksScanningFragmentBinding? = null
    /**
     * Valid only between onCreateViewInternal and onDestroyView. Reading it at any other time
     * throws NullPointerException.
     */
    private val binding: MarksScanningFragmentBinding
        get() = _binding!!

    /**
     * The host must implement ICoordinatorProvider. Otherwise the cast throws ClassCastException.
     */
    override val provideCoordinator: SelectMarksWithCodeToBeDeletedFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(
                SelectMarksWithCodeToBeDeletedFeature.Coordinator::class.java
            )
        } else {
            (activity as ICoordinatorProvider).getCoordinator(
                SelectMarksWithCodeToBeDeletedFeature.Coordinator::class.java
            )
        }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = MarksScanningFragmentBinding
            .inflate(inflater, container, false)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // new scanType value replaces the child in sceneConstraintLayout, and commitNow applies
        // the change before the observer returns.
        viewModel.scanType.observe(viewLifecycleOwner, { scanType ->
                when (scanType) {
                    ScanType.EXTERNAL -> SelectMarksToDeleteExternalScannerFragment.createFragment(paramsJson)
                        .also {
                            childFragmentManager
                                .beginTransaction()
                                .replace(R.id.sceneConstraintLayout, it)
                                .commitNow()
                        }
                    ScanType.CAMERA -> SelectMarksToDeleteCameraScannerFragment.createFragment(paramsJson)
                        .also {
                            childFragmentManager
                                .beginTransaction()
                                .replace(R.id.sceneConstraintLayout, it)
                                .commitNow()
                        }
                    // A null value is handled the same way as NONE, so the screen leaves rather
                    // than showing an empty container.
                    ScanType.NONE, null -> viewModel.goBackCommand.execute()
                }
            }
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view hierarchy from being held by this fragment
        // while it stays alive.
        _binding = null
    }

}
