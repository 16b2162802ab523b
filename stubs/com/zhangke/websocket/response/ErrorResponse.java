/*
 * Stand-in for zhangke's WebSocket library (com.zhangke.websocket.response.ErrorResponse), which no
 * registry serves: why data could not be sent.
 */
package com.zhangke.websocket.response;

public class ErrorResponse {

    /** the socket is not connected */
    public static final int ERROR_NO_CONNECT = 0;
    /** the socket refused the data */
    public static final int ERROR_UNKNOWN = 1;

    private final int errorCode;
    private final Throwable cause;
    private final String description;

    public ErrorResponse(int errorCode, Throwable cause, String description) {
        this.errorCode = errorCode;
        this.cause = cause;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Throwable getCause() {
        return cause;
    }

    public String getDescription() {
        return description;
    }
}
