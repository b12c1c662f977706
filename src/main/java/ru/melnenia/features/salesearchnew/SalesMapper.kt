/*
 * Turns a deal's positions into one display line, and maps a list status to an empty-state message
 * resource or to null.
 */
package ru.melnenia.features.salesearchnew

import android.content.Context
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.core.tools.StringJoiner

/**
 * A null list gives null. A package part shows its quantity truncated to Int and its package size,
 * e.g. 6 with symbol kg as "6 kg"; other positions show only their name.
 */
internal fun positionsListToText(context: Context, value: List<DealPosition>?): String? =
	value?.map { position ->
		position.markingAttributes?.isPartOfPackageOf?.let { isPartOfPackageOf ->
			val uom = position.uom as? Uom
			val packageDescription = uom?.symbol?.let { "$isPartOfPackageOf $it" } ?: isPartOfPackageOf.toString()
			context.resources.getString(
				R.string.sales_position_part_of_package,
				position.name,
				position.quantity.toInt(),
				packageDescription
			) ?: position.name
		} ?: position.name
	}?.let { names ->
		StringJoiner.join(names, 40) { count ->
			context.resources.getString(R.string.sales_positions_and_more, count).let {
				// A count above zero gets a leading space; otherwise nothing is appended.
				if (count > 0) " $it" else ""
			}
		}
	}

internal fun listStatusToStringResource(listStatus: SalesSearchViewModel.ListStatus?): Int? {
	return when (listStatus) {
		SalesSearchViewModel.ListStatus.HAS_NO_LOCAL_ITEMS -> R.string.sales_search_empty_text
		SalesSearchViewModel.ListStatus.HAS_NO_ITEMS -> R.string.sales_search_online_empty_text
		else -> null
	}
}
