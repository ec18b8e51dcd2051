package com.selnenia.albaraka;

/**
 * The binding variable ids that the binding classes use by number in their setVariable blocks
 * and notifyPropertyChanged calls. Each name is taken from the setters those blocks call.
 */
public class BR {
    public static final int _all = 0;
    public static final int error = 19;
    public static final int favoriteAccount = 21;
    public static final int formModel = 23;
    public static final int imageDrawable = 26;
    public static final int isLoading = 28;
    public static final int flag = 29;
    public static final int item = 31;
    public static final int title = 32;
    public static final int date = 35;
    public static final int position = 41;
    public static final int model = 42;
    public static final int account = 43;
    public static final int message = 44;
    public static final int highlighted = 45;
    public static final int selected = 46;
    public static final int loading = 47;
    public static final int subtitle = 48;
    public static final int query = 49;
    public static final int detail = 53;
    public static final int viewModel = 54;
}
