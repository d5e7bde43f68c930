@file:JvmName("MoneyText")

package app.util

import android.content.Context

/** TextFormatter.formatMoney as the Kotlin screens call it, on the amount. */
fun Number.formatMoney(context: Context): String = TextFormatter.formatMoney(this, context)
