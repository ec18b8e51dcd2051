package com.selnenia.albaraka.app.item;

import androidx.databinding.ObservableField;

/**
 * An item of a selection list: its id, and whether it is the selected one.
 */
public class AvatarModel {

    public int id;
    public final ObservableField<Boolean> selected = new ObservableField<>(false);
}
