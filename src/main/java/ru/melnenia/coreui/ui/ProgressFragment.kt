/*
 * Shows a progress screen as a fragment added over a given container and later removes it by
 * popping its back stack entry. The fragment manager is shared state: show adds a fragment only
 * when none of this type is already among its fragments, and records the transaction under the
 * class name, which dismiss then pops inclusively. onBackPressed returns true for every press.
 */
package ru.melnenia.coreui.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import ru.melnenia.coreui.R
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ProgressFragment : Fragment(), SupportsBackNavigation {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent, the layout's root layout_ attributes are ignored, and the returned
        // view is attached by the fragment machinery.
        return LayoutInflater.from(context).inflate(R.layout.fragment_progress, null)
    }

    override fun onBackPressed(): Boolean {
        return true
    }


    companion object {
        fun show(fragmentManager: FragmentManager, container: Int) {
            // Prevents stacking a second progress screen when show is called repeatedly.
            val fragment = fragmentManager.fragments.firstOrNull { it is ProgressFragment }
            if (fragment == null) {
                fragmentManager.commit {
                    setReorderingAllowed(true)
                    setCustomAnimations(
                        R.anim.no_animation,
                        R.anim.no_animation,
                        R.anim.no_animation,
                        R.anim.no_animation,
                    )
                    add(container, ProgressFragment::class.java, null)
                    // The class name is the back stack key that dismiss pops by.
                    addToBackStack(ProgressFragment::class.java.name)
                }
            }
        }

        fun dismiss(fragmentManager: FragmentManager) {
            val fragment =
                fragmentManager.fragments.firstOrNull { it is ProgressFragment }
            if (fragment != null) {
                fragmentManager.commit {
                    // POP_BACK_STACK_INCLUSIVE removes the named entry itself along with any
                    // entries added after it.
                    fragmentManager.popBackStack(
                        ProgressFragment::class.java.name,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }
        }
    }
}
