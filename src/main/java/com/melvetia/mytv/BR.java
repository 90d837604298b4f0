package com.melvetia.mytv;

/**
 * Ids of the binding variables (what the data binding compiler generates as BR). The setters pass
 * these numbers to notifyPropertyChanged; setVariable takes them. Some first-commit callers pass
 * other literals for the same names (viewModel 9 and 55, genre 20); no other name uses those.
 */
public class BR {

    public static final int _all = 0;
    public static final int js = 1;
    public static final int data = 2;
    public static final int genre = 3;
    public static final int channel = 4;
    public static final int position = 5;
    public static final int date = 6;
    public static final int viewModel = 7;
    public static final int description = 8;
    public static final int viewmodel = 10;
    public static final int episode = 11;
    public static final int favChannel = 12;
    public static final int favChannelPosition = 13;
    public static final int index = 14;
    public static final int item = 15;
    public static final int labels = 16;
    public static final int categoryVM = 17;
    public static final int mediaController = 18;
    public static final int menu = 19;
    public static final int genreItem = 21;
    public static final int category = 22;
    public static final int message = 23;
    public static final int iconRes = 24;
    public static final int movie = 25;
    public static final int mac = 26;
    public static final int nextName = 27;
    public static final int playerViewModel = 28;
    public static final int prevName = 29;
    public static final int progress = 30;
    public static final int progressText = 31;
    public static final int season = 32;
    public static final int selectedChannel = 33;
    public static final int series = 34;
    public static final int seriesCategory = 35;
    public static final int shortEpgItem = 36;
    public static final int subtitleText = 37;
    public static final int text = 38;
    public static final int total = 39;
    public static final int title = 49;
    public static final int version = 56;
}
