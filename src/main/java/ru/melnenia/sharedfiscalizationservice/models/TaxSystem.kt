/*
 * Enumerates tax systems with lowercase Gson names and Russian display labels.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

enum class TaxSystem {
	@SerializedName("osn") OSN,
	@SerializedName("usn6") USN6,
	@SerializedName("usn15") USN15,
	@SerializedName("envd") ENVD,
	@SerializedName("eshn") ESHN,
	@SerializedName("patent") PATENT;
	
	/**
	 * The when has no else branch, so a new constant without a label fails to compile.
	 */
	override fun toString(): String = when(this) {
		OSN -> "ОСН"
		USN6 -> "УСН доход"
		USN15 -> "УСН доход-расход"
		ENVD -> "ЕНВД"
		ESHN -> "ЕСХН"
		PATENT -> "Патент"
	}
}
