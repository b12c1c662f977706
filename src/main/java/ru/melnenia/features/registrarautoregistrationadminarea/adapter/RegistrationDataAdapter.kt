/*
 * Renders a fixed list of registration rows in a RecyclerView as three row kinds: one header,
 * label titles and content text. Each Item subclass carries the VIEW_TYPE of its matching holder,
 * so getItemViewType reads the type from the list, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder casts the holder back by the item's class. Title and
 * content rows get their item and the supplied lifecycle owner set on the binding, and the
 * bindings then run at once. The header row has nothing to bind. The item list is fixed at
 * construction, and the adapter never changes it.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter.RegistrationDataViewHolder.ContentViewHolder
import ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter.RegistrationDataViewHolder.HeaderViewHolder
import ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter.RegistrationDataViewHolder.TitleViewHolder
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding

class RegistrationDataAdapter(
  private val viewLifecycleOwner: LifecycleOwner,
  private val items: List<Item>
) : RecyclerView.Adapter<RegistrationDataAdapter.RegistrationDataViewHolder>() {


  /**
   * Each item's viewType must equal its holder's VIEW_TYPE, because onBindViewHolder casts the
   * holder from the item's class; a mismatch would throw ClassCastException.
   */
  sealed class Item(val viewType: Int) {

    /**
     * A single object, so every header entry refers to the same instance and carries no data.
     */
    object HeaderItem : Item(HeaderViewHolder.VIEW_TYPE)
    data class TitleItem(val text: String) : Item(TitleViewHolder.VIEW_TYPE)
    data class ContentItem(val text: String) : Item(ContentViewHolder.VIEW_TYPE)
  }


  sealed class RegistrationDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class HeaderViewHolder(val binding: ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding) :
      RegistrationDataViewHolder(binding.root) {

      companion object {
        /**
         * The values 0, 1 and 2 must stay distinct, since onCreateViewHolder picks the layout by
         * them.
         */
        const val VIEW_TYPE = 0
      }
    }

    class TitleViewHolder(val binding: ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding) :
      RegistrationDataViewHolder(binding.root) {

      companion object {
        const val VIEW_TYPE = 1
      }
    }

    class ContentViewHolder(val binding: ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding) :
      RegistrationDataViewHolder(binding.root) {

      companion object {
        const val VIEW_TYPE = 2
      }
    }
  }

  /**
   * Inflating with attachToRoot false leaves attaching the row to the RecyclerView, as it
   * requires.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegistrationDataViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // viewType comes from getItemViewType, so any value other than the three constants throws
    // IllegalArgumentException.
    return when (viewType) {
      HeaderViewHolder.VIEW_TYPE ->
        ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding.inflate(
          inflater,
          parent,
          false
        ).let(RegistrationDataViewHolder::HeaderViewHolder)

      TitleViewHolder.VIEW_TYPE ->
        ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding.inflate(
          inflater,
          parent,
          false
        ).let(RegistrationDataViewHolder::TitleViewHolder)

      ContentViewHolder.VIEW_TYPE ->
        ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding.inflate(
          inflater,
          parent,
          false
        ).let(RegistrationDataViewHolder::ContentViewHolder)

      else -> throw IllegalArgumentException()
    }
  }

  override fun onBindViewHolder(holder: RegistrationDataViewHolder, position: Int) {

    // The holder was created for this same position's viewType, so the casts below hold as long as
    // each item keeps the type of its own holder.
    when (val item = items[position]) {
      is Item.ContentItem -> (holder as ContentViewHolder)
        .binding
        .apply {

          setItem(item)
          // With the lifecycle owner set, the binding observes lifecycle-aware values only while
          // the owner is active.
          setLifecycleOwner(viewLifecycleOwner)
          // This applies the new item immediately instead of on the next frame, so a recycled row
          // never briefly shows the previous item's text.
          executePendingBindings()
        }

      is Item.HeaderItem -> Unit

      is Item.TitleItem -> (holder as TitleViewHolder)
        .binding
        .apply {

          setItem(item)
          setLifecycleOwner(viewLifecycleOwner)
          executePendingBindings()
        }
    }
  }

  override fun getItemCount() = items.size

  /**
   * This reads the type stored on the item, which keeps it aligned with the class checks in
   * onBindViewHolder.
   */
  override fun getItemViewType(position: Int) = items[position].viewType
}
