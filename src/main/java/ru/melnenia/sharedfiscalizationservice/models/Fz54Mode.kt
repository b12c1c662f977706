/*
 * Defines three modes, which Gson maps to the JSON names print, email and print_email.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

enum class Fz54Mode{
    @SerializedName("print") PRINT,
    @SerializedName("email") EMAIL,
    @SerializedName("print_email") PRINT_EMAIL,
}
