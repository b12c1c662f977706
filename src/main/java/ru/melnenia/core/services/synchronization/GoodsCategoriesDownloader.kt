/*
 * Specializes BaseDownloaderWithDefaultSaveBehavior for goods categories.
 * GoodsCategoriesRepository receives the downloaded items through the default save.
 */
package ru.melnenia.core.services.synchronization

import javax.inject.Inject

import ru.melnenia.api.models.goods.GoodsCategory
import ru.melnenia.core.R
import ru.melnenia.core.repository.GoodsCategoriesRepository
import ru.melnenia.core.services.synchronization.base.ApiDownloadRequest
import ru.melnenia.core.services.synchronization.base.BaseDownloaderWithDefaultSaveBehavior
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

/**
 * The request type is ApiDownloadRequest.GoodCategoriesRequest as named. limitedDownloading is
 * false, and the label is sync_status_goods_categories.
 */
class GoodsCategoriesDownloader @Inject constructor(
        goodsCategoriesRepository: GoodsCategoriesRepository,
        goodsCategoriesRequest: ApiDownloadRequest.GoodCategoriesRequest,
        cacheRepository: IDownloadCacheRepository
) : BaseDownloaderWithDefaultSaveBehavior<GoodsCategory>(
        goodsCategoriesRepository,
        goodsCategoriesRequest,
        cacheRepository,
        R.string.sync_status_goods_categories,
        GoodsCategory::class.java,
        limitedDownloading = false
)
