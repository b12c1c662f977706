/*
 * Decodes the entire byte array, from offset zero, as an encoded image into a Bitmap.
 */
package ru.melnenia.coreui.extentions

import android.graphics.Bitmap
import android.graphics.BitmapFactory

fun ByteArray.toBitmap(): Bitmap = BitmapFactory.decodeByteArray(this, 0, this.size)
