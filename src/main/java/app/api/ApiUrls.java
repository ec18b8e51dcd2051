/*
 * Builds the API base URL by appending "/api/" to a base string.
 */
package app.api;

import ui.input.EncodedStrings;

public final class ApiUrls {

    public static String getApiUrl() {
        return EncodedStrings.encodedFirst.concat("/api/");
    }
}
