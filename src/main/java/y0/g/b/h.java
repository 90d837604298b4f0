package y0.g.b;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * y0.g.b.h is a shrunk static-only bucket; the members here forward to the real ones.
 */
public final class h {

    private h() {
    }

    /** TextViewBindingAdapter.setText */
    public static void K(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
