/*
 * Builds a list row holding one request-device button and lets the caller attach the action it
 * runs. Call setClickListener after from, and note that each call replaces the button's previous
 * handler.
 */
package ru.melnenia.features.connecteddevices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.connecteddevices.databinding.ItemRequestDeviceButtonBinding

class RequestDeviceButtonItemViewHolder private constructor(private val binding: ItemRequestDeviceButtonBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup) : RequestDeviceButtonItemViewHolder {
            return RequestDeviceButtonItemViewHolder(
                ItemRequestDeviceButtonBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }
    }
    fun setClickListener(listener: ()-> Unit)  {
        // The wrapper drops the clicked View argument, so the caller's lambda needs no parameters.
        binding.requestDeviceButton.setOnClickListener {
            listener.invoke()
        }
    }
}
