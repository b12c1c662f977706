/*
 * Displays the waiting-for-order layout and nothing more; its view binding is created in
 * onCreateView and released in onDestroyView, so it is valid only between those two callbacks.
 */
package ru.melnenia.features.importorder.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.melnenia.features.importorder.databinding.FragmentWaitingOrderBinding

class WaitingOrderFragment : Fragment() {

    private var _binding: FragmentWaitingOrderBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWaitingOrderBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
