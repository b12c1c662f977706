/*
 * Extends the Cicerone support navigator so that each fragment transaction it builds gets the same
 * setup, whatever the command or fragments involved.
 */
package ru.melnenia.coreui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.melnenia.lint.annotations.PublicApi
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command

@PublicApi
open class CoreNavigator(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    containerId: Int
) :
    SupportAppNavigator(activity, fragmentManager, containerId) {
    /**
     * Reordering is allowed, and setCustomAnimations takes enter, exit, popEnter and popExit in
     * that order, so only the top screen moves: slide_in on push, slide_out on pop.
     */
    override fun setupFragmentTransaction(
        command: Command?,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        fragmentTransaction: FragmentTransaction
    ) {
        // Настройка отображения фрагментов с плавными переходами
        fragmentTransaction
            .setReorderingAllowed(true)
            .setCustomAnimations(
                R.anim.slide_in, R.anim.no_animation,
                R.anim.no_animation, R.anim.slide_out
            )
    }
}
