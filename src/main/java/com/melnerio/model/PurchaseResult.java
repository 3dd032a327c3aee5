package com.melnerio.model;

import runtime.KotlinIntrinsics;

/**
 * The three subclasses, Loading, Success and Error, are the states callers tell apart. data is the
 * payload.
 */
public abstract class PurchaseResult<T> {
    public final Object data;

    public static final class Error<T> extends PurchaseResult<T> {
        /** The reason given for the error, which the purchase history log shows. */
        public final String message;

        public Error(String message) {
            // data is always null for Error. The message is checked for null and kept.
            super(null, 0);
            KotlinIntrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public static final class Loading<T> extends PurchaseResult<T> {
        public Loading(Object data) {
            super(data, 0);
        }

        public Loading() {
            this(null);
        }

        public Loading(Object data, int mask) {
            super(data, mask);
        }
    }

    public static final class Success<T> extends PurchaseResult<T> {
        public Success(Object data) {
            super(data, 0);
        }

        public Success() {
            this(null);
        }

        public Success(Object data, int mask) {
            super(data, mask);
        }
    }

    // The int argument is accepted but not stored.
    public PurchaseResult(Object data, int mask) {
        this.data = data;
    }
}
