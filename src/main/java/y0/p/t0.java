package y0.p;

import androidx.lifecycle.ViewModel;

/** Forwarding base: the shrunk name of androidx.lifecycle.ViewModel. */
public abstract class t0 extends ViewModel {
}
