package app.rx;

import java.io.Serializable;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

/**
 * Encodes signals as plain objects: COMPLETE, an ErrorNotification, a DisposableNotification, or
 * any other object as an onNext value.
 */
public enum NotificationLite {
    COMPLETE;

    /**
     * Delivers the notification object to the observer.
     *
     * @param observer the observer to signal
     * @param value the notification object
     * @return true if the object represents a terminal event
     */
    public static boolean accept(Observer observer, Object value) {
        // The wrapper checks come first, so a value of a wrapper type is never delivered through
        // onNext.
        if (value == COMPLETE) {
            observer.onComplete();
            return true;
        } else if (value instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) value).error);
            return true;
        } else if (value instanceof DisposableNotification) {
            // onSubscribe is not terminal, so the caller keeps delivering.
            observer.onSubscribe(((DisposableNotification) value).disposable);
            return false;
        }

        observer.onNext(value);
        return false;
    }

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }

    /**
     * Container for an error notification.
     */
    public static final class ErrorNotification implements Serializable {

        /**
         * The error object.
         */
        public final Throwable error;

        /**
         * Constructor, wraps the error.
         *
         * @param throwable the error to wrap
         */
        public ErrorNotification(final Throwable throwable) {
            this.error = throwable;
        }

        @Override
        public String toString() {
            return "NotificationLite.Error[" + error + "]";
        }

        @Override
        public boolean equals(final Object o) {
            if (o instanceof ErrorNotification) {
                final ErrorNotification that = (ErrorNotification) o;
                // Equal when both hold the same error, both hold null, or the errors are equal.
                return error == that.error || (error != null && error.equals(that.error));
            }
            return false;
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }
    }

    /**
     * Container for a DisposableNotification.
     */
    public static final class DisposableNotification implements Serializable {

        /**
         * The encapsulated Disposable.
         */
        public final Disposable disposable;

        /**
         * Constructor, wraps the Disposable.
         *
         * @param disposable the Disposable to wrap
         */
        public DisposableNotification(final Disposable disposable) {
            this.disposable = disposable;
        }

        /**
         * Only toString is overridden, so two wrappers of one Disposable compare by identity.
         */
        @Override
        public String toString() {
            return "NotificationLite.Disposable[" + disposable + "]";
        }
    }

}
