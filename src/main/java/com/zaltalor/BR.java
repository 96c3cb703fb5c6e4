/*
 * Gives each bindable name a fixed integer id, numbered 0 to 14; InnerBrLookup in
 * DataBinderMapperImpl maps the same numbers back to these names, so the two lists must change
 * together.
 */
package com.zaltalor;

public class BR {
  /**
   * Id 0 stays reserved for _all in both lists.
   */
  public static final int _all = 0;

  public static final int authenticationViewModel = 1;

  public static final int bookTravelViewModel = 2;

  public static final int dashboardViewModel = 3;

  public static final int guestPassViewModel = 4;

  public static final int messagesViewModel = 5;

  public static final int modelResponseFetchLanguageData = 6;

  public static final int modelResponseFetchMediaDataInformation = 7;

  public static final int modelResponseFetchMessagesData = 8;

  public static final int modelResponseReservationData = 9;

  public static final int newsViewModel = 10;

  public static final int position = 11;

  public static final int reservationsViewModel = 12;

  public static final int settingsViewModel = 13;

  public static final int strAccountType = 14;
}
