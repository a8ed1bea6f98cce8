package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Replacement for com.liys.dialoglib's LDialog, which no registry serves: a dialog that shows a
 * layout at a gravity and reports taps on chosen views to one listener.
 */
public class LDialog extends Dialog {
    private final View contentView;

    private LDialog(Context context, int layoutId) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(contentView);
    }

    public static LDialog newInstance(Context context, int layoutId) {
        return new LDialog(context, layoutId);
    }

    public LDialog setGravity(int gravity) {
        getWindow().setGravity(gravity);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public LDialog setOnClickListener(DialogOnClickListener listener, int... viewIds) {
        for (int viewId : viewIds) {
            contentView.findViewById(viewId).setOnClickListener(view -> listener.onClick(view, this));
        }
        return this;
    }

    public interface DialogOnClickListener {
        void onClick(View view, LDialog dialog);
    }
}
