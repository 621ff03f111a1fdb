package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

/**
 * Registered with ContextEvaluator for an event name; given each occurrence of that event while
 * the evaluator has a configuration.
 */
public interface EventFilter {

    void onEvent(BaseIxtelinEvent event);
}
