package com.velverex.data.model.notification;

import java.util.ArrayList;

/**
 * The congratulation messages received by the user (a JSON array)
 */
public class CongratsPopupResponse extends ArrayList<CongratsPopupResponseItem> {
}
