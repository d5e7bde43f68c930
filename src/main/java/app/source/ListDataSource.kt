package app.source

import io.reactivex.Observable

/** What a list screen loads its rows from: a stream of whole lists. */
typealias ListDataSource<T> = Observable<List<T>>
