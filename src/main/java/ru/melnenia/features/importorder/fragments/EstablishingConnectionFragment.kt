/*
 * Shows the establishing-connection screen with no logic of its own: the view binding is inflated
 * in onCreateView and released in onDestroyView.
 */
package ru.melnenia.features.importorder.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.melnenia.features.importorder.databinding.FragmentEstablishingConnectionBinding

class EstablishingConnectionFragment : Fragment() {

    private var _binding: FragmentEstablishingConnectionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEstablishingConnectionBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        // Cleared because the fragment instance can outlive its view, and holding the binding
        // would keep the destroyed views alive.
        _binding = null
        super.onDestroyView()
    }
}
