/*
 * Holds one ApiService for the request classes that build their calls from it.
 */
package api.request;

import app.api.ApiService;

public class ServiceHolder {
    public final ApiService service;

    public ServiceHolder(ApiService service) {
        this.service = service;
    }
}
