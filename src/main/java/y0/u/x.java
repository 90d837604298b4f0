package y0.u;

import androidx.room.RoomOpenHelper;

/** Forwarding class: the shrunk name of androidx.room.RoomOpenHelper.ValidationResult, constructed by StalkerDatabase_Impl. */
public class x extends RoomOpenHelper.ValidationResult {
    public x(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
