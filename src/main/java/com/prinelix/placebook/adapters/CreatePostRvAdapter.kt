/*
 * Shows PlacesMedia items in a RecyclerView through ItemCreatePostBinding rows and reports taps to
 * a HomepageItemClickListener's onItemMediaClick with both the item and its index.
 * initClickListener must be called before rows are created, and setData supplies the items. Each
 * holder records its item and adapter position at bind time, and those recorded values are what a
 * tap reports.
 */
package com.prinelix.placebook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinelix.placebook.BR
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.databinding.ItemCreatePostBinding
import com.prinelix.placebook.rvhelper.HomepageItemClickListener

import kotlin.properties.Delegates

class CreatePostRvAdapter : RecyclerView.Adapter<CreatePostRvAdapter.ItemHolder>() {

    /**
     * onCreateViewHolder hands this to every new holder, so it must be set first, or the
     * uninitialized lateinit throws.
     */
    private lateinit var onClickListener: HomepageItemClickListener
    private val dataList = mutableListOf<PlacesMedia>()

    /**
     * Null is ignored and keeps the current items, while an empty list removes them all. The list
     * is redrawn in full after each call.
     */
    fun setData(newDataList: List<PlacesMedia>?) {
        newDataList?.let {
            dataList.clear()
            dataList.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun initClickListener(onClickListener: HomepageItemClickListener) {
        this.onClickListener = onClickListener
    }

    class ItemHolder(
        private val binding: ItemCreatePostBinding,
        private val onClickListener: HomepageItemClickListener?
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private var itemClicked: PlacesMedia by Delegates.notNull()
        /**
         * This holds the adapter position from the last bind. For example, the third row bound
         * reports 2.
         */
        private var itemClickedPosition = 0

        fun bindItem(item: PlacesMedia, position: Int) {
            itemClicked = item
            itemClickedPosition = position
            binding.apply {
                setVariable(BR.placeMedia, item)
                // this@ItemHolder is needed because inside apply, plain this is the binding and
                // not the click handler.
                root.setOnClickListener(this@ItemHolder)
                executePendingBindings()
            }
        }

        override fun onClick(v: View?) {
            onClickListener?.onItemMediaClick(itemClicked, itemClickedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemCreatePostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemHolder(binding, onClickListener)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The position is passed along so that a tap can report the index without looking it up
        // again.
        holder.bindItem(dataList[position], position)
    }
}
