/*
 * Declares public suspend calls that upload deferred advices and load and save white and black
 * card lists, plus a read-only enable flag.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal

@PublicApi
interface ISupportsDeferredAdvices : IPaymentTerminal {
	val isEnabledDeferredAdvices: Boolean
	
	
	suspend fun uploadDeferredAdvices()
	
	suspend fun loadAndSaveWhiteList()
	
	suspend fun loadAndSaveBlackListMPS()
	
	suspend fun loadAndSaveBlackListPSP()
	
	suspend fun loadAndSaveBlackAndWhiteListsOfCards()
}
