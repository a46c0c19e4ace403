/*
 * Item view-type codes; values repeat across groups (ONEPOST and CustomerChannelType are both 1),
 * so a type is unique only within its group.
 */
package com.prinelix.placebook.rvhelper

enum class RecyclerViewItemTypes(val type: Int) {
    MULTIPOSTS(0),
    ONEPOST(1),
    TWOPOSTS(2),
    LOAD_MORE(3),

    CustomerChannelType(1),
    CustomerDataType(2),
    CustomerShowAllType(3),

    SalesRecordCollapsed(1),
    SalesRecordExpanded(2),

    TypeUsers(1),
    TypeUsersTotal(2),

    VisitNote(1),
    VisitPhoto(2),
    VisitAudio(3)
}
