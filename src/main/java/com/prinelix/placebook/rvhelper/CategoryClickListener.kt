/*
 * Single-method callback for an item click, handed its Category, which may be null.
 */
package com.prinelix.placebook.rvhelper

import com.prinelix.placebook.data.model.Category

interface CategoryClickListener {
    fun onItemClick(category: Category?)
}
