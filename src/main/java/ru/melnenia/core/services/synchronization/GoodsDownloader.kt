/*
 * Downloads goods through BaseDownloader and overrides saveItems, so the save mode depends on the
 * sync history kept in Prefs. The repository is held here and is not passed to the base class.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.goods.Good
import ru.melnenia.core.R
import ru.melnenia.core.repository.GoodsRepository
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloader
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository
import ru.melnenia.core.storage.Prefs

class GoodsDownloader @Inject constructor(
        private val _goodsRepository: GoodsRepository,
        private val _prefs: Prefs,
        goodsRequest: ApiDownloadRequest.GoodsRequest,
        cacheRepository: IDownloadCacheRepository
) : BaseDownloader<Good>(
        goodsRequest,
        cacheRepository,
        R.string.sync_status_goods,
        Good::class.java,
        limitedDownloading = false
) {
    override suspend fun saveItems(items: List<Good>) {
        // type.name comes from the base class. Once it appears in lastSynchronizedDownloaders, the
        // full server-copy save is used. Until then, the variant that does not delete related
        // barcodes is called.
        if (_prefs.lastSynchronizedDownloaders.contains(type.name))
            _goodsRepository.saveServerCopyOfEntity(items)
        else
            _goodsRepository.saveServerCopyOfEntityWithoutDeletingRelatedBarcodes(items)
    }
}
