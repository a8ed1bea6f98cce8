/*
 * Builds a consent dialog around a CharSequence given at construction, which may carry clickable
 * spans. onCreate turns off cancelling, and onCreateView binds the text and the two buttons. The
 * agree button reaches sureClick and the cancel button reaches cancelClick, each after dismiss.
 */
package com.rallalio.drugtest.dialog;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.rallalio.drugtest.R;

/**
 * The consent dialog: shows the text with its links clickable, and closes only through agree or
 * cancel, each then telling the listener.
 */
public class UserAgreementDialog extends DialogFragment {
    private final CharSequence content;
    private final OnClickListener onClickListener;

    public UserAgreementDialog(CharSequence content, OnClickListener onClickListener) {
        this.content = content;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside no longer close the dialog, so it cannot go away without
        // one of the two answers reaching the listener.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_agreement, container, false);
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText(content);
        // Without LinkMovementMethod, ClickableSpans in the content would be drawn but would not
        // react to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.tvAgree).setOnClickListener(v -> {
            dismiss();
            onClickListener.sureClick();
        });
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
            onClickListener.cancelClick();
        });
        return view;
    }

    public interface OnClickListener {
        void cancelClick();

        void sureClick();
    }
}
