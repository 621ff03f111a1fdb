/*
 * View model with no state or behaviour beyond what BaseViewModel supplies.
 */
package app.comment.audio;

import app.ui.base.BaseViewModel;

public class DetailViewModel extends BaseViewModel {}
