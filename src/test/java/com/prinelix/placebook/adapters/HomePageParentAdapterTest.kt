/*
 * Binds one holder of each row kind to two places in turn, calling onCreateViewHolder and
 * onBindViewHolder directly with no RecyclerView. It then checks that the data binding no longer
 * holds media the second place lacks.
 */
package com.prinelix.placebook.adapters

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.databinding.ItemMainOnePostBinding
import com.prinelix.placebook.databinding.ItemMainTwoPostsBinding
import com.prinelix.placebook.rvhelper.HomepageItemClickListener
import com.prinelix.placebook.rvhelper.RecyclerViewItemTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The feed's rows as the list recycles them: a holder bound again to another place. */
@RunWith(RobolectricTestRunner::class)
class HomePageParentAdapterTest {

    @Test
    fun aRecycledRowShowsNoImageOfTheEarlierPlace() {
        // The app theme lets the row layouts resolve their theme attributes when inflated.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Placebook))
        val adapter = HomePageParentAdapter().apply {
            initClickListener(object : HomepageItemClickListener {
                override fun onFavoriteClickListener(place: Place?, isChecked: Boolean?) {}
                override fun onItemClick(place: Place?) {}
                override fun onItemMediaClick(media: PlacesMedia?, startPosition: Int?) {}
            })
        }
        // Media IDs run from id*10+1 and all carry recordID id. For example, row(4, 2, 1) has a
        // single media item, 41. A count of 0 gives an empty list, because 1..0 is empty.
        fun row(id: Int, postsType: Int, media: Int) =
            PlaceWithData(Place().apply { ID = id; this.postsType = postsType }, (1..media).map { PlacesMedia(id * 10 + it, id) })
        adapter.setData(listOf(row(1, 1, 1), row(2, 1, 0), row(3, 2, 2), row(4, 2, 1)))

        val one = adapter.onCreateViewHolder(parent, RecyclerViewItemTypes.ONEPOST.type)
        adapter.onBindViewHolder(one, 0)
        // Position 1 has no media, so after this rebind placeMedia must be null, not media 11 left
        // over from position 0.
        adapter.onBindViewHolder(one, 1)
        assertNull(DataBindingUtil.getBinding<ItemMainOnePostBinding>(one.itemView)!!.placeMedia)

        val two = adapter.onCreateViewHolder(parent, RecyclerViewItemTypes.TWOPOSTS.type)
        adapter.onBindViewHolder(two, 2)
        // Position 3 has only media 41, so the first slot changes from 31 and the second slot must
        // drop 32.
        adapter.onBindViewHolder(two, 3)
        val binding = DataBindingUtil.getBinding<ItemMainTwoPostsBinding>(two.itemView)!!
        assertEquals(41, binding.placeMedia1?.ID)
        assertNull(binding.placeMedia2)
    }
}
