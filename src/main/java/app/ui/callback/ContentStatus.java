/*
 * Three content status constants, each declared with a matching string label.
 */
package app.ui.callback;

public enum ContentStatus {

    PUBLISHED("PUBLISHED"), SIGNUP("SIGNUP"), PENDING("PENDING");

    ContentStatus(String status) {
    }

}
