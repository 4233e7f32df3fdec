/*
 * Displays a chat transcript in a RecyclerView with two row kinds. Messages whose isUser flag is
 * true use the user layout and holder, and all others use the AI layout and holder. The list
 * passed in is the backing store: addMessage appends to it and then notifies only the new last
 * position. The optional image resource is applied to the photo of every AI row.
 */
package com.talsania.virtual.chatbot.bb.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.talsania.virtual.chatbot.bb.R
import model.ChatMessage

class ChatAdapter(
    private val chatMessages: MutableList<ChatMessage>,
    private val imageRes: Int?,
) : RecyclerView.Adapter<ViewHolder>() {

    fun addMessage(message: ChatMessage) {
        chatMessages.add(message)
        // Notifying a single insertion at the new last index, for example 4 after a fifth message,
        // lets RecyclerView add just that row instead of rebinding the whole list.
        notifyItemInserted(chatMessages.size - 1)
    }

    override fun getItemCount(): Int {
        return chatMessages.size
    }

    override fun getItemViewType(position: Int): Int {
        val message = chatMessages[position]
        // View type 0 marks user rows and 1 marks AI rows; onCreateViewHolder and onBindViewHolder
        // test these same values, so the holder casts there match the holder that was created.
        return if (message.isUser) 0 else 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = chatMessages[position]
        if (holder.itemViewType == 0) {
            val userHolder = holder as UserMessageHolder
            userHolder.bind(message)
        } else {
            val aiHolder = holder as AiMessageHolder
            aiHolder.bind(message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            // For user messages
            val view = layoutInflater.inflate(R.layout.item_user_ai, parent, false)
            UserMessageHolder(view)
        } else {
            // For AI messages
            val view = layoutInflater.inflate(R.layout.item_chat_ai, parent, false)
            AiMessageHolder(view)
        }
    }

    private inner class UserMessageHolder(itemView: View) : ViewHolder(itemView) {
        private val messageText: TextView = itemView.findViewById(R.id.message_tv)

        fun bind(chatMessage: ChatMessage) {
            messageText.text = chatMessage.text
        }
    }

    private inner class AiMessageHolder(itemView: View) : ViewHolder(itemView) {
        private val messageText: TextView = itemView.findViewById(R.id.messageTv)
        private val photoImg: ImageView = itemView.findViewById(R.id.photoIv)

        fun bind(chatMessage: ChatMessage) {
            messageText.text = chatMessage.text
            // When imageRes is null the photo is left untouched, so the row shows whatever image
            // the layout or an earlier bind gave it.
            imageRes?.let { photoImg.setImageResource(it) }
        }
    }
}
