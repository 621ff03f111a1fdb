package com.velverex.data.model;

/**
 * State of a {@link Resource}; observers switch on the ordinal, keep this order.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
