package ru.melnenia.libraries.api.operations.utils

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OnboardingImageDownloader private constructor(
    context: Context,
    private val client: OkHttpClient
) {
    companion object {
        private const val CACHE_DIR_NAME = "onboarding_imgs"
        private const val FILE_SCHEME = "file://"
        private const val BUFFER_SIZE = 1024

        fun newInstance(
            context: Context,
            client: OkHttpClient = OkHttpClient.Builder().build()
        ) = OnboardingImageDownloader(context, client)
    }

    private val cacheDir = File(context.cacheDir, CACHE_DIR_NAME)

    suspend fun downloadAndStoreImages(urls: List<String>): List<String?> {
        // If the directory is missing and cannot be created, the result is an empty list rather
        // than one null per URL.
        if (cacheDir.exists().not() && cacheDir.mkdir().not()) return emptyList()
        // Removes files from the previous batch; a null listing is skipped.
        cacheDir.listFiles()?.forEach { it.delete() }

        // Stops after the current download once the caller's coroutine is no longer active
        return buildList {
            for (url in urls) {
                add(downloadAndStoreImage(url))
                // After a cancellation the returned list can be shorter than urls, so indexes only
                // match up to its size.
                if (coroutineContext.isActive.not()) break
            }
        }
    }

    private suspend fun downloadAndStoreImage(url: String): String? = withContext(Dispatchers.IO) {
        val buffer: ByteArray = ByteArray(BUFFER_SIZE)
        val request = Request.Builder().get().url(url).build()
        val call = client.newCall(request)
        var openResponse: Response? = null
        try {
            // Keeps the response in openResponse so that the catch block can close it if reading
            // or writing throws.
            val response = call.execute().also { openResponse = it }

            if (response.isSuccessful.not() || response.body == null || !isActive) {
                return@withContext null.also { response.close() }
            }

            // A random UUID name keeps each image in its own file within one batch.
            val file = File(cacheDir, UUID.randomUUID().toString())
                .also { if (it.exists()) it.delete() }
            if (!file.createNewFile()) return@withContext null.also { response.close() }

            FileOutputStream(file).use { outputStream ->
                response.body?.byteStream()?.use { inputStream ->
                    while (true) {
                        val bufferLength = inputStream.read(buffer)
                        // Cancellation stops the copy midway, leaving a partial file that the
                        // check after closing turns into a null result.
                        if (bufferLength == -1 || !isActive) break
                        outputStream.write(buffer, 0, bufferLength)
                    }
                }
            }

            response.close()

            if (!isActive) return@withContext null
            FILE_SCHEME + file.absolutePath
        } catch (e: Exception) {
            openResponse?.close()
            null
        }
    }
}
