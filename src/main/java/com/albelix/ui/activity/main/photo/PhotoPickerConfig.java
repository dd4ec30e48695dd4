package com.albelix.ui.activity.main.photo;

import android.content.Context;

/**
 * Choices for one photo pick; callers reset it before each pick and then set what they need.
 */
public class PhotoPickerConfig {
    /**
     * Used to place the camera and crop files in its cache folder.
     */
    final Context context;
    public boolean useCamera;
    public boolean multiSelect;
    public boolean singleChoice;
    /** When true the picked image goes through the system crop screen before it is handed back. */
    public boolean crop;

    public PhotoPickerConfig(Context context) {
        this.context = context;
    }

    /**
     * Clears every choice but keeps the context; without it, a pick keeps the previous pick's
     * flags.
     */
    public void reset() {
        useCamera = false;
        multiSelect = false;
        singleChoice = false;
        crop = false;
    }
}
