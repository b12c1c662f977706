/*
 * Builds a flat list of mixed row items from the contact data observed on the view model, and
 * shows each item with its own data-binding layout. The observer in init puts the rows together in
 * display order and assigns them to _items, whose setter refreshes the whole list. getItemViewType
 * maps each item's class to a view-type constant. onCreateViewHolder inflates the matching binding
 * for that constant, and onBindViewHolder casts the item back and wires taps to view model
 * commands. These three mappings must stay consistent with each other, or a cast fails or an
 * exception is thrown.
 */
package ru.melnenia.features.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.api.models.organization.Support
import ru.melnenia.features.support.databinding.ViewContactsForSupportBinding
import ru.melnenia.features.support.databinding.ViewDividerForSupportBinding
import ru.melnenia.features.support.databinding.ViewInfoForSupportBinding
import ru.melnenia.features.support.databinding.ViewTeamViewerForSupportBinding
import ru.melnenia.features.support.databinding.ViewTextForSupportBinding
import ru.melnenia.features.support.databinding.ViewTitleForSupportBinding

class SupportAdapter(
    private val _context: Context,
    private val _viewLifecycleOwner: LifecycleOwner,
    private val _supportViewModel: SupportViewModel
) : RecyclerView.Adapter<SupportViewHolder>() {

    /**
     * The observer is tied to the view lifecycle owner, so it is delivered values only while that
     * owner is active and is removed when the owner is destroyed; each emission rebuilds the
     * entire list from scratch.
     */
    init {
        val viewModel = _supportViewModel
        viewModel.contacts.observe(
            _viewLifecycleOwner,
            Observer { contacts -> // Формируются данные
                val resources = _context.resources
                // The rows have no common type, so they are collected as Any in display order: app
                // support, optional organization support, the session heading with six info rows,
                // a divider, then one TeamViewer row.
                val items = ArrayList<Any>()
                val melneniaSupport = contacts.appSupport
                val organizationSupport: Support? = contacts.organization.support

                addItemsForContacts(items, melneniaSupport)

                // When the organization has no support block its section is skipped entirely, and
                // the app support section is followed directly by the session heading.
                if (organizationSupport != null) {
                    addItemsForContacts(items, organizationSupport)
                }

                items.add(
                    TitleItem(
                        title = resources.getString(R.string.support_current_session_title),
                        hint = resources.getString(R.string.support_current_session_text)
                    )
                )
                items.add(
                    InfoItem(
                        title = resources.getString(R.string.support_organization),
                        info = contacts.organization.name
                    )
                )
                items.add(
                    InfoItem(
                        title = resources.getString(R.string.support_outlet),
                        info = contacts.outlet.name
                    )
                )
                items.add(
                    InfoItem(
                        title = resources.getString(R.string.support_workplace_number),
                        info = contacts.workplace.number?.toString() ?: ""
                    )
                )
                items.add(
                    InfoItem(
                        title = resources.getString(R.string.support_employee_name),
                        info = contacts.employee.name
                    )
                )
                items.add(
                    InfoItem(
                        title = resources.getString(R.string.support_device_model),
                        info = contacts.model
                    )
                )
                items.add(
                    InfoItem(
                        title = resources.getString(R.string.support_app_version),
                        info = contacts.appVersion
                    )
                )

                // Separates the session info from the TeamViewer row.
                items.add(Divider)

                // Exactly one TeamViewer row is added in either case; only its label differs, and
                // the tap runs the same command for both.
                if (contacts.isTeamViewerInstalled) {
                    items.add(
                        TeamViewerItem(
                            resources.getString(R.string.support_launch_team_viewer)
                        )
                    )
                } else {
                    items.add(
                        TeamViewerItem(
                            resources.getString(R.string.support_install_team_viewer)
                        )
                    )
                }

                // Assigning through the setter swaps in the new list in one step and triggers the
                // refresh.
                _items = items
            }
        )
    }

    /**
     * Typed List<*> because the rows share no type; getItemViewType and onBindViewHolder recover
     * the concrete type by checks and casts.
     */
    private var _items: List<*> = ArrayList<Any>()
        set(value) {
            field = value

            // Every row is refreshed with no diffing, so each emission rebinds the whole list.
            notifyDataSetChanged()
        }

    /**
     * Appends one support section: a title with the line and responsibility, the contact rows
     * present, optional opening hours and a closing Divider. For example, a support with only a
     * phone and Telegram adds four items: Title, PHONE, TELEGRAM, Divider.
     */
    private fun addItemsForContacts(items: MutableList<Any>, support: Support) {
        items.add(
            TitleItem(
                title = support.line,
                hint = support.responsibility
            )
        )

        // Each channel below is added only when its value is non-null, always in the order phone,
        // email, Viber, Telegram, WhatsApp.
        val phone = support.phone
        if (phone != null) {
            items.add(
                ContactItem(
                    type = ContactType.PHONE,
                    iconRes = R.drawable.ic_support_icon_phone_for_support,
                    contacts = phone,
                    backgroundIconRes = R.drawable.bg_icon_for_support
                )
            )
        }

        // Email has no channel type of its own, so it uses OTHER, and tapping it copies the
        // address instead of opening an app.
        val email = support.email
        if (email != null) {
            items.add(
                ContactItem(
                    type = ContactType.OTHER,
                    iconRes = R.drawable.ic_support_icon_mail_for_support,
                    contacts = email,
                    backgroundIconRes = R.drawable.bg_icon_for_support
                )
            )
        }

        val viber = support.viber
        // Messenger rows leave backgroundIconRes at its null default, so unlike phone and email
        // they get no icon background.
        if (viber != null) {
            items.add(
                ContactItem(
                    type = ContactType.VIBER,
                    iconRes = R.drawable.ic_support_icon_viber_for_support,
                    contacts = viber
                )
            )
        }

        val telegram = support.telegram
        if (telegram != null) {
            items.add(
                ContactItem(
                    type = ContactType.TELEGRAM,
                    iconRes = R.drawable.ic_support_icon_telegram_for_support,
                    contacts = telegram
                )
            )
        }

        val whatsapp = support.whatsapp
        if (whatsapp != null) {
            items.add(
                ContactItem(
                    type = ContactType.WHATSAPP,
                    iconRes = R.drawable.ic_support_icon_whatsapp_for_support,
                    contacts = whatsapp
                )
            )
        }

        val openingHours = support.openingHours
        if (openingHours != null) {
            items.add(
                TextItem(
                    text = openingHours
                )
            )
        }

        // Every section ends with a Divider, even one that had no contact rows.
        items.add(Divider)
    }

    /**
     * Any item class not listed here throws IllegalStateException, so a new row type must be added
     * here, in onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (_items[position]) {
            is TitleItem -> VIEW_TYPE_TITLE
            is ContactItem -> VIEW_TYPE_CONTACT
            is InfoItem -> VIEW_TYPE_INFO
            is TeamViewerItem -> VIEW_TYPE_TEAM_VIEWER
            // Divider is a singleton object, so it is matched by equality rather than by a type
            // check.
            Divider -> VIEW_TYPE_DIVIDER
            is TextItem -> VIEW_TYPE_TEXT
            else -> throw IllegalStateException()
        }

    /**
     * Each view type inflates its own binding without attaching it to the parent, since
     * RecyclerView attaches the view itself; an unknown view type throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val binding = ViewTitleForSupportBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                TitleViewHolder(binding)
            }
            VIEW_TYPE_CONTACT -> {
                val binding = ViewContactsForSupportBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                ContactViewHolder(binding)
            }
            VIEW_TYPE_INFO -> {
                val binding = ViewInfoForSupportBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                InfoViewHolder(binding)
            }
            VIEW_TYPE_TEAM_VIEWER -> {
                val binding = ViewTeamViewerForSupportBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                TeamViewerViewHolder(binding)
            }
            VIEW_TYPE_DIVIDER -> {
                val binding = ViewDividerForSupportBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                DividerViewHolder(binding)
            }
            VIEW_TYPE_TEXT -> {
                val binding = ViewTextForSupportBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                TextViewHolder(binding)
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int =
        _items.size

    /**
     * The casts below rely on getItemViewType having chosen the holder class from the same
     * position's item.
     */
    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                holder.binding.apply {
                    item = _items[position] as TitleItem
                    // Setting lifecycleOwner lets the layout observe any LiveData it binds.
                    lifecycleOwner = _viewLifecycleOwner

                    // Applies the new values at once, so a recycled row does not briefly show a
                    // previous item's data.
                    executePendingBindings()
                }
            }
            is ContactViewHolder -> {
                // The item is captured in a local, so the listener acts on the contact bound here;
                // rebinding the holder replaces the listener.
                val item = (_items[position] as ContactItem)

                holder.binding.apply {
                    this.item = item
                    clickListener = View.OnClickListener {
                        // The contact string goes to the command picked by type: PHONE calls, the
                        // messengers open a chat, and OTHER copies to the buffer.
                        when (item.type) {
                            ContactType.PHONE -> _supportViewModel.callByPhoneCommand.execute(item.contacts)
                            ContactType.TELEGRAM -> _supportViewModel.openChatInTelegramCommand.execute(item.contacts)
                            ContactType.WHATSAPP -> _supportViewModel.openChatInWhatsappCommand.execute(item.contacts)
                            ContactType.VIBER -> _supportViewModel.openChatInViberCommand.execute(item.contacts)
                            ContactType.OTHER -> _supportViewModel.copyToBufferCommand.execute(item.contacts)
                        }
                    }

                    lifecycleOwner = _viewLifecycleOwner
                    executePendingBindings()
                }
            }
            is InfoViewHolder -> {
                holder.binding.apply {
                    item = (_items[position] as InfoItem)
                    lifecycleOwner = _viewLifecycleOwner

                    executePendingBindings()
                }
            }
            is TeamViewerViewHolder -> {
                holder.binding.apply {
                    // The command takes no argument and is the same whichever label the row shows.
                    clickListener = View.OnClickListener {
                        _supportViewModel.openOrInstallTeamViewerCommand.execute()
                    }
                    item = (_items[position] as TeamViewerItem)
                    lifecycleOwner = _viewLifecycleOwner

                    executePendingBindings()
                }
            }
            is DividerViewHolder -> {
            }
            is TextViewHolder -> {
                holder.binding.apply {
                    item = (_items[position] as TextItem)
                    lifecycleOwner = _viewLifecycleOwner

                    executePendingBindings()
                }
            }
        }
    }

    /**
     * These ids only need to be distinct within this adapter; they link getItemViewType to
     * onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_CONTACT = 1
        private const val VIEW_TYPE_INFO = 2
        private const val VIEW_TYPE_TEAM_VIEWER = 3
        private const val VIEW_TYPE_DIVIDER = 4
        private const val VIEW_TYPE_TEXT = 5
    }
}
