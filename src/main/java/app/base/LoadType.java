/*
 * Two load modes, Refresh and LoadMore, with no fields or behaviour of their own.
 */
package app.base;

public enum LoadType {
    Refresh,
    LoadMore;
}
