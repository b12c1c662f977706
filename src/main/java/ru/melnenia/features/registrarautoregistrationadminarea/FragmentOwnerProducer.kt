/*
 * Supplies a fixed fragment as a no-argument function, so it can serve as an owner producer.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
  private val fragment: Fragment
) : () -> Fragment {

  override fun invoke(): Fragment {
    return fragment
  }
}
