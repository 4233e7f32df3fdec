/*
 * Lets the user toggle interest items on and off, with up to five selected at once, and keeps the
 * selected positions in a set. Every bind styles its row as selected or unselected and tells the
 * listener whether any item is selected. After each click the whole list is rebound, so the caller
 * receives the updated state.
 */
package com.talsania.virtual.chatbot.bb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.databinding.ItemInterestBinding
import extensions.setOnClick
import model.InterestItem

class InterestSelectAdapter(private val interestList: List<InterestItem>, private val listener: (Boolean) -> Unit) : RecyclerView.Adapter<InterestSelectAdapter.ItemHolder>() {

    /**
     * Once five items are chosen, a tap on an unselected item is ignored, but tapping a selected
     * item still removes it.
     */
    private val maxClicks = 5
    private val clickedPositions = mutableSetOf<Int>()

    override fun getItemCount(): Int {
        return interestList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val interestItem = interestList[position]

        if (clickedPositions.contains(position)) {
            holder.binding.interestItem.setBackgroundResource(R.drawable.bg_interest_selected)
            holder.binding.interestTv.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.white))
        } else {
            holder.binding.interestItem.setBackgroundResource(R.drawable.bg_interest_unselected)
            holder.binding.interestTv.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.text_primary))
        }

        // The listener fires on every bind, not only when the selection changes, so it can receive
        // the same value many times in a row.
        if (clickedPositions.isNotEmpty()) {
            listener.invoke(true)
        } else {
            listener.invoke(false)
        }

        holder.binding.interestTv.text = interestItem.title
        holder.binding.interestIv.setImageResource(interestItem.imageRes)

        holder.binding.interestItem.setOnClick {
            if (clickedPositions.contains(position)) {
                clickedPositions.remove(position)
            } else {
                if (clickedPositions.size < maxClicks) {
                    clickedPositions.add(position)
                }
            }
            // Rebinding every row refreshes their styling and triggers the listener calls above
            // with the new selection state.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    class ItemHolder(val binding: ItemInterestBinding) : RecyclerView.ViewHolder(binding.root)
}
