/*
 * Holds one ApiService; DependencyProviderFactory builds it for id 1.
 */
package api.request;

import app.api.ApiService;

public class ApiHolderBeta {
    public final ApiService service;
    public ApiHolderBeta(ApiService service){
        this.service = service;
    }
}
