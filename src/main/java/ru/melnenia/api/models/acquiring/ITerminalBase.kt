/*
 * Sets out the shared terminal contract: a required model and terminal id, plus an optional
 * merchant id and organization reference, built on top of ILifeCycleAware.
 */
package ru.melnenia.api.models.acquiring

import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.organization.Organization

interface ITerminalBase : ILifeCycleAware {
	var model: String

	var terminalId: String

	var merchantId: String?

	var organization: Reference<Organization>?
}
