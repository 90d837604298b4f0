/*
 * Supplies the system notification service on demand as a function object, taken from the object
 * ClarityPotion.a() returns. The two shared instances differ only in index, and any other index
 * throws NullPointerException when invoked.
 */
package unnamed

import android.app.NotificationManager

import zlc.season.claritypotion.ClarityPotion

class NotificationManagerProvider(@JvmField val index: Int) : () -> NotificationManager {

    companion object {
        @JvmField
        val instanceZero = NotificationManagerProvider(0)

        @JvmField
        val instanceOne = NotificationManagerProvider(1)
    }

    // Both instances supply the system notification service.
    override fun invoke(): NotificationManager {
        return when (index) {
            0 -> ClarityPotion.a().getSystemService("notification") as NotificationManager
            1 -> ClarityPotion.a().getSystemService("notification") as NotificationManager
            else -> throw NullPointerException()
        }
    }
}
