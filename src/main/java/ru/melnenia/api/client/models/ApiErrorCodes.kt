/*
 * Lists the API error codes that Gson reads from JSON and writes back. An annotated constant is
 * bound to its @SerializedName string, and the other constants use their own names.
 */
package ru.melnenia.api.client.models

import com.google.gson.annotations.SerializedName
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class ApiErrorCodes {
    UNKNOWN_ERROR,
    EOF_ERROR,

    CONNECTION_SERVER_ERROR,
    CONNECTION_TIMEOUT_ERROR,

    /**
     * From here on, each constant is bound to a PascalCase string such as "InternalServerError".
     * Gson writes that string and matches it case-sensitively when reading.
     */
    @SerializedName("InternalServerError")
    INTERNAL_SERVER_ERROR,

    @SerializedName("TooManyRequests")
    TOO_MANY_REQUESTS,

    @SerializedName("RequestIsNotValid")
    REQUEST_IS_NOT_VALID,

    @SerializedName("NoPermissions")
    NO_PERMISSIONS,

    @SerializedName("Unauthorized")
    UNAUTHORIZED,

    @SerializedName("NotFound")
    NOT_FOUND,

    @SerializedName("ReferenceNotFound")
    REFERENCE_NOT_FOUND,

    @SerializedName("Duplicate")
    DUPLICATE,

    @SerializedName("NotUnique")
    NOT_UNIQUE,

    @SerializedName("NotNullOrUnique")
    NOT_NULL_OR_UNIQUE,

    @SerializedName("NotAllowed")
    NOT_ALLOWED,

    @SerializedName("NotAllowedForArchived")
    NOT_ALLOWED_FOR_ARCHIVED,

    @SerializedName("TryLater")
    TRY_LATER,

    @SerializedName("NotificationsAreOutOfService")
    NOTIFICATIONS_ARE_OUT_OF_SERVICE,

    @SerializedName("TrySendCodeLater")
    TRY_SEND_CODE_LATER,

    @SerializedName("UsernameIsAlreadyTaken")
    USERNAME_IS_ALREADY_TAKEN,

    @SerializedName("PhoneIsNotFound")
    PHONE_IS_NOT_FOUND,

    @SerializedName("PhoneIsAlreadyTaken")
    PHONE_IS_ALREADY_TAKEN,

    @SerializedName("InvalidConfirmationCode")
    INVALID_CONFIRMATION_CODE,

    @SerializedName("ConfirmationCodeWasCanceled")
    CONFIRMATION_CODE_WAS_CANCELED,

    /**
     * The wire string writes Username as one word, while the constant splits it into USER_NAME.
     * Only the annotation string matters for matching.
     */
    @SerializedName("UsernameDoesNotExist")
    USER_NAME_DOES_NOT_EXIST,

    @SerializedName("WrongUsernameOrPassword")
    WRONG_USER_NAME_OR_PASSWORD,

    @SerializedName("WrongActivationCode")
    WRONG_ACTIVATION_CODE,

    @SerializedName("TryActivateLater")
    TRY_ACTIVATE_LATER,

    @SerializedName("AliasIsNotFound")
    ALIAS_IS_NOT_FOUND,

    @SerializedName("AliasIsAlreadyTaken")
    ALIAS_IS_ALREADY_TAKEN,

    @SerializedName("UnsupportedApiVersion")
    UNSUPPORTED_API_VERSION,
}
