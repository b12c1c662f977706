/*
 * Feeds a RecyclerView with one row per DeviceClass, using a single holder type. Assigning data
 * redraws every row, and each bind passes the shared view model with that row's device class.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel

class RequestNewDeviceAdapter(private val _viewModel: RequestNewDeviceViewModel) :
    RecyclerView.Adapter<DeviceToRequestItemViewHolder>() {

    var data = listOf<DeviceClass>()
        set(value) {
            field = value
            // Redraws all rows with no diffing. An empty list leaves the view blank because
            // getItemCount returns 0.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeviceToRequestItemViewHolder {
        return DeviceToRequestItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: DeviceToRequestItemViewHolder,
        position: Int
    ) {
        // The position is always below data.size because getItemCount reports that size.
        return holder.bind(_viewModel, data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
