/*
 * Holds one ApiService; DependencyProviderFactory builds it for id 0.
 */
package api.request;

import app.api.ApiService;

public class ApiHolderAlpha {
    public final ApiService service;
    public ApiHolderAlpha(ApiService service){
        this.service = service;
    }
}
