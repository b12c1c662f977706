/*
 * Holds a versioned extension record with nine mutable string properties and one set of strings,
 * each written under the snake_case key from its @SerializedName. The version goes to
 * ExtensionBase. Equality and hashing combine ExtensionBase's result with every own property.
 * toJSON hands the whole object to the shared toJson helper.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import java.util.HashSet
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
@Suppress("MemberVisibilityCanBePrivate")
class CktSoftPosOutletExtension(
    /**
     * Версия поля
     */
    version: String,

    /**
     * ИНН пользователя, для которого создается данное расширение
     */
    @SerializedName("for_inn")
    var forInn: String,

    /**
     * Юридическое наименование мерчанта
     */
    @SerializedName("juridical_name")
    var juridicalName: String,

    /**
     * Юридический адрес мерчанта
     */
    @SerializedName("juridical_address")
    var juridicalAddress: String,

    /**
     * Почта оператора
     */
    @SerializedName("operator_email")
    var operatorEmail: String,

    /**
     * MID
     */
    @SerializedName("mid")
    var mid: String,

    /**
     * TID
     */
    @SerializedName("tids")
    var tids: HashSet<String>,

    /**
     * Адрес сервиса
     */
    @SerializedName("host")
    var host: String,

    /**
     * Пакет приложения
     */
    @SerializedName("app_package_name")
    var appPackageName: String,

    /**
     * Производитель устройства (vendor)
     */
    @SerializedName("device_vendor")
    var deviceVendor: String,

    /**
     * Модель устройства (model)
     */
    @SerializedName("device_model")
    var deviceModel: String
) : ExtensionBase(version), GSONConvertible<CktSoftPosOutletExtension> {

    /**
     * These compile-time constants are reachable without an instance. The constructor does not
     * apply VERSION itself, so callers pass it as the version argument.
     */
    companion object {
        const val GROUP_DESCRIPTOR = "ckt_soft_pos"
        const val VERSION = "1.0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is-check means a subclass instance never equals
        // a base instance, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false
        // ExtensionBase's equality decides first; on a mismatch there, none of the properties
        // below are checked.
        if (!super.equals(other)) return false

        other as CktSoftPosOutletExtension

        if (forInn != other.forInn) return false
        if (juridicalName != other.juridicalName) return false
        if (juridicalAddress != other.juridicalAddress) return false
        if (operatorEmail != other.operatorEmail) return false
        if (mid != other.mid) return false
        // HashSet equality ignores insertion order, so {"a","b"} matches {"b","a"}. hashCode
        // agrees with this because a set's hash is the sum of its element hashes.
        if (tids != other.tids) return false
        if (host != other.host) return false
        if (appPackageName != other.appPackageName) return false
        if (deviceVendor != other.deviceVendor) return false
        if (deviceModel != other.deviceModel) return false

        return true
    }

    /**
     * Folds each property into the base hash in the same order equals checks them, multiplying by
     * 31 at each step. Int overflow simply wraps, which does not affect hashing.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + forInn.hashCode()
        result = 31 * result + juridicalName.hashCode()
        result = 31 * result + juridicalAddress.hashCode()
        result = 31 * result + operatorEmail.hashCode()
        result = 31 * result + mid.hashCode()
        result = 31 * result + tids.hashCode()
        result = 31 * result + host.hashCode()
        result = 31 * result + appPackageName.hashCode()
        result = 31 * result + deviceVendor.hashCode()
        result = 31 * result + deviceModel.hashCode()
        return result
    }

    override fun toJSON() = toJson(this)
}
