/*
 * Declares a callback taking a message object and an add flag.
 */
package com.ixtelin.androidsdk.core.ce;

public interface ExecutionListener {

    void onAfterExecute(Object message, boolean add);
}
