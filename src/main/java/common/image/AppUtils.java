package common.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image helper of the bindings.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Loads the picture at url into view; an empty or missing url clears the view.
     */
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }
}
