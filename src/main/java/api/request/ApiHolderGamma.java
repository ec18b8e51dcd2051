/*
 * Holds one ApiService; DependencyProviderFactory builds it for id 2.
 */
package api.request;

import app.api.ApiService;

public class ApiHolderGamma {
    public final ApiService service;
    public ApiHolderGamma(ApiService service){
        this.service = service;
    }
}
