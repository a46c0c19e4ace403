/*
 * Shows Country items in a RecyclerView, one ItemCountryBinding row each, and passes row taps to a
 * CountryClickListener. Call initClickListener first, then setData. Each holder gets the listener
 * when it is created and its Country when it is bound, and reports that Country when tapped.
 */
package com.prinelix.placebook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinelix.placebook.BR
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.databinding.ItemCountryBinding
import com.prinelix.placebook.rvhelper.CountryClickListener

import kotlin.properties.Delegates

class CountryRVAdapter : RecyclerView.Adapter<CountryRVAdapter.ItemHolder>() {

    /**
     * onCreateViewHolder reads this, so initClickListener must run before the first row is
     * created, or the lateinit access throws.
     */
    private lateinit var onClickListener: CountryClickListener
    private val dataList = mutableListOf<Country>()

    /**
     * A null list leaves the rows as they are, and an empty list clears them. Items are copied in,
     * so later edits to the caller's list are not shown.
     */
    fun setData(newDataList: List<Country>?) {
        newDataList?.let {
            dataList.clear()
            dataList.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun initClickListener(onClickListener: CountryClickListener) {
        this.onClickListener = onClickListener
    }

    class ItemHolder(
        private val binding: ItemCountryBinding,
        private val onClickListener: CountryClickListener?
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * This is set on every bind, and the click handler is attached after it, so onClick never
         * reads it unset.
         */
        private var itemClicked: Country by Delegates.notNull()

        fun bindItem(item: Country) {
            itemClicked = item
            binding.apply {
                setVariable(BR.Country, item)
                executePendingBindings()
            }
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            onClickListener?.onItemClick(itemClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemCountryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder keeps the listener it had at creation, so a later initClickListener does not
        // reach holders that already exist.
        return ItemHolder(binding, onClickListener)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bindItem(dataList[position])
    }
}
