/*
 * Keeps one sale, identified by the injected sale guid, in memory while it is being edited. init
 * loads the stored sale with that guid, or, when none exists, builds and stores an empty one and
 * marks it as newly created. Callers read the sale through getSale and mark edits with
 * setupHasChanges. saveSale stores the sale, clears both flags and then notifies the registered
 * listener. deleteSale removes the stored copy found by the same guid. init must finish before
 * getSale or saveSale, because the reference holds no sale until then.
 */
package ru.melnenia.features.opensalelite.utils

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.CreateSaleInteractor
import ru.melnenia.core.interactors.sale.DeleteSaleInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor
import ru.melnenia.core.tools.extentions.applyZone
import ru.melnenia.core.tools.extentions.utcNow

interface ProcessingSaleStorage {

    suspend fun init()
    fun isCreated(): Boolean
    fun hasChanges(): Boolean
    fun resetHasChanges()
    fun setupHasChanges()
    fun getSale(): Sale

    suspend fun saveSale()
    suspend fun deleteSale()
    fun setOnSaveListener(listener: OnSaveListener?)

    @PerModule
    class Impl @Inject constructor(
        @Named("sale_guid") private val _saleGuid: String,
        private val _getCurrentWorkplaceInteractor: GetCurrentWorkplaceInteractor,
        private val _getCurrentOutletInteractor: GetCurrentOutletInteractor,
        private val _getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
        private val _createSaleInteractor: CreateSaleInteractor,
        private val _readSaleInteractor: ReadSaleInteractor,
        private val _updateSaleInteractor: UpdateSaleInteractor,
        private val _deleteSaleInteractor: DeleteSaleInteractor
    ) : ProcessingSaleStorage {

        // At most one listener is held, and each call to setOnSaveListener replaces it.
        private var _onSaveListener: OnSaveListener? = null

        private val _sale = AtomicReference<Sale>()
        private val _hasChanges = AtomicBoolean(false)
        private val _isCreated = AtomicBoolean(false)

        override suspend fun init() {
            // A null read means no sale with this guid is stored yet, so a fresh one is created
            // and persisted before being cached.
            val sale = _readSaleInteractor.execute(_saleGuid) ?: createSale()
            _sale.set(sale)
        }

        override fun isCreated() = _isCreated.get()

        override fun hasChanges() = _hasChanges.get()

        // This also clears the created flag, so isCreated reports true only until the first
        // successful save or delete.
        override fun resetHasChanges() {
            _hasChanges.set(false)
            _isCreated.set(false)
        }

        override fun setupHasChanges() = _hasChanges.set(true)

        override fun getSale(): Sale = _sale.get()

        // Flags are cleared and the listener is notified only after the update call returns; if
        // the update throws, hasChanges stays set and the listener is not called.
        override suspend fun saveSale() {
            val sale = _sale.get()
            _updateSaleInteractor.execute(sale)
            resetHasChanges()
            _onSaveListener?.onSave()
        }

        override suspend fun deleteSale() {
            // This re-reads by guid instead of using the cached sale. If nothing is stored,
            // nothing is deleted and the flags are left as they were.
            _readSaleInteractor.execute(_saleGuid)?.let {
                _deleteSaleInteractor.execute(it)
                resetHasChanges()
            }
        }

        override fun setOnSaveListener(listener: OnSaveListener?) {
            _onSaveListener = listener
        }

        private suspend fun createSale(): Sale {
            // A sale cannot be opened without a current workplace; its absence throws
            // IllegalStateException.
            val workplace = checkNotNull(_getCurrentWorkplaceInteractor.execute()) {
                "Current workplace is null"
            }

            val startSaleAt = utcNow()

            val saleNumber = generateSaleNumber(workplace, startSaleAt)

            // The new sale starts with a zero RUB total and no positions, and it reuses the
            // injected guid so that later reads and deletes find it.
            val sale = Sale(
                openedAt = startSaleAt,
                outlet = _getCurrentOutletInteractor.execute(),
                openedBy = _getCurrentEmployeeInteractor.execute(),
                workplace = workplace,
                number = saleNumber,
                totalSum = Money(value = 0, currency = CurrencyCodes.RUB),
                positions = listOf(),
                guid = _saleGuid
            )

            _createSaleInteractor.execute(sale)

            // The created flag is set only after the create call has returned without throwing.
            _isCreated.set(true)

            return sale
        }

        // Sale number: workplace number, days since 2020-01-01 and the opening time (HHmmss)
        private fun generateSaleNumber(workplace: Workplace, saleDate: OffsetDateTime): String {
            val offsetZero = OffsetDateTime.of(2020, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)

            val workplaceNumber = workplace.number
            // This counts whole days between the two times after applyZone is applied to both.
            val daySinceStart = ChronoUnit.DAYS.between(offsetZero.applyZone(), saleDate.applyZone())
            // These are the clock digits HHmmss, not a count of seconds. For 09:05:03 the text
            // "090503" parses to 90503, and %06d restores "090503".
            val secondSinceStartDay = saleDate.applyZone()
                .format(DateTimeFormatter.ofPattern("HHmmss"))
                .toInt()

            // Worked example: workplace 7, day count 10 and time 14:05:09 give "0007-0010-140509".
            return "${String.format("%04d", workplaceNumber)}-" +
                    "${String.format("%04d", daySinceStart)}-" +
                    String.format("%06d", secondSinceStartDay)
        }

    }

    interface OnSaveListener {

        fun onSave()

    }

}
