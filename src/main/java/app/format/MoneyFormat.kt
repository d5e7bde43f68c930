package app.format

import android.content.Context
import app.util.TextFormatter

/**
 * An amount as shown on the Mine tab's money cards: two decimals with grouping, 0.00 when there is
 * no amount.
 */
fun Double?.toMoneyHtml(context: Context): CharSequence = TextFormatter.format(this ?: 0.0, context)
