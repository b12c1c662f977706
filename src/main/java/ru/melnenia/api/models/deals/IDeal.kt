/*
 * Contract for lifecycle-aware deals exposing a mutable, nullable number.
 */
package ru.melnenia.api.models.deals

import ru.melnenia.api.models.base.ILifeCycleAware

interface IDeal: ILifeCycleAware
{
    var number: String?

}
