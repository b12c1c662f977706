/*
 * Feeds the view model's driversForConnectingNewDevice list into a RecyclerView, creating
 * DriverNameItemViewHolder rows and binding each one to its driver's name.
 */
package ru.melnenia.features.connecteddevices.connect

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel

class DriverNamesAdapter(private val _viewModel: ConnectedDevicesViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as empty, so no rows are requested.
     */
    override fun getItemCount() = _viewModel.driversForConnectingNewDevice?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DriverNameItemViewHolder.from(parent)

    /**
     * Throws IllegalStateException if the list is null or the entry at this position or its name
     * is null, because the row needs a non-null string.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DriverNameItemViewHolder).bind(
            _viewModel.driversForConnectingNewDevice?.let { drivers ->
                drivers[position]?.name
            } ?: error("impossible")
            , _viewModel
        )
    }
}
