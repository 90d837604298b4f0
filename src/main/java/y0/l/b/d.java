package y0.l.b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

/**
 * Forwarding base: the shrunk name of androidx.fragment.app.DialogFragment. Each framework
 * callback runs the shrunk member the decompiled fragments override (the framework's own part is
 * done here, so an override that only sets G still satisfies it); the shrunk calls reach the real
 * members.
 */
public abstract class d extends DialogFragment {
    /** Where the shrunk code marks a superclass callback as called; the real flag is kept here. */
    public boolean G;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        J(context);
    }

    public void J(Context context) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        I(activity);
    }

    public void I(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        M(savedInstanceState);
    }

    public void M(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return P(inflater, container, savedInstanceState);
    }

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        g0(view, savedInstanceState);
    }

    public void g0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        R();
    }

    public void R() {
    }

    @Override
    public void onResume() {
        super.onResume();
        c0();
    }

    public void c0() {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return T(savedInstanceState);
    }

    public LayoutInflater T(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return j();
    }

    public Context j() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k();
    }

    public ViewModelProvider.Factory k() {
        return super.getDefaultViewModelProviderFactory();
    }

    public final Context p0() {
        return requireContext();
    }

    public final FragmentActivity o0() {
        return requireActivity();
    }

    public final LifecycleOwner A() {
        return getViewLifecycleOwner();
    }

    public final Dialog B0() {
        return requireDialog();
    }

    public final void C0(int style, int theme) {
        setStyle(style, theme);
    }

    public final String z(int resId) {
        return getString(resId);
    }

    public final Resources u() {
        return getResources();
    }
}
