/*
 * Describes a supplier with an optional name and inn and a required set of phone numbers, and
 * passes guid, timestamps and extension data to the lifecycle base class. toJSON hands off to the
 * imported toJson extension. equals and hashCode use the same three fields together with the base
 * class result, so they stay consistent with each other.
 */
package ru.melnenia.api.models

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class Supplier @JvmOverloads constructor(
  @SerializedName("name")
  var name: String? = null,

  @SerializedName("supplier_inn")
  var supplierInn: String? = null,

  @SerializedName("phones")
  var phones: HashSet<String>,

  guid: String,

  extensions: Extensions? = null,
  meta: String? = null,
  metaData: HashMap<String, String>? = null,
  createdAt: OffsetDateTime? = null,
  updatedAt: OffsetDateTime? = null,
  deletedAt: OffsetDateTime? = null
) : LifeCycleAwareModelBase<Supplier>(createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, Supplier::class.java
), GSONConvertible<Supplier> {

  override fun toJSON(): String = toJson()


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as Supplier

    if (name != other.name) return false
    if (supplierInn != other.supplierInn) return false
    if (phones != other.phones) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (supplierInn?.hashCode() ?: 0)
    result = 31 * result + phones.hashCode()
    return result
  }

}
