/*
 * Lists the two cloud fiscalization environments. @SerializedName makes Gson write them as
 * production and test, while code keeps 1 or 2.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class MelneniaCloudFiscalizationEnvironments(val code: Int) :
    GSONConvertible<MelneniaCloudFiscalizationEnvironments> {

    @SerializedName("production")
    PRODUCTION(1),
    @SerializedName("test")
    TEST(2);

    override fun toJSON(): String = toJson()
}
