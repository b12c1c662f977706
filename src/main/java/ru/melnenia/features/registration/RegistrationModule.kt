/*
 * Dagger module that exposes the name given to its constructor as a String binding qualified by
 * NAME_KEY.
 */
package ru.melnenia.features.registration

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class RegistrationModule(private val name: String) {

	@Provides
	@Named(NAME_KEY)
	fun provideName(): String = name

	companion object {
		const val NAME_KEY = "name"
	}
}
