/*
 * Models a support contact entry: a line and a responsibility, plus optional phone, email, opening
 * hours and messenger handles, which Gson can map to and from JSON. Identity, timestamps and
 * extension data are passed to LifeCycleAwareModelBase along with Support::class.java. This class
 * keeps the contact fields and adds them to the base comparison in equals and hashCode.
 */
package ru.melnenia.api.models.organization

import com.google.gson.annotations.SerializedName
import java.util.HashMap
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class Support @JvmOverloads constructor(
        line: String,
        responsibility: String,
        phone: String?,
        email: String?,
        openingHours: String?,
        whatsapp: String?,
        viber: String?,
        telegram: String?,

        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null

) : LifeCycleAwareModelBase<Support>(
        createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, Support::class.java),
        GSONConvertible<Support> {

    override fun toJSON(): String = toJson(this)
    @SerializedName("line")
    var line: String = line


    @SerializedName("responsibility")
    var responsibility: String = responsibility


    @SerializedName("phone")
    var phone: String? = phone


    @SerializedName("email")
    var email: String? = email


    /**
     * The JSON key is snake_case, unlike the Kotlin property name, so renaming either side breaks
     * the mapping.
     */
    @SerializedName("opening_hours")
    var openingHours: String? = openingHours


    @SerializedName("whatsapp")
    var whatsapp: String? = whatsapp


    @SerializedName("viber")
    var viber: String? = viber


    @SerializedName("telegram")
    var telegram: String? = telegram

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check means an instance of a subclass
        // never equals a Support. This keeps equals symmetric.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Support

        if (line != other.line) return false
        if (responsibility != other.responsibility) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (openingHours != other.openingHours) return false
        if (whatsapp != other.whatsapp) return false
        if (viber != other.viber) return false
        if (telegram != other.telegram) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + line.hashCode()
        result = 31 * result + responsibility.hashCode()
        // Null optional fields add 0, so hashCode stays consistent with equals, which treats two
        // nulls as equal. Each step multiplies the running result by 31 before adding the next
        // field.
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (openingHours?.hashCode() ?: 0)
        result = 31 * result + (whatsapp?.hashCode() ?: 0)
        result = 31 * result + (viber?.hashCode() ?: 0)
        result = 31 * result + (telegram?.hashCode() ?: 0)
        return result
    }
}
