/*
 * Shows each girlfriend item as an image in a RecyclerView, dims unselected rows with an overlay,
 * and passes each tap to a listener together with the last selected position. The adapter never
 * changes isSelected itself. The listener gets the tapped index and the previous one, and marking
 * the new choice and rebinding rows happen outside this class.
 */
package com.talsania.virtual.chatbot.bb.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsania.virtual.chatbot.bb.databinding.ItemSelectGirlfriendBinding
import com.bumptech.glide.Glide
import callbacks.GFSelectListener
import items.GirlfriendItem
import extensions.setOnClick

class SelectGFAdapter(
    private val gfList: List<GirlfriendItem>,
    private val listener: GFSelectListener
) : RecyclerView.Adapter<SelectGFAdapter.GFViewHolder>() {
    /**
     * Last position bound with isSelected true. It starts at the item marked selected in the list
     * (0 if none), so it is right before that item is bound.
     */
    private var selectedPosition = gfList.indexOfFirst { it.isSelected }.coerceAtLeast(0)

    override fun getItemCount(): Int = gfList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GFViewHolder {
        val binding = ItemSelectGirlfriendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GFViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GFViewHolder, position: Int) {
        val item = gfList[position]
        val binding = holder.binding

        Glide.with(binding.root.context).load(item.imageRes).into(binding.civItemSelectGF)

        // A selected row hides its overlay and stores its adapter position, so later taps report
        // it as the previous selection.
        if (item.isSelected) {
            selectedPosition = holder.bindingAdapterPosition
            binding.vItemSelectGFOverlay.visibility = View.GONE
        } else {
            binding.vItemSelectGFOverlay.visibility = View.VISIBLE
        }

        binding.civItemSelectGF.setOnClick {
            // selectedPosition is read when the tap happens, not at bind time, so it holds the
            // last selected row bound so far.
            listener.invoke(position, selectedPosition)
        }
    }

    class GFViewHolder(val binding: ItemSelectGirlfriendBinding) : RecyclerView.ViewHolder(binding.root)
}
