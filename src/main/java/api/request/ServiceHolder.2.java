package api.request;

import app.api.ApiService;

/**
 * Wraps one ApiService so requests and view models can call through service.
 */
public class ServiceHolder {
    public final ApiService service;
    public ServiceHolder(ApiService service){
        this.service = service;
    }
}
