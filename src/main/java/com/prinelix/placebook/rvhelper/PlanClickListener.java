/*
 * Single-method callback for an item click, handed that item's Plan.
 */
package com.prinelix.placebook.rvhelper;

import com.prinelix.placebook.data.model.Plan;

/**
 * Declared in Java so that its parameter has no declared nullability: Kotlin implementations may
 * take it as Plan or as Plan?.
 */
public interface PlanClickListener {
    void onItemClick(Plan plan);
}
