/*
 * Lists the marking categories a good can belong to. Each constant carries a numeric code, and
 * Gson reads and writes it by its SerializedName string.
 */
package ru.melnenia.api.models.goods

import com.google.gson.annotations.SerializedName

enum class MarkTypes(val code: Int) {
    @SerializedName("NotMarkable")
    NOT_MARKABLE(0),

    @SerializedName("Tobacco")
    TOBACCO(1),

    @SerializedName("Medicines")
    MEDICINES(2),

    @SerializedName("Shoes")
    SHOES(3),

    /**
     * The constant name TIERS differs from its JSON name Tires, so code and JSON spell it
     * differently.
     */
    @SerializedName("Tires")
    TIERS(4),

    @SerializedName("FurCoats")
    FUR_COATS(5),

    @SerializedName("PhotoCamerasAndFlashLamps")
    PHOTO_CAMERAS_AND_FLASH_LAMPS(6),

    @SerializedName("LightIndustryGoods")
    LIGHT_INDUSTRY_GOODS(7),

    @SerializedName("PerfumeAndToiletWater")
    PERFUME_AND_TOILET_WATER(8),

    @SerializedName("DairyProducts")
    DAIRY_PRODUCTS(9),

    @SerializedName("Wheelchairs")
    WHEELCHAIRS(10),

    @SerializedName("Bicycles")
    BICYCLES(11),

    @SerializedName("PackagedWater")
    PACKAGED_WATER(12),

    @SerializedName("BeerAndBeerDrinks")
    BEER_AND_BEER_DRINKS(13),
    /**
     * Codes run 0 to 13, then jump to 99 here, so code is not the ordinal.
     */
    @SerializedName("Other")
    OTHER(99)

}
