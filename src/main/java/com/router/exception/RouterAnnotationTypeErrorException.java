/*
 * Thrown when a provider is registered against the router's rules (an interface added twice).
 */
package com.router.exception;

public class RouterAnnotationTypeErrorException extends RuntimeException {
    public RouterAnnotationTypeErrorException(String message) {
        super(message);
    }
}
