/*
 * Hosts the multi-step add-device flow in a bottom sheet, where one container view swaps child
 * fragments through the child fragment manager. It starts with the device-classes step and moves
 * to driver names or connection types when the matching show method is called, with each step
 * pushed on the back stack. The sheet passes its parent's view model down to its children and lets
 * them dismiss it, so it must be added as a child of a fragment that provides that view model.
 */
package ru.melnenia.features.connecteddevices.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel
import ru.melnenia.features.connecteddevices.R
import ru.melnenia.features.connecteddevices.databinding.FragmentContainerForConnectedDevicesBinding

/**
 * A bottom sheet dialog hosting the fragments for connecting a new device.
 */
class ContainerBottomSheetDialogFragment : BottomSheetDialogFragment(), ConnectedDevicesViewModelProvider, DismissableDialog {

    /**
     * The framework reads this, and onCreate passes it to setStyle, so the dialog and its window
     * both get this theme.
     */
    override fun getTheme(): Int {
        return R.style.NewBottomSheetDialogTheme
    }

    private lateinit var _binding: FragmentContainerForConnectedDevicesBinding

    /**
     * Looked up on each read instead of stored, so children always get the parent's current
     * instance; the read throws if the parent fragment is missing or is not a provider.
     */
    override val connectedDevicesViewModel: ConnectedDevicesViewModel
        get() = (parentFragment as ConnectedDevicesViewModelProvider).connectedDevicesViewModel

    companion object {
        /**
         * Uses the class name as the tag, so the fragment manager can later find the shown
         * instance under that tag.
         */
        fun showDialog(fragmentManager: FragmentManager): ContainerBottomSheetDialogFragment {
            val dialog = ContainerBottomSheetDialogFragment()
            dialog.show(fragmentManager, dialog.javaClass.name)

            return dialog
        }
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_container_for_connected_devices,
            container, false
        )

        val dialog = this.dialog as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val view = bottomSheetDialog
                .findViewById<View>(R.id.dialogFragmentContainerView)

            // Expand the sheet to the full height of the content
            if (view != null) {
                // The show listener runs after layout, so view.height is already measured; using
                // it as the peek height makes the collapsed sheet show the whole container.
                bottomSheetDialog.behavior.peekHeight = view.height
                view.parent.parent.requestLayout()
            }
        }

        // Only on first creation: after recreation the child fragment manager restores the step
        // stack itself, and adding here again would put a second first step on top.
        if (savedInstanceState == null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()

            fragmentTransaction.setReorderingAllowed(true)
            fragmentTransaction.add(R.id.dialogFragmentContainerView, DeviceClassesFragment::class.java, null, null)
            fragmentTransaction.addToBackStack(DeviceClassesFragment::class.java.name)
            fragmentTransaction.commit()
        }

        return _binding.root
    }

    fun showDriverNamesFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.setReorderingAllowed(true)
        // The order is enter, exit, pop enter, pop exit, so a new step slides in going forward and
        // slides out going back, while the step underneath stays still.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in,
            R.anim.no_animation, R.anim.no_animation,
            R.anim.slide_out
        )
        // replace removes whichever step is showing; its back-stack entry lets back bring that
        // step back.
        fragmentTransaction.replace(R.id.dialogFragmentContainerView, DriverNamesFragment())
        fragmentTransaction.addToBackStack(DriverNamesFragment::class.java.name)
        fragmentTransaction.commit()
    }

    /**
     * Same transaction as showDriverNamesFragment, with the connection-types step in the
     * container.
     */
    fun showConnectionTypesFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.setReorderingAllowed(true)
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in,
            R.anim.no_animation, R.anim.no_animation,
            R.anim.slide_out
        )
        fragmentTransaction.replace(R.id.dialogFragmentContainerView, ConnectionTypesFragment())
        fragmentTransaction.addToBackStack(ConnectionTypesFragment::class.java.name)
        fragmentTransaction.commit()
    }
}
