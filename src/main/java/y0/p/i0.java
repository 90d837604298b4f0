package y0.p;

import androidx.lifecycle.MutableLiveData;

/** Forwarding subclass: the shrunk name of androidx.lifecycle.MutableLiveData, with its shrunk getValue. */
public class i0<T> extends MutableLiveData<T> {
    public final T d() {
        return getValue();
    }
}
