/*
 * Maps the device manufacturer to the package names of the app stores used on that hardware.
 */
package ru.melnenia.core.interactors.global

import android.os.Build

import javax.inject.Inject

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetLocalStorePackageInteractor @Inject constructor() {

  fun execute() : List<String> {
    // Matching is exact and case-sensitive, so any other manufacturer string yields an empty list.
    return when (Build.MANUFACTURER){
      "PAX", "LANDI", "Shtrih" -> listOf("com.pax.market.android.app", "smartpos.mars.appstore")
      "SUNMI" -> listOf("woyou.market")
      "basewin", "Vanstone" -> listOf("com.basewin.store", "org.fdroid.fdroid")
      else -> listOf()
    }
  }
}
