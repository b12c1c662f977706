/*
 * Tells whether an employee's role marks them as owner or admin.
 */
package ru.melnenia.core.tools.extentions

import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.roles.Role

fun Employee.hasOwnerOrAdminRole(): Boolean {
    val role = role as Role
    return role.isOwner || role.isAdmin
}
