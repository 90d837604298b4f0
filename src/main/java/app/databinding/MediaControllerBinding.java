package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;

/**
 * Binding of media_controller. Variables: mediaController.
 * Bits: 0x1 mediaController, 0x2 full rebind.
 */
public class MediaControllerBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerMoviePoster, 1);
        sViewsWithIds.put(R.id.playerMovieName, 2);
        sViewsWithIds.put(R.id.seriesMoviePoster, 3);
        sViewsWithIds.put(R.id.seriesMovieName, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.rewindButton, 6);
        sViewsWithIds.put(R.id.rewind15Button, 7);
        sViewsWithIds.put(R.id.forward15Button, 8);
        sViewsWithIds.put(R.id.forwardButton, 9);
        sViewsWithIds.put(R.id.subtitleButton, 10);
        sViewsWithIds.put(R.id.audioButton, 11);
    }

    // variables
    protected Object mMediaController;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatImageView playerMoviePoster;
    public final AppCompatTextView playerMovieName;
    public final AppCompatImageView seriesMoviePoster;
    public final AppCompatTextView seriesMovieName;
    public final SeekBar seekBar;
    public final AppCompatButton rewindButton;
    public final AppCompatButton rewind15Button;
    public final AppCompatButton forward15Button;
    public final AppCompatButton forwardButton;
    public final AppCompatButton subtitleButton;
    public final AppCompatButton audioButton;
    public final SeekBar playerSeekBar;
    public final AppCompatButton backOneMinuteButton;
    public final AppCompatButton skipBackwardButton;
    public final AppCompatButton playerPrevious;
    public final AppCompatButton backFiveSecondsButton;
    public final AppCompatButton playerRewind;
    public final AppCompatButton forwardFifteenSecondsButton;
    public final AppCompatButton fastForwardButton;
    public final AppCompatButton playerForward;
    public final AppCompatButton forwardOneMinuteButton;
    public final AppCompatButton skipForwardButton;
    public final AppCompatButton playerNext;
    public final AppCompatButton playerSubtitles;
    public final AppCompatButton playerAudio;
    public final AppCompatButton languageButton;
    public long mDirtyFlags;

    public MediaControllerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructor below
    private MediaControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.playerMoviePoster = (AppCompatImageView) bindings[1];
        this.playerMovieName = (AppCompatTextView) bindings[2];
        this.seriesMoviePoster = (AppCompatImageView) bindings[3];
        this.seriesMovieName = (AppCompatTextView) bindings[4];
        this.seekBar = (SeekBar) bindings[5];
        this.rewindButton = (AppCompatButton) bindings[6];
        this.rewind15Button = (AppCompatButton) bindings[7];
        this.forward15Button = (AppCompatButton) bindings[8];
        this.forwardButton = (AppCompatButton) bindings[9];
        this.subtitleButton = (AppCompatButton) bindings[10];
        this.audioButton = (AppCompatButton) bindings[11];
        this.playerSeekBar = this.seekBar;
        this.backOneMinuteButton = this.rewindButton;
        this.skipBackwardButton = this.rewindButton;
        this.playerPrevious = this.rewindButton;
        this.backFiveSecondsButton = this.rewind15Button;
        this.playerRewind = this.rewind15Button;
        this.forwardFifteenSecondsButton = this.forward15Button;
        this.fastForwardButton = this.forward15Button;
        this.playerForward = this.forward15Button;
        this.forwardOneMinuteButton = this.forwardButton;
        this.skipForwardButton = this.forwardButton;
        this.playerNext = this.forwardButton;
        this.playerSubtitles = this.subtitleButton;
        this.playerAudio = this.audioButton;
        this.languageButton = this.audioButton;

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.mediaController == variableId) {
            setMediaController((Object) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setMediaController(Object mediaController) {
        this.mMediaController = mediaController;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    public Object getMediaController() {
        return mMediaController;
    }

    /**
     * Another name the callers use for setMediaController.
     */
    public void setController(Object mediaController) {
        setMediaController(mediaController);
    }

}
