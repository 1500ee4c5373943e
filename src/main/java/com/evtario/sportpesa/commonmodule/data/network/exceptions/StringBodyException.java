package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import retrofit2.HttpException;

/**
 * An HttpException whose error body has already been read. The body can be read only once, so the
 * text is kept here for RetrofitErrorHandler, which then parses strBody instead of the response.
 */
public class StringBodyException extends HttpException {

    public HttpException exception;
    public String strBody;

    public StringBodyException(HttpException exception, String strBody) {
        super(exception.response());
        this.exception = exception;
        this.strBody = strBody;
    }
}
