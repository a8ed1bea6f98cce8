package org.yczbj.ycvideoplayerlib.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Replacement for the controller of org.yczbj.ycvideoplayerlib, which no registry serves: the
 * title bar that the player shows over the video.
 */
public class BasisVideoController extends TextView {

    public BasisVideoController(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x66000000);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
