/*
 * Holds the graph colours as raw JSON strings, each bound by @SerializedName to a dotted key and
 * later mapped by toGraphColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName

/**
 * Key parts become camel case, so graph.bg.additional-1 fills graphBgAdditional1.
 */
internal class GraphSchemeValues(
	@SerializedName("graph.bg.main")
	val graphBgMain: String,
	@SerializedName("graph.grad.main")
	val graphGradMain: String,
	@SerializedName("graph.bg.additional-1")
	val graphBgAdditional1: String,
	@SerializedName("graph.grad.additional-1")
	val graphGradAdditional1: String,
	@SerializedName("graph.bg.emptystate")
	val graphBgEmptyState: String,
	@SerializedName("graph.grad.emptystate")
	val graphGradEmptyState: String,
)
