/*
 * Getters only; each response type decides how its code maps to isSuccessful and isTokenError.
 */
package com.zalroro.baselibrary.http;

/**
 * The response envelope of every remote call: the payload, the status and its message.
 */
public interface IHttpBean<T> {
    T getData();

    String getCode();

    boolean isSuccessful();

    boolean isTokenError();

    String getMessage();
}
