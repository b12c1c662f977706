/*
 * Holds a legal entity's registration details (name, address, inn, kpp, ogrn, tax systems and an
 * optional organization reference) on top of the lifecycle base class, which receives the guid,
 * timestamps and extension data. Gson maps each field through its SerializedName key, and toJSON
 * hands off to the imported toJson extension. equals and hashCode cover the same fields plus the
 * base class result, so the two stay consistent.
 */
package ru.melnenia.api.models

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Kotlin callers that leave out kpp, ogrn or organization must pass guid by name, because guid
 * comes after those defaulted parameters.
 */
class LegalEntity @JvmOverloads constructor(
  @SerializedName("juridical_name")
  var juridicalName: String,

  @SerializedName("juridical_address")
  var juridicalAddress: String,

  @SerializedName("inn")
  var inn: String,

  @SerializedName("tax_systems")
  var taxSystems: HashSet<TaxSystems>,

  @SerializedName("kpp")
  var kpp: String? = null,

  @SerializedName("ogrn")
  var ogrn: String? = null,

  @SerializedName("organization")
  var organization: Reference<Organization>? = null,

  guid: String,

  extensions: Extensions? = null,
  meta: String? = null,
  metaData: HashMap<String, String>? = null,
  createdAt: OffsetDateTime? = null,


  updatedAt: OffsetDateTime? = null,
  deletedAt: OffsetDateTime? = null
) : LifeCycleAwareModelBase<LegalEntity>(createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, LegalEntity::class.java
), GSONConvertible<LegalEntity> {


  override fun toJSON(): String = toJson()


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // This compares runtime classes rather than using is, so a subclass instance never equals a
    // LegalEntity and equals stays symmetric.
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as LegalEntity

    if (juridicalName != other.juridicalName) return false
    if (juridicalAddress != other.juridicalAddress) return false
    if (inn != other.inn) return false
    // HashSet equality ignores element order, so the same tax systems added in any order compare
    // equal.
    if (taxSystems != other.taxSystems) return false
    if (kpp != other.kpp) return false
    if (ogrn != other.ogrn) return false
    if (organization != other.organization) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + juridicalName.hashCode()
    result = 31 * result + juridicalAddress.hashCode()
    result = 31 * result + inn.hashCode()
    result = 31 * result + taxSystems.hashCode()
    // A null kpp, ogrn or organization adds 0, and the repeated multiplications by 31 may overflow
    // and wrap, which does no harm to hashing.
    result = 31 * result + (kpp?.hashCode() ?: 0)
    result = 31 * result + (ogrn?.hashCode() ?: 0)
    result = 31 * result + (organization?.hashCode() ?: 0)
    return result
  }

}
