/*
 * Lists Country items in a RecyclerView using the ItemCountryWithFlagBinding row layout and
 * reports taps to a CountryClickListener. The listener is set through initClickListener and rows
 * come from setData. Each holder stores the listener when it is created and the bound Country when
 * it is bound, then passes that Country to onItemClick when its row is tapped.
 */
package com.prinelix.placebook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinelix.placebook.BR
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.databinding.ItemCountryWithFlagBinding
import com.prinelix.placebook.rvhelper.CountryClickListener

import kotlin.properties.Delegates

class CountryRVAdapter2 : RecyclerView.Adapter<CountryRVAdapter2.ItemHolder>() {

    /**
     * This is lateinit and read in onCreateViewHolder, so any row created before initClickListener
     * makes the adapter throw.
     */
    private lateinit var onClickListener: CountryClickListener
    private val dataList = mutableListOf<Country>()

    /**
     * Passing null does nothing and passing an empty list empties the adapter.
     * notifyDataSetChanged makes every visible row rebind.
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
        private val binding: ItemCountryWithFlagBinding,
        private val onClickListener: CountryClickListener?
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * The tap handler is registered only in bindItem, after this is assigned, so the notNull
         * delegate never throws in onClick.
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
        val binding = ItemCountryWithFlagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder captures the listener now, and a replacement set later is not seen by holders
        // that already exist.
        return ItemHolder(binding, onClickListener)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bindItem(dataList[position])
    }
}
