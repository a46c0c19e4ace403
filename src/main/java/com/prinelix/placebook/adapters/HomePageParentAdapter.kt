/*
 * A RecyclerView adapter for the home page feed. It holds a mixed list of place rows and an
 * optional trailing load-more row, and picks one of four layouts for each position. Callers
 * replace the list with setData, append pages with addData, and add or remove the footer with
 * addLoadMore and removeLoadMore. Calling setAllDataLoaded(true) rebinds the last row so that its
 * separator is hidden. ItemHolder binds each row through data binding and forwards title,
 * subtitle, like and media taps to the shared HomepageItemClickListener.
 */
package com.prinelix.placebook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.placebook.BR
import com.prinelix.placebook.data.model.HomepageParent
import com.prinelix.placebook.data.model.LoadMore
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.databinding.ItemMainMultiPostRvBinding
import com.prinelix.placebook.databinding.ItemMainOnePostBinding
import com.prinelix.placebook.databinding.ItemMainTwoPostsBinding
import com.prinelix.placebook.databinding.RvLoadmoreItemBinding
import com.prinelix.placebook.rvhelper.HomepageItemClickListener
import com.prinelix.placebook.rvhelper.RecyclerViewItemTypes
import com.prinelix.placebook.utls.GlobalFun
import kotlin.properties.Delegates

class HomePageParentAdapter : RecyclerView.Adapter<HomePageParentAdapter.ItemHolder>(){

    /**
     * Entries are either PlaceWithData or LoadMore, and getItemViewType throws for any other type.
     * The footer methods treat a LoadMore as a footer only when it is the last entry.
     */
    private val dataList = mutableListOf<HomepageParent>()

    var isFlexible: Boolean = false
    /**
     * Passed into every post bind, where it decides whether the last row hides its separator.
     */
    private var allDataLoaded: Boolean = false
    /**
     * The JvmName annotations give Java callers getIsDataLoaded and setIsDataLoaded. setData sets
     * this to true even when the new list is empty, so it tells apart a result that loaded with no
     * rows from one that has not loaded yet.
     */
    @get:JvmName("getIsDataLoaded")
    @set:JvmName("setIsDataLoaded")
    var isDataLoaded = false
    private lateinit var onItemClickListener: HomepageItemClickListener

    /**
     * Replaces the whole list and redraws it all. A null or empty argument clears the list,
     * including any load-more footer.
     */
    fun setData(newDataList: List<HomepageParent>?) {
        GlobalFun.print("setData ${newDataList?.size}")
        if (newDataList?.isNotEmpty() == true) {
            isDataLoaded = true
            dataList.clear()
            dataList.addAll(newDataList)
            notifyDataSetChanged()
        } else {
            isDataLoaded = true
            dataList.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Appends a page at the end and announces only the new range. For example, with 10 rows and 5
     * new ones, positions 10 to 14 are inserted. A null or empty page changes nothing.
     */
    fun addData(newDataList: List<HomepageParent>?) {
        if (newDataList?.isNotEmpty() == true) {

            val oldSize = dataList.size
            dataList.addAll(newDataList)

            notifyItemRangeInserted(oldSize, newDataList.size)
        }
    }

    fun addLoadMore() {
        // Skipping a list whose last entry is already LoadMore keeps the footer from being added
        // twice. An empty list never gets a footer.
        if (dataList.isNotEmpty() && dataList.last() !is LoadMore) {
            // The LoadMore gets the index it is about to occupy: with 10 rows it is LoadMore(10)
            // at position 10.
            dataList.add(LoadMore(dataList.size))
            notifyItemInserted(dataList.size - 1)
            GlobalFun.print("loadmore:addLoadMore")
        }
    }

    /**
     * flex is read only in onCreateViewHolder, so holders that already exist keep their old value
     * until they are created again.
     */
    fun setIsFlexible(flex: Boolean) {
        isFlexible = flex
    }

    fun setAllDataLoaded(state: Boolean) {
        val lastState = allDataLoaded
        allDataLoaded = state
        // Only a change from false to true triggers a redraw, and it redraws just the last
        // position so that its separator can turn invisible.
        if (allDataLoaded && lastState != allDataLoaded)
            notifyItemChanged(dataList.size -1)
    }

    fun removeLoadMore() {
        if (dataList.isNotEmpty() && dataList.last() is LoadMore) {
            // The index is taken before removal, because afterwards size - 1 would point at the
            // previous row.
            val lastIndex = dataList.size - 1
            dataList.removeLast()
            notifyItemRemoved(lastIndex)
            GlobalFun.print("loadmore:removeLoadMore")
        }
    }

    /**
     * onItemClickListener is lateinit and onCreateViewHolder reads it. This must therefore run
     * before the first holder is created, or Kotlin throws UninitializedPropertyAccessException.
     */
    fun initClickListener(onClickListener: HomepageItemClickListener) {
        onItemClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // Each view type from getItemViewType maps to its own generated binding. Every layout
        // shares the same ItemHolder class.
        return ItemHolder(when (viewType) {
            RecyclerViewItemTypes.MULTIPOSTS.type -> {
                ItemMainMultiPostRvBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
            }
            RecyclerViewItemTypes.ONEPOST.type -> {
                ItemMainOnePostBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
            }
            RecyclerViewItemTypes.TWOPOSTS.type -> {
                ItemMainTwoPostsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
            }
            RecyclerViewItemTypes.LOAD_MORE.type -> {
                RvLoadmoreItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false)
            }
            else -> {
                null
            }
        }!!, onItemClickListener, flex = isFlexible)

    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The casts to PlaceWithData hold because getItemViewType returns a post type only for
        // PlaceWithData entries.
        when (getItemViewType(position)) {
            RecyclerViewItemTypes.MULTIPOSTS.type -> {
                holder.bindMultiPosts(dataList[position] as PlaceWithData,
                    viewPosition = position, datalistSize = dataList.size, allDataLoaded = allDataLoaded
                )
            }
            RecyclerViewItemTypes.ONEPOST.type -> {
                holder.bindOnePost(dataList[position] as PlaceWithData,
                    viewPosition = position, datalistSize = dataList.size, allDataLoaded = allDataLoaded
                )
            }
            RecyclerViewItemTypes.TWOPOSTS.type -> {
                holder.bindTwoPosts(dataList[position] as PlaceWithData,
                    viewPosition = position, datalistSize = dataList.size, allDataLoaded = allDataLoaded
                )
            }
            RecyclerViewItemTypes.LOAD_MORE.type -> {
                holder.bindLoadMore()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is LoadMore) {
            RecyclerViewItemTypes.LOAD_MORE.type
        } else {
            if (dataList[position] is PlaceWithData) {
                // postsType: 0 multi, 1 one, 2 two, 3 and 4 shown as one
                when ((dataList[position] as PlaceWithData).place?.postsType) {
                    0 -> RecyclerViewItemTypes.MULTIPOSTS.type
                    1 -> RecyclerViewItemTypes.ONEPOST.type
                    2 -> RecyclerViewItemTypes.TWOPOSTS.type
                    3 -> RecyclerViewItemTypes.ONEPOST.type
                    4 -> RecyclerViewItemTypes.ONEPOST.type
                    else -> throw Exception("not supported service object type")
                }
            } else throw Exception("not supported service object type")
        }
    }

    /**
     * One holder class serves all layouts. It keeps the binding as a generic ViewDataBinding and
     * casts it to the concrete type inside each bind method.
     */
    class ItemHolder(
        private val binding: ViewDataBinding,
        private val onItemClickListener: HomepageItemClickListener?,
        private val flex: Boolean
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        /**
         * Delegates.notNull throws IllegalStateException if this is read before any assignment. It
         * is assigned only when the bound item has a non-null place.
         */
        private var itemClicked: Place by Delegates.notNull()

        fun bindMultiPosts(item: PlaceWithData, viewPosition: Int, datalistSize: Int, allDataLoaded: Boolean) {
            item.place?.let { itemClicked = it }

            binding.also {

                // A new nested media adapter is built on every bind, so a recycled row shows only
                // this item's media list.
                val adapter = MediaRvAdapter().apply {
                    setData(item.placesMedia)
                    onItemClickListener?.also {
                        initClickListener(it)
                    }
                }

                (binding as ItemMainMultiPostRvBinding).adapter = adapter

                it.setVariable(BR.Place, item.place)
                it.executePendingBindings()
                // Each click lambda reads itemClicked at tap time. The title, subtitle and like
                // taps all report the place from the most recent bind.
                binding.placeTitleTv.setOnClickListener {
                    onItemClickListener?.also {
                        it.onItemClick(itemClicked)
                    }
                }

                binding.placeSubtitleTv.setOnClickListener {
                    onItemClickListener?.also {
                        it.onItemClick(itemClicked)
                    }
                }

                binding.likeButtonView.setOnClickListener {
                    onItemClickListener?.also {
                        it.onItemClick(itemClicked)
                    }
                }

                binding.isFlexible = flex
                // Resetting to VISIBLE first means a recycled row that was once last does not keep
                // a hidden separator.
                binding.separator.visibility = View.VISIBLE
                if (datalistSize > 0) {
                    // Example: with 12 entries, position 11 hides its separator only once
                    // allDataLoaded is true. INVISIBLE keeps the separator's space in the layout.
                    if ((datalistSize - 1) == viewPosition && allDataLoaded) {
                        binding.separator.visibility = View.INVISIBLE
                    } else
                        binding.separator.visibility = View.VISIBLE
                }

                // A second flush applies isFlexible, which was set after the first
                // executePendingBindings.
                it.executePendingBindings()
            }
        }

        fun bindOnePost(item: PlaceWithData, viewPosition: Int, datalistSize: Int, allDataLoaded: Boolean) {
            item.place?.let { itemClicked = it }

            binding.also {
                it.setVariable(BR.Place, item.place)
                // Only the first media item is shown in this layout. Any further entries in
                // placesMedia are ignored.
                if ((item.placesMedia?.size ?: 0) > 0) {
                    it.setVariable(BR.placeMedia, item.placesMedia!![0])
                } else it.setVariable(BR.placeMedia, null) // a recycled row keeps no earlier place's image

                it.executePendingBindings()

                (binding as ItemMainOnePostBinding).likeButtonView.setOnClickListener {
                    onItemClickListener?.also {
                        it.onItemClick(itemClicked)
                    }
                }

                // A tap on the card reports media only when at least one exists. Otherwise the tap
                // does nothing.
                binding.onePostCardview.setOnClickListener {
                    if ((item.placesMedia?.size ?: 0) > 0) {
                        onItemClickListener?.onItemMediaClick(item.placesMedia!![0])
                    }
                }
                binding.isFlexible = flex
                binding.separator.visibility = View.VISIBLE
                if (datalistSize > 0) {
                    if ((datalistSize - 1) == viewPosition && allDataLoaded) {
                        binding.separator.visibility = View.INVISIBLE
                    } else
                        binding.separator.visibility = View.VISIBLE
                }

                binding.placeTitleTv.setOnClickListener {
                    onItemClickListener?.also {
                        it.onItemClick(itemClicked)
                    }
                }

                binding.placeSubtitleTv.setOnClickListener {
                    onItemClickListener?.also {
                        it.onItemClick(itemClicked)
                    }
                }

                it.executePendingBindings()
            }
        }

        /**
         * Two image slots are filled from the first two media entries. Example: with one media
         * item, placeMedia1 gets it and placeMedia2 is set to null.
         */
        fun bindTwoPosts(item: PlaceWithData, viewPosition: Int, datalistSize: Int, allDataLoaded: Boolean) {
            item.place?.let { itemClicked = it }

            binding.also {
                it.setVariable(BR.Place, item.place)
                if ((item.placesMedia?.size ?: 0) > 0) {
                    it.setVariable(BR.placeMedia1, item.placesMedia!![0])
                } else it.setVariable(BR.placeMedia1, null)

                if ((item.placesMedia?.size ?: 0) > 1) {
                    it.setVariable(BR.placeMedia2, item.placesMedia!![1])
                } else it.setVariable(BR.placeMedia2, null)


                it.executePendingBindings()

                (binding as ItemMainTwoPostsBinding).likeButtonView.setOnClickListener {
                    onItemClickListener?.also {
                        it.onItemClick(itemClicked)
                    }
                }

                // The second argument gives the tapped slot index, 0 here and 1 for the second
                // card. Each slot checks that its media entry exists before reporting it.
                binding.rvItemImageViewCard.setOnClickListener {
                    if ((item.placesMedia?.size ?: 0) > 0) {
                        onItemClickListener?.onItemMediaClick(item.placesMedia!![0], 0)
                    }
                }

                binding.rvItemImageViewCard2.setOnClickListener {
                    if ((item.placesMedia?.size ?: 0) > 1) {
                        onItemClickListener?.onItemMediaClick(item.placesMedia!![1], 1)
                    }
                }

                binding.isFlexible = flex
                binding.separator.visibility = View.VISIBLE
                if (datalistSize > 0) {
                    // This uses the same last-row rule as the other post layouts, so the final
                    // post loses its separator only after all data has loaded.
                    if ((datalistSize - 1) == viewPosition && allDataLoaded) {
                        binding.separator.visibility = View.INVISIBLE
                    } else
                        binding.separator.visibility = View.VISIBLE
                }

                binding.placeTitleTv.setOnClickListener {
                    onItemClickListener?.also {
                        it.onItemClick(itemClicked)
                    }
                }

                binding.placeSubtitleTv.setOnClickListener {
                    onItemClickListener?.also {
                        it.onItemClick(itemClicked)
                    }
                }

                // This flushes isFlexible and any other binding changes made after the earlier
                // flush, before the row is drawn.
                it.executePendingBindings()
            }
        }

        fun bindLoadMore() {

        }

        override fun onClick(v: View?) {
        }

    }
}
