package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import com.melvetia.mytv.R;

/**
 * The web selection's two options, told apart by index: 0 enters a server code, 1 a portal's
 * address. The chosen screen replaces the selection.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final Bundle arguments;

    public IndexedClickListener(int index, Object owner) {
        this(index, owner, null);
    }

    public IndexedClickListener(int index, Object owner, Bundle arguments) {
        this.index = index;
        this.owner = owner;
        this.arguments = arguments;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = (Fragment) owner;
        AppUtils.navigate(fragment, index == 0 ? R.id.action_webSelectionFragment_to_serverCodeFragment
                : R.id.action_webSelectionFragment_to_addPortalFragment, arguments);
    }
}
