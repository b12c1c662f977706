/*
 * Supplies a Fragment-to-SplitRefundFlowNew.Params function that takes a Serializable entry from
 * the fragment's arguments bundle. It throws IllegalArgumentException when the fragment has no
 * arguments bundle.
 */
package ru.melnenia.splitrefundnew

import android.os.Build

import androidx.fragment.app.Fragment

import java.io.Serializable

// Reads the flow params from the fragment arguments, falling back to defaultValue
internal class SerializableArgumentReader(private val key: String, private val defaultValue: Serializable? = null) : (Fragment) -> SplitRefundFlowNew.Params {
    override fun invoke(thisRef: Fragment): SplitRefundFlowNew.Params {
        val arguments = requireNotNull(thisRef.arguments) { "Bundle must not be null" }
        // From API 33 it uses the typed getSerializable overload, and on older releases it uses
        // the untyped one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (arguments.getSerializable(key, SplitRefundFlowNew.Params::class.java) ?: defaultValue) as SplitRefundFlowNew.Params
        } else {
            (arguments.getSerializable(key) ?: defaultValue) as SplitRefundFlowNew.Params
        }
    }
}
