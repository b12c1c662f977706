/*
 * Defines the response shape for a command that reports device information over an external
 * WebSocket API, with nested holders for a fiscal registrar and a payment terminal.
 * FiscalRegistrarInfo keeps its state in private mutable fields with defaults, so a new instance
 * starts with every flag false and every optional value null. It supplies its own hashCode and
 * toString covering all of its fields. PaymentTerminalInfo is a data class, so Kotlin generates
 * equals, hashCode, toString, copy and componentN from its eighteen constructor flags.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand

/**
 * The command adds no members of its own beyond the nested ResponseData type.
 */
class GetDevicesInfoExternalWSApiCommand : ExternalWSApiCommand() {

	/**
	 * ResponseData declares no fields, only nested types, so an instance of it carries no data
	 * itself.
	 */
	class ResponseData {
		/**
		 * All fields are private and have no accessors, so inside this class they are read only by
		 * hashCode and toString and are never reassigned after initialization.
		 */
		@Suppress("unused")
		class FiscalRegistrarInfo {
			/**
			 * The seventeen capability flags default to false, so any capability counts as
			 * unsupported until something sets it.
			 */
			private var iSupportsAutoRegistration: Boolean = false
			private var iSupportsCashDrawer: Boolean = false
			private var iSupportsCashManagement: Boolean = false
			private var iSupportsFiscalRegistrarDuplicationSafety: Boolean = false
			private var iSupportsFiscalShiftManagement: Boolean = false
			private var iSupportsGettingOfArchivedFiscalDocument: Boolean = false
			private var iSupportsGettingOfCashBalance: Boolean = false
			private var iSupportsGettingOfLastFiscalDocument: Boolean = false
			private var iSupportsGettingOfRegistrarStatus: Boolean = false
			private var iSupportsPrintingOfArchivedFiscalDocument: Boolean = false
			private var iSupportsPrintingOfInterimShiftReport: Boolean = false
			private var iSupportsPrintingOfLastFiscalDocument: Boolean = false
			private var iSupportsRegistration: Boolean = false
			private var iSupportsRegistrationOfCorrectionReceipt: Boolean = false
			private var iSupportsRegistrationOfReceipt: Boolean = false
			private var iSupportsMarkingOperations: Boolean = false
			private var iSupportsSharedFiscalization: Boolean = false
			
			/**
			 * Model name and code start as null; hashCode maps null to 0 and the string template
			 * in toString prints it as "null".
			 */
			private var fiscalRegistrarModelName: String? = null
			private var fiscalRegistrarModelCode: String? = null
			
			/**
			 * Unlike the capability flags, these are nullable, so an unknown state (null) stays
			 * distinct from false. In the hash, null, false and true contribute 0, 1237 and 1231,
			 * the values Boolean.hashCode returns on the JVM.
			 */
			private var isRegistrarAutoRegistrationInProgress: Boolean? = null
			private var isSharedFiscalizationTurnedOn: Boolean? = null
			
			// Primitive flags contribute 1 or 0 to the hash
			override fun hashCode(): Int {
				// The fields are accumulated in declaration order with multiplier 31, and Int
				// arithmetic wraps silently on overflow. For example, if only the first two flags
				// are true, result is 1 after this line and 31 * 1 + 1 = 32 after the next.
				// Reordering the lines changes every hash value.
				var result = if (iSupportsAutoRegistration) 1 else 0
				result = 31 * result + (if (iSupportsCashDrawer) 1 else 0)
				result = 31 * result + (if (iSupportsCashManagement) 1 else 0)
				result = 31 * result + (if (iSupportsFiscalRegistrarDuplicationSafety) 1 else 0)
				result = 31 * result + (if (iSupportsFiscalShiftManagement) 1 else 0)
				result = 31 * result + (if (iSupportsGettingOfArchivedFiscalDocument) 1 else 0)
				result = 31 * result + (if (iSupportsGettingOfCashBalance) 1 else 0)
				result = 31 * result + (if (iSupportsGettingOfLastFiscalDocument) 1 else 0)
				result = 31 * result + (if (iSupportsGettingOfRegistrarStatus) 1 else 0)
				result = 31 * result + (if (iSupportsPrintingOfArchivedFiscalDocument) 1 else 0)
				result = 31 * result + (if (iSupportsPrintingOfInterimShiftReport) 1 else 0)
				result = 31 * result + (if (iSupportsPrintingOfLastFiscalDocument) 1 else 0)
				result = 31 * result + (if (iSupportsRegistration) 1 else 0)
				result = 31 * result + (if (iSupportsRegistrationOfCorrectionReceipt) 1 else 0)
				result = 31 * result + (if (iSupportsRegistrationOfReceipt) 1 else 0)
				result = 31 * result + (if (iSupportsMarkingOperations) 1 else 0)
				result = 31 * result + (if (iSupportsSharedFiscalization) 1 else 0)
				
				// Each nullable field adds 0 when null, otherwise its own hashCode.
				result = 31 * result + (fiscalRegistrarModelName?.hashCode() ?: 0)
				result = 31 * result + (fiscalRegistrarModelCode?.hashCode() ?: 0)
				result = 31 * result + (isRegistrarAutoRegistrationInProgress?.hashCode() ?: 0)
				result = 31 * result + (isSharedFiscalizationTurnedOn?.hashCode() ?: 0)
				return result
			}
			
			/**
			 * All 21 fields are printed in declaration order, matching the order that hashCode
			 * uses.
			 */
			override fun toString(): String {
				return "FiscalRegistrarInfo(" +
						"iSupportsAutoRegistration=$iSupportsAutoRegistration, " +
						"iSupportsCashDrawer=$iSupportsCashDrawer, " +
						"iSupportsCashManagement=$iSupportsCashManagement, " +
						"iSupportsFiscalRegistrarDuplicationSafety=$iSupportsFiscalRegistrarDuplicationSafety, " +
						"iSupportsFiscalShiftManagement=$iSupportsFiscalShiftManagement, " +
						"iSupportsGettingOfArchivedFiscalDocument=$iSupportsGettingOfArchivedFiscalDocument, " +
						"iSupportsGettingOfCashBalance=$iSupportsGettingOfCashBalance, " +
						"iSupportsGettingOfLastFiscalDocument=$iSupportsGettingOfLastFiscalDocument, " +
						"iSupportsGettingOfRegistrarStatus=$iSupportsGettingOfRegistrarStatus, " +
						"iSupportsPrintingOfArchivedFiscalDocument=$iSupportsPrintingOfArchivedFiscalDocument, " +
						"iSupportsPrintingOfInterimShiftReport=$iSupportsPrintingOfInterimShiftReport, " +
						"iSupportsPrintingOfLastFiscalDocument=$iSupportsPrintingOfLastFiscalDocument, " +
						"iSupportsRegistration=$iSupportsRegistration, " +
						"iSupportsRegistrationOfCorrectionReceipt=$iSupportsRegistrationOfCorrectionReceipt, " +
						"iSupportsRegistrationOfReceipt=$iSupportsRegistrationOfReceipt, " +
						"iSupportsMarkingOperations=$iSupportsMarkingOperations, " +
						"iSupportsSharedFiscalization=$iSupportsSharedFiscalization, " +
						"fiscalRegistrarModelName=$fiscalRegistrarModelName, " +
						"fiscalRegistrarModelCode=$fiscalRegistrarModelCode, " +
						"isRegistrarAutoRegistrationInProgress=$isRegistrarAutoRegistrationInProgress, " +
						"isSharedFiscalizationTurnedOn=$isSharedFiscalizationTurnedOn)"
			}
		}
		
		
		/**
		 * No constructor parameter has a default, so every one of the eighteen flags must be
		 * supplied. Because the properties are var, changing one after the instance is stored in a
		 * hash-based collection changes its generated hashCode.
		 */
		data class PaymentTerminalInfo(
			var iSupportsBankShiftManagement: Boolean,
			var iSupportsBasePaymentOperations: Boolean,
			var iSupportsCancelPaymentOperation: Boolean,
			var iSupportsHoldingPaymentOperations: Boolean,
			var iSupportsIncompleteAutoCancellationDecision: Boolean,
			var iSupportsMakingOfBankShiftFullReport: Boolean,
			var iSupportsMakingOfBankShiftSummaryReport: Boolean,
			var iSupportsPaymentTerminalDuplicationSafety: Boolean,
			var iSupportsPrintingOfSlipCopyByNumber: Boolean,
			var iSupportsProcessingStatusAwareness: Boolean,
			var iSupportsRollbackPaymentOperation: Boolean,
			var iSupportsSelectEmvApp: Boolean,
			var iSupportsSignOnScreen: Boolean,
			var iSupportsGetKeyCheckValues: Boolean,
			var iSupportsBaseKeyLoadKeyApplying: Boolean,
			var iSupportsBaseKeyLoadKeyApplyingByHost: Boolean,
			var iSupportsWorkingKeysRefreshing: Boolean,
			var iSupportsKeysDeleting: Boolean,
		)
	}
}
