/*
 * Checked exception that carries a message and the underlying cause of a failed column-value
 * lookup.
 */
package com.adventnet.persistence.xml;

/**
 * Thrown when a dynamic value handler cannot produce a column value.
 */
public class DynamicValueHandlingException extends Exception {

	public DynamicValueHandlingException(String message, Throwable cause) {
		super(message, cause);
	}

}
