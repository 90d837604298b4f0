package z0.e.a.c;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;

/**
 * Forwarding class: the shrinker's merged bucket z0.e.a.c.a of library statics (Hilt's
 * Preconditions and fragment view-model factories) and the app's own helpers, each forwarding to
 * the project's helper in app.util.AppUtils.
 */
public final class a {
    private a() {
    }

    public static void g(boolean expression, String message) {
        AppUtils.checkState(expression, message);
    }

    public static ViewModelProvider.Factory w(Fragment fragment) {
        return AppUtils.getFragmentFactory(fragment);
    }

    public static void F(Fragment fragment, int resId, android.os.Bundle args, androidx.navigation.NavOptions options, androidx.navigation.Navigator.Extras extras, int mask) {
        AppUtils.navigate(fragment, resId, args, options, extras, mask);
    }

    public static android.content.SharedPreferences x(String name, android.content.Context context) {
        return AppUtils.getPreferences(name, context);
    }

    /** The resume question over a fragment. */
    public static com.melvetia.mytv.view.dialog.InfoDialog p0(Fragment fragment) {
        return new com.melvetia.mytv.view.dialog.InfoDialog(fragment.requireContext());
    }

    /** A full-screen player's track dialog. */
    public static app.track.TrackSelection M(Fragment fragment) {
        return AppUtils.createTrackSelection(fragment);
    }

    public static String m0(int millis) {
        return AppUtils.formatTime(millis);
    }

    /** The ask-before-delete question over a fragment. */
    public static app.client.core.common.dialog.DialogHolder b(Fragment fragment) {
        return AppUtils.createDialogHolder(fragment);
    }

    public static void k0(android.view.View view) {
        AppUtils.show(view);
    }

    public static void z(android.view.View view) {
        AppUtils.hide(view);
    }

    public static void I(android.widget.ListView list, android.widget.BaseAdapter adapter, int position) {
        AppUtils.selectPosition(list, adapter, position);
    }
}
