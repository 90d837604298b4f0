/*
 * Shows a dialog offering two choices, wiring the first and second buttons to IndexedClickListener
 * with indexes 0 and 1 and this fragment. The binding is set in onCreateView and must exist before
 * onViewCreated reads both buttons through it.
 */
package com.melvetia.mytv.ui.web;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IndexedClickListener;

import y0.l.b.d;

import app.client.tv.databinding.FragmentWebSelectionBinding;

/**
 * Web selection fragment.
 */
public final class WebSelectionFragment extends d {

    /**
     * Set in onCreateView; onViewCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public FragmentWebSelectionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Normal dialog style (0) with the dialog theme, applied in onCreate before the dialog
        // exists.
        setStyle(0, com.melvetia.mytv.R.style.DialogTheme);

    }

    @Override
    public void R() {
        super.R();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.melvetia.mytv.R.layout.fragment_web_selection, container, false);
        FragmentWebSelectionBinding inject = (FragmentWebSelectionBinding) androidx.databinding.DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(inject, "FragmentWebSelectionBinding.bind(view)");
        this.binding = inject;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = requireDialog();
        Intrinsics.checkNotNullExpressionValue(dialog, "requireDialog()");
        Window window = dialog.getWindow();
        // The window can be null, and in that case the dialog opens without the custom animation.
        if (window != null) {
            window.setWindowAnimations(com.melvetia.mytv.R.style.DialogAnimation);
        }

        FragmentWebSelectionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 0 marks the first button and 1 the second; both buttons use the same listener
        // type, which tells them apart only by this index.
        binding.firstOptionButton.setOnClickListener(new IndexedClickListener(0, this));
        FragmentWebSelectionBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.secondOptionButton.setOnClickListener(new IndexedClickListener(1, this));
    }
}
