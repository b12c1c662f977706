/*
 * Picks the home-screen banners for the current user. It loads every banner from the provider,
 * then resolves the employee's role and the current outlet's retail mode. It keeps the banners
 * that fit that role, and finally drops the extended-mode banner unless the outlet runs in LITE
 * mode.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.api.models.roles.Role
import ru.melnenia.core.IHomeBannersProvider
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.core.tools.extentions.isAdmin
import ru.melnenia.core.tools.extentions.isOwner
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetHomeBannersInteractor @Inject constructor(
  private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
  private val homeBannersProvider: IHomeBannersProvider,
  private val getCurrentOutletInteractor: GetCurrentOutletInteractor
) {

  suspend fun execute(): List<HomeBanner> {
    val homeBanners = homeBannersProvider.provideHomeBanners()
    // If there is no employee, or the role is not a Role, this is null, and the user falls through
    // to the cashier branch.
    val currentEmployeeRole = getCurrentEmployeeInteractor.execute()?.role as? Role
    val outlet = getCurrentOutletInteractor.execute()
    val retailMode = outlet?.getLifeposRetailMode()

    // Owner is checked before admin, so a role that is both gets the owner set.
    return (when {
              currentEmployeeRole?.isOwner == true -> {
                getBannersByRole(homeBanners, BannerRole.OWNER)
              }
              currentEmployeeRole?.isAdmin == true -> {
                getBannersByRole(homeBanners, BannerRole.ADMIN)
              }
              else -> getCashierBanners(homeBanners)
            })
      .filter {
        // The extended-mode banner survives only when the mode is LITE. A null outlet gives a null
        // mode, which also removes it.
        !(it.id == BannerType.EXTENDED_MODE && retailMode != RetailAppModes.LITE)
      }
  }

  private fun getBannersByRole(
    banners: List<HomeBanner>,
    bannerRole: BannerRole
  ): List<HomeBanner> {
    // A banner with no roles is shown to everyone. For example, roles [OWNER] pass for OWNER but
    // not for ADMIN.
    return banners.filter { banner ->
      banner.roles.isEmpty() || banner.roles.contains(bannerRole)
    }
  }

  private fun getCashierBanners(banners: List<HomeBanner>): List<HomeBanner> {
    // Cashiers see only banners whose role list is empty.
    return banners.filter { banner ->
      banner.roles.isEmpty()
    }
  }
}
