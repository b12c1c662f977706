/*
 * Checks whether a role with the given guid exists by passing the guid straight to the roles
 * repository's isRoleExist call.
 */
package ru.melnenia.core.interactors.roles

import javax.inject.Inject

import ru.melnenia.core.repository.RolesRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public class IsRoleExistInteractor @Inject constructor(
    private val _rolesRepository: RolesRepository
) {

    public suspend fun execute(guid: String): Boolean = _rolesRepository.isRoleExist(guid)
}
