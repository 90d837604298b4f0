package app.tv.core.util.text

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle

/** Hands each new text of a field to onChanged while its lifecycle is not yet destroyed. */
class LifecycleTextWatcher(private val lifecycle: Lifecycle, private val onChanged: (String?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) onChanged(s?.toString())
    }
}
