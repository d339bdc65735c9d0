package com.telvovan.patient.data.remote.exception;

/**
 * An answer of the API that is not a success: errorCode is the answer's code (an ErrorTools
 * constant), or ErrorTools.ERR_DATA_PARSE when the answer could not be read; the message is the
 * answer's msg.
 */
public class ResultException extends RuntimeException {

    private final int errorCode;

    public ResultException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
