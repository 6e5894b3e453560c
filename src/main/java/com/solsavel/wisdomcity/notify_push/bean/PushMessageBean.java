/*
 * Title and message strings, without the code and msg fields that BaseBean adds.
 */
package com.solsavel.wisdomcity.notify_push.bean;

public class PushMessageBean {
    private String title;
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
