/*
 * Invoking this asks the view model to sign the user out.
 */
package ru.melnenia.features.home

internal class SignOutAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.signOut()
    }

}
