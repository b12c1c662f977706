/*
 * Identifies owner and admin roles by exact, case-sensitive comparison of the role guid with fixed
 * strings.
 */
package ru.melnenia.core.tools.extentions

import ru.melnenia.api.models.roles.Role

val Role.isOwner: Boolean
    get() = guid == "ffeeddcc-bbaa-0000-0000-000000000001"

val Role.isAdmin: Boolean
    get() = guid == "ffeeddcc-bbaa-0000-0000-000000000002"
