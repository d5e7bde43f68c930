package app.garrerio

/** The Home header page, under the name the Home tab gives it. */
typealias TrendFragment = HomeTopFragment
