package com.solsavel.wisdomcity.constant.eventbus;

/**
 * EventBus payload: a tag naming the event and its value.
 */
public class EventBusMessage<T> {

    public String eventTag;
    public T event;

    public EventBusMessage(String eventTag, T event) {
        this.eventTag = eventTag;
        this.event = event;
    }
}
