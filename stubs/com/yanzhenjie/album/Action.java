// A stand-in for the Album library's Action (Album 2.1.3 is pre-AndroidX and not served), for running the app here.
package com.yanzhenjie.album;

/**
 * What the picker hands back: the chosen files on a result, a message on a cancel.
 */
public interface Action<T> {
    void onAction(T result);
}
