/*
 * Fills in soft-POS settings on outlets whose ckt_soft_pos extension has no host. Each outletdb
 * row's entityString is parsed into an Outlet, and the extension's JSON object is edited. The
 * object is stored back on the outlet, and the whole outlet is re-serialized into entityString.
 * Rows without the extension, or whose extension is not a JSON object, are left untouched.
 */
package ru.melnenia.core.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import ru.melnenia.api.models.base.IExtensionsAware
import ru.melnenia.api.models.base.addOrUpdateRawExtension
import ru.melnenia.api.models.base.getRawExtension
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.common.extensions.GSONConverter

class Migration_40500_40501 : Migration(40500, 40501) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val cursor = database.query("SELECT * from outletdb")
        while (cursor.moveToNext()) {
            val guid = cursor.getString(cursor.getColumnIndex("guid"))
            val entityStringIndex = cursor.getColumnIndex("entityString")
            val entityString = cursor.getString(entityStringIndex)
            val outlet = GSONConverter.fromJSON(entityString, Outlet::class.java)
            val apiEntity = (outlet as IExtensionsAware)
            val softPosExt = apiEntity.getRawExtension("ckt_soft_pos")
            if (softPosExt?.isJsonObject == true) {
                val extJsonObj = softPosExt.asJsonObject
                // get returns null for a missing key, so this test is true both when host is
                // absent and when it is JSON null. For example, {} or {"host":null} gets the four
                // properties, while {"host":"x"} skips to the next row unchanged.
                if (extJsonObj.get("host")?.isJsonNull != false){
                    extJsonObj.addProperty("host", "alfa")
                    extJsonObj.addProperty("app_package_name", "ru.m4bank.softpos.alfaru")
                    extJsonObj.addProperty("device_vendor", "M4Bank")
                    extJsonObj.addProperty("device_model", "AlfaPOS")
                } else {
                    continue
                }
                // Writing the edited object back through addOrUpdateRawExtension makes the change
                // part of outlet before outlet is serialized below.
                apiEntity.addOrUpdateRawExtension("ckt_soft_pos", extJsonObj)
                val values = ContentValues()
                values.put("entityString", outlet.toJSON())
                database.update("outletdb", SQLiteDatabase.CONFLICT_REPLACE, values,
                    "guid=?", arrayOf(guid))
            }
        }
        cursor.close()
    }
}
