/*
 * Returns the ViewModelStore of an owner object, chosen by index. Index 0 treats owner as a
 * ComponentActivity and asks it directly. Indexes 1 to 49 all do the same thing: owner is a
 * d1.s.b.a whose a() is called first to obtain a ViewModelStoreOwner, and that owner's store is
 * returned.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreGetter extends d1.s.c.l implements d1.s.b.a {
    public final int index;
    public final Object owner;

    @Override
    public final Object a() {
        switch (index) {
            case 0: 
                // owner must be a ComponentActivity for this index, or the cast throws
                // ClassCastException.
                return ((ComponentActivity) owner).getViewModelStore();
            case 1: {
                // a() is called afresh each time this getter runs, so the store comes from
                // whatever owner that call returns at that moment; its result must be a
                // ViewModelStoreOwner.
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 2: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 3: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 4: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 5: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 6: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 7: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 8: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 9: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 10: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 11: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 12: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 13: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 14: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 15: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 16: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 17: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 18: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 19: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 20: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 21: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 22: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 23: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 24: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 25: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 26: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 27: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 28: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 29: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 30: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 31: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 32: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 33: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 34: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 35: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 36: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 37: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 38: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 39: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 40: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 41: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 42: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 43: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 44: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 45: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 46: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 47: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 48: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            case 49: {
                ViewModelStore e = ((ViewModelStoreOwner) ((d1.s.b.a) owner).a()).getViewModelStore();
                return e;
            }
            default: 
                // Indexes outside 0 to 49 throw NullPointerException, as throw null does.
                throw null;
        }
    }

    /**
     * The index picks the branch in a() and stays fixed; the owner is cast only when a() runs, so
     * a mismatch surfaces there.
     */
    public ViewModelStoreGetter(int i, Object obj) {
        super(0);
        index = i;
        owner = obj;
    }
}
