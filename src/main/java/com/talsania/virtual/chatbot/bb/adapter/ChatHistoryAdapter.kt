/*
 * Lists past conversations with one row per inner list of history entries, taking the AI name,
 * photo and time from the first entry of each group. Tapping a row passes its position to the
 * listener.
 */
package com.talsania.virtual.chatbot.bb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.databinding.ItemChatHistoryBinding
import com.talsania.virtual.chatbot.history.room.HistoryEntity
import extensions.setOnClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatHistoryAdapter(
    private val chatList: List<List<HistoryEntity>>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<ChatHistoryAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        return chatList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // first() throws on an empty group, so every inner list must hold at least one entry.
        val chatItem = chatList[position].first()
        val formattedDate = formatMillis(chatItem.time)

        holder.binding.aiNameTv.text = String.format(holder.itemView.context.getString(R.string.chat_with_x), chatItem.aiName)
        holder.binding.timeTv.text = formattedDate
        holder.binding.aiPhotoIv.setImageResource(chatItem.aiPhotoRes)

        holder.binding.chatHistoryItem.setOnClick {
            // The position captured when the row was bound is the one reported to the listener.
            listener.invoke(position)
        }
    }

    private fun formatMillis(timeInMillis: Long): String {
        // Produces a two-digit day, a two-digit month and a four-digit year separated by dots,
        // using the device's default locale and time zone.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val date = Date(timeInMillis)
        return dateFormat.format(date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemChatHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    class ItemHolder(val binding: ItemChatHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
