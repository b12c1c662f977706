/*
 * Shows the connection-error screen and lets the user retry: once the view exists, the retry
 * button is wired to reConnectionCommand on the ImportOrderViewModel owned by the parent fragment,
 * so whatever observes that view model reacts to the retry.
 */
package ru.melnenia.features.importorder.fragmentsd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.melnenia.features.importorder.ImportOrderViewModel
import ru.melnenia.features.importorder.databinding.FragmentConnectionErrorBinding

class ConnectionErrorFragment : Fragment() {

    private var _binding: FragmentConnectionErrorBinding? = null

    // Shared with the parent fragment
    private val viewModel by viewModels<ImportOrderViewModel>({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectionErrorBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is always set here because onCreateView has already run; the let only
        // satisfies the nullable type.
        _binding?.let { bindToViewModel(it) }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun bindToViewModel(view: FragmentConnectionErrorBinding) {
        view.retryButton.setOnClickListener {
            // The view model is looked up lazily on the first click, so this fragment must sit
            // inside a parent fragment or requireParentFragment throws then.
            viewModel.reConnectionCommand.execute()
        }
    }
}
