/*
 * Shows interest items in a read-only RecyclerView list, binding each item's title and image
 * resource into a view-binding row. The adapter has no click handling and no selection state.
 */
package com.talsania.virtual.chatbot.bb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsania.virtual.chatbot.bb.databinding.ItemHomeInterestBinding
import model.InterestItem

class HomeIntersAdapter(private val interestList: List<InterestItem>) : RecyclerView.Adapter<HomeIntersAdapter.ItemHolder>() {

    override fun getItemCount(): Int {
        return interestList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val interestItem = interestList[position]
        holder.binding.interestTv.text = interestItem.title
        // imageRes is passed straight to setImageResource, so it must be a valid drawable resource
        // id.
        holder.binding.interestIv.setImageResource(interestItem.imageRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemHomeInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

    class ItemHolder(val binding: ItemHomeInterestBinding) : RecyclerView.ViewHolder(binding.root)
}
