/*
 * Shows a list of PlacesMedia rows in a RecyclerView through data binding and reports taps to a
 * HomepageItemClickListener. The caller hands a listener to initClickListener, then fills the list
 * with setData. onCreateViewHolder gives each new ItemHolder that listener, and onBindViewHolder
 * passes the item and its position into the holder, which sends both back when the row is clicked.
 */
package com.prinelix.placebook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.placebook.BR
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.databinding.ItemMultiPostsBinding
import com.prinelix.placebook.rvhelper.HomepageItemClickListener
import kotlin.properties.Delegates

class MediaRvAdapter : RecyclerView.Adapter<MediaRvAdapter.ItemHolder>() {

    /**
     * The adapter's own list: setData copies the rows into it rather than keeping the caller's
     * list.
     */
    private val dataList: MutableList<PlacesMedia> = mutableListOf()
    /**
     * Must be set through initClickListener before the first holder is created, or reading it in
     * onCreateViewHolder throws.
     */
    private lateinit var onClickListener: HomepageItemClickListener

    /**
     * A null list is ignored and the current rows stay; an empty list clears them. Every non-null
     * call redraws all rows.
     */
    fun setData(newDataList: List<PlacesMedia>?) {
        if (newDataList != null) {
            dataList.clear()
            dataList.addAll(newDataList)
            notifyDataSetChanged()
        }
    }

    fun initClickListener(onClickListener: HomepageItemClickListener) {
        this.onClickListener = onClickListener
    }

    class ItemHolder(
        private val binding: ItemMultiPostsBinding,
        private val onClickListener: HomepageItemClickListener?
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Reading this before bindItem has run throws, but onClick can only follow a bind because
         * bindItem is where the click handler is registered.
         */
        private var itemClicked: PlacesMedia by Delegates.notNull()
        private var itemClickedPosition = 0


        fun bindItem(item: PlacesMedia, position: Int) {
            itemClicked = item
            itemClickedPosition = position
            binding.apply {
                setVariable(BR.placeMedia, item)
                root.setOnClickListener(this@ItemHolder)
                executePendingBindings()
            }
        }

        override fun onClick(v: View?) {
            onClickListener?.onItemMediaClick(itemClicked, itemClickedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemMultiPostsBinding.inflate(layoutInflater, parent, false)
        return ItemHolder(binding, onClickListener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bindItem(dataList[position], position)
    }


}
