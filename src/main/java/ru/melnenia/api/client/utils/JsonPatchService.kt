/*
 * Computes JSON Patch operations that turn one object into another. Both objects are serialized
 * with the injected Gson, reparsed as Jackson trees and diffed with zjsonpatch. The resulting
 * patch is then read back through Gson into JsonPatchOperation objects. Sales and sale sessions
 * take their own paths: these diff deep copies with certain lists blanked out, then append
 * whole-list replace operations for those lists when they differ. Every path ends in a filter that
 * drops operations on timestamp and type_of fields.
 */
package ru.melnenia.api.client.utils

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.flipkart.zjsonpatch.JsonDiff
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import ru.melnenia.api.client.models.JsonPatchOperation
import ru.melnenia.api.extensions.common.DiscountsSaleExtension
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.SaleActions

class JsonPatchService(private val _gson: Gson) {
    /**
     * Matching is by substring anywhere in the path, so nested paths such as
     * "/extensions/discounts/updated_at" are dropped too; operations with a null path are kept.
     */
    private fun filterPatchOperations(operations: List<JsonPatchOperation>): List<JsonPatchOperation> =
        operations
            .filterNot { it.path?.contains("/type_of") == true }
            .filterNot { it.path?.contains("/created_at") == true }
            .filterNot { it.path?.contains("/updated_at") == true }
            .filterNot { it.path?.contains("/deleted_at") == true }

    fun createPatchOperations(source: Any, target: Any): List<JsonPatchOperation> {
        // Sale is tested before ISaleSession, and both arguments must match the same type;
        // otherwise, for example a Sale against a plain object, the pair falls through to the
        // generic diff.
        return when {
            source is Sale && target is Sale -> createPatchOperationsForSale(source, target)
            source is ISaleSession && target is ISaleSession -> createPatchOperationsForSaleSession(source, target)
            else -> {
                val sourceJson = _gson.toJson(source)
                val targetJson = _gson.toJson(target)

                val objectMapper = ObjectMapper()
                val sourceNode: JsonNode = objectMapper.readTree(sourceJson)
                val targetNode: JsonNode = objectMapper.readTree(targetJson)

                val patchNode = JsonDiff.asJson(sourceNode, targetNode)

                // JsonDiff returns an array of operation objects, which is turned back into text
                // so Gson can map it onto JsonPatchOperation.
                val type = object : TypeToken<List<JsonPatchOperation>>() {}.type
                val operations: List<JsonPatchOperation> = _gson.fromJson(patchNode.toString(), type)

                filterPatchOperations(operations)
            }
        }
    }

    private fun createPatchOperationsForSale(source: Sale, target: Sale): List<JsonPatchOperation> {
        // Round-tripping through Gson yields fresh Sale instances, so clearing positions below
        // leaves the caller's objects untouched.
        val deepSource = _gson.fromJson(_gson.toJson(source), Sale::class.java)
        val deepTarget = _gson.fromJson(_gson.toJson(target), Sale::class.java)

        // Позиции сравниваются отдельно ниже
        deepSource.positions = listOf()
        // With both lists empty, JsonDiff emits no per-element operations for positions.
        deepTarget.positions = listOf()

        val sourceJson = _gson.toJson(deepSource)
        val targetJson = _gson.toJson(deepTarget)

        val objectMapper = ObjectMapper()
        val sourceNode: JsonNode = objectMapper.readTree(sourceJson)
        val targetNode: JsonNode = objectMapper.readTree(targetJson)

        val patchNode = JsonDiff.asJson(sourceNode, targetNode)

        val type = object : TypeToken<MutableList<JsonPatchOperation>>() {}.type
        val operations: MutableList<JsonPatchOperation> = _gson.fromJson(patchNode.toString(), type)

        val typePositions = object : TypeToken<List<DealPosition>>() {}.type
        // Positions are compared as whole JSON strings; any difference, even one field of one
        // element, produces a single replace of the entire target list.
        if (_gson.toJson(source.positions, typePositions) != _gson.toJson(target.positions, typePositions)) {
            operations.add(
                JsonPatchOperation(
                    "replace",
                    "/positions",
                    target.positions,
                    null
                )
            )
        }

        // Resolves the "discounts" entry of the sale's extensions into a DiscountsSaleExtension;
        // the result is null when extensions are absent or hold no such entry.
        val sourceDiscountExtension = source.extensions?.let {
            val serExGson = GsonBuilder().enableComplexMapKeySerialization().create()
            it.getExtensionsMap(serExGson)?.get("discounts")?.let { element ->
                serExGson.fromJson(element, DiscountsSaleExtension::class.java)
            }
        }
        val targetDiscountExtension = target.extensions?.let {
            val serExGson = GsonBuilder().enableComplexMapKeySerialization().create()
            it.getExtensionsMap(serExGson)?.get("discounts")?.let { element ->
                serExGson.fromJson(element, DiscountsSaleExtension::class.java)
            }
        }
        // Acts only when both sides have a discounts extension and they are unequal; if one side
        // lacks it, the fine-grained JsonDiff operations are kept as they are.
        if (sourceDiscountExtension != targetDiscountExtension && sourceDiscountExtension != null && targetDiscountExtension != null) {
            // Drops the element-level operations so the single replace added below is the only
            // change under that path.
            operations.removeAll { it.path?.startsWith("/extensions/discounts") ?: false }
            operations.add(
                JsonPatchOperation(
                    "replace",
                    "/extensions/discounts",
                    targetDiscountExtension,
                    null
                )
            )
        }

        return filterPatchOperations(operations)
    }

    private fun createPatchOperationsForSaleSession(source: ISaleSession, target: ISaleSession): List<JsonPatchOperation> {
        // Deep copies keep the nulling in nullifyLists from touching the caller's actions.
        val deepSource = _gson.fromJson(_gson.toJson(source), source::class.java)
        val deepTarget = _gson.fromJson(_gson.toJson(target), source::class.java)

        // Списки действий сравниваются отдельно ниже
        nullifyLists(deepSource.actions, deepTarget.actions)

        val sourceJson = _gson.toJson(deepSource)
        val targetJson = _gson.toJson(deepTarget)

        val objectMapper = ObjectMapper()
        val sourceNode: JsonNode = objectMapper.readTree(sourceJson)
        val targetNode: JsonNode = objectMapper.readTree(targetJson)

        val patchNode = JsonDiff.asJson(sourceNode, targetNode)

        val type = object : TypeToken<MutableList<JsonPatchOperation>>() {}.type
        val operations: MutableList<JsonPatchOperation> = _gson.fromJson(patchNode.toString(), type)

        addReplacePatchOperationIfNeeded(
            operations,
            source.actions?.shippingAction?.purposes,
            target.actions?.shippingAction?.purposes,
            "/actions/shipping_action/purposes"
        )

        addReplacePatchOperationIfNeeded(
            operations,
            source.actions?.moneyAction?.purposes,
            target.actions?.moneyAction?.purposes,
            "/actions/money_action/purposes"
        )

        addReplacePatchOperationIfNeeded(
            operations,
            source.actions?.moneyAction?.paymentParts,
            target.actions?.moneyAction?.paymentParts,
            "/actions/money_action/payment_parts"
        )

        addReplacePatchOperationIfNeeded(
            operations,
            source.actions?.nonPurposeMoneyAction?.paymentParts,
            target.actions?.nonPurposeMoneyAction?.paymentParts,
            "/actions/non_purpose_money_action/payment_parts"
        )

        return filterPatchOperations(operations)
    }

    /**
     * A list is nulled in both copies only when the target has it; when the target list is null,
     * both lists stay in the copies and JsonDiff reports the removal, since
     * addReplacePatchOperationIfNeeded adds nothing for a null target.
     */
    private fun nullifyLists(source: SaleActions?, target: SaleActions?) {
        target?.shippingAction?.purposes?.let {
            source?.shippingAction?.purposes = null
            target.shippingAction?.purposes = null
        }

        target?.moneyAction?.paymentParts?.let {
            source?.moneyAction?.paymentParts = null
            target.moneyAction?.paymentParts = null
        }

        target?.moneyAction?.purposes?.let {
            source?.moneyAction?.purposes = null
            target.moneyAction?.purposes = null
        }

        target?.nonPurposeMoneyAction?.paymentParts?.let {
            source?.nonPurposeMoneyAction?.paymentParts = null
            target.nonPurposeMoneyAction?.paymentParts = null
        }
    }

    /**
     * Serializes both lists with the same type and appends one replace of the whole target list at
     * path when the JSON differs; for example, source [a] and target [a, b] give one replace
     * carrying [a, b].
     */
    private fun <T> addReplacePatchOperationIfNeeded(
        operations: MutableList<JsonPatchOperation>,
        source: List<T>?,
        target: List<T>?,
        path: String
    ) {
        val type = object : TypeToken<List<T>>() {}.type
        val sourceJson = _gson.toJson(source, type)
        val targetJson = _gson.toJson(target, type)

        // A null target never yields a replace here; that case is left to the JsonDiff operations.
        if (target != null && sourceJson != targetJson) {
            operations.add(
                JsonPatchOperation(
                    "replace",
                    path,
                    target,
                    null
                )
            )
        }
    }
}
