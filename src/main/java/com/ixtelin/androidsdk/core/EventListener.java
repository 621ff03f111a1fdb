package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

/**
 * Event listener will be invoked when ever SDK emits an event of a type it is registered for.
 * */
public interface EventListener {

    public void onEvent(BaseIxtelinEvent baseIxtelinEvent);

}
