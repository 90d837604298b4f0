package unnamed;

import androidx.activity.ComponentActivity;

import y0.p.y0_2;
import y0.p.z0_2;

/**
 * One class serves many call sites. index picks the branch that a() runs, and owner is the object
 * that branch reads. Both are fixed at construction.
 */
public final class ViewModelStoreGetter extends d1.s.c.l implements d1.s.b.a {
    public final int index;
    public final Object owner;

    @Override
    public final Object a() {
        // Nothing is cached, so each call goes back to owner and reflects what owner returns at
        // that moment. A wrong owner type fails with ClassCastException here, not in the
        // constructor.
        switch (index) {
            case 0: 
                // Only index 0 takes a ComponentActivity directly and returns its e().
                return ((ComponentActivity) owner).e();
            case 1: {
                // Cases 1 through 49 are identical. owner must be a d1.s.b.a whose a() yields a
                // z0_2, and the result is that object's e(). A new index of this kind needs its
                // own case, or it falls through to default.
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 2: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 3: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 4: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 5: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 6: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 7: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 8: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 9: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 10: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 11: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 12: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 13: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 14: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 15: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 16: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 17: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 18: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 19: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 20: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 21: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 22: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 23: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 24: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 25: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 26: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 27: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 28: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 29: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 30: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 31: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 32: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 33: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 34: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 35: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 36: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 37: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 38: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 39: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 40: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 41: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 42: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 43: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 44: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 45: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 46: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 47: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 48: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            case 49: {
                y0_2 e = ((z0_2) ((d1.s.b.a) owner).a()).e();
                return e;
            }
            // Any index outside 0 to 49 throws NullPointerException when a() is called, not when
            // the object is built.
            default: 
                throw null;
        }
    }

    /**
     * No validation happens here; index and owner are stored exactly as given.
     */
    public ViewModelStoreGetter(int i, Object obj) {
        super(0);
        index = i;
        owner = obj;
    }
}
