/*
 * Holds an organization's notification service settings: an on/off flag, a required primary URL
 * and an optional secondary URL, each under its snake_case JSON key. equals and hashCode start
 * from ExtensionBase and then cover all three fields in the same order, so objects that compare
 * equal also hash equally.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class NotificationServiceOrganizationExtension(
    version: String,
    @SerializedName("turned_on") var turnedOn: Boolean,
    @SerializedName("primary_url_for_notifications") var primaryUrlForNotifications: String,
    @SerializedName("secondary_url_for_notifications") var secondaryUrlForNotifications: String?,
) : ExtensionBase(version), GSONConvertible<NotificationServiceOrganizationExtension> {

    companion object {
        const val GROUP_DESCRIPTOR = "notification_service"
        const val VERSION = "1.0"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as NotificationServiceOrganizationExtension

        if (turnedOn != other.turnedOn) return false
        if (primaryUrlForNotifications != other.primaryUrlForNotifications) return false
        // A null secondary URL is equal only to another null, and it hashes as 0 below.
        if (secondaryUrlForNotifications != other.secondaryUrlForNotifications) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Fields are mixed in the order equals checks them: with base hash b, turnedOn true and
        // primary hash p, the result so far is 31*(31*b+1231)+p.
        result = 31 * result + turnedOn.hashCode()
        result = 31 * result + primaryUrlForNotifications.hashCode()
        result = 31 * result + (secondaryUrlForNotifications?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson(this)
}
