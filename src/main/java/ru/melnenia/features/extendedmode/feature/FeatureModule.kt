/*
 * Gives Dagger the FeatureType chosen for the fragment, so the feature's graph can inject it.
 */
package ru.melnenia.features.extendedmode.feature

import dagger.Module
import dagger.Provides
import ru.melnenia.features.extendedmode.FeatureType

@Module
class FeatureModule(private val _type: FeatureType) {

    @Provides
    fun providesFeatureType() = _type

}
