package com.velverex.creator;

// Data-binding variable ids of the app's bindings (setVariable / notifyPropertyChanged use these values).
public class BR {
  public static final int _all = 0;

  public static final int actionItem = 1;

  public static final int item = 4;

  public static final int presenter = 5;

  public static final int viewState = 6;

  public static final int liveData = 7;

  public static final int musicIndex = 8;

  public static final int categoryLiveData = 9;

  public static final int channelData = 10;

  public static final int selectedLanguage = 11;

  public static final int sourceOnlyMarker = 12;

  public static final int viewModel = 13;
}
