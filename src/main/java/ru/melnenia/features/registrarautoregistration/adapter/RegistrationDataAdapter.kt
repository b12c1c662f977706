/*
 * Turns one registration info response into a fixed, read-only list of rows and shows them in a
 * RecyclerView with three row kinds: a single header, title rows and content rows. All of the data
 * work happens once, in the init block. It walks the response in a fixed order, adds a title row
 * from a string resource, then one or more content rows with the matching values, and stores them
 * in items. When the list is shown, getItemViewType reads each item's viewType, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder to that kind and passes the
 * item to its data binding.
 */
package ru.melnenia.features.registrarautoregistration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.api.response.RegistrationInfoResponse
import ru.melnenia.features.registrarautoregistration.databinding.ItemRegistrationDataContentForRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding
import ru.melnenia.features.registrarautoregistration.databinding.ItemRegistrationDataTitleForRegistrarAutoRegistrationBinding

/**
 * _context is used only inside init to resolve strings. _viewLifecycleOwner is kept and handed to
 * every title and content binding when it is bound.
 */
internal class RegistrationDataAdapter(
    _registrationData: RegistrationInfoResponse,
    _context: Context,
    private val _viewLifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RegistrationDataAdapter.RegistrationDataViewHolder>() {

    /**
     * The order of this list is the on-screen order, and positions given by the RecyclerView index
     * straight into it. It is filled only in init and never changed later, so no notify calls are
     * needed.
     */
    private val items: MutableList<Item> = mutableListOf()

    init {
        // Construction fails with IllegalStateException if either attribute block is null. The
        // same happens if the factory number, FN number or registration id is null, so callers
        // must pass a fully filled response.
        val ofdAttributes = _registrationData.ofdAttributes ?: throw IllegalStateException()
        val kkmAttributes = _registrationData.kkmAttributes ?: throw IllegalStateException()

        // The header is always at position 0. It carries no data, so onBindViewHolder has nothing
        // to do for it.
        items.add(Item.HeaderItem)

        items.add(
            Item.TitleItem(
                text = _context.getString(R.string.registrar_auto_registration_kkt_factory_number)
            )
        )
        items.add(
            Item.ContentItem(
                text = _registrationData.kkmFactoryNumber ?: throw IllegalStateException()
            )
        )
        items.add(
            Item.TitleItem(
                text = _context.getString(R.string.registrar_auto_registration_fn_number)
            )
        )
        items.add(
            Item.ContentItem(
                text = _registrationData.fnFactoryNumber ?: throw IllegalStateException()
            )
        )
        items.add(
            Item.TitleItem(
                text = _context.getString(R.string.registrar_auto_registration_kkt_registration_number)
            )
        )
        items.add(
            Item.ContentItem(
                text = _registrationData.kkmRegId ?: throw IllegalStateException()
            )
        )
        items.add(
            Item.TitleItem(
                text = _context.getString(R.string.registrar_auto_registration_organization_name)
            )
        )
        items.add(
            Item.ContentItem(text = _registrationData.title)
        )
        items.add(
            Item.TitleItem(
                text = _context.getString(R.string.registrar_auto_registration_organization_address)
            )
        )
        items.add(
            Item.ContentItem(text = _registrationData.address)
        )
        items.add(
            Item.TitleItem(
                text = _context.getString(R.string.registrar_auto_registration_place)
            )
        )
        items.add(
            Item.ContentItem(text = _registrationData.place)
        )
        items.add(
            Item.TitleItem(
                text = _context.getString(R.string.registrar_auto_registration_ofd)
            )
        )
        items.add(
            Item.ContentItem(text = ofdAttributes.ofdName)
        )
        items.add(
            Item.TitleItem(
                text = _context.getString(R.string.registrar_auto_registration_ofd_inn)
            )
        )
        items.add(
            Item.ContentItem(text = ofdAttributes.ofdInn)
        )
        items.add(
            Item.TitleItem(
                text = _context.getString(R.string.registrar_auto_registration_taxation_system)
            )
        )
        // Each taxation type gets its own content row under a single title, sorted by the natural
        // order of its elements. If the list is empty, the title stays with no content rows under
        // it.
        _registrationData.taxationType.sorted().forEach { system ->
            items.add(
                Item.ContentItem(text = system.toReadableString())
            )
        }

        // A set drops repeated strings, so two flags that resolve to the same text show only once.
        // mutableSetOf keeps insertion order, so the rows follow the order of the checks below.
        val signs = mutableSetOf<String>()

        // The == true checks treat a null flag as not set. The bare checks further down are on
        // flags that cannot be null.
        if (kkmAttributes.markingMode == true) {
            signs.add(_context.getString(R.string.registrar_auto_registration_marking_sign))
        }
        if (kkmAttributes.usedForPawnshops == true) {
            signs.add(_context.getString(R.string.registrar_auto_registration_pawnshops_sign))
        }
        if (kkmAttributes.usedForInsurance == true) {
            signs.add(_context.getString(R.string.registrar_auto_registration_insurance_sign))
        }
        if (kkmAttributes.printerMode == true) {
            signs.add(_context.getString(R.string.registrar_auto_registration_printer_mode_sign))
        }
        if (kkmAttributes.lottery) {
            signs.add(_context.getString(R.string.registrar_auto_registration_lottery_sign))
        }
        if (kkmAttributes.internet) {
            signs.add(_context.getString(R.string.registrar_auto_registration_internet_sign))
        }
        if (kkmAttributes.excise) {
            signs.add(_context.getString(R.string.registrar_auto_registration_excise_sign))
        }
        if (kkmAttributes.automaticDevice) {
            signs.add(_context.getString(R.string.registrar_auto_registration_automatic_sign))
        }
        if (kkmAttributes.delivery) {
            signs.add(_context.getString(R.string.registrar_auto_registration_delivery_sign))
        }
        if (kkmAttributes.gambling) {
            signs.add(_context.getString(R.string.registrar_auto_registration_gambling_sign))
        }
        if (kkmAttributes.casino) {
            signs.add(_context.getString(R.string.registrar_auto_registration_casino_sign))
        }
        if (kkmAttributes.bso == true) {
            signs.add(_context.getString(R.string.registrar_auto_registration_bso_sign))
        }
        if (kkmAttributes.usedForServiceClearing == true) {
            signs.add(_context.getString(R.string.registrar_auto_registration_services_sign))
        }
        if (kkmAttributes.usesEncryption == true) {
            signs.add(_context.getString(R.string.registrar_auto_registration_encryption_sign))
        }

        // The signs title is added only when at least one flag produced a sign. For example, with
        // only lottery and internet set, this adds one title and two content rows. With no flags
        // set, nothing is added.
        if (signs.isNotEmpty()) {
            items.add(
                Item.TitleItem(
                    text = _context.getString(R.string.registrar_auto_registration_signs)
                )
            )
            signs.forEach { sign ->
                items.add(
                    Item.ContentItem(text = sign)
                )
            }
        }

        // Only the first automatic device is read. If the list is empty or that device's number is
        // null, both the title and the content row are skipped.
        kkmAttributes.automaticDevicesInfo.firstOrNull()?.number?.let { number ->
            items.add(
                Item.TitleItem(
                    text = _context.getString(R.string.registrar_auto_registration_machine_number)
                )
            )
            items.add(
                Item.ContentItem(text = number)
            )
        }

        items.add(
            Item.TitleItem(
                text = _context.getString(R.string.registrar_auto_registration_ffd_version)
            )
        )
        // Unlike the required fields above, a missing FFD version does not throw. It shows a
        // fallback string instead.
        items.add(
            Item.ContentItem(
                text = kkmAttributes.ffdVersion ?: _context.getString(R.string.registrar_auto_missed_ffd_version)
            )
        )
    }

    /**
     * viewType is whatever getItemViewType returned for the position, so only the three constants
     * can arrive here. Any other value throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegistrationDataViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding.inflate(inflater, parent, false)
                RegistrationDataViewHolder.HeaderViewHolder(binding)
            }
            VIEW_TYPE_TITLE -> {
                val binding = ItemRegistrationDataTitleForRegistrarAutoRegistrationBinding.inflate(inflater, parent, false)
                RegistrationDataViewHolder.TitleViewHolder(binding)
            }
            VIEW_TYPE_CONTENT -> {
                val binding = ItemRegistrationDataContentForRegistrarAutoRegistrationBinding.inflate(inflater, parent, false)
                RegistrationDataViewHolder.ContentViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RegistrationDataViewHolder, position: Int) {
        // The casts below hold because getItemViewType and onCreateViewHolder map each item kind
        // to its own holder class. If that mapping changes on one side only, these casts throw
        // ClassCastException.
        when (val item = items[position]) {
            Item.HeaderItem -> {
                /*Nothing*/
            }
            is Item.TitleItem -> {
                (holder as RegistrationDataViewHolder.TitleViewHolder).binding.apply {
                    this.item = item
                    // The lifecycle owner lets the binding observe lifecycle-aware data.
                    // executePendingBindings applies the new item at once, so a recycled row does
                    // not show its previous text for a frame.
                    this.lifecycleOwner = _viewLifecycleOwner
                    executePendingBindings()
                }
            }
            is Item.ContentItem -> {
                (holder as RegistrationDataViewHolder.ContentViewHolder).binding.apply {
                    this.item = item
                    // Same steps as for the title row, applied to the content binding.
                    this.lifecycleOwner = _viewLifecycleOwner
                    executePendingBindings()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Matches the number of rows built in init; it cannot change because items is never
        // modified afterwards.
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Each subclass fixes its own view type in the constructor, so getItemViewType can read it
     * without a when.
     */
    sealed class Item(val viewType: Int) {

        /**
         * HeaderItem is a single object, so onBindViewHolder matches it by equality rather than
         * with an is check.
         */
        object HeaderItem : Item(VIEW_TYPE_HEADER)

        /**
         * Holds already resolved display text, so binding needs no Context.
         */
        data class TitleItem(
            val text: String
        ) : Item(VIEW_TYPE_TITLE)

        data class ContentItem(
            val text: String
        ) : Item(VIEW_TYPE_CONTENT)
    }

    /**
     * Sealed so that each item kind has exactly one holder class, and each holder exposes its own
     * generated binding.
     */
    sealed class RegistrationDataViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * The header binding is inflated but never given data.
         */
        class HeaderViewHolder(
            val binding: ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding
        ): RegistrationDataViewHolder(itemView = binding.root)

        class TitleViewHolder(
            val binding: ItemRegistrationDataTitleForRegistrarAutoRegistrationBinding
        ): RegistrationDataViewHolder(itemView = binding.root)

        class ContentViewHolder(
            val binding: ItemRegistrationDataContentForRegistrarAutoRegistrationBinding
        ): RegistrationDataViewHolder(itemView = binding.root)
    }

    /**
     * The values only need to be distinct. Item and onCreateViewHolder both refer to these
     * constants, so they stay in step.
     */
    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_TITLE = 1
        const val VIEW_TYPE_CONTENT = 2
    }
}
