/*
 * Gives each data-binding variable or bindable property name its own int ID, so layouts and
 * observable objects can refer to a property by number when setting variables or signalling a
 * change. The values are compile-time constants with no behaviour.
 */
package com.prinelix.placebook;

public class BR {
  public static final int Category = 1;

  public static final int Country = 2;

  public static final int Place = 3;

  public static final int Plan = 4;

  /**
   * Zero is the data binding library's catch-all ID: a change notified with it tells observers
   * that every property may have changed.
   */
  public static final int _all = 0;

  public static final int aboutInfo = 5;

  public static final int adapter = 6;

  public static final int addEmailPageType = 7;

  public static final int bottomSheetIsExpanded = 8;

  public static final int bottom_sheet_state = 9;

  public static final int categotySelected = 10;

  public static final int contactInfo = 11;

  public static final int createPostInfo = 12;

  public static final int imagesAdapter = 13;

  public static final int isCheckable = 14;

  public static final int isFirstRun = 15;

  public static final int isFlexible = 16;

  public static final int isLoading = 17;

  public static final int isRandomClicked = 18;

  public static final int isViewMode = 19;

  public static final int only_favorite = 20;

  /**
   * Names are case-sensitive, so place and Place are separate IDs.
   */
  public static final int place = 21;

  public static final int placeMedia = 22;

  public static final int placeMedia1 = 23;

  public static final int placeMedia2 = 24;

  public static final int placesListWebCount = 25;

  public static final int plansAdapter = 26;

  public static final int reportPlaceID = 27;

  public static final int showMap = 28;

  public static final int terms = 29;

  public static final int verifyCodePageType = 30;
}
