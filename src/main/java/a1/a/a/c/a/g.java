package a1.a.a.c.a;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Forwarding subclass: the shrunk name of Hilt's FragmentComponentManager (b = generatedComponent, c = findActivity). */
public class g extends FragmentComponentManager {
    public g(Fragment fragment) {
        super(fragment);
    }

    public final Object b() {
        return generatedComponent();
    }

    public static Context c(Context context) {
        return findActivity(context);
    }
}
