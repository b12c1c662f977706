/*
 * Shows a list of strings as QR code images in RecyclerView rows. At bind time, QrCodeCreator
 * turns each string into a bitmap sized from a dimension resource, and the bitmap is set on the
 * row's image view. ListAdapter compares lists by plain string equality.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melnenia.feature.moneyoperationfinalizationnew.R
import ru.melnenia.feature.moneyoperationfinalizationnew.databinding.AdapterItemQrCodeNewBinding
import ru.melnenia.feature.moneyoperationfinalizationnew.utils.QrCodeCreator

class QrCodesAdapter @Inject constructor(
): ListAdapter<String, QrCodesAdapter.QrCodeViewHolder>(DiffItemCallback){

    class QrCodeViewHolder(private val binding: AdapterItemQrCodeNewBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(qrCode: String) {
            // Takes the size in pixels from the finalization_qr_code_size dimension, so the bitmap
            // follows screen density.
            val size = binding.root.resources.getDimensionPixelSize(R.dimen.finalization_qr_code_size)
            // The bitmap is created again on every bind, even when a recycled row shows the same
            // string.
            val qrCodeBitmap = QrCodeCreator.createBitmap(qrCode, size)
            binding.qrCodeImageView.setImageBitmap(qrCodeBitmap)
        }
    }

    companion object {
        /**
         * Fixed type for every QR row, distinct from the payment adapter's 0.
         */
        const val VIEW_TYPE_QR_CODE = 1
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_QR_CODE
    }

    object DiffItemCallback : DiffUtil.ItemCallback<String>() {

        /**
         * Strings carry no separate id, so identity and content are both the string itself. A
         * changed string is therefore treated as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QrCodeViewHolder {
        val binding = AdapterItemQrCodeNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return QrCodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QrCodeViewHolder, position: Int) {
        // Reads the item at the holder's current binding position, as the payment adapter does.
        val item = getItem(holder.bindingAdapterPosition)
        holder.bind(item)
    }
}
