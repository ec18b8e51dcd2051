/*
 * Response envelope: a server message plus a typed data payload.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public T data;
}
