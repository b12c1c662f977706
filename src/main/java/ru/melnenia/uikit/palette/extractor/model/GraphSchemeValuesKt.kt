/*
 * Maps the six graph strings one to one through Color into GraphColors.
 */
@file:JvmName("GraphSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.GraphColors

/**
 * Named arguments tie each field to the GraphColors parameter of the same name, whatever their
 * order.
 */
internal fun GraphSchemeValues.toGraphColors() =GraphColors(
	graphBgMain = Color(graphBgMain),
	graphGradMain = Color(graphGradMain),
	graphBgAdditional1 = Color(graphBgAdditional1),
	graphGradAdditional1 = Color(graphGradAdditional1),
	graphBgEmptyState = Color(graphBgEmptyState),
	graphGradEmptyState = Color(graphGradEmptyState)
)
