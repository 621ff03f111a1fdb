/*
 * Unchecked exception with no message or cause.
 */
package com.velverex.creator.live.utils;

public class SerializationException extends RuntimeException {
	public SerializationException() {
	}
}
