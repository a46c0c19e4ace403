/*
 * Homepage entry holding one nullable load index, which defaults to 0.
 */
package com.prinelix.placebook.data.model

data class LoadMore (val LoadIndex: Int? = 0) : HomepageParent() {
}
