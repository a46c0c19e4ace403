/*
 * Empty abstract base that LoadMore extends, giving it a shared supertype.
 */
package com.prinelix.placebook.data.model

abstract class HomepageParent {
}
