/*
 * Signs request parameters by adding a "sig" entry computed with MD5 from the sorted parameters
 * and a fixed key. The signature is recomputed on each read of signedRequestParams, and the result
 * is a new map, so params itself stays unchanged.
 */
package ru.melnenia.mpossdk.psp

import java.security.MessageDigest

import org.json.JSONException
import org.json.JSONObject

data class PspRequestParams(private val params: Map<String, String>) {

    val signedRequestParams get() = sign(params)

    private fun sign(requestParams: Map<String, String>): Map<String, String> {
        val jsonObject = JSONObject()
        for (key in requestParams.keys) {
            try {
                jsonObject.put(key, requestParams[key])
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        val singedRequestParams = requestParams.toMutableMap()
        singedRequestParams[SIG] = getSig(jsonObject)
        return singedRequestParams
    }

    // MD5 over the sorted "key=value" pairs (without the signature itself) followed by the private key
    private fun getSig(json: JSONObject): String {
        var str = ""
        val it = json.keys()
        val keys = ArrayList<String>()
        while (it.hasNext()) {
            keys.add(it.next() as String)
        }
        keys.sort()
        for (key in keys) {
            // If params already holds a sig key, it is left out of the hash here and then
            // overwritten in sign.
            if (key != SIG)
                try {
                    // Pairs are joined with no separator, so {b=2, a=1} gives "a=1b=2" before the
                    // key is appended.
                    str += key + "=" + json.get(key)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
        }
        return md5(str + CONST_PRIVATE_KEY)
    }

    private fun md5(s: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(s.toByteArray(Charsets.UTF_8))
        val hash = md5.digest()
        val hexString = StringBuffer()
        for (aHash in hash) {
            // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes "ff". The loop
            // below pads single digits, so 10 becomes "0a".
            var h = Integer.toHexString(0xFF and aHash.toInt())
            while (h.length < 2)
                h = "0" + h
            hexString.append(h)
        }
        return hexString.toString()
    }

    companion object {
        private const val CONST_PRIVATE_KEY = "<PRIVATE_KEY>"
        private const val SIG = "sig"
        const val OS = "android"
    }
}
