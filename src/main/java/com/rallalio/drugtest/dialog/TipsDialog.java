/*
 * Shows a text in a two-button confirm dialog. The owner passes the listener to the constructor
 * and the text through setTipsContent, which onCreateView reads only when the view is built, so
 * the text must be set before the dialog is shown.
 */
package com.rallalio.drugtest.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.rallalio.drugtest.R;

/**
 * Asks to confirm: shows the content with a confirm and a cancel button, each closing the dialog
 * and then telling the listener.
 */
public class TipsDialog extends DialogFragment {
    private final MyDialogInterface myDialogInterface;
    /**
     * Stays null until setTipsContent is called; if it is never set, setText receives null and the
     * content view shows nothing.
     */
    private String tipsContent;

    public TipsDialog(MyDialogInterface myDialogInterface) {
        this.myDialogInterface = myDialogInterface;
    }

    public void setTipsContent(String tipsContent) {
        this.tipsContent = tipsContent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tips, container, false);
        ((TextView) view.findViewById(R.id.tvContent)).setText(tipsContent);
        view.findViewById(R.id.tvSure).setOnClickListener(v -> {
            // dismiss runs before the callback, so a listener that opens another dialog or screen
            // does so while this one is already closing.
            dismiss();
            myDialogInterface.sureIsClick();
        });
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
            myDialogInterface.cancelIsClick();
        });
        return view;
    }

    public interface MyDialogInterface {
        void sureIsClick();

        void cancelIsClick();
    }
}
