/*
 * Inflates the Mertech scanner guide layout and data-binds it to the view model that the parent
 * fragment owns.
 */
package ru.melnenia.features.deviceconnectionguide.guides

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideViewModel
import ru.melnenia.features.deviceconnectionguide.databinding.FragmentMertechScannerGuideBinding

internal class MertechScannerGuideFragment : Fragment() {
    /**
     * The view model is scoped to the parent fragment, so requireParentFragment throws if this
     * fragment is not hosted as a child.
     */
    private val viewModel: DeviceConnectionGuideViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMertechScannerGuideBinding.inflate(inflater, container, false)
        // Makes links inside the instruction text respond to taps.
        binding.instructionTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.viewModel = viewModel
        // Data binding needs this owner to observe its expressions.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }
}
