/*
 * Immutable set of optional tag fields. Each one defaults to null, so AgentData() with no
 * arguments is valid, and three tags hold lists.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class AgentData(
    val tag1005: String? = null,
    val tag1016: String? = null,
    val tag1026: String? = null,
    val tag1075: List<String>? = null,
    val tag1044: String? = null,
    val tag1073: List<String>? = null,
    val tag1074: List<String>? = null,
)
