/*
 * Shows a list of Category items in a RecyclerView through data binding and passes taps to a
 * CategoryClickListener. Callers supply rows with setData and must call initClickListener before
 * the first view holder is created. Each ItemHolder remembers the item it last bound and hands it
 * to the listener on click.
 */
package com.prinelix.placebook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinelix.placebook.BR
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.databinding.ItemCategoryBinding
import com.prinelix.placebook.rvhelper.CategoryClickListener

import kotlin.properties.Delegates

class CategoryRVAdapter: RecyclerView.Adapter<CategoryRVAdapter.ItemHolder>() {

    private var dataList = mutableListOf<Category>()
    /**
     * Reading this in onCreateViewHolder before initClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: CategoryClickListener

    fun setData(newDataList: List<Category>?) {
        // A null list is ignored and the current rows stay; any other list replaces them all.
        if (newDataList != null) {
            this.dataList.clear()
            this.dataList.addAll(newDataList)
            notifyDataSetChanged()
        }
    }

    fun initClickListener(onClickListener: CategoryClickListener){
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding, onClickListener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bindItem(dataList[position])
    }

    class ItemHolder(
        private val binding: ItemCategoryBinding,
        private val onClickListener: CategoryClickListener?
        ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private var itemClicked: Category by Delegates.notNull()

        fun bindItem(item: Category) {
            itemClicked = item
            binding.apply {
                setVariable(BR.Category, item)
                // Applies the binding right away, so a recycled row does not briefly show its
                // previous item.
                executePendingBindings()
            }
            binding.root.setOnClickListener(this)
        }

        /**
         * The click listener is set only in bindItem, after itemClicked is assigned, so the
         * notNull delegate never throws here.
         */
        override fun onClick(v: View?) {
            onClickListener?.onItemClick(itemClicked)
        }
    }
}
