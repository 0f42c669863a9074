/*
 * Builds one shared ListenerAdapter when the class loads, points its target at a DefaultAdListener
 * and publishes it as adService.
 */
package app.ad;

import app.ads3.ListenerAdapter;

import listener.DefaultAdListener;

public abstract class AdHolder {
    public static final ListenerAdapter adService;

    static {
        ListenerAdapter service = new ListenerAdapter(19);
        service.target = new DefaultAdListener();
        adService = service;
    }
}
