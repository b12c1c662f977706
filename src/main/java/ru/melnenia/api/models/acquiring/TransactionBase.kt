/*
 * Models a money transaction with an amount, a registration time and an operation kind, layered on
 * LifeCycleAwareModelBase. The base class receives the guid, the lifecycle timestamps, extensions,
 * the meta fields and the class token. The three fields declared here carry Gson names, so they
 * serialize under snake_case keys. toJSON hands off to the shared toJson extension. Equality and
 * hashing defer to the base class first and then add the three fields, so two transactions match
 * only when both layers agree.
 */
package ru.melnenia.api.models.acquiring

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

open class TransactionBase<T : Any> @JvmOverloads constructor(
    amount: Money,
    registeredAt: OffsetDateTime,
    operation: TransactionOperationTypes,
    guid: String,

    extensions: Extensions? = null,
    meta: String? = null,
    metaData: HashMap<String, String>? = null,
    createdAt: OffsetDateTime? = null,
    updatedAt: OffsetDateTime? = null,
    deletedAt: OffsetDateTime? = null,

    clazz: Class<T>,
) : LifeCycleAwareModelBase<T>(
    createdAt = createdAt,
    updatedAt = updatedAt,
    deletedAt = deletedAt,

    guid = guid,
    clazz = clazz,
    extensions = extensions,
    meta = meta,
    metaData = metaData,
), ITransactionBase, GSONConvertible<T> {
    @SerializedName("amount")
    override var amount: Money = amount

    @SerializedName("registered_at")
    override var registeredAt: OffsetDateTime = registeredAt

    @SerializedName("operation")
    override var operation: TransactionOperationTypes = operation

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime classes are compared exactly, so a subclass instance never equals a plain
        // TransactionBase even when every field matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TransactionBase<*>

        if (amount != other.amount) return false
        if (registeredAt != other.registeredAt) return false
        if (operation != other.operation) return false

        return true
    }

    /**
     * Starts from the base hash and folds in each field with the 31 multiplier, matching the
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + registeredAt.hashCode()
        result = 31 * result + operation.hashCode()
        return result
    }

    override fun toJSON(): String {
        return toJson()
    }
}
