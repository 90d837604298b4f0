package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.movie.MovieItem;

/**
 * Binding of fragment_vod_info. Variables: movie.
 * Parameter order must match the casts in FragmentVodInfoBinding2's constructor.
 */
public abstract class FragmentVodInfoBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_vod_info; its root must carry the tag "layout/fragment_vod_info_0".
     */
    public static FragmentVodInfoBinding bind(View view) {
        return (FragmentVodInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vod_info);
    }

    // variables
    protected MovieItem mMovie;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatButton playButton;
    public final AppCompatButton playerSelectionButton;

    public FragmentVodInfoBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatButton playButton, AppCompatButton playerSelectionButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.playButton = playButton;
        this.playerSelectionButton = playerSelectionButton;
    }

    public MovieItem getMovie() {
        return mMovie;
    }

    public abstract void setMovie(MovieItem movie);

}
